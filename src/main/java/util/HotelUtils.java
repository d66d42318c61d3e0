package util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import room.PassengerRoomModel;

/** Dates and guest counts of a hotel search, as the hotel analytics events report them. */
public final class HotelUtils {
    private HotelUtils() {
    }

    /** The day in the given pattern; "" without a day. */
    public static String formatDate(Calendar day, String pattern) {
        if (day == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(day.getTime());
    }

    public static int getAdultCount(List<PassengerRoomModel> rooms) {
        int adults = 0;
        if (rooms != null) {
            for (PassengerRoomModel room : rooms) {
                if (room != null && room.getCriteriaModel() != null) {
                    adults += room.getCriteriaModel().getPassengerCount("Adult");
                }
            }
        }
        return adults;
    }

    public static int getChildCount(List<PassengerRoomModel> rooms) {
        int children = 0;
        if (rooms != null) {
            for (PassengerRoomModel room : rooms) {
                if (room != null && room.getHotelChildAges() != null) {
                    children += room.getHotelChildAges().size();
                }
            }
        }
        return children;
    }

    /** Every room's child ages, room by room (the older screens' single list of the search's child ages). */
    public static List<Integer> getChildAges(List<PassengerRoomModel> rooms) {
        List<Integer> ages = new java.util.ArrayList<>();
        if (rooms != null) {
            for (PassengerRoomModel room : rooms) {
                if (room != null && room.getHotelChildAges() != null) {
                    ages.addAll(room.getHotelChildAges());
                }
            }
        }
        return ages;
    }

    /** The number of nights between check-in and check-out, as text. */
    public static String getDayCount(Calendar checkIn, Calendar checkOut) {
        if (checkIn == null || checkOut == null) {
            return "0";
        }
        long millis = checkOut.getTimeInMillis() - checkIn.getTimeInMillis();
        return String.valueOf(Math.max(0L, Math.round(millis / (double) TimeUnit.DAYS.toMillis(1))));
    }

    /** "adults,children" of all rooms, e.g. "2,1". */
    public static String getPassengerSummary(List<PassengerRoomModel> rooms) {
        return getAdultCount(rooms) + "," + getChildCount(rooms);
    }
}
