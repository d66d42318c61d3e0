/*
 * Pairs each of two constants with a fixed key string, "msisdn" for MSISDN and "UserId" for
 * USER_ID, and a static Companion converts between constants and strings. getList maps values() to
 * those strings in declaration order, and getValueByKey scans the same array for an exact match.
 * getEntries returns a Kotlin EnumEntries list that is built once when the class loads.
 */
package com.mirovia.turkiye.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public enum AccountKeyType {
   MSISDN("msisdn"),
   USER_ID("UserId");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final AccountKeyType.Companion Companion = new AccountKeyType.Companion((DefaultConstructorMarker)null);
   private final String accountKey;

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   private AccountKeyType(String accountKey) {
      this.accountKey = accountKey;
   }

   public final String getAccountKey() {
      return this.accountKey;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * Builds a new ArrayList on each call, sized to the constant count, so with the current
       * constants it returns ["msisdn", "UserId"] and the caller may change it freely.
       */
      public final List<String> getList() {
         AccountKeyType[] types = AccountKeyType.values();
         ArrayList<String> list = new ArrayList<>(types.length);
         for (AccountKeyType type : types) {
            list.add(type.getAccountKey());
         }
         return list;
      }

      // Returns the entry whose account key equals the given key, or null if none matches.
      public final AccountKeyType getValueByKey(String key) {
         try {
            for (AccountKeyType type : AccountKeyType.values()) {
               // The match is case-sensitive: "UserId" returns USER_ID while "userid" matches
               // nothing. Intrinsics.areEqual accepts null, so a null key matches no constant.
               if (Intrinsics.areEqual(type.getAccountKey(), key)) {
                  return type;
               }
            }
            return null;
         } catch (Exception e) {
            return AccountKeyType.MSISDN;
         }
      }
   }
}
