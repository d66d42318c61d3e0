/*
 * Defines START and END as positions with no fields. getEntries returns them as a cached Kotlin
 * EnumEntries list in declaration order.
 */
package com.mirovia.turkiye.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum LabelPosition {
   START,
   END;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
