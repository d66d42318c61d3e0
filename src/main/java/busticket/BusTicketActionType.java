/*
 * Six constants naming the actions a bus-ticket menu item can carry; $ENTRIES caches values() as
 * Kotlin EnumEntries.
 */
package busticket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BusTicketActionType {
    VEHICLE_TRACKING,

    E_TICKET_DOWNLOAD,

    RESERVATION_DETAIL,

    RESERVATION_CANCEL,

    RESERVATION_CHANGE,

    RESERVATION_OPEN;

    private static final EnumEntries<BusTicketActionType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
