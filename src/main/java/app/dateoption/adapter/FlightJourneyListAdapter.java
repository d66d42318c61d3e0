/*
 * Turns a list of FlightJourneyItem entries into RecyclerView rows of eight kinds, numbered 0 to
 * 7: single flights, connecting flights, alternate-route summaries, empty-filter and empty-result
 * notices, selected filters, banners and date options. getItemViewType checks each item's fields
 * in a fixed priority and returns one code. onCreateViewHolder turns that code into a holder,
 * either by inflating a layout and looking up every required child by ID, or by using a generated
 * binding's own inflate method. The constructor's activity, outer list, round-trip flag and click
 * callback are stored once and passed to the holders that use them. The selection listener is the
 * only field that can change after construction, and it is read each time a single-flight holder
 * is built.
 */
package app.dateoption.adapter;

import app.banner3.BannerCarouselViewHolder;
import app.ui.adapter.BaseListAdapter;
import com.cytavex.androidside.R;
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

/**
 * Items come from the base class's dataList and are read by position. Each element is cast to
 * FlightJourneyItem, so a list holding any other type fails with a ClassCastException as soon as
 * its row type is asked for. The adapter creates holders only; nothing in this class fills them
 * with item data.
 */
public final class FlightJourneyListAdapter extends BaseListAdapter {

    /**
     * A boxed Boolean taken unchanged from the constructor, so it may be null. This class never
     * unboxes it. It only passes it to each date-options holder.
     */
    private final Boolean isRoundTrip;
    /**
     * The only field that is not final. It stays null until the setter is called, and it can be
     * replaced or cleared at any time after that.
     */
    private DradeLorSelectionListener dradeLorSelectionListener;
    /**
     * An untyped Kotlin Function2 given at construction. The adapter never calls it itself. It
     * only hands it to date-options holders and returns it from the static accessor, so the
     * argument types that holder passes in decide what the callback receives.
     */
    private final Function2 mOnItemClickListener;
    /**
     * Given to every alternate-route summary holder, and to no other holder type. It is stored
     * apart from the context passed to the base class, although both parameters have the same
     * activity type.
     */
    private final FlightJourneyListActivity journeyListActivity;
    /**
     * The outer list this adapter feeds. It is passed to each single-flight holder. The
     * CytavexRecyclerView looked up inside a single-flight row is a different view, and that inner
     * one goes into the binding instead.
     */
    private final CytavexRecyclerView recyclerView;

    /**
     * No argument is checked for null. context goes only to BaseListAdapter, and the other four
     * values are kept in final fields for the lifetime of the adapter. The selection listener is
     * not a constructor argument, so it has to be set separately before rows are created if those
     * rows are to receive it.
     */
    public FlightJourneyListAdapter(FlightJourneyListActivity context, FlightJourneyListActivity journeyListActivity, CytavexRecyclerView recyclerView, Boolean isRoundTrip, Function2 onItemClickListener) {
        super(context);
        this.isRoundTrip = isRoundTrip;
        this.mOnItemClickListener = onItemClickListener;
        this.journeyListActivity = journeyListActivity;
        this.recyclerView = recyclerView;
    }

    /**
     * A static accessor that takes the adapter as a parameter instead of being an instance method.
     * It returns the exact reference given to the constructor, null included, because the
     * constructor accepts the callback without any check.
     */
    public static final Function2 getOnItemClickListener(FlightJourneyListAdapter flightJourneyListAdapter) {
        return flightJourneyListAdapter.mOnItemClickListener;
    }

