/*
 * Binds the hotel reservation search screen, rooted in a ScrollView. It holds a card view, two
 * input fields (reservation number and email or phone) with their titles, informational texts, a
 * search button and a nested ticket-container binding. inflate builds
 * R.layout.hotel_pnr_search_view and hands the root to bind. bind resolves each id in field order,
 * wraps the hotel_ticket_container view in a HotelTicketsBinding2, and throws on the first id it
 * cannot find.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelPnrSearchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CytavexTextView cancelOrChangeHeaderTextview;

  @NonNull
  public final CytavexTextView cancelOrChangeInfoTextview;

  @NonNull
  public final CytavexEditText contentEmailAndPhoneNumberText;

  @NonNull
  public final MaterialCardView hotelPnrSearchCardView;

  @NonNull
  public final CytavexTextView hotelPnrSearchForgetReservationNumberTextView;

  @NonNull
  public final CytavexTextView hotelPnrSearchTitleDescription;

  @NonNull
  public final CytavexButton hotelSearchButton;

  /**
   * Not a view but a nested binding object. bind creates it from the view with id
   * hotel_ticket_container.
   */
  @NonNull
  public final HotelTicketsBinding2 hotelTicketContainer;

  @NonNull
  public final CytavexEditText pnrHotelReservationNumberText;

  @NonNull
  public final CytavexTextView titleEmailAndPhoneNumberText;

  @NonNull
  public final CytavexTextView titleHotelReservationNumberText;

  /**
   * Parameters follow field order, and each value is stored unchanged. Two CytavexEditText
   * parameters sit among many CytavexTextView ones, so a swapped argument still compiles and will
   * only show up at runtime.
   */
  public HotelPnrSearchBinding(@NonNull ScrollView rootView,
      @NonNull CytavexTextView cancelOrChangeHeaderTextview,
      @NonNull CytavexTextView cancelOrChangeInfoTextview,
      @NonNull CytavexEditText contentEmailAndPhoneNumberText,
      @NonNull MaterialCardView hotelPnrSearchCardView,
      @NonNull CytavexTextView hotelPnrSearchForgetReservationNumberTextView,
      @NonNull CytavexTextView hotelPnrSearchTitleDescription, @NonNull CytavexButton hotelSearchButton,
      @NonNull HotelTicketsBinding2 hotelTicketContainer,
      @NonNull CytavexEditText pnrHotelReservationNumberText,
      @NonNull CytavexTextView titleEmailAndPhoneNumberText,
      @NonNull CytavexTextView titleHotelReservationNumberText) {
    this.rootView = rootView;
    this.cancelOrChangeHeaderTextview = cancelOrChangeHeaderTextview;
    this.cancelOrChangeInfoTextview = cancelOrChangeInfoTextview;
    this.contentEmailAndPhoneNumberText = contentEmailAndPhoneNumberText;
    this.hotelPnrSearchCardView = hotelPnrSearchCardView;
    this.hotelPnrSearchForgetReservationNumberTextView = hotelPnrSearchForgetReservationNumberTextView;
    this.hotelPnrSearchTitleDescription = hotelPnrSearchTitleDescription;
    this.hotelSearchButton = hotelSearchButton;
    this.hotelTicketContainer = hotelTicketContainer;
    this.pnrHotelReservationNumberText = pnrHotelReservationNumberText;
    this.titleEmailAndPhoneNumberText = titleEmailAndPhoneNumberText;
    this.titleHotelReservationNumberText = titleHotelReservationNumberText;
  }

  /**
   * Returns the ScrollView root typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from its XML and stays detached.
   * The caller adds getRoot() where it belongs.
   */
  public static HotelPnrSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it. The
   * inflater uses parent only for layout params and never attaches, so bind always receives the
   * ScrollView root itself.
   */
  public static HotelPnrSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_pnr_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static HotelPnrSearchBinding bind(View rootView) {
    // findViewById also matches the root and searches the whole subtree. If the layout repeats an
    // id, only one match is returned and the others cannot be reached through this binding.
    CytavexTextView cancelOrChangeHeaderTextview = rootView.findViewById(R.id.cancel_or_change_header_textview);
    if (cancelOrChangeHeaderTextview == null) {
      throw missingView(rootView, R.id.cancel_or_change_header_textview);
    }
    CytavexTextView cancelOrChangeInfoTextview = rootView.findViewById(R.id.cancel_or_change_info_textview);
    if (cancelOrChangeInfoTextview == null) {
      throw missingView(rootView, R.id.cancel_or_change_info_textview);
    }
    // Typed as CytavexEditText, so an id that names another view class fails here with
    // ClassCastException rather than with the missing-view exception.
    CytavexEditText contentEmailAndPhoneNumberText = rootView.findViewById(R.id.content_email_and_phone_number_text);
    if (contentEmailAndPhoneNumberText == null) {
      throw missingView(rootView, R.id.content_email_and_phone_number_text);
    }
    MaterialCardView hotelPnrSearchCardView = rootView.findViewById(R.id.hotel_pnr_search_card_view);
    if (hotelPnrSearchCardView == null) {
      throw missingView(rootView, R.id.hotel_pnr_search_card_view);
    }
    CytavexTextView hotelPnrSearchForgetReservationNumberTextView = rootView.findViewById(R.id.hotel_pnr_search_forget_reservation_number_textView);
    if (hotelPnrSearchForgetReservationNumberTextView == null) {
      throw missingView(rootView, R.id.hotel_pnr_search_forget_reservation_number_textView);
    }
    CytavexTextView hotelPnrSearchTitleDescription = rootView.findViewById(R.id.hotel_pnr_search_title_description);
    if (hotelPnrSearchTitleDescription == null) {
      throw missingView(rootView, R.id.hotel_pnr_search_title_description);
    }
    CytavexButton hotelSearchButton = rootView.findViewById(R.id.hotel_search_button);
    if (hotelSearchButton == null) {
      throw missingView(rootView, R.id.hotel_search_button);
    }
    // Checked as a plain View first, so a missing container is reported with this binding's
    // message and id before HotelTicketsBinding2.bind is called.
    View hotelTicketContainerView = rootView.findViewById(R.id.hotel_ticket_container);
    if (hotelTicketContainerView == null) {
      throw missingView(rootView, R.id.hotel_ticket_container);
    }
    // No null check follows. Whatever HotelTicketsBinding2.bind does about its own views
    // propagates out of this bind unchanged, and the lookups below do not run if it throws.
    HotelTicketsBinding2 hotelTicketContainer = HotelTicketsBinding2.bind(hotelTicketContainerView);
    CytavexEditText pnrHotelReservationNumberText = rootView.findViewById(R.id.pnr_hotel_reservation_number_text);
    if (pnrHotelReservationNumberText == null) {
      throw missingView(rootView, R.id.pnr_hotel_reservation_number_text);
    }
    CytavexTextView titleEmailAndPhoneNumberText = rootView.findViewById(R.id.title_email_and_phone_number_text);
    if (titleEmailAndPhoneNumberText == null) {
      throw missingView(rootView, R.id.title_email_and_phone_number_text);
    }
    CytavexTextView titleHotelReservationNumberText = rootView.findViewById(R.id.title_hotel_reservation_number_text);
    if (titleHotelReservationNumberText == null) {
      throw missingView(rootView, R.id.title_hotel_reservation_number_text);
    }
    // The cast requires the view passed to bind to be a ScrollView, and it runs only after every
    // lookup has succeeded.
    return new HotelPnrSearchBinding((ScrollView) rootView, cancelOrChangeHeaderTextview, cancelOrChangeInfoTextview, contentEmailAndPhoneNumberText, hotelPnrSearchCardView, hotelPnrSearchForgetReservationNumberTextView, hotelPnrSearchTitleDescription, hotelSearchButton, hotelTicketContainer, pnrHotelReservationNumberText, titleEmailAndPhoneNumberText, titleHotelReservationNumberText);
  }

  /**
   * Builds the exception but does not throw it. getResourceName throws its own
   * Resources.NotFoundException if the id is unknown to these resources.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
