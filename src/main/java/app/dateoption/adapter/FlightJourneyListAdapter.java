package app.dateoption.adapter;

import app.banner3.BannerCarouselViewHolder;
import app.ui.adapter.BaseListAdapter;
import kotlin.jvm.functions.Function2;
import app.flight.journey2.DepartureDatesViewHolder;
import app.flight.journey2.EmptyFilterBusViewHolder;
import app.flight.journey2.EmptyFlightViewHolder;
import app.flight.journey2.FlightJourneyViewHolder;
import app.flight.journey2.JourneySummaryViewHolder;
import app.flight.journey2.SelectedFiltersViewHolder;
import app.flight.journey2.TwoFlightViewHolder;
import app.search.model.FlightJourneyItem;
import app.ui.filter.ViewHelpersKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.domain.entity.Flight;
import com.cytavex.androidside.domain.entity.FlightJourney;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.binding.GaldaVikSummaryBinding;
import app.binding.DepartureReturnDatesBinding;
import app.binding.EmptyFilterBinding;
import app.binding.FlightJourneyItemBinding;
import app.binding.FlightJourneyItemBinding2;
import app.binding.FlightResultItemBinding;
import app.binding.SelectedFiltersBinding;

public final class FlightJourneyListAdapter extends BaseListAdapter {

    private final Boolean isRoundTrip;
    private DradeLorSelectionListener dradeLorSelectionListener;
    private final Function2 mOnItemClickListener;
    private final FlightJourneyListActivity journeyListActivity;
    private final CytavexRecyclerView recyclerView;

    /**
     * The constructor stores the activity and recycler view in CardRepository's static state
     * rather than in this instance. Every holder this adapter creates later reads its listeners
     * from that shared state. The listener argument is stored as this adapter's item click
     * callback.
     */
    public FlightJourneyListAdapter(FlightJourneyListActivity context, FlightJourneyListActivity journeyListActivity, CytavexRecyclerView recyclerView, Boolean isRoundTrip, Function2 onItemClickListener) {
        super(context);
        this.isRoundTrip = isRoundTrip;
        this.mOnItemClickListener = onItemClickListener;
        this.journeyListActivity = journeyListActivity;
        this.recyclerView = recyclerView;
    }

    /**
     * This static accessor returns the given adapter's click callback. It lets code outside the
     * adapter reach the callback without a getter on the instance.
     */
    public static final Function2 getOnItemClickListener(FlightJourneyListAdapter flightJourneyListAdapter) {
        return flightJourneyListAdapter.mOnItemClickListener;
    }

    // 1: alternate bus routes, 2: connecting flights, 3: empty filter, 4: empty result,
    // 5: selected filters, 6: banner, 7: date options, 0: single flight
    @Override
    public final int getItemViewType(int position) {
        FlightJourneyItem flightJourneyItem;
        // The item at this position must be a FlightJourneyItem, or this cast throws
        // ClassCastException. Type 0 is the fallback, so an item that sets none of the fields
        // checked below still gets a single-flight card.
        flightJourneyItem = (FlightJourneyItem) this.dataList.get(position);
        // The order of these checks sets priority when an item carries several markers. An item
        // with alternateBusRoutes is always shown as type 1, even if it also sets isEmptyFilter or
        // has flights. Reordering the checks changes which card such an item gets.
        if (flightJourneyItem.alternateBusRoutes != null) {
            return 1;
        }
        if (flightJourneyItem.isEmptyFilter) {
            return 3;
        }
        if (flightJourneyItem.isEmptyResult) {
            return 4;
        }
        FlightJourney flightJourney = flightJourneyItem.flightJourney;
        if (flightJourney != null) {
            List<Flight> flights = flightJourney.flights;
            // Type 2 needs more than one flight in the journey. A journey with exactly one flight,
            // an empty list or a null list falls through to the later checks and usually ends as
            // type 0.
            if (flights != null && flights.size() > 1) {
                return 2;
            }
        }
        List<String> selectedFilterNames = flightJourneyItem.selectedFilterNames;
        // A non-null but empty filter list does not give type 5. Such an item goes on to the
        // banner and date-option checks instead.
        if (selectedFilterNames != null) {
            if (!selectedFilterNames.isEmpty()) {
                return 5;
            }
        }
        if (flightJourneyItem.listBannerResponseModel != null) {
            return 6;
        }
        // A non-null date-options value gives type 7 whatever it holds, even an empty collection.
        // Only null falls back to type 0.
        return flightJourneyItem.getAlternativeFlightDates() != null ? 7 : 0;
    }

