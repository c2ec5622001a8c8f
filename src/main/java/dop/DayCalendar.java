/*
 * Remote per-owner calendar of DayEvents that can be queried by date, planned into and listed as
 * strings, and that accepts CalendarListener callbacks.
 */
package dop;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

public interface DayCalendar extends Remote {

    boolean isFree(Date date) throws RemoteException;

    /**
     * Planning can be refused by throwing CalendarException.
     */
    DayEvent plan(DayEvent event) throws RemoteException, CalendarException;

    String[] listEvents() throws RemoteException;

    String getName() throws RemoteException;

    void addListener(CalendarListener l) throws RemoteException;

    DayEvent getEventForDate(Date date) throws RemoteException;
}
