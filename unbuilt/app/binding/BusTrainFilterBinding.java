package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds a bus half and a train half that mirror each other, each with the same set of views, under
 * a LinearLayout root.
 */
public final class BusTrainFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexImageView busAwesomeCheckCircle;

  @NonNull
  public final CytavexTextView busCheapestJourneyTextview;

  @NonNull
  public final CytavexTextView busCurrencyTextview;

  @NonNull
  public final CytavexTextView busCurrencyTextviewEng;

  @NonNull
  public final CytavexTextView busFastestJourneyTextview;

  @NonNull
  public final CytavexImageView evraRixImageview;

  /**
   * Each half has both a cover layout and an inner price-and-duration layout. These are distinct
   * fields, so setting the visibility of one does not change the field reference of the other.
   */
  @NonNull
  public final LinearLayout busPriceAndDurationCoverLayout;

  @NonNull
  public final LinearLayout busPriceAndDurationLayout;

  @NonNull
  public final View busesBottomView;

  /**
   * The "only buses" and "only trains" buttons are ConstraintLayouts rather than button widgets.
   */
  @NonNull
  public final ConstraintLayout buttonFilterBusesOnly;

  @NonNull
  public final ConstraintLayout buttonFilterTrainsOnly;

  @NonNull
  public final CytavexTextView onlyBusJourneysFilterTextview;

  @NonNull
  public final CytavexTextView onlyTrainJourneysFilterTextview;

  @NonNull
  public final CytavexImageView trainAwesomeCheckCircle;

  @NonNull
  public final CytavexTextView trainCheapestJourneyTextview;

  @NonNull
  public final CytavexTextView trainCurrencyTextview;

  @NonNull
  public final CytavexTextView trainCurrencyTextviewEng;

  @NonNull
  public final CytavexTextView trainFastestJourneyTextview;

  @NonNull
  public final CytavexImageView trainFilterImageview;

  @NonNull
  public final LinearLayout trainPriceAndDurationCoverLayout;

  @NonNull
  public final LinearLayout trainPriceAndDurationLayout;

  @NonNull
  public final View trainsBottomView;

  /**
   * Parameters are alphabetical, so all bus views come before all train views. The two halves have
   * identical types in the same order, so passing bus views into train slots, or the reverse,
   * compiles without error.
   */
  public BusTrainFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexImageView busAwesomeCheckCircle,
      @NonNull CytavexTextView busCheapestJourneyTextview, @NonNull CytavexTextView busCurrencyTextview,
      @NonNull CytavexTextView busCurrencyTextviewEng,
      @NonNull CytavexTextView busFastestJourneyTextview,
      @NonNull CytavexImageView evraRixImageview,
      @NonNull LinearLayout busPriceAndDurationCoverLayout,
      @NonNull LinearLayout busPriceAndDurationLayout, @NonNull View busesBottomView,
      @NonNull ConstraintLayout buttonFilterBusesOnly,
      @NonNull ConstraintLayout buttonFilterTrainsOnly,
      @NonNull CytavexTextView onlyBusJourneysFilterTextview,
      @NonNull CytavexTextView onlyTrainJourneysFilterTextview,
      @NonNull CytavexImageView trainAwesomeCheckCircle,
      @NonNull CytavexTextView trainCheapestJourneyTextview,
      @NonNull CytavexTextView trainCurrencyTextview,
      @NonNull CytavexTextView trainCurrencyTextviewEng,
      @NonNull CytavexTextView trainFastestJourneyTextview,
      @NonNull CytavexImageView trainFilterImageview,
      @NonNull LinearLayout trainPriceAndDurationCoverLayout,
      @NonNull LinearLayout trainPriceAndDurationLayout, @NonNull View trainsBottomView) {
    this.rootView = rootView;
    this.busAwesomeCheckCircle = busAwesomeCheckCircle;
    this.busCheapestJourneyTextview = busCheapestJourneyTextview;
    this.busCurrencyTextview = busCurrencyTextview;
    this.busCurrencyTextviewEng = busCurrencyTextviewEng;
    this.busFastestJourneyTextview = busFastestJourneyTextview;
    this.evraRixImageview = evraRixImageview;
    this.busPriceAndDurationCoverLayout = busPriceAndDurationCoverLayout;
    this.busPriceAndDurationLayout = busPriceAndDurationLayout;
    this.busesBottomView = busesBottomView;
    this.buttonFilterBusesOnly = buttonFilterBusesOnly;
    this.buttonFilterTrainsOnly = buttonFilterTrainsOnly;
    this.onlyBusJourneysFilterTextview = onlyBusJourneysFilterTextview;
    this.onlyTrainJourneysFilterTextview = onlyTrainJourneysFilterTextview;
    this.trainAwesomeCheckCircle = trainAwesomeCheckCircle;
    this.trainCheapestJourneyTextview = trainCheapestJourneyTextview;
    this.trainCurrencyTextview = trainCurrencyTextview;
    this.trainCurrencyTextviewEng = trainCurrencyTextviewEng;
    this.trainFastestJourneyTextview = trainFastestJourneyTextview;
    this.trainFilterImageview = trainFilterImageview;
    this.trainPriceAndDurationCoverLayout = trainPriceAndDurationCoverLayout;
    this.trainPriceAndDurationLayout = trainPriceAndDurationLayout;
    this.trainsBottomView = trainsBottomView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
