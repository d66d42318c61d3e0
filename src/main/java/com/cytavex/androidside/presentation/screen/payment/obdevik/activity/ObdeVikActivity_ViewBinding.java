/*
 * Looks up the payment screen's views inside a source view, stores them into fields of an
 * ObdeVikActivity, and attaches click listeners that forward taps to the activity's handler
 * methods. The constructor runs the parent binding first and then does every lookup in a fixed
 * order, stopping with an exception at the first id that is missing or has the wrong view type.
 * Each view that gets a listener is also kept in a field of this object, so unbind can detach it
 * later without going through the activity. unbind may run at most once: it clears the activity's
 * fields, removes the listeners, and then hands over to the parent.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.DraggableFloatingActionButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds the flight payment screen's views and click handlers onto ObdeVikActivity on top of
 * whatever the parent binding already wires up. Every lookup here is required, so the layout used
 * by the activity must contain every listed id with a compatible view type, or construction fails
 * before the activity can use any field.
 */
public class ObdeVikActivity_ViewBinding extends com.cytavex.androidside.presentation.activity.CytavexActivity_ViewBinding {
    /**
     * Non-null from construction until unbind, which uses null here as its marker that the
     * bindings are already cleared.
     */
    public ObdeVikActivity target;

    /**
     * Each of these eight fields holds one view that was given a click listener in the
     * constructor, so unbind can remove that listener. For view7f0a0610, view7f0a0611,
     * view7f0a0614, view7f0a0373 and view7f0a019d, this is the only field anywhere that holds the
     * view, since the activity gets no field for them.
     */
    public View view7f0a0371;
    public View view7f0a0385;
    public View view7f0a0372;
    public View view7f0a0373;
    public View view7f0a0610;
    public View view7f0a0611;
    public View view7f0a0614;
    public View view7f0a019d;

