/*
 * Names four ticket list row kinds, incoming, past, no ticket and PNR search, each with a fixed
 * code from 0 to 3 read by getCode; getEntries returns them in declaration order.
 */
package app.ticket.list;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TicketItemType {
    ITEM_TYPE_INCOMING(0),
    ITEM_TYPE_PAST(1),
    ITEM_TYPE_NO_TICKET(2),
    ITEM_TYPE_PNR_SEARCH(3);

    private static final EnumEntries<TicketItemType> entries = EnumEntriesKt.enumEntries(values());

    private final int code;

    TicketItemType(int i) {
        this.code = i;
    }

    public static EnumEntries<TicketItemType> getEntries() {
        return entries;
    }

    public final int getCode() {
        return this.code;
    }
}