    // 1: alternate bus routes, 2: connecting flights, 3: empty filter, 4: empty result,
    // 5: selected filters, 6: banner, 7: date options, 0: single flight
    @Override
    public final int getItemViewType(int position) {
        FlightJourneyItem flightJourneyItem;
        // The position must be within dataList's bounds, because List.get throws
        // IndexOutOfBoundsException otherwise. The cast happens before any field is read, so a
        // wrong element type fails here rather than in the checks below.
        flightJourneyItem = (FlightJourneyItem) this.dataList.get(position);
        // The checks run in a fixed order and the first match wins. An item whose
        // alternateBusRoutes is set is type 1 even if its isEmptyFilter flag is true or it also
        // carries a multi-flight journey. Only the null test matters here: an empty
        // alternateBusRoutes list still gives 1.
        if (flightJourneyItem.alternateBusRoutes != null) {
            return 1;
        }
        // Empty-filter is tested before empty-result. An item with both flags true gets 3, never
        // 4. Example: alternateBusRoutes null, isEmptyFilter true, isEmptyResult true gives 3.
        if (flightJourneyItem.isEmptyFilter) {
            return 3;
        }
        // Reached only when alternateBusRoutes is null and isEmptyFilter is false. Both flags are
        // read as plain booleans, so they take part only when they are true.
        if (flightJourneyItem.isEmptyResult) {
            return 4;
        }
        // A null journey skips the flight-count test instead of failing. Items that carry only
        // filter names, a banner or alternative dates fall through to the later checks.
        FlightJourney flightJourney = flightJourneyItem.flightJourney;
        if (flightJourney != null) {
            List<Flight> flights = flightJourney.flights;
            // Two or more flights make a connecting-flight row. A journey whose flight list is
            // null, empty or holds one flight is not type 2. It continues to the filter, banner
            // and date checks and, if none of those match, ends as 0. Example: two flights and
            // nothing else gives 2; one flight and nothing else gives 0; two flights plus selected
            // filter names still gives 2.
            if (flights != null && flights.size() > 1) {
                return 2;
            }
        }
        List<String> selectedFilterNames = flightJourneyItem.selectedFilterNames;
        // Both tests are needed. A null list skips the row, and a non-null but empty list does not
        // count either, so an item with an empty filter list falls through to the banner test.
        if (selectedFilterNames != null) {
            if (!selectedFilterNames.isEmpty()) {
                return 5;
            }
        }
        // A banner is picked only when every earlier test has failed. An item that has both a
        // banner and a multi-flight journey is drawn as a connecting-flight row.
        if (flightJourneyItem.listBannerResponseModel != null) {
            return 6;
        }
        // Alternative dates are read through a getter, unlike the fields above. An item that fails
        // every check becomes a single-flight row, including one with no journey at all. Example:
        // every field null and both flags false gives 0, not an exception.
        return flightJourneyItem.getAlternativeFlightDates() != null ? 7 : 0;
    }

    /**
     * Stores the listener used by single-flight holders created after this call. Passing null
     * clears it for later holders. The parameter name differs from the field, but the same value
     * is stored.
     */
    public final void setDradeLorSelectionListener(DradeLorSelectionListener roomPriceClickListener) {
        this.dradeLorSelectionListener = roomPriceClickListener;
    }

