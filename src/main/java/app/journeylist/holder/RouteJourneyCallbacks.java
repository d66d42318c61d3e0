/*
 * Adapts seven seat-selection listener interfaces onto one RalriBexViewHolder. Unlike
 * FilterJourneyCallbacks, several callbacks act directly on the holder's tooltip and binding
 * instead of making one holder call. The rest forward their arguments to holder methods.
 */
package app.journeylist.holder;

import app.seat.ui.CellBinder;
import app.seat.ui.GenderSelectionListener;
import app.seat.ui.RefreshListener;
import app.seat.ui.ScrollOffsetListener;
import app.seat.ui.SeatRangeListener;
import app.seat.ui.SelectionListener;
import app.seat.ui.TriggerListener;

import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.ArrayList;

/**
 * RouteJourneyCallbacks: koltuk seçim görünümünden gelen geri çağrıları RalriBexViewHolder'a ileten dinleyicidir.
 */
public final class RouteJourneyCallbacks implements GenderSelectionListener, SeatRangeListener, TriggerListener, CellBinder, ScrollOffsetListener, RefreshListener, SelectionListener
{

    public final RalriBexViewHolder fragment;

    /**
     * Every callback forwards to this holder unchanged, so validation and ordering belong to the
     * RalriBexViewHolder methods.
     */
    public RouteJourneyCallbacks(RalriBexViewHolder ralriBexViewHolder) {

        this.fragment = ralriBexViewHolder;
    }

    @Override
    public void onTriggered()
    {
        this.fragment.onCreateBusAlert();
    }

    @Override
    public void onSelectionChanged(ArrayList galdaVikDetailsCells)
    {
        this.fragment.confirmPassengers(galdaVikDetailsCells);
    }

    @Override
    public void onScrollChanged(int n)
    {
        // Moves the tooltip left by the scroll offset. At x 120, a scroll of 30 puts it at 90; a
        // negative offset moves it right.
        this.fragment.getSeatSelectionTooltip().setX(this.fragment.getSeatSelectionTooltip().getX() - n);
    }

    @Override
    public void onGenderSelected(boolean selected)
    {
        // The seat layout receives the choice first, and the tooltip is hidden after it.
        this.fragment.getRalriBexViewBinding().itemSeatSelectionExpandableLayout.selectSeat(selected);
        this.fragment.getSeatSelectionTooltip().setVisibility(android.view.View.GONE);
    }

    @Override
    public void onRefresh()
    {
        this.fragment.getSeatSelectionTooltip().setVisibility(android.view.View.GONE);
    }

    @Override
    public void updateCell(GaldaVikDetailsCell galdaVikDetailsCell, CytavexTextView cytavexTextView, boolean selected)
    {
        // The arguments are reordered: the selected flag is passed before the text view.
        this.fragment.onSeatClicked(galdaVikDetailsCell, selected, cytavexTextView);
    }

    @Override
    public void onRangeChanged(int from, int to)
    {
        // The range goes on as received, with from first and to second, and no check that from is
        // not greater than to.
        this.fragment.openDradeLorSeatSelection(from, to);
    }

}
