/*
 * Shows one row per passenger for buying extra baggage on the outbound and return legs.
 * onBindViewHolder fills each row from an ExtraBaggageModel: a passenger label, a checked-baggage
 * dropdown and a cabin-baggage checkbox for each leg. Any part the model has no data for is
 * hidden. Each control's listener routes through BaggageViewHolder's static helpers, which write
 * the choice back into the same model object and call the shared ItemChangeListener. The list is
 * read in place, so those changes are visible through getDatalist.
 */
package app.ui.list;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;
import app.ui.filter.ViewHelpersKt;
import obdevik.ItemChangeListener;
import obdevik.PaymentEventHandler;
import ui.journey.MultiTypeArrayAdapter;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.ExtraBaggageItemModel;
import com.cytavex.androidside.domain.entity.ExtraBaggageModel;
import com.cytavex.androidside.domain.model.BaggageDropdownItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ExtraBaggageAdapter extends RecyclerView.Adapter {
    /**
     * Holds the same list object the constructor received; the caller and this adapter share it.
     */
    private final List<ExtraBaggageModel> mDatalist;

    /**
     * Passed to each BaggageViewHolder at creation. Set it before the first row is created, since
     * holders made earlier keep the old value, possibly null.
     */
    private ItemChangeListener mOnItemChangedListener;

    public ExtraBaggageAdapter(ArrayList mDatalist) {
        this.mDatalist = mDatalist;
    }

    public final List getDatalist() {
        return mDatalist;
    }

    /**
     * The assignment requires PaymentEventHandler to be an ItemChangeListener; only holders
     * created afterwards receive it.
     */
    public final void setOnItemChangedListener(PaymentEventHandler mOnItemChangedListener) {
        this.mOnItemChangedListener = mOnItemChangedListener;
    }

    @Override
    public final int getItemCount() {
        return mDatalist.size();
    }

    /**
     * Child views are looked up again on every bind. All listeners and dropdown adapters are
     * replaced each time, so a recycled row's handlers always point at the current passenger's
     * model.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaggageViewHolder viewHolder = (BaggageViewHolder) holder;
        ExtraBaggageModel baggageModel = mDatalist.get(position);

        TextView passengerView = viewHolder.itemView.findViewById(R.id.passenger);
        TextView goDescription = viewHolder.itemView.findViewById(R.id.go);
        TextView comeDescription = viewHolder.itemView.findViewById(R.id.come);
        TextView goAmount = viewHolder.itemView.findViewById(R.id.go_amount);
        TextView comeAmount = viewHolder.itemView.findViewById(R.id.come_amount);
        AutoCompleteTextView autoCompleteGo = viewHolder.itemView.findViewById(R.id.auto_complete_go);
        AutoCompleteTextView autoCompleteCome = viewHolder.itemView.findViewById(R.id.auto_complete_come);
        ImageView ivGoIcon = viewHolder.itemView.findViewById(R.id.go_image_icon);
        ImageView ivComeIcon = viewHolder.itemView.findViewById(R.id.come_image_icon);
        ConstraintLayout goAutoCompleteContainer = viewHolder.itemView.findViewById(R.id.go_auto_complete_container);
        ConstraintLayout comeAutoCompleteContainer = viewHolder.itemView.findViewById(R.id.come_auto_complete_container);
        CheckBox checkBoxGo = viewHolder.itemView.findViewById(R.id.check_box_go);
        CheckBox checkBoxCome = viewHolder.itemView.findViewById(R.id.check_box_come);
        TextView cabinBaggageDescriptionGo = viewHolder.itemView.findViewById(R.id.cabin_baggage_description_go);
        TextView cabinBaggageDescriptionCome = viewHolder.itemView.findViewById(R.id.cabin_baggage_description_come);

        String type = baggageModel.type;
        // Only these four types set the label, and any other type leaves passengerView's previous
        // text in place. A null type throws NullPointerException in the string switch.
        switch (type) {
            case "Child":
                // E.g. a Child with order 2 shows the localized child label, a space, then 2.
                passengerView.setText(FlightTextUtils.getLocalizedHtml("passenger_child") + " " + baggageModel.order);
                break;
            case "Adult":
                passengerView.setText(FlightTextUtils.getLocalizedHtml("passenger_adult") + " " + baggageModel.order);
                break;
            case "Elderly":
                passengerView.setText(FlightTextUtils.getLocalizedHtml("passenger_elderly") + " " + baggageModel.order);
                break;
            case "Student":
                passengerView.setText(FlightTextUtils.getLocalizedHtml("passenger_student") + " " + baggageModel.order);
                break;
        }

        // unit prices already added to a dropdown, so each price is listed once
        HashMap seenItems = new HashMap<>();

        // The outbound block appears only when there is at least one option; a null or empty list
        // hides the whole dropdown container.
        if (baggageModel.baggageOptions != null && !baggageModel.baggageOptions.isEmpty()) {
            goAutoCompleteContainer.setVisibility(View.VISIBLE);
            goDescription.setText(String.format(FlightTextUtils.getLocalizedHtml("extra_baggage_outbound_label"), baggageModel.originLocationName, baggageModel.destinationLocationName));
            // A positive baggage amount switches the label and hint to the quantity texts; at 0 or
            // below, the empty label and the add-check-in hint are shown.
            if (baggageModel.baggage.getAmount() > 0) {
                goAmount.setText(String.format(FlightTextUtils.getLocalizedHtml("extra_baggage_check_in_quantity_label"), baggageModel.baggage.getAmount()));
                autoCompleteGo.setHint(FlightTextUtils.getLocalizedHtml("extra_baggage_dropdown_hint_add_baggage_kg"));
            } else {
                goAmount.setText(FlightTextUtils.getLocalizedHtml("extra_baggage_empty_check_in_kg_label"));
                autoCompleteGo.setHint(FlightTextUtils.getLocalizedHtml("extra_baggage_dropdown_hint_add_check_in_baggage"));
            }
            ImageLoader.loadImageAutomatic(ivGoIcon, baggageModel.imageUrl);

            final ArrayList<BaggageDropdownItemModel> dataGo = new ArrayList<>();
            // Index 0 is always the no-selection entry, with null price text and zero price and
            // amount; the update helpers treat position 0 as clearing the leg.
            dataGo.add(new BaggageDropdownItemModel(FlightTextUtils.getLocalizedHtml("extra_baggage_no_selection"), null, 0, 0));
            for (ExtraBaggageItemModel option : baggageModel.baggageOptions) {
                // Options are deduplicated by unit price, keeping the first option of each price.
                // E.g. prices 20, 20, 35 give three entries: none, 20, 35. Two options with
                // different weights but the same price show only the first.
                Boolean seen = ((Boolean) seenItems.get(option.getUnitPrice()));
                if (seen != null && seen) {
                    continue;
                } else {
                    seenItems.put(option.getUnitPrice(), Boolean.TRUE);
                    String measure;
                    // The label format follows the same amount test as above, filled with the
                    // option's amount and its lowercased unit.
                    if (baggageModel.baggage.getAmount() > 0) {
                        measure = String.format(FlightTextUtils.getLocalizedHtml("extra_baggage_limit_label"), option.getAmount(), option.getUnitOfMeasure().toLowerCase());
                    } else {
                        measure = String.format(FlightTextUtils.getLocalizedHtml("dropdown_selected_check_in_baggage_label"), option.getAmount(), option.getUnitOfMeasure().toLowerCase());
                    }
                    // Stores the formatted price for display plus the raw price and amount, which
                    // updateBaggageSelection later reads by position.
                    dataGo.add(new BaggageDropdownItemModel(measure, CurrencyFormatter.formatWithSymbolRounded(option.getUnitPrice()), option.getUnitPrice(), option.getAmount()));
                }
            }

            // Emptied so the return list is deduplicated on its own; without this, a return price
            // also offered outbound would be dropped.
            seenItems.clear();

            // The click listener below gets this same dataGo list, so a clicked position is read
            // against the entries the dropdown was built from.
            MultiTypeArrayAdapter adapter =
                    new MultiTypeArrayAdapter(viewHolder.itemView.getContext(),
                            0,
                            dataGo,
                            3);
            autoCompleteGo.setAdapter(adapter);
            // Mode 0 routes picks to the model's outbound fields.
            autoCompleteGo.setOnItemClickListener(new BaggageItemClickListener(viewHolder, baggageModel, dataGo, 0));
        } else {
            goAutoCompleteContainer.setVisibility(View.GONE);
        }

        // The return leg mirrors the outbound block using the return fields; its description swaps
        // origin and destination.
        if (baggageModel.returnBaggageOptions != null && !baggageModel.returnBaggageOptions.isEmpty()) {
            comeAutoCompleteContainer.setVisibility(View.VISIBLE);
            comeDescription.setText(String.format(FlightTextUtils.getLocalizedHtml("extra_baggage_return_label"), baggageModel.destinationLocationName, baggageModel.originLocationName));
            if (baggageModel.returnBaggage.getAmount() > 0) {
                comeAmount.setText(String.format(FlightTextUtils.getLocalizedHtml("extra_baggage_check_in_quantity_label"), baggageModel.returnBaggage.getAmount()));
                autoCompleteCome.setHint(FlightTextUtils.getLocalizedHtml("extra_baggage_dropdown_hint_add_baggage_kg"));
            } else {
                comeAmount.setText(FlightTextUtils.getLocalizedHtml("extra_baggage_empty_check_in_kg_label"));
                autoCompleteCome.setHint(FlightTextUtils.getLocalizedHtml("extra_baggage_dropdown_hint_add_check_in_baggage"));
            }
            ImageLoader.loadImageAutomatic(ivComeIcon, baggageModel.returnImageUrl);

            // seenItems was cleared above, so deduplication here starts fresh; it is not cleared
            // afterwards because the map is local to this bind.
            final ArrayList<BaggageDropdownItemModel> dataCome = new ArrayList<>();
            dataCome.add(new BaggageDropdownItemModel(FlightTextUtils.getLocalizedHtml("extra_baggage_no_selection"), null, 0, 0));
            for (ExtraBaggageItemModel returnBaggageOption : baggageModel.returnBaggageOptions) {
                Boolean seen = ((Boolean) seenItems.get(returnBaggageOption.getUnitPrice()));
                if (seen != null && seen) {
                    continue;
                } else {
                    seenItems.put(returnBaggageOption.getUnitPrice(), Boolean.TRUE);
                    String measure;
                    if (baggageModel.returnBaggage.getAmount() > 0) {
                        measure = String.format(FlightTextUtils.getLocalizedHtml("extra_baggage_limit_label"), returnBaggageOption.getAmount(), returnBaggageOption.getUnitOfMeasure().toLowerCase());
                    } else {
                        measure = String.format(FlightTextUtils.getLocalizedHtml("dropdown_selected_check_in_baggage_label"), returnBaggageOption.getAmount(), returnBaggageOption.getUnitOfMeasure().toLowerCase());
                    }
                    dataCome.add(new BaggageDropdownItemModel(measure, CurrencyFormatter.formatWithSymbolRounded(returnBaggageOption.getUnitPrice()), returnBaggageOption.getUnitPrice(), returnBaggageOption.getAmount()));
                }
            }

            MultiTypeArrayAdapter comeAdapter =
                    new MultiTypeArrayAdapter(viewHolder.itemView.getContext(),
                            0,
                            dataCome,
                            3);
            autoCompleteCome.setAdapter(comeAdapter);
            // Mode 1 routes picks to the model's return fields.
            autoCompleteCome.setOnItemClickListener(new BaggageItemClickListener(viewHolder, baggageModel, dataCome, 1));
        } else {
            comeAutoCompleteContainer.setVisibility(View.GONE);
        }

        // Tapping a description toggles its checkbox, so the label acts as part of the control.
        cabinBaggageDescriptionGo.setOnClickListener(new CabinBaggageClickListener(checkBoxGo, 0));
        cabinBaggageDescriptionCome.setOnClickListener(new CabinBaggageClickListener(checkBoxCome, 1));
        // Set before visibility changes; each checkbox then takes this passenger's choice, so a
        // recycled row does not show the ticks of the passenger it showed before.
        checkBoxGo.setOnCheckedChangeListener(new BaggageCheckedListener(viewHolder, baggageModel, 0));
        checkBoxCome.setOnCheckedChangeListener(new BaggageCheckedListener(viewHolder, baggageModel, 1));
        // setChecked fires the listener just installed whenever the state differs. That rewrites
        // the model's cabin price from the flag and calls the item-change listener during bind.
        checkBoxGo.setChecked(baggageModel.hasDepartureCabinBaggage);
        checkBoxCome.setChecked(baggageModel.hasReturnCabinBaggage);

        // The checkbox and description show only if the model offers cabin baggage for this leg;
        // the checked state was already set above, even when they end up hidden.
        if (baggageModel.cabinBaggage != null) {
            checkBoxGo.setVisibility(View.VISIBLE);
            cabinBaggageDescriptionGo.setVisibility(View.VISIBLE);
            String price = CurrencyFormatter.formatWithSymbolRounded(baggageModel.cabinBaggage.getUnitPrice());
            // The localized template is filled with the formatted price and then parsed as HTML,
            // so markup in the template renders as styling.
            String text = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "cabin_baggage_checkbox_label", true);
            cabinBaggageDescriptionGo.setText(Html.fromHtml(String.format(text, price)));
        } else {
            checkBoxGo.setVisibility(View.GONE);
            cabinBaggageDescriptionGo.setVisibility(View.GONE);
        }

        if (baggageModel.returnCabinBaggage != null) {
            checkBoxCome.setVisibility(View.VISIBLE);
            cabinBaggageDescriptionCome.setVisibility(View.VISIBLE);
            String price = CurrencyFormatter.formatWithSymbolRounded(baggageModel.returnCabinBaggage.getUnitPrice());
            String text = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "cabin_baggage_checkbox_label", true);
            cabinBaggageDescriptionCome.setText(Html.fromHtml(String.format(text, price)));
        } else {
            checkBoxCome.setVisibility(View.GONE);
            cabinBaggageDescriptionCome.setVisibility(View.GONE);
        }
    }

    /**
     * Every row uses the same layout whatever the viewType, and gets the item-change listener
     * current at creation time.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new BaggageViewHolder(ViewHelpersKt.inflate2(parent, R.layout.list_item_extra_baggage, parent, false),
                mOnItemChangedListener);
        return holder;
    }
}
