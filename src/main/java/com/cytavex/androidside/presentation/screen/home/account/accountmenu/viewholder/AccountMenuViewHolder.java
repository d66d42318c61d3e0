/*
 * Binds one account menu row: ButterKnife fills the icon and title views once when the holder is
 * built, and bind() then copies an item's image and string resource ids into them each time the
 * row is shown.
 */
package com.cytavex.androidside.presentation.screen.home.account.accountmenu.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import menu.MenuItem2;

/**
 * Shows one account menu row, with one icon and one title taken from an MenuItem2.
 */
public class AccountMenuViewHolder extends BaseViewHolder<MenuItem2> {

    @BindView(R.id.item_icon_imageView)
    public CytavexImageView iconImageView;
    @BindView(R.id.item_title_textView)
    public CytavexTextView titleTextView;

    public AccountMenuViewHolder(View itemView) {
        super(itemView);
        // Binding here, after super(), means both view fields are set before bind() is first
        // called.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(MenuItem2 data) {
        // Both values are resource ids, so the item carries no loaded image or text of its own.
        iconImageView.setImageResource(data.iconResId);
        titleTextView.setText(data.titleResId);
    }

}
