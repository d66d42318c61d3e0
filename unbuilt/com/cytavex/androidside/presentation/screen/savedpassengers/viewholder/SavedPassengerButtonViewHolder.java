package com.cytavex.androidside.presentation.screen.savedpassengers.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;

import app.bus.BaseViewHolder;
import app.cytavex.analytics.SavedPassengerActionListener;
import shared.app.core.presentation.screen.savedpassengers.listener.SavedPassengerActionType;
import shared.app.core.presentation.screen.savedpassengers.model.SavedPassengerItem;

/**
 * Row for the "create passenger" action. It reads no passenger data, so every bind produces the
 * same row.
 */
public class SavedPassengerButtonViewHolder extends BaseViewHolder {

    @BindView(R.id.create_passenger_layout)
    public LinearLayout createPassengerLayout;

    /**
     * May stay null; clicks are then ignored rather than failing.
     */
    public SavedPassengerActionListener savedPassengerActionListener;

    public SavedPassengerButtonViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The item is cast, which throws ClassCastException for anything that is not a
     * SavedPassengerItem, including an item of another row type.
     */
    @Override
    public void bind(Object item) {
        SavedPassengerItem savedPassengerItem = (SavedPassengerItem) item;

        bindCreateClickListener();
    }

    /**
     * Replaces any earlier listener, so calling this on every bind does not stack handlers. The
     * create action passes a null passenger.
     */
    public void bindCreateClickListener(){
        createPassengerLayout.setOnClickListener(v -> {
            if(savedPassengerActionListener != null){
                savedPassengerActionListener.onPassengerAction(SavedPassengerActionType.ACTION_TYPE_CREATE, null);
            }
        });
    }

}
