/*
 * Keeps only the coupon warning dialog views that the dialog touches after binding. The
 * constructor takes all eleven views of the layout, in the caller's order, and drops five of them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * The views of coupon_warning_dialog that app.busticket.CouponWarningDialog binds in createBinding
 * (in the order it passes them) and sets up in onCreate.
 */
public final class CouponWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CytavexTextView alertDialogAlertMessageTextView;

  @NonNull
  public final CytavexImageView alertDialogCloseImageView;

  @NonNull
  public final CytavexButton cancel;

  /** The coupon_text view, which shows the warning text. */
  @NonNull
  public final CytavexTextView couponWarningText;

  @NonNull
  public final CytavexButton ok;

  /**
   * The arguments are positional and several share a type, so swapping cancel and ok, or two text
   * views, would compile and bind the wrong view; the order must match the caller.
   */
  public CouponWarningBinding(@NonNull FrameLayout rootView,
      @NonNull CytavexTextView alertDialogAlertMessageTextView,
      @NonNull View alertDialogAlertTypeBackground,
      @NonNull CytavexImageView alertDialogAlertTypeImageView,
      @NonNull CytavexImageView alertDialogCloseImageView,
      @NonNull ConstraintLayout alertDialogRootConstraintLayout, @NonNull CytavexButton cancel,
      @NonNull CytavexTextView couponText, @NonNull LinearLayout dialogTextContainer,
      @NonNull CytavexButton ok, @NonNull LinearLayout buttonGroup) {
    // The alert type background and image, the root constraint layout, the text container and the
    // button group are not kept, so this binding cannot reach those views.
    this.rootView = rootView;
    this.alertDialogAlertMessageTextView = alertDialogAlertMessageTextView;
    this.alertDialogCloseImageView = alertDialogCloseImageView;
    this.cancel = cancel;
    this.couponWarningText = couponText;
    this.ok = ok;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout rather than View, so callers get the dialog root without a cast.
    return rootView;
  }
}
