package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Keeps the bus and flight insurance containers side by side, so one binding serves both modes and
 * callers choose which container to show.
 */
public final class TravelInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout busContainerTravelInsurance;

  @NonNull
  public final CytavexTextView clickTravelInsurance;

  @NonNull
  public final CytavexTextView closeButton;

  @NonNull
  public final CytavexTextView flightClickTravelInsurance;

  @NonNull
  public final LinearLayout flightContainerTravelInsurance;

  @NonNull
  public final CytavexTextView flightWhatAssuranceCancellationContentTextview;

  @NonNull
  public final CytavexTextView flightWhatAssuranceCancellationLabelTextview;

  @NonNull
  public final CytavexTextView flightWhatAssuranceCancellationSublabelTextview;

  @NonNull
  public final CytavexTextView upsellTitle;

  /**
   * Argument order differs from nothing in the fields but must match call sites by type; several
   * parameters share CytavexTextView, so swapping two of them compiles silently and wires the wrong
   * views.
   */
  public TravelInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout busContainerTravelInsurance,
      @NonNull CytavexTextView clickTravelInsurance, @NonNull CytavexTextView closeButton,
      @NonNull CytavexTextView flightClickTravelInsurance,
      @NonNull LinearLayout flightContainerTravelInsurance,
      @NonNull CytavexTextView flightWhatAssuranceCancellationContentTextview,
      @NonNull CytavexTextView flightWhatAssuranceCancellationLabelTextview,
      @NonNull CytavexTextView flightWhatAssuranceCancellationSublabelTextview,
      @NonNull CytavexTextView upsellTitle) {
    this.rootView = rootView;
    this.busContainerTravelInsurance = busContainerTravelInsurance;
    this.clickTravelInsurance = clickTravelInsurance;
    this.closeButton = closeButton;
    this.flightClickTravelInsurance = flightClickTravelInsurance;
    this.flightContainerTravelInsurance = flightContainerTravelInsurance;
    this.flightWhatAssuranceCancellationContentTextview = flightWhatAssuranceCancellationContentTextview;
    this.flightWhatAssuranceCancellationLabelTextview = flightWhatAssuranceCancellationLabelTextview;
    this.flightWhatAssuranceCancellationSublabelTextview = flightWhatAssuranceCancellationSublabelTextview;
    this.upsellTitle = upsellTitle;
  }

  /**
   * Returns the root as a View, so callers needing LinearLayout methods must cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
