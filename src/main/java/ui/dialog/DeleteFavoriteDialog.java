/*
 * Asks the user to confirm deleting a named favorite list. createBinding inflates the confirm
 * layout and looks up its six child views, failing on the first missing one. onScreenReady writes
 * a localized description containing the name and attaches three DeleteDialogClickListener
 * instances to the close, cancel and okay views. Only the okay path runs the stored confirm
 * action, through invokeConfirm, before dismissing.
 */
package ui.dialog;

import app.currency2.AppLanguage;
import app.currency2.TextFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import app.binding.DeleteConfirmDialogBinding;

import app.dialog.BaseFragment;

/**
 * The base type is raw here, so onScreenReady has to cast this.binding to
 * DeleteConfirmDialogBinding.
 */
public final class DeleteFavoriteDialog extends BaseFragment {
    private final Function0 confirm;
    private final String name;

    /**
     * Nothing is checked here; a null confirm only fails once invokeConfirm calls it.
     */
    public DeleteFavoriteDialog(final String name, final Function0 confirm) {
        this.name = name;
        this.confirm = confirm;
    }

    /**
     * The confirm action runs before dismiss, so if it throws, the dialog stays open.
     */
    public static void invokeConfirm(final DeleteFavoriteDialog deleteFavoriteDialog) {
        deleteFavoriteDialog.confirm.invoke();
        deleteFavoriteDialog.dismiss();
    }

    @Override
    public final ViewBinding createBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View inflate = layoutInflater.inflate(R.layout.delete_confirm_dialog, viewGroup, false);
        // id tracks the view being looked up, so the exception below names the first missing
        // child.
        int id = R.id.cancel_button;
        final CytavexButton cytavexButton = (CytavexButton)ViewBindings.findChildViewById(inflate, R.id.cancel_button);
        if (cytavexButton != null) {
            id = R.id.login_dialog_content;
            final MaterialCardView materialCardView = (MaterialCardView)ViewBindings.findChildViewById(inflate, R.id.login_dialog_content);
            if (materialCardView != null) {
                id = R.id.close_button;
                final CytavexImageView cytavexImageView = (CytavexImageView)ViewBindings.findChildViewById(inflate, R.id.close_button);
                if (cytavexImageView != null) {
                    id = R.id.delete_description;
                    final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, R.id.delete_description);
                    if (textView != null) {
                        id = R.id.delete_divider;
                        final View deleteDivider = ViewBindings.findChildViewById(inflate, R.id.delete_divider);
                        if (deleteDivider != null) {
                            id = R.id.okay_button;
                            final CytavexButton cytavexButton2 = (CytavexButton)ViewBindings.findChildViewById(inflate, R.id.okay_button);
                            if (cytavexButton2 != null) {
                                // This is reached only when all six children exist; the inflated
                                // root is cast to ConstraintLayout.
                                return (ViewBinding)new DeleteConfirmDialogBinding((ConstraintLayout)inflate, cytavexButton, materialCardView, cytavexImageView, textView, deleteDivider, cytavexButton2);
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; id holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * name is the only argument passed to String.format with the localized template. A template
     * with one %s and name "Trips" yields that text with "Trips" in place, and the result goes
     * through TextFormatter.toSpanned before being set. Codes 0, 1 and 2 give the close, cancel
     * and okay views their behaviour.
     */
    @Override
    public final void onScreenReady() {
        ((DeleteConfirmDialogBinding)this.binding).deleteDescription.setText(TextFormatter.toSpanned(String.format(AppLanguage.getLocalizedHtml("delete_favorite_list_description"), Arrays.copyOf(new Object[] { this.name }, 1))));
        ((DeleteConfirmDialogBinding)this.binding).closeButton.setOnClickListener((View.OnClickListener)new DeleteDialogClickListener(this, 0));
        ((DeleteConfirmDialogBinding)this.binding).cancelButton.setOnClickListener((View.OnClickListener)new DeleteDialogClickListener(this, 1));
        ((DeleteConfirmDialogBinding)this.binding).okayButton.setOnClickListener((View.OnClickListener)new DeleteDialogClickListener(this, 2));
    }
}
