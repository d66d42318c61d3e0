/*
 * Drives the billing-address and price-summary parts of a flight payment screen for subclasses to
 * reuse. observeSession builds the two view models and wires the firm-billing checkbox, the add
 * and edit links and the address list. For logged-in sessions it also fills that list from fetched
 * addresses. Every address flow ends the same way: billingAddressItems and
 * selectedBillingAddressIndex are updated together, the adapter gets the list, and the edit link
 * and second divider are shown only while billingInformation is non-null.
 * createPassengerPriceItems and createSegmentItems build display rows and, as side effects, set
 * passengerTotalPrice and haveJourneysPromotion for later reads.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.AllocatePassenger;
import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.domain.entity.DradeLor;
import com.cytavex.androidside.domain.entity.Flight;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.fragment.ObdeVikBillingInfoFragment;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.common.model.IntentKeys;
import base.app.core.presentation.listener.OnResultListener;
import base.app.core.presentation.screen.brandedfare.model.BrandedFareDisplayMode;
import base.app.core.presentation.screen.payment.flight.adapter.BillingAddressAdapter;
import app.booking.SelectableBillingInfo;
import base.app.core.presentation.screen.payment.flight.model.FlightSegmentItem;
import app.booking.PassengerPriceItem;
import base.app.core.presentation.viewmodel.masterpass.MasterpassViewModel;
import app.callbacks2.MasterpassViewModelFactory;
import base.app.core.presentation.viewmodel.payment.FlightPaymentViewModel;
import base.app.core.presentation.viewmodel.payment.FlightPaymentViewModelFactory;
import app.currency2.DateUtils2;
import app.currency2.CurrencyFormatter;
import util.StringResources;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Abstract base. Injection and view binding must finish before observeSession runs, since it
 * dereferences both the injected factories and the bound views.
 */
public abstract class ObdeVikAbstractActivity extends CytavexActivity {

    // region Variables
    public FlightPaymentViewModel viewModel;

    /**
     * Both view models stay null until observeSession builds them from the injected factories.
     */
    public MasterpassViewModel masterpassViewModel;

    // region View Models
    @Inject
    public FlightPaymentViewModelFactory viewModelFactory2;
    // endregion

    @Inject
    public MasterpassViewModelFactory masterpassViewModelFactory;
    // endregion

    // region Class Instances
    public BillingInformation billingInformation;

    /**
     * Set to true only by the add-address link and never cleared in this class;
     * hasSelectedBillingAddress reads it.
     */
    public boolean isNewBillingAddressAdded;
    /**
     * Index into billingAddressItems of the entry marked selected. It is -1 until a list is first
     * filled, and each fill resets it to 0.
     */
    public int selectedBillingAddressIndex = -1;

    /**
     * Raw, unformatted sum of base, tax and fee over every passenger from the latest
     * createPassengerPriceItems call.
     */
    public double passengerTotalPrice;

    public BillingAddressAdapter billingAddressAdapter;
    /**
     * Address entries come first, then one trailing entry built from the no-address label; the add
     * link inserts new addresses at the front.
     */
    public List<SelectableBillingInfo> billingAddressItems;
    /**
     * Reset on each createSegmentItems call, so it reflects only the flight passed most recently.
     */
    public boolean haveJourneysPromotion;
    // endregion

    // region Views
    @BindView(R.id.billing_to_firm_checkBox)
    public CytavexCheckBox billingToFirmCheckBox;

    @BindView(R.id.billing_to_firm_textView)
    public CytavexTextView billingToFirmTextView;

    @BindView(R.id.journey_billing_address_layout)
    public ConstraintLayout billingAddressLayout;

    @BindView(R.id.journey_billing_address_recyclerView)
    public CytavexRecyclerView billingAddressRecyclerView;

    @BindView(R.id.add_billing_address_textView)
    public CytavexTextView addBillingAddressTextView;

    @BindView(R.id.edit_billing_address_textView)
    public CytavexTextView editBillingAddressTextView;

    @BindView(R.id.bill_info_second_divider)
    public View billInfoSecondDivider;

    @BindView(R.id.outbound_journey_branded_fare_detail_layout)
    public MaterialCardView outboundJourneyDradeLorDetailLayout;

