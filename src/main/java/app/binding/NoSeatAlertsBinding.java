package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binding for the view shown when there are no seat alerts, with a ConstraintLayout root.
 */
public final class NoSeatAlertsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout noAlertsLayout;

  public final CytavexImageView noSeatAlertsInfoImageView;

  public final MaterialCardView noSeatAlertsInfoLayout;

  public final CytavexTextView noSeatAlertsTextView;

  public final CytavexTextView seatItemActiveAlertsHeaderTextView;

  /**
   * The order of the parameters differs from the order of the fields: the MaterialCardView comes
   * before the CytavexImageView. Because the two have different types, a mix-up here fails at
   * compile time instead of at run time.
   */
  public NoSeatAlertsBinding(ConstraintLayout rootView, ConstraintLayout noAlertsLayout,
      MaterialCardView noSeatAlertsInfoLayout, CytavexImageView noSeatAlertsInfoImageView,
      CytavexTextView noSeatAlertsTextView, CytavexTextView seatItemActiveAlertsHeaderTextView) {
    this.rootView = rootView;
    this.noAlertsLayout = noAlertsLayout;
    this.noSeatAlertsInfoImageView = noSeatAlertsInfoImageView;
    this.noSeatAlertsInfoLayout = noSeatAlertsInfoLayout;
    this.noSeatAlertsTextView = noSeatAlertsTextView;
    this.seatItemActiveAlertsHeaderTextView = seatItemActiveAlertsHeaderTextView;
  }

  /**
   * The same object as getRoot, but typed as a ConstraintLayout.
   */
  public final ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
