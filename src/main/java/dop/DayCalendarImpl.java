/*
 * Holds at most one event per calendar day and tells registered listeners about each newly planned
 * event. Events are keyed by the date's year-month-day text, so the time of day is ignored.
 */
package dop;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;
import java.util.TreeMap;
import java.util.Vector;

public class DayCalendarImpl extends UnicastRemoteObject implements DayCalendar {

	private String name;
	private TreeMap<String, DayEvent> events = new TreeMap<>();
	private Vector<CalendarListener> listeners = new Vector<>();

	public DayCalendarImpl(String name) throws RemoteException {
		this.name = name;
	}

	private static String day(Date date) {
		// %tF gives the ISO date in the default time zone, such as 2026-12-24, which also sorts
		// the TreeMap chronologically.
		return String.format("%tF", date);
	}

	public boolean isFree(Date date) {
		return getEventForDate(date) == null;
	}

	public DayEvent plan(DayEvent event) throws CalendarException {
		synchronized (this) {
			if (events.putIfAbsent(day(event.when), event) != null)
				throw new CalendarException("day taken: " + event);
		}
		// Listeners run outside the lock on a snapshot, so one that throws RemoteException can be
		// dropped without breaking the loop.
		for (CalendarListener l : listeners.toArray(new CalendarListener[0]))
			try {
				l.eventPlanned(event);
			} catch (RemoteException e) {
				listeners.remove(l);
			}
		return event;
	}

	public synchronized String[] listEvents() {
		return events.values().stream().map(DayEvent::toString).toArray(String[]::new);
	}

	public String getName() {
		return name;
	}

	public void addListener(CalendarListener l) {
		listeners.add(l);
	}

	public synchronized DayEvent getEventForDate(Date date) {
		return events.get(day(date));
	}
}
