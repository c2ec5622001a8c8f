/*
 * Checked exception that calendar operations declare, optionally carrying a message.
 */
package dop;

public class CalendarException extends Exception {

	public CalendarException() {
		super();
	}

	public CalendarException(String msg) {
		super(msg);
	}
}