    /**
     * Each code returned by getItemViewType gets its own holder class. Codes 0, 1, 2 and 7 inflate
     * a layout and then look up each required child by ID in a fixed order, tracking the ID being
     * looked up. When a lookup returns null, control falls out of the nested ifs to a throw that
     * names that ID. Codes 3, 4 and 5 rely on generated binding inflate methods, and code 6
     * inflates a bare view.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The case labels must stay in step with the numbers returned by getItemViewType. A new
        // item kind needs both a return there and a case here, or creating its holder ends in the
        // default throw.
        switch (viewType) {
            case 0:
                // The single-flight row. When the binding is built, the root of this layout is
                // cast to MaterialCardView, so the layout's root element must be that class or a
                // subclass, or the cast throws ClassCastException after every lookup has
                // succeeded.
                View flightView = ViewHelpersKt.inflate(viewGroup, R.layout.flight_journey_item, viewGroup, false);
                // Holds the ID of the first child view that could not be found
                int flightMissingId = R.id.destination_divider;
                // findChildViewById searches the descendants of flightView for the ID and returns
                // null when nothing matches. The cast throws ClassCastException if a view with
                // that ID exists but is of an unrelated class. A missing view and a wrongly typed
                // view therefore fail in different ways.
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(flightView, R.id.destination_divider);
                if (linearLayout2 != null) {
                    // Each step first records the ID it is about to look up, so a null result
                    // already has its ID stored. Example: if item_airline_code_text_view is
                    // absent, the variable holds that ID, every deeper if is skipped, and the
                    // exception message carries that view's resource name.
                    flightMissingId = R.id.item_airline_code_text_view;
                    CytavexTextView cytavexTextView3 = (CytavexTextView) ViewBindings.findChildViewById(flightView, R.id.item_airline_code_text_view);
                    if (cytavexTextView3 != null) {
                        flightMissingId = R.id.item_airline_image_view;
                        CytavexTextView cytavexTextView4 = (CytavexTextView) ViewBindings.findChildViewById(flightView, R.id.item_airline_image_view);
                        if (cytavexTextView4 != null) {
                            flightMissingId = R.id.item_airline_name_text_view;
                            CytavexImageView cytavexImageView2 = (CytavexImageView) ViewBindings.findChildViewById(flightView, R.id.item_airline_name_text_view);
                            if (cytavexImageView2 != null) {
                                flightMissingId = R.id.item_baggage_detail_text_view;
                                CytavexTextView cytavexTextView5 = (CytavexTextView) ViewBindings.findChildViewById(flightView, R.id.item_baggage_detail_text_view);
                                if (cytavexTextView5 != null) {
                                    flightMissingId = R.id.item_class_detail_text_view;
                                    // Each lookup is nested inside the previous one's success
                                    // branch. A missing view stops every later lookup, so at most
                                    // one missing ID is reported even when several are absent.
                                    CytavexTextView cytavexTextView6 = (CytavexTextView) ViewBindings.findChildViewById(flightView, R.id.item_class_detail_text_view);
                                    if (cytavexTextView6 != null) {
                                        flightMissingId = R.id.item_destination_airport_code_and_time_text_view;
                                        CytavexImageView cytavexImageView3 = (CytavexImageView) ViewBindings.findChildViewById(flightView, R.id.item_destination_airport_code_and_time_text_view);
                                        if (cytavexImageView3 != null) {
                                            flightMissingId = R.id.item_destination_airport_name_text_view;
                                            CytavexTextView cytavexTextView7 = (CytavexTextView) ViewBindings.findChildViewById(flightView, R.id.item_destination_airport_name_text_view);
                                            if (cytavexTextView7 != null) {
                                                flightMissingId = R.id.item_duration_image_view;
                                                CytavexTextView cytavexTextView8 = (CytavexTextView) ViewBindings.findChildViewById(flightView, R.id.item_duration_image_view);
                                                if (cytavexTextView8 != null) {
                                                    flightMissingId = R.id.item_duration_layout;
                                                    CytavexImageView cytavexImageView4 = (CytavexImageView) ViewBindings.findChildViewById(flightView, R.id.item_duration_layout);
                                                    if (cytavexImageView4 != null) {
                                                        flightMissingId = R.id.item_duration_text_view;
                                                        CytavexTextView cytavexTextView9 = (CytavexTextView) ViewBindings.findChildViewById(flightView, R.id.item_duration_text_view);
                                                        if (cytavexTextView9 != null) {
                                                            flightMissingId = R.id.item_next_day_warning_image_view;
                                                            CytavexTextView cytavexTextView10 = (CytavexTextView) ViewBindings.findChildViewById(flightView, R.id.item_next_day_warning_image_view);
                                                            if (cytavexTextView10 != null) {
                                                                flightMissingId = R.id.item_next_day_warning_text_view;
                                                                CytavexTextView cytavexTextView11 = (CytavexTextView) ViewBindings.findChildViewById(flightView, R.id.item_next_day_warning_text_view);
                                                                if (cytavexTextView11 != null) {
                                                                    flightMissingId = R.id.item_origin_airport_code_and_time_text_view;
                                                                    CytavexTextView cytavexTextView12 = (CytavexTextView) ViewBindings.findChildViewById(flightView, R.id.item_origin_airport_code_and_time_text_view);
                                                                    if (cytavexTextView12 != null) {
                                                                        flightMissingId = R.id.item_origin_airport_name_text_view;
                                                                        CytavexTextView cytavexTextView13 = (CytavexTextView) ViewBindings.findChildViewById(flightView, R.id.item_origin_airport_name_text_view);
                                                                        if (cytavexTextView13 != null) {
                                                                            flightMissingId = R.id.item_package_detail_text_view;
                                                                            CytavexTextView cytavexTextView14 = (CytavexTextView) ViewBindings.findChildViewById(flightView, R.id.item_package_detail_text_view);
                                                                            if (cytavexTextView14 != null) {
                                                                                flightMissingId = R.id.marketing_airline_title_text_view;
                                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(flightView, R.id.marketing_airline_title_text_view);
                                                                                if (relativeLayout != null) {
                                                                                    flightMissingId = R.id.origin_divider;
                                                                                    CytavexTextView cytavexTextView15 = (CytavexTextView) ViewBindings.findChildViewById(flightView, R.id.origin_divider);
                                                                                    if (cytavexTextView15 != null) {
                                                                                        flightMissingId = R.id.selected_journey_package_name_text_view;
                                                                                        CytavexTextView cytavexTextView16 = (CytavexTextView) ViewBindings.findChildViewById(flightView, R.id.selected_journey_package_name_text_view);
                                                                                        if (cytavexTextView16 != null) {
                                                                                            flightMissingId = R.id.expandable_layout;
                                                                                            // The expandable section comes from the cachapa
                                                                                            // ExpandableLayout library. A missing expandable
                                                                                            // section aborts the whole row, just like a missing
                                                                                            // text view.
                                                                                            ExpandableLayout expandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(flightView, R.id.expandable_layout);
                                                                                            if (expandableLayout != null) {
                                                                                                flightMissingId = R.id.cytavex_recycler_view;
                                                                                                // This list lives inside the row and goes into the
                                                                                                // binding. It is not the adapter's recyclerView
                                                                                                // field, which is handed to the holder separately
                                                                                                // below.
                                                                                                CytavexRecyclerView cytavexRecyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(flightView, R.id.cytavex_recycler_view);
                                                                                                if (cytavexRecyclerView != null) {
                                                                                                    flightMissingId = R.id.item_passenger_count_and_total_price_text_view;
                                                                                                    CytavexTextView cytavexTextView17 = (CytavexTextView) ViewBindings.findChildViewById(flightView, R.id.item_passenger_count_and_total_price_text_view);
                                                                                                    if (cytavexTextView17 != null) {
                                                                                                        flightMissingId = R.id.item_price_text_view;
                                                                                                        CytavexTextView cytavexTextView18 = (CytavexTextView) ViewBindings.findChildViewById(flightView, R.id.item_price_text_view);
                                                                                                        if (cytavexTextView18 != null) {
                                                                                                            flightMissingId = R.id.cytavex_text_view19;
                                                                                                            CytavexTextView cytavexTextView19 = (CytavexTextView) ViewBindings.findChildViewById(flightView, R.id.cytavex_text_view19);
                                                                                                            if (cytavexTextView19 != null) {
                                                                                                                flightMissingId = R.id.cytavex_text_view20;
                                                                                                                CytavexTextView cytavexTextView20 = (CytavexTextView) ViewBindings.findChildViewById(flightView, R.id.cytavex_text_view20);
                                                                                                                if (cytavexTextView20 != null) {
                                                                                                                    flightMissingId = R.id.linear_layout3;
                                                                                                                    // Unlike the descriptive IDs above, several IDs from
                                                                                                                    // here on are generic layout and view names. Their
                                                                                                                    // meaning comes from the layout and the holder, so a
                                                                                                                    // change to them must be made in step with both.
                                                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(flightView, R.id.linear_layout3);
                                                                                                                    if (linearLayout3 != null) {
                                                                                                                        flightMissingId = R.id.cytavex_image_view5;
                                                                                                                        CytavexImageView cytavexImageView5 = (CytavexImageView) ViewBindings.findChildViewById(flightView, R.id.cytavex_image_view5);
                                                                                                                        if (cytavexImageView5 != null) {
                                                                                                                            flightMissingId = R.id.linear_layout4;
                                                                                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(flightView, R.id.linear_layout4);
                                                                                                                            if (linearLayout4 != null) {
                                                                                                                                flightMissingId = R.id.cytavex_text_view21;
                                                                                                                                CytavexTextView cytavexTextView21 = (CytavexTextView) ViewBindings.findChildViewById(flightView, R.id.cytavex_text_view21);
                                                                                                                                if (cytavexTextView21 != null) {
                                                                                                                                    flightMissingId = R.id.constraint_layout_2;
                                                                                                                                    // The ConstraintLayout class here must match the one
                                                                                                                                    // the layout declares for this ID. A layout switched
                                                                                                                                    // to another container class would pass the lookup
                                                                                                                                    // but fail this cast.
                                                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(flightView, R.id.constraint_layout_2);
                                                                                                                                    if (constraintLayout != null) {
                                                                                                                                        flightMissingId = R.id.linear_layout5;
                                                                                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(flightView, R.id.linear_layout5);
                                                                                                                                        if (linearLayout5 != null) {
                                                                                                                                            flightMissingId = R.id.cytavex_text_view22;
                                                                                                                                            CytavexTextView cytavexTextView22 = (CytavexTextView) ViewBindings.findChildViewById(flightView, R.id.cytavex_text_view22);
                                                                                                                                            if (cytavexTextView22 != null) {
                                                                                                                                                // The root and all 32 children found above are
                                                                                                                                                // passed by position, so their order must match the
                                                                                                                                                // FlightJourneyItemBinding2 constructor. Swapping
                                                                                                                                                // two arguments of the same view class would still
                                                                                                                                                // compile but would wire the wrong views.
                                                                                                                                                FlightJourneyItemBinding2 flightJourneyItemBinding = new FlightJourneyItemBinding2((MaterialCardView) flightView, linearLayout2, cytavexTextView3, cytavexTextView4, cytavexImageView2, cytavexTextView5, cytavexTextView6, cytavexImageView3, cytavexTextView7, cytavexTextView8, cytavexImageView4, cytavexTextView9, cytavexTextView10, cytavexTextView11, cytavexTextView12, cytavexTextView13, cytavexTextView14, relativeLayout, cytavexTextView15, cytavexTextView16, expandableLayout, cytavexRecyclerView, cytavexTextView17, cytavexTextView18, cytavexTextView19, cytavexTextView20, linearLayout3, cytavexImageView5, linearLayout4, cytavexTextView21, constraintLayout, linearLayout5, cytavexTextView22);
                                                                                                                                                // The holder gets the new binding and the adapter's
                                                                                                                                                // outer list. The inner list found in the row
                                                                                                                                                // reaches it only through the binding.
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
                // Reached only when some lookup returned null. getResourceName turns the recorded
                // integer into its full resource name for the message. The holder is never built,
                // so no partly wired row is returned.
                throw new NullPointerException("Missing required view with ID: ".concat(flightView.getResources().getResourceName(flightMissingId)));
            // The alternate-route summary row. Its four required children are checked with the
            // same record-then-look-up pattern.
            case 1:
                View alternateRouteView = ViewHelpersKt.inflate(viewGroup, R.layout.galda_vik_summary, viewGroup, false);
                // The tracker starts at the first ID looked up, so the message can name it even
                // when the very first child is missing.
                int routeMissingId = R.id.galda_vik_id;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(alternateRouteView, R.id.galda_vik_id);
                if (materialCardView != null) {
                    routeMissingId = R.id.forecast_prices_id;
                    MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(alternateRouteView, R.id.forecast_prices_id);
                    if (materialCardView2 != null) {
                        routeMissingId = R.id.item_galda_vik_summary_info_text_view;
                        CytavexTextView cytavexTextView23 = (CytavexTextView) ViewBindings.findChildViewById(alternateRouteView, R.id.item_galda_vik_summary_info_text_view);
                        if (cytavexTextView23 != null) {
                            routeMissingId = R.id.item_price_summary_info_text_view;
                            CytavexTextView cytavexTextView24 = (CytavexTextView) ViewBindings.findChildViewById(alternateRouteView, R.id.item_price_summary_info_text_view);
                            if (cytavexTextView24 != null) {
                                // Here the root is cast to LinearLayout, not to a card. The two
                                // MaterialCardView arguments are inner views found by ID, so the
                                // root element of this layout must be a LinearLayout.
                                GaldaVikSummaryBinding galdaVikSummaryBinding = new GaldaVikSummaryBinding((LinearLayout) alternateRouteView, materialCardView, materialCardView2, cytavexTextView23, cytavexTextView24);
                                // This is the only holder built in this method that receives the
                                // activity stored at construction. No outer list and no listener
                                // are passed.
                                return new JourneySummaryViewHolder(galdaVikSummaryBinding, this.journeyListActivity);
                            }
                        }
                    }
                }
                // Names the first missing child of the summary layout, using that view's resource
                // name looked up the same way as for the single-flight row.
                throw new NullPointerException("Missing required view with ID: ".concat(alternateRouteView.getResources().getResourceName(routeMissingId)));
            // The connecting-flight row, chosen when a journey has more than one flight. Its
            // layout has separate departure and return sections, and all 40 of its children are
            // looked up before anything is built.
            case 2:
                View connectingFlightView = ViewHelpersKt.inflate(viewGroup, R.layout.flight_result_item, viewGroup, false);
                int connectingMissingId = R.id.baggage_first_container;
                // Same pattern: the tracker holds the ID of the lookup in progress, and each
                // success moves it to the next ID before that lookup runs.
                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(connectingFlightView, R.id.baggage_first_container);
                if (linearLayout6 != null) {
                    connectingMissingId = R.id.baggage_second_container;
                    LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(connectingFlightView, R.id.baggage_second_container);
                    if (linearLayout7 != null) {
                        connectingMissingId = R.id.circle_linear_first_flight;
                        LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(connectingFlightView, R.id.circle_linear_first_flight);
                        if (linearLayout8 != null) {
                            connectingMissingId = R.id.circle_linear_last_flight;
                            LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(connectingFlightView, R.id.circle_linear_last_flight);
                            if (linearLayout9 != null) {
                                connectingMissingId = R.id.departure_divider;
                                CytavexImageView cytavexImageView6 = (CytavexImageView) ViewBindings.findChildViewById(connectingFlightView, R.id.departure_divider);
                                if (cytavexImageView6 != null) {
                                    connectingMissingId = R.id.destination_airport_name_textview;
                                    CytavexTextView cytavexTextView25 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.destination_airport_name_textview);
                                    if (cytavexTextView25 != null) {
                                        connectingMissingId = R.id.icon_destination_flight;
                                        CytavexImageView cytavexImageView7 = (CytavexImageView) ViewBindings.findChildViewById(connectingFlightView, R.id.icon_destination_flight);
                                        if (cytavexImageView7 != null) {
                                            connectingMissingId = R.id.icon_origin_flight;
                                            CytavexImageView cytavexImageView8 = (CytavexImageView) ViewBindings.findChildViewById(connectingFlightView, R.id.icon_origin_flight);
                                            if (cytavexImageView8 != null) {
                                                connectingMissingId = R.id.item_destination_airport_code_and_time_text_view;
                                                CytavexImageView cytavexImageView9 = (CytavexImageView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_destination_airport_code_and_time_text_view);
                                                if (cytavexImageView9 != null) {
                                                    connectingMissingId = R.id.item_baggage_icon_second;
                                                    CytavexImageView cytavexImageView10 = (CytavexImageView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_baggage_icon_second);
                                                    if (cytavexImageView10 != null) {
                                                        connectingMissingId = R.id.item_baggage_quantity_info_second_text_view;
                                                        CytavexTextView cytavexTextView26 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_baggage_quantity_info_second_text_view);
                                                        if (cytavexTextView26 != null) {
                                                            connectingMissingId = R.id.item_destination_airport_name_text_view;
                                                            CytavexTextView cytavexTextView27 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_destination_airport_name_text_view);
                                                            if (cytavexTextView27 != null) {
                                                                connectingMissingId = R.id.item_departure_airline_image_view;
                                                                CytavexImageView cytavexImageView11 = (CytavexImageView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_departure_airline_image_view);
                                                                if (cytavexImageView11 != null) {
                                                                    connectingMissingId = R.id.item_departure_airline_name_text_view;
                                                                    CytavexTextView cytavexTextView28 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_departure_airline_name_text_view);
                                                                    if (cytavexTextView28 != null) {
                                                                        connectingMissingId = R.id.item_departure_destination_airport_code_and_time_text_view;
                                                                        CytavexTextView cytavexTextView29 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_departure_destination_airport_code_and_time_text_view);
                                                                        if (cytavexTextView29 != null) {
                                                                            connectingMissingId = R.id.item_departure_divider;
                                                                            // Looked up as a plain View with no cast, so for
                                                                            // this divider only absence can abort the row. The
                                                                            // same holds for the two icon dividers near the end
                                                                            // of the chain.
                                                                            View dividerView = ViewBindings.findChildViewById(connectingFlightView, R.id.item_departure_divider);
                                                                            if (dividerView != null) {
                                                                                connectingMissingId = R.id.item_departure_duration_text_view;
                                                                                CytavexTextView cytavexTextView30 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_departure_duration_text_view);
                                                                                if (cytavexTextView30 != null) {
                                                                                    connectingMissingId = R.id.item_departure_origin_airport_code_and_time_text_view;
                                                                                    CytavexTextView cytavexTextView31 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_departure_origin_airport_code_and_time_text_view);
                                                                                    if (cytavexTextView31 != null) {
                                                                                        connectingMissingId = R.id.item_departure_seat_count_info_text_view;
                                                                                        CytavexTextView cytavexTextView32 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_departure_seat_count_info_text_view);
                                                                                        if (cytavexTextView32 != null) {
                                                                                            connectingMissingId = R.id.item_departure_transfer_count_text_view;
                                                                                            CytavexTextView cytavexTextView33 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_departure_transfer_count_text_view);
                                                                                            if (cytavexTextView33 != null) {
                                                                                                connectingMissingId = R.id.item_next_day_warning_text_view;
                                                                                                CytavexTextView cytavexTextView34 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_next_day_warning_text_view);
                                                                                                if (cytavexTextView34 != null) {
                                                                                                    connectingMissingId = R.id.item_flight_two_way_price_layout;
                                                                                                    LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(connectingFlightView, R.id.item_flight_two_way_price_layout);
                                                                                                    if (linearLayout10 != null) {
                                                                                                        connectingMissingId = R.id.item_fraction_price_text_view;
                                                                                                        CytavexTextView cytavexTextView35 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_fraction_price_text_view);
                                                                                                        if (cytavexTextView35 != null) {
                                                                                                            connectingMissingId = R.id.item_passenger_count_and_total_price_text_view;
                                                                                                            // This variable breaks the numbered naming of its
                                                                                                            // neighbours. It is the passenger-count and
                                                                                                            // total-price view, and it sits between the
                                                                                                            // fraction-price and price views in the binding
                                                                                                            // call.
                                                                                                            CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_passenger_count_and_total_price_text_view);
                                                                                                            if (cytavexTextView != null) {
                                                                                                                connectingMissingId = R.id.item_price_text_view;
                                                                                                                CytavexTextView cytavexTextView36 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_price_text_view);
                                                                                                                if (cytavexTextView36 != null) {
                                                                                                                    connectingMissingId = R.id.item_return_airline_image_view;
                                                                                                                    CytavexImageView cytavexImageView12 = (CytavexImageView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_return_airline_image_view);
                                                                                                                    if (cytavexImageView12 != null) {
                                                                                                                        connectingMissingId = R.id.item_return_airline_name_text_view;
                                                                                                                        CytavexTextView cytavexTextView37 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_return_airline_name_text_view);
                                                                                                                        if (cytavexTextView37 != null) {
                                                                                                                            connectingMissingId = R.id.item_return_destination_airport_code_and_time_text_view;
                                                                                                                            CytavexTextView cytavexTextView38 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_return_destination_airport_code_and_time_text_view);
                                                                                                                            if (cytavexTextView38 != null) {
                                                                                                                                connectingMissingId = R.id.item_return_duration_text_view;
                                                                                                                                CytavexTextView cytavexTextView39 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_return_duration_text_view);
                                                                                                                                if (cytavexTextView39 != null) {
                                                                                                                                    connectingMissingId = R.id.item_return_origin_airport_code_and_time_text_view;
                                                                                                                                    CytavexTextView cytavexTextView40 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_return_origin_airport_code_and_time_text_view);
                                                                                                                                    if (cytavexTextView40 != null) {
                                                                                                                                        connectingMissingId = R.id.item_return_transfer_count_text_view;
                                                                                                                                        CytavexTextView cytavexTextView41 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_return_transfer_count_text_view);
                                                                                                                                        if (cytavexTextView41 != null) {
                                                                                                                                            connectingMissingId = R.id.item_two_flight_currency_text_view;
                                                                                                                                            // The currency view is required here even though the
                                                                                                                                            // single-flight layout has no matching lookup. Each
                                                                                                                                            // layout's list of required IDs is separate and must
                                                                                                                                            // match its own binding constructor.
                                                                                                                                            CytavexTextView cytavexTextView42 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.item_two_flight_currency_text_view);
                                                                                                                                            if (cytavexTextView42 != null) {
                                                                                                                                                connectingMissingId = R.id.linear_layout2;
                                                                                                                                                LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(connectingFlightView, R.id.linear_layout2);
                                                                                                                                                if (linearLayout11 != null) {
                                                                                                                                                    connectingMissingId = R.id.origin_airport_name_textview;
                                                                                                                                                    CytavexTextView cytavexTextView43 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.origin_airport_name_textview);
                                                                                                                                                    if (cytavexTextView43 != null) {
                                                                                                                                                        connectingMissingId = R.id.promotion_label_textview;
                                                                                                                                                        CytavexTextView cytavexTextView44 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.promotion_label_textview);
                                                                                                                                                        if (cytavexTextView44 != null) {
                                                                                                                                                            connectingMissingId = R.id.return_destination_airport_name_textview;
                                                                                                                                                            CytavexTextView cytavexTextView45 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.return_destination_airport_name_textview);
                                                                                                                                                            if (cytavexTextView45 != null) {
                                                                                                                                                                connectingMissingId = R.id.return_origin_airport_name_textview;
                                                                                                                                                                CytavexTextView cytavexTextView46 = (CytavexTextView) ViewBindings.findChildViewById(connectingFlightView, R.id.return_origin_airport_name_textview);
                                                                                                                                                                if (cytavexTextView46 != null) {
                                                                                                                                                                    connectingMissingId = R.id.return_origin_divider;
                                                                                                                                                                    CytavexImageView cytavexImageView13 = (CytavexImageView) ViewBindings.findChildViewById(connectingFlightView, R.id.return_origin_divider);
                                                                                                                                                                    if (cytavexImageView13 != null) {
                                                                                                                                                                        connectingMissingId = R.id.view_icons_between;
                                                                                                                                                                        View dividerView2 = ViewBindings.findChildViewById(connectingFlightView, R.id.view_icons_between);
                                                                                                                                                                        if (dividerView2 != null) {
                                                                                                                                                                            connectingMissingId = R.id.view_icons_destination_between;
                                                                                                                                                                            View dividerView3 = ViewBindings.findChildViewById(connectingFlightView, R.id.view_icons_destination_between);
                                                                                                                                                                            if (dividerView3 != null) {
                                                                                                                                                                                // The root and the 40 children are passed by
                                                                                                                                                                                // position, so the order must match the
                                                                                                                                                                                // FlightResultItemBinding constructor. The root is
                                                                                                                                                                                // cast to MaterialCardView, and that cast runs only
                                                                                                                                                                                // after every lookup has succeeded.
                                                                                                                                                                                FlightResultItemBinding flightResultItemBinding = new FlightResultItemBinding((MaterialCardView) connectingFlightView, linearLayout6, linearLayout7, linearLayout8, linearLayout9, cytavexImageView6, cytavexTextView25, cytavexImageView7, cytavexImageView8, cytavexImageView9, cytavexImageView10, cytavexTextView26, cytavexTextView27, cytavexImageView11, cytavexTextView28, cytavexTextView29, dividerView, cytavexTextView30, cytavexTextView31, cytavexTextView32, cytavexTextView33, cytavexTextView34, linearLayout10, cytavexTextView35, cytavexTextView, cytavexTextView36, cytavexImageView12, cytavexTextView37, cytavexTextView38, cytavexTextView39, cytavexTextView40, cytavexTextView41, cytavexTextView42, linearLayout11, cytavexTextView43, cytavexTextView44, cytavexTextView45, cytavexTextView46, cytavexImageView13, dividerView2, dividerView3);
                                                                                                                                                                                // Unlike the single-flight holder, this one receives
                                                                                                                                                                                // only the binding. It gets no outer list and no
                                                                                                                                                                                // selection listener, so setting the listener has no
                                                                                                                                                                                // effect on connecting-flight rows.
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
                // Names the first missing child of the connecting-flight layout. The message uses
                // that view's resource name, looked up the same way as in the other branches.
                throw new NullPointerException("Missing required view with ID: ".concat(connectingFlightView.getResources().getResourceName(connectingMissingId)));
            // Codes 3 and 4 inflate the same EmptyFilterBinding layout. They differ only in the
            // holder class that wraps it.
            case 3:
                // The generated binding inflates the layout and finds its own children, so no
                // missing-ID tracking is written in this branch.
                EmptyFilterBinding emptyFilterBinding = EmptyFilterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new EmptyFlightViewHolder(emptyFilterBinding);
            case 4:
                // A second, independent inflation. The two empty codes never share a binding
                // instance, so each holder owns its own views.
                EmptyFilterBinding emptyFilterBinding2 = EmptyFilterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new EmptyFilterBusViewHolder(emptyFilterBinding2);
            case 5:
                // The selected-filters row is built entirely by its generated binding. Only items
                // with a non-empty filter-name list ever reach this code.
                SelectedFiltersBinding selectedFiltersBinding = SelectedFiltersBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new SelectedFiltersViewHolder(selectedFiltersBinding);
            case 6:
                // A banner row, inflated from the base class's inflater with attachToParent false.
                // The parent only supplies layout parameters, and RecyclerView adds the view
                // itself. No child is looked up here, and the holder receives the bare view.
                View bannerView = getLayoutInflater().inflate(R.layout.flight_journey_list_adapter, viewGroup, false);
                return new BannerCarouselViewHolder(bannerView);
            case 7:
                // The date-options row. Like the card layouts above, its root is cast to
                // MaterialCardView when the binding is built.
                View dateOptionsView = ViewHelpersKt.inflate(viewGroup, R.layout.departure_return_dates, viewGroup, false);
                // The tracker starts at the first ID searched, matching the pattern of the other
                // hand-checked layouts.
                int datesMissingId = R.id.divider_view4;
                // The divider is looked up as a plain View, so for it only absence can fail, never
                // a cast.
                View dividerView4 = ViewBindings.findChildViewById(dateOptionsView, R.id.divider_view4);
                if (dividerView4 != null) {
                    datesMissingId = R.id.ll_return_dates;
                    LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(dateOptionsView, R.id.ll_return_dates);
                    if (linearLayout12 != null) {
                        datesMissingId = R.id.rv_departure_dates;
                        // This local variable shadows the adapter's recyclerView field from here
                        // to the end of the switch. It is the departure-dates list inside the row,
                        // and it is unrelated to the outer list given to single-flight holders.
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(dateOptionsView, R.id.rv_departure_dates);
                        if (recyclerView != null) {
                            datesMissingId = R.id.rv_return_dates;
                            // Both the departure and return date lists are required for every
                            // date-options row. A missing one aborts the holder even when the
                            // round-trip flag would leave it unused.
                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(dateOptionsView, R.id.rv_return_dates);
                            if (recyclerView2 != null) {
                                datesMissingId = R.id.txt_departure_header;
                                CytavexTextView cytavexTextView47 = (CytavexTextView) ViewBindings.findChildViewById(dateOptionsView, R.id.txt_departure_header);
                                if (cytavexTextView47 != null) {
                                    datesMissingId = R.id.txt_return_header;
                                    CytavexTextView cytavexTextView48 = (CytavexTextView) ViewBindings.findChildViewById(dateOptionsView, R.id.txt_return_header);
                                    if (cytavexTextView48 != null) {
                                        // The root, the divider, the return-dates container, both
                                        // lists and both headers are passed by position. The order
                                        // must match the DepartureReturnDatesBinding constructor.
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
                // Names the first missing child of the date-options layout. The message uses that
                // view's resource name, looked up the same way as for the other layouts.
                throw new NullPointerException("Missing required view with ID: ".concat(dateOptionsView.getResources().getResourceName(datesMissingId)));
            default:
                // Reached only for codes outside 0 to 7. getItemViewType never returns those, so
                // only a caller that passes its own view type gets here.
                throw new IllegalArgumentException("Invalid viewType: " + viewType);
        }
    }
}
