/*
 * Binds one saved-card payment option into a list row. A radio button mirrors the item's
 * isSelected flag, the card alias and masked number fill two text views, and a bank logo is loaded
 * from a URL built from session parameters. Taps on the name, number or logo check the radio
 * button, whose listener marks the item selected and reports the row's adapter position to
 * listener. The add-different-card text passes the card to newCardListener instead. Both listeners
 * are public fields set by the owner; while null, their callbacks are skipped.
 */
package com.cytavex.androidside.presentation.screen.payment.zalmefen.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.settings.RemoteConfigKeys;
import app.bus.BaseViewHolder;
import app.mobile.client.ui.screen.payment.card.adapter.listener.OnCardSelectedListener;
import app.mobile.client.ui.screen.payment.card.adapter.listener.OnNewCardClickListener;
import app.payment.ui.CardPaymentOptionViewModel;
import app.currency2.ImageLoader;

public class CreditCardPaymentOptionCardViewHolder extends BaseViewHolder<CardPaymentOptionViewModel> {

    @BindView(R.id.item_select_radioButton)
    public MaterialRadioButton selectRadioButton;
    @BindView(R.id.item_card_name_textView)
    public CytavexTextView cardNameTextView;
    @BindView(R.id.item_card_number_textView)
    public CytavexTextView cardNumberTextView;
    @BindView(R.id.add_different_card_textView)
    public CytavexTextView addDifferentCardTextView;
    @BindView(R.id.masterpaass_logo_imageView)
    public CytavexImageView logoImageView;
    @BindView(R.id.masterpaass_bank_logo_imageView)
    public CytavexImageView bankLogoImageView;

    public OnCardSelectedListener listener;
    public OnNewCardClickListener newCardListener;

    public CreditCardPaymentOptionCardViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(final CardPaymentOptionViewModel item) {
        // The old listener is removed before setChecked because a recycled row still carries the
        // lambda from its previous item, which would otherwise mark that item selected and fire
        // onSelected during binding.
        selectRadioButton.setOnCheckedChangeListener(null);
        selectRadioButton.setChecked(item.isSelected);
        selectRadioButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            item.isSelected = true;
            if (listener != null) {
                listener.onSelected(getAdapterPosition());
            }
        });

        // The bank logo URL comes from the session's image parameters, with "{code}" replaced by
        // the card's bank ICA. The item view's context must be an CytavexActivity, or the cast
        // throws.
        String bankLogoUrl = ((CytavexActivity) itemView.getContext()).session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.BANK).replace("{code}", item.masterPassCard.getCardIssuerIcaNumber());
        ImageLoader.load(bankLogoImageView, bankLogoUrl);

        // Checking a button that is already checked fires no change event, so tapping a card that
        // is already selected calls nothing.
        cardNameTextView.setOnClickListener(view -> selectRadioButton.setChecked(true));
        cardNumberTextView.setOnClickListener(view -> selectRadioButton.setChecked(true));
        logoImageView.setOnClickListener(view -> selectRadioButton.setChecked(true));
        addDifferentCardTextView.setOnClickListener(view -> {
            if (newCardListener != null) {
                newCardListener.onNewCardClick(item.masterPassCard);
            }

        });
        cardNameTextView.setText(item.masterPassCard.getCardAlias());
        cardNumberTextView.setText(item.masterPassCard.getMaskedCardNumber());
    }
}
