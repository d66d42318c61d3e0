/*
 * Watches the two LiveData streams that the 3-D Secure dialog registers. Code 0 receives the
 * purchase status, and code 1 receives the allocation result. A successful, completed purchase is
 * stored and triggers an allocation fetch for its order code. Any other purchase outcome goes to
 * the activity's failure handler and closes the dialog. The allocation result is then passed to
 * the activity together with the stored purchase.
 */
package app.obdevik;

import androidx.lifecycle.Observer;

import com.cytavex.androidside.domain.entity.AllocateData;
import com.cytavex.androidside.domain.model.FlightPurchaseResponse;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;

public final class ObdeVikObserver implements Observer {
    public final int which;

    public final ThreeDSecureDialog dialog;

    public ObdeVikObserver(ThreeDSecureDialog threeDSecureDialog, int which) {
        this.which = which;
        this.dialog = threeDSecureDialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int which = this.which;
        ThreeDSecureDialog threeDSecureDialog = this.dialog;
        switch (which) {
            case 0:
                FlightPurchaseResponse flightPurchaseResponse = (FlightPurchaseResponse) obj;
                // Both flags must be true; a purchase that succeeded but is not completed is
                // handled as a failure.
                if (flightPurchaseResponse.success && flightPurchaseResponse.completed) {
                    // The response is stored before the fetch because the allocation branch reads
                    // it back. If an allocation arrived first, the activity would receive a null
                    // purchase response.
                    threeDSecureDialog.purchaseResponse = flightPurchaseResponse;
                    threeDSecureDialog.viewModel.fetchFlightGetAllocation(flightPurchaseResponse.orderCode);
                    return;
                } else {
                    ((ObdeVikActivity) threeDSecureDialog.getActivity()).onPurchaseFailed(flightPurchaseResponse);
                    threeDSecureDialog.dismiss();
                    return;
                }
            default:
                // The dialog stays open here; closing it is left to the activity's
                // onAllocationCompleted.
                AllocateData allocateData = (AllocateData) obj;
                ((ObdeVikActivity) threeDSecureDialog.getActivity()).onAllocationCompleted(threeDSecureDialog.purchaseResponse, allocateData);
                return;
        }
    }
}
