/*
 * Shows a flight-checkout pop-up that offers cancellation insurance and reports the user's choice
 * back to the checkout activity. Before the dialog is created, a caller must pass the price,
 * activity and offer through setDialogData and the listener through setListener, because onCreate
 * and the click handlers read those fields. createBinding inflates the layout into a
 * CancellationGuaranteeBinding2. onCreate fills its texts from localized keys, takes the
 * allowed-hours and refund-percent values from the offer, and builds the insurance warning text,
 * adding Turkish suffixes when the app language is tr-TR. It then attaches OpenTicketClickListener
 * instances with codes 0, 1 and 2, and the static handlers log analytics; the yes and no handlers
 * also continue checkout and dismiss the dialog.
 */
package app.busticket;

import android.os.Bundle;
import android.support.v4.media.b_2;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.UpsellOffer;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.CancellationGuaranteeBinding2;
import app.callbacks3.NavigationAction;
import app.currency2.FlightTextUtils;
import app.dialog.BaseBindingDialog;

public final class FlightCancellationInsuranceDialog extends BaseBindingDialog {
    /**
     * With a listener set, this records the yes choice through both analytics methods of the
     * activity, ticks the travel insurance checkbox and continues checkout; with no listener it
     * only dismisses the dialog.
     */
    public static void onYesClicked(final FlightCancellationInsuranceDialog dialog) {
        if (dialog.listener != null) {
            // The listener's b field is cast to ObdeVikActivity. Any listener whose b field
            // holds a different activity type throws ClassCastException here.
            final ObdeVikActivity activity = (ObdeVikActivity) ((b_2) dialog.listener).b;
            int i = ObdeVikActivity.DEFAULT_ZERO;
            activity.trackAnalyticsEvent("Flight Checkout", "Cancellation Insurance Pop-up", "Clicked on Yes from Cancellation Insurance Pop-up");
            activity.logAnalyticsEvent("Flight Checkout", "Cancellation Insurance Pop-up", "Clicked on Yes from Cancellation Insurance Pop-up");
            // The box is ticked before continueCheckout, so it is already checked when checkout
            // continues.
            activity.binding.travelInsuranceCheckBox.setChecked(true);
            activity.continueCheckout();
        }
        // Dismissal sits outside the null check, so the dialog closes whether or not a listener
        // was set.
        dialog.dismiss();
    }
    /**
     * Follows the same flow as onYesClicked with the "No" label, but leaves the travel insurance
     * checkbox as it was.
     */
    public static void onNoClicked(final FlightCancellationInsuranceDialog dialog) {
        if (dialog.listener != null) {
            // The same cast as in onYesClicked: the listener must be a b_2 whose b field is an
            // ObdeVikActivity.
            final ObdeVikActivity activity = (ObdeVikActivity) ((b_2) dialog.listener).b;
            int i = ObdeVikActivity.DEFAULT_ZERO;
            activity.trackAnalyticsEvent("Flight Checkout", "Cancellation Insurance Pop-up", "Clicked on No from Cancellation Insurance Pop-up");
            activity.logAnalyticsEvent("Flight Checkout", "Cancellation Insurance Pop-up", "Clicked on No from Cancellation Insurance Pop-up");
            activity.continueCheckout();
        }
        dialog.dismiss();
    }
    /**
     * Logs through the dialog's own activity field, which only setDialogData assigns, so
     * setDialogData must have run first. It reveals the more-info layout and leaves the dialog
     * open.
     */
    public static void onMoreInfoClicked(final FlightCancellationInsuranceDialog dialog) {
        dialog.activity.trackEvent("Flight Checkout", "Cancellation Insurance Pop-up", "Clicked on More Info from Cancellation Insurance Pop-up");
        dialog.activity.logFirebaseEvent("Flight Checkout", "Cancellation Insurance Pop-up", "Clicked on More Info from Cancellation Insurance Pop-up");
        ((CancellationGuaranteeBinding2) dialog.binding).moreInfoLayout.setVisibility(View.VISIBLE);
    }
    /**
     * Set in setDialogData, not in the constructor. onCreate reads its session language, and
     * onMoreInfoClicked logs through it.
     */
    private CytavexActivity activity;
    private final String EVENT_ACTION_FOR_CANCELLATION_INSURANCE;
    private final String EVENT_CATEGORY_FOR_CANCELLATION_INSURANCE;
    private final String EVENT_LABEL_MORE_INFO_FOR_CANCELLATION_INSURANCE;
    /**
     * Built in onCreate from the flight_travel_insurance_popup_content_second template and shown
     * as HTML in the travel insurance text view.
     */
    private String flightInsuranceWarningContextText;
    /**
     * Holds the value of the offer's CancellationAllowedHour entry; it stays null until such an
     * entry has been read.
     */
    private String hour;
    private NavigationAction listener;
    /**
     * Both percent and percentSecond start as the offer's RefundPercent value. In tr-TR, percent
     * takes the longer suffix for the first placeholder and percentSecond the shorter one for the
     * second.
     */
    private String percent;
    private String percentSecond;
    /**
     * The price text, which the buy button shows after a plus sign on a new line.
     */
    private String price;
    /**
     * An offer whose data list holds key/value entries. onCreate reads it without a null check, so
     * it must be set first.
     */
    private UpsellOffer upsellOffer;
    
