/*
 * Connects MultiLanguageAndMultiCurrencyViewHolder's layout, icon and two text fields to the views
 * of one row and clears them again. The constructor resolves each id under source and stores the
 * view in the holder; unbind() nulls those fields and drops the target, so it works once per
 * binding.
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

public class MultiLanguageAndMultiCurrencyViewHolder_ViewBinding implements Unbinder {
    public MultiLanguageAndMultiCurrencyViewHolder target;

    @UiThread
    public MultiLanguageAndMultiCurrencyViewHolder_ViewBinding(MultiLanguageAndMultiCurrencyViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class throws IllegalStateException at once; the quoted
        // field name is used in its message.
        target.languageCurrencyLayout = Utils.findRequiredViewAsType(source, R.id.language_currency_layout, "field 'languageCurrencyLayout'", ConstraintLayout.class);
        target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon_main_account_option, "field 'iconImage'", CytavexImageView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_main_account_option, "field 'titleText'", CytavexTextView.class);
        target.contentText = Utils.findRequiredViewAsType(source, R.id.content_main_account_option, "field 'contentText'", CytavexTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MultiLanguageAndMultiCurrencyViewHolder target = this.target;
        // Guards against a repeated unbind(): target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.languageCurrencyLayout = null;
        target.iconImage = null;
        target.titleText = null;
        target.contentText = null;
    }
}
