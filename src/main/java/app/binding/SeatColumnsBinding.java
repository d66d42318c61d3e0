/*
 * Holds five seat columns inside a ConstraintLayout root, each a text view plus an image view
 * named for the selected state, together with a separate seatColumsLayout reference. Callers pass
 * every view to the constructor. They reach the root through either getRoot or getRootLayout,
 * which return the same object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class SeatColumnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields run alphabetically (fifth, first, fourth, second, third), not by column number. The
   * constructor uses the same order, so match arguments by name rather than position.
   */
  @NonNull
  public final CytavexImageView itemSeatFifthColumnSelectedImageView;

  @NonNull
  public final CytavexTextView itemSeatFifthColumnTextView;

  @NonNull
  public final CytavexImageView itemSeatFirstColumnSelectedImageView;

  @NonNull
  public final CytavexTextView itemSeatFirstColumnTextView;

  @NonNull
  public final CytavexImageView itemSeatFourthColumnSelectedImageView;

  @NonNull
  public final CytavexTextView itemSeatFourthColumnTextView;

  @NonNull
  public final CytavexImageView itemSeatSecondColumnSelectedImageView;

  @NonNull
  public final CytavexTextView itemSeatSecondColumnTextView;

  @NonNull
  public final CytavexImageView itemSeatThirdColumnSelectedImageView;

  @NonNull
  public final CytavexTextView itemSeatThirdColumnTextView;

  /**
   * Kept apart from rootView, and the constructor does not check whether the two are the same
   * view.
   */
  @NonNull
  public final ConstraintLayout seatColumsLayout;

  public SeatColumnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexImageView itemSeatFifthColumnSelectedImageView,
      @NonNull CytavexTextView itemSeatFifthColumnTextView,
      @NonNull CytavexImageView itemSeatFirstColumnSelectedImageView,
      @NonNull CytavexTextView itemSeatFirstColumnTextView,
      @NonNull CytavexImageView itemSeatFourthColumnSelectedImageView,
      @NonNull CytavexTextView itemSeatFourthColumnTextView,
      @NonNull CytavexImageView itemSeatSecondColumnSelectedImageView,
      @NonNull CytavexTextView itemSeatSecondColumnTextView,
      @NonNull CytavexImageView itemSeatThirdColumnSelectedImageView,
      @NonNull CytavexTextView itemSeatThirdColumnTextView,
      @NonNull ConstraintLayout seatColumsLayout) {
    this.rootView = rootView;
    this.itemSeatFifthColumnSelectedImageView = itemSeatFifthColumnSelectedImageView;
    this.itemSeatFifthColumnTextView = itemSeatFifthColumnTextView;
    this.itemSeatFirstColumnSelectedImageView = itemSeatFirstColumnSelectedImageView;
    this.itemSeatFirstColumnTextView = itemSeatFirstColumnTextView;
    this.itemSeatFourthColumnSelectedImageView = itemSeatFourthColumnSelectedImageView;
    this.itemSeatFourthColumnTextView = itemSeatFourthColumnTextView;
    this.itemSeatSecondColumnSelectedImageView = itemSeatSecondColumnSelectedImageView;
    this.itemSeatSecondColumnTextView = itemSeatSecondColumnTextView;
    this.itemSeatThirdColumnSelectedImageView = itemSeatThirdColumnSelectedImageView;
    this.itemSeatThirdColumnTextView = itemSeatThirdColumnTextView;
    this.seatColumsLayout = seatColumsLayout;
  }

  /**
   * Returns the same object as getRoot, with the same ConstraintLayout type.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Narrows the return type to ConstraintLayout, which Java allows as a covariant override.
   * Callers holding a SeatColumnsBinding get the layout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
