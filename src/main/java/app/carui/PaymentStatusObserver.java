/*
 * Reacts to checkout results for the fragment it holds, with the branch fixed by the mode at
 * construction. The status branch either moves to the success screen or shows an error message,
 * then binds the state to the layout. The installment branch updates the stored price and
 * refreshes the summary.
 */
package app.carui;

import com.cytavex.androidside.car.data.model.InstallmentModel;
import com.cytavex.androidside.car.data.model.RentCarPaymentStatusModel;
import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.car.ui.payment.RentCarCheckoutFragment;

import androidx.navigation.fragment.FragmentKt;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.FlightTextUtils;
import app.loading.AlertPresenter;
import app.loading.AlertPresenterImpl;
import app.network.ResourceState;
import app.network.ResourceState.SuccessState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Handles the payment status result (mode 0) and a newly selected installment (other modes).
 */
public final class PaymentStatusObserver extends Lambda implements Function1 {

    public final int mode;
    public final RentCarCheckoutFragment fragment;

    public PaymentStatusObserver(RentCarCheckoutFragment fragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                ResourceState resourceState = (ResourceState) p0;
                // Only success states are inspected; loading and error states go straight to the
                // state layout.
                boolean z = resourceState instanceof SuccessState;
                RentCarCheckoutFragment fragment = this.fragment;
                if (z) {
                    SuccessState successState = (SuccessState) resourceState;
                    Boolean bool = ((RentCarPaymentStatusModel) successState.getData()).getSuccess();
                    // Both flags must equal Boolean.TRUE, so a null flag counts as false and leads
                    // to the error message.
                    if (Intrinsics.areEqual(bool, Boolean.TRUE) && Intrinsics.areEqual(((RentCarPaymentStatusModel) successState.getData()).getCompleted(), Boolean.TRUE)) {
                        RentCarCheckOutViewModel checkoutViewModel = RentCarCheckoutFragment.getCheckoutViewModel(fragment);
                        if (checkoutViewModel != null) {
                            // Installment data is saved before navigating away.
                            checkoutViewModel.saveLastInstallmentData();
                            String orderCode = ((RentCarPaymentStatusModel) successState.getData()).getOrderCode();
                            String str = orderCode;
                            // A missing order code is sent as an empty string.
                            if (orderCode == null) {
                                str = "";
                            }
                            CheckoutToRentCarPaymentSuccessDirections directions = new CheckoutToRentCarPaymentSuccessDirections(str);
                            FragmentKt.findNavController(fragment).navigate(directions);
                        } else {
                            // This throws UninitializedPropertyAccessException when the view model
                            // has not been set, so the throw after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                    } else {
                        AlertPresenter alertPresenter = RentCarCheckoutFragment.getAlertPresenter(fragment);
                        if (alertPresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAlertPresenter");
                            throw null;
                        }
                        ((AlertPresenterImpl) alertPresenter).showMessage(((RentCarPaymentStatusModel) successState.getData()).getMessage(), MessageStyle.ERROR, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("payment_purchase_cancelled_title"));
                    }
                }
                // The binding comes from requireBinding rather than from a captured field, and
                // every state ends up bound to the state layout.
                RentCarStateLayout rentCarStateLayout = fragment.requireBinding().rentCarStateLayout;
                Intrinsics.checkNotNullExpressionValue(rentCarStateLayout, "rentCarStateLayout");
                Intrinsics.checkNotNull(resourceState);
                RentCarStateLayout.bindResource$default(rentCarStateLayout, resourceState, null, 4);
                return Unit.INSTANCE;

            default:
                InstallmentModel installmentModel = (InstallmentModel) p0;
                Intrinsics.checkNotNullParameter(installmentModel, "it");
                // The selected installment's total replaces the one in the price holder from the
                // args, and the summary is then refreshed.
                this.fragment.getArgs().getCarDetailPriceDataHolder().setInstallmentTotalPrice(installmentModel.getInstallmentTotalAmount());
                this.fragment.updatePriceSummary();
                return Unit.INSTANCE;
        }
    }
}