    @BindView(R.id.outbound_journey_branded_fare_detail_textView)
    public CytavexTextView outboundJourneyDradeLorDetailTextView;

    @BindView(R.id.return_journey_branded_fare_detail_layout)
    public MaterialCardView returnJourneyDradeLorDetailLayout;

    @BindView(R.id.return_journey_branded_fare_detail_textView)
    public CytavexTextView returnJourneyDradeLorDetailTextView;
    // endregion

    @Override
    public void observeSession(Bundle savedInstanceState) {
        super.observeSession(savedInstanceState);

        // The view models come from ViewModelProvider, so this activity gets the same instances
        // back across configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory2).get(FlightPaymentViewModel.class);
        bindPresenterStreams(viewModel);

        masterpassViewModel = new ViewModelProvider(this, masterpassViewModelFactory).get(MasterpassViewModel.class);
        bindPresenterStreams(masterpassViewModel);

        // Only the checked transition opens the billing dialog; unchecking does nothing here.
        billingToFirmCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {

                showBillingInfoFragment(null, parameters -> {

                    // A null result from the dialog is treated as a cancel, so the box is
                    // unchecked again to match.
                    if (parameters == null) {
                        billingToFirmCheckBox.setChecked(false);
                        return;
                    }

                    billingInformation = (BillingInformation) parameters.get(IntentKeys.BILLING_INFORMATION);

                    // Builds a fresh two-entry list, replacing any earlier one: the entered
                    // address, selected, at index 0 and the no-address entry at index 1.
                    billingAddressItems = new ArrayList<>();
                    billingAddressItems.add(new SelectableBillingInfo(billingInformation, true));
                    billingAddressItems.add(new SelectableBillingInfo(StringResources.getString("flight_payment_billing_no_address_label")));
                    selectedBillingAddressIndex = 0;
                    billingAddressAdapter.setItems(billingAddressItems);

                    billingToFirmCheckBox.setVisibility(View.GONE);
                    billingToFirmTextView.setVisibility(View.GONE);
                    billingAddressLayout.setVisibility(View.VISIBLE);

                    // The edit link and divider follow billingInformation and are hidden while it
                    // is null, because the edit link serializes billingInformation into the
                    // dialog's arguments.
                    if (billingInformation == null) {
                        billInfoSecondDivider.setVisibility(View.GONE);
                        editBillingAddressTextView.setVisibility(View.GONE);
                    }
                    else {
                        billInfoSecondDivider.setVisibility(View.VISIBLE);
                        editBillingAddressTextView.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        // The label toggles the checkbox, so a tap on it runs the same checked-change listener as
        // a tap on the box.
        billingToFirmTextView.setOnClickListener(v -> billingToFirmCheckBox.setChecked(!billingToFirmCheckBox.isChecked()));

        // The adapter is created after the checkbox listener is set but before any listener can
        // fire, so the callbacks above find it set.
        billingAddressAdapter = new BillingAddressAdapter(this);
        // Clears the selected flag on the previous entry before the index moves; reading it first
        // needs a valid index, which every list fill sets to 0. billingInformation then takes the
        // chosen entry's address, and the whole list is redrawn.
        billingAddressAdapter.setOnItemSelectedListener((BillingAddressAdapter.OnItemSelectedListener) adapterPosition -> {
            ((SelectableBillingInfo) billingAddressAdapter.getItem(selectedBillingAddressIndex)).isSelected = false;
            selectedBillingAddressIndex = adapterPosition;

            billingInformation = ((SelectableBillingInfo) billingAddressAdapter.getItem(adapterPosition)).billingInformation;

            billingAddressAdapter.notifyDataSetChanged();

            if (billingInformation == null) {
                billInfoSecondDivider.setVisibility(View.GONE);
                editBillingAddressTextView.setVisibility(View.GONE);
            }
            else {
                billInfoSecondDivider.setVisibility(View.VISIBLE);
                editBillingAddressTextView.setVisibility(View.VISIBLE);
            }
        });

        // Every later list change reaches the screen through setItems or notifyDataSetChanged on
        // this adapter.
        billingAddressRecyclerView.setAdapter(billingAddressAdapter);

        // On a result, adding needs billingAddressItems and a valid selectedBillingAddressIndex
        // already in place, since both are used. The dialog opens with no arguments.
        addBillingAddressTextView.setOnClickListener(v -> showBillingInfoFragment(null, parameters -> {

            if (parameters == null) {
                return;
            }

            billingInformation = (BillingInformation) parameters.get(IntentKeys.BILLING_INFORMATION);

            // The old selection is cleared before the insert shifts the indices. For example, with
            // the entry at 0 selected, it moves to index 1 unselected and the new address sits at
            // 0 selected.
            billingAddressItems.get(selectedBillingAddressIndex).isSelected = false;
            billingAddressItems.add(0, new SelectableBillingInfo(billingInformation, true));
            selectedBillingAddressIndex = 0;
            billingAddressAdapter.setItems(billingAddressItems);

            // Marks that index 0 now holds an address from this link, which
            // hasSelectedBillingAddress treats as not yet selected.
            isNewBillingAddressAdded = true;

            if (billingInformation == null) {
                billInfoSecondDivider.setVisibility(View.GONE);
                editBillingAddressTextView.setVisibility(View.GONE);
            }
            else {
                billInfoSecondDivider.setVisibility(View.VISIBLE);
                editBillingAddressTextView.setVisibility(View.VISIBLE);
            }
        }));

        editBillingAddressTextView.setOnClickListener(v -> {
            Bundle jsonBundle = new Bundle();
            // The current address goes to the dialog as a JSON string under the same key the
            // dialog uses to return its result.
            jsonBundle.putString(IntentKeys.BILLING_INFORMATION, toJson(billingInformation));

            showBillingInfoFragment(jsonBundle, parameters -> {

                if (parameters == null) {
                    return;
                }

                billingInformation = (BillingInformation) parameters.get(IntentKeys.BILLING_INFORMATION);

                // Replaces the selected entry in place, keeping its position and selection, so the
                // index needs no update.
                billingAddressItems.remove(selectedBillingAddressIndex);
                billingAddressItems.add(selectedBillingAddressIndex, new SelectableBillingInfo(billingInformation, true));
                billingAddressAdapter.setItems(billingAddressItems);

                if (billingInformation == null) {
                    billInfoSecondDivider.setVisibility(View.GONE);
                    editBillingAddressTextView.setVisibility(View.GONE);
                }
                else {
                    billInfoSecondDivider.setVisibility(View.VISIBLE);
                    editBillingAddressTextView.setVisibility(View.VISIBLE);
                }
            });
        });

        // Only logged-in sessions load saved addresses.
        if (session.isLogin) {
            viewModel.getBillingInformations().a(this, billingInformationList -> {

                // A null or empty list leaves the current state, including the firm checkbox,
                // untouched.
                if (billingInformationList == null || billingInformationList.isEmpty()) {
                    return;
                }

                // Rebuilds the list from scratch: each fetched address in order, with only the
                // first selected and copied into billingInformation, then the no-address entry
                // last. Three addresses give four entries with index 0 selected.
                billingAddressItems = new ArrayList<>();

                for (int i = 0; i < billingInformationList.size(); i++) {

                    if (i == 0) billingInformation = billingInformationList.get(i);

                    billingAddressItems.add(new SelectableBillingInfo(billingInformationList.get(i), i == 0));
                }

                billingAddressItems.add(new SelectableBillingInfo(StringResources.getString("flight_payment_billing_no_address_label")));
                selectedBillingAddressIndex = 0;
                billingAddressAdapter.setItems(billingAddressItems);

                // Once saved addresses exist, the firm checkbox is replaced by the list, as in the
                // checkbox flow.
                billingToFirmCheckBox.setVisibility(View.GONE);
                billingToFirmTextView.setVisibility(View.GONE);
                billingAddressLayout.setVisibility(View.VISIBLE);
            });

            // A list produced by this fetch replaces whatever the checkbox flow built, since the
            // handler above creates a new list and resets the index.
            viewModel.fetchBillingInformations();
        }
    }

    /**
     * True only when billingInformation is set and the selection is not a freshly added address at
     * index 0. After the add link inserts an address, this returns false until an entry at another
     * index with an address is chosen. With no address added, any non-null selection counts.
     */
    public boolean hasSelectedBillingAddress() {
        return billingInformation != null && (!isNewBillingAddressAdded || selectedBillingAddressIndex != 0);
    }

    /**
     * Groups passengers by exact, case-sensitive type string, counting any other value as unknown,
     * and emits one row per non-empty group after a leading row built with true. Rows follow the
     * fixed order Adult, Student, Child, Infant, Elderly, unknown, and each passenger's type and
     * price must be non-null. For example, two Adults at base 100, tax 20 and fee 5 give one row
     * labelled with 2, formatted totals 200, 40 and 10, and add 250 to passengerTotalPrice. An
     * empty list yields only the leading row and a total of 0.
     */
    public List<PassengerPriceItem> createPassengerPriceItems(List<AllocatePassenger> allocatePassengerList) {
        // Reset first so the total covers only this call's passengers.
        passengerTotalPrice = 0;

        List<PassengerPriceItem> passengerPriceItems = new ArrayList<>();
        passengerPriceItems.add(new PassengerPriceItem(true));

        //TOTAL FARES
        double totalAdultBase = 0;
        double totalAdultTax = 0;
        double totalAdultFee = 0;
        double totalStudentBase = 0;
        double totalStudentTax = 0;
        double totalStudentFee = 0;
        double totalChildBase = 0;
        double totalChildTax = 0;
        double totalChildFee = 0;
        double totalInfantBase = 0;
        double totalInfantTax = 0;
        double totalInfantFee = 0;
        double totalElderlyBase = 0;
        double totalElderlyTax = 0;
        double totalElderlyFee = 0;
        double totalUnknownBase = 0;
        double totalUnknownTax = 0;
        double totalUnknownFee = 0;

        int adultCount = 0;
        int studentCount = 0;
        int childCount = 0;
        int infantCount = 0;
        int elderlyCount = 0;
        int unknownPassengerCount = 0;

        for (AllocatePassenger passenger : allocatePassengerList) {

            if (passenger.type.equals("Adult")) {
                adultCount++;
                totalAdultBase += passenger.price.base;
                totalAdultTax += passenger.price.tax;
                totalAdultFee += passenger.price.fee;
            }
            else if (passenger.type.equals("Student")) {
                studentCount++;
                totalStudentBase += passenger.price.base;
                totalStudentTax += passenger.price.tax;
                totalStudentFee += passenger.price.fee;
            }
            else if (passenger.type.equals("Child")) {
                childCount++;
                totalChildBase += passenger.price.base;
                totalChildTax += passenger.price.tax;
                totalChildFee += passenger.price.fee;
            }
            else if (passenger.type.equals("Infant")) {
                infantCount++;
                totalInfantBase += passenger.price.base;
                totalInfantTax += passenger.price.tax;
                totalInfantFee += passenger.price.fee;
            }
            else if (passenger.type.equals("Elderly")) {
                elderlyCount++;
                totalElderlyBase += passenger.price.base;
                totalElderlyTax += passenger.price.tax;
                totalElderlyFee += passenger.price.fee;
            }
            else {
                unknownPassengerCount++;
                totalUnknownBase += passenger.price.base;
                totalUnknownTax += passenger.price.tax;
                totalUnknownFee += passenger.price.fee;
            }
        }

        if (adultCount > 0) {
            passengerPriceItems.add(new PassengerPriceItem(
                    String.format("%d %s", adultCount, StringResources.getString("passenger_adult")),
                    CurrencyFormatter.formatWithSymbolRounded(totalAdultBase),
                    CurrencyFormatter.formatWithSymbolRounded(totalAdultTax),
                    CurrencyFormatter.formatWithSymbolRounded(totalAdultFee))
            );
            // The total adds the raw doubles, not the formatted strings shown in the row.
            passengerTotalPrice += (totalAdultBase + totalAdultTax + totalAdultFee);
        }

        if (studentCount > 0) {
            passengerPriceItems.add(new PassengerPriceItem(
                    String.format("%d %s", studentCount, StringResources.getString("passenger_student")),
                    CurrencyFormatter.formatWithSymbolRounded(totalStudentBase),
                    CurrencyFormatter.formatWithSymbolRounded(totalStudentTax),
                    CurrencyFormatter.formatWithSymbolRounded(totalStudentFee))
            );
            passengerTotalPrice += (totalStudentBase + totalStudentTax + totalStudentFee);
        }

        if (childCount > 0) {
            passengerPriceItems.add(new PassengerPriceItem(
                    String.format("%d %s", childCount, StringResources.getString("passenger_child")),
                    CurrencyFormatter.formatWithSymbolRounded(totalChildBase),
                    CurrencyFormatter.formatWithSymbolRounded(totalChildTax),
                    CurrencyFormatter.formatWithSymbolRounded(totalChildFee))
            );
            passengerTotalPrice += (totalChildBase + totalChildTax + totalChildFee);
        }

        if (infantCount > 0) {
            passengerPriceItems.add(new PassengerPriceItem(
                    String.format("%d %s", infantCount, StringResources.getString("passenger_infant")),
                    CurrencyFormatter.formatWithSymbolRounded(totalInfantBase),
                    CurrencyFormatter.formatWithSymbolRounded(totalInfantTax),
                    CurrencyFormatter.formatWithSymbolRounded(totalInfantFee))
            );
            passengerTotalPrice += (totalInfantBase + totalInfantTax + totalInfantFee);
        }

        if (elderlyCount > 0) {
            passengerPriceItems.add(new PassengerPriceItem(
                    String.format("%d %s", elderlyCount, StringResources.getString("passenger_elderly")),
                    CurrencyFormatter.formatWithSymbolRounded(totalElderlyBase),
                    CurrencyFormatter.formatWithSymbolRounded(totalElderlyTax),
                    CurrencyFormatter.formatWithSymbolRounded(totalElderlyFee))
            );
            passengerTotalPrice += (totalElderlyBase + totalElderlyTax + totalElderlyFee);
        }

        if (unknownPassengerCount > 0) {
            passengerPriceItems.add(new PassengerPriceItem(
                    String.format("%d %s", unknownPassengerCount, StringResources.getString("passenger_unknown")),
                    CurrencyFormatter.formatWithSymbolRounded(totalUnknownBase),
                    CurrencyFormatter.formatWithSymbolRounded(totalUnknownTax),
                    CurrencyFormatter.formatWithSymbolRounded(totalUnknownFee))
            );
            passengerTotalPrice += (totalUnknownBase + totalUnknownTax + totalUnknownFee);
        }

        return passengerPriceItems;
    }

    /**
     * Opens a new cancelable dialog fragment on each call. A null bundle opens it empty for
     * adding, and a bundle holding the JSON address opens it for editing. The listener is the only
     * path for the result, and every caller here stops on a null result.
     */
    public void showBillingInfoFragment(Bundle jsonContent, OnResultListener listener) {
        ObdeVikBillingInfoFragment fragment = new ObdeVikBillingInfoFragment();
        fragment.setCancelable(true);
        fragment.setArguments(jsonContent);
        fragment.setListener(listener);
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    /**
     * Returns display rows for one direction of travel: a header before the first segment, a
     * transfer-time row before each later segment, and one row per segment. For two segments the
     * order is header, segment 1, transfer, segment 2. Departure and arrival strings are parsed
     * with the yyyy-MM-dd'T'HH:mm:ss pattern.
     */
    public List<FlightSegmentItem> createSegmentItems(Flight flight, boolean isReturnFlight, boolean isReturnFlightExist, DradeLor dradeLor) {

        // Reset here, then set by any segment whose promo flag is true.
        haveJourneysPromotion = false;

        List<FlightSegmentItem> segmentItems = new ArrayList<>();

        String lastMarketingAirline = null;

        for (int i = 0; i < flight.segments.size(); i++) {

            Segment segment = flight.segments.get(i);

            if (segment.promo) {
                haveJourneysPromotion = true;
            }

            if (i == 0) {

                // With no return flight the only-outbound label is used; otherwise isReturnFlight
                // picks the return or outbound label.
                String segmentDirection = isReturnFlightExist ? isReturnFlight ? "journey_list_item_return_label" : "journey_list_item_outbound_label" : "journey_list_item_only_outbound_label";
                String segmentHeader = String.format("%s (%s)", StringResources.getString(segmentDirection), segment.code);
                String segmentDate = DateUtils2.formatDate(
                        DateUtils2.parseDate(segment.route.departure, "yyyy-MM-dd'T'HH:mm:ss"),
                        "dd MMMM EEEE");

                segmentItems.add(new FlightSegmentItem(segmentHeader, segmentDate));
            }

            if (i > 0) {

                Date segmentDepartureDate = DateUtils2.parseDate(segment.route.departure, "yyyy-MM-dd'T'HH:mm:ss");
                // The layover runs from the previous segment's arrival field to this segment's
                // route departure.
                Date lastSegmentArrivalDate = DateUtils2.parseDate(flight.segments.get(i - 1).arrival, "yyyy-MM-dd'T'HH:mm:ss");

                // Truncating divisions turn the millisecond gap into whole seconds, minutes, hours
                // and days. A gap under one minute leaves every unit at zero, so the message is
                // just the transfer label after a space.
                long diffInMs = (segmentDepartureDate.getTime() - lastSegmentArrivalDate.getTime());

                StringBuilder riseUpDownHours = new StringBuilder();

                long diffInSecond = diffInMs / 1000;
                long diffInMinute = diffInSecond / 60;
                long diffInHour = diffInMinute / 60;
                long diffInDay = diffInHour / 24;
                // Days, hours and minutes are split out in turn. For example, a 1 d 2 h 5 min gap
                // is 1565 min and 26 h: hours are reduced to 26 - 24 = 2, then minutes to 1565 -
                // (2 + 1*24)*60 = 5. Minutes are taken off both the days and the leftover hours.
                if (diffInDay != 0) {
                    riseUpDownHours.append(diffInDay).append(StringResources.getString("day_symbol")).append(" ");
                }
                if (diffInHour != 0) {
                    if (diffInDay != 0) {
                        diffInHour = diffInHour - (diffInDay * 24);
                    }
                    if (diffInHour != 0) {
                        riseUpDownHours.append(diffInHour).append(StringResources.getString("hour_symbol")).append(" ");
                    }
                }
                if (diffInMinute != 0) {
                    if (diffInHour != 0 || diffInDay != 0) {
                        diffInMinute = diffInMinute - ((diffInHour + diffInDay * 24) * 60);
                    }
                    if (diffInMinute != 0) {
                        riseUpDownHours.append(diffInMinute).append(StringResources.getString("minute_symbol"));
                    }
                }

                String riseUpDownMessage = riseUpDownHours.toString();

                riseUpDownMessage = String.format("%s %s",
                        riseUpDownMessage,
                        StringResources.getString("flight_payment_flight_transfer_duration_label"));

                segmentItems.add(new FlightSegmentItem(riseUpDownMessage));
            }

            // This is false for the first segment. Otherwise it is true when this segment's
            // marketing airline equals the previous one's, compared before lastMarketingAirline
            // moves on.
            boolean isSameMarketingAirline = false;

            if (lastMarketingAirline != null) {
                isSameMarketingAirline = lastMarketingAirline.equals(segment.marketingAirline);
            }

            lastMarketingAirline = segment.marketingAirline;

            // With a DradeLor, a single segment carries it in NAME_AND_DETAIL mode, the last of
            // several in DETAIL mode, and earlier ones with no mode. Without one, segments carry
            // only the airline flag and baggage data.
            if (dradeLor != null) {

                if (flight.segments.size() == 1) {
                    segmentItems.add(new FlightSegmentItem(segment,
                            isSameMarketingAirline,
                            flight.passengerBaggages,
                            dradeLor,
                            BrandedFareDisplayMode.NAME_AND_DETAIL));
                }

                else if (i == flight.segments.size() - 1) {
                    segmentItems.add(new FlightSegmentItem(segment,
                            isSameMarketingAirline,
                            flight.passengerBaggages,
                            dradeLor,
                            BrandedFareDisplayMode.DETAIL));
                }

                else {
                    segmentItems.add(new FlightSegmentItem(segment,
                            isSameMarketingAirline,
                            flight.passengerBaggages,
                            dradeLor));
                }
            }

            else {
                segmentItems.add(new FlightSegmentItem(segment,
                        isSameMarketingAirline,
                        flight.passengerBaggages));
            }
        }

        return segmentItems;
    }
}
