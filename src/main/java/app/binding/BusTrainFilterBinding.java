/*
 * Wraps the bus/train filter layout so code can reach its 22 child views through typed fields
 * instead of repeated lookups. inflate builds the tree from R.layout.bus_train_filter, may add it
 * to a parent, and passes the root to bind. bind finds every child by id, stops with an exception
 * at the first one missing, and then calls the constructor. The fields form two parallel sets, one
 * for buses and one for trains: a check icon, cheapest and fastest texts, two currency texts, an
 * image, two price-and-duration layouts, a filter layout, a filter label and a bottom view.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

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

  /**
   * Listed among the bus fields, where the train set has trainFilterImageview. It is looked up by
   * R.id.evra_rix_imageview.
   */
  @NonNull
  public final CytavexImageView evraRixImageview;

  @NonNull
  public final LinearLayout busPriceAndDurationCoverLayout;

  @NonNull
  public final LinearLayout busPriceAndDurationLayout;

  @NonNull
  public final View busesBottomView;

  /**
   * Typed as a ConstraintLayout, not a Button, so any click handling has to be set on the layout
   * itself. The same holds for buttonFilterTrainsOnly.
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
   * Takes the root first, then the 22 children in the same order as the fields, with the bus set
   * first. Each value is stored unchanged, without checks. Many neighbouring parameters share the
   * type CytavexTextView, so a swapped argument still compiles and only shows up at runtime.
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

  /**
   * Returns the LinearLayout root typed as View. This is the same view that inflate may add to its
   * parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from its XML and is not attached
   * anywhere. The caller must add getRoot() itself.
   */
  public static BusTrainFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  public static BusTrainFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the XML without attaching it. attachToRoot true would make inflate return parent
    // instead of the layout root. Attaching is therefore done by hand, so that bind receives the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.bus_train_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a view is missing, the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static BusTrainFilterBinding bind(View rootView) {
    // Lookups run in field order and each one throws at its first miss. For a layout missing
    // several views, only the first missing id is reported.
    CytavexImageView busAwesomeCheckCircle = rootView.findViewById(R.id.bus_awesome_check_circle);
    if (busAwesomeCheckCircle == null) {
      throw missingView(rootView, R.id.bus_awesome_check_circle);
    }
    CytavexTextView busCheapestJourneyTextview = rootView.findViewById(R.id.bus_cheapest_journey_textview);
    if (busCheapestJourneyTextview == null) {
      throw missingView(rootView, R.id.bus_cheapest_journey_textview);
    }
    CytavexTextView busCurrencyTextview = rootView.findViewById(R.id.bus_currency_textview);
    if (busCurrencyTextview == null) {
      throw missingView(rootView, R.id.bus_currency_textview);
    }
    CytavexTextView busCurrencyTextviewEng = rootView.findViewById(R.id.bus_currency_textview_eng);
    if (busCurrencyTextviewEng == null) {
      throw missingView(rootView, R.id.bus_currency_textview_eng);
    }
    CytavexTextView busFastestJourneyTextview = rootView.findViewById(R.id.bus_fastest_journey_textview);
    if (busFastestJourneyTextview == null) {
      throw missingView(rootView, R.id.bus_fastest_journey_textview);
    }
    CytavexImageView evraRixImageview = rootView.findViewById(R.id.evra_rix_imageview);
    if (evraRixImageview == null) {
      throw missingView(rootView, R.id.evra_rix_imageview);
    }
    LinearLayout busPriceAndDurationCoverLayout = rootView.findViewById(R.id.bus_price_and_duration_cover_layout);
    if (busPriceAndDurationCoverLayout == null) {
      throw missingView(rootView, R.id.bus_price_and_duration_cover_layout);
    }
    LinearLayout busPriceAndDurationLayout = rootView.findViewById(R.id.bus_price_and_duration_layout);
    if (busPriceAndDurationLayout == null) {
      throw missingView(rootView, R.id.bus_price_and_duration_layout);
    }
    // Declared as a plain View, so a view of any class with this id satisfies the lookup. The
    // typed lookups above fail with ClassCastException instead if their id names a view of another
    // class.
    View busesBottomView = rootView.findViewById(R.id.buses_bottom_view);
    if (busesBottomView == null) {
      throw missingView(rootView, R.id.buses_bottom_view);
    }
    ConstraintLayout buttonFilterBusesOnly = rootView.findViewById(R.id.button_filter_buses_only);
    if (buttonFilterBusesOnly == null) {
      throw missingView(rootView, R.id.button_filter_buses_only);
    }
    ConstraintLayout buttonFilterTrainsOnly = rootView.findViewById(R.id.button_filter_trains_only);
    if (buttonFilterTrainsOnly == null) {
      throw missingView(rootView, R.id.button_filter_trains_only);
    }
    CytavexTextView onlyBusJourneysFilterTextview = rootView.findViewById(R.id.only_bus_journeys_filter_textview);
    if (onlyBusJourneysFilterTextview == null) {
      throw missingView(rootView, R.id.only_bus_journeys_filter_textview);
    }
    CytavexTextView onlyTrainJourneysFilterTextview = rootView.findViewById(R.id.only_train_journeys_filter_textview);
    if (onlyTrainJourneysFilterTextview == null) {
      throw missingView(rootView, R.id.only_train_journeys_filter_textview);
    }
    CytavexImageView trainAwesomeCheckCircle = rootView.findViewById(R.id.train_awesome_check_circle);
    if (trainAwesomeCheckCircle == null) {
      throw missingView(rootView, R.id.train_awesome_check_circle);
    }
    CytavexTextView trainCheapestJourneyTextview = rootView.findViewById(R.id.train_cheapest_journey_textview);
    if (trainCheapestJourneyTextview == null) {
      throw missingView(rootView, R.id.train_cheapest_journey_textview);
    }
    CytavexTextView trainCurrencyTextview = rootView.findViewById(R.id.train_currency_textview);
    if (trainCurrencyTextview == null) {
      throw missingView(rootView, R.id.train_currency_textview);
    }
    CytavexTextView trainCurrencyTextviewEng = rootView.findViewById(R.id.train_currency_textview_eng);
    if (trainCurrencyTextviewEng == null) {
      throw missingView(rootView, R.id.train_currency_textview_eng);
    }
    CytavexTextView trainFastestJourneyTextview = rootView.findViewById(R.id.train_fastest_journey_textview);
    if (trainFastestJourneyTextview == null) {
      throw missingView(rootView, R.id.train_fastest_journey_textview);
    }
    CytavexImageView trainFilterImageview = rootView.findViewById(R.id.train_filter_imageview);
    if (trainFilterImageview == null) {
      throw missingView(rootView, R.id.train_filter_imageview);
    }
    LinearLayout trainPriceAndDurationCoverLayout = rootView.findViewById(R.id.train_price_and_duration_cover_layout);
    if (trainPriceAndDurationCoverLayout == null) {
      throw missingView(rootView, R.id.train_price_and_duration_cover_layout);
    }
    LinearLayout trainPriceAndDurationLayout = rootView.findViewById(R.id.train_price_and_duration_layout);
    if (trainPriceAndDurationLayout == null) {
      throw missingView(rootView, R.id.train_price_and_duration_layout);
    }
    View trainsBottomView = rootView.findViewById(R.id.trains_bottom_view);
    if (trainsBottomView == null) {
      throw missingView(rootView, R.id.trains_bottom_view);
    }
    // The cast requires the view passed to bind to be a LinearLayout. Any other root throws
    // ClassCastException, and it does so only after all 22 lookups have succeeded.
    return new BusTrainFilterBinding((LinearLayout) rootView, busAwesomeCheckCircle, busCheapestJourneyTextview, busCurrencyTextview, busCurrencyTextviewEng, busFastestJourneyTextview, evraRixImageview, busPriceAndDurationCoverLayout, busPriceAndDurationLayout, busesBottomView, buttonFilterBusesOnly, buttonFilterTrainsOnly, onlyBusJourneysFilterTextview, onlyTrainJourneysFilterTextview, trainAwesomeCheckCircle, trainCheapestJourneyTextview, trainCurrencyTextview, trainCurrencyTextviewEng, trainFastestJourneyTextview, trainFilterImageview, trainPriceAndDurationCoverLayout, trainPriceAndDurationLayout, trainsBottomView);
  }

  /**
   * Returns the exception rather than throwing it, so each call site can write throw
   * missingView(...) and the compiler sees that branch end.
   */
  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName turns the int id into its full name. A missing bus_currency_textview, for
    // example, is reported by a name of the form package:id/bus_currency_textview.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
