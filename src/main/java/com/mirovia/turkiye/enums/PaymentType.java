/*
 * Gives two payment kinds a type string that getType returns: SALE gives "Sale" and PRE_AUTH gives
 * "PreAuth". getEntries returns the cached entries in declaration order.
 */
package com.mirovia.turkiye.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum PaymentType {
   SALE("Sale"),
   PRE_AUTH("PreAuth");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String type;

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   private PaymentType(String type) {
      this.type = type;
   }

   public final String getType() {
      return this.type;
   }
}