    /**
     * Fields are written one by one as they are found, so if a lookup throws partway through, the
     * fields bound before it stay set on the activity and the rest keep their previous values.
     */
    public ObdeVikActivity_ViewBinding(final ObdeVikActivity target, View source) {
        // The parent binds its own views from the same source before any of the lookups below run.
        super(target, source);

        // Kept so unbind can reach the activity; the listeners below capture the constructor
        // parameter directly, not this field.
        this.target = target;

        // Reused by each block that needs both a field and a listener, and overwritten by the next
        // block only after its value has been copied into a listener field.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // cannot be cast, and puts the quoted field description into the message.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_constraint_layout, "field 'rootView'", ConstraintLayout.class);
        target.rootScrollView = Utils.findRequiredViewAsType(source, R.id.root_scrollView, "field 'rootScrollView'", ScrollView.class);
        target.outboundJourneyRecyclerView = Utils.findRequiredViewAsType(source, R.id.outbound_journey_recyclerView, "field 'outboundJourneyRecyclerView'", CytavexRecyclerView.class);
        target.returnJourneyDetailLayout = Utils.findRequiredViewAsType(source, R.id.return_journey_detail_cardView, "field 'returnJourneyDetailLayout'", MaterialCardView.class);
        target.returnJourneyRecyclerView = Utils.findRequiredViewAsType(source, R.id.return_journey_recyclerView, "field 'returnJourneyRecyclerView'", CytavexRecyclerView.class);
        target.promotionWarningTextView = Utils.findRequiredViewAsType(source, R.id.promotion_warning_textView, "field 'promotionWarningTextView'", CytavexTextView.class);
        target.warningMessageLayout = Utils.findRequiredViewAsType(source, R.id.flight_payment_warning_layout, "field 'warningMessageLayout'", LinearLayout.class);
        target.paymentWarningRecyclerView = Utils.findRequiredViewAsType(source, R.id.payment_warning_recyclerView, "field 'paymentWarningRecyclerView'", CytavexRecyclerView.class);
        target.pricingInfoLayout = Utils.findRequiredViewAsType(source, R.id.pricing_info_root_layout, "field 'pricingInfoLayout'", MaterialCardView.class);
        target.pricingInfoHeaderTextView = Utils.findRequiredViewAsType(source, R.id.pricing_info_header_textView, "field 'pricingInfoHeaderTextView'", CytavexTextView.class);
        target.journeyPricingRecyclerView = Utils.findRequiredViewAsType(source, R.id.journey_pricing_recyclerView, "field 'journeyPricingRecyclerView'", CytavexRecyclerView.class);
        target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.total_price_textView, "field 'totalPriceTextView'", CytavexTextView.class);
        target.muttasPriceInfoTextView = Utils.findRequiredViewAsType(source, R.id.muttas_pricing_info_text, "field 'muttasPriceInfoTextView'", CytavexTextView.class);
        target.muttasInfoPrice = Utils.findRequiredViewAsType(source, R.id.muttas_info_price, "field 'muttasInfoPrice'", CytavexTextView.class);
        // Bound with findRequiredView and no cast, so any view type is accepted here; only the
        // presence of the id is checked.
        target.dividerSecond = Utils.findRequiredView(source, R.id.divider_second, "field 'dividerSecond'");
        target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.contact_info_phone_inputLayout, "field 'phoneInputLayout'", CytavexInputLayout.class);
        target.mailInputLayout = Utils.findRequiredViewAsType(source, R.id.contact_info_mail_inputLayout, "field 'mailInputLayout'", CytavexInputLayout.class);
        target.travelInsuranceLayout = Utils.findRequiredViewAsType(source, R.id.travel_insurance_layout, "field 'travelInsuranceLayout'", FrameLayout.class);
        target.muttasTravelLayout = Utils.findRequiredViewAsType(source, R.id.muttas_travel_layout, "field 'muttasTravelLayout'", FrameLayout.class);
        target.contactInfoLayout = Utils.findRequiredViewAsType(source, R.id.contact_info_root_layout, "field 'contactInfoLayout'", MaterialCardView.class);
        target.passengerInfoLayout = Utils.findRequiredViewAsType(source, R.id.passenger_info_layout, "field 'passengerInfoLayout'", FrameLayout.class);
        target.paymentOptionsLayout = Utils.findRequiredViewAsType(source, R.id.payment_options_layout, "field 'paymentOptionsLayout'", FrameLayout.class);
        target.termsAndConditionsCheckBox = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_checkBox, "field 'termsAndConditionsCheckBox'", CytavexCheckBox.class);
        target.termsAndConditionsTextView = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_textView, "field 'termsAndConditionsTextView'", CytavexTextView.class);
        target.smsAndMailPermissionCheckBox = Utils.findRequiredViewAsType(source, R.id.sms_and_mail_permission_checkBox, "field 'smsAndMailPermissionCheckBox'", CytavexCheckBox.class);
        target.smsAndMailPermissionTextView = Utils.findRequiredViewAsType(source, R.id.sms_and_mail_permission_textView, "field 'smsAndMailPermissionTextView'", CytavexTextView.class);
        target.purchaseButtonLayout = Utils.findRequiredViewAsType(source, R.id.purchase_button_layout, "field 'purchaseButtonLayout'", ConstraintLayout.class);
        target.purchasePriceTextView = Utils.findRequiredViewAsType(source, R.id.purchase_price_textView, "field 'purchasePriceTextView'", CytavexTextView.class);
        target.currencyWarningTextView = Utils.findRequiredViewAsType(source, R.id.currency_warning_textView, "field 'currencyWarningTextView'", CytavexTextView.class);
        target.mailSuggestionLayout = Utils.findRequiredViewAsType(source, R.id.mail_suggestion_layout, "field 'mailSuggestionLayout'", ConstraintLayout.class);
        target.connectToSupportButton = Utils.findRequiredViewAsType(source, R.id.connect_to_support_fab, "field 'connectToSupportButton'", DraggableFloatingActionButton.class);
        target.messageCounter = Utils.findRequiredViewAsType(source, R.id.message_counter, "field 'messageCounter'", CytavexTextView.class);
        target.textviewAnnouncementDescription = Utils.findRequiredViewAsType(source, R.id.textview_announcement_description, "field 'textviewAnnouncementDescription'", CytavexTextView.class);
        target.textviewAnnouncementUrl = Utils.findRequiredViewAsType(source, R.id.textview_announcement_url, "field 'textviewAnnouncementUrl'", CytavexTextView.class);
        target.annoucementContainer = Utils.findRequiredViewAsType(source, R.id.annoucement_container, "field 'annoucementContainer'", LinearLayout.class);

        // The description names both the field and the handler, so an error for a missing id
        // points at both. The view is found once, cast for the activity field, and kept uncast for
        // the listener.
        view = Utils.findRequiredView(source, R.id.flight_journey_voucher_code, "field 'flightJourneyVoucherCode' and method 'onClickVoucherCode'");
        target.flightJourneyVoucherCode = Utils.castView(view, R.id.flight_journey_voucher_code, "field 'flightJourneyVoucherCode'", LinearLayout.class);
        // unbind removes the listener through this field after the activity's field has already
        // been nulled, so listener removal does not depend on the activity's copy.
        view7f0a0371 = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives after another
        // debounced click was accepted but before its re-enable step has run on the main thread.
        // That state is shared by all such listeners, so two quick taps on different bound views
        // can deliver only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no argument, so it is not told which view was clicked; this
                // view is the only one wired to it.
                target.onClickVoucherCode();
            }
        });

        // Same find, cast, keep and listen pattern as the voucher code view, with taps going to
        // onClickLogin.
        view = Utils.findRequiredView(source, R.id.flight_payment_voucher_login_container, "field 'flightJourneyVoucherLoginContainer' and method 'onClickLogin'");
        target.flightJourneyVoucherLoginContainer = Utils.castView(view, R.id.flight_payment_voucher_login_container, "field 'flightJourneyVoucherLoginContainer'", LinearLayout.class);
        view7f0a0385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLogin();
            }
        });

        // Field-only bindings from here on are cast and stored on the activity but are not kept by
        // this object.
        target.flightJourneyVoucherCodeContainer = Utils.findRequiredViewAsType(source, R.id.flight_payment_voucher_code_container, "field 'flightJourneyVoucherCodeContainer'", LinearLayout.class);
        target.flightJourneyVoucherCodeText = Utils.findRequiredViewAsType(source, R.id.flight_journey_voucher_code_text, "field 'flightJourneyVoucherCodeText'", CytavexEditText.class);

        // The add button is cast to CytavexTextView for the field, while the click handler takes no
        // argument, so the cast type matters only to the field.
        view = Utils.findRequiredView(source, R.id.flight_journey_voucher_code_button, "field 'flightJourneyVoucherAddButton' and method 'onClickAddNewCouponForFlight'");
        target.flightJourneyVoucherAddButton = Utils.castView(view, R.id.flight_journey_voucher_code_button, "field 'flightJourneyVoucherAddButton'", CytavexTextView.class);
        view7f0a0372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddNewCouponForFlight();
            }
        });

        // The delete container and delete text get fields only. The tap that removes a voucher is
        // wired to a separate delete button id further down, which has no activity field.
        target.flightJourneyVoucherDeleteContainer = Utils.findRequiredViewAsType(source, R.id.flight_payment_voucher_code_delete_container, "field 'flightJourneyVoucherDeleteContainer'", LinearLayout.class);
        target.flightJourneyVoucherDeleteText = Utils.findRequiredViewAsType(source, R.id.flight_journey_voucher_code_delete_text, "field 'flightJourneyVoucherDeleteText'", CytavexTextView.class);
        target.flightJourneyVoucherUpDownImg = Utils.findRequiredViewAsType(source, R.id.flight_journey_voucher_updown_image, "field 'flightJourneyVoucherUpDownImg'", CytavexImageView.class);
        target.passengerCountVoucher = Utils.findRequiredViewAsType(source, R.id.flight_journey_passenger_count_textView, "field 'passengerCountVoucher'", CytavexTextView.class);
        target.flightVoucherDescriptionInfoContainer = Utils.findRequiredViewAsType(source, R.id.flight_payment_voucher_description_info_container, "field 'flightVoucherDescriptionInfoContainer'", LinearLayout.class);
        target.totalPriceLayoutVoucher = Utils.findRequiredViewAsType(source, R.id.flight_journey_total_price_layout, "field 'totalPriceLayoutVoucher'", LinearLayout.class);
        target.voucherContainerFlightJourneyVoucher = Utils.findRequiredViewAsType(source, R.id.flight_payment_voucher_container, "field 'voucherContainerFlightJourneyVoucher'", LinearLayout.class);
        target.descriptionInfoTextFlightJourneyVoucher = Utils.findRequiredViewAsType(source, R.id.flight_journey_voucher_description_info_text, "field 'descriptionInfoTextFlightJourneyVoucher'", CytavexTextView.class);
        target.descriptionInfoImageFlightJourneyVoucher = Utils.findRequiredViewAsType(source, R.id.flight_journey_voucher_description_info_image, "field 'descriptionInfoImageFlightJourneyVoucher'", CytavexImageView.class);
        target.priceLayoutFlightJourneyVoucher = Utils.findRequiredViewAsType(source, R.id.flight_journey_voucher_price_layout, "field 'priceLayoutFlightJourneyVoucher'", LinearLayout.class);
        target.priceDescriptionTextFlightJourneyVoucher = Utils.findRequiredViewAsType(source, R.id.flight_journey_voucher_price_description_textView, "field 'priceDescriptionTextFlightJourneyVoucher'", CytavexTextView.class);
        target.priceTextFlightJourneyVoucher = Utils.findRequiredViewAsType(source, R.id.flight_journey_voucher_price_textView, "field 'priceTextFlightJourneyVoucher'", CytavexTextView.class);
        // The phone code title text and the Spinner are field-only; taps for phone code selection
        // are wired to the title's enclosing layout near the end of the constructor.
        target.titlePhoneCode = Utils.findRequiredViewAsType(source, R.id.contact_phone_code_title, "field 'titlePhoneCode'", CytavexTextView.class);
        target.spinnerPhoneCode = Utils.findRequiredViewAsType(source, R.id.contact_phone_code_spinner, "field 'spinnerPhoneCode'", Spinner.class);
        target.masterpassContainer = Utils.findRequiredViewAsType(source, R.id.masterpass_container, "field 'masterpassContainer'", LinearLayout.class);
        target.masterpassInfoTextView = Utils.findRequiredViewAsType(source, R.id.masterpass_add_card_textView, "field 'masterpassInfoTextView'", CytavexTextView.class);
        target.masterpassAddCardCheckBox = Utils.findRequiredViewAsType(source, R.id.masterpass_add_card_checkBox, "field 'masterpassAddCardCheckBox'", CytavexCheckBox.class);
        target.masterpassTermsCardTextView = Utils.findRequiredViewAsType(source, R.id.masterpass_terms_card_textView, "field 'masterpassTermsCardTextView'", CytavexTextView.class);
        target.masterpassLogoSecondaryImageView = Utils.findRequiredViewAsType(source, R.id.masterpass_logo_secondary_imageView, "field 'masterpassLogoSecondaryImageView'", CytavexImageView.class);
        // Last of the field bindings; the views below are bound only for their click listeners.
        target.installmentOptionsTextView = Utils.findRequiredViewAsType(source, R.id.installment_options_textView, "field 'installmentOptionsTextView'", CytavexTextView.class);

        // The description names only the method because no activity field receives this view,
        // which is why view7f0a0610 is the only reference this binding keeps.
        view = Utils.findRequiredView(source, R.id.mail_suggestion_gmail_textView, "method 'mailSuggestionClick'");
        view7f0a0610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to TextView when the click happens. Because
                // findRequiredView did not check the type, a non-TextView under this id would bind
                // without error and fail only on the first tap.
                target.mailSuggestionClick(Utils.castParam(p0, "doClick", 0, "mailSuggestionClick", 0, TextView.class));
            }
        });

        // Second of three views that share mailSuggestionClick. The handler receives the tapped
        // view itself, so that view is what tells the three taps apart.
        view = Utils.findRequiredView(source, R.id.mail_suggestion_hotmail_textView, "method 'mailSuggestionClick'");
        view7f0a0611 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mailSuggestionClick(Utils.castParam(p0, "doClick", 0, "mailSuggestionClick", 0, TextView.class));
            }
        });

        // Third view sharing mailSuggestionClick, with the same click-time cast to TextView.
        view = Utils.findRequiredView(source, R.id.mail_suggestion_windowslive_textView, "method 'mailSuggestionClick'");
        view7f0a0614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mailSuggestionClick(Utils.castParam(p0, "doClick", 0, "mailSuggestionClick", 0, TextView.class));
            }
        });

        // Connects the delete button, which has no field, to onClickRemoveVoucherCode. Its
        // listener takes the same no-argument form as the other handlers.
        view = Utils.findRequiredView(source, R.id.flight_journey_voucher_code_delete_button, "method 'onClickRemoveVoucherCode'");
        view7f0a0373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRemoveVoucherCode();
            }
        });

        // Taps on the whole phone code title layout go to personalPhoneCodeClick; the layout
        // itself is kept only in view7f0a019d.
        view = Utils.findRequiredView(source, R.id.contact_phone_code_title_layout, "method 'personalPhoneCodeClick'");
        view7f0a019d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.personalPhoneCodeClick();
            }
        });

    }

    /**
     * Undoes the constructor: it clears the activity's fields, then detaches every listener, then
     * lets the parent undo its own bindings.
     */
    @Override
    public void unbind() {
        // A local copy is needed because the field is nulled on the next lines, before the
        // activity's fields are cleared through this reference.
        ObdeVikActivity target = this.target;
        // A second call finds the field already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before any other step, so even if a later step throws, another call
        // reports the bindings as cleared rather than running again.
        this.target = null;

        // After this, activity code that reads any of these fields sees null. The activity also no
        // longer holds references into the view hierarchy through them.
        target.rootView = null;
        target.rootScrollView = null;
        target.outboundJourneyRecyclerView = null;
        target.returnJourneyDetailLayout = null;
        target.returnJourneyRecyclerView = null;
        target.promotionWarningTextView = null;
        target.warningMessageLayout = null;
        target.paymentWarningRecyclerView = null;
        target.pricingInfoLayout = null;
        target.pricingInfoHeaderTextView = null;
        target.journeyPricingRecyclerView = null;
        target.totalPriceTextView = null;
        target.muttasPriceInfoTextView = null;
        target.muttasInfoPrice = null;
        target.dividerSecond = null;
        target.phoneInputLayout = null;
        target.mailInputLayout = null;
        target.travelInsuranceLayout = null;
        target.muttasTravelLayout = null;
        target.contactInfoLayout = null;
        target.passengerInfoLayout = null;
        target.paymentOptionsLayout = null;
        target.termsAndConditionsCheckBox = null;
        target.termsAndConditionsTextView = null;
        target.smsAndMailPermissionCheckBox = null;
        target.smsAndMailPermissionTextView = null;
        target.purchaseButtonLayout = null;
        target.purchasePriceTextView = null;
        target.currencyWarningTextView = null;
        target.mailSuggestionLayout = null;
        target.connectToSupportButton = null;
        target.messageCounter = null;
        target.textviewAnnouncementDescription = null;
        target.textviewAnnouncementUrl = null;
        target.annoucementContainer = null;
        target.flightJourneyVoucherCode = null;
        target.flightJourneyVoucherLoginContainer = null;
        target.flightJourneyVoucherCodeContainer = null;
        target.flightJourneyVoucherCodeText = null;
        target.flightJourneyVoucherAddButton = null;
        target.flightJourneyVoucherDeleteContainer = null;
        target.flightJourneyVoucherDeleteText = null;
        target.flightJourneyVoucherUpDownImg = null;
        target.passengerCountVoucher = null;
        target.flightVoucherDescriptionInfoContainer = null;
        target.totalPriceLayoutVoucher = null;
        target.voucherContainerFlightJourneyVoucher = null;
        target.descriptionInfoTextFlightJourneyVoucher = null;
        target.descriptionInfoImageFlightJourneyVoucher = null;
        target.priceLayoutFlightJourneyVoucher = null;
        target.priceDescriptionTextFlightJourneyVoucher = null;
        target.priceTextFlightJourneyVoucher = null;
        target.titlePhoneCode = null;
        target.spinnerPhoneCode = null;
        target.masterpassContainer = null;
        target.masterpassInfoTextView = null;
        target.masterpassAddCardCheckBox = null;
        target.masterpassTermsCardTextView = null;
        target.masterpassLogoSecondaryImageView = null;
        target.installmentOptionsTextView = null;

        // Each anonymous listener captured the activity, so removing it breaks the reference from
        // the view back to the activity. The field is then nulled so this object stops holding the
        // view.
        view7f0a0371.setOnClickListener(null);
        view7f0a0371 = null;
        view7f0a0385.setOnClickListener(null);
        view7f0a0385 = null;
        view7f0a0372.setOnClickListener(null);
        view7f0a0372 = null;
        view7f0a0610.setOnClickListener(null);
        view7f0a0610 = null;
        view7f0a0611.setOnClickListener(null);
        view7f0a0611 = null;
        view7f0a0614.setOnClickListener(null);
        view7f0a0614 = null;
        view7f0a0373.setOnClickListener(null);
        view7f0a0373 = null;
        view7f0a019d.setOnClickListener(null);
        view7f0a019d = null;

        // The parent runs last, the reverse of the constructor, where it ran first.
        super.unbind();
    }
}
