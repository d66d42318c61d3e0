/*
 * Shows an extra-baggage picker that is hidden unless the allocation offers check-in baggage and
 * has passengers. populate() groups the outbound and return check-in and cabin baggage options by
 * passenger reference and builds one ExtraBaggageModel per non-infant passenger that has check-in
 * options. It also fills each model's airline logo URLs and route names from the session, then
 * picks a subtitle from flags gathered while building the models. The models go to a fresh
 * ExtraBaggageAdapter on the RecyclerView. A single ItemChangeListener can be set and is fired
 * through the static fireOnItemChanged.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.custom;

import app.currency2.FormatUtils;
import app.currency2.LocalizationHelper;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.Airline;
import com.cytavex.androidside.domain.entity.AllocateData;
import com.cytavex.androidside.domain.entity.AllocatePassenger;
import com.cytavex.androidside.domain.entity.Allocation;
import com.cytavex.androidside.domain.entity.ExtraBaggageItemModel;
import com.cytavex.androidside.domain.entity.ExtraBaggageModel;
import com.cytavex.androidside.domain.entity.Flight;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.ui.list.ExtraBaggageAdapter;

import app.settings.RemoteConfigKeys;

import obdevik.ItemChangeListener;

/**
 * The adapter is only created by populate, so mBaggageAdapter stays null until populate has run
 * past its early return.
 */
public class ExtraBaggageLayout extends LinearLayout {

    /**
     * There is one listener slot: setOnItemChangedListener replaces any earlier listener, and null
     * clears it.
     */
    private ItemChangeListener mOnItemChangedListener;

    private final RecyclerView mRecyclerView;
    private ExtraBaggageAdapter mBaggageAdapter;

