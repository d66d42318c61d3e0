/*
 * Holds an outbound price list, an optional return price list, their two dates and a currency
 * string as a value object. The fields have no setters. equals, hashCode and toString all cover
 * the same five fields in the same order, so two models with equal contents compare equal and hash
 * alike.
 */
package booking.pricing;

import com.cytavex.androidside.domain.entity.OutboundPrice;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderUtils;

import java.util.List;

public final class DateAndPriceModel {
    private List<? extends OutboundPrice> outboundPrices;
    private List<? extends OutboundPrice> returnPrices;
    private String outboundDate;
    private String returnDate;
    private String currency;

    /**
     * Only outboundPrices is required. The return list, both dates and the currency may be null,
     * and equals and hashCode treat null as an ordinary value.
     */
    public DateAndPriceModel(List<? extends OutboundPrice> outboundPrices, List<? extends OutboundPrice> returnPrices, String outboundDate, String returnDate, String currency) {
        // Fails at construction when outboundPrices is null, which is what lets hashCode call
        // outboundPrices.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(outboundPrices, "outboundPrices");
        this.outboundPrices = outboundPrices;
        this.returnPrices = returnPrices;
        this.outboundDate = outboundDate;
        this.returnDate = returnDate;
        this.currency = currency;
    }

    public final String getOutboundDate() {
        return this.outboundDate;
    }

    public final List<? extends OutboundPrice> getOutboundPrices() {
        return this.outboundPrices;
    }

    public final String getReturnDate() {
        return this.returnDate;
    }

    public final List<? extends OutboundPrice> getReturnPrices() {
        return this.returnPrices;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateAndPriceModel)) {
            return false;
        }
        DateAndPriceModel model = (DateAndPriceModel) other;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal and a null against a
        // non-null field does not throw. Lists are compared through their own equals.
        if (!Intrinsics.areEqual(this.outboundPrices, model.outboundPrices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnPrices, model.returnPrices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outboundDate, model.outboundDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnDate, model.returnDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, model.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds ((((a*31+b)*31+c)*31+d)*31+e) from the five field hashes, with null as 0. For
        // example, an empty outbound list (hash 1) with every other field null gives 1*31^4 =
        // 923521. Large values overflow and wrap.
        int outboundPricesHash = this.outboundPrices.hashCode() * 31;
        List<? extends OutboundPrice> returnPrices = this.returnPrices;
        int returnPricesHash = (outboundPricesHash + (returnPrices == null ? 0 : returnPrices.hashCode())) * 31;
        String outboundDate = this.outboundDate;
        int outboundDateHash = (returnPricesHash + (outboundDate == null ? 0 : outboundDate.hashCode())) * 31;
        String returnDate = this.returnDate;
        int returnDateHash = (outboundDateHash + (returnDate == null ? 0 : returnDate.hashCode())) * 31;
        String currency = this.currency;
        return returnDateHash + (currency != null ? currency.hashCode() : 0);
    }

    @Override
    public final String toString() {
        List<? extends OutboundPrice> outboundPrices = this.outboundPrices;
        List<? extends OutboundPrice> returnPrices = this.returnPrices;
        String outboundDate = this.outboundDate;
        String returnDate = this.returnDate;
        String currency = this.currency;
        StringBuilder builder = new StringBuilder("DateAndPriceModel(outboundPrices=");
        builder.append(outboundPrices);
        builder.append(", returnPrices=");
        builder.append(returnPrices);
        builder.append(", outboundDate=");
        // The two dates and the currency are handed to the StringBuilderUtils helpers as they are,
        // including when null.
        StringBuilderUtils.appendStrings(builder, outboundDate, ", returnDate=", returnDate, ", currency=");
        return StringBuilderUtils.appendAndFinish(builder, currency, ")");
    }
}
