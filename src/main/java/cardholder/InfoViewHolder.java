package cardholder;

import android.view.View;

import app.binding.MasterpassCardListBinding2;
import app.bus.BaseViewHolder;

import checkout.cards.CardItem;

/** The information line of the Masterpass card list (e.g. where the cards are stored). */
public final class InfoViewHolder extends BaseViewHolder<Object> {
    /** Set by MasterpassCardAdapter right after it creates the holder. */
    public MasterpassCardListBinding2 binding;

    public InfoViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object item) {
        binding.masterpassCardListStorageInfoMessageTextview.setText(((CardItem) item).infoText);
    }
}
