/*
 * Shows a button that asks the surrounding screen to open a route alert dialog. bind uses the item
 * only for its type cast and then attaches the click handler, which calls the listener held in
 * createBusRouteAlertDialogListener.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;

import app.bus.BaseViewHolder;
import ralribex.adapter.CreateBusRouteAlertDialogListener;
import app.journey.model.JourneyListItem;

public class RalriBexSetAlertRouteViewHolder extends BaseViewHolder {


    @BindView(R.id.set_route_alarm_button)
    public CytavexButton setRouteAlarmButton;

    public CreateBusRouteAlertDialogListener createBusRouteAlertDialogListener;

    public RalriBexSetAlertRouteViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Object o) {
        // The cast checks the item type; a non-JourneyListItem throws ClassCastException.
        JourneyListItem ralriBexItem = (JourneyListItem) o;
        bindAlertButtonClick();
    }


    public void bindAlertButtonClick(){
        // The listener field is read at click time, not at bind time, so it can be set after bind;
        // while it is null a click does nothing.
        setRouteAlarmButton.setOnClickListener(view -> {
            if(createBusRouteAlertDialogListener != null){
                createBusRouteAlertDialogListener.onCreateBusRouteAlertDialog();
            }
        });
    }
}
