/*
 * Builds a configurable alert dialog fragment from optional message and button labels, a
 * close-icon flag and two click actions, all fixed in final fields at construction. createBinding
 * inflates the layout and looks up each child view, failing on the first one that is absent.
 * onScreenReady then writes each non-null value into its view and attaches an
 * AlertDialogClickListener with code 0, 1 or 2. Those codes route back to invokeCancel, invokeOkay
 * or a plain dismiss. onScreenReady reads this.binding, so it depends on the binding already
 * having been produced.
 */
package ui.dialog;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.binding.AlertDialogBinding;

import app.dialog.BaseFragment;

/**
 * The type argument ties the base fragment's binding field to AlertDialogBinding, which is why
 * onScreenReady can reach its typed view fields without casts.
 */
public final class AlertDialog extends BaseFragment<AlertDialogBinding> {
    private final String cancelBtn;
    /**
     * Runs before dismissal when the secondary button is tapped; this is a no-op singleton when
     * bit 0x40 is set.
     */
    private final Function0 cancelAction;
    /**
     * True only when bit 0x10 of the constructor's n is set; nothing else changes it.
     */
    private final boolean isCloseVisible;
    private final String message;
    private final String okayBtn;
    /**
     * Runs before dismissal when the action button is tapped; this is a no-op singleton when bit
     * 0x20 is set.
     */
    private final Function0 okayAction;
    private final String title;

    public AlertDialog() {
        // 127 is 0x7F, so every mask bit is set: the message and both labels become null, the
        // close icon is shown and both actions become the no-op defaults.
        this(null, null, null, null, null, 127);
    }

    // Bits of n mark arguments left at their defaults; bit 0x10 shows the close icon.
    public AlertDialog(String message, String cancelBtn, String okayBtn, Function0 okayAction, final Function0 cancelCallback, final int n) {
        super();
        boolean isCloseVisible = false;
        // A mutable copy is needed because the parameter is final but may be replaced by the
        // default below.
        Function0 cancelAction = cancelCallback;
        // Each set bit discards the matching argument. For n = 0x60 the message and labels are
        // kept, but both actions are swapped for no-ops even if the caller passed real ones.
        if ((n & 0x2) != 0x0) {
            message = null;
        }
        if ((n & 0x4) != 0x0) {
            cancelBtn = null;
        }
        if ((n & 0x8) != 0x0) {
            okayBtn = null;
        }
        if ((n & 0x10) != 0x0) {
            isCloseVisible = true;
        }
        if ((n & 0x20) != 0x0) {
            okayAction = DefaultOkAction.INSTANCE;
        }
        if ((n & 0x40) != 0x0) {
            cancelAction = DefaultCancelAction.INSTANCE;
        }
        // These checks run after the defaults are substituted, so a null action is accepted only
        // when its bit is set; otherwise construction fails here.
        Intrinsics.checkNotNullParameter(okayAction, "okayAction");
        Intrinsics.checkNotNullParameter(cancelAction, "cancelAction");
        this.title = null;
        this.message = message;
        this.cancelBtn = cancelBtn;
        this.okayBtn = okayBtn;
        this.isCloseVisible = isCloseVisible;
        this.okayAction = okayAction;
        this.cancelAction = cancelAction;
    }

    /**
     * The action runs before dismiss, so if it throws, the dialog is left open.
     */
    public static void invokeCancel(final AlertDialog alertDialog) {
        alertDialog.cancelAction.invoke();
        alertDialog.dismiss();
    }

    public static void invokeOkay(final AlertDialog alertDialog) {
        alertDialog.okayAction.invoke();
        alertDialog.dismiss();
    }

