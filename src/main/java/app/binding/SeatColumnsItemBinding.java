/*
 * Holds the views of one layout rooted at a ConstraintLayout: five columns, each with a text view
 * and an image view, stored in public final fields by the constructor. Fields and parameters run
 * in alphabetical order of the column word (fifth, first, fourth, second, third), not in column
 * order.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class SeatColumnsItemBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * Fields pair up per column as image then text; the five image views share one type and the five
   * text views another, so a shifted argument still compiles.
   */
  @NonNull public final CytavexImageView itemSeatFifthColumnSelectedImageView;

  @NonNull public final CytavexTextView itemSeatFifthColumnTextView;

  @NonNull public final CytavexImageView itemSeatFirstColumnSelectedImageView;

  @NonNull public final CytavexTextView itemSeatFirstColumnTextView;

  @NonNull public final CytavexImageView itemSeatFourthColumnSelectedImageView;

  @NonNull public final CytavexTextView itemSeatFourthColumnTextView;

  @NonNull public final CytavexImageView itemSeatSecondColumnSelectedImageView;

  @NonNull public final CytavexTextView itemSeatSecondColumnTextView;

  @NonNull public final CytavexImageView itemSeatThirdColumnSelectedImageView;

  @NonNull public final CytavexTextView itemSeatThirdColumnTextView;

  /**
   * Parameters alternate image and text, column by column in alphabetical order; for the first
   * column, pass the third and fourth arguments after the root.
   */
  public SeatColumnsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexImageView itemSeatFifthColumnSelectedImageView,
      @NonNull CytavexTextView itemSeatFifthColumnTextView,
      @NonNull CytavexImageView itemSeatFirstColumnSelectedImageView,
      @NonNull CytavexTextView itemSeatFirstColumnTextView,
      @NonNull CytavexImageView itemSeatFourthColumnSelectedImageView,
      @NonNull CytavexTextView itemSeatFourthColumnTextView,
      @NonNull CytavexImageView itemSeatSecondColumnSelectedImageView,
      @NonNull CytavexTextView itemSeatSecondColumnTextView,
      @NonNull CytavexImageView itemSeatThirdColumnSelectedImageView,
      @NonNull CytavexTextView itemSeatThirdColumnTextView) {
    // The assignments keep the parameter order, with the root first.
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
  }

  /**
   * Returns the ConstraintLayout type directly, narrowing ViewBinding's View return type, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
