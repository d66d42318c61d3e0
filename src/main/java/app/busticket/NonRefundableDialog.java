/*
 * Shows a non-refundable notice with a close icon and a close button, both of which dismiss it.
 * createBinding inflates the layout by hand and looks up each required child, failing with the
 * name of the first missing one. setMessage must be called before onCreate, since onCreate renders
 * the stored message as HTML; the localized label it sets first is then overwritten. A message
 * that contains the discount-coupon phrase gets that phrase bolded.
 */
package app.busticket;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;

import app.binding.AlertDialogBinding5;
import app.currency2.FlightTextUtils;
import app.dialog.BaseBindingDialog;
import com.cytavex.androidside.R;

public final class NonRefundableDialog extends BaseBindingDialog<AlertDialogBinding5> {

    /**
     * HTML text set by setMessage and rendered in onCreate.
     */
    private String message;


    /**
     * The dialog theme is fixed here and cannot be chosen by callers.
     */
    public NonRefundableDialog(Context context) {
        super(context, R.style.dialog_theme_bus_cancellation_guarantee_dialog);
    }

    @Override
    public final AlertDialogBinding5 createBinding(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the root is cast to FrameLayout when the
        // binding is built.
        android.view.View view = inflater.inflate(com.cytavex.androidside.R.layout.alert_dialog_non_refundable, null, false);
        // id always holds the last looked-up ID, so the exception below names the first view that
        // was missing, e.g. the primary button ID if only that lookup returned null.
        int id = com.cytavex.androidside.R.id.alert_dialog_alert_type_background;
        android.view.View background = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (background != null) {
            id = com.cytavex.androidside.R.id.dialog_text_container;
            android.widget.LinearLayout textContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (textContainer != null) {
                id = com.cytavex.androidside.R.id.alert_dialog_root_constraint_layout;
                androidx.constraintlayout.widget.ConstraintLayout rootLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (rootLayout != null) {
                    id = com.cytavex.androidside.R.id.alert_dialog_alert_basic_primary_button;
                    com.cytavex.androidside.presentation.widget.CytavexButton button = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (button != null) {
                        id = com.cytavex.androidside.R.id.alert_dialog_alert_type_image_view;
                        com.cytavex.androidside.presentation.widget.CytavexImageView typeImage = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (typeImage != null) {
                            id = com.cytavex.androidside.R.id.alert_dialog_close_image_view;
                            com.cytavex.androidside.presentation.widget.CytavexImageView closeImage = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (closeImage != null) {
                                id = com.cytavex.androidside.R.id.alert_dialog_alert_message_text_view;
                                com.cytavex.androidside.presentation.widget.CytavexTextView message = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (message != null) {
                                    return new AlertDialogBinding5(background, (android.widget.FrameLayout) view, textContainer,
                                            rootLayout, button, typeImage, closeImage, message);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * A null message throws here on contains.
     */
    public final void setMessage(String message) {
        if (message.contains("Bu bilet indirim kuponu")) {
            // replaceFirst bolds the first occurrence: "Bu bilet indirim kuponu ile" becomes "Bu
            // bilet <b>indirim kuponu</b> ile".
            this.message = message.replaceFirst("indirim kuponu", "<b>indirim kuponu</b>");
        } else {
            this.message = message;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Overwritten below by the message, so this text is shown only if that call fails.
        binding.alertDialogAlertMessageTextView.setText(FlightTextUtils.getLocalizedHtml("dialog_change_non_refundable_text_label"));
        binding.alertDialogAlertBasicPrimaryButton.setText(FlightTextUtils.getLocalizedHtml("close"));


        // Rendered as HTML so the bold tags from setMessage take effect.
        binding.alertDialogAlertMessageTextView.setText(Html.fromHtml(message));

        // Indexes are only tags; NonRefundableDismissListener dismisses for every index.
        binding.alertDialogCloseImageView.setOnClickListener(new NonRefundableDismissListener(this, 0));
        binding.alertDialogAlertBasicPrimaryButton.setOnClickListener(new NonRefundableDismissListener(this, 1));
    }



}
