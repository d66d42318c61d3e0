/*
 * Holds typed references to the views of a form rooted at a ScrollView, among them editable
 * fields, a search button, a list and a state layout. The constructor stores each reference as
 * given without checks, and getRoot returns the scroll view. Reading the typed text, handling the
 * button and filling the list are all left to callers.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelPnrSearchBinding2 implements ViewBinding {
  /**
   * A ScrollView accepts only one direct child, so every other view bound here sits inside that
   * single child container.
   */
  private final ScrollView rootView;

  public final CytavexTextView cancelOrChangeHeaderTextview;

  public final CytavexTextView cancelOrChangeInfoTextview;

  public final CytavexEditText contentEmailAndPhoneNumberText;

  public final MaterialCardView hotelPnrSearchCardView;

  public final CytavexTextView hotelPnrSearchTitleDescription;

  public final CytavexEditText pnrReservationNumberText;

  /**
   * The caller must give this RecyclerView an adapter and a layout manager before it shows
   * anything.
   */
  public final RecyclerView recyclerView;

  public final RentCarStateLayout rentCarStateLayout;

  public final CytavexButton searchButton;

  public final CytavexTextView titleEmailAndPhoneNumberText;

  public final CytavexTextView titleHotelReservationNumberText;

  /**
   * Parameter order follows the field declarations. Several parameters share a type, so two
   * same-typed arguments can be swapped without a compile error, and the wrong view is then bound.
   */
  public HotelPnrSearchBinding2(ScrollView rootView,
      CytavexTextView cancelOrChangeHeaderTextview,
      CytavexTextView cancelOrChangeInfoTextview,
      CytavexEditText contentEmailAndPhoneNumberText,
      MaterialCardView hotelPnrSearchCardView,
      CytavexTextView hotelPnrSearchTitleDescription,
      CytavexEditText pnrReservationNumberText, RecyclerView recyclerView,
      RentCarStateLayout rentCarStateLayout, CytavexButton searchButton,
      CytavexTextView titleEmailAndPhoneNumberText,
      CytavexTextView titleHotelReservationNumberText) {
    this.rootView = rootView;
    this.cancelOrChangeHeaderTextview = cancelOrChangeHeaderTextview;
    this.cancelOrChangeInfoTextview = cancelOrChangeInfoTextview;
    this.contentEmailAndPhoneNumberText = contentEmailAndPhoneNumberText;
    this.hotelPnrSearchCardView = hotelPnrSearchCardView;
    this.hotelPnrSearchTitleDescription = hotelPnrSearchTitleDescription;
    this.pnrReservationNumberText = pnrReservationNumberText;
    this.recyclerView = recyclerView;
    this.rentCarStateLayout = rentCarStateLayout;
    this.searchButton = searchButton;
    this.titleEmailAndPhoneNumberText = titleEmailAndPhoneNumberText;
    this.titleHotelReservationNumberText = titleHotelReservationNumberText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
