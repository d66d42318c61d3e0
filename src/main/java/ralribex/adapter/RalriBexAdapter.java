/*
 * Turns each JourneyListItem in the base adapter's dataList into a RecyclerView row:
 * getItemViewType picks a view type constant by testing the item's fields in a fixed order, and
 * onCreateViewHolder uses that constant to inflate a layout and build the matching holder.
 * Listeners reach the adapter through its setters and are handed to holders only when a holder is
 * created, so they must be set before the list starts creating rows. The adapter also keeps the
 * last domestic and foreign holders it built in public fields.
 */
package ralribex.adapter;

import app.banner3.HotelCrossSellViewHolder;
import app.binding.GaldaVikItemBinding;
import app.binding.GaldaVikItemBinding2;
import app.binding.EmptyFilterBinding;
import app.binding.EmptyRouteAlarmBinding;
import app.binding.EmptyStationsErrorBinding;
import app.binding.ItemDomesticJourneyBinding;
import app.binding.JourneyItemBinding;
import app.binding.JourneyItemBinding2;
import app.binding.NextDayItemBinding;
import app.binding.SelectedFiltersBinding;
import app.binding.WarningInfoBinding;
import app.binding.WarningInfoBinding2;
import app.ralribex.listeners.RalriBexCallbacks;
import app.ralribex.listeners.GaldaVikPassengerListener;
import app.journey.model.JourneyListItem;
import app.journeylist.holder.AlternativeRouteViewHolder;
import app.journeylist.holder.GaldaVikForeignViewHolder;
import app.journeylist.holder.RalriBexViewHolder;
import app.journeylist.holder.CarPoolingViewHolder;
import app.journeylist.holder.EmptyFilterViewHolder;
import app.journeylist.holder.EmptyStationsViewHolder;
import app.journeylist.holder.JourneySummaryViewHolder;
import app.journeylist.holder.NextDayViewHolder;
import app.journeylist.holder.RouteAlertViewHolder;
import app.journeylist.holder.SelectedFiltersViewHolder;
import app.journeylist.holder.TotallyEmptyViewHolder;
import app.journeylist.holder.WarningViewHolder;
import app.ui.adapter.BaseListAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;

public final class RalriBexAdapter extends BaseListAdapter {
    /**
     * Overwritten by every DEFAULT or DYNAMIC_PRICING holder created, so it points only at the
     * most recently built domestic row holder, not at any particular visible row.
     */
    public RalriBexViewHolder ralriBexViewHolder;
    /**
     * Same as above for FOREIGN_ROUTE holders: holds just the latest one built.
     */
    public GaldaVikForeignViewHolder galdaVikForeignViewHolder;

    private BusAlternateRouteListener busAlternateRouteListener;
    private SeatSelectionConfirmListener seatSelectionConfirmListener;
    /** Asked to validate the open row's passenger drafts (no row in this tree asks yet). */
    private ValidatePassengerListener validatePassengerListener;
    private CreateBusAlertDialogListener createBusAlertDialogListener;

    /**
     * These values are returned by getItemViewType and matched again in onCreateViewHolder, so
     * each must stay distinct; ITEM_TYPE_NULL (-1) is the fallback for items no other check
     * matches.
     */
    private final int ITEM_TYPE_DEFAULT = 0;
    private final int ITEM_TYPE_SUMMARY = 1;
    private final int ITEM_TYPE_ALTERNATIVE = 2;
    private final int ITEM_TYPE_NEXT_DAY = 3;
    private final int ITEM_TYPE_EMPTY_FILTER = 4;
    private final int ITEM_TYPE_EMPTY_STATION = 5;
    private final int ITEM_TYPE_SELECTED_FILTERS = 6;
    private final int ITEM_TYPE_WARNING = 7;
    private final int ITEM_TYPE_SET_ALERT = 8;
    private final int ITEM_TYPE_BANNER = 9;
    private final int ITEM_TYPE_NULL = -1;
    private final int ITEM_TYPE_DYNAMIC_PRICING = 10;
    private final int ITEM_TYPE_FOREIGN_ROUTE = 11;
    private final int ITEM_TYPE_CARPOOLING = 12;

    private SeatSelectionOpenListener seatSelectionOpenListener;
    private DradeLorWithSeatSelectionExpandListener dradeLorWithSeatSelectionExpandListener;
    private SeatAssignmentClickListener seatAssignmentClickListener;
    private CreateBusRouteAlertDialogListener createBusRouteAlertDialogListener;
    private CarPoolingClickListener carPoolingClickListener;

    public RalriBexAdapter(RalriBexActivity context) {
        super(context);
    }


