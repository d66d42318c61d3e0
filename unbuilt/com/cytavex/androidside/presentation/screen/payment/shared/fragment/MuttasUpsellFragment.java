/*
 * onAttach takes the view model and three signals from the host activity. initOnCreate expands the
 * session's journey passengers, requests offers and links their result to onUpsellOffersReceived.
 * For a Muttas offer, that handler parses the offer data into adapter rows, session request
 * entries and zero prices, then passes true to the success signal. The main-thread subscription on
 * that signal shows or hides the layout and wires the checkbox and route listeners. Route changes
 * rebuild the total price sent to the price signal, and the host can read the result through
 * validateMuttasSelection, buildRequestJson and buildPartnerCodes.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.FlightJourneyPassenger;
import com.cytavex.androidside.domain.entity.KeyValueModel;
import com.cytavex.androidside.domain.entity.MuttasRepoValue;
import com.cytavex.androidside.domain.entity.MuttasRequestValue;
import com.cytavex.androidside.domain.entity.MuttasStops;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.PassengerCount;
import com.cytavex.androidside.domain.entity.UpsellOffer;
import com.cytavex.androidside.domain.model.UpsellOfferRequestData;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.mobile.core.ui.screen.payment.shared.adapter.MuttasRequestCallback;
import app.mobile.core.ui.viewmodel.flight.ObdeVikViewModel;
import app.currency2.ImageLoader;
import util.StringResources;

import h.a.y.a;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the Muttas upsell on flight payment. It pulls the offer, fills one list row per returned
 * item and reports price and visibility changes back to the hosting ObdeVikActivity through
 * its signals.
 */
public class MuttasUpsellFragment extends CytavexRegularFragment {
    public ObdeVikViewModel obdeVikViewModel;
    public MuttasRequestCallback muttasAdapter;
    /**
     * Scratch slot for the item being parsed; every parsed row is also kept in muttasRepoValues.
     */
    public MuttasRepoValue muttasRepoValue;
    public UpsellOfferRequestData requestData;
    public a<Boolean> muttasUpsellVisibilitySignal;
    public a<Double> muttasUpdateUpsellPriceSignal;
    public a<Boolean> muttasUpsellResponseSuccessSignal;
    public JSONArray muttasResponseArray;
    public String muttasParams;

    public List<Passenger> passengerList;
    public List<UpsellOffer> upsellOffers = new ArrayList<>();
    public List<MuttasRepoValue> muttasRepoValues;
    /**
     * One price per parsed row, in the same order as muttasRepoValues and the session request
     * list; totalAdditionalPrice is their sum.
     */
    public List<Double> additionalPrices = new ArrayList<>();

    public double totalAdditionalPrice;
    public UpsellOffer upsellOffer;
    public MuttasStops muttasStops;
    /**
     * Price from the latest route change, or null when none was chosen or the box was unchecked.
     */
    public Double additionalPrice;

    public int passengerCount;
    /**
     * Adapter position of the most recent route change.
     */
    public int globalPosition = 0;

    public String payment;
    public String name;
    public String code;
    public String partnerCode;
    public String description;
    public boolean spinnerSelectCheck = false;
    public boolean quantitySpinnerCheck = false;
    public boolean isMuttasUpsellResponseExist;


