/*
 * Remote callback interface that clients register through DayCalendar.addListener to be told about
 * planned events.
 */
package dop;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface CalendarListener extends Remote {

    void eventPlanned(DayEvent e) throws RemoteException;
}
