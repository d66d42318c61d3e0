/*
 * Adapts the seat-selection widget's six listener interfaces onto one GaldaVikForeignViewHolder. A
 * single object can then be registered for alerts, selection changes, scroll, gender choice,
 * refresh and cell updates. Each method makes exactly one call on the holder and passes its
 * arguments on unchanged.
 */
package app.journeylist.holder;

import app.seat.ui.CellBinder;
import app.seat.ui.GenderSelectionListener;
import app.seat.ui.RefreshListener;
import app.seat.ui.ScrollOffsetListener;
import app.seat.ui.SelectionListener;
import app.seat.ui.TriggerListener;

import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.ArrayList;

/**
 * FilterJourneyCallbacks: koltuk seçim görünümünden gelen geri çağrıları GaldaVikForeignViewHolder'a ileten dinleyicidir.
 */
public final class FilterJourneyCallbacks implements GenderSelectionListener, TriggerListener, CellBinder, ScrollOffsetListener, RefreshListener, SelectionListener
{

    /**
     * Set once in the constructor; every callback calls methods on this holder.
     */
    public final GaldaVikForeignViewHolder fragment;

    /**
     * Each callback forwards straight to fragment with no logic of its own, so null handling and
     * ordering are those of the GaldaVikForeignViewHolder methods.
     */
    public FilterJourneyCallbacks(GaldaVikForeignViewHolder fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onTriggered()
    {
        this.fragment.showCreateBusAlertDialog();
    }

    @Override
    public void onSelectionChanged(ArrayList galdaVikDetailsCells)
    {
        // The same list reference the widget supplied is handed on, with no element type checks.
        this.fragment.confirmPassengers(galdaVikDetailsCells);
    }

    @Override
    public void onScrollChanged(int n)
    {
        // The scroll offset goes through as is; any clamping or sign handling is up to the holder.
        this.fragment.shiftSeatSelectionTooltip(n);
    }

    @Override
    public void onGenderSelected(boolean selected)
    {
        this.fragment.hideSeatSelectionLayout(selected);
    }

    @Override
    public void onRefresh()
    {
        this.fragment.hideSeatSelectionTooltip();
    }

    @Override
    public void updateCell(GaldaVikDetailsCell galdaVikDetailsCell, CytavexTextView cytavexTextView, boolean selected)
    {
        // The arguments are reordered: the holder's onSeatClicked takes the selected flag before
        // the text view.
        this.fragment.onSeatClicked(galdaVikDetailsCell, selected, cytavexTextView);
    }

}
