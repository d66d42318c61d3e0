package app.hotel.filter2;

/**
 * The refund state a room row shows: none known yet, only refundable offers, only non-refundable
 * ones, or both (the guest can choose). The value is what the row's attribute carries as its
 * refund type.
 */
public enum RefundOption {
    DEFAULT(0),
    REFUNDABLE(1),
    NON_REFUNDABLE(2),
    REFUNDABLE_OPTION(3);

    private final int value;

    RefundOption(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
