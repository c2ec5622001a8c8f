/*
 * Exercises the service over a local RMI registry: creating and removing calendars per owner, one
 * event per day, lookup by date and listener callbacks.
 */
package dop;

import static org.junit.Assert.*;

import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.*;
import java.util.stream.IntStream;
import org.junit.Test;

public class CalendarTest {

	static Date dec(int day, int hour) {
		return new GregorianCalendar(2026, Calendar.DECEMBER, day, hour, 0).getTime();
	}

	@Test
	public void servesOneCalendarPerOwnerAndOneEventADay() throws Exception {
		CalendarServiceImpl.main(null);
		CalendarService service = (CalendarService) LocateRegistry.getRegistry("localhost").lookup("CalendarService");
		DayCalendar ann = service.createCalendar("ann");
		service.createCalendar("bob");
		assertEquals(2, service.getCalendars().size());
		assertThrows(CalendarException.class, () -> service.createCalendar("ann"));
		service.removeCalendar("bob");
		// Removing an owner that is already gone is a silent no-op.
		service.removeCalendar("bob");
		assertFalse(service.exists("bob"));
		assertThrows(CalendarException.class, () -> service.getCalendar("bob"));

		Vector heard = new Vector();
		CalendarListener listener = e -> heard.add(e.what);
		// Exporting the lambda lets the calendar call back into the test through RMI.
		UnicastRemoteObject.exportObject(listener, 0);
		ann.addListener(listener);
		DayCalendar same = service.getCalendar("ann");
		assertEquals("ann", same.getName());
		assertEquals("party", ann.plan(new DayEvent(dec(31, 0), "party")).what);
		same.plan(new DayEvent(dec(24, 18), "dinner"));
		// Same day as dinner at a different hour, so it is rejected.
		assertThrows(CalendarException.class, () -> ann.plan(new DayEvent(dec(24, 9), "brunch")));
		assertArrayEquals(new String[] {"Dec 24, 2026 : dinner", "Dec 31, 2026 : party"}, same.listEvents());
		assertEquals("dinner", ann.getEventForDate(dec(24, 9)).what);
		assertTrue(ann.isFree(dec(25, 0)));
		assertNull(ann.getEventForDate(dec(25, 0)));
		// Callbacks arrive in planning order, whichever stub of ann's calendar did the planning.
		assertEquals("[party, dinner]", heard.toString());
		// Days 1 to 9 give strings like "Dec 7, 2026 : " whose fifth character is the day digit,
		// and running in parallel checks that concurrent toString calls agree.
		assertTrue(IntStream.range(1, 9999).parallel().allMatch(i -> new DayEvent(dec(i % 9 + 1, 0), "").toString().charAt(4) == '1' + i % 9));
	}
}
