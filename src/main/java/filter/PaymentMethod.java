package filter;

/**
 * Payment options the checkout's option list (app.ui.installment.HotelRowViewHolder) tells apart by
 * the option id the server sends (PaymentOption.id). The id of the hotel's pay-later ("pay at the
 * hotel") option is a setting, read like BuildConfig's from the JVM system property
 * cytavex.payment.payLaterOptionId; unset, no option matches (-1).
 */
public enum PaymentMethod {
    PAYLATER(Integer.getInteger("cytavex.payment.payLaterOptionId", -1));

    private final int id;

    PaymentMethod(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
