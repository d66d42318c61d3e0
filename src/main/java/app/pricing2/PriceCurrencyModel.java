/*
 * Holds one price as three amounts, an original one, a display one and a third whose currency is
 * fixed, and turns each into a two-decimal string with a dot separator. The three format methods
 * share one DecimalFormat built in the constructor. equals, hashCode and toString work over all
 * six fields, so two instances with the same amounts and currencies count as equal.
 */
package app.pricing2;

import app.runtime.tasks.ListUtils;

import text.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;
import java.text.DecimalFormat;

import strings.StringUtils;

public final class PriceCurrencyModel {
    private final double originalPrice;
    private final double displayPrice;
    private final double turkishPrice;
    private final String originalCurrency;
    private final String appCurrency;
    /**
     * Not a constructor argument: it is always "TRY", so it takes part in equals and hashCode but
     * never differs between instances.
     */
    private final String turkishCurrency;
    private final DecimalFormat decimalFormat;

    public PriceCurrencyModel(double originalPrice, double displayPrice, double turkishPrice, String originalCurrency, String appCurrency) {
        // Only appCurrency is checked; originalCurrency may be null, which equals handles through
        // Intrinsics.areEqual and toString prints as null.
        Intrinsics.checkNotNullParameter(appCurrency, "appCurrency");
        this.originalPrice = originalPrice;
        this.displayPrice = displayPrice;
        this.turkishPrice = turkishPrice;
        this.originalCurrency = originalCurrency;
        this.appCurrency = appCurrency;
        this.turkishCurrency = "TRY";
        // The pattern "0.00" always gives two fraction digits and at least one integer digit,
        // without grouping, rounding half-even by default: 1234.5 gives "1234.50", 0.125 gives
        // "0.12" and 7 gives "7.00". The separator comes from the default locale, which is why
        // every format method replaces commas afterwards.
        decimalFormat = new DecimalFormat("0.00");
    }

    public final String formattedDisplayPrice() {
        String s = decimalFormat.format(this.displayPrice);
        Intrinsics.checkNotNullExpressionValue(s, "format(...)");
        // Locales with a comma decimal separator are normalized to a dot.
        return StringUtils.replace(s, ",", ".");
    }

    public final String getAppCurrency() {
        return this.appCurrency;
    }

    public final String getOriginalCurrency() {
        return this.originalCurrency;
    }

    public final String getTurkishCurrency() {
        return this.turkishCurrency;
    }

    public final String formattedOriginalPrice() {
        // Same formatting and separator handling as formattedDisplayPrice, applied to
        // originalPrice.
        String s = decimalFormat.format(this.originalPrice);
        Intrinsics.checkNotNullExpressionValue(s, "format(...)");
        return StringUtils.replace(s, ",", ".");
    }

    public final String formattedTurkishPrice() {
        String s = decimalFormat.format(this.turkishPrice);
        Intrinsics.checkNotNullExpressionValue(s, "format(...)");
        return StringUtils.replace(s, ",", ".");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PriceCurrencyModel)) return false;
        
        PriceCurrencyModel priceCurrencyModel = (PriceCurrencyModel) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals in line with the doubleToLongBits values hashCode uses.
        return Double.compare(this.originalPrice, priceCurrencyModel.originalPrice) == 0 
               && Double.compare(this.displayPrice, priceCurrencyModel.displayPrice) == 0 
               && Double.compare(this.turkishPrice, priceCurrencyModel.turkishPrice) == 0 
               && Intrinsics.areEqual(this.originalCurrency, priceCurrencyModel.originalCurrency) 
               && Intrinsics.areEqual(this.appCurrency, priceCurrencyModel.appCurrency) 
               && Intrinsics.areEqual(this.turkishCurrency, priceCurrencyModel.turkishCurrency);
    }

    @Override
    public final int hashCode() {
        // Each double is folded to an int by XOR of its upper and lower 32 bits, as
        // Double.hashCode does, and the three are chained with factor 31 before both currency
        // strings are mixed in through ListUtils.combineHash.
        long doubleToLongBits = Double.doubleToLongBits(this.originalPrice);
        long doubleToLongBits2 = Double.doubleToLongBits(this.displayPrice);
        long doubleToLongBits3 = Double.doubleToLongBits(this.turkishPrice);
        // turkishCurrency is always "TRY", so its hashCode adds the same constant to every
        // instance.
        return this.turkishCurrency.hashCode() + ListUtils.combineHash(ListUtils.combineHash(((((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31) + ((int) (doubleToLongBits3 ^ (doubleToLongBits3 >>> 32)))) * 31, 31, this.originalCurrency), 31, this.appCurrency);
    }

    @Override
    public final String toString() {
        // StringBuilder prints each double in Double.toString form, so an amount of 10 appears as
        // 10.0, unlike the two-decimal format methods.
        double originalPrice = this.originalPrice;
        double displayPrice = this.displayPrice;
        double turkishPrice = this.turkishPrice;
        String originalCurrency = this.originalCurrency;
        String appCurrency = this.appCurrency;
        String turkishCurrency = this.turkishCurrency;
        StringBuilder sb = new StringBuilder("PriceCurrencyModel(originalPrice=");
        sb.append(originalPrice);
        sb.append(", displayPrice=");
        sb.append(displayPrice);
        sb.append(", turkishPrice=");
        sb.append(turkishPrice);
        sb.append(", originalCurrency=");
        sb.append(originalCurrency).append(", appCurrency=").append(appCurrency).append(", turkishCurrency=");
        return StringBuilderUtils.appendAndFinish(sb, turkishCurrency, ")");
    }
}
