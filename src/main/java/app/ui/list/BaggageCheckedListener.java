/*
 * Forwards a checkbox change for one passenger's cabin baggage to BaggageViewHolder. That helper
 * writes the choice into the ExtraBaggageModel and notifies the item-change listener.
 */
package app.ui.list;

import android.widget.CompoundButton;

import com.cytavex.androidside.domain.entity.ExtraBaggageModel;

public final class BaggageCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final BaggageViewHolder viewHolder;
    public final ExtraBaggageModel baggageModel;

    public BaggageCheckedListener(BaggageViewHolder viewHolder, ExtraBaggageModel baggageModel, int mode) {
        this.mode = mode;
        this.viewHolder = viewHolder;
        this.baggageModel = baggageModel;
    }


    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Mode 0 updates the departure cabin baggage; any other mode, such as the 1 that
        // ExtraBaggageAdapter passes, updates the return leg.
        switch (mode) {
            case 0:
                BaggageViewHolder.updateCabinBaggage(viewHolder, baggageModel, isChecked);
                break;
            default:
                BaggageViewHolder.updateReturnCabinBaggage(viewHolder, baggageModel, isChecked);
                break;
        }
    }
}
