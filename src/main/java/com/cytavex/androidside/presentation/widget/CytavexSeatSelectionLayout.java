/*
 * Builds and drives an expandable bus seat map. setSeatSelectionLayoutViewModel turns the view
 * model's cells into rows of five, tags each row with a view type and hands the rows to
 * seatPageAdapter, then sets the warning, sun-side, date and selection panel from that data.
 * setGaldaVik and setSelectedBusPassengers must run first: that method reads galdaVik throughout
 * and marks the seats of selectedPassengers as prepared while it builds the rows. selectSeat acts
 * on whatever cell clickedCell holds and adds it to selectedCells, the list behind the
 * selected-seats adapter; the price, seat notes, server request and analytics follow from there.
 * clearSelectedSeats and resetSeatSelection undo this state, and a reset leaves viewModel null, so
 * the price, note and selection methods need a new view model before they run again.
 */
package com.cytavex.androidside.presentation.widget;

import app.hotel.filter.TouchActionListener;

import app.fonts.FlightTicketComparator;


import app.runtime.tasks.ListUtils;

import com.annimon.stream.Stream;

import dradelor.SeatAdapter;

import app.bus.journey.GaldaVikDetailsResponse;
import app.bus.journey.SeatSelectionLayoutViewModel;

import app.ui.adapter.SimpleListAdapter;

import app.journeylist.holder.ClickDispatcher;

import analytics.AnalyticsBundles;
import analytics.AnalyticsEvent;
import analytics.InsiderEventTracker;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;

import app.injection.builders.ViewCallbackAdapter;

import app.seat.ui.CellBinder;
import app.seat.ui.LayoutTouchListener;
import app.seat.ui.RefreshListener;
import app.seat.ui.RowSeatFilter;
import app.seat.ui.ScrollOffsetListener;
import app.seat.ui.SeatScrollListener;
import app.seat.ui.SeatTapListener;
import app.seat.ui.SelectionListener;
import app.seat.ui.TriggerListener;

import app.currency2.CurrencyFormatter;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.FormatUtils;


import app.bus.seat.BusSeatConstants;

import app.model.SeatPosition;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;


import compat.ColorUtils;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;
import com.cytavex.androidside.domain.entity.GaldaVikDetailsPricing;
import com.cytavex.androidside.domain.entity.DWRPassenger;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.SunDirection;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.domain.model.DWRSelectSeatRequest;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * ExpandableLayout whose expanded state shows the seat map and selection panel and whose collapsed
 * state shows a summary frame; expand and collapse pair the base-class call with a swap of
 * collapsedContainer and expandedContainer visibility.
 */
public class CytavexSeatSelectionLayout extends ExpandableLayout {
    /**
     * Adapter position that setSeatSelectionLayoutViewModel scrolls to after loading a layout, so
     * each new layout opens at its first row group.
     */
    public static final int DEFAULT_INDEX = 0;


    /**
     * Receives seatViewGroups, one entry per five-cell row; the constructor routes its seat-click
     * callback back to this layout.
     */
    public final SeatAdapter seatPageAdapter;


    /**
     * The context cast in the constructor, so this view must be inflated inside a CytavexActivity;
     * its session supplies the currency, language and reference-code values that the price methods
     * read.
     */
    public final CytavexActivity activity;
    public final CytavexImageView sunDirectionIcon;
    public final CytavexTextView sunDirectionText;
    public final CytavexRecyclerView seatRecyclerView;
    public final FrameLayout collapsedContainer;
    public final ConstraintLayout expandedContainer;
    public final ConstraintLayout selectedSeatsPanel;
    public final CytavexRecyclerView selectedSeatsRecycler;
    public final CytavexTextView priceText;
    public final CytavexTextView selectWarningText;
    public final CytavexButton approveButton;
    public final CytavexTextView seatWarningText;
    public final CytavexImageView leftSeatIcon;
    public final CytavexImageView rightSeatIcon;
    public final LinearLayout seatLayoutContainer;
    public final CytavexTextView dateText;
    public final CytavexImageView seatInfoIcon;
    public final CytavexTextView seatInfoText;
    public final CytavexTextView seatInfoFullText;
    public final CytavexImageView seatInfoFullIcon;
    public final CytavexTextView priceDecimalText;
    public final CytavexTextView currencySymbolRight;
    public final CytavexTextView currencySymbolLeft;
    public final CytavexTextView emptySeatInfoText;
    public final CytavexTextView selectedSeatsLabel;
    public final CytavexTextView selectedSeatsTotalPriceLabel;
    public final LinearLayout seatNotesContainer;


    /**
     * Cells the user has picked. The constructor hands this list to selectedSeatsAdapter, and each
     * change made here is followed by a notify on that adapter. selectSeat refuses to add a cell
     * when four are already held.
     */
    public final ArrayList selectedCells;
    public final SimpleListAdapter selectedSeatsAdapter;
    /**
     * Cell that selectSeat marks and adds, so selectSeat needs it non-null; expand(cell) sets it
     * and resetSeatSelection clears it.
     */
    public GaldaVikDetailsCell clickedCell;
    /**
     * Adapter position passed to notifyItemChanged when the clicked cell changes;
     * resetSeatSelection sets it to -1.
     */
    public int clickedCellIndex;
    /**
     * Source of the cells, pricings, seat notes, fare codes and sun directions; it is null after
     * resetSeatSelection.
     */
    public SeatSelectionLayoutViewModel viewModel;
    /**
     * Row groups built by setSeatSelectionLayoutViewModel, which replaces this field with a fresh
     * list on each call; resetSeatSelection clears it.
     */
    public ArrayList seatViewGroups;
    public CellBinder seatClickListener;
    public ScrollOffsetListener clickedSeatDraggingListener;
    public RefreshListener seatListTouchListener;
    /**
     * Passengers whose seats setSeatSelectedIfNeed marks as prepared while the rows are built;
     * null leaves every cell unmarked.
     */
    public List selectedPassengers;
    public GaldaVik galdaVik;
    /**
     * Text for priceText and priceDecimalText, written by updatePriceDisplay on its split path.
     */
    public String priceIntegerPart;
    public String priceDecimalPart;
    public SelectionListener seatSelectionConfirmListener;
    public TriggerListener createBusAlertListener;
    /**
     * Counts of first-column cells in a single-seat bus, taken and free, filled by
     * countSingleSeatStatus. The single-seat warning needs more than four taken and at least one
     * free.
     */
    public int singleSeatTakenCount;
    public int singleSeatAvailableCount;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /** Opens the seat plan without animation: the collapsed summary gives way to the plan. */
    @Override
    public final void expand() {
        super.expand(false);
        this.collapsedContainer.setVisibility(View.GONE);
        this.expandedContainer.setVisibility(View.VISIBLE);
    }

    /** Opens the seat plan again with the given cell (the session's last tapped one) as the clicked cell. */
    public final void expand(GaldaVikDetailsCell cell) {
        this.clickedCell = cell;
        expand();
    }

