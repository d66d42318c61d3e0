/*
 * Binds a plain payment option row: title and secondaryTitle fill two text views, and a radio
 * button mirrors the item's isSelected flag. Tapping either text checks the button; the change
 * listener writes the new state back to the item and reports the adapter position to the optional
 * listener field.
 */
package com.cytavex.androidside.presentation.screen.payment.zalmefen.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.mobile.client.ui.screen.payment.card.adapter.listener.OnCardSelectedListener;
import app.payment.ui.CardPaymentOptionViewModel;

public class CreditCardPaymentOptionViewHolder extends BaseViewHolder<CardPaymentOptionViewModel> {

    @BindView(R.id.item_select_radioButton)
    public MaterialRadioButton selectRadioButton;
    @BindView(R.id.item_title_textView)
    public CytavexTextView titleTextView;
    @BindView(R.id.item_secondary_title_textView)
    public CytavexTextView secondaryTitleTextView;

    public OnCardSelectedListener listener;

    public CreditCardPaymentOptionViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(final CardPaymentOptionViewModel item) {
        // Cleared first so that setting the bound state doesn't run a lambda left by the item this
        // recycled row showed before.
        selectRadioButton.setOnCheckedChangeListener(null);
        selectRadioButton.setChecked(item.isSelected);
        selectRadioButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // A tap on a text only ever checks the button, but this line also stores false when
            // the button is unchecked.
            item.isSelected = isChecked;
            if (listener != null) {
                listener.onSelected(getAdapterPosition());
            }
        });

        titleTextView.setOnClickListener(view -> selectRadioButton.setChecked(true));
        secondaryTitleTextView.setOnClickListener(view -> selectRadioButton.setChecked(true));

        titleTextView.setText(item.title);
        secondaryTitleTextView.setText(item.secondaryTitle);
    }
}
