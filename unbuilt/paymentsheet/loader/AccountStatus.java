/*
 * Three account states; $ENTRIES holds the entry list built from values() when the class loads.
 */
package paymentsheet.loader;

import runtime.EnumEntryFactory;

public enum AccountStatus {

    LoggedIn,
    NeedsVerification,
    LoggedOut;

    private static final enums.EnumEntryList $ENTRIES;

    static {
        $ENTRIES = EnumEntryFactory.entriesOf(values());
    }
}
