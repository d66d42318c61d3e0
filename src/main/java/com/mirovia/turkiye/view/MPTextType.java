/*
 * Seven text field kinds, from NONE to CVC, with getEntries returning the cached entry list built
 * from values().
 */
package com.mirovia.turkiye.view;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum MPTextType {
    NONE,
    CARDNUMBER,
    CVV,
    OTP,
    MPIN,
    RTA,
    CVC,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
