/*
 * Offers optional travel insurance at checkout, for a bus or a flight depending on the host
 * activity. onAttach picks the mode and takes the host's view model and signals. initOnCreate
 * turns the passengers into counts by type, requests upsell offers and routes the answer to
 * handleUpsellOffers. loadData wires the checkbox, the birth-date list and the detail dialog. The
 * checkbox sends the total insurance price, or 0.0, on updateUpsellPriceSignal, and
 * handleUpsellOffers sends it again when prices arrive while the box is checked. onAttach must run
 * before the other steps because they use the references it stores; onDetach clears them.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import c.m.d.a0;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.FlightJourneyPassenger;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.PassengerCount;
import com.cytavex.androidside.domain.entity.TypeValueModel;
import com.cytavex.androidside.domain.entity.UpsellOffer;
import com.cytavex.androidside.domain.model.UpsellOfferRequestData;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.common.model.IntentKeys;
import app.client.core.presentation.screen.payment.insurance.adapter.BirthDateAdapter;
import app.client.core.presentation.viewmodel.bus.BusPaymentViewModel;
import app.client.core.presentation.viewmodel.flight.FlightPaymentViewModel;
import app.currency2.CurrencyFormatter;
import util.StringResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TravelInsuranceFragment extends CytavexRegularFragment {

    /**
     * Holds the session's bus passenger list itself, not a copy, so sorting it also reorders the
     * session list.
     */
    public List<Passenger> passengers;

    @BindView(R.id.travel_insurance_checkBox) public CytavexCheckBox insuranceCheckBox;
    @BindView(R.id.travel_insurance_cb_textView) public CytavexTextView insuranceCbTextView;
    @BindView(R.id.travel_insurance_detail_textView) public CytavexTextView insuranceDetailTextView;
    @BindView(R.id.travel_insurance_company_textView) public CytavexTextView insuranceCompanyTextView;
    @BindView(R.id.travel_insurance_price_textView) public CytavexTextView priceTextView;
    @BindView(R.id.birth_date_recyclerView) public CytavexRecyclerView birthDateRecyclerView;
    @BindView(R.id.insuranceTopContainer) public MaterialCardView insuranceContainer;

    public BusPaymentViewModel zalmeFenViewModel;
    public FlightPaymentViewModel obdeVikViewModel;

    public BirthDateAdapter birthDateAdapter;

    /**
     * Only an offer whose partner code matches this value is shown.
     */
    public static String UPSELL_PARTNER_CODE_HEPSTAR = "hepstar";
    public String insuranceCode;
    public String insurancePartnerCode;
    /**
     * Per-person price is the first passenger price; the total is the sum of all passenger prices
     * plus the offer's additional price. Both stay null until a matching offer arrives.
     */
    public Double insurancePricePerPerson;
    public Double insuranceTotalPrice;
    public boolean isUpsellResponseExist;

    /**
     * Signals shared with the host activity, set in onAttach and cleared in onDetach.
     */
    public h.a.y.a<Boolean> upsellVisibilitySignal;
    public h.a.y.a<Boolean> upsellResponseSuccessSignal;
    public h.a.y.a<Double> updateUpsellPriceSignal;

    /**
     * Created for a matching offer in handleUpsellOffers; while null, tapping the detail text does
     * nothing.
     */
    public TravelInsurancePolicyDetailDialogFragment dialogFragment;

    /**
     * True only when the host is ZalmeFenActivity.
     */
    public boolean isUpsellForBus;

    @Override
    public void initOnCreate() {

        // Pre-checks the box only when a positive total already exists; a null or 0.0 total leaves
        // it unchanged.
        if (insuranceTotalPrice != null && insuranceTotalPrice > 0)
            insuranceCheckBox.setChecked(true);

        if (isUpsellForBus) {
            String journeyId = String.valueOf(session.selectedGaldaVik.id);
            List<Passenger> passengers = session.busPassengers;
            // Bus requests use the selected journey's id and counts built from the session's bus
            // passengers.
            UpsellOfferRequestData requestData = new UpsellOfferRequestData("Bus", journeyId, buildPassengerCounts(passengers));

            if (isUpsellForBus) {
                zalmeFenViewModel.fetchUpsellOffers(requestData);
            } else {
                obdeVikViewModel.fetchUpsellOffers(requestData);
            }

            // Offers from the bus view model are delivered to handleUpsellOffers with this
            // fragment as owner.
            zalmeFenViewModel.getUpsellOffers().a(this,this::handleUpsellOffers);

        } else {
            // The flight journey id is the host activity's allocation code; the cast holds because
            // onAttach only chooses flight mode for a non-bus host.
            String journeyId = ((ObdeVikActivity)getActivity()).allocateData.allocation.code;
            List<FlightJourneyPassenger> flightPassengers = session.flightJourneyPassengers;

            // One passenger entry per counted passenger of each type
            List<Passenger> busPassengers = new ArrayList<>();
            // For example entries (Adult, 2) and (Child, 1) give three Passenger objects, which
            // buildPassengerCounts turns back into Adult 2 and Child 1.
            for (FlightJourneyPassenger passenger : flightPassengers) {
                for(int i = 0; i < passenger.value; i++){
                    busPassengers.add(new Passenger(passenger.type));
                }
            }

            UpsellOfferRequestData requestData = new UpsellOfferRequestData("Flight", journeyId, buildPassengerCounts(busPassengers));

            if (isUpsellForBus) {
                zalmeFenViewModel.fetchUpsellOffers(requestData);
            } else {
                obdeVikViewModel.fetchUpsellOffers(requestData);
            }

            obdeVikViewModel.getUpsellOffers().a(this,this::handleUpsellOffers);
        }

        // Handled on the main thread because it touches a view. When the offer is hidden,
        // unchecking fires the checkbox listener if the box was checked, which sends a price of
        // 0.0.
        addDisposable(upsellVisibilitySignal.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(isVisible -> {
            if (!isVisible)
                insuranceCheckBox.setChecked(false);
        }));
    }

    @Override
    public void loadData() {
        // Starts with an empty list so the recycler has an adapter before any passengers are
        // known.
        birthDateAdapter = new BirthDateAdapter(getContext());
        birthDateAdapter.setItems(new ArrayList<>());
        birthDateRecyclerView.setAdapter(birthDateAdapter);

        insuranceCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            // For example, checking the box with a total of 45.0 sends 45.0; unchecking it, or
            // checking it before any offer arrived, sends 0.0.
            Double price;

            if (isChecked && insuranceTotalPrice != null)
                price = insuranceTotalPrice;
            else
                price = 0.0;

            updateUpsellPriceSignal.a(price);
            trackInsuranceCheck(isChecked);

            if (isChecked) {
                if (isUpsellForBus) {
                    passengers = session.busPassengers;
                    // Rows follow seat order; each passenger's seat must be non-null for the
                    // comparison.
                    Collections.sort(passengers, (p1, p2) -> p1.seat.compareTo(p2.seat));
                    birthDateAdapter.setItems(passengers);
                }
                birthDateRecyclerView.setVisibility(View.VISIBLE);
            } else {
                birthDateRecyclerView.setVisibility(View.GONE);
            }
        });

        // Rebuilds the birth-date list from the session's bus passengers each time this session
        // stream emits, in bus mode only.
        addDisposable(session.listenBusPassengerGovIdHandler().b(aBoolean -> {
            if (isUpsellForBus) {
                passengers = session.busPassengers;
                Collections.sort(passengers, (p1, p2) -> p1.seat.compareTo(p2.seat));
                birthDateAdapter.setItems(passengers);
            }
        }));

        // The detail dialog opens only while this fragment is visible and an offer has already
        // created it.
        insuranceDetailTextView.setOnClickListener(view -> {
            if (isVisible()) {
                a0 fragmentTransaction = getChildFragmentManager().b();
                if (dialogFragment != null) {
                    dialogFragment.a(fragmentTransaction, dialogFragment.getTag());
                }
            }
        });

        // Tapping the label toggles the box, so the same checkbox listener runs as for a direct
        // tap.
        insuranceCbTextView.setOnClickListener(view -> {
            if (isVisible())
                insuranceCheckBox.setChecked(!insuranceCheckBox.isChecked());
        });
    }

    public String getInsuranceCode(){
        return insuranceCode;
    }

    /**
     * Returns a one-element list of "partnerCode:code", such as "hepstar:X1". In bus mode it
     * returns null when the birth-date adapter reports invalid input; in flight mode it always
     * returns the list.
     */
    public List<String> getSelectedInsurance() {
        List<String> list = null;
        if(isUpsellForBus) {
            if (birthDateAdapter.isValid()) {
                list = new ArrayList<>();
                String str = insurancePartnerCode + ":" + insuranceCode;
                list.add(str);
            }
        } else {
            list = new ArrayList<>();
            String str = insurancePartnerCode + ":" + insuranceCode;
            list.add(str);
        }
        return list;
    }

    public boolean isInsuranceChecked(){
        return insuranceCheckBox.isChecked();
    }

    public boolean isDefaultInsurance(){
        return this.insuranceCode.equals("DEFAULT");
    }

    public boolean hasUpsellResponse() {
        return isUpsellResponseExist;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Any context that is not a ZalmeFenActivity is cast to ObdeVikActivity, so
        // hosting this fragment elsewhere fails on attach.
        if (context instanceof ZalmeFenActivity) {
            isUpsellForBus = true;
            this.zalmeFenViewModel = ((ZalmeFenActivity) context).viewModel;
            this.upsellVisibilitySignal = ((ZalmeFenActivity) context).upsellVisibilitySignal;
            this.updateUpsellPriceSignal = ((ZalmeFenActivity) context).updateUpsellPriceSignal;
            this.upsellResponseSuccessSignal = ((ZalmeFenActivity) context).upsellResponseSuccessSignal;
        } else {
            isUpsellForBus = false;
            this.obdeVikViewModel = ((ObdeVikActivity) context).viewModel;
            this.upsellVisibilitySignal = ((ObdeVikActivity) context).upsellVisibilitySignal;
            this.updateUpsellPriceSignal = ((ObdeVikActivity) context).updateUpsellPriceSignal;
            this.upsellResponseSuccessSignal = ((ObdeVikActivity) context).upsellResponseSuccessSignal;
        }
    }

    @Override
    public void onDetach() {
        // Clears references to the host's objects; a later offer must build a new detail dialog.
        super.onDetach();
        this.zalmeFenViewModel = null;
        this.obdeVikViewModel = null;
        this.upsellVisibilitySignal = null;
        this.dialogFragment = null;
        this.updateUpsellPriceSignal = null;
        this.upsellResponseSuccessSignal = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_travel_insurance;
    }

    /**
     * An empty list hides the insurance card and sends false. A non-empty list sends true even if
     * no offer matches the partner code, and only the first matching offer is used.
     */
    public final void handleUpsellOffers(List<UpsellOffer> offers) {
        if (!offers.isEmpty()) {
            isUpsellResponseExist = true;
            upsellResponseSuccessSignal.a(true);
            for (UpsellOffer offer : offers) {
                if (StringResources.isNullOrEmpty(offer.partnerCode))
                    continue;
                else if (StringResources.isEqual(offer.partnerCode, UPSELL_PARTNER_CODE_HEPSTAR)){
                    insuranceContainer.setVisibility(View.VISIBLE);
                    // The total is reset before summing, so a repeated response does not add to
                    // the previous total.
                    insuranceTotalPrice = 0.0;

                    dialogFragment = new TravelInsurancePolicyDetailDialogFragment();
                    dialogFragment.c(true);
                    Bundle bundle = new Bundle();
                    // The offer data is serialized to JSON here and parsed again by the dialog's
                    // setupContent.
                    bundle.putString(IntentKeys.UPSELL_OFFER_DATA, toJson(offer.data));
                    dialogFragment.setArguments(bundle);

                    this.insurancePricePerPerson = offer.passengerPrices.get(0).value;
                    this.insuranceCode = offer.code;
                    this.insurancePartnerCode = offer.partnerCode;

                    // For example, passenger prices 20.0 and 15.0 with an additional price of 5.0
                    // give a total of 40.0, while the price text shows the per-person 20.0.
                    for (TypeValueModel tvm : offer.passengerPrices)
                        insuranceTotalPrice += (double) tvm.value;

                    insuranceTotalPrice += offer.additionalPrice;

                    priceTextView.setText(String.format(StringResources.getString("payment_travel_insurance_price_text"), CurrencyFormatter.formatCurrentPrice(insurancePricePerPerson)));

                    break;
                }
            }
            // If the box is already checked, the new total is pushed so the host's price reflects
            // it.
            if (insuranceCheckBox.isChecked())
                updateUpsellPriceSignal.a(insuranceTotalPrice);
        } else {
            isUpsellResponseExist = false;
            upsellResponseSuccessSignal.a(false);
            insuranceContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Counts passengers by type, ignoring case; each type must be non-null and unknown types are
     * dropped. Counts are returned in a fixed order, Adult, Infant, Child, Student, Elderly,
     * Veteran, Handicapped, leaving out zeros. For example types "adult", "Pet", "ADULT" and
     * "Child" give [Adult 2, Child 1].
     */
    public final List<PassengerCount> buildPassengerCounts(List<Passenger> passengers) {
        List<PassengerCount> passengerCountList = new ArrayList<>();

        int adultCount = 0;
        int infantCount = 0;
        int childCount = 0;
        int studentCount = 0;
        int elderCount = 0;
        int veteranCount = 0;
        int handicappedCount = 0;

        for (Passenger p : passengers) {
            if (p.type.equalsIgnoreCase("Adult")) {
                adultCount++;
            } else if (p.type.equalsIgnoreCase("Infant")) {
                infantCount++;
            } else if (p.type.equalsIgnoreCase("Child")) {
                childCount++;
            } else if (p.type.equalsIgnoreCase("Student")) {
                studentCount++;
            } else if (p.type.equalsIgnoreCase("Elderly")) {
                elderCount++;
            } else if (p.type.equalsIgnoreCase("Veteran")) {
                veteranCount++;
            } else if (p.type.equalsIgnoreCase("Handicapped")) {
                handicappedCount++;
            }
        }

        if (adultCount > 0)
            passengerCountList.add(new PassengerCount("Adult", adultCount));

        if (infantCount > 0)
            passengerCountList.add(new PassengerCount("Infant", infantCount));

        if (childCount > 0)
            passengerCountList.add(new PassengerCount("Child", childCount));

        if (studentCount > 0)
            passengerCountList.add(new PassengerCount("Student", studentCount));

        if (elderCount > 0)
            passengerCountList.add(new PassengerCount("Elderly", elderCount));

        if (veteranCount > 0)
            passengerCountList.add(new PassengerCount("Veteran", veteranCount));

        if (handicappedCount > 0)
            passengerCountList.add(new PassengerCount("Handicapped", handicappedCount));

        return passengerCountList;
    }

    /**
     * Sends the request to the view model that matches the mode chosen in onAttach.
     */
    public void requestUpsellOffers(UpsellOfferRequestData requestData) {
        if (isUpsellForBus) {
            zalmeFenViewModel.fetchUpsellOffers(requestData);
        } else {
            obdeVikViewModel.fetchUpsellOffers(requestData);
        }
    }

    /*
    Analytics
     */

    public void trackInsuranceCheck(boolean checked) {
        // Sends two events. A bus check, for example, sends "Bus Checkout" / "Insurance" /
        // "Insurance Box Checked" and then "bus_checkout_insurance" with the label
        // "insurance_box_checked" in a bundle.
        String label, event;
        label = checked ? "Insurance Box Checked" : "Insurance Box Unchecked";
        event = isUpsellForBus ? "Bus Checkout" : "Flight Checkout";
        trackEvent(event, "Insurance", label);

        Bundle bundle = new Bundle();
        label = checked ? "insurance_box_checked" : "insurance_box_unchecked";
        event = isUpsellForBus ? "bus_checkout_insurance" : "flight_checkout_insurance";
        bundle.putString("label", label);
        trackEvent(event, bundle);
    }

}
