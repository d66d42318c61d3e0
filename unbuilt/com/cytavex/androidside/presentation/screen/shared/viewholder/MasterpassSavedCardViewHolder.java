/*
 * Displays one saved Masterpass card in a list row: bank icon, name, masked number, a selection
 * radio button and a remove action. bind fills the views from the item and installs all handlers
 * again each time the row is reused. Selection is forwarded to masterpassCardListener with the
 * row's position, and removal with the card. The bank icon address comes from a template in the
 * hosting activity's session parameters.
 */
package com.cytavex.androidside.presentation.screen.shared.viewholder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import pelriren.masterpass.data.MasterPassCard;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.settings.RemoteConfigKeys;
import app.bus.BaseViewHolder;
import lib.mobile.app.presentation.screen.shared.card.MasterpassCardContract;
import lib.mobile.app.presentation.screen.shared.model.MasterpassCardItem;
import app.currency2.ImageLoader;

public class MasterpassSavedCardViewHolder extends BaseViewHolder<MasterpassCardItem> {

    @BindView(R.id.item_select_layout)
    public ConstraintLayout selectLayout;

    @BindView(R.id.item_select_radioButton)
    public MaterialRadioButton selectRadioButton;

    @BindView(R.id.remove_card_textView)
    public CytavexTextView removeCardTextView;

    @BindView(R.id.item_card_name_textView)
    public CytavexTextView cardNameTextView;

    @BindView(R.id.item_card_number_textView)
    public CytavexTextView cardNumberTextView;

    @BindView(R.id.bank_icon_imageView)
    public CytavexImageView bankIconImageView;

    public MasterpassCardContract.MasterpassCardListener masterpassCardListener;

    public MasterpassSavedCardViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(MasterpassCardItem item) {
        // INVISIBLE, not GONE, hides the radio button inside PaymentInfoActivity while keeping its
        // space, so the row layout matches on both screens.
        if (itemView.getContext() instanceof PaymentInfoActivity) {
            selectRadioButton.setVisibility(View.INVISIBLE);
        } else {
            selectRadioButton.setVisibility(View.VISIBLE);
        }
        MasterPassCard card = item.card;
        // The context must be an CytavexActivity whose session has the IMAGES parameters with a
        // BANK entry. Otherwise the cast or the replace below throws.
        String cardImageSource = ((CytavexActivity) itemView.getContext()).session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.BANK);
        // Replaces the {code} token in the template with the card's bank ICA value; a template
        // without the token is loaded unchanged.
        cardImageSource = cardImageSource.replace("{code}", card.getBankIca());
        ImageLoader.loadImage(bankIconImageView, cardImageSource);
        cardNameTextView.setText(card.getName());
        cardNumberTextView.setText(card.getMaskedPan());
        // The old listener is removed before the checked state is restored from the item, so
        // resetting a recycled row does not report a selection.
        selectRadioButton.setOnCheckedChangeListener(null);
        selectRadioButton.setChecked(item.isSelected);
        // On a change, the item is flagged as selected and the listener receives the card along
        // with the row's layout position at that moment.
        selectRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.isSelected = true;
            if (masterpassCardListener != null) {
                masterpassCardListener.onSelectCard(item.card, getLayoutPosition());
            }
        });
        // Tapping anywhere on the row checks the button. Because setChecked notifies only on an
        // actual change, tapping an already checked row sends nothing.
        selectLayout.setOnClickListener(view -> selectRadioButton.setChecked(true));
        removeCardTextView.setOnClickListener(view -> {
            if (masterpassCardListener != null) {
                masterpassCardListener.onRemoveCard(item.card);
            }
        });
    }
}
