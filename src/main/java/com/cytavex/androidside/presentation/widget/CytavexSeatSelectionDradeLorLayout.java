/*
 * Expandable panel that lists branded fares in a recycler view and, while expanded, swaps the list
 * for a loading container. The constructor inflates the layout and registers handler objects built
 * around this layout on the adapter. bindSeatSelectionViewModel stores the view model, the
 * show-all flag and the view model's own fare list. The static selectTicket,
 * applyFareSeatSelection and updateDradeLor read that state and write into the same list, so a
 * bind must come first. The show-all flag decides whether the adapter gets every fare or only the
 * first.
 */
package com.cytavex.androidside.presentation.widget;

import app.hotel.room.HotelRoomCallbacks;

import dradelor.DradeLorSeatDelegate;

import app.bus.journey.SeatSelectionLayoutViewModel;

import app.seat.ui.SeatLayoutMarker;
import app.seat.ui.SeatRangeListener;
import app.seat.ui.TicketSelectionTransferListener;
import app.seat.ui.SeatDradeLorHandler;
import app.seat.ui.ReadyCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.GaldaVikBrandedFares;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder.DradeLorViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class CytavexSeatSelectionDradeLorLayout extends ExpandableLayout {

    public final DradeLorSeatDelegate adapter;

    /**
     * Raw list of GaldaVikBrandedFares, cast on read. It is assigned the view model's own fare
     * list rather than a copy, so changes made through it also change the view model's fares.
     */
    public List brandedFares;

    public SeatSelectionLayoutViewModel seatSelectionLayoutViewModel;

    public TicketSelectionTransferListener ticketSelectionTransferListener;

    public SeatRangeListener sendDradeLorDataForBackButtonListener;

    public ReadyCallback seatSelectionListener;

    public GaldaVik galdaVik;

    /**
     * Boxed and null until bindSeatSelectionViewModel sets it; false means the adapter shows only
     * the first fare.
     */
    private Boolean isShowAllItem;

    public final FrameLayout loadingContainer;
    public final CytavexRecyclerView recyclerView;


    public void setSendDradeLorDataForBackButtonListener(SeatRangeListener sendDradeLorDataForBackButtonListener) {
        this.sendDradeLorDataForBackButtonListener = sendDradeLorDataForBackButtonListener;
    }

    public CytavexSeatSelectionDradeLorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With this layout as root, the inflated views are attached to it and the returned view is
        // this layout, so the lookups below search its children.
        View rootView = View.inflate(getContext(), R.layout.layout_seat_selection_branded_fare, this);
        recyclerView = rootView.findViewById(R.id.RecyclerView);
        loadingContainer = rootView.findViewById(R.id.ContainerFrameLayout_LoadingContainer);
        rootView.findViewById(R.id.Progress_Loading);

        List list = new ArrayList();

        adapter = new DradeLorSeatDelegate(getContext());

        recyclerView.setAdapter(adapter);

        adapter.setTicketSelectionConfirmListener(new HotelRoomCallbacks(28, this));

        // seatSelectionListener is still null here; setSeatSelectionListener wires the adapter's
        // seat selection listener once one is set.
        if (seatSelectionListener != null) {
            adapter.setSeatSelectionListener(new SeatDradeLorHandler(this));
        }

        // Each adapter callback gets its own SeatDradeLorHandler, and all of them are built around
        // this layout.
        adapter.setSelectBrandedFarelistener(new SeatDradeLorHandler(this));

        adapter.setSelectIncreaseListener(new SeatDradeLorHandler(this));

        adapter.setDradeLorWithSeatSelectionExpandForDetailListener(new SeatDradeLorHandler(this));

        adapter.setSelectOtherFaresListener(new SeatDradeLorHandler(this));

    }

    public void setWithoutSeatSelectionLayoutViewModel(List<Object> viewModel) {
    }


    public void setGaldaVik(GaldaVik galdaVik) {
        this.galdaVik = galdaVik;
    }


    public void setTicketSelectionTransferListener(TicketSelectionTransferListener ticketSelectionTransferListener) {
        this.ticketSelectionTransferListener = ticketSelectionTransferListener;
    }


    /**
     * A non-null listener also installs a handler on the adapter. Passing null stores null but
     * leaves any handler installed earlier on the adapter.
     */
    public void setSeatSelectionListener(ReadyCallback seatSelectionListener) {
        this.seatSelectionListener = seatSelectionListener;
        if (seatSelectionListener != null) {
            adapter.setSeatSelectionListener(new SeatDradeLorHandler(this));
        }
    }




    public void setSelectDradeLor(SeatLayoutMarker seatLayoutMarker) {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The false argument applies the change without animation. Collapsed shows the fare list and
     * hides the loading container, and expand below does the opposite.
     */
    @Override
    public final void collapse() {
        setExpanded(false, false);
        recyclerView.setVisibility(VISIBLE);
        loadingContainer.setVisibility(GONE);
    }

    @Override
    public final void expand() {
        setExpanded(true, false);
        recyclerView.setVisibility(GONE);
        loadingContainer.setVisibility(VISIBLE);
    }

    public SeatSelectionLayoutViewModel getSeatSelectionLayoutViewModel() {
        return seatSelectionLayoutViewModel;
    }

    /**
     * Drops the view model and two listeners, resets every fare's ticketCount to 1 and pushes the
     * full list to the adapter whatever the show-all flag is. brandedFares must already be set,
     * and the adapter must hold a view holder.
     */
    public final void clearSelection() {
        seatSelectionLayoutViewModel = null;
        ticketSelectionTransferListener = null;
        seatSelectionListener = null;

        for (int i = 0; i < brandedFares.size(); i++) {
            ((GaldaVikBrandedFares) brandedFares.get(i)).ticketCount = 1;
        }

        DradeLorViewHolder viewHolder = adapter.viewHolder;
        // Copies the view holder's fare ticketCount into fareIndex; when that fare is one of
        // brandedFares, the loop above has made it 1.
        viewHolder.fareIndex = viewHolder.brandedFares.ticketCount;

        adapter.setDataList(brandedFares);
    }

    /**
     * Stamps isHasSeatSelection and the journey currency onto every fare in the view model.
     * setGaldaVik must be called first, because galdaVik.journey is read here. When the view
     * model has no fares, nothing changes.
     */
    public final void bindSeatSelectionViewModel(SeatSelectionLayoutViewModel viewModel, boolean isHasSeatSelection, boolean showAllItems) {

        // These four steps run even when the view model's fare list is null, leaving the list
        // visible and the adapter data unchanged.
        this.recyclerView.setVisibility(VISIBLE);
        this.loadingContainer.setVisibility(GONE);
        this.seatSelectionLayoutViewModel = viewModel;
        this.isShowAllItem = showAllItems;

        List list = new ArrayList();
        // listToShow points at the new list in collapsed mode and at the full fare list otherwise.
        // For example, with three fares and showAllItems false the adapter gets a one-element list
        // holding fare 0; with true it gets all three.
        List listToShow = list;
        if (viewModel.galdaVikDetails.brandedFares != null) {
            for (int i = 0; i < viewModel.galdaVikDetails.brandedFares.size(); i++) {
                viewModel.galdaVikDetails.brandedFares.get(i).isHasSeatSelection = isHasSeatSelection;
                viewModel.galdaVikDetails.brandedFares.set(i, viewModel.galdaVikDetails.brandedFares.get(i));
            }

            this.brandedFares = viewModel.galdaVikDetails.brandedFares;
            for (GaldaVikBrandedFares object : viewModel.galdaVikDetails.brandedFares) {
                // A null journey currency leaves each fare's own currency as it was.
                String currency = this.galdaVik.journey.currency;
                if (currency != null) {
                    object.currency = currency;
                }
            }

            // In collapsed mode only the first fare is shown. An empty fare list shows nothing.
            if (!showAllItems && !viewModel.galdaVikDetails.brandedFares.isEmpty()) {
                list.add(viewModel.galdaVikDetails.brandedFares.get(0));
            }
            else {
                listToShow = viewModel.galdaVikDetails.brandedFares;
            }

            this.adapter.setDataList(listToShow);
            // A lone fare is flagged isFirstDradeLor before the list is pushed to the adapter
            // again.
            if (viewModel.galdaVikDetails.brandedFares.size() == 1) {
                ((GaldaVikBrandedFares) listToShow.get(0)).isFirstDradeLor = true;
                // With one fare, listToShow's only element is that same fare in both modes, so the
                // flag set above takes effect either way.
                this.adapter.setDataList(listToShow);
                return;
            }

            this.adapter.setDataList(listToShow);
        }
    }

    /**
     * Marks the fare as selected, records positionInt in it, stores it at that index in the view
     * model's fare list and then refreshes the adapter. positionInt must be a valid index. In
     * collapsed mode only fare 0 is pushed, so selecting fare 2 of 3 changes the list but the
     * adapter still shows fare 0.
     */
    public static void selectTicket(CytavexSeatSelectionDradeLorLayout layout, GaldaVikBrandedFares galdaVikBrandedFares, int positionInt) {
        layout.brandedFares = layout.seatSelectionLayoutViewModel.galdaVikDetails.brandedFares;
        galdaVikBrandedFares.isSelectTicket = true;
        galdaVikBrandedFares.positionInt = positionInt;
        layout.brandedFares.set(positionInt, galdaVikBrandedFares);
        if (!layout.isShowAllItem) {
            ArrayList singleFare = new ArrayList();
            singleFare.add((GaldaVikBrandedFares) layout.brandedFares.get(0));
            layout.adapter.setDataList(singleFare);
            return;
        }
        layout.adapter.setDataList(layout.brandedFares);
    }

    /**
     * Rebinds with the fare's isHasSeatSelection applied to all fares and with the show-all flag
     * negated. Each call therefore switches the display: a layout showing one fare shows all of
     * them afterwards, and the reverse.
     */
    public static void applyFareSeatSelection(CytavexSeatSelectionDradeLorLayout layout, GaldaVikBrandedFares galdaVikBrandedFares) {
        layout.bindSeatSelectionViewModel(layout.seatSelectionLayoutViewModel, galdaVikBrandedFares.isHasSeatSelection, !layout.isShowAllItem);
    }

    /**
     * Stamps the journey currency on the given fare and makes position i the only non-transparent
     * fare. With a single fare in the list, that fare is flagged isFirstDradeLor, the adapter is
     * refreshed and isSelected is not stored. Otherwise isSelected is set and the fare is stored
     * at index i without refreshing the adapter.
     */
    public static void updateDradeLor(CytavexSeatSelectionDradeLorLayout layout, GaldaVikBrandedFares galdaVikBrandedFares, int i, boolean isSelected) {
        layout.brandedFares = layout.seatSelectionLayoutViewModel.galdaVikDetails.brandedFares;
        galdaVikBrandedFares.currency = layout.galdaVik.journey.currency;
        layout.setBrandedFaresBackgroundStatus(i);
        if (layout.brandedFares.size() == 1) {
            ((GaldaVikBrandedFares) layout.brandedFares.get(0)).isFirstDradeLor = true;
            layout.adapter.setDataList(layout.brandedFares);
            return;
        }
        galdaVikBrandedFares.isSelected = isSelected;
        layout.brandedFares.set(i, galdaVikBrandedFares);
    }

    /**
     * Sets isTransparent on every fare and then clears it on selectedPosition, leaving exactly one
     * opaque fare; selectedPosition must be a valid index. For example, with three fares and
     * position 1, fares 0 and 2 end up transparent.
     */
    private void setBrandedFaresBackgroundStatus(int selectedPosition) {
        for (int i = 0; i < brandedFares.size(); i++) {
            ((GaldaVikBrandedFares) brandedFares.get(i)).isTransparent = true;
        }
        ((GaldaVikBrandedFares) brandedFares.get(selectedPosition)).isTransparent = false;
    }
}
