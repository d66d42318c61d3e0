/*
 * Defines two send-type constants with no fields. getEntries returns them as a Kotlin EnumEntries
 * list, built once, in declaration order.
 */
package com.mirovia.turkiye.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum MoneySendTypes {
   CardToCard,
   CardToPhone;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
