/*
 * Collects PaymentEvent values from the hotel checkout and turns each into a UI step on the held
 * PelvoVelFragment. These steps cover loading indicators, card suggestion visibility, billing
 * selection, 3D Secure and OTP dialogs, installment and coupon dialogs, error messages, purchase
 * tracking, and the hand-off to the payment result screen. Events are matched by type in one
 * if/else chain, so at most one branch runs and unmatched types are ignored. Branches read shared
 * state from the fragment's view model and session, such as the begin-transaction response and the
 * selected hotel offer. Many of them act only while the fragment still has a context or activity.
 */
package app.hotel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.AllocateDataPaymentOption;
import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.domain.model.hotel.HotelBeginTransanctionResponse;
import com.cytavex.androidside.domain.model.hotel.HotelOffersPrice;
import com.cytavex.androidside.domain.model.hotel.HotelPaymentResultModel;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.hotelpaymentresult.HotelPaymentResultActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding.PaymentOptionsBinding;
import app.busticket.CouponWarningDialog;
import app.common.model.BundleKeys;
import app.common.model.PartyRole;
import app.common.model.MessageStyle;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.dialog2.MasterpassOtpDialog;
import app.obdevik.PaymentOptionsFragment;
import app.payment.HotelPayment3dSecureFragment;
import app.obdevik.InstallmentOptionsFragment;
import app.hotel.checkout.DoPaymentWithSavedCardEvent;
import app.hotel.checkout.HotelFacilityNotesEvent;
import app.hotel.checkout.HotelPayLaterCouponDeleteEvent;
import app.hotel.checkout.HotelPayLaterCouponDialogEvent;
import app.hotel.checkout.HotelPaymentOptionsEvent;
import app.hotel.checkout.HotelPaymentResult;
import app.hotel.checkout.OpenWebViewDialog;
import app.hotel.checkout.PaymentEvent;
import app.hotel.checkout.PurchaseTrackingEvent;
import app.hotel.checkout.SelectedBillingAddress;
import app.hotel.checkout.ShowAlertWithMessage;
import app.hotel.checkout.ShowFailDialog;
import app.hotel.checkout.ShowMasterPassOtpDialog;
import app.hotel.checkout.ShowRetryAlertWithMessage;
import app.hotel.checkout.UpdateBillingAddressList;
import app.hotel.list.SingleTextAdapter;
import app.common.model.IntentKeys;
import app.insurance.BaseMvpFragment;
import app.localstorage.StorageKeys;
import app.pricing2.LastSearchHotelItem;
import app.settings.RemoteConfigKeys;
import app.ui.adapter.BaseListAdapter;
import hotel.callback.HotelPaymentViewModel;
import app.hotel.checkout.PaymentEvent.CloseCheckOutEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class HotelPaymentStateObserver implements FlowCollector {
    public final PelvoVelFragment fragment;

    public HotelPaymentStateObserver(PelvoVelFragment pelvoVelFragment) {
        this.fragment = pelvoVelFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PaymentEvent event = (PaymentEvent) obj;
        boolean z = event instanceof PaymentEvent.ShowIndicatorEvent;
        PelvoVelFragment fragment = this.fragment;
        if (z) {
            fragment.showLoading();
        } else if (event instanceof PaymentEvent.HideIndicatorEvent) {
            fragment.hideLoading();
        } else if (event instanceof PaymentEvent.ShowMasterPassSuggestionCardViewEvent) {
            // The suggestion card lives in the payment options fragment's binding. When that
            // fragment is absent, both the show and the hide events are no-ops.
            BaseMvpFragment paymentFragment = fragment.getPaymentOptionsFragment();
            if (paymentFragment != null) {
                ((PaymentOptionsBinding) paymentFragment.binding).masterpassSuggestionCardView.setVisibility(View.VISIBLE);
            }
        } else if (event instanceof PaymentEvent.HideMasterPassSuggestionCardViewEvent) {
            BaseMvpFragment paymentFragment = fragment.getPaymentOptionsFragment();
            if (paymentFragment != null) {
                ((PaymentOptionsBinding) paymentFragment.binding).masterpassSuggestionCardView.setVisibility(View.GONE);
            }
        } else if (event instanceof PaymentEvent.DismissMasterPass3DSecureDialogEvent) {
            // Dismiss events act only on dialogs the fragment still holds; a null reference means
            // there is nothing to close.
            HotelPayment3dSecureFragment alertDialog = fragment.getAlertDialog();
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        } else if (event instanceof PaymentEvent.DismissOtpDialogEvent) {
            MasterpassOtpDialog confirmationDialog = fragment.getConfirmationDialog();
            if (confirmationDialog != null) {
                confirmationDialog.dismiss();
            }
        } else if (event instanceof UpdateBillingAddressList) {
            UpdateBillingAddressList updateBillingAddressList = (UpdateBillingAddressList) event;
            // The index is stored first and then used to read the entry. lastPosition must
            // therefore lie within the event's list, or get throws IndexOutOfBoundsException after
            // the index has already changed.
            fragment.setSelectedBillingIndex(updateBillingAddressList.getLastPosition());
            BillingInformation billingInformation = updateBillingAddressList.getList().get(fragment.getSelectedBillingIndex()).billingInformation;
            // A null billingInformation on that entry throws here and is never stored.
            Intrinsics.checkNotNullExpressionValue(billingInformation, "billingInformation");
            fragment.setBillingInformation(billingInformation);
        } else if (event instanceof SelectedBillingAddress) {
            fragment.setBillingInformation(((SelectedBillingAddress) event).getBillingInformation());
        } else if (event instanceof DoPaymentWithSavedCardEvent) {
            DoPaymentWithSavedCardEvent openWebViewDialog = (DoPaymentWithSavedCardEvent) event;
            // These four values become the path placeholder and query parameters of the redirect
            // URL built below.
            String token = openWebViewDialog.getToken();
            String referenceNo = openWebViewDialog.getMasterPassPurchaseRefNo();
            String orderCode = openWebViewDialog.getPurchaseOrderCode();
            String activityId = openWebViewDialog.getActivityIdString();
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                // The redirect pattern comes from the HOTEL_PAYMENT remote parameters. If the
                // PAYMENT_REDIRECT_URL_PATTERN key is missing, checkNotNull throws and no dialog
                // opens.
                Object urlPattern = fragment.session.getParameters(RemoteConfigKeys.HOTEL_PAYMENT).parameters
                        .get(RemoteConfigKeys.PAYMENT_REDIRECT_URL_PATTERN);
                Intrinsics.checkNotNull(urlPattern);
                String redirectUrl = StringsKt.replace(StringsKt.replace((String) urlPattern, "https://www.travel-tickets.example/", "https://www.travel-tickets.example/", false),
                        "{orderCode}", orderCode, false);
                // The {orderCode} placeholder is filled first, then token, referenceNo and
                // activityId are appended in that order. For the pattern "/pay/{orderCode}" with
                // order code "A1", token "T", reference "R" and activity "5", the result is
                // "/pay/A1?token=T&referenceNo=R&activityId=5".
                String url = new StringBuilder().append(redirectUrl).append("?token=").append(token).append("&referenceNo=")
                        .append(referenceNo).append("&activityId=").append(activityId).toString();
                CytavexSession session = fragment.session;
                HotelPaymentViewModel hotelDetailViewModel = fragment.getViewModel().getHotelDetailViewModel();
                // The fragment is wired in as the dialog's purchase controller through a new
                // OfferActionHandler.
                OfferActionHandler listener = new OfferActionHandler(fragment);
                HotelPayment3dSecureFragment dialog = new HotelPayment3dSecureFragment();
                dialog.session = session;
                dialog.paymentViewModel = hotelDetailViewModel;
                dialog.purchaseController = listener;
                dialog.setPaymentUrl(url);
                // Session, payment view model, controller and URL are all set before show. The
                // whole branch is skipped when the fragment has no activity.
                dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
            }
        } else if (event instanceof HotelFacilityNotesEvent) {
            List list = ((HotelFacilityNotesEvent) event).getList();
            Context context = fragment.getContext();
            if (context != null) {
                // The list is vertical and not reversed.
                LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                // A vertical single-text list is bound to the facility notes view. Without a
                // context nothing is bound, and this event's notes are not kept anywhere.
                BaseListAdapter adapter = new SingleTextAdapter(context);
                adapter.setDataList(list);
                fragment.binding.hotelFacilityNotesRecyclerView.setLayoutManager(manager);
                fragment.binding.hotelFacilityNotesRecyclerView.setAdapter(adapter);
            }
        } else if (event instanceof ShowRetryAlertWithMessage) {
            ShowRetryAlertWithMessage retryAlert = (ShowRetryAlertWithMessage) event;
            PelvoVelFragment.showRetryAlert(fragment, retryAlert.getDialog());
        } else if (event instanceof PaymentEvent.VoucherPriceDescriptionFocusRequestEvent) {
            // Focus moves to the voucher price description before the installment question is
            // asked again.
            fragment.binding.hotelVoucherPriceDescriptionTextView.requestFocus();
            fragment.askCardInstallmentsAgain();
        } else {
            boolean isPaymentResult = event instanceof HotelPaymentResult;
            // amount stays null except in the installment branch, where it takes the selected
            // offer's price if there is one.
            Double amount = null;
            if (isPaymentResult) {
                HotelPaymentResultModel model = ((HotelPaymentResult) event).getHotelPaymentResultModel();
                Context context = fragment.getContext();
                if (context != null) {
                    // The result screen gets the reservation number and, only when a
                    // begin-transaction response exists, its code. The result model is passed
                    // serialized under the "HotelPaymentResultModel" key.
                    Intent intent = new Intent(context, HotelPaymentResultActivity.class);
                    intent.putExtra(IntentKeys.RESERVATION_NO, fragment.getViewModel().getReservationNo());
                    HotelBeginTransanctionResponse response = fragment.getViewModel().getBeginTransactionResponse();
                    if (response != null) {
                        intent.putExtra(IntentKeys.BEGIN_TRANSACTION_CODE, response.beginTransactionCode);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("HotelPaymentResultModel", model);
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                    // Finishes the first HotelReservationDetailActivity found among the
                    // application's tracked activities; the break means at most one is closed.
                    for (Activity activity : CytavexApplication.sInstance.activities) {
                        if (activity instanceof HotelReservationDetailActivity) {
                            activity.finish();
                            break;
                        }
                    }
                    // After the result screen starts, the saved continue-reservation items are
                    // cleared both in local storage and in the session list, and then this
                    // activity finishes. All of this is skipped when there is no context.
                    fragment.localStorage.putObject(null, StorageKeys.CONTINUE_RESERVATION_HOTEL_ITEMS);
                    ArrayList<LastSearchHotelItem> continueReservationItems = fragment.session.continueReservationItems;
                    if (continueReservationItems != null) {
                        continueReservationItems.clear();
                    }
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            } else if (event instanceof PaymentEvent.PurchaseWith3DEvent) {
                // Same dialog setup as the saved-card branch, except the final session and the
                // payment URL come from the view model instead of a built redirect. The dialog is
                // built even without an activity; only showing it depends on one.
                CytavexSession session = fragment.session;
                HotelPaymentViewModel hotelDetailViewModel = fragment.getViewModel().getHotelDetailViewModel();
                OfferActionHandler listener = new OfferActionHandler(fragment);
                HotelPayment3dSecureFragment dialog = new HotelPayment3dSecureFragment();
                dialog.session = session;
                dialog.paymentViewModel = hotelDetailViewModel;
                dialog.purchaseController = listener;
                dialog.session = fragment.getViewModel().getSession();
                dialog.setPaymentUrl(fragment.getViewModel().getPaymentUrl());
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                }
            } else if (event instanceof ShowFailDialog) {
                ShowFailDialog failDialog = (ShowFailDialog) event;
                String message = failDialog.getMessage();
                boolean masterpass = failDialog.getFromMasterpass();
                // A non-empty message is shown as is. A null or empty one falls back to one of two
                // localized defaults, chosen by the getFromMasterpass flag.
                if (message != null && message.length() != 0) {
                    fragment.showMessage(message, MessageStyle.ERROR, PartyRole.SERVICE);
                } else {
                    fragment.showMessage(masterpass ? FlightTextUtils.getLocalizedText(CytavexApplication.sInstance,
                            "hotel_payment_purchase_fail_no_pay_message_from_masterpass_default_error_text", true)
                            : FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "bus_payment_purchase_fail_no_pay_message", true),
                            MessageStyle.ERROR, PartyRole.SERVICE);
                }
            } else if (event instanceof PaymentEvent.HotelPaymentPassengerInfoFragmentEvent) {
                PelvoVelFragment.scrollToPayment(fragment);
            } else if (event instanceof ShowAlertWithMessage) {
                ShowAlertWithMessage alert = (ShowAlertWithMessage) event;
                PelvoVelFragment.showAlert(fragment, alert.getTitle(), alert.getMessage());
            } else if (event instanceof PaymentEvent.OpenInstallmentDialogEvent) {
                HotelBeginTransanctionResponse response = fragment.getViewModel().getBeginTransactionResponse();
                // The installment sheet needs a begin-transaction response that carries payment
                // options; otherwise the event is ignored.
                if (response != null && response.paymentOptions != null) {
                    InstallmentOptionsFragment installmentOptionsFragment = new InstallmentOptionsFragment();
                    // setSelectionEnabled(false): the built installment list offers no selection
                    Bundle bundle = new Bundle();
                    String totalPriceKey = IntentKeys.TOTAL_PRICE;
                    HotelOffersPrice price = fragment.session.selectedHotelOffer.getPrice();
                    if (price != null) {
                        amount = price.amount;
                    }
                    // A selected offer with no price sends 0.0 as the total price.
                    bundle.putDouble(totalPriceKey, amount == null ? 0.0 : amount.doubleValue());
                    String paymentOptionsKey = IntentKeys.PAYMENT_OPTIONS;
                    AllocateDataPaymentOption paymentOptions = response.paymentOptions;
                    // Payment options reach the sheet as a JSON string produced by the fragment's
                    // Gson instance.
                    bundle.putString(paymentOptionsKey, fragment.gson.toJson(paymentOptions));
                    installmentOptionsFragment.setArguments(bundle);
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        installmentOptionsFragment.show(activity.getSupportFragmentManager(), installmentOptionsFragment.getTag());
                    }
                }
            } else if (event instanceof HotelPaymentOptionsEvent) {
                // Only events that ask for installments refresh the payment options fragment, and
                // that fragment must then exist or checkNotNull throws.
                if (((HotelPaymentOptionsEvent) event).isCallInstallment()) {
                    PaymentOptionsFragment paymentOptionsFragment = fragment.getPaymentOptionsFragment();
                    Intrinsics.checkNotNull(paymentOptionsFragment);
                    paymentOptionsFragment.refreshFragments();
                }
            } else if (event instanceof OpenWebViewDialog) {
                HotelBeginTransanctionResponse response = fragment.getViewModel().getBeginTransactionResponse();
                if (response != null) {
                    // The view model's response is copied to the fragment before the URL opens. A
                    // null response leaves the fragment's value unchanged.
                    fragment.setBeginTransactionResponse(response);
                }
                OpenWebViewDialog savedCardEvent = (OpenWebViewDialog) event;
                PelvoVelFragment.openUrl(fragment, savedCardEvent.getMessage(), savedCardEvent.getValue());
            } else if (event instanceof PaymentEvent.MasterPassRequestEvent) {
                PelvoVelFragment.startPayment(fragment);
            } else if (event instanceof PaymentEvent.ValidateForm) {
                PelvoVelFragment.validateForm(fragment);
            } else if (event instanceof HotelPayLaterCouponDialogEvent) {
                double couponAmount = ((HotelPayLaterCouponDialogEvent) event).getPurchaseTotalPrice();
                Context context = fragment.getContext();
                if (context != null) {
                    // The add-coupon dialog cannot be cancelled by back press or outside touch.
                    // Both listeners get variant 0, matching setAdded(true), and the price is
                    // shown rounded with its currency symbol.
                    CouponWarningDialog dialog = new CouponWarningDialog(context);
                    dialog.setCancelable(false);
                    dialog.setAdded(true);
                    dialog.setPrice(CurrencyFormatter.formatWithSymbolRounded(couponAmount));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setOkListener(new CouponDialogConfirmListener(fragment, dialog, 0));
                    dialog.setOnCancelListener(new CancelDialogListener(fragment, dialog, 0));
                    dialog.show();
                }
            } else if (event instanceof HotelPayLaterCouponDeleteEvent) {
                double couponAmount = ((HotelPayLaterCouponDeleteEvent) event).getPurchaseTotalPrice();
                Context context = fragment.getContext();
                if (context != null) {
                    // Same non-cancelable dialog for removing the coupon, with setAdded(false) and
                    // variant 1 of both listeners.
                    CouponWarningDialog dialog = new CouponWarningDialog(context);
                    dialog.setCancelable(false);
                    dialog.setAdded(false);
                    dialog.setPrice(CurrencyFormatter.formatWithSymbolRounded(couponAmount));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setOnCancelListener(new CancelDialogListener(fragment, dialog, 1));
                    dialog.setOkListener(new CouponDialogConfirmListener(fragment, dialog, 1));
                    dialog.show();
                }
            } else if (event instanceof PurchaseTrackingEvent) {
                PurchaseTrackingEvent purchase = (PurchaseTrackingEvent) event;
                // All purchase fields are passed unchanged to the fragment's tracking call.
                fragment.trackPurchase(purchase.getTransactionId(), purchase.getAffiliation(), purchase.getRevenue(), purchase.getTax(),
                        purchase.getShipping(), purchase.getCurrency(), purchase.getCoupon(), purchase.getItems());
            } else if (event instanceof ShowMasterPassOtpDialog) {
                // An already showing OTP dialog is dismissed first, so each event presents it
                // afresh. It is then made non-cancelable and shown only while the fragment has an
                // activity.
                MasterpassOtpDialog otpDialog = PelvoVelFragment.getOtpDialog(fragment, (ShowMasterPassOtpDialog) event);
                if (otpDialog != null) {
                    if (otpDialog.isShowing()) {
                        otpDialog.dismiss();
                    }
                    otpDialog.setCancelable(false);
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        otpDialog.show();
                    }
                }
            } else if (event instanceof CloseCheckOutEvent) {
                if (((CloseCheckOutEvent) event).getFromContinueReservation()) {
                    Intent intent = new Intent();
                    intent.putExtra("activityResultKey", "pelvoVelActivityContinueReservationRemoveAction");
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        // RESULT_OK tells the caller the continued
                        // reservation was removed. The activity finishes in both cases.
                        activity.setResult(Activity.RESULT_OK, intent);
                    }
                }
                // The activity finishes whether or not a result was set above.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
        // emit never suspends; every branch completes synchronously and returns Unit.
        return Unit.INSTANCE;
    }
}
