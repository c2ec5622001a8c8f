/*
 * Serializable date-and-description pair, so RMI passes it by value. toString prints a US
 * medium-style date, then " : ", then the description.
 */
package dop;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class DayEvent implements Serializable {

    Date when;
    String what;
    private static DateFormat dform = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US);

    public DayEvent(Date when, String what) {
	this.when = when;
	this.what = what;
    }

    public String toString() {
	// DateFormat is not thread-safe and this static instance is shared by every DayEvent, so
	// formatting locks on it.
	synchronized (dform) {
	    return dform.format(when) + " : " + what;
	}
    }
}
