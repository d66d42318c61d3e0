/*
 * Holds a LinearLayout root with a toolbar and two FrameLayout containers; all are handed in
 * through the constructor and kept in final fields, and getRoot returns the root as a View.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public final class PaymentInfoBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  /**
   * paymentInfoContainer and tokenErrorContainer share a type, so only argument position keeps
   * them apart.
   */
  @NonNull public final FrameLayout paymentInfoContainer;

  @NonNull public final FrameLayout tokenErrorContainer;

  @NonNull public final CytavexToolbar toolbar;

  public PaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout paymentInfoContainer, @NonNull FrameLayout tokenErrorContainer,
      @NonNull CytavexToolbar toolbar) {
    this.rootView = rootView;
    this.paymentInfoContainer = paymentInfoContainer;
    this.tokenErrorContainer = tokenErrorContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
