/*
 * Holds typed references to a date cell with two rounded shapes and date, day and price texts
 * under a ConstraintLayout root; it does no lookups and only stores what its constructor receives.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.screen.hotel.custom_views.ShapeRoundedView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class DateItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ShapeRoundedView buttonRound;

    public final ConstraintLayout dateItem;

    public final CytavexTextView dateText;

    public final CytavexTextView dayText;

    public final ShapeRoundedView outRoundLay;

    public final CytavexTextView priceText;

    public DateItemBinding(ConstraintLayout rootView, ShapeRoundedView buttonRound,
        ConstraintLayout dateItem, CytavexTextView dateText, CytavexTextView dayText,
        ShapeRoundedView outRoundLay, CytavexTextView priceText) {
      this.rootView = rootView;
      this.buttonRound = buttonRound;
      this.dateItem = dateItem;
      this.dateText = dateText;
      this.dayText = dayText;
      this.outRoundLay = outRoundLay;
      this.priceText = priceText;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers can use it without
     * a cast.
     */
    public ConstraintLayout getRootLayout() {
      return rootView;
    }

    @Override
    public View getRoot() {
      return rootView;
    }
  }
