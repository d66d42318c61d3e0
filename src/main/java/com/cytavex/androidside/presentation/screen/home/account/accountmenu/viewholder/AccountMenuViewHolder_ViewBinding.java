/*
 * Binds the two row views of AccountMenuViewHolder by id and clears them again. The constructor
 * does the lookups, and unbind() may run only once per instance.
 */
package com.cytavex.androidside.presentation.screen.home.account.accountmenu.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class AccountMenuViewHolder_ViewBinding implements Unbinder {
    public AccountMenuViewHolder target;

    public AccountMenuViewHolder_ViewBinding(AccountMenuViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the row layout lacks this id or holds another
        // view type, so a layout change shows up when the holder is built.
        target.iconImageView = Utils.findRequiredViewAsType(source, R.id.item_icon_imageView, "field 'iconImageView'", CytavexImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_title_textView, "field 'titleTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        AccountMenuViewHolder target = this.target;
        // A second unbind() finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconImageView = null;
        target.titleTextView = null;
    }
}
