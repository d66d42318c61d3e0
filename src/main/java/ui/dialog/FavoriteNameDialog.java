/*
 * Shows a small dialog for naming a favorites list. The name field is prefilled from the given
 * model, and the close and okay buttons get ConfirmDialogClickListener instances. confirmName
 * passes the current text to the confirm callback and then dismisses the dialog. A
 * TextInputWatcher follows edits to the name. The layout is bound by hand and throws with the name
 * of the first missing view.
 */
package ui.dialog;

import app.binding.CreateListDialogBinding;
import app.dialog.BaseFragment;
import app.hotel.TextInputWatcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.R;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class FavoriteNameDialog extends BaseFragment {
    /**
     * Receives the entered name as a String in confirmName; unlike the model, it is not checked
     * for null in the constructor.
     */
    private final Function1 confirm;
    /**
     * Supplies the initial name shown in the edit field.
     */
    private final FavoriteListModel model;

    public FavoriteNameDialog(FavoriteListModel model, Function1 confirm) {
        // A null model fails at once with the parameter name rather than later in onScreenReady.
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.confirm = confirm;
    }

    /**
     * The callback runs before dismiss, so it sees the dialog still showing. String.valueOf turns
     * a null getText result into the text "null" rather than failing.
     */
    public static void confirmName(FavoriteNameDialog dialog) {
        dialog.confirm.invoke(String.valueOf(((CreateListDialogBinding) dialog.binding).favNameText.getText()));
        dialog.dismiss();
    }

    // Binds the layout's views; a missing view fails with its resource name.
    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The Kotlin check throws immediately if the inflater is null, before any inflation work.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.create_list_dialog, container, false);
        // missingId always tracks the lookup in progress, so the exception below names the first
        // view the layout lacks. For example, if okay_button is absent, the message names it.
        int missingId = R.id.card_lay;
        MaterialCardView cardView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.card_lay);
        if (cardView != null) {
            missingId = R.id.close_button;
            CytavexImageView closeButton = (CytavexImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.close_button);
            if (closeButton != null) {
                missingId = R.id.create_list_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.create_list_layout);
                if (constraintLayout != null) {
                    missingId = R.id.fav_name_text;
                    CytavexEditText favNameText = (CytavexEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fav_name_text);
                    if (favNameText != null) {
                        missingId = R.id.item_divider_first;
                        View childView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.item_divider_first);
                        if (childView != null) {
                            missingId = R.id.okay_button;
                            CytavexButton okayButton = (CytavexButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.okay_button);
                            if (okayButton != null) {
                                missingId = R.id.title;
                                TextView firstTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title);
                                if (firstTextView != null) {
                                    missingId = R.id.warning_text;
                                    TextView secondTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.warning_text);
                                    if (secondTextView != null) {
                                        // All eight lookups succeeded; the root is cast to
                                        // ConstraintLayout, so the layout's root must be one.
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
        // Reached only through a failed lookup; the layout must contain every view listed above.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Prefills the name from the model, then wires close and okay to ConfirmDialogClickListener
     * codes 0 and 1 with this dialog.
     */
    @Override
    public final void onScreenReady() {
        ((CreateListDialogBinding) this.binding).favNameText.setText(this.model.getName());
        ((CreateListDialogBinding) this.binding).closeButton.setOnClickListener(new ConfirmDialogClickListener(this, 0));
        ((CreateListDialogBinding) this.binding).okayButton.setOnClickListener(new ConfirmDialogClickListener(this, 1));
        TextView favNameText = ((CreateListDialogBinding) this.binding).favNameText;
        // Binding already guaranteed this view is non-null, so the check only adds a named failure
        // if that changes.
        Intrinsics.checkNotNullExpressionValue(favNameText, "favNameText");
        // TextInputWatcher code 14 with this dialog receives every edit to the name field.
        favNameText.addTextChangedListener(new TextInputWatcher(14, this));
    }
}