    @Override
    public final ViewBinding createBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the inflated root is returned inside the binding rather
        // than added to viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.alert_dialog, viewGroup, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first child that is missing.
        int id = R.id.alert_dialog_alert_action_button;
        final CytavexButton cytavexButton = (CytavexButton)ViewBindings.findChildViewById(inflate, R.id.alert_dialog_alert_action_button);
        if (cytavexButton != null) {
            id = R.id.alert_dialog_alert_basic_secondary_button;
            final CytavexButton cytavexButton2 = (CytavexButton)ViewBindings.findChildViewById(inflate, R.id.alert_dialog_alert_basic_secondary_button);
            if (cytavexButton2 != null) {
                id = R.id.alert_dialog_alert_message_text_view;
                final CytavexTextView cytavexTextView = (CytavexTextView)ViewBindings.findChildViewById(inflate, R.id.alert_dialog_alert_message_text_view);
                if (cytavexTextView != null) {
                    id = R.id.alert_dialog_alert_title_text_view;
                    final CytavexTextView cytavexTextView2 = (CytavexTextView)ViewBindings.findChildViewById(inflate, R.id.alert_dialog_alert_title_text_view);
                    if (cytavexTextView2 != null) {
                        id = R.id.alert_dialog_alert_title_text_view_separator;
                        final View titleSeparator = ViewBindings.findChildViewById(inflate, R.id.alert_dialog_alert_title_text_view_separator);
                        if (titleSeparator != null) {
                            id = R.id.alert_dialog_close_image_view;
                            final CytavexImageView cytavexImageView = (CytavexImageView)ViewBindings.findChildViewById(inflate, R.id.alert_dialog_close_image_view);
                            if (cytavexImageView != null) {
                                id = R.id.alert_dialog_cross_image_view;
                                final CytavexImageView cytavexImageView2 = (CytavexImageView)ViewBindings.findChildViewById(inflate, R.id.alert_dialog_cross_image_view);
                                if (cytavexImageView2 != null) {
                                    id = R.id.alert_dialog_main_layout_constraint_layout;
                                    final ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(inflate, R.id.alert_dialog_main_layout_constraint_layout);
                                    if (constraintLayout != null) {
                                        // This is reached only when all eight children exist; the
                                        // root is cast to FrameLayout, which fails if the layout's
                                        // root is another type.
                                        return (ViewBinding)new AlertDialogBinding((FrameLayout)inflate, cytavexButton, cytavexButton2, cytavexTextView, cytavexTextView2, titleSeparator, cytavexImageView, cytavexImageView2, constraintLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null, so its resource name goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onScreenReady() {
        // Views are only ever made visible here, never hidden, so a part whose value is null keeps
        // the visibility the layout gives it.
        final String title = this.title;
        if (title != null) {
            this.binding.alertDialogAlertTitleTextView.setText((CharSequence)title);
            this.binding.alertDialogAlertTitleTextView.setVisibility(View.VISIBLE);
        }
        final String message = this.message;
        if (message != null) {
            this.binding.alertDialogAlertMessageTextView.setText((CharSequence)message);
            this.binding.alertDialogAlertMessageTextView.setVisibility(View.VISIBLE);
        }
        final String cancelBtn = this.cancelBtn;
        if (cancelBtn != null) {
            this.binding.alertDialogAlertBasicSecondaryButton.setText((CharSequence)cancelBtn);
            this.binding.alertDialogAlertBasicSecondaryButton.setVisibility(View.VISIBLE);
            // Code 0 routes to invokeCancel, which runs cancelAction and then dismisses.
            this.binding.alertDialogAlertBasicSecondaryButton.setOnClickListener((View.OnClickListener)new AlertDialogClickListener(this, 0));
        }
        final String okayBtn = this.okayBtn;
        if (okayBtn != null) {
            this.binding.alertDialogAlertActionButton.setText((CharSequence)okayBtn);
            this.binding.alertDialogAlertActionButton.setVisibility(View.VISIBLE);
            // Code 1 routes to invokeOkay, which runs okayAction and then dismisses.
            this.binding.alertDialogAlertActionButton.setOnClickListener((View.OnClickListener)new AlertDialogClickListener(this, 1));
        }
        if (this.isCloseVisible) {
            this.binding.alertDialogCloseImageView.setVisibility(View.VISIBLE);
            // Code 2 falls to the listener's default branch, which dismisses without running
            // either action.
            this.binding.alertDialogCloseImageView.setOnClickListener((View.OnClickListener)new AlertDialogClickListener(this, 2));
        }
    }
}
