package app.model;

import java.util.Arrays;
import java.util.List;

/**
 * The kinds of voucher (coupon) a ticket can be paid with, by the payment type the server gives
 * the coupon. A refundable voucher's amount is paid back on cancellation; the non-refundable kinds
 * block open, change and refund actions. DEFAULT stands for any other payment type.
 */
public enum VoucherType {
    VOUCHER_REFUNDABLE,
    VOUCHER_NONREFUNDABLE,
    VOUCHER_PARTNERNONREFUNDABLE,
    VOUCHER_PARTNERDISCOUNTNONREFUNDABLE,
    DEFAULT;

    /** The coupon payment type this kind stands for. */
    public final String paymentType = name();

    public String getCode() {
        return paymentType;
    }

    public String code() {
        return paymentType;
    }

    public String getType() {
        return paymentType;
    }

    public static List<VoucherType> all() {
        return Arrays.asList(values());
    }
}
