/*
 * A PaymentEvent carrying a message, a reference number and an isPurchase flag. The constructor
 * checks neither string. equals compares all three fields, with Intrinsics.areEqual for the
 * strings.
 */
package app.hotel.checkout;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderUtils;

public final class ShowMasterPassOtpDialog extends PaymentEvent {
    private final boolean isPurchase;
    private final String message;
    private final String refNo;

    /**
     * Stores the arguments as given; refNo may be null.
     */
    public ShowMasterPassOtpDialog(String message, String refNo, boolean isPurchase) {
        super(0);
        this.message = message;
        this.refNo = refNo;
        this.isPurchase = isPurchase;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getRefNo() {
        return this.refNo;
    }

    public final boolean getIsPurchase() {
        return this.isPurchase;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowMasterPassOtpDialog)) {
            return false;
        }
        ShowMasterPassOtpDialog showMasterPassOtpDialog = (ShowMasterPassOtpDialog) other;
        return Intrinsics.areEqual(this.message, showMasterPassOtpDialog.message) && Intrinsics.areEqual(this.refNo, showMasterPassOtpDialog.refNo) && this.isPurchase == showMasterPassOtpDialog.isPurchase;
    }

    public int hashCode() {
        int hash = this.message.hashCode() * 31;
        String refNo = this.refNo;
        // refNo adds 0 when null; isPurchase then adds 1 or 0 after the final multiply by 31.
        // Example: hash h for message, null refNo and isPurchase true gives h * 31 * 31 + 1.
        return ((hash + (refNo == null ? 0 : refNo.hashCode())) * 31) + (this.isPurchase ? 1 : 0);
    }

    public String toString() {
        String message = this.message;
        String refNo = this.refNo;
        boolean isPurchase = this.isPurchase;
        return StringBuilderUtils.appendAndFinish(StringBuilderUtils.builderOf("ShowMasterPassOtpDialog(message=", message, ", refNo=", refNo, ", isPurchase="), isPurchase, ")");
    }
}
