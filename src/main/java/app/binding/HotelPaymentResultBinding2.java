/*
 * Holds the views of a payment result screen rooted in a constraint layout: a result container, a
 * separate token-error container, and a bottom navigation view with its border line. The
 * constructor stores the references as passed, and getRoot returns the root widened to View.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexBottomNavigationView;

public final class HotelPaymentResultBinding2 implements ViewBinding {

  private final ConstraintLayout rootView;

  public final FrameLayout hotelPaymentResultContainer;

  public final CytavexBottomNavigationView mainNavigationView;

  public final View mainNavigationViewBorder;

  /**
   * A second frame container kept apart from the result one, so each can be filled or shown on its
   * own.
   */
  public final FrameLayout tokenErrorContainer;

  public HotelPaymentResultBinding2(ConstraintLayout rootView,
      FrameLayout hotelPaymentResultContainer,
      CytavexBottomNavigationView mainNavigationView, View mainNavigationViewBorder,
      FrameLayout tokenErrorContainer) {
    this.rootView = rootView;
    this.hotelPaymentResultContainer = hotelPaymentResultContainer;
    this.mainNavigationView = mainNavigationView;
    this.mainNavigationViewBorder = mainNavigationViewBorder;
    this.tokenErrorContainer = tokenErrorContainer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
