/*
 * Shared LiveData observer for several payment screens. The constructor's type chooses the branch,
 * and each branch casts target and the emitted value to the types it expects, so a mismatched pair
 * ends in a ClassCastException. Most branches hand the value to a handler on the target. The hotel
 * and bus 3-D Secure branches settle a purchase and dismiss their dialog, and the billing branches
 * build messages or selection lists.
 */
package app.payment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.banner.HotelPaymentResultFragment;
import app.booking.SelectableBillingInfo;
import app.zalmefen.card.BusPassengerFragment;
import app.zalmefen.card.ThreeDSecureFragment;
import app.common.model.IntentKeys;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.FlightTextUtils;
import app.dialog.WebViewDialogFragment;
import app.obdevik.BillingInfoDialog;
import app.obdevik.PassengerInfoFragment;
import app.hotel.OfferActionHandler;

import alerts.CallbackAdapter;

import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.domain.entity.hotel.payment.HotelPurchaseResponse;
import com.cytavex.androidside.domain.model.BusPurchaseResponseData;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikBaseActivity;

import java.util.ArrayList;
import java.util.List;

import payment.upsell.MuttasUpsellFragment;

public final class PaymentResultCallback implements Observer {
    public final int type;
    public final Object target;

    public PaymentResultCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object reference) {
        switch (this.type) {
            // Any type not listed below is taken as the passenger list for a
            // PassengerInfoFragment.
            default: {
                PassengerInfoFragment.onListLoaded((PassengerInfoFragment)this.target, (List)reference);
                break;
            }
            case 8: {
                final BillingInfoDialog billingInfoDialog = (BillingInfoDialog)this.target;
                final BillingInformation billingInformation = (BillingInformation)reference;
                String s;
                // The message key comes from two checks: a null result means failure, and existing
                // billing info on the dialog means update rather than create. For example,
                // existing info plus a non-null result gives billing_info_update_success_message,
                // SUCCESS style and billing_info_update_title.
                if (billingInformation == null) {
                    String s2;
                    if (billingInfoDialog.billingInformation != null) {
                        s2 = "billing_info_update_error_message";
                    }
                    else {
                        s2 = "billing_info_create_error_message";
                    }
                    s = s2;
                }
                else {
                    String s3;
                    if (billingInfoDialog.billingInformation != null) {
                        s3 = "billing_info_update_success_message";
                    }
                    else {
                        s3 = "billing_info_create_success_message";
                    }
                    s = s3;
                }
                final String localizedHtml = FlightTextUtils.getLocalizedHtml(s);
                MessageStyle messageStyle;
                if (billingInformation == null) {
                    messageStyle = MessageStyle.ERROR;
                }
                else {
                    messageStyle = MessageStyle.SUCCESS;
                }
                final String localizedHtml2 = FlightTextUtils.getLocalizedHtml((billingInfoDialog.billingInformation != null) ? "billing_info_update_title" : "billing_info_create_title");
                // The message is subscribed with CallbackAdapter kind 10, which receives the
                // dialog and the result, and the subscription is registered with the dialog
                // through addDisposable.
                billingInfoDialog.addDisposable(billingInfoDialog.showMessage(localizedHtml, messageStyle, PartyRole.CLIENT, localizedHtml2)
                        .subscribe(new CallbackAdapter(billingInfoDialog, 10, billingInformation)));
                break;
            }
            case 7: {
                BusPassengerFragment.onLocationsLoaded((BusPassengerFragment)this.target, (List)reference);
                break;
            }
            case 6: {
                final ThreeDSecureFragment threeDSecureFragment = (ThreeDSecureFragment)this.target;
                final BusPurchaseResponseData busPurchaseResponseData = (BusPurchaseResponseData)reference;
                // Loading is hidden first. A purchase counts as done only when both success and
                // completed are true; anything else goes to handlePurchaseResponse, and the dialog
                // is dismissed either way. The response must be non-null.
                threeDSecureFragment.hideLoading();
                if (busPurchaseResponseData.success && busPurchaseResponseData.completed) {
                    ((ZalmeFenActivity)threeDSecureFragment.getActivity()).onPurchaseSuccess(busPurchaseResponseData);
                }
                else {
                    ((ZalmeFenActivity)threeDSecureFragment.getActivity()).handlePurchaseResponse(busPurchaseResponseData, true);
                }
                threeDSecureFragment.dismissDialog();
                break;
            }
            case 5: {
                ObdeVikActivity.onListLoaded((ObdeVikActivity)this.target, (List)reference);
                break;
            }
            case 4: {
                final ObdeVikBaseActivity obdeVikBaseActivity = (ObdeVikBaseActivity)this.target;
                final List list = (List)reference;
                // A null or empty list leaves the activity's earlier billing data untouched.
                if (list != null && !list.isEmpty()) {
                    obdeVikBaseActivity.summaryItems = new ArrayList<SelectableBillingInfo>();
                    // The first entry becomes the current billing information and the only item
                    // marked selected. For example, three entries give the selections true, false,
                    // false, a selectedIndex of 0 and a see-all count of 3.
                    for (int i = 0; i < list.size(); ++i) {
                        if (i == 0) {
                            obdeVikBaseActivity.billingInformation = (BillingInformation)list.get(i);
                        }
                        obdeVikBaseActivity.summaryItems.add(new SelectableBillingInfo((BillingInformation)list.get(i), i == 0));
                    }
                    obdeVikBaseActivity.selectedIndex = 0;
                    obdeVikBaseActivity.billingBinding.billingSeeAllTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("billing_info_see_all"), obdeVikBaseActivity.summaryItems.size()));
                    break;
                }
                break;
            }
            case 3: {
                // Type 3 hands the loaded localization texts to the activity for storage.
                CytavexActivity.storeLocalizationTexts((CytavexActivity)this.target, (List)reference);
                break;
            }
            case 2: {
                final HotelPaymentResultFragment hotelPaymentResultFragment = (HotelPaymentResultFragment)this.target;
                final String s5 = (String)reference;
                final FragmentActivity activity = hotelPaymentResultFragment.getActivity();
                // If the fragment is no longer attached to an activity, the web page is not shown.
                if (activity != null) {
                    final WebViewDialogFragment webViewDialogFragment = new WebViewDialogFragment();
                    final Bundle arguments = new Bundle();
                    // The emitted string is passed as the web view source to a full-screen dialog
                    // that shares the fragment's session.
                    arguments.putString(IntentKeys.WEB_VIEW_SOURCE, s5);
                    webViewDialogFragment.setFullScreen(true);
                    webViewDialogFragment.setSession(hotelPaymentResultFragment.session);
                    webViewDialogFragment.setArguments(arguments);
                    webViewDialogFragment.showDialog(activity.getSupportFragmentManager(), webViewDialogFragment.getTag());
                    break;
                }
                break;
            }
            case 1: {
                MuttasUpsellFragment.handleUpsellResponse((MuttasUpsellFragment)this.target, (List)reference);
                break;
            }
            case 0: {
                final HotelPayment3dSecureFragment hotelPayment3dSecureFragment = (HotelPayment3dSecureFragment)this.target;
                final HotelPurchaseResponse hotelPurchaseResponse = (HotelPurchaseResponse)reference;
                // Same settlement rule as the bus branch, but the result goes to the purchase
                // controller's view and no loading indicator is hidden here; the dialog is
                // dismissed in both outcomes.
                if (hotelPurchaseResponse.success && hotelPurchaseResponse.completed) {
                    final OfferActionHandler purchaseController = hotelPayment3dSecureFragment.purchaseController;
                    purchaseController.presenter.getView().onPurchaseSuccess(hotelPurchaseResponse);
                }
                else {
                    hotelPayment3dSecureFragment.purchaseController.presenter.getView().handlePurchaseResponse(hotelPurchaseResponse, true, true);
                }
                hotelPayment3dSecureFragment.dismissDialog();
                break;
            }
        }
    }
}
