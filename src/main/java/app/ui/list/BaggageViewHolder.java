/*
 * Holds one passenger's extra-baggage row and writes that passenger's selections into the
 * ExtraBaggageModel. The writing is done by static helpers that the baggage listeners call. Each
 * helper sets a price and a flag or amount for one leg, then calls the shared ItemChangeListener,
 * so the listener hears of every change only after the model is updated.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.domain.entity.ExtraBaggageModel;
import com.cytavex.androidside.domain.model.BaggageDropdownItemModel;

import java.util.ArrayList;

import obdevik.ItemChangeListener;

public final class BaggageViewHolder extends RecyclerView.ViewHolder {

    /**
     * Given at creation by ExtraBaggageAdapter; every update helper calls it, so a null listener
     * would throw NullPointerException on the first selection.
     */
    private final ItemChangeListener mOnItemChangedListener;

    public BaggageViewHolder(View itemView, ItemChangeListener onItemChangedListener) {
        super(itemView);
        mOnItemChangedListener = onItemChangedListener;
    }

    /**
     * Checked copies the cabin item's unit price into the model; unchecked resets the price to 0
     * and the flag to false. cabinBaggage must be non-null whenever isChecked is true.
     */
    public static void updateCabinBaggage(BaggageViewHolder holder, ExtraBaggageModel baggageModel, boolean isChecked) {
        if (isChecked) {
            baggageModel.selectedCabinBaggagePrice = baggageModel.cabinBaggage.getUnitPrice();
            baggageModel.hasDepartureCabinBaggage = true;
        } else {
            baggageModel.selectedCabinBaggagePrice = 0;
            baggageModel.hasDepartureCabinBaggage = false;
        }
        holder.mOnItemChangedListener.onItemChanged();
    }

    /**
     * Return-leg twin of updateCabinBaggage, reading returnCabinBaggage and writing the return
     * price and flag.
     */
    public static void updateReturnCabinBaggage(BaggageViewHolder holder, ExtraBaggageModel baggageModel, boolean isChecked) {
        if (isChecked) {
            baggageModel.selectedReturnCabinBaggagePrice = baggageModel.returnCabinBaggage.getUnitPrice();
            baggageModel.hasReturnCabinBaggage = true;
        } else {
            baggageModel.selectedReturnCabinBaggagePrice = 0;
            baggageModel.hasReturnCabinBaggage = false;
        }
        holder.mOnItemChangedListener.onItemChanged();
    }

    /**
     * position is the dropdown index: 0 clears price and amount, and any other index reads both
     * from options at that index; e.g. with options [none, 20 kg at 35], position 1 gives price 35
     * and amount 20.
     */
    public static void updateBaggageSelection(BaggageViewHolder holder, ExtraBaggageModel baggageModel, ArrayList options, int position) {
        if (position == 0) {
            baggageModel.selectedBaggagePrice = 0;
            baggageModel.selectedBaggageAmount = 0;
        } else {
            baggageModel.selectedBaggagePrice = ((BaggageDropdownItemModel) options.get(position)).getPrice();
            baggageModel.selectedBaggageAmount = ((BaggageDropdownItemModel) options.get(position)).getAmount();
        }
        holder.mOnItemChangedListener.onItemChanged();
    }

    /**
     * Same rule as updateBaggageSelection, applied to the return-leg fields.
     */
    public static void updateReturnBaggage(BaggageViewHolder holder, ExtraBaggageModel baggageModel, ArrayList options, int position) {
        if (position == 0) {
            baggageModel.selectedReturnBaggagePrice = 0;
            baggageModel.selectedReturnBaggageAmount = 0;
        } else {
            baggageModel.selectedReturnBaggagePrice = ((BaggageDropdownItemModel) options.get(position)).getPrice();
            baggageModel.selectedReturnBaggageAmount = ((BaggageDropdownItemModel) options.get(position)).getAmount();
        }
        holder.mOnItemChangedListener.onItemChanged();
    }
}
