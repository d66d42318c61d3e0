/*
 * Clickable text span for the hotel payment screen whose integer type picks both the action run on
 * a tap and how the text is painted. Each tap becomes work on the shared HotelPaymentViewModel.
 * Policy pages and a fixed terms page open as web-view dialog events, and an info alert can be
 * dispatched. A sales-contract request can also be built and sent, followed by an analytics call
 * when a tracker exists. Drawing keeps the platform link style, then removes the underline and
 * colors the text from a color resource or through the view model's paint styling.
 */
package app.hotel.checkout;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.content.ContextCompat;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.hotel.map.HotelEventTracker;
import com.cytavex.androidside.CytavexApplication;
import app.hotel.filter2.HotelConstants;
import com.cytavex.androidside.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.currency2.FlightTextUtils;

public final class VoucherLinkSpan extends ClickableSpan {

    // Selects which link this span opens and how it is drawn.
    public final int spanType;

    /**
     * Receives every event and request sent from onClick, and supplies the context used to resolve
     * colors in updateDrawState.
     */
    public final HotelPaymentViewModel viewModel;

    public VoucherLinkSpan(HotelPaymentViewModel hotelPaymentViewModel, int spanType) {
        this.spanType = spanType;
        this.viewModel = hotelPaymentViewModel;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 5 have their own actions; any other value, negative ones included, falls to
        // the default branch.
        switch (this.spanType) {
            case 0:
                HotelPaymentViewModel hotelPaymentViewModel = this.viewModel;
                // Types 0 and 1 differ only in the policy key given to getPolicyUrl. The URL is
                // built from the session's selected language at tap time, so a language change
                // shows up on the next tap.
                String selectedAppLanguage = hotelPaymentViewModel.getSession().selectedAppLanguage;
                hotelPaymentViewModel.dispatchEvent(new OpenWebViewDialog(HotelPaymentViewModel.getPolicyUrl(hotelPaymentViewModel, selectedAppLanguage, "clarification"), true));
                return;
            case 1:
                HotelPaymentViewModel hotelPaymentViewModel2 = this.viewModel;
                String selectedAppLanguage2 = hotelPaymentViewModel2.getSession().selectedAppLanguage;
                hotelPaymentViewModel2.dispatchEvent(new OpenWebViewDialog(HotelPaymentViewModel.getPolicyUrl(hotelPaymentViewModel2, selectedAppLanguage2, "cookie"), true));
                return;
            case 2:
                HotelPaymentViewModel hotelPaymentViewModel3 = this.viewModel;
                // Nothing happens when the validity provider is null or returns false. When the
                // form is valid, the request goes ahead only if the blocker's tryClick(1000)
                // returns false. Validity is checked first, so an invalid form never reaches the
                // blocker.
                Function0<Boolean> valueProvider = hotelPaymentViewModel3.getIsEveryThingValidPurchaseRequest();
                if (valueProvider != null && valueProvider.invoke().booleanValue() && !HotelPaymentViewModel.getBlocker(hotelPaymentViewModel3).tryClick(1000)) {
                    HotelPaymentViewModel.requestHotelSalesContract(hotelPaymentViewModel3, hotelPaymentViewModel3.buildSalesContractRequest(HotelConstants.HOTEL_DISTANCE_SALES_CONTRACT));
                    // The tracker may be null; the contract request has already been sent by then,
                    // so only the analytics call is skipped.
                    HotelEventTracker hotelEventCategory = HotelPaymentViewModel.getHotelEventCategory(hotelPaymentViewModel3);
                    if (hotelEventCategory != null) {
                        hotelEventCategory.trackDistanceSalesContractOpened();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                HotelPaymentViewModel hotelPaymentViewModel4 = this.viewModel;
                Function0<Boolean> valueProvider2 = hotelPaymentViewModel4.getIsEveryThingValidPurchaseRequest();
                // Same validity gate as type 2 but with no blocker check, so each repeated tap
                // sends another pre-information request.
                if (valueProvider2 != null && valueProvider2.invoke().booleanValue()) {
                    HotelPaymentViewModel.requestHotelSalesContract(hotelPaymentViewModel4, hotelPaymentViewModel4.buildSalesContractRequest(HotelConstants.HOTEL_PRE_INFORMATION_TYPE));
                    HotelEventTracker hotelEventCategory2 = HotelPaymentViewModel.getHotelEventCategory(hotelPaymentViewModel4);
                    if (hotelEventCategory2 != null) {
                        hotelEventCategory2.trackPreInformationOpened();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                HotelPaymentViewModel hotelPaymentViewModel5 = this.viewModel;
                Function0<Boolean> valueProvider3 = hotelPaymentViewModel5.getIsEveryThingValidPurchaseRequest();
                if (valueProvider3 != null && valueProvider3.invoke().booleanValue() && !HotelPaymentViewModel.getBlocker(hotelPaymentViewModel5).tryClick(1000)) {
                    Function0<String> valueProvider4 = hotelPaymentViewModel5.getCurrentPaymentType();
                    // A payment type equal to "Card" selects HOTEL_TERMS_OF_USE. Any other value,
                    // including a null provider or a null result, selects
                    // HOTEL_TERMS_OF_USE_PAY_LATER.
                    HotelPaymentViewModel.requestHotelSalesContract(hotelPaymentViewModel5, hotelPaymentViewModel5.buildSalesContractRequest(Intrinsics.areEqual(valueProvider4 != null ? valueProvider4.invoke() : null, "Card") ? HotelConstants.HOTEL_TERMS_OF_USE : HotelConstants.HOTEL_TERMS_OF_USE_PAY_LATER));
                    HotelEventTracker hotelEventCategory3 = HotelPaymentViewModel.getHotelEventCategory(hotelPaymentViewModel5);
                    if (hotelEventCategory3 != null) {
                        hotelEventCategory3.trackTermsOfUseOpened();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // Shows an alert with localized body and title texts instead of opening a page; no
                // validity check applies to this type.
                this.viewModel.dispatchEvent(new ShowAlertWithMessage(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "masterpass_information_dialog_text", true), MessageStyle.PLAIN, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("what_is_masterpass"), null, null, 240));
                return;
            default:
                // Opens a fixed external terms page in a web-view dialog, passing the same flag as
                // the policy dialogs.
                this.viewModel.dispatchEvent(new OpenWebViewDialog("https://www.masterpassturkiye.com/TermsAndConditions.aspx", true));
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Every branch calls super first because ClickableSpan.updateDrawState sets the link color
        // and turns the underline on; turning the underline off afterwards is what removes it.
        // Types 0 to 4 then set a color resolved through the view model's context, while type 5
        // and the default hand the paint to styleTextPaint.
        switch (this.spanType) {
            case 0:
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(this.viewModel.getContext(), R.color.color_owner));
                return;
            case 1:
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(this.viewModel.getContext(), R.color.color_owner));
                return;
            case 2:
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(this.viewModel.getContext(), R.color.color_owner));
                return;
            case 3:
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(this.viewModel.getContext(), R.color.color_owner));
                return;
            case 4:
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(this.viewModel.getContext(), R.color.color_owner));
                return;
            case 5:
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                HotelPaymentViewModel.styleTextPaint(this.viewModel, ds);
                return;
            default:
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                HotelPaymentViewModel.styleTextPaint(this.viewModel, ds);
                return;
        }
    }
}
