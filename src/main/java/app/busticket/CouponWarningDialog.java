/*
 * Shows a yes/no warning whose description embeds a price and whose title is picked by the isAdded
 * flag. setPrice and setAdded must be called before the dialog is shown, since onCreate reads
 * price and isAdded once while building the texts. createBinding inflates the coupon warning
 * layout and requires all ten child views. The close icon and the cancel and ok buttons get
 * CancelButtonClickListener modes 0, 1 and 2, and notifyOk forwards to the ok callback.
 */
package app.busticket;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.CouponWarningBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.currency2.FlightTextUtils;
import app.dialog.BaseBindingDialog;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CouponWarningDialog
    extends BaseBindingDialog {
    /**
     * Picks the title text in onCreate and defaults to false.
     */
    private boolean isAdded;
    private ActionCallback okListener;
    /**
     * Formatted into the description in onCreate, so it has to be set before the dialog is shown.
     */
    private String price;

    public CouponWarningDialog(Context context) {
        super(context, R.style.dialog_theme_bus_cancellation_guarantee_dialog);
    }

    /**
     * Calls the ok callback if one is set and does nothing else; it does not dismiss the dialog
     * itself.
     */
    public static void notifyOk(CouponWarningDialog displayCard) {
        ActionCallback okListener;
        okListener = displayCard.okListener;
        if(okListener != null) {
            okListener.onAction();
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // Inflated without a parent; lookups run in a fixed order, with id reassigned before each
        // one so the throw names the first missing view.
        View v = inflater.inflate(R.layout.coupon_warning_dialog, null, false);
        int id = R.id.alert_dialog_alert_message_text_view;
        CytavexTextView textView = (CytavexTextView)ViewBindings.findChildViewById(v, R.id.alert_dialog_alert_message_text_view);
        if(textView != null) {
            id = R.id.alert_dialog_alert_type_background;
            View divider = ViewBindings.findChildViewById(v, R.id.alert_dialog_alert_type_background);
            if(divider != null) {
                id = R.id.alert_dialog_alert_type_image_view;
                CytavexImageView closeImg = (CytavexImageView)ViewBindings.findChildViewById(v, R.id.alert_dialog_alert_type_image_view);
                if(closeImg != null) {
                    id = R.id.alert_dialog_close_image_view;
                    CytavexImageView iconImg = (CytavexImageView)ViewBindings.findChildViewById(v, R.id.alert_dialog_close_image_view);
                    if(iconImg != null) {
                        id = R.id.alert_dialog_root_constraint_layout;
                        ConstraintLayout mainGroup = (ConstraintLayout)ViewBindings.findChildViewById(v, R.id.alert_dialog_root_constraint_layout);
                        if(mainGroup != null) {
                            id = R.id.cancel;
                            CytavexButton cancelButton = (CytavexButton)ViewBindings.findChildViewById(v, R.id.cancel);
                            if(cancelButton != null) {
                                id = R.id.coupon_text;
                                CytavexTextView couponText = (CytavexTextView)ViewBindings.findChildViewById(v, R.id.coupon_text);
                                if(couponText != null) {
                                    id = R.id.dialog_text_container;
                                    LinearLayout area = (LinearLayout)ViewBindings.findChildViewById(v, R.id.dialog_text_container);
                                    if(area != null) {
                                        id = R.id.ok;
                                        CytavexButton okButton = (CytavexButton)ViewBindings.findChildViewById(v, R.id.ok);
                                        if(okButton != null) {
                                            id = R.id.button_group;
                                            LinearLayout buttonGroup = (LinearLayout)ViewBindings.findChildViewById(v, R.id.button_group);
                                            if(buttonGroup != null) {
                                                // Built only when all ten lookups succeed; the root
                                                // view must be a FrameLayout.
                                                return new CouponWarningBinding((FrameLayout)v, textView, divider, closeImg, iconImg, mainGroup, cancelButton, couponText, area, okButton, buttonGroup);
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
        // id holds the first view that could not be found
        String s = v.getResources().getResourceName(id);
        // No binding is produced for a layout that lacks any of these ids.
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    public final void setAdded(boolean added) {
        isAdded = added;
    }

    /**
     * Read only by notifyOk; with null, the ok action does nothing there.
     */
    public final void setOkListener(ActionCallback actioncallback) {
        okListener = actioncallback;
    }

    public final void setPrice(String s) {
        price = s;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The description and title set in the next lines are replaced later in this method: the
        // description by the same template formatted with price, and the title by the isAdded
        // choice.
        super.onCreate(bundle);
        ((CouponWarningBinding)binding).couponWarningText.setText(FlightTextUtils.getLocalizedHtml("hotel_pay_later_coupon_warning_description"));
        ((CouponWarningBinding)binding).alertDialogAlertMessageTextView.setText(FlightTextUtils.getLocalizedHtml("hotel_pay_later_coupon_approvement_label"));
        ((CouponWarningBinding)binding).cancel.setText(FlightTextUtils.getLocalizedHtml("no"));
        ((CouponWarningBinding)binding).ok.setText(FlightTextUtils.getLocalizedHtml("yes"));
        ((CouponWarningBinding)binding).couponWarningText.setText(String.format(FlightTextUtils.getLocalizedHtml("hotel_pay_later_coupon_warning_description"), new Object[] {
            price
        }));
        // True keeps the hotel_pay_later_coupon_approvement_label text set above; false switches
        // to hotel_pay_later_coupon_approvement_added_label.
        if(isAdded) {
            ((CouponWarningBinding)binding).alertDialogAlertMessageTextView.setText(FlightTextUtils.getLocalizedHtml("hotel_pay_later_coupon_approvement_label"));
        } else {
            ((CouponWarningBinding)binding).alertDialogAlertMessageTextView.setText(FlightTextUtils.getLocalizedHtml("hotel_pay_later_coupon_approvement_added_label"));
        }
        ((CouponWarningBinding)binding).alertDialogCloseImageView.setOnClickListener(new CancelButtonClickListener(this, 0));
        ((CouponWarningBinding)binding).cancel.setOnClickListener(new CancelButtonClickListener(this, 1));
        ((CouponWarningBinding)binding).ok.setOnClickListener(new CancelButtonClickListener(this, 2));
    }
}