    @Override
    public int getItemViewType(int position) {
        // Every entry in dataList must be a JourneyListItem, otherwise this cast throws
        // ClassCastException.
        JourneyListItem listItem = (JourneyListItem) dataList.get(position);

        // Items carrying galdaVik are decided here before any other field is looked at, so a
        // galdaVik item that also has, say, journeySummary still becomes a journey row.
        if (listItem.galdaVik != null) {
            // Foreign beats dynamic pricing: an item with isDomesticRoute false and
            // hasDynamicPricing true returns ITEM_TYPE_FOREIGN_ROUTE, never
            // ITEM_TYPE_DYNAMIC_PRICING.
            if (!listItem.galdaVik.isDomesticRoute) return ITEM_TYPE_FOREIGN_ROUTE;

            if (listItem.galdaVik.hasDynamicPricing) return ITEM_TYPE_DYNAMIC_PRICING;

            return ITEM_TYPE_DEFAULT;
        }

        // The order of the remaining checks sets precedence when an item has several fields set,
        // e.g. an item with both nextDayText and isEmptyFilter returns ITEM_TYPE_NEXT_DAY.
        if (listItem.journeySummary != null) return ITEM_TYPE_SUMMARY;

        if (listItem.carPoolingResponse != null) return ITEM_TYPE_CARPOOLING;

        if (listItem.nextDayText != null) return ITEM_TYPE_NEXT_DAY;

        if (listItem.isEmptyFilter) return ITEM_TYPE_EMPTY_FILTER;

        if (listItem.isAlertItem) return ITEM_TYPE_SET_ALERT;

        if (listItem.isEmptyStation) return ITEM_TYPE_EMPTY_STATION;

        if (listItem.alternateBusRoute != null) return ITEM_TYPE_ALTERNATIVE;

        // A non-null but empty filter-name list does not count and falls through to the warning
        // and banner checks.
        if (listItem.selectedFilterNames != null && !listItem.selectedFilterNames.isEmpty())
            return ITEM_TYPE_SELECTED_FILTERS;

        if (listItem.warningTextMessage) return ITEM_TYPE_WARNING;

        if (listItem.listBannerResponseModel != null) return ITEM_TYPE_BANNER;

        // Reached only when none of the fields above is set; such items still get a row through
        // TotallyEmptyViewHolder.
        return ITEM_TYPE_NULL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Domestic standard and dynamic-pricing rows share one layout and holder class, and the
        // holder gets the listeners as they are at creation time; a listener set later does not
        // reach holders already built, and this holder is given no seat assignment listener,
        // unlike the foreign one.
        if (viewType == ITEM_TYPE_DEFAULT || viewType == ITEM_TYPE_DYNAMIC_PRICING) {

            ItemDomesticJourneyBinding binding = ItemDomesticJourneyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            ralriBexViewHolder = new RalriBexViewHolder(binding);
            ralriBexViewHolder.setSeatSelectionConfirmListener(seatSelectionConfirmListener);
            ralriBexViewHolder.setCreateBusAlertDialogListener(createBusAlertDialogListener);
            ralriBexViewHolder.setCreateBusRouteAlertDialogListener(createBusRouteAlertDialogListener);
            ralriBexViewHolder.setDradeLorWithSeatSelectionExpandListener(dradeLorWithSeatSelectionExpandListener);
            ralriBexViewHolder.setSeatSelectionOpenListener(seatSelectionOpenListener);

            return ralriBexViewHolder;

        } else if (viewType == ITEM_TYPE_CARPOOLING) {

            // Carpooling rows reuse the GaldaVikItemBinding layout and take their click listener
            // through the constructor instead of a setter.
            GaldaVikItemBinding binding = GaldaVikItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CarPoolingViewHolder(binding, carPoolingClickListener);

        } else if (viewType == ITEM_TYPE_SUMMARY) {

            JourneyItemBinding binding = JourneyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new JourneySummaryViewHolder(binding);

        } else if (viewType == ITEM_TYPE_NEXT_DAY) {

            NextDayItemBinding binding = NextDayItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new NextDayViewHolder(binding);

        } else if (viewType == ITEM_TYPE_ALTERNATIVE) {

            // Alternative-route rows inflate the same JourneyItemBinding layout as summary rows;
            // only the holder class differs.
            JourneyItemBinding binding = JourneyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AlternativeRouteViewHolder(binding);

        }else if (viewType == ITEM_TYPE_SELECTED_FILTERS) {

            // Inflated with the two-argument form, without the attach-to-parent flag that most
            // other branches pass as false.
            SelectedFiltersBinding binding = SelectedFiltersBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new SelectedFiltersViewHolder(binding);

        } else if (viewType == ITEM_TYPE_SET_ALERT) {

            // Route alert rows get only the route alert dialog listener, none of the seat
            // selection listeners.
            EmptyRouteAlarmBinding binding = EmptyRouteAlarmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            RouteAlertViewHolder holder = new RouteAlertViewHolder(binding);
            holder.setCreateBusRouteAlertDialogListener(createBusRouteAlertDialogListener);

            return holder;

        } else if (viewType == ITEM_TYPE_WARNING) {

            // Warning rows use WarningInfoBinding2, while the fallback type further down uses
            // WarningInfoBinding.
            WarningInfoBinding2 binding = WarningInfoBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new WarningViewHolder(binding);

        } else if (viewType == ITEM_TYPE_EMPTY_FILTER) {

            EmptyFilterBinding binding = EmptyFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new EmptyFilterViewHolder(binding);

        } else if (viewType == ITEM_TYPE_EMPTY_STATION) {

            EmptyStationsErrorBinding binding = EmptyStationsErrorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new EmptyStationsViewHolder(binding);

        } else if (viewType == ITEM_TYPE_FOREIGN_ROUTE) {

            GaldaVikItemBinding2 binding = GaldaVikItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Foreign-route holders receive the same listeners as domestic ones plus
            // seatAssignmentClickListener.
            galdaVikForeignViewHolder = new GaldaVikForeignViewHolder(binding);

            galdaVikForeignViewHolder.setSeatSelectionOpenListener(seatSelectionOpenListener);
            galdaVikForeignViewHolder.setSeatSelectionConfirmListener(seatSelectionConfirmListener);
            galdaVikForeignViewHolder.setCreateBusAlertDialogListener(createBusAlertDialogListener);
            galdaVikForeignViewHolder.setCreateBusRouteAlertDialogListener(createBusRouteAlertDialogListener);
            galdaVikForeignViewHolder.setDradeLorWithSeatSelectionExpandListener(dradeLorWithSeatSelectionExpandListener);
            galdaVikForeignViewHolder.setSeatAssignmentClickListener(seatAssignmentClickListener);

            return galdaVikForeignViewHolder;
        }  else if (viewType == ITEM_TYPE_BANNER) {

            // The banner row inflates the layout resource directly through the base class inflater
            // and hands the plain View to its holder, with no binding class.
            View view = getLayoutInflater().inflate(R.layout.item_banner3, parent, false);
            return new HotelCrossSellViewHolder(view);

        } else if (viewType == ITEM_TYPE_NULL) {
            // Gives unmatched items a row of their own, so getItemViewType's fallback value still
            // maps to a holder.
            WarningInfoBinding binding = WarningInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TotallyEmptyViewHolder(binding);
        }

        // Unknown view types get no holder.
        return null;
    }

