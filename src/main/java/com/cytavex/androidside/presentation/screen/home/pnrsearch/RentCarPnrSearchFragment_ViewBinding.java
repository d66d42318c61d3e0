/*
 * Wires RentCarPnrSearchFragment to its inflated layout. The constructor finds the three annotated
 * views by id, stores them in the fragment's fields, and hooks the query button to
 * clickRentCarPNRSearchButton through a debouncing listener. findRequiredView and
 * findRequiredViewAsType throw if a view is missing or of another type, so the layout must contain
 * all of them. unbind clears the fields and the click listener, then lets the parent binding
 * release its own views.
 */
package com.cytavex.androidside.presentation.screen.home.pnrsearch;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class RentCarPnrSearchFragment_ViewBinding extends CytavexFragment_ViewBinding {
  public RentCarPnrSearchFragment target;

  /**
   * Kept so unbind can detach the click listener, because the button has no field on the fragment.
   */
  public View rentCarPnrQueryButton;

  public RentCarPnrSearchFragment_ViewBinding(RentCarPnrSearchFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rentalSearchLayout = Utils.findRequiredViewAsType(source, R.id.fragment_rent_car_rental_search_cardView, "field 'rentalSearchLayout'", ConstraintLayout.class);
    target.pnrQueryText = Utils.findRequiredViewAsType(source, R.id.rent_car_pnr_query_text, "field 'pnrQueryText'", CytavexTextView.class);
    target.rentCarContainer = Utils.findRequiredViewAsType(source, R.id.rent_car_container, "field 'rentCarContainer'", MaterialCardView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rent_car_pnr_query_button, "method 'clickRentCarPNRSearchButton'");
    rentCarPnrQueryButton = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not open the
    // list activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRentCarPNRSearchButton();
      }
    });
  }

  @Override
  public void unbind() {
    RentCarPnrSearchFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rentalSearchLayout = null;
    target.pnrQueryText = null;
    target.rentCarContainer = null;

    rentCarPnrQueryButton.setOnClickListener(null);
    rentCarPnrQueryButton = null;

    super.unbind();
  }
}
