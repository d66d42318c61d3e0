/*
 * Binds NotLoginDialogFragment's title and button and routes the button's click to dismisWork().
 * The button view is looked up once and is used both as the typed field and as the click target.
 * unbind() may run only once. It clears both fields and removes the click listener so the view
 * stops calling into the fragment.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class NotLoginDialogFragment_ViewBinding implements Unbinder {
    public NotLoginDialogFragment target;

    /**
     * Kept apart from the typed field so unbind() can remove the listener after that field is
     * nulled.
     */
    public View buttonNotLoginDialogView;

    public NotLoginDialogFragment_ViewBinding(final NotLoginDialogFragment target, View source) {
        this.target = target;

        target.titleNotLoginDiaog = Utils.findRequiredViewAsType(source, R.id.title_not_login_dialog, "field 'titleNotLoginDiaog'", CytavexTextView.class);
        // The description names both the field and the method, so a missing view reports both
        // users of this id.
        View view = Utils.findRequiredView(source, R.id.button_not_login_dialog, "field 'buttonNotLoginDialog' and method 'dismisWork'");
        // castView fails if the view with this id is not an CytavexButton.
        target.buttonNotLoginDialog = Utils.castView(view, R.id.button_not_login_dialog, "field 'buttonNotLoginDialog'", CytavexButton.class);
        // Saves the same view used for the field, so unbind() removes the click listener from the
        // right object.
        buttonNotLoginDialogView = view;
        // The debouncing listener ignores a click that comes before the previous one has been
        // handled, so one tap dismisses once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismisWork();
            }
        });
    }

    @Override
    public void unbind() {
        NotLoginDialogFragment target = this.target;
        // Reached on a second unbind(), which fails before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleNotLoginDiaog = null;
        target.buttonNotLoginDialog = null;

        // The listener is removed before the reference is dropped; otherwise the button would
        // still call dismisWork() on a cleared fragment.
        buttonNotLoginDialogView.setOnClickListener(null);
        buttonNotLoginDialogView = null;
    }
}
