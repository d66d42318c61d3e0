/*
 * Bundles three separate callbacks behind one Function1, chosen by kind. Kind 0 marks a campaign's
 * first order campaign as successful and refreshes its row. Kind 1 prunes observation entries from
 * a MutableObjectIntMap. Any other kind attaches flight journey details to a list item and posts
 * UI work. target and owner are cast differently per kind, so callers must pass the types each
 * branch expects or a ClassCastException follows; the second constructor is the kind-0 shortcut.
 */
package app.campaign;

import app.hotel.DeferredActionRunnable;

import campaign.CampaignUiModel;

import com.cytavex.androidside.domain.entity.campaign.OrderCampaign;
import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse;
import com.cytavex.androidside.domain.model.FlightJourneyRequestData;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.RemoteConfigKeys;

import app.search.model.FlightJourneyItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import u.MutableObjectIntMap;
import u.ValueRemovalListener;

import W.ObservationScope;
import W.StateObject;
import W.StateRecord;
import W.WritableStateRecord;

public final class CallbackLambda extends Lambda implements Function1 {

    /**
     * Row index for kind 0 and the default branch; for kind 1 it is compared with the scope id and
     * with the map's values.
     */
    public final int position;
    public final int kind;

    public final Object target;
    public final Object owner;


    public CallbackLambda(int position, int kind,
                          Object target,
                          Object owner) {
        super(1);
        this.position = position;
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    public CallbackLambda(int position, CampaignFragment fragment, CampaignUiModel campaign) {
        super(1);
        this.kind = 0;
        this.target = campaign;
        this.owner = fragment;
        this.position = position;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                String state = (String)value;

                CampaignUiModel campaign = (CampaignUiModel)target;
                // Only the first order campaign is marked. A null list fails checkNotNull, and an
                // empty one makes get(0) throw IndexOutOfBoundsException.
                List orderCampaigns = campaign.getOrderCampaigns();
                OrderCampaign onlyOrderCampaign = (orderCampaigns != null)
                        ? (OrderCampaign) orderCampaigns.get(0)
                        : null;

                Intrinsics.checkNotNull(onlyOrderCampaign);
                onlyOrderCampaign.state = RemoteConfigKeys.SUCCESS;

                // The model changes before notifyItemChanged so the row rebinds with the new
                // state; the fragment's adapter must already be set, or this throws.
                campaign.select();
                RecyclerView.Adapter adapter = CampaignFragment.getAdapter((CampaignFragment)this.owner);
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.notifyItemChanged(position);
                break;
            }
            case 1: {
                StateRecord record = (StateRecord)value;
                MutableObjectIntMap map = (MutableObjectIntMap)owner;
                ObservationScope scope = (ObservationScope)target;
                int owner = ObservationScope.getId(scope);
                // Work happens only when the scope's id equals position, the map is the scope's
                // own map, and the record is writable; otherwise the callback does nothing.
                if (owner == position && Intrinsics.areEqual(map, ObservationScope.getMap(scope)) && record instanceof WritableStateRecord) {
                    // Walks the map's control bytes group by group and drops entries whose token differs.
                    long[] metadata = map.metadata;
                    // index is the last group visited, so a metadata length of 3 scans groups 0
                    // and 1, and a length below 2 skips the scan entirely.
                    int index = metadata.length - 2;
                    if (index >= 0) {
                        int avail = 0;
                        int slot;
                        int bitIndex;
                        while (true) {
                            long controlBytes = metadata[avail];
                            if ((~controlBytes << 7 & controlBytes & 0x8080808080808080L) != -9187201950435737472L) {
                                // bitCount is 8 while avail is below index and 7 when avail equals
                                // index, because ~(avail - index) is negative only for a zero
                                // difference; after a short group the loop stops.
                                int bitCount = 8 - (~(avail - index) >>> 31);
                                for (bitIndex = 0; bitIndex < bitCount; ++bitIndex) {
                                    // A low byte below 128 selects the slot; for example, group 2
                                    // and byte 3 give slot (2 << 3) + 3 = 19 in keys and values.
                                    if ((controlBytes & 0xFFL) < 128L) {
                                        slot = (avail << 3) + bitIndex;
                                        Object key = map.keys[slot];
                                        // For an entry being removed, a StateObject key is also
                                        // dropped from the record and passed to the scope's
                                        // listener when one is set; other keys only lose the
                                        // observation.
                                        boolean isLive = map.values[slot] != position;
                                        if (isLive) {
                                            ((WritableStateRecord) record).removeObservation(scope, key);
                                            if (key instanceof StateObject) {
                                                ((WritableStateRecord)record).removeStateObject((StateObject) key);
                                                ValueRemovalListener listener = ObservationScope.getListener(scope);
                                                if (listener != null) {
                                                    listener.onValueRemoved(key);
                                                }
                                            }
                                        }

                                        if (isLive) {
                                            map.removeValueAt(slot);
                                        }
                                    }

                                    // Shifting right by 8 brings the next control byte into the
                                    // low byte for the next bitIndex.
                                    controlBytes >>= 8;
                                }

                                if (bitCount != 8) {
                                    break;
                                }
                            }

                            if (avail == index) {
                                break;
                            }

                            ++avail;
                        }
                    }
                }
                break;
            }
            default: {
                // Clears the loading flag of the item at position; mainPresenterList must be
                // non-null and hold at least position + 1 items.
                List<FlightJourneyDetailsResponse> flightJourneyResponse = (List)value;
                FlightJourneyListActivity activity = (FlightJourneyListActivity)target;
                List mainPresenterList = FlightJourneyListActivity.getMainPresenterList(activity);
                Intrinsics.checkNotNull(mainPresenterList);
                ((FlightJourneyItem) mainPresenterList.get(position)).isShowLoading = false;
                Intrinsics.checkNotNull(flightJourneyResponse);

                for (FlightJourneyDetailsResponse detailsResponse : flightJourneyResponse) {
                    // Each response gets the departure date of the last searched request and this
                    // position; the request data is read again for every response and must be
                    // non-null.
                    FlightJourneyRequestData journeyRequestData =
                            FlightJourneyListActivity.getLastSearchedFlightJourneyRequestData(activity);
                    Intrinsics.checkNotNull(journeyRequestData);

                    String departureDate = journeyRequestData.departureDate;
                    Intrinsics.checkNotNullExpressionValue(departureDate, "departureDate");
                    Intrinsics.checkNotNullParameter(detailsResponse, "<this>");

                    detailsResponse.setDepartureDate(departureDate);
                    detailsResponse.setPosition(position);
                }
                ((FlightJourneyItem) owner).flightJourneyDetailsResponse = flightJourneyResponse;
                // runOnUiThread runs the runnable at once when already on the UI thread and
                // otherwise queues it there.
                activity.runOnUiThread(new DeferredActionRunnable(position, 5, activity));
            }
        };
        return Unit.INSTANCE;
    }

}
