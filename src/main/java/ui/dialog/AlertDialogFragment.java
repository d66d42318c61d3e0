/*
 * Dialog fragment that shows an alert with an optional title, message, cancel button and okay
 * button, plus a close icon. The constructor stores the texts and the okay callback, using a bit
 * mask that nulls selected arguments. createBinding inflates the layout and checks every required
 * child. onScreenReady then fills in and reveals only the parts whose text is non-null, and
 * attaches DialogClickListener with code 0 for cancel, 1 for okay and 2 for close. Okay runs the
 * callback and then dismisses, while cancel and close only dismiss.
 */
package ui.dialog;

import app.favorite.FavoriteToggleAction;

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

import app.binding.AlertDialogBinding7;
import app.dialog.BaseFragment;

public final class AlertDialogFragment extends BaseFragment<AlertDialogBinding7> {
    private final String title;
    private final String message;
    private final String okayBtn;
    private final String cancelBtn;
    /**
     * Set to true by the constructor and never changed, so the close icon is shown on every alert.
     */
    private final boolean isCloseVisible;
    private final Function0 okayAction;

    public AlertDialogFragment() {
        // Mask 63 sets every bit the constructor reads, so the title, message and both button
        // texts are null and okayAction is EmptyAction.
        this((String) null, (String) null, (String) null, (String) null, (FavoriteToggleAction) null, 63);
    }

    /**
     * Each set mask bit replaces one argument: bit 1 the title, 2 the message, 4 cancelBtn and 8
     * okayBtn, each with null, and bit 32 okayAction with EmptyAction. For example, mask 12 keeps
     * the title, message and okayAction but drops both button texts.
     */
    public AlertDialogFragment(String title, String message, String cancelBtn, String okayBtn, FavoriteToggleAction okayAction, int mask) {
        Function0 valueProvider;
        title = (mask & 1) != 0 ? null : title;
        message = (mask & 2) != 0 ? null : message;
        cancelBtn = (mask & 4) != 0 ? null : cancelBtn;
        okayBtn = (mask & 8) != 0 ? null : okayBtn;
        valueProvider = (mask & 32) != 0 ? EmptyAction.INSTANCE : okayAction;
        // Without bit 32, the okayAction argument must be non-null or this check throws.
        Intrinsics.checkNotNullParameter(valueProvider, "okayAction");
        this.title = title;
        this.message = message;
        this.cancelBtn = cancelBtn;
        this.okayBtn = okayBtn;
        this.okayAction = valueProvider;
        this.isCloseVisible = true;
    }

    @Override // app.dialog.BaseFragment
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.alert_dialog7, viewGroup, false);
        // i holds the id being looked up, so if any child is absent the exception names the first
        // missing one.
        int i = R.id.alert_dialog_alert_action_button;
        CytavexButton cytavexButton = (CytavexButton) ViewBindings.findChildViewById(view, R.id.alert_dialog_alert_action_button);
        if (cytavexButton != null) {
            i = R.id.alert_dialog_alert_basic_secondary_button;
            CytavexButton cytavexButton2 = (CytavexButton) ViewBindings.findChildViewById(view, R.id.alert_dialog_alert_basic_secondary_button);
            if (cytavexButton2 != null) {
                i = R.id.alert_dialog_alert_message_text_view;
                CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.alert_dialog_alert_message_text_view);
                if (cytavexTextView != null) {
                    i = R.id.alert_dialog_alert_title_text_view;
                    CytavexTextView cytavexTextView2 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.alert_dialog_alert_title_text_view);
                    if (cytavexTextView2 != null) {
                        i = R.id.alert_dialog_alert_type_background;
                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.alert_dialog_alert_type_background);
                        if (findChildViewById != null) {
                            i = R.id.alert_dialog_alert_type_image_view;
                            CytavexImageView cytavexImageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.alert_dialog_alert_type_image_view);
                            if (cytavexImageView != null) {
                                i = R.id.alert_dialog_close_image_view;
                                CytavexImageView cytavexImageView2 = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.alert_dialog_close_image_view);
                                if (cytavexImageView2 != null) {
                                    i = R.id.alert_dialog_root_constraint_layout;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.alert_dialog_root_constraint_layout);
                                    if (constraintLayout != null) {
                                        // Once all eight children are found, the root is cast to
                                        // FrameLayout and becomes the binding root.
                                        return new AlertDialogBinding7((FrameLayout) view, cytavexButton, cytavexButton2, cytavexTextView, cytavexTextView2, findChildViewById, cytavexImageView, cytavexImageView2, constraintLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.dialog.BaseFragment
    public final void onScreenReady() {
        // The title and message are shown only when non-null; otherwise they keep the visibility
        // the layout gives them.
        if (this.title != null) {
            this.binding.alertDialogAlertTitleTextView.setText(this.title);
            this.binding.alertDialogAlertTitleTextView.setVisibility(View.VISIBLE);
        }
        if (this.message != null) {
            this.binding.alertDialogAlertMessageTextView.setText(this.message);
            this.binding.alertDialogAlertMessageTextView.setVisibility(View.VISIBLE);
        }
        if (this.cancelBtn != null) {
            this.binding.alertDialogAlertBasicSecondaryButton.setText(this.cancelBtn);
            this.binding.alertDialogAlertBasicSecondaryButton.setVisibility(View.VISIBLE);
            this.binding.alertDialogAlertBasicSecondaryButton.setOnClickListener(new DialogClickListener(this, 0));
        }
        if (this.okayBtn != null) {
            this.binding.alertDialogAlertActionButton.setText(this.okayBtn);
            this.binding.alertDialogAlertActionButton.setVisibility(View.VISIBLE);
            this.binding.alertDialogAlertActionButton.setOnClickListener(new DialogClickListener(this, 1));
        }
        if (this.isCloseVisible) {
            this.binding.alertDialogCloseImageView.setVisibility(View.VISIBLE);
            this.binding.alertDialogCloseImageView.setOnClickListener(new DialogClickListener(this, 2));
        }
    }

    /**
     * The callback runs before dismiss, so it still sees the fragment attached; if it throws, the
     * dialog stays open.
     */
    public static void confirm(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.okayAction.invoke();
        alertDialogFragment.dismiss();
    }

    /**
     * Drops a copy that is still shown, so that the next show() starts from a fresh view and
     * binding (what the favourites collectors do before showing the limit warning again).
     */
    public final void unbind() {
        // Dismissal happens only while the fragment is added, and it allows state loss so it does
        // not throw after the host's state has been saved.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
