/*
 * Carries one finished purchase as a payment event for the e-commerce report. Every field is set
 * once in the constructor and only read back through the getters.
 */
package app.hotel.checkout;

import java.util.List;

/** A completed purchase for the analytics' e-commerce report: the order, its amounts and its items. */
public final class PurchaseTrackingEvent extends PaymentEvent {
    private final String transactionId;
    private final String affiliation;
    /**
     * The amounts are boxed Doubles, so any of them may be null; unboxing one without a check
     * would throw.
     */
    private final Double revenue;
    private final Double tax;
    private final Double shipping;
    private final String currency;
    private final String coupon;
    /**
     * The constructor stores the caller's list itself, so later changes the caller makes to it
     * show through getItems.
     */
    private final List<String> items;

    public PurchaseTrackingEvent(String transactionId, String affiliation, Double revenue, Double tax, Double shipping,
                                 String currency, String coupon, List<String> items) {
        super(0);
        this.transactionId = transactionId;
        this.affiliation = affiliation;
        this.revenue = revenue;
        this.tax = tax;
        this.shipping = shipping;
        this.currency = currency;
        this.coupon = coupon;
        this.items = items;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getAffiliation() {
        return affiliation;
    }

    public Double getRevenue() {
        return revenue;
    }

    public Double getTax() {
        return tax;
    }

    public Double getShipping() {
        return shipping;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCoupon() {
        return coupon;
    }

    public List<String> getItems() {
        return items;
    }
}
