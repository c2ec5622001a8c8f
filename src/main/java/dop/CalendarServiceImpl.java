/*
 * Keeps one remote day calendar per owner name and publishes the service under "CalendarService"
 * in an RMI registry on the default port. Every public instance method locks the service, so the
 * existence check and insert in createCalendar act as one step.
 */
package dop;

import java.rmi.RemoteException;
import java.rmi.registry.*;
import java.rmi.server.UnicastRemoteObject;
import java.util.*;

public class CalendarServiceImpl extends UnicastRemoteObject implements CalendarService {

	private HashMap calendars = new HashMap();

	public CalendarServiceImpl() throws RemoteException {
	}

	public synchronized DayCalendar createCalendar(String owner) throws RemoteException, CalendarException {
		if (exists(owner))
			throw new CalendarException(owner + " has a calendar");
		calendars.put(owner, new DayCalendarImpl(owner));
		return getCalendar(owner);
	}

	public synchronized DayCalendar getCalendar(String owner) throws CalendarException {
		if (!exists(owner))
			throw new CalendarException(owner + " has none");
		return (DayCalendar) calendars.get(owner);
	}

	public synchronized void removeCalendar(String owner) {
		calendars.remove(owner);
	}

	public synchronized ArrayList getCalendars() {
		// Returns a copy, so callers don't iterate the live map outside the lock.
		return new ArrayList(calendars.values());
	}

	public synchronized boolean exists(String owner) {
		return calendars.containsKey(owner);
	}

	public static void main(String[] args) throws Exception {
		LocateRegistry.createRegistry(Registry.REGISTRY_PORT).rebind("CalendarService", new CalendarServiceImpl());
	}
}