    /**
     * Each setter below only stores the reference; holders copy it in onCreateViewHolder, so
     * replacing a listener after rows exist leaves existing holders with the old one.
     */
    public void setSeatSelectionOpenListener(SeatSelectionOpenListener seatSelectionOpenListener) {
        this.seatSelectionOpenListener = seatSelectionOpenListener;
    }

    public void setValidatePassengerListener(ValidatePassengerListener validatePassengerListener) {
        this.validatePassengerListener = validatePassengerListener;
    }

    /**
     * The only listener with a getter; onCreateViewHolder passes it to no holder, so callers that
     * need it must fetch it from here.
     */
    public ValidatePassengerListener getValidatePassengerListener() {
        return validatePassengerListener;
    }

    public void setSeatSelectionConfirmListener(SeatSelectionConfirmListener seatSelectionConfirmListener) {
        this.seatSelectionConfirmListener = seatSelectionConfirmListener;
    }

    public void setCreateBusAlertDialogListener(CreateBusAlertDialogListener createBusAlertDialogListener) {
        this.createBusAlertDialogListener = createBusAlertDialogListener;
    }

    public void setCreateBusRouteAlertDialogListener(CreateBusRouteAlertDialogListener createBusRouteAlertDialogListener) {
        this.createBusRouteAlertDialogListener = createBusRouteAlertDialogListener;
    }


    public void setDradeLorWithSeatSelectionExpandListener(DradeLorWithSeatSelectionExpandListener dradeLorWithSeatSelectionExpandListener) {
        this.dradeLorWithSeatSelectionExpandListener = dradeLorWithSeatSelectionExpandListener;
    }


    public void setSeatAssignmentClickListener(SeatAssignmentClickListener seatAssignmentClickListener) {
        this.seatAssignmentClickListener = seatAssignmentClickListener;
    }

    /**
     * Used only when a carpooling holder is constructed, so it must be set before such rows are
     * first created.
     */
    public void setCarPoolingClickListener(CarPoolingClickListener carPoolingClickListener) {
        this.carPoolingClickListener = carPoolingClickListener;
    }
}