    /**
     * The listener is stored as-is and handed only to single-flight holders created after this
     * call.
     */
    public final void setDradeLorSelectionListener(DradeLorSelectionListener roomPriceClickListener) {
        this.dradeLorSelectionListener = roomPriceClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 0:
                // The layout is inflated without attaching it to the parent, which RecyclerView
                // requires. Each lookup below only sets the view field; the view holder does the
                // binding later.
                View flightView = ViewHelpersKt.inflate(viewGroup, 2131558737, viewGroup, false);
                // Holds the ID of the first child view that could not be found
                int flightMissingId = 2131362487;
                // Each nested lookup first records the ID it is about to search for. If any lookup
                // returns null, control drops to the throw after the nesting, and the message
                // names the first missing view. Keep each record-then-find pair together, or the
                // error will name the wrong view.
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(flightView, 2131362487);
                if (linearLayout2 != null) {
                    flightMissingId = 2131362518;
                    CytavexTextView cytavexTextView3 = (CytavexTextView) ViewBindings.findChildViewById(flightView, 2131362518);
                    if (cytavexTextView3 != null) {
                        flightMissingId = 2131362716;
                        CytavexTextView cytavexTextView4 = (CytavexTextView) ViewBindings.findChildViewById(flightView, 2131362716);
                        if (cytavexTextView4 != null) {
                            flightMissingId = 2131363781;
                            CytavexImageView cytavexImageView2 = (CytavexImageView) ViewBindings.findChildViewById(flightView, 2131363781);
                            if (cytavexImageView2 != null) {
                                flightMissingId = 2131363782;
                                CytavexTextView cytavexTextView5 = (CytavexTextView) ViewBindings.findChildViewById(flightView, 2131363782);
                                if (cytavexTextView5 != null) {
                                    flightMissingId = 2131363794;
                                    CytavexTextView cytavexTextView6 = (CytavexTextView) ViewBindings.findChildViewById(flightView, 2131363794);
                                    if (cytavexTextView6 != null) {
                                        flightMissingId = 2131363801;
                                        CytavexImageView cytavexImageView3 = (CytavexImageView) ViewBindings.findChildViewById(flightView, 2131363801);
                                        if (cytavexImageView3 != null) {
                                            flightMissingId = 2131363805;
                                            CytavexTextView cytavexTextView7 = (CytavexTextView) ViewBindings.findChildViewById(flightView, 2131363805);
                                            if (cytavexTextView7 != null) {
                                                flightMissingId = 2131363862;
                                                CytavexTextView cytavexTextView8 = (CytavexTextView) ViewBindings.findChildViewById(flightView, 2131363862);
                                                if (cytavexTextView8 != null) {
                                                    flightMissingId = 2131363878;
                                                    CytavexImageView cytavexImageView4 = (CytavexImageView) ViewBindings.findChildViewById(flightView, 2131363878);
                                                    if (cytavexImageView4 != null) {
                                                        flightMissingId = 2131363881;
                                                        CytavexTextView cytavexTextView9 = (CytavexTextView) ViewBindings.findChildViewById(flightView, 2131363881);
                                                        if (cytavexTextView9 != null) {
                                                            flightMissingId = 2131363892;
                                                            CytavexTextView cytavexTextView10 = (CytavexTextView) ViewBindings.findChildViewById(flightView, 2131363892);
                                                            if (cytavexTextView10 != null) {
                                                                flightMissingId = 2131363893;
                                                                CytavexTextView cytavexTextView11 = (CytavexTextView) ViewBindings.findChildViewById(flightView, 2131363893);
                                                                if (cytavexTextView11 != null) {
                                                                    flightMissingId = 2131363894;
                                                                    CytavexTextView cytavexTextView12 = (CytavexTextView) ViewBindings.findChildViewById(flightView, 2131363894);
                                                                    if (cytavexTextView12 != null) {
                                                                        flightMissingId = 2131363896;
                                                                        CytavexTextView cytavexTextView13 = (CytavexTextView) ViewBindings.findChildViewById(flightView, 2131363896);
                                                                        if (cytavexTextView13 != null) {
                                                                            flightMissingId = 2131363898;
                                                                            CytavexTextView cytavexTextView14 = (CytavexTextView) ViewBindings.findChildViewById(flightView, 2131363898);
                                                                            if (cytavexTextView14 != null) {
                                                                                flightMissingId = 2131363900;
                                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(flightView, 2131363900);
                                                                                if (relativeLayout != null) {
                                                                                    flightMissingId = 2131364005;
                                                                                    CytavexTextView cytavexTextView15 = (CytavexTextView) ViewBindings.findChildViewById(flightView, 2131364005);
                                                                                    if (cytavexTextView15 != null) {
                                                                                        flightMissingId = 2131364007;
                                                                                        CytavexTextView cytavexTextView16 = (CytavexTextView) ViewBindings.findChildViewById(flightView, 2131364007);
                                                                                        if (cytavexTextView16 != null) {
                                                                                            flightMissingId = 2131364008;
                                                                                            ExpandableLayout expandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(flightView, 2131364008);
                                                                                            if (expandableLayout != null) {
                                                                                                flightMissingId = 2131364009;
                                                                                                CytavexRecyclerView cytavexRecyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(flightView, 2131364009);
                                                                                                if (cytavexRecyclerView != null) {
                                                                                                    flightMissingId = 2131364021;
                                                                                                    CytavexTextView cytavexTextView17 = (CytavexTextView) ViewBindings.findChildViewById(flightView, 2131364021);
                                                                                                    if (cytavexTextView17 != null) {
                                                                                                        flightMissingId = 2131364040;
                                                                                                        CytavexTextView cytavexTextView18 = (CytavexTextView) ViewBindings.findChildViewById(flightView, 2131364040);
                                                                                                        if (cytavexTextView18 != null) {
                                                                                                            flightMissingId = 2131364041;
                                                                                                            CytavexTextView cytavexTextView19 = (CytavexTextView) ViewBindings.findChildViewById(flightView, 2131364041);
                                                                                                            if (cytavexTextView19 != null) {
                                                                                                                flightMissingId = 2131364071;
                                                                                                                CytavexTextView cytavexTextView20 = (CytavexTextView) ViewBindings.findChildViewById(flightView, 2131364071);
                                                                                                                if (cytavexTextView20 != null) {
                                                                                                                    flightMissingId = 2131364213;
                                                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(flightView, 2131364213);
                                                                                                                    if (linearLayout3 != null) {
                                                                                                                        flightMissingId = 2131364269;
                                                                                                                        CytavexImageView cytavexImageView5 = (CytavexImageView) ViewBindings.findChildViewById(flightView, 2131364269);
                                                                                                                        if (cytavexImageView5 != null) {
                                                                                                                            flightMissingId = 2131364321;
                                                                                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(flightView, 2131364321);
                                                                                                                            if (linearLayout4 != null) {
                                                                                                                                flightMissingId = 2131364687;
                                                                                                                                CytavexTextView cytavexTextView21 = (CytavexTextView) ViewBindings.findChildViewById(flightView, 2131364687);
                                                                                                                                if (cytavexTextView21 != null) {
                                                                                                                                    flightMissingId = 2131364709;
                                                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(flightView, 2131364709);
                                                                                                                                    if (constraintLayout != null) {
                                                                                                                                        flightMissingId = 2131364931;
                                                                                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(flightView, 2131364931);
                                                                                                                                        if (linearLayout5 != null) {
                                                                                                                                            flightMissingId = 2131365655;
                                                                                                                                            CytavexTextView cytavexTextView22 = (CytavexTextView) ViewBindings.findChildViewById(flightView, 2131365655);
                                                                                                                                            if (cytavexTextView22 != null) {
                                                                                                                                                // The binding constructor takes the views by
                                                                                                                                                // position, in the same order as the lookups above.
                                                                                                                                                // Adding, removing or reordering a lookup must
                                                                                                                                                // change this argument list to match. The root view
                                                                                                                                                // is cast to MaterialCardView, so the layout root
                                                                                                                                                // has to be that type or this line throws
                                                                                                                                                // ClassCastException.
                                                                                                                                                FlightJourneyItemBinding2 flightJourneyItemBinding = new FlightJourneyItemBinding2((MaterialCardView) flightView, linearLayout2, cytavexTextView3, cytavexTextView4, cytavexImageView2, cytavexTextView5, cytavexTextView6, cytavexImageView3, cytavexTextView7, cytavexTextView8, cytavexImageView4, cytavexTextView9, cytavexTextView10, cytavexTextView11, cytavexTextView12, cytavexTextView13, cytavexTextView14, relativeLayout, cytavexTextView15, cytavexTextView16, expandableLayout, cytavexRecyclerView, cytavexTextView17, cytavexTextView18, cytavexTextView19, cytavexTextView20, linearLayout3, cytavexImageView5, linearLayout4, cytavexTextView21, constraintLayout, linearLayout5, cytavexTextView22);
                                                                                                                                                // The click listener comes from CardRepository's
                                                                                                                                                // shared static state, which the constructor set up.
                                                                                                                                                // An adapter created later replaces those values for
                                                                                                                                                // every holder made after that point.
                                                                                                                                                FlightJourneyViewHolder flightJourneyViewHolder = new FlightJourneyViewHolder(flightJourneyItemBinding, this.recyclerView);
                                                                                                                                                // The branded-fare listener is copied into the
                                                                                                                                                // holder only when the holder is created. A listener
                                                                                                                                                // set through setDradeLorSelectionListener after
                                                                                                                                                // holders exist does not reach them. Holders made
                                                                                                                                                // before any call get null.
                                                                                                                                                flightJourneyViewHolder.dradeLorSelectionListener = this.dradeLorSelectionListener;
                                                                                                                                                return flightJourneyViewHolder;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This runs only when a required child is missing from the inflated layout, which
                // points to a mismatch between the layout and this code. The resource name in the
                // message comes from the last ID recorded before the lookup that failed.
                throw new NullPointerException("Missing required view with ID: ".concat(flightView.getResources().getResourceName(flightMissingId)));
            case 1:
                View alternateRouteView = ViewHelpersKt.inflate(viewGroup, 2131558859, viewGroup, false);
                // This branch uses the same record-then-find pattern as type 0: the ID is recorded
                // before each lookup so the throw below can name the first missing child.
                int routeMissingId = 2131362156;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(alternateRouteView, 2131362156);
                if (materialCardView != null) {
                    routeMissingId = 2131363329;
                    MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(alternateRouteView, 2131363329);
                    if (materialCardView2 != null) {
                        routeMissingId = 2131363815;
                        CytavexTextView cytavexTextView23 = (CytavexTextView) ViewBindings.findChildViewById(alternateRouteView, 2131363815);
                        if (cytavexTextView23 != null) {
                            routeMissingId = 2131364039;
                            CytavexTextView cytavexTextView24 = (CytavexTextView) ViewBindings.findChildViewById(alternateRouteView, 2131364039);
                            if (cytavexTextView24 != null) {
                                // The root view is cast to LinearLayout, so this layout's root
                                // must be a LinearLayout. Views are passed in lookup order.
                                GaldaVikSummaryBinding galdaVikSummaryBinding = new GaldaVikSummaryBinding((LinearLayout) alternateRouteView, materialCardView, materialCardView2, cytavexTextView23, cytavexTextView24);
                                // The holder takes the alternate-route listener from
                                // CardRepository, so it shares that static state with every other
                                // instance of this adapter.
                                return new JourneySummaryViewHolder(galdaVikSummaryBinding, this.journeyListActivity);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(alternateRouteView.getResources().getResourceName(routeMissingId)));
            case 2:
                View connectingFlightView = ViewHelpersKt.inflate(viewGroup, 2131558861, viewGroup, false);
                // This branch uses the same record-then-find chain as type 0. Some IDs are the
                // same as in the single-flight layout, but each lookup searches only this inflated
                // view.
                int connectingMissingId = 2131362043;
                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(connectingFlightView, 2131362043);
                if (linearLayout6 != null) {
                    connectingMissingId = 2131362044;
                    LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(connectingFlightView, 2131362044);
                    if (linearLayout7 != null) {
                        connectingMissingId = 2131362488;
                        LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(connectingFlightView, 2131362488);
                        if (linearLayout8 != null) {
                            connectingMissingId = 2131362489;
                            LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(connectingFlightView, 2131362489);
                            if (linearLayout9 != null) {
                                connectingMissingId = 2131362702;
                                CytavexImageView cytavexImageView6 = (CytavexImageView) ViewBindings.findChildViewById(connectingFlightView, 2131362702);
                                if (cytavexImageView6 != null) {
                                    connectingMissingId = 2131362714;
                                    CytavexTextView cytavexTextView25 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131362714);
                                    if (cytavexTextView25 != null) {
                                        connectingMissingId = 2131363618;
                                        CytavexImageView cytavexImageView7 = (CytavexImageView) ViewBindings.findChildViewById(connectingFlightView, 2131363618);
                                        if (cytavexImageView7 != null) {
                                            connectingMissingId = 2131363627;
                                            CytavexImageView cytavexImageView8 = (CytavexImageView) ViewBindings.findChildViewById(connectingFlightView, 2131363627);
                                            if (cytavexImageView8 != null) {
                                                connectingMissingId = 2131363801;
                                                CytavexImageView cytavexImageView9 = (CytavexImageView) ViewBindings.findChildViewById(connectingFlightView, 2131363801);
                                                if (cytavexImageView9 != null) {
                                                    connectingMissingId = 2131363802;
                                                    CytavexImageView cytavexImageView10 = (CytavexImageView) ViewBindings.findChildViewById(connectingFlightView, 2131363802);
                                                    if (cytavexImageView10 != null) {
                                                        connectingMissingId = 2131363804;
                                                        CytavexTextView cytavexTextView26 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131363804);
                                                        if (cytavexTextView26 != null) {
                                                            connectingMissingId = 2131363805;
                                                            CytavexTextView cytavexTextView27 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131363805);
                                                            if (cytavexTextView27 != null) {
                                                                connectingMissingId = 2131363855;
                                                                CytavexImageView cytavexImageView11 = (CytavexImageView) ViewBindings.findChildViewById(connectingFlightView, 2131363855);
                                                                if (cytavexImageView11 != null) {
                                                                    connectingMissingId = 2131363856;
                                                                    CytavexTextView cytavexTextView28 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131363856);
                                                                    if (cytavexTextView28 != null) {
                                                                        connectingMissingId = 2131363857;
                                                                        CytavexTextView cytavexTextView29 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131363857);
                                                                        if (cytavexTextView29 != null) {
                                                                            connectingMissingId = 2131363858;
                                                                            // This child is looked up as a plain View, so it can
                                                                            // be any widget type in the layout. The same applies
                                                                            // to the two views found near the end of this chain.
                                                                            View dividerView = ViewBindings.findChildViewById(connectingFlightView, 2131363858);
                                                                            if (dividerView != null) {
                                                                                connectingMissingId = 2131363859;
                                                                                CytavexTextView cytavexTextView30 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131363859);
                                                                                if (cytavexTextView30 != null) {
                                                                                    connectingMissingId = 2131363860;
                                                                                    CytavexTextView cytavexTextView31 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131363860);
                                                                                    if (cytavexTextView31 != null) {
                                                                                        connectingMissingId = 2131363861;
                                                                                        CytavexTextView cytavexTextView32 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131363861);
                                                                                        if (cytavexTextView32 != null) {
                                                                                            connectingMissingId = 2131363863;
                                                                                            CytavexTextView cytavexTextView33 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131363863);
                                                                                            if (cytavexTextView33 != null) {
                                                                                                connectingMissingId = 2131363893;
                                                                                                CytavexTextView cytavexTextView34 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131363893);
                                                                                                if (cytavexTextView34 != null) {
                                                                                                    connectingMissingId = 2131363920;
                                                                                                    LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(connectingFlightView, 2131363920);
                                                                                                    if (linearLayout10 != null) {
                                                                                                        connectingMissingId = 2131363921;
                                                                                                        CytavexTextView cytavexTextView35 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131363921);
                                                                                                        if (cytavexTextView35 != null) {
                                                                                                            connectingMissingId = 2131364021;
                                                                                                            // This variable has no numeric suffix, but it still
                                                                                                            // sits at its lookup's place in the binding argument
                                                                                                            // list below. Match it by position, not by name.
                                                                                                            CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131364021);
                                                                                                            if (cytavexTextView != null) {
                                                                                                                connectingMissingId = 2131364040;
                                                                                                                CytavexTextView cytavexTextView36 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131364040);
                                                                                                                if (cytavexTextView36 != null) {
                                                                                                                    connectingMissingId = 2131364042;
                                                                                                                    CytavexImageView cytavexImageView12 = (CytavexImageView) ViewBindings.findChildViewById(connectingFlightView, 2131364042);
                                                                                                                    if (cytavexImageView12 != null) {
                                                                                                                        connectingMissingId = 2131364043;
                                                                                                                        CytavexTextView cytavexTextView37 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131364043);
                                                                                                                        if (cytavexTextView37 != null) {
                                                                                                                            connectingMissingId = 2131364044;
                                                                                                                            CytavexTextView cytavexTextView38 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131364044);
                                                                                                                            if (cytavexTextView38 != null) {
                                                                                                                                connectingMissingId = 2131364045;
                                                                                                                                CytavexTextView cytavexTextView39 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131364045);
                                                                                                                                if (cytavexTextView39 != null) {
                                                                                                                                    connectingMissingId = 2131364046;
                                                                                                                                    CytavexTextView cytavexTextView40 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131364046);
                                                                                                                                    if (cytavexTextView40 != null) {
                                                                                                                                        connectingMissingId = 2131364047;
                                                                                                                                        CytavexTextView cytavexTextView41 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131364047);
                                                                                                                                        if (cytavexTextView41 != null) {
                                                                                                                                            connectingMissingId = 2131364121;
                                                                                                                                            CytavexTextView cytavexTextView42 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131364121);
                                                                                                                                            if (cytavexTextView42 != null) {
                                                                                                                                                connectingMissingId = 2131364214;
                                                                                                                                                LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(connectingFlightView, 2131364214);
                                                                                                                                                if (linearLayout11 != null) {
                                                                                                                                                    connectingMissingId = 2131364683;
                                                                                                                                                    CytavexTextView cytavexTextView43 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131364683);
                                                                                                                                                    if (cytavexTextView43 != null) {
                                                                                                                                                        connectingMissingId = 2131364956;
                                                                                                                                                        CytavexTextView cytavexTextView44 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131364956);
                                                                                                                                                        if (cytavexTextView44 != null) {
                                                                                                                                                            connectingMissingId = 2131365138;
                                                                                                                                                            CytavexTextView cytavexTextView45 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131365138);
                                                                                                                                                            if (cytavexTextView45 != null) {
                                                                                                                                                                connectingMissingId = 2131365149;
                                                                                                                                                                CytavexTextView cytavexTextView46 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, 2131365149);
                                                                                                                                                                if (cytavexTextView46 != null) {
                                                                                                                                                                    connectingMissingId = 2131365150;
                                                                                                                                                                    CytavexImageView cytavexImageView13 = (CytavexImageView) ViewBindings.findChildViewById(connectingFlightView, 2131365150);
                                                                                                                                                                    if (cytavexImageView13 != null) {
                                                                                                                                                                        connectingMissingId = 2131366091;
                                                                                                                                                                        View dividerView2 = ViewBindings.findChildViewById(connectingFlightView, 2131366091);
                                                                                                                                                                        if (dividerView2 != null) {
                                                                                                                                                                            connectingMissingId = 2131366092;
                                                                                                                                                                            View dividerView3 = ViewBindings.findChildViewById(connectingFlightView, 2131366092);
                                                                                                                                                                            if (dividerView3 != null) {
                                                                                                                                                                                // Forty-one views are passed in lookup order. Any
                                                                                                                                                                                // change to the layout's required children must keep
                                                                                                                                                                                // this call, the lookups and the binding class in
                                                                                                                                                                                // step.
                                                                                                                                                                                FlightResultItemBinding flightResultItemBinding = new FlightResultItemBinding((MaterialCardView) connectingFlightView, linearLayout6, linearLayout7, linearLayout8, linearLayout9, cytavexImageView6, cytavexTextView25, cytavexImageView7, cytavexImageView8, cytavexImageView9, cytavexImageView10, cytavexTextView26, cytavexTextView27, cytavexImageView11, cytavexTextView28, cytavexTextView29, dividerView, cytavexTextView30, cytavexTextView31, cytavexTextView32, cytavexTextView33, cytavexTextView34, linearLayout10, cytavexTextView35, cytavexTextView, cytavexTextView36, cytavexImageView12, cytavexTextView37, cytavexTextView38, cytavexTextView39, cytavexTextView40, cytavexTextView41, cytavexTextView42, linearLayout11, cytavexTextView43, cytavexTextView44, cytavexTextView45, cytavexTextView46, cytavexImageView13, dividerView2, dividerView3);
                                                                                                                                                                                // Unlike the single-flight holder, this holder gets
                                                                                                                                                                                // no listener and no branded-fare listener.
                                                                                                                                                                                return new TwoFlightViewHolder(flightResultItemBinding);
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when a required child of the connecting-flight layout is
                // missing. The message names the first ID that was not found.
                throw new NullPointerException("Missing required view with ID: ".concat(connectingFlightView.getResources().getResourceName(connectingMissingId)));
            case 3:
                // The empty-filter and empty-result types both inflate the same binding but use
                // different holder classes. Any change to this binding affects both card types.
                EmptyFilterBinding emptyFilterBinding = EmptyFilterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new EmptyFlightViewHolder(emptyFilterBinding);
            case 4:
                EmptyFilterBinding emptyFilterBinding2 = EmptyFilterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new EmptyFilterBusViewHolder(emptyFilterBinding2);
            case 5:
                SelectedFiltersBinding selectedFiltersBinding = SelectedFiltersBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new SelectedFiltersViewHolder(selectedFiltersBinding);
            case 6:
                // The banner is inflated with the base adapter's inflater, not
                // ViewHelpersKt.inflate. It is not attached to the parent, as RecyclerView
                // requires.
                View bannerView = getLayoutInflater().inflate(2131558965, viewGroup, false);
                return new BannerCarouselViewHolder(bannerView);
            case 7:
                View dateOptionsView = ViewHelpersKt.inflate(viewGroup, 2131558459, viewGroup, false);
                // This branch uses the same record-then-find pattern as the other types: the ID
                // recorded last before a failed lookup is the one reported by the throw below.
                int datesMissingId = 2131362814;
                View dividerView4 = ViewBindings.findChildViewById(dateOptionsView, 2131362814);
                if (dividerView4 != null) {
                    datesMissingId = 2131364254;
                    LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(dateOptionsView, 2131364254);
                    if (linearLayout12 != null) {
                        datesMissingId = 2131365204;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(dateOptionsView, 2131365204);
                        if (recyclerView != null) {
                            datesMissingId = 2131365209;
                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(dateOptionsView, 2131365209);
                            if (recyclerView2 != null) {
                                datesMissingId = 2131365935;
                                CytavexTextView cytavexTextView47 = (CytavexTextView) ViewBindings.findChildViewById(dateOptionsView, 2131365935);
                                if (cytavexTextView47 != null) {
                                    datesMissingId = 2131365946;
                                    CytavexTextView cytavexTextView48 = (CytavexTextView) ViewBindings.findChildViewById(dateOptionsView, 2131365946);
                                    if (cytavexTextView48 != null) {
                                        DepartureReturnDatesBinding departureReturnDatesBinding = new DepartureReturnDatesBinding((MaterialCardView) dateOptionsView, dividerView4, linearLayout12, recyclerView, recyclerView2, cytavexTextView47, cytavexTextView48);
                                        // isRoundTrip is a Boolean that can be null, and it is
                                        // passed to the holder unchanged, with the adapter's
                                        // date option click listener.
                                        return new DepartureDatesViewHolder(departureReturnDatesBinding, this.isRoundTrip, this.mOnItemClickListener);
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when the date-options layout lacks one of its six required
                // children.
                throw new NullPointerException("Missing required view with ID: ".concat(dateOptionsView.getResources().getResourceName(datesMissingId)));
            default:
                // Only the codes 0 to 7 from getItemViewType are valid here. Adding a new view
                // type means extending both methods, or the new code ends here and throws.
                throw new IllegalArgumentException("Invalid viewType: " + viewType);
        }
    }
}