    /** Closes the seat plan without animation and shows the collapsed summary again. */
    @Override
    public final void collapse() {
        super.collapse(false);
        this.expandedContainer.setVisibility(View.GONE);
        this.collapsedContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Inflates the layout into this view, binds the child views, fills the static labels from
     * localized keys, and wires the seat-map adapter, the scroll and touch listeners, the
     * selected-seats list and the approve button. No seat data exists yet: setGaldaVik and
     * setSeatSelectionLayoutViewModel supply it.
     */
    public CytavexSeatSelectionLayout(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        activity = (CytavexActivity) getContext();

        // With this view as root, inflate attaches the children here and returns this view, so the
        // lookups below search this layout.
        final View inflate = inflate(this.getContext(), R.layout.view_seat_selection_layout, this);
        sunDirectionIcon = (CytavexImageView) inflate.findViewById(R.id.fields_seat_sun_icon);
        sunDirectionText = (CytavexTextView) inflate.findViewById(R.id.fields_seat_sun_info_text);
        seatRecyclerView = (CytavexRecyclerView) inflate.findViewById(R.id.fields_seat_recycler);
        collapsedContainer = (FrameLayout) inflate.findViewById(R.id.seat_selection_layout);
        expandedContainer = (ConstraintLayout) inflate.findViewById(R.id.seat_selection_expanded_layout);
        selectedSeatsPanel = (ConstraintLayout) inflate.findViewById(R.id.fields_selected_seats_container);
        selectedSeatsRecycler = (CytavexRecyclerView) inflate.findViewById(R.id.fields_selected_seats_recycler);
        priceText = (CytavexTextView) inflate.findViewById(R.id.fields_total_price_text);
        selectWarningText = (CytavexTextView) inflate.findViewById(R.id.fields_total_price_warning_text);
        approveButton = (CytavexButton) inflate.findViewById(R.id.fields_approve_button);
        seatWarningText = (CytavexTextView) inflate.findViewById(R.id.fields_seat_warning_text);
        leftSeatIcon = (CytavexImageView) inflate.findViewById(R.id.fields_left_seat_icon);
        rightSeatIcon = (CytavexImageView) inflate.findViewById(R.id.fields_right_seat_icon);
        seatLayoutContainer = (LinearLayout) inflate.findViewById(R.id.field_seat_vehicle_provider_image_frame_layout_order);
        dateText = (CytavexTextView) inflate.findViewById(R.id.cardview);
        seatInfoIcon = (CytavexImageView) inflate.findViewById(R.id.caution_seat_image_view);
        seatInfoText = (CytavexTextView) inflate.findViewById(R.id.caution_seat_text_view);
        seatInfoFullText = (CytavexTextView) inflate.findViewById(R.id.caution_seat_text_view_full);
        seatInfoFullIcon = (CytavexImageView) inflate.findViewById(R.id.caution_seat_image_view_full);
        priceDecimalText = (CytavexTextView) inflate.findViewById(R.id.fields_total_price_decimal_text);
        currencySymbolRight = (CytavexTextView) inflate.findViewById(R.id.fields_total_price_currency_text);
        currencySymbolLeft = (CytavexTextView) inflate.findViewById(R.id.fields_total_price_currency_symbol_left);
        emptySeatInfoText = (CytavexTextView) inflate.findViewById(R.id.fields_seat_info_empty_message_text);
        selectedSeatsLabel = (CytavexTextView) inflate.findViewById(R.id.fields_selected_seats_label);
        selectedSeatsTotalPriceLabel = (CytavexTextView) inflate.findViewById(R.id.fields_selected_seats_total_price_label);
        seatNotesContainer = (LinearLayout) inflate.findViewById(R.id.fields_seat_message_container);
        // Texts are looked up by key at construction; setSeatSelectionLayoutViewModel later
        // replaces the seat warning, select hint and button texts.
        emptySeatInfoText.setText(FlightTextUtils.getLocalizedHtml("seat_selection_seat_info_empty"));
        seatWarningText.setText(FlightTextUtils.getLocalizedHtml("seat_selection_default_seat_warning_message"));
        selectedSeatsLabel.setText(FlightTextUtils.getLocalizedHtml("seat_selection_selected_seats_label"));
        selectedSeatsTotalPriceLabel.setText(FlightTextUtils.getLocalizedHtml("seat_selection_selected_seats_total_price_label"));
        selectWarningText.setText(FlightTextUtils.getLocalizedHtml("seat_selection_select_warning_label"));
        approveButton.setText(FlightTextUtils.getLocalizedHtml("seat_selection_approve_and_continue_button_label"));
        seatPageAdapter = new SeatAdapter(getContext());
        // Seat clicks from the adapter come back to this layout through the callback adapter.
        seatPageAdapter.setSeatClickListener(new ViewCallbackAdapter(6, this));
        // A fixed size lets RecyclerView skip measuring the list itself again when row content
        // changes.
        seatRecyclerView.setHasFixedSize(true);
        seatRecyclerView.setAdapter(seatPageAdapter);
        seatRecyclerView.addOnScrollListener(new SeatScrollListener(this));

        // With change animations off, notifyItemChanged after a seat is picked redraws the row in
        // place instead of cross-fading it.
        RecyclerView.ItemAnimator itemAnimator = seatRecyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // Temporary touch handler; setSeatSelectionLayoutViewModel replaces it with a
        // LayoutTouchListener that also receives the hint animations.
        seatRecyclerView.setOnTouchListener(new SeatTapListener(this));

        expandedContainer.setOnTouchListener(new TouchActionListener(2, this));

        // selectedCells must exist before it is handed to the adapter below.
        selectedCells = new ArrayList();
        selectedSeatsAdapter = new SimpleListAdapter(getContext());
        selectedSeatsAdapter.setDataList(selectedCells);
        selectedSeatsRecycler.setAdapter(selectedSeatsAdapter);
        seatViewGroups = new ArrayList();

        approveButton.setOnClickListener(new ClickDispatcher(8, this));

    }

    /**
     * Index into viewModel.sunDirections for the departure. It is the departure hour, plus 24 when
     * the day of year differs from the last searched date, plus one when the minute is past 30. A
     * 10:30 departure on the searched day gives 10; 23:45 on another day gives 23 + 24 + 1 = 48.
     * Only the day of year is compared, so any other day adds exactly 24. Needs viewModel set.
     */
    private int getRolledHour() {
        final Calendar departureCal;
        final Date date = DateUtils2.parseDateSafe(this.viewModel.selectedGaldaVikDeparture, "yyyy-MM-dd'T'HH:mm:ss");
        final Calendar lastSearchDateCal = this.viewModel.lastSearchedGaldaVikDate;
        (departureCal = Calendar.getInstance()).setTime(date);
        final int value = departureCal.get(Calendar.HOUR_OF_DAY);
        int n;
        if (departureCal.get(Calendar.DAY_OF_YEAR) == lastSearchDateCal.get(Calendar.DAY_OF_YEAR)) {
            n = value;
        } else {
            n = value + 24;
        }
        int n2;
        if (departureCal.get(Calendar.MINUTE) > 30) {
            n2 = n + 1;
        } else {
            n2 = n;
        }
        return n2;
    }

    public void setClickedSeatDraggingListener(final ScrollOffsetListener clickedSeatDraggingListener) {
        this.clickedSeatDraggingListener = clickedSeatDraggingListener;
    }

    public void setSeatClickListener(final CellBinder seatClickListener) {
        this.seatClickListener = seatClickListener;
    }

    public void setSeatListTouchListener(final RefreshListener seatListTouchListener) {
        this.seatListTouchListener = seatListTouchListener;
    }

    /**
     * Loads a seat layout and resets the panel to it; galdaVik must be set. After the rows are
     * formed, these follow in order: the branded-fare re-typing, the warning text, the sun side,
     * the night-date hint, the hint animations, the rebuilt list of prepared seats, and the
     * approve button state and texts.
     */
    public void setSeatSelectionLayoutViewModel(final SeatSelectionLayoutViewModel viewModel) {
        // Only the container visibility is switched here; the expand() override is not called.
        this.collapsedContainer.setVisibility(View.GONE);
        this.expandedContainer.setVisibility(View.VISIBLE);
        this.viewModel = viewModel;
        // The ArrayList copy is shallow. Padding cells added below stay out of layout.cells, but
        // the column shifts and branded-fare type changes act on the same cell objects the view
        // model holds.
        final ArrayList<GaldaVikDetailsCell> list = new ArrayList<>(viewModel.galdaVikDetails.layout.cells);
        final ArrayList<GaldaVikDetailsResponse> seatViewGroups = new ArrayList<>();
        List<GaldaVikDetailsCell> orderedCells;
        // A cell count that is a multiple of five is taken as rows that are already complete and
        // in order, and is used unchanged; any other count goes through shifting, padding and
        // sorting.
        if (list.size() % 5 != 0) {
            // The highest row on the lower floor; 0 when the lower floor has no cells.
            int lastRow = 0;
            for (GaldaVikDetailsCell cell : list) {
                if (cell.floor == 1 && cell.row > lastRow) {
                    lastRow = cell.row;
                }
            }
            // With maxRow at 0 the padding loop below adds nothing.
            final int maxRow = lastRow;
            for (final GaldaVikDetailsCell cell : list) {
                // Passenger seats in row 1 of floor 1 with a column below 4 move two columns
                // right: column 1 becomes 3 and column 3 becomes 5. Driver and door cells keep
                // their place. This runs before the padding, which counts cells per row and so is
                // not affected by the move.
                if (!cell.type.equals(BusSeatConstants.SEAT_TYPE_DRIVER) && !cell.type.equals(BusSeatConstants.SEAT_TYPE_DOOR) && cell.floor == 1 && cell.row == 1 && cell.col < 4) {
                    cell.col += 2;
                }
            }
            // Pads incomplete rows with empty cells so that every row holds five cells
            for (int i = 1; i <= maxRow; ++i) {
                // Number of cells the row filter keeps for row i; rows are walked only up to the
                // highest floor-1 row found above.
                final long count = Stream.of(list).filter(new RowSeatFilter(i)).count();
                // A row with no cells stays empty instead of receiving five fillers, and a row
                // with five or more cells receives none.
                if (count != 0L) {
                    // Adds 5 - count filler cells. A row 4 holding three cells gets two fillers,
                    // at columns 5 and 4, since the column is 6 - j.
                    for (int j = 1; j <= 5L - count; ++j) {
                        final GaldaVikDetailsCell galdaVikDetailsCell = new GaldaVikDetailsCell();
                        galdaVikDetailsCell.floor = 1;
                        // Every filler in row 1 is placed at column 2, whatever its j.
                        if (i == 1) {
                            galdaVikDetailsCell.col = 2;
                        } else {
                            galdaVikDetailsCell.col = 6 - j;
                        }
                        galdaVikDetailsCell.available = false;
                        galdaVikDetailsCell.row = i;
                        galdaVikDetailsCell.type = BusSeatConstants.SEAT_TYPE_NONE;
                        galdaVikDetailsCell.seat = 0;
                        list.add(galdaVikDetailsCell);
                    }
                }
            }
            // The working list is sorted with the shared comparator. orderedCells is then a copy
            // sorted again by floor, row and column, and only orderedCells feeds the row groups;
            // list is reused for the fare re-typing.
            Collections.sort(list, new FlightTicketComparator(10));
            // Ordered by floor, then row, then column.
            orderedCells = new ArrayList<>(list);
            Collections.sort(orderedCells, new Comparator<GaldaVikDetailsCell>() {
                @Override
                public int compare(GaldaVikDetailsCell first, GaldaVikDetailsCell second) {
                    if (first.floor != second.floor) {
                        return Integer.compare(first.floor, second.floor);
                    }
                    if (first.row != second.row) {
                        return Integer.compare(first.row, second.row);
                    }
                    return Integer.compare(first.col, second.col);
                }
            });
        } else {
            orderedCells = list;
        }
        // Puts a driver row in front when the layout starts without one
        if (!orderedCells.get(0).type.equals(BusSeatConstants.SEAT_TYPE_DRIVER) && !orderedCells.get(4).type.equals(BusSeatConstants.SEAT_TYPE_DRIVER)) {
            // The front row takes the first cell's floor and row 1, with a driver cell in column 1
            // and four unavailable empty cells after it. The check looks only at positions 0 and
            // 4, the two ends of the first row.
            final int floor = orderedCells.get(0).floor;
            final ArrayList<GaldaVikDetailsCell> list2 = new ArrayList<>();
            for (int k = 1; k <= 5; ++k) {
                final GaldaVikDetailsCell galdaVikDetailsCell2 = new GaldaVikDetailsCell();
                galdaVikDetailsCell2.floor = floor;
                galdaVikDetailsCell2.col = k;
                galdaVikDetailsCell2.available = false;
                galdaVikDetailsCell2.row = 1;
                galdaVikDetailsCell2.type = BusSeatConstants.SEAT_TYPE_NONE;
                galdaVikDetailsCell2.seat = 0;
                if (k == 1) {
                    galdaVikDetailsCell2.type = BusSeatConstants.SEAT_TYPE_DRIVER;
                }
                list2.add(galdaVikDetailsCell2);
            }
            // Inserting at index 0 makes the driver row the first group and keeps the five-cell
            // grouping below aligned.
            orderedCells.addAll(0, list2);
        }
        // Walks orderedCells five cells at a time, and each step yields one row group. When fewer
        // than five cells remain, subList throws; the catch reports the exception to Crashlytics
        // and those cells get no group.
        int l = 0;
        while (l < orderedCells.size()) {
            try {
                // Runs before the group is built, so prepared selection types are already on the
                // cells when the adapter binds them.
                this.setSeatSelectedIfNeed(orderedCells.subList(l, l + 5));
                GaldaVikDetailsCell galdaVikDetailsCell3;
                // The cells just before and just after the group, null at either end; they reveal
                // a floor change between neighbouring rows.
                if (l == 0) {
                    galdaVikDetailsCell3 = null;
                } else {
                    galdaVikDetailsCell3 = orderedCells.get(l - 1);
                }
                GaldaVikDetailsCell galdaVikDetailsCell4;
                if (l == orderedCells.size() - 5) {
                    galdaVikDetailsCell4 = null;
                } else {
                    galdaVikDetailsCell4 = orderedCells.get(l + 5);
                }
                final List<GaldaVikDetailsCell> subList = orderedCells.subList(l, l + 5);
                final int size = orderedCells.size();
                final GaldaVikDetailsResponse galdaVikDetailsResponse = new GaldaVikDetailsResponse();
                int seatViewType;
                // The view type is chosen in priority order. A row with a driver cell is FRONT.
                // The last row, or a row followed by a higher floor, is BACK. A row preceded by a
                // lower floor is UPSTAIRS_FRONT, and any other row is DEFAULT. With two floors,
                // the last lower-floor row is BACK and the first upper-floor row is
                // UPSTAIRS_FRONT.
                if (hasDriverSeat(subList)) {
                    seatViewType = BusSeatConstants.SEAT_VIEW_TYPE_FRONT;
                } else if (size == l + 5 || (subList.get(subList.size() - 1) != null && galdaVikDetailsCell4 != null && subList.get(subList.size() - 1).floor < galdaVikDetailsCell4.floor)) {
                    seatViewType = BusSeatConstants.SEAT_VIEW_TYPE_BACK;
                } else if (galdaVikDetailsCell3 != null && subList.get(0) != null && galdaVikDetailsCell3.floor < subList.get(0).floor) {
                    seatViewType = BusSeatConstants.SEAT_VIEW_TYPE_UPSTAIRS_FRONT;
                } else {
                    seatViewType = BusSeatConstants.SEAT_VIEW_TYPE_DEFAULT;
                }
                galdaVikDetailsResponse.seatViewType = seatViewType;
                // subList returns a view backed by orderedCells, so the group shares its cell
                // objects, and any later change to them, with the list.
                galdaVikDetailsResponse.galdaVikDetailsCells = orderedCells.subList(l, l + 5);
                seatViewGroups.add(galdaVikDetailsResponse);
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
            l += 5;
        }

        // The field is replaced rather than cleared, so a list handed out earlier keeps its old
        // rows.
        this.seatViewGroups = seatViewGroups;
        seatLayoutContainer.setVisibility(View.VISIBLE);
        // Each load opens the map at its first row.
        seatRecyclerView.getLayoutManager().scrollToPosition(DEFAULT_INDEX);
        // With branded fares, every numbered cell is re-typed. It becomes available only when the
        // fare code mapped to its seat number equals the selected one and the cell was available;
        // otherwise it becomes taken. This runs after setSeatSelectedIfNeed, so the prepared marks
        // were set against the types from before this re-typing.
        if (galdaVik.brandedFaresForDetail != null && !galdaVik.brandedFaresForDetail.isEmpty()) {
            for (GaldaVikDetailsCell item : list) {
                if (item.seat == 0) continue;
                // seatDradeLor is keyed by the seat number as text.
                String fare = viewModel.galdaVikDetails.layout.seatDradeLor.get(String.valueOf(item.seat));
                if (!TextUtils.isEmpty(fare) && fare.equals(galdaVik.selectedDradeLorCode) && item.available)
                    item.type = BusSeatConstants.SEAT_TYPE_AVAILABLE;
                else item.type = BusSeatConstants.SEAT_TYPE_TAKEN;
            }
        }

        this.seatPageAdapter.setDataList(this.seatViewGroups);
        // Counts come from the view model's own cell list, which holds none of the padding cells.
        countSingleSeatStatus(viewModel.galdaVikDetails.layout.cells);
        String message = "";
        // Warning text when discounted seats are gone or no seats remain: a partner warning for
        // layouts with several pricings, else the single-seat warning when more than four
        // first-column seats are taken and one is free, else nothing. Otherwise the
        // dynamic-pricing warning shows a count: 2 remaining with 3 available shows 2, 2 remaining
        // with 10 available shows 4, and 7 remaining shows 7.
        if (viewModel.galdaVikDetails.layout.remainingDiscountedSeatCount == 0 || galdaVik.availableSeats <= 0) {
            if (viewModel.galdaVikDetails.layout.pricings.size() > 1) {
                message = String.format(FlightTextUtils.getLocalizedHtml("seat_selection_multiple_warning_message"),
                        galdaVik.partnerName);
            } else if (singleSeatTakenCount > 4 && singleSeatAvailableCount > 0) {
                message = FlightTextUtils.getLocalizedHtml("seat_selection_single_seat_warning_message");
            }
        } else {
            int remainingDiscountedCount = viewModel.galdaVikDetails.layout.remainingDiscountedSeatCount;
            if (remainingDiscountedCount < 4 && galdaVik.availableSeats < 4) {
                message = String.format(FlightTextUtils.getLocalizedHtml("seat_selection_dynamic_pricing_warning_message"),
                        remainingDiscountedCount);
            } else if (galdaVik.availableSeats >= 4 && remainingDiscountedCount < 4) {
                message = String.format(FlightTextUtils.getLocalizedHtml("seat_selection_dynamic_pricing_warning_message"),
                        4);
            } else {
                message = String.format(FlightTextUtils.getLocalizedHtml("seat_selection_dynamic_pricing_warning_message"),
                        remainingDiscountedCount);
            }
        }
        seatWarningText.setText(message);

        // The sun side shows only when the rolled hour has an entry and its direction matches the
        // left or right constant, ignoring case; any other value hides both the icon and the text.
        // A rolled hour of 48 needs at least 49 entries.
        final List<SunDirection> sunDirections = viewModel.sunDirections;
        CytavexImageView icon = sunDirectionIcon;
        CytavexTextView text = sunDirectionText;
        String direction = null;
        if (sunDirections != null && !sunDirections.isEmpty()) {
            if (getRolledHour() < sunDirections.size()) {
                final String s = sunDirections.get(getRolledHour()).direction;
                if (BusSeatConstants.SUN_DIRECTION_LEFT.equalsIgnoreCase(s)) {
                    direction = FlightTextUtils.getLocalizedHtml("left");
                } else if (BusSeatConstants.SUN_DIRECTION_RIGHT.equalsIgnoreCase(s)) {
                    direction = FlightTextUtils.getLocalizedHtml("right");
                }
            }
            if (direction == null) {
                icon.setVisibility(View.GONE);
                text.setVisibility(View.GONE);
            } else {
                text.setText(String.format(FlightTextUtils.getLocalizedHtml("seat_selection_sun_direction_info_label"), direction));
                text.setVisibility(View.VISIBLE);
                icon.setVisibility(View.VISIBLE);
            }
        } else {
            icon.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
        }

        // Both hint animations start on each load and are handed to the touch listener that
        // replaces the constructor's SeatTapListener.
        final Animation loadAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.seat_hint_left_animation);
        final Animation loadAnimation2 = AnimationUtils.loadAnimation(this.getContext(), R.anim.seat_hint_right_animation);
        leftSeatIcon.startAnimation(loadAnimation);
        rightSeatIcon.startAnimation(loadAnimation2);

        seatRecyclerView.setOnTouchListener(new LayoutTouchListener(this, loadAnimation, loadAnimation2, 0));

        // A night-time departure shows next-day info in dateText; this method only ever sets
        // dateText visible.
        final Date date2 = DateUtils2.parseDateSafe(this.galdaVik.journey.departure, "yyyy-MM-dd'T'HH:mm:ss");
        if (DateUtils2.isNightTime(date2)) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(FormatUtils.formatNextDayInfo(date2, getContext(), true));
        }

        // Rebuilds selectedCells from the rows. It takes the cells with a prepared selection type,
        // whether the type came from the passenger marking above or was left on the same cell
        // objects by an earlier selectSeat. refreshSeatNotes empties its container first, so
        // calling it per cell and again below only redraws.
        this.selectedCells.clear();
        for (final GaldaVikDetailsResponse galdaVikDetailsResponse2 : (ArrayList<GaldaVikDetailsResponse>) this.seatViewGroups) {
            for (final GaldaVikDetailsCell galdaVikDetailsCell5 : galdaVikDetailsResponse2.galdaVikDetailsCells) {
                if (FlightTextUtils.isNullOrEmpty(galdaVikDetailsCell5.selectionType)) {
                    continue;
                }
                if (!galdaVikDetailsCell5.selectionType.equals(BusSeatConstants.SEAT_TYPE_PREPARED_F) && !galdaVikDetailsCell5.selectionType.equals(BusSeatConstants.SEAT_TYPE_PREPARED_M)) {
                    continue;
                }
                this.selectedCells.add(galdaVikDetailsCell5);
                this.refreshSeatNotes();
            }
        }
        // With selections, the panel shows, the price is set and approve is enabled. Without them
        // the price is cleared, and approve stays enabled only when no seats are available, which
        // is also when its text becomes the alarm label below.
        if (this.selectedCells.size() > 0) {
            selectedSeatsPanel.setVisibility(View.VISIBLE);
            selectWarningText.setVisibility(View.GONE);
            selectedSeatsAdapter.notifyDataSetChanged();
            this.updatePriceDisplay(this.getTotalPricesOfSelectedSeats());
            approveButton.setEnabled(true);
            this.refreshSeatNotes();
        } else {
            selectedSeatsPanel.setVisibility(View.GONE);
            selectWarningText.setVisibility(View.VISIBLE);
            selectedSeatsAdapter.notifyDataSetChanged();
            priceText.setText("");
            this.refreshSeatNotes();
            this.approveButton.setEnabled(this.galdaVik.availableSeats == 0);
        }
        if (this.galdaVik.availableSeats == 0) {
            this.approveButton.setText(FlightTextUtils.getLocalizedHtml("journey_list_set_alarm_label"));
            this.selectWarningText.setText(FlightTextUtils.getLocalizedHtml("journey_list_set_alarm_suggestion_text"));
        } else {
            approveButton.setText(FlightTextUtils.getLocalizedHtml("seat_selection_approve_and_continue_button_label"));
            selectWarningText.setText(FlightTextUtils.getLocalizedHtml("seat_selection_select_warning_label"));
        }
    }

