/*
 * Binds a small row layout to typed fields: a ConstraintLayout holding a divider and three text
 * views. inflate creates the layout and passes it to bind, which looks up each child by id in a
 * fixed order and throws on the first one it cannot find. The object is constructed only after
 * that, so a binding returned by bind has every field set. getRoot and getRootView hand back the
 * same stored root, one typed as View and one as ConstraintLayout.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FlightTicketItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final View itemDivider;

    public final CytavexTextView itemFlightTicketDepartureFlightDateTextView;

    public final CytavexTextView itemFlightTicketDepartureFlightPnrTextView;

    public final CytavexTextView itemFlightTicketStateTextView;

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
     * Returns the root with its ConstraintLayout type, saving callers the cast that getRoot would
     * need; it is the same object getRoot returns.
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

  /**
   * Passes a null parent, so layout parameters declared on the root of the XML are not turned into
   * LayoutParams until the row is placed in a container.
   */
  public static FlightTicketItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FlightTicketItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the view by hand; a
    // non-null parent still decides the LayoutParams type. With attachToParent true and a null
    // parent, parent.addView throws.
    View root = inflater.inflate(R.layout.flight_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static FlightTicketItemBinding bind(View rootView) {
    // Checks run in alphabetical field order, so only the first absent id is reported even if
    // several are absent.
    View itemDivider = rootView.findViewById(R.id.item_divider);
    if (itemDivider == null) {
      throw missingView(rootView, R.id.item_divider);
    }
    CytavexTextView itemFlightTicketDepartureFlightDateTextView = rootView.findViewById(R.id.item_flight_ticket_departure_flight_date_textView);
    if (itemFlightTicketDepartureFlightDateTextView == null) {
      throw missingView(rootView, R.id.item_flight_ticket_departure_flight_date_textView);
    }
    CytavexTextView itemFlightTicketDepartureFlightPnrTextView = rootView.findViewById(R.id.item_flight_ticket_departure_flight_pnr_textView);
    if (itemFlightTicketDepartureFlightPnrTextView == null) {
      throw missingView(rootView, R.id.item_flight_ticket_departure_flight_pnr_textView);
    }
    CytavexTextView itemFlightTicketStateTextView = rootView.findViewById(R.id.item_flight_ticket_state_textView);
    if (itemFlightTicketStateTextView == null) {
      throw missingView(rootView, R.id.item_flight_ticket_state_textView);
    }
    // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
    return new FlightTicketItemBinding((ConstraintLayout) rootView, itemDivider, itemFlightTicketDepartureFlightDateTextView, itemFlightTicketDepartureFlightPnrTextView, itemFlightTicketStateTextView);
  }

  /**
   * getResourceName throws Resources.NotFoundException for an unknown id. Otherwise the message
   * ends with the full resource name, of the form package:id/item_divider.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
