/*
 * Holds a FrameLayout root and the one info text view it shows, both passed to the constructor.
 * getRoot exposes the root only as a View, since there is no typed getter.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PaymentBkmInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CytavexTextView paymentPurchaseBkmInfoTextview;

  public PaymentBkmInfoBinding(@NonNull FrameLayout rootView,
      @NonNull CytavexTextView paymentPurchaseBkmInfoTextview) {
    this.rootView = rootView;
    this.paymentPurchaseBkmInfoTextview = paymentPurchaseBkmInfoTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
