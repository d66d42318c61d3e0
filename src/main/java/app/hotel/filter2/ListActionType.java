/*
 * Two actions a user list supports here: changing its name or deleting it.
 */
package app.hotel.filter2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListActionType {
    CHANGE_LIST_NAME,
    DELETE_LIST;

    private static final EnumEntries<ListActionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    ListActionType() {
    }
}
