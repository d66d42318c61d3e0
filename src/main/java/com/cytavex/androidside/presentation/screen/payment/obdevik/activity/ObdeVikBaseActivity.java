/*
 * Builds the list rows and price summary for a flight checkout screen, and runs its
 * billing-address section. onCreate binds three section bindings onto one inflated root and gets
 * three view models from injected factories. It then wires the billing checkbox, links and form
 * dialog so that the chosen BillingInformation is mirrored on viewModel.checkoutRequest. The
 * billingInformation field is shared between the checkbox listener, the form result handler and
 * the saved-address observer. createJourneyItems and createPassengerSummaries are not called in
 * this class; the promotion flags and passengerTotalPrice they set reflect only the most recent
 * call.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import androidx.core.text.HtmlCompat;

import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import analytics.ResultCallback;
import app.common.model.IntentKeys;

import app.booking.FlightSegmentDetails;
import app.booking.PassengerPriceItem;
import app.obdevik.BillingInfoDialog;
import app.payment.flow.FlightCheckoutViewModel;
import app.payment.flow.ObdeVikViewModelFactory;
import app.currency3.CurrencyViewModel;
import app.currency3.CurrencyViewModelFactory;
import app.masterpass.presenter.MasterpassViewModel;
import app.callbacks2.MasterpassViewModelFactory;
import app.ticket.NameDisplayMode;

import app.binding.BillingAddressBinding;
import app.binding.ContactInfoBinding;
import app.binding.FlightJourneyPricingBinding;
import app.binding.ObdeVikBinding;

import com.cytavex.androidside.domain.entity.AllocatePassenger;
import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.domain.entity.Flight;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;


/**
 * Abstract checkout screen base: subclasses inherit the binding inflation, the three view models
 * and the billing wiring set up in onCreate.
 */
