/*
 * Event carrying two already formatted strings, a due date and a discount amount. equals and
 * hashCode use both fields, so events with equal strings are equal.
 */
package app.hotel.remote;


import kotlin.jvm.internal.Intrinsics;

public final class ShowHotelCancellationDialog extends HotelEvent {
    private final String dueDateStringFormatted;
    private final String discountAmountString;

    public ShowHotelCancellationDialog(String dueDateStringFormatted, String discountAmountString) {
        // HotelEvent ignores the marker, and neither string is checked for null here.
        super(0);
        this.dueDateStringFormatted = dueDateStringFormatted;
        this.discountAmountString = discountAmountString;
    }

    public final String getDiscountAmountString() {
        return discountAmountString;
    }

    public final String getDueDateStringFormatted() {
        return dueDateStringFormatted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowHotelCancellationDialog)) {
            return false;
        }
        ShowHotelCancellationDialog showHotelCancellationDialog = (ShowHotelCancellationDialog) other;
        return Intrinsics.areEqual(this.dueDateStringFormatted, showHotelCancellationDialog.dueDateStringFormatted) && Intrinsics.areEqual(this.discountAmountString, showHotelCancellationDialog.discountAmountString);
    }

    @Override
    public final int hashCode() {
        // Computed as dueDate.hashCode() * 31 + discount.hashCode(). Both strings are
        // dereferenced, so hashing needs them non-null, while equals accepts nulls.
        return this.discountAmountString.hashCode() + (this.dueDateStringFormatted.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShowHotelCancellationDialogFragment(dueDateStringFormatted=" + this.dueDateStringFormatted
                + ", discountAmountString=" + this.discountAmountString + ")";
    }
}
