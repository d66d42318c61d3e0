/*
 * Names error cases as constants with no fields. getEntries returns them as a Kotlin EnumEntries
 * list, built once when the class loads, in declaration order.
 */
package com.mirovia.turkiye.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum MPError {
   FireEventTypeMismatch,
   FireEventNotRegistered,
   ResponseDecodeFailure,
   WrongMimeType,
   HttpStatusNotSuccess,
   ParameterNull,
   InSecureTextField,
   Validation3dError,
   ValidationLoanError,
   CardNoWrong,
   CardNoEmpty,
   TokenIsEmpty,
   NotMPTextField,
   CvvInvalid,
   ThreeDUrlIsEmpty,
   DigitalLoanUrlIsEmpty,
   DigitalLoanIFrameSignatureIsEmpty,
   DigitalLoanReturnUrlIsEmpty,
   WrongExpiryDate,
   RestrictedMethod,
   ResponseTypeMismatch,
   WrongEditTextType,
   WrongOtpFormat,
   CheckboxNotSelected,
   /**
    * These last two use upper snake case and the rest use camel case. name() and valueOf follow
    * each spelling exactly, so lookups are case-sensitive.
    */
   ACCOUNT_NOT_FOUND,
   ACCOUNT_NOT_LINKED_TO_MERCHANT;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
