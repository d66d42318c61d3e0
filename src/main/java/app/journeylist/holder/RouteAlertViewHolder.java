/*
 * Shows a localized route-alarm suggestion and button in a list row. The button click goes through
 * ClickDispatcher action 0 back to onSetAlertClick, which calls the dialog listener. That listener
 * stays null until setCreateBusRouteAlertDialogListener is called, so the button does nothing
 * before then.
 */
package app.journeylist.holder;

import app.bus.BaseViewHolder;
import app.binding.EmptyRouteAlarmBinding;
import app.currency2.FlightTextUtils;
import app.ralribex.listeners.RalriBexCallbacks;
import app.journey.model.JourneyListItem;

import ralribex.adapter.CreateBusRouteAlertDialogListener;

import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;

/**
 * RouteAlertViewHolder, sefer bulunamadığında kullanıcıya rota alarmı kurma önerisini ve alarm kurma butonunu gösteren liste elemanıdır.
 */
public final class RouteAlertViewHolder extends BaseViewHolder {
    private final EmptyRouteAlarmBinding setAlertViewBinding;
    /**
     * Read only when the button is clicked, so it can be set before or after bind.
     */
    private CreateBusRouteAlertDialogListener createBusRouteAlertDialogListener;

    public RouteAlertViewHolder(EmptyRouteAlarmBinding setAlertViewBinding) {
        super(setAlertViewBinding.getRoot());
        this.setAlertViewBinding = setAlertViewBinding;
    }

    /**
     * Does nothing until a listener has been set. The listener must be a RalriBexCallbacks,
     * because its activity is what opens the dialog.
     */
    public static void onSetAlertClick(RouteAlertViewHolder holder) {
        if (holder.createBusRouteAlertDialogListener != null) {
            holder.getAdapterPosition();
            holder.createBusRouteAlertDialogListener.onCreateBusRouteAlertDialog();
        }
    }

    @Override
    public final void bind(Object data) {
        JourneyListItem journeyListItem = (JourneyListItem) data;
        setAlertViewBinding.itemEmptyRouteAlarmText.setText(FlightTextUtils.getLocalizedHtml("journey_list_empty_route_alarm_suggestion_text"));
        setAlertViewBinding.setRouteAlarmButton.setText(FlightTextUtils.getLocalizedHtml("journey_list_set_alarm_label"));
        // Each bind installs a new dispatcher, which replaces any earlier click listener and
        // always points at this holder.
        setAlertViewBinding.setRouteAlarmButton.setOnClickListener(new ClickDispatcher(0, this));
    }

    /**
     * Passing null turns the button back into a no-op.
     */
    public void setCreateBusRouteAlertDialogListener(CreateBusRouteAlertDialogListener createBusRouteAlertDialogListener) {
        this.createBusRouteAlertDialogListener = createBusRouteAlertDialogListener;
    }
}
