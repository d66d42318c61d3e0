/*
 * One-argument callback whose behavior is picked by kind: each value from 0 to 11 forwards to a
 * different hotel payment view model step, such as OTP handling, Masterpass form updates, card
 * linking or purchase verification, and any other value submits a purchase. Only kind 2 deals with
 * a failure, choosing between a dialog and the view model's general error handling. The argument's
 * type depends on kind, several kinds ignore it, and every branch returns Unit.
 */
package app.hotel.checkout;

import com.cytavex.androidside.domain.model.MasterpassResendOtpResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.dialog.AlertDialog;
import app.currency2.FlightTextUtils;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;

public final class PaymentErrorCallback extends Lambda implements Function1 {
    /**
     * Fixed at construction; it must match what the caller passes, since branches cast obj to
     * String, Throwable, Boolean or MasterpassResendOtpResponse and a wrong type throws
     * ClassCastException.
     */
    public final int kind;
    public final HotelPaymentViewModel viewModel;

    public PaymentErrorCallback(HotelPaymentViewModel hotelPaymentViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = hotelPaymentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                HotelPaymentViewModel.onOtpVerified(this.viewModel);
                return Unit.INSTANCE;
            }
            case 1: {
                String s = (String) obj;
                // A null message leaves the Masterpass form's current message as it is.
                if (s != null) {
                    this.viewModel.getMasterpassForm().setMessage(s);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                HotelPaymentViewModel viewModel = this.viewModel;
                // A reservation being continued gets a dedicated dialog instead of the generic error
                if (viewModel.getReservationInfo().isContinueReservation()) {
                    String message = FlightTextUtils.getString("there_is_no_avaialble_hotel_rooms");
                    String buttonText = FlightTextUtils.getString("ok");
                    // The dialog gets these two texts plus this EnableRetryAction, whose invoke
                    // dispatches RetryEvent(true).
                    EnableRetryAction action = new EnableRetryAction(viewModel);
                    AlertDialog dialog = new AlertDialog(message, null, buttonText, action, null, 69);
                    viewModel.dispatchEvent(new ShowDialogEvent(dialog));
                } else {
                    // The Throwable is not inspected above; a continued reservation gets the
                    // dialog whatever the error was.
                    HotelPaymentViewModel.handleError(viewModel, throwable);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                this.viewModel.requestOtp();
                return Unit.INSTANCE;
            }
            case 4: {
                HotelPaymentViewModel.onCardLinkCompleted(this.viewModel);
                return Unit.INSTANCE;
            }
            case 5: {
                String s = (String) obj;
                HotelPaymentViewModel.onMasterpassTokenReceived(this.viewModel, s);
                return Unit.INSTANCE;
            }
            case 6: {
                this.viewModel.getMasterpassForm().setCompleted(true);
                return Unit.INSTANCE;
            }
            case 7: {
                this.viewModel.showOtpInput();
                return Unit.INSTANCE;
            }
            case 8: {
                Boolean value = (Boolean) obj;
                // A null or false value does nothing; only true raises the OTP error message with
                // warning style and the client role.
                if (value != null && value) {
                    String message = FlightTextUtils.getString("bus_payment_masterpass_otp_error");
                    // Throws if the lookup returned null, before any event is built.
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    MessageStyle style = MessageStyle.WARNING;
                    PartyRole role = PartyRole.CLIENT;
                    String title = FlightTextUtils.getString("generic_error_title");
                    ShowErrorEvent event = new ShowErrorEvent(message, style, role, title, null, null, 240);
                    this.viewModel.dispatchEvent(event);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                HotelPaymentViewModel.onPurchaseVerified(this.viewModel);
                return Unit.INSTANCE;
            }
            case 10: {
                HotelPaymentViewModel.onValidationCompleted(this.viewModel);
                return Unit.INSTANCE;
            }
            case 11: {
                MasterpassResendOtpResponse response = (MasterpassResendOtpResponse) obj;
                // A null response throws here. The view model handles the response only when its
                // resendOtpResult is null; otherwise this branch does nothing.
                Intrinsics.checkNotNullParameter(response, "res");
                if (response.resendOtpResult == null) {
                    this.viewModel.handleResendOtpResponse(response);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind values outside 0 to 11; obj is unused, and the request is built
                // with false and null and submitted at once.
                HotelPaymentViewModel viewModel = this.viewModel;
                viewModel.submitPurchase(viewModel.createPurchaseRequest(false, null));
                return Unit.INSTANCE;
            }
        }
    }
}
