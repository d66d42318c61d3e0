/*
 * Binds the no_flight_ticket layout, whose root must be a ConstraintLayout. inflate creates the
 * tree and can attach it; bind resolves eight views by id, then casts the root and calls the
 * constructor. A missing id throws before the cast, so a wrong root type shows up as a
 * ClassCastException only in a layout whose ids are all present.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class NoFlightTicketBinding implements ViewBinding {
    public final CytavexButton askForFlightTicketButton;
    public final CytavexTextView buyFlightTicketLabelTextView;
    public final CytavexImageView infoIconImageView;
    public final CytavexTextView itemFlightTicketHeaderTextView;
    public final MaterialCardView noFlightTicketInfoCardView;
    public final ConstraintLayout noFlightTicketLayout;
    public final CytavexTextView searchWithPnrTextview;
    private final ConstraintLayout rootView;
    public final CytavexTextView ticketsNoFlightTicketMessageTextview;

    /**
     * Typed accessor; getRoot returns the same object as a View.
     */
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Parameter order differs from field order: the layout and the card come before the button,
     * image and text views. bind passes arguments in exactly this order, and with four
     * CytavexTextView parameters in a row, a swap would still compile.
     */
    public NoFlightTicketBinding(ConstraintLayout rootView, ConstraintLayout noFlightTicketLayout, MaterialCardView noFlightTicketInfoCardView, CytavexButton askForFlightTicketButton, CytavexImageView infoIconImageView, CytavexTextView buyFlightTicketLabelTextView, CytavexTextView itemFlightTicketHeaderTextView, CytavexTextView searchWithPnrTextview, CytavexTextView ticketsNoFlightTicketMessageTextview) {
        this.rootView = rootView;
        this.askForFlightTicketButton = askForFlightTicketButton;
        this.buyFlightTicketLabelTextView = buyFlightTicketLabelTextView;
        this.infoIconImageView = infoIconImageView;
        this.itemFlightTicketHeaderTextView = itemFlightTicketHeaderTextView;
        this.noFlightTicketInfoCardView = noFlightTicketInfoCardView;
        this.noFlightTicketLayout = noFlightTicketLayout;
        this.searchWithPnrTextview = searchWithPnrTextview;
        this.ticketsNoFlightTicketMessageTextview = ticketsNoFlightTicketMessageTextview;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  public static NoFlightTicketBinding inflate(LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the parent is never dereferenced and the
    // root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static NoFlightTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below. Passing a non-null parent still lets the
    // inflater create layout params that fit that parent.
    View root = inflater.inflate(R.layout.no_flight_ticket, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static NoFlightTicketBinding bind(View rootView) {
    // Lookups stop at the first missing id, which is the only one reported.
    CytavexButton askForFlightTicketButton = rootView.findViewById(R.id.ask_for_flight_ticket_button);
    if (askForFlightTicketButton == null) {
      throw missingView(rootView, R.id.ask_for_flight_ticket_button);
    }
    CytavexTextView buyFlightTicketLabelTextView = rootView.findViewById(R.id.buy_flight_ticket_label_text_view);
    if (buyFlightTicketLabelTextView == null) {
      throw missingView(rootView, R.id.buy_flight_ticket_label_text_view);
    }
    CytavexImageView infoIconImageView = rootView.findViewById(R.id.info_icon_image_view);
    if (infoIconImageView == null) {
      throw missingView(rootView, R.id.info_icon_image_view);
    }
    CytavexTextView itemFlightTicketHeaderTextView = rootView.findViewById(R.id.itemFlightTicketHeaderTextView);
    if (itemFlightTicketHeaderTextView == null) {
      throw missingView(rootView, R.id.itemFlightTicketHeaderTextView);
    }
    MaterialCardView noFlightTicketInfoCardView = rootView.findViewById(R.id.no_flight_ticket_info_card_view);
    if (noFlightTicketInfoCardView == null) {
      throw missingView(rootView, R.id.no_flight_ticket_info_card_view);
    }
    ConstraintLayout noFlightTicketLayout = rootView.findViewById(R.id.no_flight_ticket_layout);
    if (noFlightTicketLayout == null) {
      throw missingView(rootView, R.id.no_flight_ticket_layout);
    }
    CytavexTextView searchWithPnrTextview = rootView.findViewById(R.id.search_with_pnr_textview);
    if (searchWithPnrTextview == null) {
      throw missingView(rootView, R.id.search_with_pnr_textview);
    }
    CytavexTextView ticketsNoFlightTicketMessageTextview = rootView.findViewById(R.id.tickets_no_flight_ticket_message_textview);
    if (ticketsNoFlightTicketMessageTextview == null) {
      throw missingView(rootView, R.id.tickets_no_flight_ticket_message_textview);
    }
    // The cast comes after every lookup has succeeded. bind accepts any View, but a root that is
    // not a ConstraintLayout fails here.
    return new NoFlightTicketBinding((ConstraintLayout) rootView, noFlightTicketLayout, noFlightTicketInfoCardView, askForFlightTicketButton, infoIconImageView, buyFlightTicketLabelTextView, itemFlightTicketHeaderTextView, searchWithPnrTextview, ticketsNoFlightTicketMessageTextview);
  }

  /**
   * The exception is returned rather than thrown, so call sites read throw missingView(...) and
   * the compiler knows the branch ends. The message carries the full resource name from
   * getResourceName.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
