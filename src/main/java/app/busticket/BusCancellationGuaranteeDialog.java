/*
 * Shows a bus-ticket cancellation-guarantee offer dialog over the payment activity and reports the
 * user's choice back to it. The caller first hands over the activity, price and allowed
 * cancellation minutes through setPaymentDetails, and onCreate reads those fields to fill the
 * text. createBinding inflates the layout and checks every required child view before wrapping
 * them in a binding. The two button rows get click listeners with codes 0 and 1. The static click
 * handlers send the same analytics event to the activity and then dismiss. Only the buy handler
 * also ticks the activity's travel-insurance checkbox.
 */
package app.busticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.CancellationGuaranteeBinding;
import app.currency2.FlightTextUtils;
import app.dialog.BaseBindingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BusCancellationGuaranteeDialog extends BaseBindingDialog {
    /** Set by the checkout (it goes back when called); kept for the caller, not called here. */
    private Function0<Unit> listener;
    /**
     * Price text shown on the buy button after a line break and a plus sign.
     */
    private String price;
    /**
     * Stays null until setPaymentDetails runs. While it is null, both click handlers skip the
     * event and checkbox work and only dismiss the dialog.
     */
    private ZalmeFenActivity activity;
    /**
     * A value of zero or less makes onCreate use the generic first-step text instead of the one
     * that includes the minutes.
     */
    private int cancellationAllowanceMinutes = 0;

    public BusCancellationGuaranteeDialog(ZalmeFenActivity zalmeFenActivity) {
        super(zalmeFenActivity, R.style.dialog_theme_bus_cancellation_guarantee_dialog);
    }

    /**
     * Static so a click listener can reach it with only the dialog reference. The dialog is
     * dismissed even when no activity was set.
     */
    public static void onBuyGuaranteeClicked(BusCancellationGuaranteeDialog dialog) {
        ZalmeFenActivity zalmeFenActivity = dialog.activity;
        if (zalmeFenActivity != null) {
            String category = ZalmeFenActivity.getEventCategoryForCancellationInsurance(zalmeFenActivity);
            String action = ZalmeFenActivity.getEventActionForCancellationInsurance(zalmeFenActivity);
            String label = ZalmeFenActivity.getEventLabelYesButtonForCancellationInsurance(zalmeFenActivity);
            // The same category, action and label are sent to the event API and to analytics.
            zalmeFenActivity.sendEventRequest(category, action, label);
            zalmeFenActivity.trackEvent(category, action, label);
            // Ticking the activity's insurance checkbox is what carries the "buy" choice into the
            // checkout. The standard-cancellation handler never changes it.
            zalmeFenActivity.binding.travelInsuranceCheckBox.setChecked(true);
            zalmeFenActivity.hideKeyboard();
        }
        dialog.dismiss();
    }

    /**
     * Logs the same category and action as the buy handler but with the "no" label, and leaves the
     * insurance checkbox as it is.
     */
    public static void onStandardCancellationClicked(BusCancellationGuaranteeDialog dialog) {
        ZalmeFenActivity zalmeFenActivity = dialog.activity;
        if (zalmeFenActivity != null) {
            String category = ZalmeFenActivity.getEventCategoryForCancellationInsurance(zalmeFenActivity);
            String action = ZalmeFenActivity.getEventActionForCancellationInsurance(zalmeFenActivity);
            String label = ZalmeFenActivity.getEventLabelNoButtonForCancellationInsurance(zalmeFenActivity);
            zalmeFenActivity.sendEventRequest(category, action, label);
            zalmeFenActivity.trackEvent(category, action, label);
            zalmeFenActivity.hideKeyboard();
        }
        dialog.dismiss();
    }

    /**
     * These values must be set before the dialog is shown, because onCreate reads price and
     * minutes once when it builds the text.
     */
    public final void setPaymentDetails(ZalmeFenActivity zalmeFenActivity, String price, int cancellationAllowanceMinutes) {
        this.price = price;
        this.activity = zalmeFenActivity;
        this.cancellationAllowanceMinutes = cancellationAllowanceMinutes;
    }

    public final void setListener(Function0<Unit> listener) {
        this.listener = listener;
    }

    @Override // app.dialog.BaseBindingDialog
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        // The root is inflated without a parent and cast to RelativeLayout later, so the layout's
        // top element has to be a RelativeLayout.
        View rootView = layoutInflater.inflate(R.layout.cancellation_guarantee, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported below
        int id = R.id.buy_cancellation_guarentee_layout_id;
        // The lookups are nested, so a missing view stops the chain at once and leaves id pointing
        // at that view.
        RelativeLayout buyCancellationGuarenteeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.buy_cancellation_guarentee_layout_id);
        if (buyCancellationGuarenteeLayout != null) {
            id = R.id.buy_cancellation_guarentee_text_view_id;
            CytavexTextView buyCancellationGuarenteeTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.buy_cancellation_guarentee_text_view_id);
            if (buyCancellationGuarenteeTextView != null) {
                id = R.id.dialog_background_layout_id;
                RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.dialog_background_layout_id);
                if (contentLayout != null) {
                    id = R.id.icon_img_id;
                    CytavexImageView imageView = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.icon_img_id);
                    if (imageView != null) {
                        id = R.id.standart_cancellation_guarentee_layout_id;
                        RelativeLayout standartCancellationGuarenteeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.standart_cancellation_guarentee_layout_id);
                        if (standartCancellationGuarenteeLayout != null) {
                            id = R.id.standart_cancellation_guarentee_text_view_id;
                            CytavexTextView standartCancellationGuarenteeTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.standart_cancellation_guarentee_text_view_id);
                            if (standartCancellationGuarenteeTextView != null) {
                                id = R.id.step1_text_view_id;
                                CytavexTextView step1TextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.step1_text_view_id);
                                if (step1TextView != null) {
                                    id = R.id.step2_text_view_id;
                                    CytavexTextView step2TextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.step2_text_view_id);
                                    if (step2TextView != null) {
                                        id = R.id.step3_text_view_id;
                                        CytavexTextView step3TextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.step3_text_view_id);
                                        if (step3TextView != null) {
                                            id = R.id.step_layout_id;
                                            LinearLayout stepsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.step_layout_id);
                                            if (stepsLayout != null) {
                                                id = R.id.title_text_view_id;
                                                CytavexTextView titleTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.title_text_view_id);
                                                if (titleTextView != null) {
                                                    id = R.id.warning_layout;
                                                    RelativeLayout warningLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.warning_layout);
                                                    if (warningLayout != null) {
                                                        id = R.id.warning_text_view_id;
                                                        CytavexTextView warningTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.warning_text_view_id);
                                                        if (warningTextView != null) {
                                                            return new CancellationGuaranteeBinding((RelativeLayout) rootView, buyCancellationGuarenteeLayout, buyCancellationGuarenteeTextView,
                                                                    contentLayout, imageView, standartCancellationGuarenteeLayout, standartCancellationGuarenteeTextView,
                                                                    step1TextView, step2TextView, step3TextView, stepsLayout, titleTextView, warningLayout, warningTextView);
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
        // If, for example, the step-two text view is absent, id still holds step2_text_view_id
        // here. The exception message then ends with that resource's full name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.dialog.BaseBindingDialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT, so the window spans the
        // screen width and is only as tall as its content.
        getWindow().setLayout(-1, -2);
        ((CancellationGuaranteeBinding) this.binding).titleTextViewId.setText(FlightTextUtils.getLocalizedHtml("dialog_bus_unconditional_cancellation_guarantee_title"));
        // With, say, 30 minutes, the "_with_min" template is formatted with 30. With 0, the
        // unformatted step-one template is used.
        if (this.cancellationAllowanceMinutes > 0) {
            ((CancellationGuaranteeBinding) this.binding).step1TextViewId.setText(String.format(FlightTextUtils.getLocalizedHtml("dialog_bus_unconditional_cancellation_guarantee_step1_with_min"), Integer.valueOf(this.cancellationAllowanceMinutes)));
        } else {
            ((CancellationGuaranteeBinding) this.binding).step1TextViewId.setText(FlightTextUtils.getLocalizedHtml("dialog_bus_unconditional_cancellation_guarantee_step1"));
        }
        ((CancellationGuaranteeBinding) this.binding).step2TextViewId.setText(FlightTextUtils.getLocalizedHtml("dialog_bus_unconditional_cancellation_guarantee_step2"));
        ((CancellationGuaranteeBinding) this.binding).step3TextViewId.setText(FlightTextUtils.getLocalizedHtml("dialog_bus_unconditional_cancellation_guarantee_step3"));
        ((CancellationGuaranteeBinding) this.binding).warningTextViewId.setText(FlightTextUtils.getLocalizedHtml("dialog_bus_unconditional_cancellation_guarantee_warning"));
        ((CancellationGuaranteeBinding) this.binding).buyCancellationGuarenteeTextViewId.setText(String.format(FlightTextUtils.getLocalizedHtml("dialog_bus_unconditional_cancellation_guarantee_buy_button"), "\n+" + this.price));
        ((CancellationGuaranteeBinding) this.binding).standartCancellationGuarenteeTextViewId.setText(FlightTextUtils.getLocalizedHtml("dialog_bus_unconditional_cancellation_guarantee_standart_button"));
        ((CancellationGuaranteeBinding) this.binding).standartCancellationGuarenteeLayoutId.setOnClickListener(new ButtonClickListener(this, 1));
        ((CancellationGuaranteeBinding) this.binding).buyCancellationGuarenteeLayoutId.setOnClickListener(new ButtonClickListener(this, 0));
    }

}
