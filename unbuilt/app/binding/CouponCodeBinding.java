package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds the coupon-code block: a code text, an expiry text, and copy, get-coupon and show-code
 * containers.
 */
public final class CouponCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout campaignCodeCopyLayoutId;

  @NonNull
  public final CytavexTextView campaignDetailCodeTextId;

  @NonNull
  public final CytavexTextView deactivationDateTextViewId;

  @NonNull
  public final RelativeLayout getNewCouponButtonId;

  @NonNull
  public final RelativeLayout getNewCouponShowCodeId;

  @NonNull
  public final CytavexTextView getNewCouponTextViewId;

  /**
   * Three arguments are RelativeLayout and three are CytavexTextView. Their order alone decides
   * which container or text each field gets.
   */
  public CouponCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout campaignCodeCopyLayoutId,
      @NonNull CytavexTextView campaignDetailCodeTextId,
      @NonNull CytavexTextView deactivationDateTextViewId,
      @NonNull RelativeLayout getNewCouponButtonId,
      @NonNull RelativeLayout getNewCouponShowCodeId,
      @NonNull CytavexTextView getNewCouponTextViewId) {
    this.rootView = rootView;
    this.campaignCodeCopyLayoutId = campaignCodeCopyLayoutId;
    this.campaignDetailCodeTextId = campaignDetailCodeTextId;
    this.deactivationDateTextViewId = deactivationDateTextViewId;
    this.getNewCouponButtonId = getNewCouponButtonId;
    this.getNewCouponShowCodeId = getNewCouponShowCodeId;
    this.getNewCouponTextViewId = getNewCouponTextViewId;
  }

  /**
   * Returns the LinearLayout root as a View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