    /**
     * Inflates layout_extra_baggage into this vertical layout itself, keeps the RecyclerView for
     * populate, and sets the localized title once here, since populate only changes the subtitle.
     */
    public ExtraBaggageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.layout_extra_baggage, this);
        mRecyclerView = findViewById(R.id.rv_baggage);
        TextView textView = findViewById(R.id.tv_extra_baggage_title);
        textView.setText(LocalizationHelper.getText("extra_baggage_kg_title"));
    }

    /**
     * Can be called again: each call re-runs the visibility check, rebuilds every map and model,
     * and installs a new adapter in place of the old one.
     */
    public final void populate(AllocateData allocateData, CytavexSession session) {
        TextView subTitle = findViewById(R.id.tv_extra_baggage_subtitle);
        Allocation allocation = allocateData.allocation;
        List<List<ExtraBaggageItemModel>> flightBaggages = allocation.flightBaggages;
        List<List<ExtraBaggageItemModel>> flightCabinBaggages = allocation.flightCabinBaggages;
        List<AllocatePassenger> allocatePassengers = allocation.passengers;

        // Only the first per-flight list is checked for emptiness. If it is non-empty, later
        // flight lists may still be empty, and they simply add nothing in the loops below.
        if (flightBaggages == null || flightBaggages.isEmpty() || flightBaggages.get(0) == null || flightBaggages.get(0).isEmpty()
                || allocatePassengers == null || allocatePassengers.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        // Visibility is set back explicitly because an earlier call may have hidden the view.
        setVisibility(VISIBLE);

        List<Flight> flights = allocateData.journey.flights;
        String imageUrl = "";
        String returnImageUrl = "";
        // Both URLs start from the same PARTNER_SMALL template, and only the "{id}" placeholder
        // differs per direction. Any exception inside, such as a null along the parameter chain,
        // is recorded, and the URLs keep whatever value they had reached.
        try {
            imageUrl = session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.PARTNER_SMALL);
            returnImageUrl = session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.PARTNER_SMALL);

            if (flights != null && !flights.isEmpty()) {
                if (flights.get(0).segments != null && !flights.get(0).segments.isEmpty()) {
                    Airline airline = FormatUtils.findAirline(flights.get(0).segments.get(0).marketingAirline, session.airlines);
                    if (imageUrl != null && airline != null) {
                        // Uses the marketing airline of the outbound flight's first segment; for
                        // example, an airline id of 42 turns "…/{id}.png" into "…/42.png". If the
                        // airline is not found, the template is kept unchanged.
                        imageUrl = imageUrl.replace("{id}", String.valueOf(airline.id));
                    }
                }
                // A return logo is only resolved when a second flight with segments exists;
                // otherwise returnImageUrl stays the unreplaced template.
                if (flights.size() > 1 && flights.get(1).segments != null && !flights.get(1).segments.isEmpty()) {
                    Airline airline = FormatUtils.findAirline(flights.get(1).segments.get(0).marketingAirline, session.airlines);
                    if (returnImageUrl != null && airline != null) {
                        returnImageUrl = returnImageUrl.replace("{id}", String.valueOf(airline.id));
                    }
                }
            }
        } catch (Exception e) {
            // The failure is reported, not rethrown, so the picker still renders with the fallback
            // URLs.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Each key is a single passenger reference. One option shared by several passengers is
        // added to every one of their lists, and options keep the order of flightBaggages.
        Map<String, List<ExtraBaggageItemModel>> baggageMapByPassenger = new HashMap<>(); //Gidis baglari
        Map<String, List<ExtraBaggageItemModel>> returnBaggageMapByPassenger = new HashMap<>(); //Donus baglari
        boolean hasReturnBaggageOption = false;
        for (List<ExtraBaggageItemModel> allocateBaggageOptions : flightBaggages) {
            for (ExtraBaggageItemModel allocateBaggage : allocateBaggageOptions) {
                // A reference string like "1|3" yields keys "1" and "3". The pipe is escaped
                // because split takes a regex.
                String[] passengerRefs = allocateBaggage.getPassengerRefs().split("\\|");
                if (allocateBaggage.isReturn()) {
                    // Becomes true as soon as any return check-in option exists; the subtitle
                    // rules use it to decide whether return allocations matter.
                    hasReturnBaggageOption = true;
                    for (String indexName : passengerRefs) {
                        List<ExtraBaggageItemModel> models = returnBaggageMapByPassenger.get(indexName);
                        if (models == null) {
                            models = new ArrayList<>();
                        }
                        models.add(allocateBaggage);
                        returnBaggageMapByPassenger.put(indexName, models);
                    }
                } else {
                    for (String indexName : passengerRefs) {
                        List<ExtraBaggageItemModel> models = baggageMapByPassenger.get(indexName);
                        if (models == null) {
                            models = new ArrayList<>();
                        }
                        models.add(allocateBaggage);
                        baggageMapByPassenger.put(indexName, models);
                    }
                }
            }
        }

        Map<String, ExtraBaggageItemModel> cabinBaggageMapByPassenger = new HashMap<>();
        Map<String, ExtraBaggageItemModel> returnCabinBaggageMapByPassenger = new HashMap<>();
        if (flightCabinBaggages != null) {
            for (List<ExtraBaggageItemModel> allocateBaggageOptions : flightCabinBaggages) {
                for (ExtraBaggageItemModel allocateCabinBaggage : allocateBaggageOptions) {
                    // Unlike check-in options, cabin options are not lists. When several cabin
                    // options name the same passenger and direction, the last one put wins.
                    String[] passengerRefs = allocateCabinBaggage.getPassengerRefs().split("\\|");
                    for (String indexName : passengerRefs) {
                        if (allocateCabinBaggage.isReturn()) {
                            returnCabinBaggageMapByPassenger.put(indexName, allocateCabinBaggage);
                        } else {
                            cabinBaggageMapByPassenger.put(indexName, allocateCabinBaggage);
                        }
                    }
                }
            }
        }

        List<ExtraBaggageModel> models = new ArrayList<>();
        Map<String, Integer> paxCounterMap = new HashMap<>();
        boolean hasNoCheckinBaggageAllocation = true;
        boolean hasNoReturnCheckinBaggageAllocation = true;
        boolean hasNoCabinBaggageAllocation = true;
        boolean hasNoReturnCabinBaggageAllocation = true;
        for (AllocatePassenger passenger : allocatePassengers) {
            // Infants get no row, and they neither consume an order number nor affect the subtitle
            // flags.
            if (passenger.type.equals("Infant")) {
                continue; //skip me
            }
            List<ExtraBaggageItemModel> options = baggageMapByPassenger.get(passenger.indexName);
            List<ExtraBaggageItemModel> returnOptions = returnBaggageMapByPassenger.get(passenger.indexName);
            // A passenger with neither outbound nor return check-in options gets no row, even if
            // cabin options exist for them.
            if (options == null && returnOptions == null) {
                continue; // skip me
            }
            ExtraBaggageModel baggageModel = new ExtraBaggageModel();
            baggageModel.type = passenger.type;
            baggageModel.baggage = passenger.baggage;
            baggageModel.returnBaggage = passenger.returnBaggage;
            baggageModel.baggageOptions = options;
            baggageModel.returnBaggageOptions = returnOptions;
            baggageModel.cabinBaggage = cabinBaggageMapByPassenger.get(passenger.indexName);
            baggageModel.returnCabinBaggage = returnCabinBaggageMapByPassenger.get(passenger.indexName);
            baggageModel.imageUrl = imageUrl;
            // Numbers passengers within their type, counting only the rows built. For example,
            // Adult, Child, Adult gives Adult 1, Child 1, Adult 2.
            int order = (paxCounterMap.get(passenger.type) == null ? 0 : paxCounterMap.get(passenger.type));
            paxCounterMap.put(passenger.type, ++order);
            baggageModel.order = order;
            // The route names come from the session's last search, not from the journey's flights,
            // so every row shows the same origin and destination.
            baggageModel.originLocationName = session.lastSearchedOriginFlightLocation.locationName;
            baggageModel.destinationLocationName = session.lastSearchedDestinationFlightLocation.locationName;
            baggageModel.returnImageUrl =returnImageUrl;
            models.add(baggageModel);

            // set ticket allocation visibilities
            if (passenger.baggage.getAmount() == 0 && hasNoCheckinBaggageAllocation) hasNoCheckinBaggageAllocation = false;
            // Each flag starts true and is cleared by the first built row that matches. The
            // outbound check-in flag, cleared on the line above, and this one clear when a
            // passenger's allowance amount is 0; the cabin flags clear when a cabin option was
            // found.
            if (hasNoReturnCheckinBaggageAllocation && passenger.returnBaggage.getAmount() == 0) hasNoReturnCheckinBaggageAllocation = false;
            if (hasNoCabinBaggageAllocation && baggageModel.cabinBaggage != null) hasNoCabinBaggageAllocation = false;
            if (hasNoReturnCabinBaggageAllocation && baggageModel.returnCabinBaggage != null) hasNoReturnCabinBaggageAllocation = false;
        }
        
        // True when some row has a zero outbound check-in amount and some row has an outbound
        // cabin option. It also needs either no return check-in options at all, or both the
        // matching return conditions.
        boolean isNoBaggage = !hasNoCheckinBaggageAllocation && !hasNoCabinBaggageAllocation &&
                (!hasReturnBaggageOption || (!hasNoReturnCabinBaggageAllocation && !hasNoReturnCheckinBaggageAllocation));
        // True when some row has a zero outbound check-in amount but no row has an outbound cabin
        // option, with the same two-way condition on the return side. It cannot be true together
        // with isNoBaggage, because the outbound cabin conditions are opposite.
        boolean isNoCheckinBaggage = !hasNoCheckinBaggageAllocation && hasNoCabinBaggageAllocation &&
                (!hasReturnBaggageOption || (!hasNoReturnCheckinBaggageAllocation && hasNoReturnCabinBaggageAllocation));

        // If no row was built (for example, all passengers are infants), every flag stays true,
        // both checks fail, and the generic subtitle is shown over an empty list.
        if (isNoBaggage) {
            subTitle.setText(LocalizationHelper.getText("extra_baggage_no_baggage_sub_title"));
        } else if (isNoCheckinBaggage) {
            subTitle.setText(LocalizationHelper.getText("extra_baggage_check_in_baggage_sub_title"));
        } else {
            subTitle.setText(LocalizationHelper.getText("extra_baggage_sub_title"));
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets its own copy of the list, so later changes go through the adapter's
        // data, which getDataList returns.
        mBaggageAdapter = new ExtraBaggageAdapter(new java.util.ArrayList<>(models));
        mRecyclerView.setAdapter(mBaggageAdapter);

        // The listener is set on the new adapter only after it is attached. Because each populate
        // creates a new adapter, the handler has to be set again every time.
        mBaggageAdapter.setOnItemChangedListener(new obdevik.PaymentEventHandler(0, this));
    }

    /** Passes an item change of the baggage list on to this layout's listener, if one is set. */
    public static void fireOnItemChanged(ExtraBaggageLayout layout) {
        // Static, so it can be called with just the layout instance; nothing happens while no
        // listener is set.
        if (layout.mOnItemChangedListener != null) {
            layout.mOnItemChangedListener.onItemChanged();
        }
    }

    /**
     * Returns null before populate has built an adapter. After a later populate that hid the view,
     * it still returns the previous adapter's list.
     */
    public List<ExtraBaggageModel> getDataList(){
       return mBaggageAdapter != null ? mBaggageAdapter.getDatalist() : null;
    }

    public void setOnItemChangedListener(ItemChangeListener mOnItemChangedListener) {
        this.mOnItemChangedListener = mOnItemChangedListener;
    }
}
