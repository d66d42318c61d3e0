/*
 * Binds one currency option into a row: an icon, an HTML-formatted title built from the full and
 * short currency names, and a check mark shown when the option is selected. Tapping the row flips
 * the item's selected flag and reports the new value with the row's adapter position.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.viewholder;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.multiLanguageAndMultiCurrency.CurrencyOptionsModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import com.cytavex.androidside.presentation.screen.home.account.campaign.adapter.CurrencyOptionsAdapter;
import util.StringResources;

public class CurrencyOptionsViewHolder extends BaseViewHolder<CurrencyOptionsModel> {
    public CurrencyOptionsAdapter.OnItemClickListener onClickListener;
    /**
     * Holds the value from the latest tap, not the item's state at bind time.
     */
    public boolean selected ;


    @BindView(R.id.currency_main_layout)
    public ConstraintLayout mainLayoutCurrency;
    @BindView(R.id.icon_currency_options)
    public CytavexImageView iconCurrencyOptions;
    @BindView(R.id.title_currency_options)
    public CytavexTextView titleCurrencyOptions;
    @BindView(R.id.check_selected_currency_options)
    public CytavexImageView isSelectedCurrencyOptions;

    public CurrencyOptionsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The cast throws unless the row's context is a CytavexActivity.
        CytavexActivity activity = (CytavexActivity) itemView.getContext();
    }

    @Override
    public void bind(CurrencyOptionsModel item) {
        iconCurrencyOptions.setImageResource(item.iconCurrency);
        String name = item.nameCurrency;
        String ad = item.shortNameCurrency;
        // The title template receives the full name first and the short name second, and the
        // result is parsed as HTML.
        Spanned nameSpan = Html.fromHtml(String.format(StringResources.getString("title_currency_options"), name, ad));
        titleCurrencyOptions.setText(nameSpan);

        // The check mark follows the item's flag at bind time; a tap does not change it until the
        // row is bound again.
        if (item.isSelectedCurrrency) {
            isSelectedCurrencyOptions.setVisibility(View.VISIBLE);
        } else {
            isSelectedCurrencyOptions.setVisibility(View.GONE);
        }

        mainLayoutCurrency.setOnClickListener(view -> {
            // The toggle flips the item's own isSelectedCurrrency and keeps the holder's flag
            // in step with it.
            selected = !item.isSelectedCurrrency;
            item.isSelectedCurrrency = selected;
            // The listener gets the flag after the flip, so a tap on a selected option reports
            // false.
            if (onClickListener != null) {
                onClickListener.onItemClick(item.isSelectedCurrrency, getAdapterPosition());
            }
        });
    }

}
