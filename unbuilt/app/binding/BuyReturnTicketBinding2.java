package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds the return-ticket prompt. The root field is declared as View even though the constructor
 * only accepts a ConstraintLayout.
 */
public final class BuyReturnTicketBinding2 implements ViewBinding {
  /**
   * Because the field is typed View, code reading it gets no layout-specific methods without a
   * cast, and this class has no typed getRootView.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout buyFlightReturnTicketLayout;

  @NonNull
  public final CytavexTextView buyReturnTicketHeaderTextView;

  @NonNull
  public final CytavexTextView buyReturnTicketNow;

  @NonNull
  public final CytavexImageView dividerView;

  @NonNull
  public final View dividerViewBackground;

  @NonNull
  public final CytavexTextView returnTicketDetailTextView;

  @NonNull
  public final CytavexTextView returnTicketTitleTextView;

  /**
   * Several arguments are CytavexTextView in a row, so their order must match the fields they fill.
   */
  public BuyReturnTicketBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buyFlightReturnTicketLayout,
      @NonNull CytavexTextView buyReturnTicketHeaderTextView,
      @NonNull CytavexTextView buyReturnTicketNow, @NonNull CytavexImageView dividerView,
      @NonNull View dividerViewBackground, @NonNull CytavexTextView returnTicketDetailTextView,
      @NonNull CytavexTextView returnTicketTitleTextView) {
    this.rootView = rootView;
    this.buyFlightReturnTicketLayout = buyFlightReturnTicketLayout;
    this.buyReturnTicketHeaderTextView = buyReturnTicketHeaderTextView;
    this.buyReturnTicketNow = buyReturnTicketNow;
    this.dividerView = dividerView;
    this.dividerViewBackground = dividerViewBackground;
    this.returnTicketDetailTextView = returnTicketDetailTextView;
    this.returnTicketTitleTextView = returnTicketTitleTextView;
  }

  /**
   * Returns the ConstraintLayout passed in, typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
