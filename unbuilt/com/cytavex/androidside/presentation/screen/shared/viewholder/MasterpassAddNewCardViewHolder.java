/*
 * Holds the list row that offers adding a new Masterpass card and forwards a tap on it to the card
 * listener. Views are bound in the constructor, and every bind installs the click handler again.
 */
package com.cytavex.androidside.presentation.screen.shared.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;

import app.bus.BaseViewHolder;
import lib.mobile.app.presentation.screen.shared.card.MasterpassCardContract;
import lib.mobile.app.presentation.screen.shared.model.MasterpassCardItem;

public class MasterpassAddNewCardViewHolder extends BaseViewHolder {

    @BindView(R.id.add_different_card_button_layout)
    public LinearLayout addCardButtonLayout;

    public MasterpassCardContract.MasterpassCardListener masterpassCardListener;

    public MasterpassAddNewCardViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Object item) {
        // The cast throws ClassCastException if the adapter passes any other item type.
        MasterpassCardItem cardItem = (MasterpassCardItem) item;
        setupAddCardClick();
    }

    public void setupAddCardClick() {
        // The listener is read when the tap happens, so it may be assigned after bind; with no
        // listener set, the tap does nothing.
        addCardButtonLayout.setOnClickListener(view -> {
           if (masterpassCardListener != null) {
               masterpassCardListener.onAddNewCard();
           }
        });
    }
}
