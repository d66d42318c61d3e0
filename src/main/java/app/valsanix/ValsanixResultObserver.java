/*
 * Reacts to the resource states of three Valsanix requests, using kind to pick which response
 * model a success state carries. Loading states skip the result handling, and only success states
 * are unpacked. A report success stores the returned request id, starts the resend timer and
 * switches the dialog from step one to step two. A confirmation success shows a non-cancelable
 * dialog and launches a coroutine on the view lifecycle scope, while a renewal success restarts
 * the resend timer. A false success flag in either PIN response shows a localized default error
 * alert.
 */
package app.valsanix;

import app.binding.ValsanixCheckBinding;
import app.currency2.FlightTextUtils;
import app.network.ResourceState;
import app.network.ResourceState.SuccessState;
import app.ui.base.BaseDialogFragment;

import kotlin.Unit;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.cytavex.androidside.car.data.model.ValsanixPinConfirmResponseModel;
import com.cytavex.androidside.car.data.model.ValsanixPinRenewResponseModel;
import com.cytavex.androidside.car.data.model.ValsanixReportResponseModel;
import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.coroutines.CoroutineLauncher;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Handles the Valsanix request results; {@code kind} selects the request:
 * 0 report, 1 PIN confirmation, anything else PIN renewal.
 * Every result is also passed on to the loader layout.
 */
public final class ValsanixResultObserver extends Lambda implements Function1 {
    /**
     * Fixed at construction; any value other than 0 or 1 falls to the renewal branch, so 2 and 7
     * behave alike.
     */
    public final int kind;
    public final ValsanixCheckBinding binding;
    /**
     * Dialog that receives alerts, timer restarts and step changes, partly through its static
     * helpers.
     */
    public final ValsanixOtpDialog fragment;

    public ValsanixResultObserver(ValsanixOtpDialog fragment, ValsanixCheckBinding binding, int kind) {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 0) {
            if (kind != 1) {
                // Assumes the observed value is a ResourceState; any other type throws
                // ClassCastException.
                ResourceState resource = (ResourceState) obj;
                if (!(resource instanceof ResourceState.LoadingState)) {
                    if (resource instanceof SuccessState) {
                        // Assumes the payload is a renew response, so an observer built with the
                        // wrong kind would throw here.
                        ValsanixPinRenewResponseModel response = (ValsanixPinRenewResponseModel) (
                                (SuccessState) resource).getData();
                        // The request completed but its payload reports failure, so an alert
                        // replaces the timer restart.
                        if (!response.getSuccess()) {
                            String message = FlightTextUtils.getLocalizedHtml("rent_car_valsanix_default_error");
                            // Throws if the lookup yields null; the string is only a label naming
                            // the checked expression.
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            this.fragment.showAlert(message);
                        } else {
                            this.fragment.startResendTimer();
                        }
                    }
                }

                RentCarStateLayout loader = this.binding.rentCarLoader;
                Intrinsics.checkNotNullExpressionValue(loader, "rentCarLoader");
                // Kotlin default-argument bridge: mask 4 flags the third parameter, so the null
                // passed there is replaced by its default.
                RentCarStateLayout.bindResource$default(loader, resource, null, 4);

                return Unit.INSTANCE;
            } else {
                ResourceState confirm = (ResourceState) obj;
                if (!(confirm instanceof ResourceState.LoadingState)) {
                    if (confirm instanceof SuccessState) {
                        ValsanixPinConfirmResponseModel response = (ValsanixPinConfirmResponseModel) (
                                (SuccessState) confirm).getData();
                        if (!response.getSuccess()) {
                            String message = FlightTextUtils.getLocalizedHtml("rent_car_valsanix_default_error");
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            this.fragment.showAlert(message);
                        } else {
                            Context context = this.fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            // Passes the shared no-op function as the dialog's action, so invoking
                            // it has no effect.
                            EmptyAction onAction = EmptyAction.INSTANCE;
                            ChangeConfirmDialog confirmDialog = new ChangeConfirmDialog(context, onAction);
                            // Non-cancelable, so back presses and outside touches cannot dismiss
                            // it.
                            confirmDialog.setCancelable(false);
                            confirmDialog.show();
                            // The view lifecycle scope cancels the launched coroutine when the
                            // fragment's view is destroyed.
                            LifecycleOwner lifecycleOwner = this.fragment.getViewLifecycleOwner();
                            Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
                            CoroutineLauncher.launch(
                                    LifecycleOwnerKt.getLifecycleScope(lifecycleOwner),
                                    null,
                                    null,
                                    new PinDialogCoroutine(
                                            confirmDialog, this.fragment),
                                    3
                            );
                        }
                    }
                }

                RentCarStateLayout response = this.binding.rentCarLoader;
                Intrinsics.checkNotNullExpressionValue(response, "rentCarLoader");
                // Same loader update as the renew branch, reached whether or not the confirmation
                // succeeded.
                RentCarStateLayout.bindResource$default(response, confirm, null, 4);

                return Unit.INSTANCE;
            }
        } else {
            ResourceState report = (ResourceState) obj;
            if (!(report instanceof ResourceState.LoadingState)) {
                if (report instanceof SuccessState) {
                    // Despite its name this is the report response; its data is stored on the
                    // fragment through setReportRequestId.
                    ValsanixReportResponseModel binding = (ValsanixReportResponseModel) (
                            (SuccessState) report).getData();
                    ValsanixOtpDialog.setReportRequestId(this.fragment, binding.getData());
                    this.fragment.startResendTimer();
                    // The binding is fetched again from the dialog rather than using the
                    // constructor's binding field.
                    BaseDialogFragment dialog = (BaseDialogFragment)this.fragment;
                    ValsanixCheckBinding dialogBinding = (ValsanixCheckBinding)dialog.getBinding();
                    // Hides step one and the continue button and shows step two and the OTP
                    // confirm button, moving the dialog to PIN entry.
                    dialogBinding.valsanixCheckStep1Layout.setVisibility(View.GONE);
                    dialogBinding.valsanixCheckStep2Layout.setVisibility(View.VISIBLE);
                    dialogBinding.continueButton.setVisibility(View.GONE);
                    dialogBinding.otpConfirmButton.setVisibility(View.VISIBLE);
                }
            }

            // Runs for loading, success and every other state alike, after any success handling
            // above.
            RentCarStateLayout loader = this.binding.rentCarLoader;
            Intrinsics.checkNotNullExpressionValue(loader, "rentCarLoader");
            RentCarStateLayout.bindResource$default(loader, report, null, 4);

            return Unit.INSTANCE;
        }
    }
}
