/*
 * Renders one row of a language-and-currency list: an icon, a title and an optional content line,
 * with the whole row clickable. The icon comes from a drawable resource when model.icon is
 * non-zero and otherwise from model.iconUrl through ImageLoader. A tap passes no model to the
 * listener, only the row's adapter position, read at tap time.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.viewholder;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.multiLanguageAndMultiCurrency.LanguageAndCurrencyListMainModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import com.cytavex.androidside.presentation.screen.home.account.campaign.adapter.MultiLanguageAndCurrencyAdapter;
import app.currency2.ImageLoader;

public class MultiLanguageAndMultiCurrencyViewHolder extends BaseViewHolder<LanguageAndCurrencyListMainModel> {
    @BindView(R.id.language_currency_layout)
    public ConstraintLayout languageCurrencyLayout;
    @BindView(R.id.icon_main_account_option)
    public CytavexImageView iconImage;
    @BindView(R.id.title_main_account_option)
    public CytavexTextView titleText;
    @BindView(R.id.content_main_account_option)
    public CytavexTextView contentText;
    public MultiLanguageAndCurrencyAdapter.OnLanguageCurrencyClickListener onClickListener;

    public MultiLanguageAndMultiCurrencyViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills the four @BindView fields through
        // MultiLanguageAndMultiCurrencyViewHolder_ViewBinding; bind() relies on them being set.
        ButterKnife.bind(this, itemView);
        CytavexActivity context = (CytavexActivity) itemView.getContext();
    }

    @SuppressLint({"CheckResult", "UseCompatLoadingForDrawables"})
    @Override
    public void bind(LanguageAndCurrencyListMainModel model) {
        // Zero means there is no resource id: an icon of 0 with a URL set loads the URL, while any
        // non-zero id is used even when iconUrl is also set.
        if (model.icon != 0) {
            iconImage.setImageResource(model.icon);
        } else {
            ImageLoader.loadImage(iconImage, model.iconUrl);
        }
        titleText.setText(model.title);
        // When content is null the text is cleared, so a recycled row does not keep the previous
        // item's content.
        if (model.content != null) {
            contentText.setText(model.content);
        } else {
            contentText.setText("");
        }
        // A new listener replaces the previous one on every bind. It reads onClickListener and the
        // position only when tapped, so a listener assigned after binding is still used, and a
        // null listener makes the tap do nothing.
        languageCurrencyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onItemClick(getAdapterPosition());
                }
            }
        });
    }
}
