/*
 * Carries the four strings needed to pay with a saved card as one immutable payment event. Only
 * the token may be null; the other three are checked when the event is built. equals, hashCode and
 * toString all take every field into account, so two events built from the same values are
 * interchangeable.
 */
package app.hotel.checkout;

import kotlin.jvm.internal.Intrinsics;

public final class DoPaymentWithSavedCardEvent extends PaymentEvent {
    private final String activityIdString;
    private final String masterPassPurchaseRefNo;
    private final String purchaseOrderCode;
    private final String token;

    public DoPaymentWithSavedCardEvent(final String token, final String masterPassPurchaseRefNo, final String purchaseOrderCode, final String activityIdString) {
        super(0);
        // A null in any of these three fails here, before any field is set; token is not checked
        // and may be null.
        Intrinsics.checkNotNullParameter(masterPassPurchaseRefNo, "masterPassPurchaseRefNo");
        Intrinsics.checkNotNullParameter(purchaseOrderCode, "purchaseOrderCode");
        Intrinsics.checkNotNullParameter(activityIdString, "activityIdString");
        this.token = token;
        this.masterPassPurchaseRefNo = masterPassPurchaseRefNo;
        this.purchaseOrderCode = purchaseOrderCode;
        this.activityIdString = activityIdString;
    }

    public final String getActivityIdString() {
        return this.activityIdString;
    }

    public final String getMasterPassPurchaseRefNo() {
        return this.masterPassPurchaseRefNo;
    }

    public final String getPurchaseOrderCode() {
        return this.purchaseOrderCode;
    }

    public final String getToken() {
        return this.token;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DoPaymentWithSavedCardEvent)) {
            return false;
        }
        DoPaymentWithSavedCardEvent doPaymentWithSavedCardEvent = (DoPaymentWithSavedCardEvent)object;
        // Intrinsics.areEqual compares null-safely, so two events that both have a null token are
        // equal when the other three fields match.
        if (!Intrinsics.areEqual(this.token, doPaymentWithSavedCardEvent.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.masterPassPurchaseRefNo, doPaymentWithSavedCardEvent.masterPassPurchaseRefNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseOrderCode, doPaymentWithSavedCardEvent.purchaseOrderCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.activityIdString, doPaymentWithSavedCardEvent.activityIdString);
    }

    public int hashCode() {
        String token = this.token;
        // A null token counts as 0. The other three fields were checked non-null in the
        // constructor, so their hashCode calls cannot meet null. With a null token and field
        // hashes a, b and c, the result is ((0*31+a)*31+b)*31+c.
        int n3 = token == null ? 0 : token.hashCode();
        return ((n3 * 31 + this.masterPassPurchaseRefNo.hashCode()) * 31 + this.purchaseOrderCode.hashCode()) * 31 + this.activityIdString.hashCode();
    }

    public String toString() {
        // The label is DoPaymentWithSavedCard, without the Event suffix; a null token prints as
        // the text null.
        return "DoPaymentWithSavedCard(token=" + this.token + ", masterPassPurchaseRefNo=" + this.masterPassPurchaseRefNo + ", purchaseOrderCode=" + this.purchaseOrderCode + ", activityIdString=" + this.activityIdString + ")";
    }
}
