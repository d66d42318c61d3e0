/*
 * Shows one passenger type row with its name, its info text and its current count, and lets the
 * user change the count with the plus and minus buttons. The count and the add and remove rules
 * live in the PassengerTypeCriteriaModel carried by the item. Each click changes that model and
 * then reports the model and the returned count to the criteria listener.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;
import com.cytavex.androidside.presentation.widget.CytavexImageButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.shared.core.presentation.screen.home.valrafen.adapter.PassengerTypeCallbacks;
import room.PassengerCriteriaItem;

public class PassengerTypeViewHolder extends BaseViewHolder<PassengerCriteriaItem> {

    @BindView(R.id.passenger_type_name_textView)
    public CytavexTextView type;

    @BindView(R.id.passenger_type_info_textView)
    public CytavexTextView info;

    @BindView(R.id.passenger_type_count_textView)
    public CytavexTextView count;

    @BindView(R.id.passenger_type_minus_imageButton)
    public CytavexImageButton minus;

    @BindView(R.id.passenger_type_plus_imageButton)
    public CytavexImageButton plus;

    /**
     * Assigned from outside the holder. It must be set before a button is clicked, because the
     * click handlers call it without a null check.
     */
    public PassengerTypeCallbacks.CriteriaListener criteriaListener;

    public PassengerTypeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(PassengerCriteriaItem item) {
        PassengerTypeCriteriaModel criteriaModel = item.criteriaModel;

        type.setText(item.typeName);
        info.setText(item.info);
        count.setText(String.valueOf(criteriaModel.getCount(item.type)));

        // The selected state only marks a button as available. Clicks still reach the model either
        // way, and the model returns the resulting count.
        if (criteriaModel.isAddAllowed(item.type))
            plus.setSelected(true);
        else
            plus.setSelected(false);

        if (criteriaModel.canRemovePassenger(item.type))
            minus.setSelected(true);
        else
            minus.setSelected(false);


        // Listeners are replaced on every bind, so a recycled row acts on its current item's type
        // and model.
        minus.setOnClickListener(v -> {
            int newCount = criteriaModel.decreasePassengerCount(item.type);
            criteriaListener.onCountChanged(criteriaModel, newCount);
        });

        plus.setOnClickListener(v -> {
            int newCount = criteriaModel.tryAddPassenger(item.type);
            criteriaListener.onCountChanged(criteriaModel, newCount);
        });
    }
}
