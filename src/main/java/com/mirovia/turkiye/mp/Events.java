/*
 * Lists the event kinds that callbacks are registered under and fired with. getEntries returns a
 * cached Kotlin EnumEntries view built once from values().
 */
package com.mirovia.turkiye.mp;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
public enum Events {
    VALIDATE_FLOW,
    OTP_REQUIRED,
    THREE_D_REQUIRED,
    NETWORK_CONNECTED,
    NETWORK_GONE,
    TESTING_SDK,
    CARD_VERIFY_REQUIRED,
    DEFINE_PASSWORD,
    LOAN_URL_REQUIRED
    ,RTA_REQUIRED,
    OVERDRAFT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
