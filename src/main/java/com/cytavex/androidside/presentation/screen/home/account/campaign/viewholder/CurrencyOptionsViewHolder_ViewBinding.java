/*
 * Connects the four @BindView fields of CurrencyOptionsViewHolder to views in the row layout, and
 * sets them back to null on unbind. Each lookup requires a view with the given id and type, or it
 * throws.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.viewholder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class CurrencyOptionsViewHolder_ViewBinding implements Unbinder {
    public CurrencyOptionsViewHolder target;

    public CurrencyOptionsViewHolder_ViewBinding(CurrencyOptionsViewHolder target, View source) {
        this.target = target;

        // The main layout must be a ConstraintLayout, because the holder's field has that type and
        // the click listener is attached to it.
        target.mainLayoutCurrency = Utils.findRequiredViewAsType(source, R.id.currency_main_layout, "field 'mainLayoutCurrency'", ConstraintLayout.class);
        target.iconCurrencyOptions = Utils.findRequiredViewAsType(source, R.id.icon_currency_options, "field 'iconCurrencyOptions'", CytavexImageView.class);
        target.titleCurrencyOptions = Utils.findRequiredViewAsType(source, R.id.title_currency_options, "field 'titleCurrencyOptions'", CytavexTextView.class);
        target.isSelectedCurrencyOptions = Utils.findRequiredViewAsType(source, R.id.check_selected_currency_options, "field 'isSelectedCurrencyOptions'", CytavexImageView.class);

    }

    @Override
    public void unbind() {
        CurrencyOptionsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mainLayoutCurrency = null;
        target.iconCurrencyOptions = null;
        target.titleCurrencyOptions = null;
        target.isSelectedCurrencyOptions = null;
    }
}
