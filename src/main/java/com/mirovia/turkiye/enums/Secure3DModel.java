/*
 * Defines four constants with no fields, from NotDefined to Model3DPay. getEntries returns them as
 * a Kotlin EnumEntries list, built once at class load, in declaration order.
 */
package com.mirovia.turkiye.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum Secure3DModel {
   NotDefined,
   Non3d,
   Model3D,
   Model3DPay;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
