/*
 * Builds a passenger-info panel from a layout resource and binds four of its children: a material
 * card, a header text, a recycler list and a custom view pager. Callers use inflate rather than
 * the constructor. It inflates the layout and looks up each child by id in a fixed order. It then
 * either returns a binding that holds them all or throws, naming the first id that was absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexDynamicViewPager;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PassengerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView passengerInfoCardView;

  @NonNull
  public final CytavexTextView passengerInfoHeaderTextView;

  @NonNull
  public final CytavexRecyclerView passengerInfoPassengersRecyclerView;

  @NonNull
  public final CytavexDynamicViewPager passengerInfoPassengersViewPager;

  public PassengerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView passengerInfoCardView,
      @NonNull CytavexTextView passengerInfoHeaderTextView,
      @NonNull CytavexRecyclerView passengerInfoPassengersRecyclerView,
      @NonNull CytavexDynamicViewPager passengerInfoPassengersViewPager) {
    this.rootView = rootView;
    this.passengerInfoCardView = passengerInfoCardView;
    this.passengerInfoHeaderTextView = passengerInfoHeaderTextView;
    this.passengerInfoPassengersRecyclerView = passengerInfoPassengersRecyclerView;
    this.passengerInfoPassengersViewPager = passengerInfoPassengersViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters; the inflated view is not
    // added to parent, and the caller must attach getRoot itself.
    View root = inflater.inflate(R.layout.view_passenger_info_manager, parent, false);
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view, for example
    // passenger_info_passengers_recycler_view when only the list is absent, and later ids are
    // never checked.
    missingId: {
      id = R.id.passenger_info_card_view;
      MaterialCardView passengerInfoCardView = ViewBindings.findChildViewById(root, id);
      if (passengerInfoCardView == null) {
        break missingId;
      }

      id = R.id.passenger_info_header_text_view;
      CytavexTextView passengerInfoHeaderTextView = ViewBindings.findChildViewById(root, id);
      if (passengerInfoHeaderTextView == null) {
        break missingId;
      }

      id = R.id.passenger_info_passengers_recycler_view;
      CytavexRecyclerView passengerInfoPassengersRecyclerView = ViewBindings.findChildViewById(root, id);
      if (passengerInfoPassengersRecyclerView == null) {
        break missingId;
      }

      id = R.id.passenger_info_passengers_view_pager;
      CytavexDynamicViewPager passengerInfoPassengersViewPager = ViewBindings.findChildViewById(root, id);
      if (passengerInfoPassengersViewPager == null) {
        break missingId;
      }

      // The cast runs only after all four children are found; an inflated root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new PassengerInfoBinding((ConstraintLayout) root, passengerInfoCardView,
          passengerInfoHeaderTextView, passengerInfoPassengersRecyclerView,
          passengerInfoPassengersViewPager);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // the inflated view is not returned and is dropped with the exception.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
