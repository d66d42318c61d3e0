package ui.dialog;

import app.binding.CreateListDialogBinding;
import app.dialog.BaseFragment;
import app.hotel.TextInputWatcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Dialog that edits a favorite list's name and hands the entered text to the confirm callback.
 */
public final class FavoriteNameDialog extends BaseFragment {
    private final Function1 confirm;
    private final FavoriteListModel model;

    /**
     * The model must be non-null; the confirm callback is stored as given.
     */
    public FavoriteNameDialog(FavoriteListModel model, Function1 confirm) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.confirm = confirm;
    }

    /**
     * Passes the current text as a String, "null" if getText() returns null, then closes via L().
     */
    public static void confirmName(FavoriteNameDialog dialog) {
        dialog.confirm.invoke(String.valueOf(((CreateListDialogBinding) dialog.binding).favNameText.getText()));
        dialog.dismiss();
    }

    // Binds the layout's views; a missing view fails with its resource name.
    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558665, container, false);
        // Holds the ID of the view being looked up, so the failure message names the first missing
        // one.
        int missingId = 2131362402;
        MaterialCardView cardView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362402);
        if (cardView != null) {
            missingId = 2131362509;
            CytavexImageView closeButton = (CytavexImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362509);
            if (closeButton != null) {
                missingId = 2131362625;
                ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362625);
                if (constraintLayout != null) {
                    missingId = 2131362983;
                    CytavexEditText favNameText = (CytavexEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362983);
                    if (favNameText != null) {
                        missingId = 2131363876;
                        View childView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363876);
                        if (childView != null) {
                            missingId = 2131364630;
                            CytavexButton okayButton = (CytavexButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364630);
                            if (okayButton != null) {
                                missingId = 2131365727;
                                TextView firstTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365727);
                                if (firstTextView != null) {
                                    missingId = 2131366161;
                                    TextView secondTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131366161);
                                    if (secondTextView != null) {
                                        return new CreateListDialogBinding((ConstraintLayout) view, cardView,
                                                closeButton, constraintLayout, favNameText, childView, okayButton,
                                                firstTextView, secondTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the lookups run in a fixed order, so this
        // names the first absent ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Prefills the field with the current name before the listeners are attached.
     */
    @Override
    public final void onScreenReady() {
        ((CreateListDialogBinding) this.binding).favNameText.setText(this.model.getName());
        ((CreateListDialogBinding) this.binding).closeButton.setOnClickListener(new ConfirmDialogClickListener(this, 0));
        ((CreateListDialogBinding) this.binding).okayButton.setOnClickListener(new ConfirmDialogClickListener(this, 1));
        TextView favNameText = ((CreateListDialogBinding) this.binding).favNameText;
        Intrinsics.checkNotNullExpressionValue(favNameText, "favNameText");
        // The watcher is attached after setText, so filling in the initial name does not trigger
        // it.
        favNameText.addTextChangedListener(new TextInputWatcher(14, this));
    }
}
