/*
 * Observer for ZalmeFenActivity with three variants: 0 handles a purchase response inline, 1
 * passes a list to handleTerminalUserContacts, and any other value passes a purchase response to
 * onPurchaseResponse.
 */
package app.zalmefen;

import androidx.lifecycle.Observer;

import com.cytavex.androidside.domain.model.BusPurchaseResponseData;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ZalmeFenObserver implements Observer {
    // Selects which of the bundled observers this instance runs.
    public final int variant;
    public final ZalmeFenActivity activity;

    public ZalmeFenObserver(ZalmeFenActivity zalmeFenActivity, int i) {
        this.variant = i;
        this.activity = zalmeFenActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.variant;
        ZalmeFenActivity zalmeFenActivity = this.activity;
        switch (i) {
            // If success and completed are both true, the purchase success handler runs and
            // loading is hidden. If success is true but completed is false, the order is loaded
            // again and loading stays visible. If success is false, loading is hidden and the
            // response is handled with true.
            case 0:
                BusPurchaseResponseData busPurchaseResponseData = (BusPurchaseResponseData) obj;
                Intrinsics.checkNotNullParameter(zalmeFenActivity, "this$0");
                Intrinsics.checkNotNullParameter(busPurchaseResponseData, "response");
                Boolean bool = busPurchaseResponseData.success;
                // success must be non-null, and completed too whenever success is true; a null
                // throws before any handler runs.
                Intrinsics.checkNotNullExpressionValue(bool, "success");
                if (bool.booleanValue()) {
                    Boolean bool2 = busPurchaseResponseData.completed;
                    Intrinsics.checkNotNullExpressionValue(bool2, "completed");
                    if (bool2.booleanValue()) {
                        zalmeFenActivity.onPurchaseSuccess(busPurchaseResponseData);
                        zalmeFenActivity.hideLoading();
                    } else {
                        zalmeFenActivity.loadPurchaseOrder();
                    }
                } else {
                    zalmeFenActivity.hideLoading();
                    zalmeFenActivity.handlePurchaseResponse(busPurchaseResponseData, true);
                }
                return;
            case 1:
                ZalmeFenActivity.handleTerminalUserContacts(zalmeFenActivity, (List) obj);
                return;
            default:
                ZalmeFenActivity.onPurchaseResponse(zalmeFenActivity, (BusPurchaseResponseData) obj);
                return;
        }
    }
}