    /**
     * Hands the activity and the cancellation-guarantee theme to the base dialog. The activity is
     * not stored here, so setDialogData must still supply it.
     */
    public FlightCancellationInsuranceDialog(final ObdeVikActivity activity) {
        super(activity, R.style.dialog_theme_bus_cancellation_guarantee_dialog);
        this.EVENT_CATEGORY_FOR_CANCELLATION_INSURANCE = "Flight Checkout";
        this.EVENT_ACTION_FOR_CANCELLATION_INSURANCE = "Cancellation Insurance Pop-up";
        this.EVENT_LABEL_MORE_INFO_FOR_CANCELLATION_INSURANCE = "Clicked on More Info from Cancellation Insurance Pop-up";
    }
    
    /**
     * Inflates cancellation_guarantee2 and looks up sixteen child views in a fixed order; each
     * lookup runs only if the previous view was found. Before each lookup, i is set to that view's
     * ID, so for the first missing view the exception names exactly that ID.
     */
    @Override
    public ViewBinding createBinding(final LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached. The root is later cast to RelativeLayout, so
        // the layout's root element must be one.
        final View inflate = layoutInflater.inflate(R.layout.cancellation_guarantee2, null, false);
        int i = R.id.buy_cancellation_guarentee_layout_id;
        final RelativeLayout relativeLayout = ViewBindings.findChildViewById(inflate, R.id.buy_cancellation_guarentee_layout_id);
        if (relativeLayout != null) {
            i = R.id.buy_cancellation_guarentee_text_view_id;
            final CytavexTextView cytavexTextView = ViewBindings.findChildViewById(inflate, R.id.buy_cancellation_guarentee_text_view_id);
            if (cytavexTextView != null) {
                i = R.id.dialog_background_layout_id;
                final RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(inflate, R.id.dialog_background_layout_id);
                if (relativeLayout2 != null) {
                    i = R.id.flight_click_travel_insurance;
                    final CytavexTextView cytavexTextView2 = ViewBindings.findChildViewById(inflate, R.id.flight_click_travel_insurance);
                    if (cytavexTextView2 != null) {
                        i = R.id.flight_what_assurance_cancellation_content_textview;
                        final CytavexTextView cytavexTextView3 = ViewBindings.findChildViewById(inflate, R.id.flight_what_assurance_cancellation_content_textview);
                        if (cytavexTextView3 != null) {
                            i = R.id.flight_what_assurance_cancellation_label_textview;
                            final CytavexTextView cytavexTextView4 = ViewBindings.findChildViewById(inflate, R.id.flight_what_assurance_cancellation_label_textview);
                            if (cytavexTextView4 != null) {
                                i = R.id.flight_what_assurance_cancellation_sublabel_textview;
                                final CytavexTextView cytavexTextView5 = ViewBindings.findChildViewById(inflate, R.id.flight_what_assurance_cancellation_sublabel_textview);
                                if (cytavexTextView5 != null) {
                                    i = R.id.icon_img_id;
                                    final CytavexImageView cytavexImageView = ViewBindings.findChildViewById(inflate, R.id.icon_img_id);
                                    if (cytavexImageView != null) {
                                        i = R.id.more_info_layout;
                                        final RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(inflate, R.id.more_info_layout);
                                        if (relativeLayout3 != null) {
                                            i = R.id.more_info_text_view_id;
                                            final CytavexTextView cytavexTextView6 = ViewBindings.findChildViewById(inflate, R.id.more_info_text_view_id);
                                            if (cytavexTextView6 != null) {
                                                i = R.id.standart_cancellation_guarentee_layout_id;
                                                final RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(inflate, R.id.standart_cancellation_guarentee_layout_id);
                                                if (relativeLayout4 != null) {
                                                    i = R.id.standart_cancellation_guarentee_text_view_id;
                                                    final CytavexTextView cytavexTextView7 = ViewBindings.findChildViewById(inflate, R.id.standart_cancellation_guarentee_text_view_id);
                                                    if (cytavexTextView7 != null) {
                                                        i = R.id.step1_text_view_id;
                                                        final CytavexTextView cytavexTextView8 = ViewBindings.findChildViewById(inflate, R.id.step1_text_view_id);
                                                        if (cytavexTextView8 != null) {
                                                            i = R.id.step2_text_view_id;
                                                            final CytavexTextView cytavexTextView9 = ViewBindings.findChildViewById(inflate, R.id.step2_text_view_id);
                                                            if (cytavexTextView9 != null) {
                                                                i = R.id.step_layout_id;
                                                                final LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.step_layout_id);
                                                                if (linearLayout != null) {
                                                                    i = R.id.title_text_view_id;
                                                                    final CytavexTextView cytavexTextView10 = ViewBindings.findChildViewById(inflate, R.id.title_text_view_id);
                                                                    if (cytavexTextView10 != null) {
                                                                        // The arguments follow the binding constructor's
                                                                        // parameter order, root first. Reordering views of
                                                                        // the same type would still compile but would put
                                                                        // them in the wrong binding fields.
                                                                        return new CancellationGuaranteeBinding2((RelativeLayout)inflate, relativeLayout, cytavexTextView, relativeLayout2, cytavexTextView2, cytavexTextView3, cytavexTextView4, cytavexTextView5, cytavexImageView, relativeLayout3, cytavexTextView6, relativeLayout4, cytavexTextView7, cytavexTextView8, cytavexTextView9, linearLayout, cytavexTextView10);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If step2_text_view_id is absent, for example,
        // i still holds that ID and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
    
    /**
     * Stores the three values that onCreate needs, so call it before the dialog is shown. The
     * activity is kept as a CytavexActivity, the type used by onMoreInfoClicked and the language
     * check.
     */
    public void setDialogData(final ObdeVikActivity activity, final String price, final UpsellOffer upsellOffer) {
        this.price = price;
        this.activity = (CytavexActivity)activity;
        this.upsellOffer = upsellOffer;
    }
    
    /**
     * Stored as a NavigationAction, but the yes and no handlers cast it back to b_2 to reach its b
     * field.
     */
    public void setListener(final b_2 listener) {
        this.listener = listener;
    }
    
    /**
     * Must run after setDialogData, because it dereferences upsellOffer, price and activity. The
     * buy button's template receives "\n+" followed by the price, so a price of "120" is passed as
     * a line break followed by "+120".
     */
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the window spans the full width and is
        // only as tall as its content.
        this.getWindow().setLayout(-1, -2);
        ((CancellationGuaranteeBinding2)this.binding).titleTextViewId.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_unconditional_cancellation_guarantee_title"));
        ((CancellationGuaranteeBinding2)this.binding).step1TextViewId.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_unconditional_cancellation_guarantee_step1"));
        ((CancellationGuaranteeBinding2)this.binding).step2TextViewId.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_unconditional_cancellation_guarantee_step2"));
        ((CancellationGuaranteeBinding2)this.binding).moreInfoTextViewId.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_unconditional_cancellation_guarantee_more_info"));
        ((CancellationGuaranteeBinding2)this.binding).buyCancellationGuarenteeTextViewId.setText((CharSequence)String.format(FlightTextUtils.getLocalizedHtml("dialog_flight_unconditional_cancellation_guarantee_buy_button"), new Object[] { "\n+" + this.price }));
        ((CancellationGuaranteeBinding2)this.binding).standartCancellationGuarenteeTextViewId.setText(FlightTextUtils.getLocalizedHtml("dialog_flight_unconditional_cancellation_guarantee_standart_button"));
        // Every entry is checked against both keys, so when a key appears twice the later value
        // wins. An offer lacking a key leaves that field unchanged.
        for (int i = 0; i < this.upsellOffer.data.size(); ++i) {
            if (this.upsellOffer.data.get(i).key.equals("CancellationAllowedHour")) {
                this.hour = this.upsellOffer.data.get(i).value;
            }
            if (this.upsellOffer.data.get(i).key.equals("RefundPercent")) {
                // Both fields get the same raw value, such as "70"; they differ only after the
                // Turkish suffixes below are added.
                this.percentSecond = (this.percent = this.upsellOffer.data.get(i).value);
            }
        }
        ((CancellationGuaranteeBinding2)this.binding).flightWhatAssuranceCancellationLabelTextview.setText(FlightTextUtils.getLocalizedHtml("what_assurance_cancellation_label"));
        ((CancellationGuaranteeBinding2)this.binding).flightWhatAssuranceCancellationContentTextview.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedHtml("flight_travel_insurance_popup_content_first"), new Object[] { this.hour, this.percent })));
        ((CancellationGuaranteeBinding2)this.binding).flightWhatAssuranceCancellationSublabelTextview.setText(FlightTextUtils.getLocalizedHtml("flight_travel_insurance_popup_second_label"));
        // This is concatenation, not arithmetic. With hour "48" the result is "48,5". It is built
        // before the Turkish branch, so both branches receive the same value.
        final String s = new StringBuilder().append(this.hour).append(",5").toString();
        // Only the exact string "tr-TR" selects the Turkish text; any other language gets the
        // plain percent format.
        if (this.activity.session.selectedAppLanguage.equals("tr-TR")) {
            // A RefundPercent missing from the offer matches no case. Any value not listed keeps no
            // suffix.
            switch (String.valueOf(this.percent)) {
                // The suffix follows how the number ends: "90" becomes "90'ını", "70" becomes
                // "70'ini", and "50" becomes "50'sini".
                case "90":
                case "60":
                    this.percent = new StringBuilder().append(this.percent).append("'\u0131n\u0131").toString();
                    break;
                case "85":
                case "80":
                case "75":
                case "70":
                case "65":
                case "55":
                    this.percent = new StringBuilder().append(this.percent).append("'ini").toString();
                    break;
                case "50":
                    this.percent = new StringBuilder().append(this.percent).append("'sini").toString();
                    break;
            }
            // The second placeholder takes the shorter form of the same suffix: "90" becomes
            // "90'ı", "70" becomes "70'i", and "50" becomes "50'si".
            switch (String.valueOf(this.percentSecond)) {
                case "90":
                case "60":
                    this.percentSecond = new StringBuilder().append(this.percentSecond).append("'\u0131").toString();
                    break;
                case "85":
                case "80":
                case "75":
                case "70":
                case "65":
                case "55":
                    this.percentSecond = new StringBuilder().append(this.percentSecond).append("'i").toString();
                    break;
                case "50":
                    this.percentSecond = new StringBuilder().append(this.percentSecond).append("'si").toString();
                    break;
            }
            // The arguments go in the order percent, percentSecond, hour, s, with the percent sign
            // before the number. With percent "70" and hour "48" they are "%70'ini", "%70'i", "48"
            // and "48,5". String.format parses only the template, so a percent sign inside an
            // argument is left as it is.
            this.flightInsuranceWarningContextText = String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "flight_travel_insurance_popup_content_second", false), new Object[] { "%" + this.percent, "%" + this.percentSecond, this.hour, s });
        }
        else {
            // Outside tr-TR the sign follows the number, and the first two arguments are both
            // built from percent, for example "70%" and "70%"; percentSecond is not used here.
            this.flightInsuranceWarningContextText = String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "flight_travel_insurance_popup_content_second", false), new Object[] { new StringBuilder().append(this.percent).append("%").toString(), new StringBuilder().append(this.percent).append("%").toString(), this.hour, s });
        }
        ((CancellationGuaranteeBinding2)this.binding).flightClickTravelInsurance.setText(Html.fromHtml(this.flightInsuranceWarningContextText));
        ((CancellationGuaranteeBinding2)this.binding).moreInfoTextViewId.setOnClickListener((View.OnClickListener)new OpenTicketClickListener(this, 0));
        ((CancellationGuaranteeBinding2)this.binding).standartCancellationGuarenteeLayoutId.setOnClickListener((View.OnClickListener)new OpenTicketClickListener(this, 1));
        ((CancellationGuaranteeBinding2)this.binding).buyCancellationGuarenteeLayoutId.setOnClickListener((View.OnClickListener)new OpenTicketClickListener(this, 2));
    }
}
