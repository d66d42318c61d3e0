/*
 * Carries the views of a reservation info panel under a ConstraintLayout root: a close button, a
 * close image, three text views and a plain top view, all set once by the constructor.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ReservationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexButton buttonClose;

  @NonNull
  public final CytavexImageView imageViewClose;

  @NonNull
  public final CytavexTextView textViewInfo;

  @NonNull
  public final CytavexTextView textViewLocation;

  @NonNull
  public final CytavexTextView textViewReservation;

  @NonNull
  public final View viewTop;

  /**
   * The three CytavexTextView parameters for info, location and reservation are positional;
   * passing them in another order still compiles but mixes up the text fields.
   */
  public ReservationInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CytavexButton buttonClose,
      @NonNull CytavexImageView imageViewClose, @NonNull CytavexTextView textViewInfo,
      @NonNull CytavexTextView textViewLocation, @NonNull CytavexTextView textViewReservation,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.imageViewClose = imageViewClose;
    this.textViewInfo = textViewInfo;
    this.textViewLocation = textViewLocation;
    this.textViewReservation = textViewReservation;
    this.viewTop = viewTop;
  }

  /**
   * Returns the root typed as View; this class has no typed root getter.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
