/*
 * Forwards a dropdown pick for one passenger's checked baggage to BaggageViewHolder. It passes
 * along the options list the dropdown was built from, so the picked position can be resolved to a
 * price and an amount.
 */
package app.ui.list;

import android.view.View;
import android.widget.AdapterView;

import com.cytavex.androidside.domain.entity.ExtraBaggageModel;

import java.util.ArrayList;

public final class BaggageItemClickListener implements AdapterView.OnItemClickListener {

    public final int mode;
    public final BaggageViewHolder viewHolder;
    public final ExtraBaggageModel baggageModel;

    /**
     * The same list shown in the dropdown; the clicked position indexes into it directly, and in
     * ExtraBaggageAdapter entry 0 is the no-selection row.
     */
    public final ArrayList options;

    public BaggageItemClickListener(BaggageViewHolder viewHolder, ExtraBaggageModel baggageModel, ArrayList options, int mode) {
        this.mode = mode;
        this.viewHolder = viewHolder;
        this.baggageModel = baggageModel;
        this.options = options;
    }


    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Mode 0 sets the outbound selection; any other value sets the return selection.
        switch (mode) {
            case 0:
                BaggageViewHolder.updateBaggageSelection(viewHolder, baggageModel, options, position);
                break;
            default:
                BaggageViewHolder.updateReturnBaggage(viewHolder, baggageModel, options, position);
                break;
        }
    }
}
