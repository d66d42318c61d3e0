/*
 * Holds four views of one layout plus its ConstraintLayout root, all set once in the constructor.
 * getRootView returns the root with its own type and getRoot returns it as plain View.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class OrderEndBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RelativeLayout buttonContainer;

  public final CytavexTextView orderEndTextView;

  /**
   * Typed plain View, so only its position in the argument list ties it to the right view.
   */
  public final View shadow;

  public final CytavexTextView showCouponTextView;

  public OrderEndBinding(ConstraintLayout rootView, RelativeLayout buttonContainer,
      CytavexTextView orderEndTextView, View shadow, CytavexTextView showCouponTextView) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.orderEndTextView = orderEndTextView;
    this.shadow = shadow;
    this.showCouponTextView = showCouponTextView;
  }

  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
