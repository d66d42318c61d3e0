/*
 * Shows a confirmation dialog from the dialog_change_confirm layout, held in a
 * MinimalAlertDialogBinding. createBinding looks up four required child views and fails with the
 * name of the first one it cannot find. onCreate then makes the window full-width, as tall as its
 * content, and centered. The change callback given to the constructor is stored for the dialog's
 * lifetime.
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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.binding.MinimalAlertDialogBinding;
import app.dialog.BaseBindingDialog;

public final class ChangeConfirmDialog extends BaseBindingDialog {
    /**
     * Set once in the constructor, which rejects a null callback.
     */
    private final Function0 change;

    public ChangeConfirmDialog(Context context, Function0 change) {
        super(context, R.style.AppBaseDialog);
        Intrinsics.checkNotNullParameter(change, "change");
        this.change = change;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // No parent is given, so the root's own width and height attributes are not applied;
        // onCreate sets the window size instead.
        View inflate = inflater.inflate(R.layout.dialog_change_confirm, null, false);
        // i always holds the ID being looked up. If alertDialogIcon is missing, i is
        // R.id.alertDialogIcon when control falls through, and the exception names that view.
        int i = R.id.alertDialogButtonView;
        View buttonView = ViewBindings.findChildViewById(inflate, R.id.alertDialogButtonView);
        if (buttonView != null) {
            i = R.id.alertDialogIcon;
            CytavexImageView cytavexImageView = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.alertDialogIcon);
            if (cytavexImageView != null) {
                i = R.id.alertDialogLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.alertDialogLayout);
                if (constraintLayout != null) {
                    i = R.id.dialog_text_container;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.dialog_text_container);
                    if (linearLayout != null) {
                        // The layout's root must be a FrameLayout, or this cast throws
                        // ClassCastException.
                        return new MinimalAlertDialogBinding((FrameLayout) inflate, buttonView, cytavexImageView, constraintLayout, linearLayout);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // With no window there is nothing to size, so only the base setup takes effect.
        if (window == null) {
            return;
        }
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full screen width, with height fitted to the
        // content.
        window.setLayout(-1, -2);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 17 is Gravity.CENTER, which is CENTER_HORIZONTAL (1) combined with CENTER_VERTICAL (16).
        attributes.gravity = 17;
        attributes.width = -1;
        attributes.height = -2;
        // Changes to the attributes object take effect only once they are written back here.
        window.setAttributes(attributes);
    }
}