    public SeatSelectionLayoutViewModel getSeatSelectionLayoutViewModel() {
        return this.viewModel;
    }

    /**
     * True when any cell in the list has the driver type, so cell types must be non-null. Used for
     * the FRONT view type and for finding the front rows in getFromSeatsFromLocal.
     */
    public static boolean hasDriverSeat(final List list) {
        for (final GaldaVikDetailsCell obj : (List<GaldaVikDetailsCell>) list) {
            if (obj.type.equals(BusSeatConstants.SEAT_TYPE_DRIVER)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the cells whose seat number matches a passenger. An AVAILABLE cell takes the
     * passenger's gender, true giving the _M prepared type as in selectSeat. An AVAILABLE_M cell
     * is marked only for a true gender, and an AVAILABLE_F cell only for false; other types stay
     * unmarked. Filler cells have seat 0 but type NONE, so they never reach a branch.
     */
    private void setSeatSelectedIfNeed(final List<GaldaVikDetailsCell> list) {
        if (this.selectedPassengers != null) {
            for (final Passenger passenger : (List<Passenger>) this.selectedPassengers) {
                for (final GaldaVikDetailsCell galdaVikDetailsCell : list) {
                    if (passenger.seat != galdaVikDetailsCell.seat) {
                        continue;
                    }
                    if (galdaVikDetailsCell.type.equals(BusSeatConstants.SEAT_TYPE_AVAILABLE)) {
                        if (passenger.gender) {
                            galdaVikDetailsCell.selectionType = BusSeatConstants.SEAT_TYPE_PREPARED_M;
                        } else {
                            galdaVikDetailsCell.selectionType = BusSeatConstants.SEAT_TYPE_PREPARED_F;
                        }
                    } else if (passenger.gender && galdaVikDetailsCell.type.equals(BusSeatConstants.SEAT_TYPE_AVAILABLE_M)) {
                        galdaVikDetailsCell.selectionType = BusSeatConstants.SEAT_TYPE_PREPARED_M;
                    } else {
                        if (passenger.gender || !galdaVikDetailsCell.type.equals(BusSeatConstants.SEAT_TYPE_AVAILABLE_F)) {
                            continue;
                        }
                        galdaVikDetailsCell.selectionType = BusSeatConstants.SEAT_TYPE_PREPARED_F;
                    }
                }
            }
        }
    }

    /**
     * Clears the selection, rows, price and warnings, and sets viewModel to null. galdaVik,
     * selectedPassengers, the sun-side visibility and dateText are left as they were.
     */
    public final void resetSeatSelection() {
        this.sunDirectionText.setText("");
        this.clickedCell = null;
        this.clickedCellIndex = -1;
        this.viewModel = null;
        this.seatViewGroups.clear();
        this.seatPageAdapter.notifyDataSetChanged();
        this.selectedCells.clear();
        this.selectedSeatsAdapter.notifyDataSetChanged();
        this.selectedSeatsPanel.setVisibility(View.GONE);
        this.selectWarningText.setVisibility(View.VISIBLE);
        this.priceText.setText("");
        this.approveButton.setEnabled(false);
        this.seatWarningText.setText("");
        this.seatRecyclerView.getLayoutManager().scrollToPosition(0);
    }

    /**
     * Seat numbers of the driver row and of each row right after a driver row, each followed by a
     * comma. A driver row with no numbered seats followed by a row holding seats 1, 2 and 3 gives
     * "1,2,3,". It reads the adapter's current rows and returns empty text when no row qualifies;
     * refreshSeatNotes uses it when the server marks no front seats.
     */
    public String getFromSeatsFromLocal() {
        String s = "";
        for (int i = 0; i < this.seatPageAdapter.dataList.size(); ++i) {
            if ((i != 0 && hasDriverSeat(((GaldaVikDetailsResponse) this.seatPageAdapter.dataList.get(i - 1)).galdaVikDetailsCells)) || hasDriverSeat(((GaldaVikDetailsResponse) this.seatPageAdapter.dataList.get(i)).galdaVikDetailsCells)) {
                for (final GaldaVikDetailsCell galdaVikDetailsCell : ((GaldaVikDetailsResponse) this.seatPageAdapter.dataList.get(i)).galdaVikDetailsCells) {
                    if (galdaVikDetailsCell.seat != 0) {
                        s = s + galdaVikDetailsCell.seat + ",";
                    }
                }
            }
        }
        return s;
    }

    /**
     * Resets both counters. For a single-seat bus it then counts first-column cells as taken
     * (TAKEN, TAKEN_F, TAKEN_M) or free (AVAILABLE, AVAILABLE_F, AVAILABLE_M); other types and
     * other bus types add nothing. The five-cell chunks, clipped by Math.min at the end, visit
     * each cell once, so the chunking does not change the totals.
     */
    public final void countSingleSeatStatus(final List<GaldaVikDetailsCell> list) {
        this.singleSeatTakenCount = 0;
        this.singleSeatAvailableCount = 0;
        if (this.galdaVik.busType.equals(BusSeatConstants.BUS_TYPE_SINGLE_SEAT)) {
            for (int i = 0; i < list.size(); i += 5) {
                for (final GaldaVikDetailsCell galdaVikDetailsCell : list.subList(i, Math.min(i + 5, list.size()))) {
                    if (galdaVikDetailsCell.col == 1) {
                        if (galdaVikDetailsCell.type.equals(BusSeatConstants.SEAT_TYPE_TAKEN_F) || galdaVikDetailsCell.type.equals(BusSeatConstants.SEAT_TYPE_TAKEN_M) || galdaVikDetailsCell.type.equals(BusSeatConstants.SEAT_TYPE_TAKEN)) {
                            ++this.singleSeatTakenCount;
                        } else {
                            if (!galdaVikDetailsCell.type.equals(BusSeatConstants.SEAT_TYPE_AVAILABLE_F) && !galdaVikDetailsCell.type.equals(BusSeatConstants.SEAT_TYPE_AVAILABLE_M) && !galdaVikDetailsCell.type.equals(BusSeatConstants.SEAT_TYPE_AVAILABLE)) {
                                continue;
                            }
                            ++this.singleSeatAvailableCount;
                        }
                    }
                }
            }
        }
    }

    public GaldaVikDetailsCell getClickedCell() {
        return this.clickedCell;
    }

    /**
     * Lowest adult price across the layout's pricings, with 0.0 as the starting marker: pricings
     * of 50, 30 and 40 give 30, and no pricings give 0.0.
     */
    public double getMinPriceOfSeats() {
        double n = 0.0;
        for (final GaldaVikDetailsPricing galdaVikDetailsPricing : this.viewModel.galdaVikDetails.layout.pricings) {
            if (n == 0.0 || galdaVikDetailsPricing.prices.adult < n) {
                n = galdaVikDetailsPricing.prices.adult;
            }
        }
        return n;
    }

    /**
     * Sums the adult price of the pricing whose id matches each selected cell's pricing. Cells on
     * pricings with adult prices 120 and 95.5 give 215.5, and a cell matching no pricing adds
     * nothing.
     */
    public String getTotalPricesOfSelectedSeats() {
        double n = 0.0;
        for (final GaldaVikDetailsCell galdaVikDetailsCell : (ArrayList<GaldaVikDetailsCell>) this.selectedCells) {
            for (final GaldaVikDetailsPricing galdaVikDetailsPricing : this.viewModel.galdaVikDetails.layout.pricings) {
                if (galdaVikDetailsCell.pricing != galdaVikDetailsPricing.id) {
                    continue;
                }
                n += galdaVikDetailsPricing.prices.adult;
            }
        }
        // The sum is stored in the session only when something is selected, so emptying the
        // selection leaves the last stored finalPrice. This cast needs the context to be a
        // RalriBexActivity.
        if (!this.selectedCells.isEmpty()) {
            ((RalriBexActivity) this.getContext()).session.finalPrice = n;
        }
        // Formatting depends on the journey and the session. Without galdaVik the raw sum is
        // formatted; otherwise it is converted and rounded for the journey currency and formatted
        // with 0 or 2 digits, according to the session's currency-symbol check.
        if (this.galdaVik == null) {
            return CurrencyFormatter.formatOptionalSymbol(n, true);
        }
        if (this.galdaVik.journey.currency.equals("")) {
            return CurrencyFormatter.formatAmount(CurrencyFormatter.convertAndRound(n, this.galdaVik.journey.currency));
        }
        if (this.galdaVik.journey.currency.equals("") || this.galdaVik.journey.currency.equals("")) {
            return CurrencyFormatter.formatOptionalSymbol(n, true);
        }
        if (activity.session.currencySymbol.equals("")) {
            return CurrencyFormatter.formatWithDigits(0, CurrencyFormatter.convertAndRound(n, this.galdaVik.journey.currency));
        }
        return CurrencyFormatter.formatWithDigits(2, CurrencyFormatter.convertAndRound(n, this.galdaVik.journey.currency));
    }

    /**
     * Shows a formatted price. On the first path, the whole text goes into priceText with the
     * symbol beside it. Otherwise the text is split into an integer part and a decimal part for
     * two views, and the symbol goes left or right according to the active language and the
     * currency reference code.
     */
    public final void updatePriceDisplay(final String str) {
        // On this path the decimal view is hidden; the symbol side follows currenciesSymbolOnRight
        // and then the reference-code check.
        if (activity.session.currencySymbol.equals("")) {
            priceDecimalText.setVisibility(View.GONE);
            if (!activity.session.activeLanguage.currenciesSymbolOnRight) {
                if (activity.session.currencyReferenceCode.equals("") || activity.session.currencyReferenceCode.equals("")) {
                    priceText.setText(str);
                    currencySymbolRight.setVisibility(View.VISIBLE);
                    currencySymbolRight.setText(activity.session.currencySymbol);
                } else {
                    priceText.setText(str);
                    currencySymbolLeft.setVisibility(View.VISIBLE);
                    currencySymbolLeft.setText(activity.session.currencySymbol);
                }
            } else {
                priceText.setText(str);
                currencySymbolLeft.setVisibility(View.GONE);
                currencySymbolRight.setText(activity.session.currencySymbol);
            }
            return;
        }
        // The split parts decide the decimal text. Without a comma or dot, a zero decimal is
        // added. With more than two parts, parts 0 and 1 form the integer around a group separator
        // and part 2 gives the decimals. Otherwise part 1 is the decimal. The app-language check
        // chooses comma or dot.
        final String[] split = str.split("");
        priceIntegerPart = split[0];
        if (!str.contains(",") && !str.contains(".")) {
            String priceDecimalPart;
            if (activity.session.selectedAppLanguage.equals("")) {
                priceDecimalPart = ".00";
            } else {
                priceDecimalPart = ",00";
            }
            this.priceDecimalPart = priceDecimalPart;
        } else if (split.length > 2) {
            if (!activity.session.selectedAppLanguage.equals("")) {
                priceIntegerPart = split[0] + "." + split[1];
                priceDecimalPart = "," + split[2];
            } else {
                priceIntegerPart = split[0] + "," + split[1];
                priceDecimalPart = "." + split[2];
            }
        } else {
            String separator;
            String decimals;
            if (activity.session.selectedAppLanguage.equals("")) {
                separator = ".";
                decimals = split[1];
            } else {
                separator = ",";
                decimals = split[1];
            }
            this.priceDecimalPart = (separator + decimals);
        }
        // For a language whose symbol is not on the right, the reference-code check picks the
        // side. A null active language takes the right-hand path below.
        final ActiveLanguageResponse activeLanguage = activity.session.activeLanguage;
        if (activeLanguage != null && !activeLanguage.currenciesSymbolOnRight) {
            if (activity.session.currencyReferenceCode.equals("") || activity.session.currencyReferenceCode.equals("")) {
                currencySymbolRight.setVisibility(View.VISIBLE);
                currencySymbolRight.setText(activity.session.currencySymbol);
                priceText.setText(priceIntegerPart);
                priceDecimalText.setText(priceDecimalPart);
                currencySymbolLeft.setVisibility(View.GONE);
                return;
            }
            currencySymbolLeft.setVisibility(View.VISIBLE);
            currencySymbolLeft.setText(activity.session.currencySymbol);
            priceText.setText(priceIntegerPart);
            priceDecimalText.setText(priceDecimalPart);
            currencySymbolRight.setVisibility(View.GONE);
            return;
        }
        currencySymbolLeft.setVisibility(View.GONE);
        priceText.setVisibility(View.VISIBLE);
        priceText.setText(priceIntegerPart);
        priceDecimalText.setText(priceDecimalPart);
        currencySymbolRight.setText(activity.session.currencySymbol);
        // The decimal view is hidden for the listed pairs of journey currency and reference code,
        // and by the final reference-code check. That check only hides, so it overrides a VISIBLE
        // set just before.
        if ((galdaVik.journey.currency.equals("") && activity.session.currencyReferenceCode.equals("")) ||
                (galdaVik.journey.currency.equals("") && activity.session.currencyReferenceCode.equals("")) ||
                (galdaVik.journey.currency.equals("") && activity.session.currencyReferenceCode.equals(""))) {
            priceDecimalText.setVisibility(View.GONE);
        } else {
            priceDecimalText.setVisibility(View.VISIBLE);
        }
        if (activity.session.currencyReferenceCode.equals("")) {
            priceDecimalText.setVisibility(View.GONE);
        }
    }

    /**
     * Adds clickedCell to the selection for the given gender. With four cells already selected, a
     * warning blocks the pick. A male pick on an AVAILABLE_F cell or a female pick on an
     * AVAILABLE_M cell shows a wrong-gender message naming the seat's gender. Otherwise the cell
     * is marked and added, the panel, price and counters refresh, the selection goes to the server
     * and analytics events follow. Needs clickedCell, viewModel and galdaVik set.
     */
    public final void selectSeat(boolean isMale) {
        GaldaVikDetailsCell cell = this.clickedCell;
        String message;
        String title;
        if (this.selectedCells.size() >= 4) {
            message = FlightTextUtils.getLocalizedHtml("seat_selection_max_seat_count_warning_message");
            title = FlightTextUtils.getLocalizedHtml("seat_selection_max_seat_count_warning_title");
            ((CytavexActivity) this.getContext()).showMessage(message, MessageStyle.WARNING, PartyRole.CLIENT, title);
        } else {
            String genderLabel;
            String format;
            if (isMale && cell.type.equals(BusSeatConstants.SEAT_TYPE_AVAILABLE_F)) {
                genderLabel = FlightTextUtils.getLocalizedHtml("gender_female");
                format = FlightTextUtils.getLocalizedHtml("journey_list_seat_wrong_gender_error_message");
                message = String.format(format, new Object[]{genderLabel});
                title = FlightTextUtils.getLocalizedHtml("journey_list_seat_wrong_gender_error_title");
                ((CytavexActivity) this.getContext()).showMessage(message, MessageStyle.WARNING, PartyRole.CLIENT, title);
            } else if (!isMale && cell.type.equals(BusSeatConstants.SEAT_TYPE_AVAILABLE_M)) {
                genderLabel = FlightTextUtils.getLocalizedHtml("gender_male");
                format = FlightTextUtils.getLocalizedHtml("journey_list_seat_wrong_gender_error_message");
                message = String.format(format, new Object[]{genderLabel});
                title = FlightTextUtils.getLocalizedHtml("journey_list_seat_wrong_gender_error_title");
                ((CytavexActivity) this.getContext()).showMessage(message, MessageStyle.WARNING, PartyRole.CLIENT, title);
            } else {
                // The selection type is set before notifyItemChanged so the rebound row shows the
                // prepared seat; the gender stored on the cell is later read by
                // submitSeatSelection.
                this.clickedCell.selectionType = isMale ? BusSeatConstants.SEAT_TYPE_PREPARED_M : BusSeatConstants.SEAT_TYPE_PREPARED_F;
                this.seatPageAdapter.notifyItemChanged(this.clickedCellIndex);
                this.clickedCell.gender = isMale;
                this.selectedCells.add(this.clickedCell);
                this.refreshSeatNotes();
                // Sorting after the add keeps the selected-seats list in the comparator's order.
                Collections.sort(this.selectedSeatsAdapter.dataList, new FlightTicketComparator(9));
                this.selectedSeatsAdapter.notifyDataSetChanged();
                this.selectedSeatsPanel.setVisibility(View.VISIBLE);
                this.selectWarningText.setVisibility(View.GONE);
                // The price is computed after the add, so it includes this seat and writes the new
                // total into the session.
                this.updatePriceDisplay(this.getTotalPricesOfSelectedSeats());
                this.approveButton.setEnabled(true);
                this.countSingleSeatStatus(this.viewModel.galdaVikDetails.layout.cells);
                ((CytavexActivity) this.getContext()).trackEventNoLabel("Funnel", "addToCart");
                // A one-passenger list for the add-to-cart event, carrying this seat's number, the
                // gender, the journey's internet price and the seat layout type.
                List list = new ArrayList<>();
                Passenger passenger = new Passenger();
                passenger.seat = clickedCell.seat;
                passenger.gender = isMale;
                passenger.price = galdaVik.journey.internetPrice;
                List<GaldaVikDetailsCell> cells = viewModel.galdaVikDetails.layout.cells;
                // A first-column seat with an empty cell beside it belongs to a 2+1 layout
                String seatType = "2+2";
                // Only server cells are searched, since padding cells are not in layout.cells. A
                // seat in column 1 of row 3 with an unnumbered cell at row 3, column 2 gives 2+1;
                // anything else keeps 2+2.
                if (clickedCell.col == 1 && clickedCell.seat != 0) {
                    for (GaldaVikDetailsCell neighbour : cells) {
                        if (neighbour.row == clickedCell.row && neighbour.col == clickedCell.col + 1 && neighbour.seat == 0) {
                            seatType = "2+1";
                            break;
                        }
                    }
                }
                passenger.type = seatType;
                list.add(passenger);

                InsiderEventTracker.trackGaldaVik(galdaVik, AnalyticsEvent.ADD_TO_CART, list);
                InsiderEventTracker.trackGaldaVik(galdaVik, AnalyticsEvent.CLICK_JOURNEYS, null);
                // Sends the whole current selection, not only this seat.
                this.submitSeatSelection();

                GaldaVik journey = this.galdaVik;
                Double viewConvertedPrice;
                // The converted price is the internet price converted from the journey currency,
                // unless the journey currency already equals the session's reference code. The raw
                // price goes through convertOrParse or stays as is, depending on the
                // journey-currency check.
                if (!Objects.equals(journey.journey.currency, this.activity.session.currencyReferenceCode)) {
                    viewConvertedPrice = CurrencyFormatter.convertFromCode(journey.journey.internetPrice, journey.journey.currency);
                } else {
                    viewConvertedPrice = journey.journey.internetPrice;
                }
                Double viewRawPrice;
                if (!Objects.equals(journey.journey.currency, "")) {
                    viewRawPrice = CurrencyFormatter.convertOrParse(journey.journey.internetPrice, journey.journey.currency);
                } else {
                    viewRawPrice = journey.journey.internetPrice;
                }
                String viewProductName = AnalyticsBundles.mergeLabels(journey.originLocation, journey.destinationLocation, "");
                this.activity.trackFirebaseEvent("view_bus",
                        AnalyticsBundles.buildFlightProductBundle(viewProductName, journey.partnerName, journey.journey.origin,
                                journey.journey.destination,
                                DateUtils2.reformatDateString(journey.journey.departure, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"),
                                DateUtils2.convertDateStringToTime(journey.journey.departure),
                                journey.originLocation, journey.destinationLocation,
                                FlightTextUtils.isNullOrEmpty(journey.busType).booleanValue() ? journey.busTypeName : journey.busType,
                                journey.journey.originalPrice, viewConvertedPrice, viewRawPrice, journey.journey.currency,
                                this.activity.session.currencyReferenceCode));

                // The same converted and raw prices are computed again for the add_to_cart_bus
                // bundle.
                Double convertedInternetPrice = Objects.equals(journey.journey.currency, this.activity.session.currencyReferenceCode) ?
                        journey.journey.internetPrice :
                        CurrencyFormatter.convertFromCode(journey.journey.internetPrice, journey.journey.currency);

                Double rawInternetPrice = !Objects.equals(journey.journey.currency, "")
                        ? CurrencyFormatter.convertOrParse(journey.journey.internetPrice, journey.journey.currency)
                        : journey.journey.internetPrice;


                String productName = AnalyticsBundles.mergeLabels(journey.originLocation, journey.destinationLocation, "");
                String brand = journey.partnerName;
                String origin = journey.journey.origin;
                String destination = journey.journey.destination;
                String travelDate = DateUtils2.reformatDateString(journey.journey.departure, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");
                String timeIn = DateUtils2.convertDateStringToTime(journey.journey.departure);
                String originLoc = journey.originLocation;
                String destinationLoc = journey.destinationLocation;

                String category1 = FlightTextUtils.isNullOrEmpty(journey.busType).booleanValue() ? journey.busTypeName : journey.busType;

                String category2 = journey.journey.originalPrice + "";
                double originalPrice = journey.journey.originalPrice;
                double selectedCurrencyPrice = convertedInternetPrice;
                double cdPrice = rawInternetPrice;
                String originalCurrency = journey.journey.currency;
                String origCurrencyReferenceCode = this.activity.session.currencyReferenceCode;

                Bundle bundle = new Bundle();
                bundle.putString("product_name", productName);
                bundle.putString("product_brand", brand);
                bundle.putString("origin_location", origin);
                bundle.putString("destination_location", destination);
                bundle.putString("date_in", travelDate);
                bundle.putString("time_in", timeIn);
                bundle.putString("origin", originLoc);
                bundle.putString("destination", destinationLoc);
                bundle.putString("cd_category_1", category1);
                // Gender code: "0/1" for a male pick and "1/0" for a female one.
                String gender = "1/0";
                if (isMale) {
                    gender = "0/1";
                }
                bundle.putString("cd_category_2", gender);
                bundle.putString("gender", category2);
                bundle.putString("cd_price", String.valueOf(cdPrice));
                bundle.putString("cd_currency", "");
                bundle.putString("selectedcur_price", String.valueOf(selectedCurrencyPrice));
                bundle.putString("selectedcur_currency", origCurrencyReferenceCode);
                bundle.putString("original_price", String.valueOf(originalPrice));
                bundle.putString("original_currency", originalCurrency);
                this.activity.trackFirebaseEvent("add_to_cart_bus", bundle);
            }
        }
    }

    /**
     * Clears the prepared mark on every selected cell and on the given cell, empties the selection
     * and recomputes the price. The per-index notifications use selectedCells positions, not row
     * positions, and the notifyDataSetChanged at the end redraws every row anyway. The price call
     * leaves session.finalPrice unchanged because the list is empty by then.
     */
    public final void clearSelectedSeats(final GaldaVikDetailsCell galdaVikDetailsCell) {
        for (int i = 0; i < this.selectedCells.size(); ++i) {
            ((GaldaVikDetailsCell) this.selectedCells.get(i)).selectionType = null;
            this.seatPageAdapter.notifyItemChanged(i);
        }
        this.selectedCells.clear();
        this.selectedSeatsAdapter.notifyDataSetChanged();
        if (this.selectedCells.size() < 1) {
            this.selectedSeatsPanel.setVisibility(View.GONE);
            this.selectWarningText.setVisibility(View.VISIBLE);
            this.approveButton.setEnabled(false);
        }
        // The passed cell may lie outside the selection; null skips this step.
        if (galdaVikDetailsCell != null) {
            galdaVikDetailsCell.selectionType = null;
        }
        this.seatPageAdapter.notifyItemChanged(this.clickedCellIndex);
        this.seatPageAdapter.notifyDataSetChanged();
        this.updatePriceDisplay(this.getTotalPricesOfSelectedSeats());
    }

    /**
     * Builds one request passenger per selected cell, with its stored gender, its seat number and
     * the fixed type value 1, then hands the request with the journey id to the activity's view
     * model. Each call sends the full selection, so the latest call reflects every chosen seat.
     */
    public final void submitSeatSelection() {
        final ArrayList dwrPassengers = new ArrayList();
        for (GaldaVikDetailsCell galdaVikDetailsCell : (ArrayList<GaldaVikDetailsCell>) this.selectedCells) {
            DWRPassenger dwrPassenger = new DWRPassenger();
            dwrPassenger.gender = galdaVikDetailsCell.gender;
            dwrPassenger.seat = galdaVikDetailsCell.seat;
            dwrPassenger.type = 1;
            dwrPassengers.add(dwrPassenger);
        }
        final CytavexActivity context = (CytavexActivity) this.getContext();
        final Integer journeyId = this.galdaVik.id;
        final DWRSelectSeatRequest dwrSelectSeatRequest = new DWRSelectSeatRequest();
        dwrSelectSeatRequest.journeyId = journeyId;
        dwrSelectSeatRequest.passengers = dwrPassengers;
        // The seats are reported to the server through the screen's HomeViewModel (selectSeat); its
        // answer only sets that view model's seat-selected flag, which nothing here needs to wait for.
        context.viewModel.selectSeat(dwrSelectSeatRequest);
    }

    /**
     * Rebuilds the note views under the seat map for the current selection, and needs viewModel
     * set. Nothing is shown when there are no seat notes or no selection.
     */
    public final void refreshSeatNotes() {
        seatNotesContainer.removeAllViews();
        // Note codes already shown, so each note appears once however many selected seats share
        // it.
        HashSet processedNotes = new HashSet();
        Map<Integer, String> seatItemMessages = viewModel.galdaVikDetails.layout.seatNote;
        if (seatItemMessages != null && !this.selectedCells.isEmpty()) {
            // When the server marks any seat with the front code, the front list is those seat
            // numbers joined by commas in the map's iteration order; notes on seats 1 and 2 give
            // "1,2". Otherwise the list comes from getFromSeatsFromLocal, with its trailing comma.
            boolean hasFrontSeatNote = seatItemMessages.containsValue(SeatPosition.FRONT_SEAT.getCode());
            String frontSeatNumbers = "";
            if (hasFrontSeatNote) {
                StringBuilder sb = new StringBuilder();
                for (Map.Entry<Integer, String> entry : seatItemMessages.entrySet()) {
                    if (entry.getValue() != null && entry.getValue().equals(SeatPosition.FRONT_SEAT.getCode())) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(entry.getKey());
                    }
                }
                frontSeatNumbers = sb.toString();
            } else {
                frontSeatNumbers = getFromSeatsFromLocal();
            }
            Iterator it = this.selectedCells.iterator();
            while (it.hasNext()) {
                GaldaVikDetailsCell selectedSeat = (GaldaVikDetailsCell) it.next();
                String currentSeatNote = seatItemMessages.get(selectedSeat.seat);
                // Without server front notes, the front warning is added once, when the seat
                // number is found in the local list by a text containment check; the trailing
                // comma is cut before formatting. With server front notes this branch is skipped,
                // and the warning comes from the seat's own note below.
                if (!hasFrontSeatNote && !processedNotes.contains(SeatPosition.FRONT_SEAT.getCode()) && frontSeatNumbers.contains(String.valueOf(selectedSeat.seat))) {
                    processedNotes.add(SeatPosition.FRONT_SEAT.getCode());
                    String errorMessage = getSeatErrorMessage(SeatPosition.FRONT_SEAT, frontSeatNumbers.length() == 0 ? frontSeatNumbers : frontSeatNumbers.substring(0, frontSeatNumbers.length() - 1));
                    View messageView = (CytavexTextView) LayoutInflater.from(getContext()).inflate(R.layout.item_seat_ui_label, null);
                    ((CytavexTextView) messageView.findViewById(R.id.item_seat_uı_message_text)).setText(errorMessage);
                    seatNotesContainer.addView(messageView);
                }
                // add returns false for a note code already shown, which skips it. The code is
                // matched against every SeatPosition; an unknown code becomes DEFAULT, which is
                // excluded below and whose message is empty anyway.
                if (currentSeatNote != null && processedNotes.add(currentSeatNote)) {
                    SeatPosition found = null;
                    Iterator positions = java.util.Arrays.asList(SeatPosition.values()).iterator();
                    while (positions.hasNext()) {
                        SeatPosition candidate = (SeatPosition) positions.next();
                        if (Intrinsics.areEqual(candidate.getCode(), currentSeatNote)) {
                            found = candidate;
                            break;
                        }
                    }

                    SeatPosition key = found != null ? found : SeatPosition.DEFAULT;

                    // Only the FRONT_SEAT message uses these numbers; the middle and back messages
                    // ignore them.
                    String siraSeatNumbers = frontSeatNumbers;
                    String message = getSeatErrorMessage(key, siraSeatNumbers);
                    if (!message.isEmpty() && key != SeatPosition.DEFAULT) {
                        View messageView = (CytavexTextView) LayoutInflater.from(getContext()).inflate(R.layout.item_seat_ui_label, null);
                        ((CytavexTextView) messageView.findViewById(R.id.item_seat_uı_message_text)).setText(message);
                        seatNotesContainer.addView(messageView);
                    }
                }
            }
        }
    }


    /**
     * Message for a seat position: the front message is formatted with the seat numbers, middle
     * and back use fixed texts, and any other position gives empty text.
     */
    public static String getSeatErrorMessage(SeatPosition seatPosition, String seatNumbers) {
        String message;

        switch (seatPosition) {
            case FRONT_SEAT:
                message = String.format(FlightTextUtils.getLocalizedHtml("bus_select_seat_front_seats_error"), seatNumbers);
                break;
            case MIDDLE_SEAT:
                message = FlightTextUtils.getLocalizedHtml("bus_select_seat_middle_seats_error");
                break;
            case BACK_SEAT:
                message = FlightTextUtils.getLocalizedHtml("bus_select_seat_back_seats_error");
                break;
            default:
                message = "";
                break;
        }

        return message;
    }

    public void setCreateBusAlertDialogListener(TriggerListener createBusAlertDialogListener) {
        this.createBusAlertListener = createBusAlertDialogListener;
    }

    public void setSeatSelectionConfirmListener(SelectionListener seatSelectionConfirmListener) {
        this.seatSelectionConfirmListener = seatSelectionConfirmListener;
    }

    /**
     * Stores the journey and sets the seat legend: the generic seat-info labels in orange and gray
     * without gender selection, or the gender-specific labels in the seat-note colours with it. A
     * null journey is stored but leaves the legend unchanged. Call this before
     * setSeatSelectionLayoutViewModel, which reads the field throughout.
     */
    public void setGaldaVik(GaldaVik galdaVik) {
        this.galdaVik = galdaVik;
        if (galdaVik != null) {
            if (!galdaVik.hasGenderSelection) {
                seatInfoText.setText(FlightTextUtils.getLocalizedHtml("seat_selection_seat_info"));
                seatInfoIcon.setColorFilter(ColorUtils.ContextColors.getColor(getContext(), R.color.orangeColor));
                seatInfoFullText.setText(FlightTextUtils.getLocalizedHtml("seat_selection_seat_info_full"));
                seatInfoFullIcon.setColorFilter(ColorUtils.ContextColors.getColor(getContext(), R.color.grayColor));
            } else {
                seatInfoText.setText(FlightTextUtils.getLocalizedHtml("seat_selection_seat_info_full_female"));
                seatInfoIcon.setColorFilter(ColorUtils.ContextColors.getColor(getContext(), R.color.seatNoteMaleSeat));
                seatInfoFullText.setText(FlightTextUtils.getLocalizedHtml("seat_selection_seat_info_full_male"));
                seatInfoFullIcon.setColorFilter(ColorUtils.ContextColors.getColor(getContext(), R.color.seatNoteFemaleSeat));
            }
        }
    }

    /**
     * Takes effect on the next setSeatSelectionLayoutViewModel call, where the rows are built and
     * these passengers' seats are marked.
     */
    public void setSelectedBusPassengers(List<Passenger> selectedPassengers) {
        this.selectedPassengers = selectedPassengers;
    }

}
