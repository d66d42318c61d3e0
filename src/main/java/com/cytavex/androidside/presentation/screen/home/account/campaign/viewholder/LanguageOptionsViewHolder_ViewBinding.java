/*
 * Connects LanguageOptionsViewHolder's four view fields to the views of one row layout and clears
 * them again. The constructor looks up each id under source and assigns the view to the holder;
 * unbind() nulls the same fields and drops the target, so each binding can be unbound only once.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class LanguageOptionsViewHolder_ViewBinding implements Unbinder {
    public LanguageOptionsViewHolder target;

    @UiThread
    public LanguageOptionsViewHolder_ViewBinding(LanguageOptionsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field from the quoted text, when
        // the id is absent under source or the view is not of the given class, so a mismatched
        // layout fails here rather than later as a null field.
        target.languageSelectionLayout = Utils.findRequiredViewAsType(source, R.id.language_selection_layout, "field 'languageSelectionLayout'", ConstraintLayout.class);
        target.flagLanguageOptions = Utils.findRequiredViewAsType(source, R.id.flag_language_options, "field 'flagLanguageOptions'", CytavexImageView.class);
        target.titleLanguageOption = Utils.findRequiredViewAsType(source, R.id.title_language_options, "field 'titleLanguageOption'", CytavexTextView.class);
        target.checkSelectedLanguageOptions = Utils.findRequiredViewAsType(source, R.id.check_selected_language_options, "field 'checkSelectedLanguageOptions'", CytavexImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LanguageOptionsViewHolder target = this.target;
        // A second unbind() fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.languageSelectionLayout = null;
        target.flagLanguageOptions = null;
        target.titleLanguageOption = null;
        target.checkSelectedLanguageOptions = null;
    }
}
