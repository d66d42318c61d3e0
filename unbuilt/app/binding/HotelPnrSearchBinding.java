package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the views of a layout whose root is a ScrollView. All fields are final and non-null, so a
 * binding cannot exist with a view missing.
 */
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
   * This field is a nested binding rather than a View; its views are reached through its own
   * fields and its getRoot().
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
