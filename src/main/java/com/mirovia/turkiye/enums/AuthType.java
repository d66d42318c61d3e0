/*
 * Pairs each of five constants with a fixed auth name, and a static Companion converts between
 * constants and names. getList maps values() to the names in declaration order, and getValueByKey
 * scans the same array for an exact match. getEntries returns a Kotlin EnumEntries list that is
 * built once when the class loads.
 */
package com.mirovia.turkiye.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public enum AuthType {
   NONE("None"),
   OTP("Otp"),
   /**
    * The name keeps its leading underscore, so getValueByKey("_3D") returns THREE_D and "3D"
    * matches nothing.
    */
   THREE_D("_3D"),
   RTA("Rta"),
   NO_AUTH("NoAuth");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final AuthType.Companion Companion = new AuthType.Companion((DefaultConstructorMarker)null);
   private final String authName;

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   private AuthType(String authName) {
      this.authName = authName;
   }

   public final String getAuthName() {
      return this.authName;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * Builds a new ArrayList on each call, so the five names come back as ["None", "Otp", "_3D",
       * "Rta", "NoAuth"].
       */
      public final List<String> getList() {
         AuthType[] types = AuthType.values();
         ArrayList<String> list = new ArrayList<>(types.length);
         for (AuthType type : types) {
            list.add(type.getAuthName());
         }
         return list;
      }

      // Returns the entry whose auth name equals the given key, or null if none matches.
      public final AuthType getValueByKey(String key) {
         try {
            for (AuthType type : AuthType.values()) {
               // The comparison is case-sensitive and accepts null, so "otp" or a null key matches
               // no constant.
               if (Intrinsics.areEqual(type.getAuthName(), key)) {
                  return type;
               }
            }
            return null;
         } catch (Exception e) {
            return AuthType.NONE;
         }
      }
   }
}
