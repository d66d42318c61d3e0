/*
 * Fragment that fetches a partner upsell offer for the booking's passengers, lists the offer's
 * items and keeps a running extra-price total for the checkout screen. onAttach takes the view
 * model and three signals from the host activity, setupOnCreate builds the passenger-count request
 * and starts the fetch, and loadData observes the result. handleUpsellResponse turns an offer
 * whose partner code is "Muttas" into list items, giving each one a zero price slot and a session
 * request entry, and signals whether such an offer came back. updateAdditionalPrice fills price
 * slots, sums them and publishes the total while the request checkbox is checked, and the checkbox
 * and visibility handlers show, hide and reset the section.
 */
package payment.upsell;

import app.hotel.CheckedChangeListener;

import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;

import app.insurance.BaseMvpFragment;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.payment.PaymentResultCallback;
import app.payment.flow.FlightCheckoutViewModel;
import ui.journey.JourneyListAdapter;

import com.google.android.material.card.MaterialCardView;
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
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.ArrayList;
import java.util.List;

import app.binding.MuttasUpsellBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.json.JSONArray;
import org.json.JSONException;

import signal.UpsellSignal;
import app.util.BuilderStringHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MuttasUpsellFragment extends BaseMvpFragment<MuttasUpsellBinding> {
    /**
     * Set in onAttach from the host activity and nulled in onDetach, so calls made while the
     * fragment is detached hit null.
     */
    private FlightCheckoutViewModel obdeVikViewModel;
    /**
     * The three signals come from the host in onAttach and are nulled in onDetach; the static
     * handlers that publish on them need the fragment attached.
     */
    private UpsellSignal muttasUpsellVisibilitySignal;
    private UpsellSignal muttasUpdateUpsellPriceSignal;
    private UpsellSignal muttasUpsellResponseSuccessSignal;
    /**
     * Built in setupOnCreate and reused unchanged when the checkbox is unchecked, to fetch the
     * offering again.
     */
    public UpsellOfferRequestData requestData;
    /**
     * One entry per seat: a passenger group with value 3 becomes three Passenger objects of that
     * group's type.
     */
    public List<Passenger> passengerList;
    public MuttasStops muttasStops;
    public MuttasRepoValue muttasRepoValue;
    public String muttasParams;
    public JSONArray muttasJsonArray;
    /**
     * The items the adapter shows; replaced by a new list on each matching response.
     */
    public ArrayList muttasItems;
    public UpsellOffer upsellOffer;
    public JourneyListAdapter adapter;
    /**
     * Null until updateAdditionalPrice first runs; onAirportTransferToggled uses that null to
     * publish 0.0 instead of the total.
     */
    private Double additionalPrice;
    /**
     * Sum of itemPrices, recomputed in full on each price update and reset to 0.0 when a matching
     * response rebuilds the list.
     */
    private double totalAdditionalPrice;
    private String partnerCode;
    private String code;
    private String name;
    private String payment;
    private String description;
    /**
     * The matching offer is appended to this list on each matching response.
     */
    public final ArrayList selectedOffers = new ArrayList();
    /**
     * Counts only passengers of the six recognised types; any other type is left out.
     */
    private int passengerCount;
    private boolean isMuttasUpsellResponseExist;
    /**
     * Parallel to the item list: slot i holds unit price times ticket count for item i, or 0.0
     * until that item's price is set.
     */
    public final ArrayList itemPrices = new ArrayList();
    /**
     * Last position passed to updateAdditionalPrice.
     */
    private int globalPosition = 0;
    private final boolean spinnerSelectCheck = false;
    private final boolean quantitySpinnerCheck = false;

    public MuttasUpsellFragment() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public final void setupOnCreate() {
        // The host must be a ObdeVikActivity with allocation data, or this cast or lookup
        // throws.
        String allocationCode = ((ObdeVikActivity)this.requireActivity()).getAllocateData().allocation.code;
        List<FlightJourneyPassenger> passengers = this.session.flightJourneyPassengers;
        List<Passenger> passengerList = new ArrayList<>();
        // A group with type "Child" and value 2 adds two Child passengers; a value of 0 or less
        // adds none.
        for (FlightJourneyPassenger passengerGroup : passengers) {
            for (int i = 0; i < passengerGroup.value; ++i) {
                String type = passengerGroup.type;
                passengerList.add(new Passenger(type));
            }
        }
        this.passengerList = passengerList;
        List<PassengerCount> counts = new ArrayList<>();
        int adultCount = 0, childCount = 0, studentCount = 0;
        int elderlyCount = 0, veteranCount = 0, handicappedCount = 0;
        // Matching is case-insensitive; a type outside the six listed ones adds to no count and so
        // gets no request entry.
        for (Passenger passenger : passengerList) {
            if (passenger.type.equalsIgnoreCase("Adult")) {
                adultCount++;
            } else if (passenger.type.equalsIgnoreCase("Child")) {
                childCount++;
            } else if (passenger.type.equalsIgnoreCase("Student")) {
                studentCount++;
            } else if (passenger.type.equalsIgnoreCase("Elderly")) {
                elderlyCount++;
            } else if (passenger.type.equalsIgnoreCase("Veteran")) {
                veteranCount++;
            } else if (passenger.type.equalsIgnoreCase("Handicapped")) {
                handicappedCount++;
            }
        }

        // Entries are added in a fixed order (Adult, Child, Student, Elderly, Veteran,
        // Handicapped) and only for non-zero counts, so 2 adults and 1 child give a list of two
        // entries.
        if (adultCount > 0) {
            BuilderStringHelper.addPassengerCount(adultCount, "Adult", counts);
        }
        if (childCount > 0) {
            BuilderStringHelper.addPassengerCount(childCount, "Child", counts);
        }
        if (studentCount > 0) {
            BuilderStringHelper.addPassengerCount(studentCount, "Student", counts);
        }
        if (elderlyCount > 0) {
            BuilderStringHelper.addPassengerCount(elderlyCount, "Elderly", counts);
        }
        if (veteranCount > 0) {
            BuilderStringHelper.addPassengerCount(veteranCount, "Veteran", counts);
        }
        if (handicappedCount > 0) {
            BuilderStringHelper.addPassengerCount(handicappedCount, "Handicapped", counts);
        }
        this.requestData = new UpsellOfferRequestData("Flight", allocationCode, counts);
        // Starts the fetch; the result arrives through the observer that loadData registers.
        this.obdeVikViewModel.fetchMuttasUpsellOffering(this.requestData);
        // Each Boolean on the response signal is handled on the main thread by the visibility
        // consumer, which shows or hides the section; the subscription is kept with the fragment's
        // disposables.
        this.addDisposable(this.muttasUpsellResponseSuccessSignal.observeOn(AndroidSchedulers.mainThread()).subscribe(new MuttasVisibilityConsumer(this)));
    }

    @Override
    public final void loadData() {
        // Texts come from localized HTML resources looked up by key.
        this.binding.muttasServiceText.setText(FlightTextUtils.getLocalizedHtml("muttas_service_info_text"));
        this.binding.airportTransferServiceHeader.setText(FlightTextUtils.getLocalizedHtml("muttas_airport_travel_service_header"));
        this.binding.muttasServiceRequestText.setText(FlightTextUtils.getLocalizedHtml("muttas_airport_service_request_text"));
        ImageLoader.loadImageAppContext(this.binding.muttasImageView, "https://assets.example/images/other/partner-logo.png");
        // Observes the fetched offering only while the view lifecycle is active, so results
        // arriving after the view is destroyed are not delivered here.
        this.obdeVikViewModel.getMuttasUpsellOffering().observe(this.getViewLifecycleOwner(), new PaymentResultCallback(1, this));
    }

    /**
     * Hides the progress dialog before inspecting the result. An empty list clears the flag and
     * signals FALSE; a non-empty list with no offer whose partner code equals "Muttas" exactly
     * signals nothing and leaves the flag and items as they were.
     */
    private void handleUpsellResponse(List<UpsellOffer> offers) {
        this.hideProgressDialog();
        if (offers.isEmpty()) {
            this.isMuttasUpsellResponseExist = false;
            this.muttasUpsellResponseSuccessSignal.onNext(Boolean.FALSE);
        } else {
            for (UpsellOffer offer : offers) {
                if (offer.partnerCode.equals("Muttas")) {
                    this.isMuttasUpsellResponseExist = true;
                    this.muttasUpsellResponseSuccessSignal.onNext(Boolean.TRUE);
                    // The shared request list, price list and total are cleared before rebuilding,
                    // so a repeated response does not stack old items.
                    this.session.tempMuttasRequestForFlightPurchase.clear();
                    this.itemPrices.clear();
                    this.totalAdditionalPrice = 0.0;
                    this.muttasItems = new ArrayList();
                    // A new adapter is built on each matching response and bound to the recycler
                    // view in a vertical layout; onUpsellVisibilityChanged later reads this
                    // adapter.
                    this.adapter = new JourneyListAdapter(this.getActivity());
                    this.adapter.setDataList(this.muttasItems);
                    this.binding.muttasItemRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
                    this.binding.muttasItemRecyclerView.setAdapter(this.adapter);
                    int adultCount = 0;
                    int childCount = 0;
                    int studentCount = 0;
                    int elderlyCount = 0;
                    int veteranCount = 0;
                    int handicappedCount = 0;
                    // Recounts from passengerList, so setupOnCreate must have run first; for
                    // example 2 adults, 1 child and 1 passenger of an unknown type give
                    // passengerCount 3.
                    for (Passenger passenger : this.passengerList) {
                        if (passenger.type.equalsIgnoreCase("Adult")) {
                            ++adultCount;
                        } else if (passenger.type.equalsIgnoreCase("Child")) {
                            ++childCount;
                        } else if (passenger.type.equalsIgnoreCase("Student")) {
                            ++studentCount;
                        } else if (passenger.type.equalsIgnoreCase("Elderly")) {
                            ++elderlyCount;
                        } else if (passenger.type.equalsIgnoreCase("Veteran")) {
                            ++veteranCount;
                        } else if (passenger.type.equalsIgnoreCase("Handicapped")) {
                            ++handicappedCount;
                        }
                    }
                    this.passengerCount = adultCount + childCount + studentCount + elderlyCount + veteranCount + handicappedCount;
                    // Together with partnerCode this forms the key returned by getUpsellKey.
                    this.code = "Muttaş Bilet İsteği";
                    this.partnerCode = "Muttas";
                    this.selectedOffers.add(offer);

                    // Each data value must be a String holding a JSON array; a non-String value
                    // throws ClassCastException here.
                    for (KeyValueModel upsellData : offer.data) {
                        String jsonObject = (String)upsellData.value;

                        try {
                            this.muttasJsonArray = new JSONArray(jsonObject);
                            int counter = 0;

                            // The counter restarts at 0 for each data entry, and that index is the
                            // one each MuttasRequestValue is given.
                            for(int i = this.muttasJsonArray.length(); counter < i; ++counter) {
                                String muttasString = this.muttasJsonArray.getJSONObject(counter).toString();
                                // Each array element is parsed into an item with gson; the last
                                // parsed item is also kept in the field.
                                this.muttasRepoValue = this.gson.fromJson(muttasString, MuttasRepoValue.class);
                                this.muttasItems.add(this.muttasRepoValue);
                                this.session.tempMuttasRequestForFlightPurchase.add(new MuttasRequestValue(counter));
                                // One zero-price slot per item, which updateAdditionalPrice
                                // overwrites by position.
                                this.itemPrices.add(0.0);
                                // Every item carries the same passenger count.
                                this.muttasRepoValue.muttasPassengerCount = this.passengerCount;
                            }
                        } catch (JSONException exception) {
                            Log.e("muttasData", "Json oluşturma hata mesajı: " + exception.getLocalizedMessage());
                        }
                    }
                    // Rebinds the list once all items are in.
                    this.adapter.setDataList(this.muttasItems);
                    // The offer already matched "Muttas", so whenever the helper checks accept its
                    // code the loop stops here and later offers are not processed.
                    if (!FlightTextUtils.isNullOrEmpty(offer.partnerCode) && FlightTextUtils.containsIgnoreCase(offer.partnerCode, "Muttas")) {
                        break;
                    }
                }
            }
        }

    }

    /**
     * Both parts are set only by a matching response: before one the key is "null:null", after it
     * "Muttas:Muttaş Bilet İsteği".
     */
    public final String getUpsellKey() {
        return this.partnerCode + ':' + this.code;
    }

    /**
     * Fails only when the checkbox is checked and the total is 1.0 or less, so 1.0 fails and 1.5
     * passes; an unchecked box always passes and hides the error.
     */
    public final boolean validateAdditionalPrice() {
        if (this.binding.muttasServiceRequestCheckBox.isChecked()) {
            if (this.totalAdditionalPrice <= 1.0) {
                this.binding.muttasTravelErrorValidationText.setVisibility(View.VISIBLE);
                this.binding.muttasTravelErrorValidationText.setText(this.getString(R.string.muttas_upsell_price_issue));
                return false;
            }
            this.binding.muttasTravelErrorValidationText.setVisibility(View.GONE);
        } else {
            this.binding.muttasTravelErrorValidationText.setVisibility(View.GONE);
        }

        return true;
    }

    public final boolean isMuttasUpsellResponseExist() {
        return this.isMuttasUpsellResponseExist;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a ObdeVikActivity; the signals and view model are read from it
        // here.
        ObdeVikActivity obdeVikActivity = (ObdeVikActivity) context;
        this.obdeVikViewModel = obdeVikActivity.viewModel;
        this.muttasUpsellVisibilitySignal = obdeVikActivity.getUpsellVisibilitySignal();
        this.muttasUpdateUpsellPriceSignal = obdeVikActivity.getUpsellPriceSignal();
        this.muttasUpsellResponseSuccessSignal = obdeVikActivity.getUpsellResponseSignal();
    }

    /**
     * Drops the references to host-owned objects; the static handlers must not run after this.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        this.muttasUpsellVisibilitySignal = null;
        this.muttasUpdateUpsellPriceSignal = null;
        this.muttasUpsellResponseSuccessSignal = null;
        this.obdeVikViewModel = null;
    }


    /**
     * Called with the fragment and an item's new choice. Example: unit price "12.5" and 3 tickets
     * give 37.5; a unit price that is not a number makes parseDouble throw NumberFormatException.
     */
    public static void updateAdditionalPrice(MuttasUpsellFragment fragment, MuttasRequestValue value, int globalPosition) {
        ArrayList<Object> containerOfItemPrice = fragment.itemPrices;
        fragment.additionalPrice = Double.parseDouble(value.unitPrice) * ((double) value.ticketCount);
        fragment.trackEvent("Flight Checkout", "Muttaş Flight Location Choice", value.stopLocation);
        fragment.trackTicketQuantityChanged(value.ticketCount);
        try {
            // set replaces the slot at globalPosition; when it throws, add inserts there instead,
            // and that add works only when globalPosition equals the list size, appending one
            // slot.
            containerOfItemPrice.set(globalPosition, fragment.additionalPrice);
        }
        catch(Exception exception) {
            containerOfItemPrice.add(globalPosition, fragment.additionalPrice);
        }

        // The total is rebuilt from every slot, so slots [37.5, 0.0, 20.0] give 57.5.
        double resetTotal = 0.0;
        fragment.totalAdditionalPrice = resetTotal;
        for (int i = 0; i < containerOfItemPrice.size(); ++i) {
            double p = (double) containerOfItemPrice.get(i);
            fragment.totalAdditionalPrice += p;
        }
        // With the checkbox unchecked the total is still stored, but it is neither validated nor
        // published.
        if (fragment.binding.muttasServiceRequestCheckBox.isChecked()) {
            if (fragment.totalAdditionalPrice <= 1.0) {
                (fragment.binding.muttasTravelErrorValidationText).setVisibility(View.VISIBLE);
                (fragment.binding.muttasTravelErrorValidationText).setText(fragment.getString(R.string.muttas_upsell_price_issue));
            } else {
                (fragment.binding.muttasTravelErrorValidationText).setVisibility(View.GONE);
            }

            // The total is published even when it failed validation.
            fragment.muttasUpdateUpsellPriceSignal.onNext(fragment.totalAdditionalPrice);
        }

        fragment.globalPosition = globalPosition;
    }


    /**
     * Forwards the visibility value to the host's signal first; unboxing a null visible throws.
     */
    public static void onUpsellVisibilityChanged(MuttasUpsellFragment fragment, Boolean visible) {
        fragment.muttasUpsellVisibilitySignal.onNext(visible);
        if (!visible) {
            // Hiding unchecks the request box and returns before any listener is attached.
            fragment.binding.muttasServiceRequestCheckBox.setChecked(false);
            fragment.binding.fragmentMuttasUpsellRootLayout.setVisibility(View.GONE);
            return;
        }

        fragment.binding.fragmentMuttasUpsellRootLayout.setVisibility(View.VISIBLE);
        // Needs the adapter that handleUpsellResponse builds; gives the adapter a consumer tied to
        // this fragment.
        fragment.adapter.requestData = new MuttasVisibilityConsumer(fragment);

        // The checkbox listener is attached only when the section is shown.
        fragment.binding.muttasServiceRequestCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(4, fragment));
    }

    /**
     * Static entry point to the private handler for callers outside the class; the raw list is
     * passed through unchecked.
     */
    public static void handleUpsellResponse(MuttasUpsellFragment fragment, List list) {
        fragment.handleUpsellResponse(list);
    }

    /**
     * Unchecking hides the route and error views and fetches the offering again with the saved
     * request; checking shows the route view and tracks the choice.
     */
    public static void onAirportTransferToggled(MuttasUpsellFragment fragment, boolean checked) {
        double fallback = 0.0;
        // Publishes the summed price of all items when checked, using 0.0 if no price exists yet,
        // and 0.0 when unchecked.
        fragment.muttasUpdateUpsellPriceSignal.onNext(checked ? fragment.additionalPrice != null ? fragment.totalAdditionalPrice : fallback : 0.0);
        if (!checked) {
            fragment.binding.muttasRouteLayout.setVisibility(View.GONE);
            fragment.binding.muttasTravelErrorValidationText.setVisibility(View.GONE);
            fragment.trackEvent("Flight Checkout", "Airport Transfer", "Muttaş Deselected");
            UpsellOfferRequestData requestData = fragment.requestData;
            fragment.obdeVikViewModel.fetchMuttasUpsellOffering(requestData);
        } else {
            fragment.binding.muttasRouteLayout.setVisibility(View.VISIBLE);
            fragment.trackEvent("Flight Checkout", "Airport Transfer", "Muttaş Selected");
        }
    }

    @Override
    public final MuttasUpsellBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to the container. Each required child is looked up in turn;
        // when one is missing, id still holds that view's resource ID and control drops to the
        // exception below.
        View rootView = inflater.inflate(R.layout.muttas_upsell, container, false);
        int id = R.id.airport_transfer_service_header;
        CytavexTextView airportTransferServiceHeader = (CytavexTextView) ViewBindings.findChildViewById(rootView, id);
        if (airportTransferServiceHeader != null) {
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.fragment_muttas_upsell_root_layout;
            LinearLayout fragmentMuttasUpsellRootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentMuttasUpsellRootLayout != null) {
                id = R.id.muttas_route_layout;
                View muttasRouteLayout = ViewBindings.findChildViewById(rootView, id);
                if (muttasRouteLayout != null) {
                    id = R.id.muttas_image_view;
                    CytavexImageView muttasImageView = (CytavexImageView) ViewBindings.findChildViewById(rootView, id);
                    if (muttasImageView != null) {
                        id = R.id.muttas_item_recycler_view;
                        CytavexRecyclerView muttasItemRecyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (muttasItemRecyclerView != null) {
                            id = R.id.muttas_service_layout;
                            ConstraintLayout muttasServiceLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (muttasServiceLayout != null) {
                                id = R.id.muttas_service_separator;
                                View muttasServiceSeparator = ViewBindings.findChildViewById(rootView, id);
                                if (muttasServiceSeparator != null) {
                                    id = R.id.muttas_service_request_check_box;
                                    CytavexCheckBox muttasServiceRequestCheckBox = (CytavexCheckBox) ViewBindings.findChildViewById(rootView, id);
                                    if (muttasServiceRequestCheckBox != null) {
                                        id = R.id.muttas_service_text;
                                        CytavexTextView muttasServiceText = (CytavexTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (muttasServiceText != null) {
                                            id = R.id.muttas_service_request_text;
                                            CytavexTextView muttasServiceRequestText = (CytavexTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (muttasServiceRequestText != null) {
                                                id = R.id.muttas_travel_error_validation_text;
                                                CytavexTextView muttasTravelErrorValidationText = (CytavexTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (muttasTravelErrorValidationText != null) {
                                                    id = R.id.upsellCardViewContent;
                                                    MaterialCardView upsellCardViewContent = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                    if (upsellCardViewContent != null) {
                                                        id = R.id.upsell_card_view_layout;
                                                        ConstraintLayout upsellCardViewLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (upsellCardViewLayout != null) {
                                                            // The root ConstraintLayout is passed twice, as the
                                                            // binding root and as a named view.
                                                            return new MuttasUpsellBinding(root, airportTransferServiceHeader, root, fragmentMuttasUpsellRootLayout, muttasRouteLayout, muttasImageView, muttasItemRecyclerView, muttasServiceLayout, muttasServiceSeparator, muttasServiceRequestCheckBox, muttasServiceText, muttasServiceRequestText, muttasTravelErrorValidationText, upsellCardViewContent, upsellCardViewLayout);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reports the resource name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
