/*
 * Turns view-model results on the checkout screen into UI updates, one branch per mode, all
 * sharing the fragment and binding captured at construction. Every branch returns Unit. The coupon
 * and payment branches end by handing the state, whatever its kind, to the state layout.
 */
package app.carui;

import android.content.Context;

import com.cytavex.androidside.car.data.model.CouponDetailsResponseModel;
import com.cytavex.androidside.car.data.model.RentCarPaymentResponseModel;
import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.car.ui.payment.RentCarCheckoutFragment;
import com.cytavex.androidside.data.exception.ApiErrorException;

import androidx.navigation.fragment.FragmentKt;
import app.binding.CarCheckoutBinding;
import app.error.alert.AlertContent;
import app.error.alert.ErrorMessageFactory;
import app.loading.AlertPresenter;
import app.loading.AlertPresenterImpl;
import app.network.ResourceState.ErrorState;
import app.network.ResourceState;
import app.network.ResourceState.SuccessState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Handles the coupon check result (mode 0), the installment list (mode 1) and the payment request result (other modes).
 */
public final class CouponResultObserver extends Lambda implements Function1 {

    public final int mode;
    public final RentCarCheckoutFragment fragment;
    public final CarCheckoutBinding binding;

    public CouponResultObserver(int i, RentCarCheckoutFragment fragment, CarCheckoutBinding binding) {
        super(1);
        this.mode = i;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                ResourceState resourceState = (ResourceState) p0;
                // Only a success state is inspected; loading and error states skip straight to the
                // state layout below.
                if (!(resourceState instanceof ResourceState.LoadingState) && (resourceState instanceof SuccessState)) {
                    SuccessState successState = (SuccessState) resourceState;
                    // A coupon is applied only when the status is exactly "Success" and a result
                    // is present; any other status, or a missing result, becomes an alert built
                    // from the response message.
                    if (Intrinsics.areEqual(((CouponDetailsResponseModel) successState.getData()).getStatus(), "Success") && ((CouponDetailsResponseModel) successState.getData()).getResult() != null) {
                        this.fragment.applyVoucher(((CouponDetailsResponseModel) successState.getData()).getResult());
                    } else {
                        new ErrorMessageFactory();
                        Context context = this.fragment.getContext();
                        ApiErrorException apiErrorException = new ApiErrorException(((CouponDetailsResponseModel) successState.getData()).getMessage());
                        // The response message travels in an ApiErrorException, from which the
                        // factory builds the alert's title, message, types and buttons.
                        AlertContent alertContent = ErrorMessageFactory.toErrorAlert(context, apiErrorException);
                        Intrinsics.checkNotNullExpressionValue(alertContent, "create(...)");
                        AlertPresenter alertPresenter = RentCarCheckoutFragment.getAlertPresenter(this.fragment);
                        // A null presenter means the fragment has not set it up yet. This call
                        // throws UninitializedPropertyAccessException, so the throw after it is
                        // never reached.
                        if (alertPresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAlertPresenter");
                            throw null;
                        }
                        ((AlertPresenterImpl) alertPresenter).showAlert(alertContent.message, alertContent.messageType, alertContent.alertType, alertContent.title, alertContent.basicButton, alertContent.actionButton, -1, true);
                    }
                }
                // Every state, loading and error included, reaches the state layout once any
                // coupon or alert handling above has run.
                RentCarStateLayout rentCarStateLayout = this.binding.rentCarStateLayout;
                Intrinsics.checkNotNullExpressionValue(rentCarStateLayout, "rentCarStateLayout");
                Intrinsics.checkNotNull(resourceState);
                RentCarStateLayout.bindResource$default(rentCarStateLayout, resourceState, null, 4);
                return Unit.INSTANCE;

            case 1:
                ResourceState resourceState2 = (ResourceState) p0;
                // Loading clears the current installments, and success replaces them with the new
                // list plus the car's installment toggle from the args; error states change
                // nothing here.
                if (resourceState2 instanceof ResourceState.LoadingState) {
                    this.fragment.resetInstallments();
                } else if (resourceState2 instanceof SuccessState) {
                    this.binding.rentCarInstallmentLayout.setInstallments((List) ((SuccessState) resourceState2).getData(), this.fragment.getArgs().getCarDetailData().getInstallmentOptionsToggle());
                }
                return Unit.INSTANCE;

            default:
                ResourceState resourceState3 = (ResourceState) p0;
                if (resourceState3 instanceof SuccessState) {
                    SuccessState successState2 = (SuccessState) resourceState3;
                    // The order code is passed to the fragment before navigating, and the whole
                    // payment response goes to the 3D Secure screen as its argument.
                    this.fragment.onPaymentStarted(((RentCarPaymentResponseModel) successState2.getData()).getRequest().getOrderCode());
                    FragmentKt.findNavController(this.fragment).navigate(new CheckoutToRentCar3DSecureDirections((RentCarPaymentResponseModel) successState2.getData()));
                } else if (resourceState3 instanceof ErrorState) {
                    // On error only a screen event with a fixed key is logged. The view model must
                    // already be set, or the access throws, as in the presenter check above.
                    RentCarCheckOutViewModel checkoutViewModel = RentCarCheckoutFragment.getCheckoutViewModel(this.fragment);
                    if (checkoutViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    checkoutViewModel.logScreen("s4a321");
                }
                RentCarStateLayout rentCarStateLayout2 = this.binding.rentCarStateLayout;
                Intrinsics.checkNotNullExpressionValue(rentCarStateLayout2, "rentCarStateLayout");
                Intrinsics.checkNotNull(resourceState3);
                RentCarStateLayout.bindResource$default(rentCarStateLayout2, resourceState3, null, 4);
                return Unit.INSTANCE;
        }
    }
}