public abstract class ObdeVikBaseActivity extends CytavexActivity<ObdeVikBinding> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Read when onCreate builds the view models after super.onCreate, so it must have been
     * injected by then.
     */
    @Inject
    ObdeVikViewModelFactory viewModelFactory;

    @Inject
    MasterpassViewModelFactory masterpassViewModelFactory;

    @Inject
    CurrencyViewModelFactory currencyViewModelFactory;

    /**
     * Assigned in onCreate; the billing helpers below dereference viewModel and billingBinding, so
     * they work only after onCreate has run.
     */
    public FlightCheckoutViewModel viewModel;
    public MasterpassViewModel masterpassViewModel;
    public CurrencyViewModel currencyViewModel;

    /**
     * Each binds the same root view, giving typed access to one section of the single inflated
     * layout.
     */
    public FlightJourneyPricingBinding contentBinding;
    public ContactInfoBinding passengerInfoBinding;
    public BillingAddressBinding billingBinding;
    /**
     * Sum of base, tax and fee over all passengers; reset and rebuilt by every
     * createPassengerSummaries call.
     */
    public double passengerTotalPrice;

    /**
     * Set by createJourneyItems when a segment has promo; both are cleared at the start of each
     * call, so building the return leg also clears the outbound flag.
     */
    public boolean haveGoingJourneysPromotion;
    public boolean haveReturningJourneysPromotion;

    /**
     * Set true once the form returns an address; nothing in this class sets it back to false.
     */
    public boolean isNewBillingAddressAdded;
    /**
     * Sentinel for selectedIndex meaning no position is chosen.
     */
    public static final int NO_SELECTION = -1;
    public int selectedIndex = NO_SELECTION;
    public ArrayList summaryItems;
    /**
     * Address shown in the selected card; written only by showSelectedBilling, and read to decide
     * whether checking the box reuses it or opens the form.
     */
    public BillingInformation billingInformation;

    /**
     * Builds the rows for one direction of a flight: a header row with the direction label, the
     * first segment's code and its departure date, then for every later segment a layover row
     * before its segment row. The header label is chosen from isRoundTrip, then isReturnJourney.
     */
    public final ArrayList createJourneyItems(@NonNull Flight flight, boolean isReturnJourney, boolean isRoundTrip, @Nullable FlightJourneyDetailsResponse flightJourneyDetailsResponse) {
        haveReturningJourneysPromotion = haveGoingJourneysPromotion = false;

        ArrayList journeysList = new ArrayList();
        String prevSegArline = null;
        for (int i = 0; i < flight.segments.size(); i++) {
            Segment currentSegment = flight.segments.get(i);

            if (currentSegment.promo) {
                if (isReturnJourney) {
                    haveReturningJourneysPromotion = true;
                } else {
                    haveGoingJourneysPromotion = true;
                }
            }

            // The header comes only from the first segment; an empty segment list returns an empty
            // list and leaves both flags false.
            if (i == 0) {
                String itemField1 = FlightTextUtils.getLocalizedHtml(isRoundTrip ? (isReturnJourney ? "journey_list_item_return_label" : "journey_list_item_outbound_label") : "journey_list_item_only_outbound_label") + " (" + currentSegment.code + ")";
                String itemField2 = DateUtils2.format("dd MMMM EEEE", DateUtils2.parse(currentSegment.route.departure, "yyyy-MM-dd'T'HH:mm:ss"));
                journeysList.add(new FlightSegmentDetails(itemField1, itemField2));
            }

            // Layover is this segment's departure minus the previous segment's arrival, both
            // parsed with the same pattern.
            if (i > 0) {
                String departure = currentSegment.route.departure;
                String arrival = flight.segments.get(i - 1).arrival;

                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date d1 = DateUtils2.parseDate(departure, "yyyy-MM-dd'T'HH:mm:ss");
                Date d2 = DateUtils2.parseDate(arrival, "yyyy-MM-dd'T'HH:mm:ss");

                long diff = d1.getTime() - d2.getTime();
                StringBuilder time = new StringBuilder();

                // Split of the millisecond difference, e.g. 93,900,000 ms: minutes 1565 % 60 = 5,
                // hours 26 % 24 = 2, days 1, giving one day, two hours and five minutes.
                long diffMinutes = diff / (60 * 1000) % 60;
                long diffHours = diff / (60 * 60 * 1000) % 24;
                long diffDays = diff / (24 * 60 * 60 * 1000);

                // Zero parts are left out, so a 45-minute layover shows only minutes; each shown
                // part is followed by its localized symbol.
                if (diffDays != 0) {
                    time.append(diffDays).append(FlightTextUtils.getLocalizedHtml("day_symbol")).append(" ");
                }
                if (diffHours != 0) {
                    time.append(diffHours).append(FlightTextUtils.getLocalizedHtml("hour_symbol")).append(" ");
                }
                if (diffMinutes != 0) {
                    time.append(diffMinutes).append(FlightTextUtils.getLocalizedHtml("minute_symbol"));
                }
                String duration = time.toString();

                if (duration != null) {
                    String transferDurationLabel = FlightTextUtils.getLocalizedHtml("flight_payment_flight_transfer_duration_label");
                    journeysList.add(new FlightSegmentDetails(duration + " " + transferDurationLabel));
                }
            }

            // True when this segment's marketing airline equals the previous segment's; false for
            // the first segment, where there is no previous airline.
            boolean operatedBy = false;

            if (prevSegArline != null) {
                operatedBy = prevSegArline.equals(currentSegment.marketingAirline);
                prevSegArline = currentSegment.marketingAirline;
            } else {
                prevSegArline = currentSegment.marketingAirline;
            }

            // With journey details, a single-segment flight uses NAME_AND_DETAIL, the last of
            // several uses DETAIL, and earlier segments use the constructor without a mode;
            // without details only the baggage data is passed.
            if (flightJourneyDetailsResponse != null) {
                if (flight.segments.size() == 1) {
                    journeysList.add(new FlightSegmentDetails(currentSegment, operatedBy, flight.passengerBaggages, flightJourneyDetailsResponse, NameDisplayMode.NAME_AND_DETAIL));
                } else if (i == flight.segments.size() - 1) {
                    journeysList.add(new FlightSegmentDetails(currentSegment, operatedBy, flight.passengerBaggages, flightJourneyDetailsResponse, NameDisplayMode.DETAIL));
                } else {
                    journeysList.add(new FlightSegmentDetails(currentSegment, operatedBy, flight.passengerBaggages, flightJourneyDetailsResponse));
                }
            } else {
                journeysList.add(new FlightSegmentDetails(currentSegment, operatedBy, flight.passengerBaggages));
            }
        }
        return journeysList;
    }

    /**
     * Groups passengers by exact, case-sensitive type string and sums base, tax and fee per group.
     * One PassengerPriceItem is emitted per group present, in the order Adult, Student, Child,
     * Infant, Elderly, then every other type under a localized label. E.g. two adults at 100/20/5
     * and one child at 50/10/0 give Adult(2, 200, 40, 10) and Child(1, 50, 10, 0), with a total of
     * 310.
     */
    public final ArrayList createPassengerSummaries(List<AllocatePassenger> passengers) {
        // Reset so the total covers only this list; an empty list returns no rows and a total of
        // 0.
        passengerTotalPrice = 0;

        ArrayList passengerPriceModels = new ArrayList();

        int adultCount = 0, studentCount = 0, childCount = 0, infantCount = 0, elderlyCount = 0, unknownCount = 0;
        double adultBase = 0, adultTax = 0, adultFee = 0;
        double studentBase = 0, studentTax = 0, studentFee = 0;
        double childBase = 0, childTax = 0, childFee = 0;
        double infantBase = 0, infantTax = 0, infantFee = 0;
        double elderlyBase = 0, elderlyTax = 0, elderlyFee = 0;
        double unknownBase = 0, unknownTax = 0, unknownFee = 0;

        for (AllocatePassenger passenger : passengers) {
            if (passenger.type.equals("Adult")) {
                ++adultCount;
                adultBase += passenger.price.getBase();
                adultTax += passenger.price.getTax();
                adultFee += passenger.price.getFee();
            } else if (passenger.type.equals("Student")) {
                ++studentCount;
                studentBase += passenger.price.getBase();
                studentTax += passenger.price.getTax();
                studentFee += passenger.price.getFee();
            } else if (passenger.type.equals("Child")) {
                ++childCount;
                childBase += passenger.price.getBase();
                childTax += passenger.price.getTax();
                childFee += passenger.price.getFee();
            } else if (passenger.type.equals("Infant")) {
                ++infantCount;
                infantBase += passenger.price.getBase();
                infantTax += passenger.price.getTax();
                infantFee += passenger.price.getFee();
            } else if (passenger.type.equals("Elderly")) {
                ++elderlyCount;
                elderlyBase += passenger.price.getBase();
                elderlyTax += passenger.price.getTax();
                elderlyFee += passenger.price.getFee();
            } else {
                ++unknownCount;
                unknownBase += passenger.price.getBase();
                unknownTax += passenger.price.getTax();
                unknownFee += passenger.price.getFee();
            }
        }

        // Empty groups add no row; every passenger falls in exactly one group, so the total equals
        // the sum over all passengers.
        if (adultCount > 0) {
            passengerPriceModels.add(new PassengerPriceItem(adultCount, "Adult", adultBase, adultTax, adultFee));
            passengerTotalPrice += adultBase + adultTax + adultFee;
        }
        if (studentCount > 0) {
            passengerPriceModels.add(new PassengerPriceItem(studentCount, "Student", studentBase, studentTax, studentFee));
            passengerTotalPrice += studentBase + studentTax + studentFee;
        }
        if (childCount > 0) {
            passengerPriceModels.add(new PassengerPriceItem(childCount, "Child", childBase, childTax, childFee));
            passengerTotalPrice += childBase + childTax + childFee;
        }
        if (infantCount > 0) {
            passengerPriceModels.add(new PassengerPriceItem(infantCount, "Infant", infantBase, infantTax, infantFee));
            passengerTotalPrice += infantBase + infantTax + infantFee;
        }
        if (elderlyCount > 0) {
            passengerPriceModels.add(new PassengerPriceItem(elderlyCount, "Elderly", elderlyBase, elderlyTax, elderlyFee));
            passengerTotalPrice += elderlyBase + elderlyTax + elderlyFee;
        }
        if (unknownCount > 0) {
            String unknown_passenger = FlightTextUtils.getLocalizedHtml("passenger_unknown");
            passengerPriceModels.add(new PassengerPriceItem(unknownCount, unknown_passenger, unknownBase, unknownTax, unknownFee));
            passengerTotalPrice += unknownBase + unknownTax + unknownFee;
        }

        return passengerPriceModels;
    }

    /**
     * Opens the billing form (add, or update when the bundle carries billing JSON) full screen.
     * The callback receives the form's result map when it closes: the entered BillingInformation
     * under IntentKeys.BILLING_INFORMATION, or null when the form was closed without saving.
     */
    public final void showDetailSheet(Bundle bundle, ResultCallback callback) {
        BillingInfoDialog billingDialog = new BillingInfoDialog();
        billingDialog.setFullScreen(true);
        billingDialog.setArguments(bundle);
        billingDialog.setResultDataListener(callback);
        // Shown through this activity's fragment manager, so the dialog follows this activity's
        // lifecycle.
        billingDialog.show(getSupportFragmentManager(), billingDialog.getTag());
    }

    /** The form's bundle: none for a new address (the form prefills from a bundle it is given), the billing JSON to prefill an update. */
    private Bundle billingFormArguments(BillingInformation toUpdate) {
        if (toUpdate == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        // Gson turns the address into a String extra under the same key the form result uses.
        bundle.putString(IntentKeys.BILLING_INFORMATION, new com.google.gson.Gson().toJson(toUpdate));
        return bundle;
    }

    /**
     * The form's answer: a saved BillingInformation becomes the selected billing of the checkout
     * request; nothing entered leaves the selection as it was (and unchecks the box when no
     * billing is selected at all).
     */
    private void onBillingFormResult(java.util.Map<?, ?> result) {
        // A null map, or a value that is not a BillingInformation, counts as nothing entered.
        Object value = result != null ? result.get(IntentKeys.BILLING_INFORMATION) : null;
        if (value instanceof BillingInformation) {
            BillingInformation picked = (BillingInformation) value;
            isNewBillingAddressAdded = true;
            showSelectedBilling(picked);
            billingBinding.selectedItemLayoutId.setVisibility(View.VISIBLE);
            viewModel.checkoutRequest.setBillingInformation(picked);
            // 0 marks an address that came from the form, as against 1 and 2, which the
            // saved-address observer sets.
            viewModel.SELECTED_BILLING_INFO = 0;
        } else if (billingInformation == null) {
            billingBinding.billingToFirmCheckBox.setChecked(false);
        }
    }

    public final void showSelectedBilling(BillingInformation selectedBillingInformation) {
        // Stored first so the edit link and the checkbox listener read the latest address. The
        // radio button is always checked, since the card shows only the selected entry.
        billingInformation = selectedBillingInformation;

        billingBinding.selectedItemId.itemFirmNameTextView.setText(selectedBillingInformation.name);
        billingBinding.selectedItemId.itemTaxIdNumberTextView.setText(selectedBillingInformation.taxNo);
        billingBinding.selectedItemId.itemAddressTextView.setText(selectedBillingInformation.address + "\n" +
                selectedBillingInformation.district + "/" + selectedBillingInformation.city);
        billingBinding.selectedItemId.itemSelectRadioButton.setChecked(true);
        billingBinding.selectedItemId.itemUpdateTextView.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            billingBinding.selectedItemId.itemUpdateTextView.setText(
                    HtmlCompat.fromHtml("<u>" + FlightTextUtils.getLocalizedHtml("edit_label") + "</u>", HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is read here, so it must already be inflated during super.onCreate.
        contentBinding = FlightJourneyPricingBinding.bind(binding.constraintLayoutRoot);
        passengerInfoBinding = ContactInfoBinding.bind(binding.constraintLayoutRoot);
        billingBinding = BillingAddressBinding.bind(binding.constraintLayoutRoot);

        // The assignment inside the call keeps each field and the instance passed to
        // observeBaseViewModel the same.
        observeBaseViewModel(viewModel = new ViewModelProvider(this, viewModelFactory).get(FlightCheckoutViewModel.class));
        observeBaseViewModel(masterpassViewModel = new ViewModelProvider(this, masterpassViewModelFactory).get(MasterpassViewModel.class));
        observeBaseViewModel(currencyViewModel = new ViewModelProvider(this, currencyViewModelFactory).get(CurrencyViewModel.class));

        // The section starts hidden; only the checkbox listener shows it again.
        billingBinding.journeyBillingAddressLayout.setVisibility(View.GONE);

        // Checking the box shows the selected billing card, or opens the form when none is
        // selected yet; unchecking drops the billing from the request.
        billingBinding.billingToFirmCheckBox.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                billingBinding.journeyBillingAddressLayout.setVisibility(View.VISIBLE);
                // Rechecking after a selection restores that address on the request, since
                // unchecking set the request's billing to null.
                if (billingInformation != null) {
                    billingBinding.selectedItemLayoutId.setVisibility(View.VISIBLE);
                    viewModel.checkoutRequest.setBillingInformation(billingInformation);
                } else {
                    billingBinding.selectedItemLayoutId.setVisibility(View.GONE);
                    // With nothing selected, the form opens in add mode; closing it without saving
                    // unchecks the box through onBillingFormResult.
                    showDetailSheet(billingFormArguments(null), this::onBillingFormResult);
                }
            } else {
                billingBinding.journeyBillingAddressLayout.setVisibility(View.GONE);
                viewModel.checkoutRequest.setBillingInformation(null);
            }
        });

        // Toggling the checkbox from the label runs the same listener as tapping the box.
        billingBinding.billingToFirmTextView.setOnClickListener(v ->
                billingBinding.billingToFirmCheckBox.setChecked(!billingBinding.billingToFirmCheckBox.isChecked()));

        // "See all" and "add" both open the form for another address; "edit" opens it prefilled
        // with the selected one.
        billingBinding.billingSeeAllTextView.setOnClickListener(v ->
                showDetailSheet(billingFormArguments(null), this::onBillingFormResult));
        billingBinding.addBillingAddressTextView.setOnClickListener(v ->
                showDetailSheet(billingFormArguments(null), this::onBillingFormResult));
        // billingInformation is read at click time, so the form is prefilled with whichever card
        // is shown then; with none, the arguments are null and the form opens empty.
        billingBinding.selectedItemId.itemUpdateTextView.setOnClickListener(v ->
                showDetailSheet(billingFormArguments(billingInformation), this::onBillingFormResult));

        // Saved addresses are fetched only for a logged-in session; the observer is registered
        // before the fetch is started.
        if (session.isLogin) {
            viewModel.getBillingInformationResponse().observe(this, response -> {
                // A response that is not a List is treated like an empty one; the cast of its
                // elements is unchecked.
                List<BillingInformation> saved = response instanceof List ? (List<BillingInformation>) response : null;
                if (saved == null || saved.isEmpty()) {
                    return;
                }
                if (saved.size() == 1) {
                    // With exactly one saved address, it is selected and placed on the checkout
                    // request straight away, and SELECTED_BILLING_INFO becomes 2.
                    viewModel.SELECTED_BILLING_INFO_SINGLE_ID = saved.get(0).id;
                    viewModel.SELECTED_BILLING_INFO = 2;
                    showSelectedBilling(saved.get(0));
                    viewModel.checkoutRequest.setBillingInformation(saved.get(0));
                    // The listener now finds billingInformation set, so it shows the card rather
                    // than opening the form; if the box was already checked, the listener does not
                    // run.
                    billingBinding.billingToFirmCheckBox.setChecked(true);
                } else {
                    // With several addresses, the first one is offered as the selected card but
                    // the box stays as the user left it; SELECTED_BILLING_INFO becomes 1.
                    viewModel.SELECTED_BILLING_INFO = 1;
                    viewModel.SELECTED_BILLING_INFO_ID = saved.get(0).id;
                    // billingInformation is now set, so a later check of the box reuses this first
                    // address instead of opening the form.
                    showSelectedBilling(saved.get(0));
                }
            });
            // The result arrives through the observer registered above.
            viewModel.fetchBillingInformation();
        }
    }

    @Override
    public final ObdeVikBinding inflateBinding() {
        return ObdeVikBinding.inflate(getLayoutInflater());
    }
}
