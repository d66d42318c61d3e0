/*
 * Mutable row model for a pricing list, holding a type and subtype, a passenger type, a count, a
 * title and the price both as a String and as a Double. Only the String price can change after
 * construction, through setPrice. copy returns a new instance that keeps every field except the
 * two price values. equals and hashCode compare all seven fields null-safely, and toString lists
 * them in the same order.
 */
package app.pricing;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderUtils;

public final class PricingListModel {

    private Integer count;

    private String typePassenger;

    /**
     * String form of the price; the numeric value is held separately in priceWithoutCurrency, and
     * setPrice updates only this field, so the two can differ.
     */
    private String price;

    private Double priceWithoutCurrency;

    private String titleDetail;

    private String typeModel;

    private String subtypeModel;

    /**
     * Only price is checked for null here. typeModel may be null at this point.
     */
    public PricingListModel(String typeModel, String subtypeModel, Integer count, String typePassenger, String price, Double priceWithoutCurrency, String titleDetail) {
        // Throws on a null price; setPrice does no such check, so price can still become null
        // later, which equals and hashCode handle.
        Intrinsics.checkNotNullParameter(price, "price");
        this.typeModel = typeModel;
        this.subtypeModel = subtypeModel;
        this.count = count;
        this.typePassenger = typePassenger;
        this.price = price;
        this.priceWithoutCurrency = priceWithoutCurrency;
        this.titleDetail = titleDetail;
    }

    // Copies the model with a new price and price without currency.
    public static PricingListModel copy(PricingListModel model, String price, Double priceWithoutCurrency) {
        String typeModel = model.typeModel;
        String subtypeModel = model.subtypeModel;
        Integer count = model.count;
        String typePassenger = model.typePassenger;
        String titleDetail = model.titleDetail;
        // Precondition: the source's typeModel must be non-null; the constructor accepts a null
        // one, but copying such a model throws here, and a null new price throws in the
        // constructor.
        Intrinsics.checkNotNullParameter(typeModel, "typeModel");
        return new PricingListModel(typeModel, subtypeModel, count, typePassenger, price, priceWithoutCurrency, titleDetail);
    }

    public final Integer getCount() {
        return count;
    }

    public final String getPrice() {
        return price;
    }

    public final Double getPriceWithoutCurrency() {
        return priceWithoutCurrency;
    }

    public final String getSubtypeModel() {
        return subtypeModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PricingListModel)) {
            return false;
        }
        PricingListModel other = (PricingListModel) o;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal and null never
        // equals a non-null value.
        if (!Intrinsics.areEqual(typeModel, other.typeModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtypeModel, other.subtypeModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(count, other.count)) {
            return false;
        }
        if (!Intrinsics.areEqual(typePassenger, other.typePassenger)) {
            return false;
        }
        if (!Intrinsics.areEqual(price, other.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(priceWithoutCurrency, other.priceWithoutCurrency)) {
            return false;
        }
        if (!Intrinsics.areEqual(titleDetail, other.titleDetail)) {
            return false;
        }
        return true;
    }

    public final String getTypeModel() {
        return typeModel;
    }

    public final String getTypePassenger() {
        return typePassenger;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    @Override
    public final int hashCode() {
        // A null typeModel hashes to 0, matching how equals tolerates it.
        int result = (typeModel == null ? 0 : typeModel.hashCode()) * 31;
        // Each later field adds its hash, or 0 when null, then multiplies by 31; e.g. count 2 with
        // every other field null gives 62, then 1922, 59582 and finally 1847042.
        result = (result + (subtypeModel == null ? 0 : subtypeModel.hashCode())) * 31;
        result = (result + (count == null ? 0 : count.hashCode())) * 31;
        result = (result + (typePassenger == null ? 0 : typePassenger.hashCode())) * 31;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        result = (result + (priceWithoutCurrency == null ? 0 : priceWithoutCurrency.hashCode())) * 31;
        return result + (titleDetail != null ? titleDetail.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints all seven fields in declaration-of-equals order, with nulls appearing as "null".
        return StringBuilderUtils.appendAndFinish(StringBuilderUtils.builderOf("PricingListModel(typeModel=", typeModel, ", subtypeModel=", subtypeModel, ", count=")
                .append(count).append(", typePassenger=").append(typePassenger).append(", price=").append(price)
                .append(", priceWithoutCurrency=").append(priceWithoutCurrency).append(", titleDetail="), titleDetail,
                ")");
    }
}
