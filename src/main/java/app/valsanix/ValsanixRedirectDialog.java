/*
 * Shows a full-width, centered alert from alert_dialog_layout with a close icon and a go-to-search
 * button. createBinding needs nine child views and fails with the name of the first one it cannot
 * find. onCreate attaches a DialogButtonClickListener of type 0 to the close icon, which dismisses
 * only. It attaches one of type 1 to goToSearchButton, which goes through dismissAndRedirect to
 * dismiss the dialog and then run the redirect callback. The listeners are attached before the
 * window is sized.
 */
package app.valsanix;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.binding.AlertDialogLayoutBinding;

import app.car.detail.CampaignObserver;
import app.dialog.BaseBindingDialog;

public final class ValsanixRedirectDialog extends BaseBindingDialog {
    /**
     * Run by dismissAndRedirect after dismiss has been called.
     */
    private final Function0 redirect;

    public ValsanixRedirectDialog(Context context, CampaignObserver redirect) {
        super(context, R.style.AppBaseDialog);
        this.redirect = redirect;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Without a parent, the root's width and height attributes are not applied, and the window
        // settings in onCreate size the dialog.
        View inflate = inflater.inflate(R.layout.alert_dialog_layout, null, false);
        // i holds the ID being looked up; if titleTextView is missing, the exception names
        // R.id.titleTextView.
        int i = R.id.alertDescriptionTextView;
        CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.alertDescriptionTextView);
        if (cytavexTextView != null) {
            i = R.id.alertDialogButtonLeftTextView;
            CytavexTextView cytavexTextView2 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.alertDialogButtonLeftTextView);
            if (cytavexTextView2 != null) {
                i = R.id.alertDialogButtonView;
                View buttonView = ViewBindings.findChildViewById(inflate, R.id.alertDialogButtonView);
                if (buttonView != null) {
                    i = R.id.alertDialogCloseImageView;
                    CytavexImageView cytavexImageView = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.alertDialogCloseImageView);
                    if (cytavexImageView != null) {
                        i = R.id.alertDialogIcon;
                        CytavexImageView cytavexImageView2 = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.alertDialogIcon);
                        if (cytavexImageView2 != null) {
                            i = R.id.alertDialogLayout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.alertDialogLayout);
                            if (constraintLayout != null) {
                                i = R.id.buttonLayout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.buttonLayout);
                                if (linearLayout != null) {
                                    i = R.id.goToSearchButton;
                                    CytavexTextView cytavexTextView3 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.goToSearchButton);
                                    if (cytavexTextView3 != null) {
                                        i = R.id.titleTextView;
                                        CytavexTextView cytavexTextView4 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.titleTextView);
                                        if (cytavexTextView4 != null) {
                                            // The root of alert_dialog_layout must be a
                                            // FrameLayout, or this cast throws ClassCastException.
                                            return new AlertDialogLayoutBinding((FrameLayout) inflate, cytavexTextView, cytavexTextView2, buttonView, cytavexImageView, cytavexImageView2, constraintLayout, linearLayout, cytavexTextView3, cytavexTextView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nine lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Static so DialogButtonClickListener can call it. Dismiss comes first, so the redirect
     * callback runs once the dialog has begun to close.
     */
    public static void dismissAndRedirect(ValsanixRedirectDialog valsanixRedirectDialog) {
        valsanixRedirectDialog.dismiss();
        valsanixRedirectDialog.redirect.invoke();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the binding field after super.onCreate has run; the listeners hold this dialog and
        // act on it when tapped.
        AlertDialogLayoutBinding alertDialogLayoutBinding = (AlertDialogLayoutBinding) binding;
        alertDialogLayoutBinding.alertDialogCloseImageView.setOnClickListener(new DialogButtonClickListener(this, 0));
        ((AlertDialogLayoutBinding) binding).goToSearchButton.setOnClickListener(new DialogButtonClickListener(this, 1));
        Window window = getWindow();
        // The listeners are already attached, so a missing window skips only the sizing.
        if (window == null) {
            return;
        }
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog fills the screen width and fits
        // its content in height.
        window.setLayout(-1, -2);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 17 is Gravity.CENTER, the combination of CENTER_HORIZONTAL (1) and CENTER_VERTICAL (16).
        attributes.gravity = 17;
        attributes.width = -1;
        attributes.height = -2;
        // The edited attributes apply only once they are written back to the window.
        window.setAttributes(attributes);
    }
}
