package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the views of one flight ticket row: a divider, plus text views for date, PNR and state.
 */
public final class FlightTicketItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * The divider is a plain View. Hiding it on the last row, if that is needed, is up to the
     * caller.
     */
    public final View itemDivider;

    public final CytavexTextView itemFlightTicketDepartureFlightDateTextView;

    public final CytavexTextView itemFlightTicketDepartureFlightPnrTextView;

    public final CytavexTextView itemFlightTicketStateTextView;

    /**
     * Arguments follow the field order and are stored as passed.
     */
    public FlightTicketItemBinding(ConstraintLayout rootView, View itemDivider,
            CytavexTextView itemFlightTicketDepartureFlightDateTextView,
            CytavexTextView itemFlightTicketDepartureFlightPnrTextView,
            CytavexTextView itemFlightTicketStateTextView) {
        this.rootView = rootView;
        this.itemDivider = itemDivider;
        this.itemFlightTicketDepartureFlightDateTextView = itemFlightTicketDepartureFlightDateTextView;
        this.itemFlightTicketDepartureFlightPnrTextView = itemFlightTicketDepartureFlightPnrTextView;
        this.itemFlightTicketStateTextView = itemFlightTicketStateTextView;
    }

    /**
     * Same root as getRoot, typed as ConstraintLayout.
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

}
