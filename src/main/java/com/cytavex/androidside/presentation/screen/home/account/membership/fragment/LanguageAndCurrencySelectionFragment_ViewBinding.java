/*
 * Wires LanguageAndCurrencySelectionFragment's toolbar and recycler view fields to views found by
 * id in the source view, and fails at bind time if either view is missing or has the wrong type.
 * unbind clears both fields again after the superclass binding has set up its own.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public class LanguageAndCurrencySelectionFragment_ViewBinding extends CytavexFragment_ViewBinding {

    public LanguageAndCurrencySelectionFragment target;

    public LanguageAndCurrencySelectionFragment_ViewBinding(LanguageAndCurrencySelectionFragment target, View source) {
        super(target, source);
        this.target = target;
        target.toolbarLanguageCurrency = Utils.findRequiredViewAsType(source, R.id.language_currency_toolbar, "field 'toolbarLanguageCurrency'", CytavexToolbar.class);
        target.languageCurrencyRecyclerView = Utils.findRequiredViewAsType(source, R.id.language_currency_recyclerview, "field 'languageCurrencyRecyclerView'", CytavexRecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is nulled before the fields are cleared, so a second unbind call hits the
        // null check and throws instead of running twice.
        LanguageAndCurrencySelectionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbarLanguageCurrency = null;
        target.languageCurrencyRecyclerView = null;
        super.unbind();
    }
}
