/*
 * Shows a single warning message by writing its message into one text view, which the constructor
 * binds.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.WarningMessages;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;

public class WarningMessagesViewHolder extends BaseViewHolder<WarningMessages> {
    @BindView(R.id.item_flight_payment_warning_text)
    public CytavexTextView warningText;

    public WarningMessagesViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor sets warningText before bind(item) uses it.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(WarningMessages item) {
        this.warningText.setText(item.message);
    }
}
