/*
 * Common read side of saved searches (image, stay start and end dates, and guest rooms),
 * implemented by LastSearchHotelItem and LastSearchReservationItem.
 */
package app.pricing2;

import room.PassengerRoomModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public interface LastSearchItem extends Serializable {
    Calendar getExitDate();

    String getImg();

    Calendar getJoinDate();

    ArrayList<PassengerRoomModel> getPassenger();
}
