package internal.client.app.ui.screen.payment.voucher.type;

import app.model.VoucherType;

/** The coupon payment types as the voucher's paymentType text carries them. */
public final class VoucherPaymentType {
    private VoucherPaymentType() {
    }

    /** A refundable voucher (its amount is paid back on cancellation). */
    public static final String VOUCHER_REFUNDABLE = VoucherType.VOUCHER_REFUNDABLE.getType();
}
