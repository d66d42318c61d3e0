/*
 * Shows a login expiry alert as a fragment. onCreateView inflates login_expire_fragment, binds its
 * seven alert views and sets the localized title, message and OK text. It then gives the OK button
 * and the close icon IndexedClickListener instances with indices 0 and 1. setLoading with false
 * removes the fragment from its parent manager while it is added. A missing view makes
 * onCreateView throw an exception naming that view's ID.
 */
package app.insurance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AlertDialogBinding4;
import androidx.viewbinding.ViewBindings;
import app.currency2.FlightTextUtils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class LoginExpireFragment extends androidx.fragment.app.Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager places the returned view in the
        // container.
        View rootView = inflater.inflate(R.layout.login_expire_fragment, container, false);
        // Id of the view currently looked up, reported if it is missing.
        int id = R.id.alert_dialog_alert_basic_primary_button;
        // Each later lookup runs only if the one before found its view, and id is moved ahead
        // first, so the error names the first absent view.
        CytavexButton primaryButton = (CytavexButton) ViewBindings.findChildViewById(rootView, R.id.alert_dialog_alert_basic_primary_button);
        if (primaryButton != null) {
            id = R.id.alert_dialog_alert_message_text_view;
            CytavexTextView messageTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.alert_dialog_alert_message_text_view);
            if (messageTextView != null) {
                id = R.id.alert_dialog_alert_title_text_view;
                CytavexTextView titleTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.alert_dialog_alert_title_text_view);
                if (titleTextView != null) {
                    id = R.id.alert_dialog_alert_type_background;
                    View innerView = ViewBindings.findChildViewById(rootView, R.id.alert_dialog_alert_type_background);
                    if (innerView != null) {
                        id = R.id.alert_dialog_alert_type_image_view;
                        CytavexImageView imageView = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.alert_dialog_alert_type_image_view);
                        if (imageView != null) {
                            id = R.id.alert_dialog_close_image_view;
                            CytavexImageView secondImageView = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.alert_dialog_close_image_view);
                            if (secondImageView != null) {
                                id = R.id.alert_dialog_root_constraint_layout;
                                ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.alert_dialog_root_constraint_layout);
                                if (layout != null) {
                                    // The root must be a FrameLayout for this cast; it becomes the
                                    // binding's root, which is returned below.
                                    AlertDialogBinding4 binding = new AlertDialogBinding4(innerView, (FrameLayout) rootView, layout,
                                            primaryButton, imageView, secondImageView, messageTextView, titleTextView);

                                    // Texts are looked up by key through
                                    // FlightTextUtils.getLocalizedHtml, not taken from layout
                                    // strings.
                                    binding.alertDialogAlertTitleTextView.setText(FlightTextUtils.getLocalizedHtml("exception_title_login_expire"));
                                    binding.alertDialogAlertMessageTextView.setText(FlightTextUtils.getLocalizedHtml("exception_message_login_expire"));
                                    binding.alertDialogAlertBasicPrimaryButton.setText(FlightTextUtils.getLocalizedHtml("ok"));
                                    // OK and close use the same listener class with distinct
                                    // indices, 0 and 1.
                                    binding.alertDialogAlertBasicPrimaryButton.setOnClickListener(new IndexedClickListener(this, 0));
                                    binding.alertDialogCloseImageView.setOnClickListener(new IndexedClickListener(this, 1));

                                    return binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows or takes away the expiry notice; a click on OK or the close icon calls it with false,
     * which removes this fragment from over the screen's content.
     */
    public final void setLoading(boolean shown, boolean allowStateLoss) {
        // shown set to true does nothing, and a fragment not added to a manager is left alone, so
        // a call after removal is a no-op.
        if (!shown && isAdded()) {
            // commitAllowingStateLoss schedules the removal and tolerates an already saved state.
            // commitNow removes at once and throws IllegalStateException if the manager has
            // already saved its state.
            if (allowStateLoss) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                getParentFragmentManager().beginTransaction().remove(this).commitNow();
            }
        }
    }
}
