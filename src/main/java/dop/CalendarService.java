/*
 * Remote registry of day calendars keyed by owner name, through which clients create, fetch, list,
 * check for and remove DayCalendar remote objects.
 */
package dop;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

public interface CalendarService extends Remote {
    DayCalendar createCalendar(String owner) throws RemoteException, CalendarException;
    DayCalendar getCalendar(String owner) throws RemoteException, CalendarException;
    void removeCalendar(String owner) throws RemoteException;
    /**
     * Raw ArrayList, so this interface does not fix the element type and callers must cast each
     * element.
     */
    ArrayList getCalendars() throws RemoteException;
    boolean exists(String owner) throws RemoteException;


}
