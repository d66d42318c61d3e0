/*
 * Binds a list row holding a single create button: a tap on the row's layout reports a create
 * action, with no passenger, to whichever listener has been assigned. The layout view is looked up
 * when the holder is constructed, while the listener is a public field set from outside and read
 * only at click time, so it may be assigned after binding.
 */
package com.cytavex.androidside.presentation.screen.savedpassengers.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;

import app.bus.BaseViewHolder;
import shared.app.core.presentation.screen.savedpassengers.listener.SavedPassengerActionListener;
import app.cytavex.analytics.ActionTypes;
import app.passenger.PassengerItem;

public class SavedPassengerButtonViewHolder extends BaseViewHolder {

    @BindView(R.id.create_passenger_layout)
    public LinearLayout createPassengerLayout;

    /**
     * Read only inside the click handler, so it may be set or replaced at any time before a tap.
     */
    public SavedPassengerActionListener savedPassengerActionListener;

    public SavedPassengerButtonViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The item is cast, which throws ClassCastException for anything that is not a
     * PassengerItem, including an item of another row type.
     */
    @Override
    public void bind(Object item) {
        PassengerItem savedPassengerItem = (PassengerItem) item;

        bindCreateClickListener();
    }

    public void bindCreateClickListener(){
        createPassengerLayout.setOnClickListener(v -> {
            // Checked on each click, so a row with no listener ignores taps instead of failing.
            if(savedPassengerActionListener != null){
                savedPassengerActionListener.onPassengerAction(ActionTypes.ACTION_TYPE_CREATE, null);
            }
        });
    }

}
