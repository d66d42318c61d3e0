/*
 * Lists fourteen account change kinds as constants with no fields. getEntries returns them as a
 * Kotlin EnumEntries list, built once at class load, in declaration order.
 */
package com.mirovia.turkiye.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum AccountChangeKind {
   MsisdnUpdated,
   CardAdded,
   CardUpdated,
   CardRemoved,
   AccountCreated,
   AccountUpdated,
   AccountRemoved,
   AccountAccessAdded,
   UnlinkUser,
   AccountBlocked,
   RecurringOrderAdded,
   RecurringOrderDeleted,
   IssuerCardReplacement,
   UniqueNumberFilled;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