    /**
     * Handles the offer list from the view model. It acts on the first offer whose partnerCode is
     * "Muttas" and then returns. A non-empty list with no such offer changes nothing, and an empty
     * list passes false to the success signal.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void onUpsellOffersReceived(List<UpsellOffer> upsellOffers) {
        showLoading();
        if (!upsellOffers.isEmpty()) {
            for (UpsellOffer offer : upsellOffers) {

                // Exact, case-sensitive match.
                if (offer.partnerCode.equals("Muttas")) {
                    isMuttasUpsellResponseExist = true;
                    muttasUpsellResponseSuccessSignal.a(true);
                    // Clearing the session entries and prices first keeps them aligned with the
                    // new row list when offers arrive again, for example after unchecking.
                    session.tempMuttasRequestForFlightPurchase.clear();
                    additionalPrices.clear();
                    muttasRepoValues = new ArrayList<>();
                    muttasAdapter = new MuttasRequestCallback(getActivity());
                    muttasAdapter.setItems(muttasRepoValues);
                    muttasRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    muttasRecyclerView.setAdapter(muttasAdapter);
                    passengerCount = countPassengers(passengerList);
                    code = "Muttaş Bilet İsteği";
                    partnerCode = "Muttas";
                    this.upsellOffers.add(offer);

                    for (KeyValueModel keyValueModel : offer.data) {
                        // Each value is cast to String and parsed as a JSON array; a malformed
                        // value is logged, and rows parsed before the error stay.
                        String muttasValue = (String) keyValueModel.value;
                        try {
                            muttasResponseArray = new JSONArray(muttasValue);
                            for (int i = 0; i < muttasResponseArray.length(); i++) {
                                JSONObject muttasItem = muttasResponseArray.getJSONObject(i);
                                muttasRepoValue = fromJson(muttasItem.toString(), MuttasRepoValue.class);
                                muttasRepoValues.add(muttasRepoValue);
                                // i counts within this data value only: two values of two items
                                // each give entries 0, 1, 0, 1.
                                session.tempMuttasRequestForFlightPurchase.add(new MuttasRequestValue(i));
                                // Initial per-item price; replaced once the item's route is chosen
                                double muttasItemPrice = 0;
                                additionalPrices.add(muttasItemPrice);

                                // Every row carries the same total passenger count.
                                muttasRepoValue.muttasPassengerCount = passengerCount;
                            }
                        } catch (JSONException e) {
                            Log.e("muttasData", "Json oluşturma hata mesajı: " + e.getLocalizedMessage());
                        }
                    }
                    muttasAdapter.setItems(muttasRepoValues);

                    if (!StringResources.isNullOrEmpty(offer.partnerCode) && StringResources.isEqual(offer.partnerCode, "Muttas")) {
                        List<KeyValueModel<String>> dataList = offer.data;
                        // Stops here, so later offers in the list are not examined.
                        return;
                    }
                }
            }
        } else {
            isMuttasUpsellResponseExist = false;
            muttasUpsellResponseSuccessSignal.a(false);
        }
    }

    /**
     * Needs onAttach to have run, since the view model and signals come from the host. Passengers
     * are expanded one per seat: journey entries Adult with value 2 and Child with value 1 give
     * three Passenger objects, and from these the offer request is built and sent.
     */
    @Override
    public void initOnCreate() {
        String code = ((ObdeVikActivity) requireActivity()).allocateData.allocation.code;
        List<FlightJourneyPassenger> inputFlightJourneyPassengers = this.session.flightJourneyPassengers;
        List<Passenger> passengers = new ArrayList<>();
        for (FlightJourneyPassenger journeyPassenger : inputFlightJourneyPassengers) {
            for (int i = 0; i < journeyPassenger.value; i++) {
                Passenger addedPassenger = new Passenger(journeyPassenger.type);
                passengers.add(addedPassenger);
            }
        }
        this.passengerList = passengers;
        requestData = new UpsellOfferRequestData("Flight", code, buildPassengerCounts(passengerList));
        requestUpsellOffer(requestData);
        obdeVikViewModel.getUpsellOffers().a(this, this::onUpsellOffersReceived);

        // The subscription is registered through addDisposable and observed on the main thread
        // because its handler changes views.
        addDisposable(muttasUpsellResponseSuccessSignal
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(isMuttasUpsleModuleVisible -> {
                    // The same visibility goes to the host before the local layout changes.
                    muttasUpsellVisibilitySignal.a(isMuttasUpsleModuleVisible);
                    if (!isMuttasUpsleModuleVisible) {
                        // If the box was checked and a listener is set, this runs it with false,
                        // which sends price 0 and requests the offers again.
                        muttasCheckBox.setChecked(false);
                        muttasUpsellRootLayout.setVisibility(View.GONE);
                    } else {
                        muttasUpsellRootLayout.setVisibility(View.VISIBLE);
                        // setupRouteListener uses muttasAdapter, which onUpsellOffersReceived
                        // creates before passing true; both listeners are installed again on each
                        // true value.
                        setupRouteListener();
                        muttasCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            // Checked sends the last route price, or 0 if no route was chosen yet;
                            // unchecked always sends 0.
                            final double price = (isChecked ? (additionalPrice == null ? 0 : additionalPrice) : 0);
                            muttasUpdateUpsellPriceSignal.a(price);
                            if (isChecked) {
                                muttasRouteChooseLayout.setVisibility(View.VISIBLE);
                                trackEvent("Flight Checkout","Airport Transfer", "Muttaş Selected");
                            } else {
                                muttasRouteChooseLayout.setVisibility(View.GONE);
                                muttasErrorMessage.setVisibility(View.GONE);
                                trackEvent("Flight Checkout","Airport Transfer", "Muttaş Deselected");
                                // With the price state cleared, a later re-check sends 0 until a
                                // route is chosen again.
                                additionalPrice = null;
                                totalAdditionalPrice = 0.0D;
                                // Unchecking re-requests the offers to reset the selection
                                requestUpsellOffer(requestData);
                            }
                        });
                    }
                }));
    }

    /**
     * Loads the partner logo into the image view.
     */
    @Override
    public void loadData() {
        ImageLoader.load(muttasImageView, "https://s3.eu-central-1.amazonaws.com/static.cytavex.com/images/other/muttas-logo.png");
    }

    /**
     * Counts passengers whose type matches one of six names, ignoring case; other types are not
     * counted. For example, Adult, adult and Infant give 2.
     */
    public int countPassengers(List<Passenger> passengerList) {
        int countOfAdult = 0;
        int countOfChild = 0;
        int countOfStudent = 0;
        int countOfElderly = 0;
        int countOfVeteran = 0;
        int countOfHandicapped = 0;

        for (Passenger passenger : passengerList) {
            if (passenger.type.equalsIgnoreCase("Adult")) {
                countOfAdult++;
            } else if (passenger.type.equalsIgnoreCase("Child")) {
                countOfChild++;
            } else if (passenger.type.equalsIgnoreCase("Student")) {
                countOfStudent++;
            } else if (passenger.type.equalsIgnoreCase("Elderly")) {
                countOfElderly++;
            } else if (passenger.type.equalsIgnoreCase("Veteran")) {
                countOfVeteran++;
            } else if (passenger.type.equalsIgnoreCase("Handicapped")) {
                countOfHandicapped++;
            }
        }
        return countOfAdult + countOfChild + countOfStudent + countOfElderly + countOfVeteran + countOfHandicapped;
    }

    /**
     * Uses the same matching as countPassengers but returns one PassengerCount per type that has
     * at least one passenger, in the fixed order Adult, Child, Student, Elderly, Veteran,
     * Handicapped. For example, Adult, Child and adult give [Adult 2, Child 1], and an empty list
     * gives an empty result.
     */
    public List<PassengerCount> buildPassengerCounts(List<Passenger> passengerList) {
        List<PassengerCount> result = new ArrayList<>();
        int countOfAdult = 0;
        int countOfChild = 0;
        int countOfStudent = 0;
        int countOfElderly = 0;
        int countOfVeteran = 0;
        int countOfHandicapped = 0;
        for (Passenger passenger : passengerList) {
            if (passenger.type.equalsIgnoreCase("Adult")) {
                countOfAdult++;
            } else if (passenger.type.equalsIgnoreCase("Child")) {
                countOfChild++;
            } else if (passenger.type.equalsIgnoreCase("Student")) {
                countOfStudent++;
            } else if (passenger.type.equalsIgnoreCase("Elderly")) {
                countOfElderly++;
            } else if (passenger.type.equalsIgnoreCase("Veteran")) {
                countOfVeteran++;
            } else if (passenger.type.equalsIgnoreCase("Handicapped")) {
                countOfHandicapped++;
            }
        }
        if (countOfAdult > 0) {
            result.add(new PassengerCount("Adult", countOfAdult));
        }
        if (countOfChild > 0) {
            result.add(new PassengerCount("Child", countOfChild));
        }
        if (countOfStudent > 0) {
            result.add(new PassengerCount("Student", countOfStudent));
        }
        if (countOfElderly > 0) {
            result.add(new PassengerCount("Elderly", countOfElderly));
        }
        if (countOfVeteran > 0) {
            result.add(new PassengerCount("Veteran", countOfVeteran));
        }
        if (countOfHandicapped > 0) {
            result.add(new PassengerCount("Handicapped", countOfHandicapped));
        }
        return result;
    }

    /**
     * Installs the adapter's route-change handler and returns muttasParams as it currently stands.
     */
    public String setupRouteListener() {
        muttasAdapter.setOnRouteChangedListener((value, position) -> {
            // Row price is unit price times ticket count, so "12.5" and 3 give 37.5; a non-numeric
            // unitPrice throws NumberFormatException.
            double calculationUnit = Double.parseDouble(value.unitPrice) * value.ticketCount;
            this.additionalPrice = calculationUnit;
            trackEvent("Flight Checkout", "Muttaş Flight Location Choice", value.stopLocation);
            trackEvent("Airport Transfer", " Muttaş Flight Ticket Quantity Changed", value.ticketCount);
            // set fails for a position past the list end; add then inserts at that position, which
            // still throws if the position exceeds the list size.
            try {
                additionalPrices.set(position, additionalPrice);
            } catch (Exception ex) {
                additionalPrices.add(position, additionalPrice);
            }
            // The total is rebuilt from every row each time, so rows edited earlier keep counting:
            // prices 37.5 and 0 give 37.5.
            this.totalAdditionalPrice = 0.0D;
            for (int i = 0; i < this.additionalPrices.size(); i++) {
                Object price = this.additionalPrices.get(i);
                double newPrice = (double) price;
                this.totalAdditionalPrice += newPrice;
            }
            // Price and error text change only while the box is checked; a total of 1.0 or less
            // shows the error.
            if (muttasCheckBox.isChecked()) {
                if (this.totalAdditionalPrice <= 1.0D) {
                    muttasErrorMessage.setVisibility(View.VISIBLE);
                    muttasErrorMessage.setText(getString(R.string.muttas_error_text));
                } else {
                    muttasErrorMessage.setVisibility(View.GONE);
                }
                muttasUpdateUpsellPriceSignal.a(this.totalAdditionalPrice);
            }
            this.globalPosition = position;
        });
        return this.muttasParams;
    }

    /**
     * Turns each session request entry into a JSON object with ten fields, in list order, and
     * returns the array text. An entry whose put fails is logged and left out, and an empty list
     * gives "[]".
     */
    public String buildRequestJson() {
        JSONArray muttasRequestArray = new JSONArray();
        for (MuttasRequestValue muttasRepoData : session.tempMuttasRequestForFlightPurchase) {
            JSONObject muttasObject = new JSONObject();
            try {
                muttasObject.put("airportName", muttasRepoData.airportName);
                muttasObject.put("iataCode", muttasRepoData.iataCode);
                muttasObject.put("airportCode", muttasRepoData.airportCode);
                muttasObject.put("isTowardsAirport", muttasRepoData.isTowardsAirport);
                muttasObject.put("isForReturnFlight", muttasRepoData.isForReturnFlight);
                muttasObject.put("stopCode", muttasRepoData.stopCode);
                muttasObject.put("stopLocation", muttasRepoData.stopLocation);
                muttasObject.put("ticketCount", muttasRepoData.ticketCount);
                muttasObject.put("unitPrice", muttasRepoData.unitPrice);
                muttasObject.put("departureTime", muttasRepoData.departureTime);
                muttasRequestArray.put(muttasObject);
            } catch (JSONException e) {
                Log.e("Muttaş Json Error", e.getLocalizedMessage());
            }
        }
        return muttasRequestArray.toString();
    }

    /**
     * Returns a single "partnerCode:code" entry; before a Muttas offer has been handled, both
     * fields are null and the entry is "null:null".
     */
    public List<String> buildPartnerCodes() {
        List<String> partnerCodes = new ArrayList<>();
        partnerCodes.add(this.partnerCode + ":" + this.code);
        return partnerCodes;
    }

    /**
     * Passes when the box is unchecked, or when it is checked with a total above 1.0, hiding the
     * error text in both cases. Otherwise it shows the error and fails: a checked box with total
     * 1.0 fails, and with 1.5 it passes.
     */
    public boolean validateMuttasSelection() {
        if (muttasCheckBox.isChecked()) {
            if (totalAdditionalPrice <= 1.0) {
                muttasErrorMessage.setVisibility(View.VISIBLE);
                muttasErrorMessage.setText(getString(R.string.muttas_error_text));
                return false;
            }
            muttasErrorMessage.setVisibility(View.GONE);
            return true;
        }
        muttasErrorMessage.setVisibility(View.GONE);
        return true;
    }

    /**
     * Assumes the host is ObdeVikActivity. Any other host throws ClassCastException here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The view model and all three signals come from the host, so host and fragment share the
        // same objects.
        obdeVikViewModel = ((ObdeVikActivity) context).viewModel;
        muttasUpsellVisibilitySignal = ((ObdeVikActivity) context).muttasUpsellVisibilitySignal;
        muttasUpdateUpsellPriceSignal = ((ObdeVikActivity) context).muttasUpdateUpsellPriceSignal;
        muttasUpsellResponseSuccessSignal = ((ObdeVikActivity) context).muttasUpsellResponseSuccessSignal;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Nulled so the fragment keeps no references to host objects once detached.
        obdeVikViewModel = null;
        muttasUpsellVisibilitySignal = null;
        muttasUpdateUpsellPriceSignal = null;
        muttasUpsellResponseSuccessSignal = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_muttas_upsell;
    }

    public boolean isMuttasChecked() {
        return muttasCheckBox.isChecked();
    }

    /**
     * True only after a Muttas offer was handled; an empty offer list sets it false, and other
     * lists leave it unchanged.
     */
    public boolean hasMuttasUpsellResponse() {
        return isMuttasUpsellResponseExist;
    }

    public void requestUpsellOffer(UpsellOfferRequestData data) {
        // Results come back through the offers object that initOnCreate links to
        // onUpsellOffersReceived.
        obdeVikViewModel.fetchUpsellOffers(data);
    }

    /**
     * The view fields below are set by MuttasUpsellFragment_ViewBinding and are null before
     * binding and after unbind.
     */
    @BindView(R.id.fragment_muttas_upsell_root_layout)
    public ConstraintLayout muttasUpsellRootLayout;

    @BindView(R.id.muttas_check_layout)
    public LinearLayout muttasCheckLayout;

    @BindView(R.id.muttas_imageView)
    public CytavexImageView muttasImageView;

    @BindView(R.id.muttas_service_request_checkBox)
    public CytavexCheckBox muttasCheckBox;

    @BindView(R.id.muttas_routeLayout)
    public ConstraintLayout muttasRouteChooseLayout;

    @BindView(R.id.muttas_item_recyclerView)
    public CytavexRecyclerView muttasRecyclerView;

    @BindView(R.id.muttas_travel_error_validation_text)
    public CytavexTextView muttasErrorMessage;

    @BindView(R.id.muttas_service_text)
    public CytavexTextView serviceText;
}
