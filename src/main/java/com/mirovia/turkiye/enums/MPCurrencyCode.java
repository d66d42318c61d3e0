package com.mirovia.turkiye.enums;

/**
 * Currencies of a Masterpass payment; the SDK sends the constant's name as the currency code.
 */
public enum MPCurrencyCode {
    TRY,
    USD,
    EUR,
    GBP
}
