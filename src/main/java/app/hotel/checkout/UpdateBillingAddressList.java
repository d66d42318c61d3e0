/*
 * A PaymentEvent carrying a list of SelectableBillingInfo and a lastPosition int. Equality and
 * hashing cover both. The list reference is stored as passed rather than copied.
 */
package app.hotel.checkout;

import kotlin.jvm.internal.Intrinsics;

import app.booking.SelectableBillingInfo;
import java.util.List;

public final class UpdateBillingAddressList extends PaymentEvent {
    private final int lastPosition;
    private final List<SelectableBillingInfo> list;

    /**
     * Only list is null-checked. The parameter is a raw List, so its element type is not checked
     * when it is stored in the typed field.
     */
    public UpdateBillingAddressList(int lastPosition, List list) {
        super(0);
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        this.lastPosition = lastPosition;
    }

    public final int getLastPosition() {
        return this.lastPosition;
    }

    public final List<SelectableBillingInfo> getList() {
        return this.list;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateBillingAddressList)) {
            return false;
        }
        UpdateBillingAddressList updateBillingAddressList = (UpdateBillingAddressList) other;
        return Intrinsics.areEqual(this.list, updateBillingAddressList.list) && this.lastPosition == updateBillingAddressList.lastPosition;
    }

    public int hashCode() {
        // Example: an empty list (hash 1 under the List contract) with lastPosition 2 gives 1 * 31
        // + 2 = 33.
        return (this.list.hashCode() * 31) + this.lastPosition;
    }

    public String toString() {
        List<SelectableBillingInfo> list = this.list;
        int lastPosition = this.lastPosition;
        StringBuilder builder = new StringBuilder();
        builder.append("UpdateBillingAddressListAdapter(list=");
        builder.append(list);
        builder.append(", lastPosition=");
        builder.append(lastPosition);
        builder.append(")");
        return builder.toString();
    }
}
