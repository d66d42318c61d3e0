package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * The root field is typed as plain View, so unlike some sibling bindings this class offers no
 * typed root accessor.
 */
public final class BusTravelInsuranceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView busTravelInsuranceCardView;

  @NonNull
  public final CytavexTextView busTravelInsuranceStatusHeaderTextView;

  @NonNull
  public final ContentLoadingProgressBar loadingGalriBex;

  @NonNull
  public final CytavexTextView travelInsuranceStatusTextView;

  /**
   * The constructor requires a ConstraintLayout root even though it is stored as View; only
   * getRoot exposes it, widened to View.
   */
  public BusTravelInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView busTravelInsuranceCardView,
      @NonNull CytavexTextView busTravelInsuranceStatusHeaderTextView,
      @NonNull ContentLoadingProgressBar loadingGalriBex,
      @NonNull CytavexTextView travelInsuranceStatusTextView) {
    this.rootView = rootView;
    this.busTravelInsuranceCardView = busTravelInsuranceCardView;
    this.busTravelInsuranceStatusHeaderTextView = busTravelInsuranceStatusHeaderTextView;
    this.loadingGalriBex = loadingGalriBex;
    this.travelInsuranceStatusTextView = travelInsuranceStatusTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
