/*
 * Inflates and binds the layout shown when there is no bus ticket: header and message texts, an
 * info card and icon, and a button to ask for a ticket. The one-argument inflate delegates to the
 * three-argument one. That method inflates without attaching, optionally adds the root to the
 * parent, and passes it to bind. bind finds eight views with findViewById and throws through
 * missingView naming the first absent id, so a returned binding is complete.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class NoBusTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexButton askForBusTicketButton;

  @NonNull
  public final CytavexTextView buyBusTicketLabelTextView;

  @NonNull
  public final CytavexImageView infoIconImageView;

  @NonNull
  public final CytavexTextView itemBusTicketHeaderTextView;

  @NonNull
  public final MaterialCardView noBusTicketInfoCardView;

  /**
   * Found like the others; if the root carries this id, this field and the private root are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout noBusTicketLayout;

  @NonNull
  public final CytavexTextView searchWithPnrTextview;

  @NonNull
  public final CytavexTextView ticketsNoBusTicketMessageTextview;

  /**
   * Parameter order differs from field order: the two layouts come first, then the button, the
   * icon and the four texts. The call in bind follows this order, and four parameters share the
   * same text view type, so a swap compiles silently.
   */
  public NoBusTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noBusTicketLayout,
      @NonNull MaterialCardView noBusTicketInfoCardView,
      @NonNull CytavexButton askForBusTicketButton,
      @NonNull CytavexImageView infoIconImageView,
      @NonNull CytavexTextView buyBusTicketLabelTextView,
      @NonNull CytavexTextView itemBusTicketHeaderTextView,
      @NonNull CytavexTextView searchWithPnrTextview,
      @NonNull CytavexTextView ticketsNoBusTicketMessageTextview) {
    this.rootView = rootView;
    this.askForBusTicketButton = askForBusTicketButton;
    this.buyBusTicketLabelTextView = buyBusTicketLabelTextView;
    this.infoIconImageView = infoIconImageView;
    this.itemBusTicketHeaderTextView = itemBusTicketHeaderTextView;
    this.noBusTicketInfoCardView = noBusTicketInfoCardView;
    this.noBusTicketLayout = noBusTicketLayout;
    this.searchWithPnrTextview = searchWithPnrTextview;
    this.ticketsNoBusTicketMessageTextview = ticketsNoBusTicketMessageTextview;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and stays detached.
   */
  public static NoBusTicketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it; otherwise
   * parent only shapes the root's layout params.
   */
  public static NoBusTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_bus_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static NoBusTicketBinding bind(View rootView) {
    // Lookups run in field order and the first null stops binding; for example, a missing info
    // icon throws before the header text is searched.
    CytavexButton askForBusTicketButton = rootView.findViewById(R.id.ask_for_bus_ticket_button);
    if (askForBusTicketButton == null) {
      throw missingView(rootView, R.id.ask_for_bus_ticket_button);
    }
    CytavexTextView buyBusTicketLabelTextView = rootView.findViewById(R.id.buy_bus_ticket_label_text_view);
    if (buyBusTicketLabelTextView == null) {
      throw missingView(rootView, R.id.buy_bus_ticket_label_text_view);
    }
    CytavexImageView infoIconImageView = rootView.findViewById(R.id.info_icon_image_view);
    if (infoIconImageView == null) {
      throw missingView(rootView, R.id.info_icon_image_view);
    }
    CytavexTextView itemBusTicketHeaderTextView = rootView.findViewById(R.id.item_bus_ticket_header_textView);
    if (itemBusTicketHeaderTextView == null) {
      throw missingView(rootView, R.id.item_bus_ticket_header_textView);
    }
    MaterialCardView noBusTicketInfoCardView = rootView.findViewById(R.id.no_bus_ticket_info_card_view);
    if (noBusTicketInfoCardView == null) {
      throw missingView(rootView, R.id.no_bus_ticket_info_card_view);
    }
    ConstraintLayout noBusTicketLayout = rootView.findViewById(R.id.no_bus_ticket_layout);
    if (noBusTicketLayout == null) {
      throw missingView(rootView, R.id.no_bus_ticket_layout);
    }
    CytavexTextView searchWithPnrTextview = rootView.findViewById(R.id.search_with_pnr_textview);
    if (searchWithPnrTextview == null) {
      throw missingView(rootView, R.id.search_with_pnr_textview);
    }
    CytavexTextView ticketsNoBusTicketMessageTextview = rootView.findViewById(R.id.tickets_no_bus_ticket_message_textview);
    if (ticketsNoBusTicketMessageTextview == null) {
      throw missingView(rootView, R.id.tickets_no_bus_ticket_message_textview);
    }
    // The cast to ConstraintLayout comes only after all eight views are found.
    return new NoBusTicketBinding((ConstraintLayout) rootView, noBusTicketLayout, noBusTicketInfoCardView, askForBusTicketButton, infoIconImageView, buyBusTicketLabelTextView, itemBusTicketHeaderTextView, searchWithPnrTextview, ticketsNoBusTicketMessageTextview);
  }

  /**
   * Builds but does not throw the exception, so each check can write throw missingView(...);
   * getResourceName yields a package:type/entry name for the message.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
