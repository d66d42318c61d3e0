package busticket;

import Ri.V_2;

/**
 * The actions that a menu item can trigger on a bus ticket.
 */
public enum BusTicketActionType {
    VEHICLE_TRACKING,

    E_TICKET_DOWNLOAD,

    RESERVATION_DETAIL,

    RESERVATION_CANCEL,

    RESERVATION_CHANGE,

    RESERVATION_OPEN;

    private static final Yi.a_2 $ENTRIES = V_2.w(values());
}
