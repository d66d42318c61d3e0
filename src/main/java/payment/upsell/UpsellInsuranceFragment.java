/*
 * Shows the cancellation insurance offer on a bus or flight payment screen, prices it and keeps
 * the host activity informed of the choice. onAttach takes the host's signals, setUpsellOffer
 * supplies the offer, and loadData fills the texts from it, computes the prices and wires the
 * check box. Every check box change goes through updateInsuranceSelection, which publishes the
 * price (zero when unchecked or hidden), the selection and the insurance callback. Shared state
 * lives on the session: whether busPassengers is set decides the bus or flight path throughout,
 * and the processed offer and the selection are written back to it.
 */
package payment.upsell;

import app.insurance.BaseMvpFragment;

import app.binding.TravelInsuranceBinding2;

import app.bus.payment.ZalmeFenViewModel;

import app.payment.flow.FlightCheckoutViewModel;

import app.common.model.IntentKeys;

import insurance.InsuranceManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import signal.UpsellSignal;

import app.fonts.FlightTicketComparator;

import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.currency2.LocaleUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.domain.entity.FlightJourneyPassenger;
import com.cytavex.androidside.domain.entity.TypeValueModel;
import com.cytavex.androidside.domain.entity.UpsellOffer;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Upsell card on the bus and flight payment screens. Its signals and insurance callback come from
 * the host activity in onAttach, so it must be attached to ZalmeFenActivity or
 * ObdeVikActivity; any other context fails the cast.
 */
public class UpsellInsuranceFragment extends BaseMvpFragment<TravelInsuranceBinding2> {

    private TravelInsuranceFragment dialogFragment;
    /**
     * Last non-infant passenger price seen in loadData, or the first listed price when passengers
     * is null; multiplied by a passenger count for totalInsurancePrice.
     */
    private Double insurancePricePerPerson;
    /**
     * Last infant price seen in loadData; a nonzero value switches the flight total to a plain sum
     * of the listed prices.
     */
    private double insurancePricePerPersonForInfant;
    /**
     * Sum of all listed passenger prices plus the offer's additional price; this is the amount
     * published as the upsell price while selected and visible.
     */
    private Double insuranceTotalPrice;
    /**
     * Reset before the infant path adds to it, so a second loadData on the same instance starts
     * from zero.
     */
    private double totalInsurancePrice;
    private boolean symbolOnRight = false;
    private String insuranceCode;
    private String insurancePartnerCode;
    public static String UPSELL_PARTNER_CODE_HEPSTAR = "Hepstar";
    private boolean isUpsellResponseExist = false;
    private ZalmeFenViewModel zalmeFenViewModel;
    private FlightCheckoutViewModel obdeVikViewModel;
    private UpsellSignal<Boolean> upsellVisibilitySignal;
    /**
     * Last value from upsellVisibilitySignal; while false, updateInsuranceSelection publishes a
     * price of zero even if the box is checked.
     */
    private boolean isUpsellVisibilityBool;
    /**
     * Last known selection, replayed by the visibility subscription whenever visibility changes.
     */
    private boolean isUpsellCheckBoxSelected;
    private UpsellSignal<Double> updateUpsellPriceSignal;
    private UpsellSignal<Boolean> upsellResponseSuccessSignal;
    private UpsellSignal<Boolean> upsellCheckSignal;
    private double updatedPrice;
    private UpsellSignal<Boolean> upsellCheckBoxSignal;
    private UpsellSignal<Boolean> upsellCheckBoxSecondSignal;
    /**
     * True while the check state was pushed from upsellCheckBoxSecondSignal. It stops the change
     * from being echoed back on upsellCheckBoxSignal and from being tracked as a flight event, and
     * any deselection clears it.
     */
    private boolean paymentInsuranceValue;
    private UpsellSignal<Boolean> isUpsellSelectedSignal;
    private UpsellSignal<Boolean> upsellHepstarResponseSuccessSignal;
    public InsuranceManager insuranceCallback;
    private boolean isUpsellForBus;
    public ArrayList passengers;
    /**
     * Passed to the bus info dialog and read by updateDetailText.
     */
    private int cancellationInMinutes = 0;
    /**
     * When null, loadData skips all pricing and offer texts.
     */
    private UpsellOffer upsellOffer;

    @Override
    public final TravelInsuranceBinding2 createBinding(LayoutInflater inflater, ViewGroup container) {
        return TravelInsuranceBinding2.inflate(inflater, container, false);
    }

    @Override
    public final void setupOnCreate() {

        // Pre-checks the box when a positive total is already known on this instance.
        if (insuranceTotalPrice != null && insuranceTotalPrice > 0) {
            binding.travelInsuranceCheckBox.setChecked(true);
        }

        addDisposable(isUpsellSelectedSignal.observeOn(AndroidSchedulers.mainThread())
                  .subscribe(isTravelInsuranceSelected -> isUpsellCheckBoxSelected = isTravelInsuranceSelected));

        // A visibility change replays the last known selection, so the published price drops to
        // zero when the card is hidden and comes back when it is shown.
        addDisposable(upsellVisibilitySignal.observeOn(AndroidSchedulers.mainThread()).subscribe(isVisible -> {

            isUpsellVisibilityBool = isVisible;

            UpsellInsuranceFragment.this.updateInsuranceSelection(isUpsellCheckBoxSelected);
        }));
    }

    @Override
    public final void loadData() {
        symbolOnRight = session.activeLanguage.currenciesSymbolOnRight;

        binding.travelInsuranceTitleTextView.setText(FlightTextUtils.getLocalizedHtml("assurance_cancellation_title"));
        binding.travelInsuranceCbTextView.setText(FlightTextUtils.getLocalizedHtml("i_want_cancellation_insurance_label"));
        binding.detailedInformationTitleButton.setText(FlightTextUtils.getLocalizedHtml("detailed_information_label"));
        // Fills the detail text from cancellationInMinutes now; the flight path below overwrites
        // it with the offer's terms.
        updateDetailText();
        binding.detailedInformationTitleButton.setText(FlightTextUtils.getLocalizedHtml("detailed_information_label"));
        binding.travelInsuranceCbTextView.setText(FlightTextUtils.getLocalizedHtml("i_want_cancellation_insurance_label"));
        binding.travelInsurancePriceTextView.setText(FlightTextUtils.getLocalizedHtml("price_cancellation_insurance_label"));


        if (upsellOffer != null) {
            insuranceTotalPrice = 0d;
            dialogFragment = new TravelInsuranceFragment();
            dialogFragment.setFullScreen(true);

            Bundle args = new Bundle();
            args.putString(IntentKeys.UPSELL_OFFER_DATA, gson.toJson(upsellOffer.data));
            insuranceCode = upsellOffer.code;
            insurancePartnerCode = upsellOffer.partnerCode;
            dialogFragment.setArguments(args);

            if (passengers != null) {

                // Each entry overwrites the matching price, so the last infant and last non-infant
                // entries win; e.g. Adult 100, Adult 100, Infant 20 give 100 and 20.
                for (int i = 0; i < upsellOffer.passengerPrices.size(); i++) {

                    if (upsellOffer.passengerPrices.get(i).type.equals("Infant")) {
                        insurancePricePerPersonForInfant = upsellOffer.passengerPrices.get(i).value;

                    } else {
                        insurancePricePerPerson = upsellOffer.passengerPrices.get(i).value;
                    }

                }
            } else {
                // Without passengers only the first listed price is read, so the list cannot be
                // empty here.
                insurancePricePerPerson = upsellOffer.passengerPrices.get(0).value;
            }

            for (TypeValueModel valueModel : upsellOffer.passengerPrices) {
                insuranceTotalPrice += (Double) valueModel.value;
            }

            // With the prices above and an additional price of 5, the total is 100 + 100 + 20 + 5
            // = 225.
            insuranceTotalPrice += upsellOffer.additionalPrice;

            // Unlike insuranceTotalPrice, this total leaves out the additional price; e.g. a
            // per-person price of 100 with 3 bus passengers gives 300.
            if (session.busPassengers != null) {
                // insurance_total_price_amount  bilet sayisi ile insurance kisi basi ücreti çarpip yeni değeri bulucaz
                totalInsurancePrice = insurancePricePerPerson * session.busPassengers.size();
            } else {

                if (insurancePricePerPersonForInfant != 0) {
                    // yetişkin ve bebek var. O yüzden öyle hesap yapıcağız.
                    totalInsurancePrice = 0d;
                    for (TypeValueModel valueModel : upsellOffer.passengerPrices) {
                        totalInsurancePrice += (Double) valueModel.value;
                    }
                } else {
                    // sigorta tekrar hesaplamak için: insurance_total_price_amount  bilet sayisi ile insurance kisi basi ücreti çarpip yeni değeri bulucaz
                    totalInsurancePrice = insurancePricePerPerson * getPassengerCount();
                }
            }

            String priceTextValue;

            // The offer decides whether the price text keeps two decimals or goes through the
            // optional-symbol formatter.
            if (upsellOffer.showPriceDecimal) {
                priceTextValue = CurrencyFormatter.formatTwoDecimals(insuranceTotalPrice);
            } else {
                priceTextValue = CurrencyFormatter.formatOptionalSymbol(insuranceTotalPrice, true);
            }


            // Count shown in the price label, taken from the same source as the multiplication
            // above. The label later follows it with a left-to-right mark so it keeps its
            // direction in right-to-left text.
            int passengerCount = 0;

            if (session.busPassengers != null) {
                passengerCount = session.busPassengers.size();
            } else {
                passengerCount = getPassengerCount();
            }

            String text = "";

            // sembol sağda ise travel insurance info label tl sonra etxt ekliyoruz

            if (symbolOnRight) {

                // For currencies other than TRY/TL, the amount is converted with the journey's
                // currency, taken from selectedGaldaVik when set and otherwise from
                // flightAllocateData, and the symbol follows it. TRY/TL reuse priceTextValue.
                if (!session.currencyReferenceCode.equals("TRY") && !session.currencyReferenceCode.equals("TL")) {
                    // Rounds to two decimals in the default locale, then swaps a comma separator
                    // for a dot so parseDouble accepts it; e.g. 12.5 prints as 12,50 under a comma
                    // locale and parses back as 12.5.
                    double sanInsurance = Double.parseDouble(String.format("%.2f", insuranceTotalPrice).replace(",", "."));
                    if (session.selectedGaldaVik != null) {
                        text = CurrencyFormatter.formatWholeOrDecimal(CurrencyFormatter.convertAndRound(sanInsurance, session.selectedGaldaVik.journey.currency).doubleValue(),
                                LocaleUtils.getCurrentLocale(), 2) + " " + session.currencySymbol;
                    } else {
                        text = CurrencyFormatter.formatWholeOrDecimal(CurrencyFormatter.convertAndRound(sanInsurance, session.flightAllocateData.journey.currency).doubleValue(),
                                LocaleUtils.getCurrentLocale(), 2) + " " + session.currencySymbol;
                    }
                } else {
                    text = priceTextValue + " " + session.currencySymbol;
                }
            } else {
                // sembol solda ise symbol önde text tl sonda ekstra
                if (session.currencyReferenceCode.equals("SAR") || session.currencyReferenceCode.equals("JOD")) {
                    // SAR and JOD show the whole-number total with the symbol after it; e.g. 12.6
                    // rounds to 13.
                    text = CurrencyFormatter.formatOptionalSymbol(Math.round(totalInsurancePrice), true) + " " + session.currencySymbol;

                } else {
                    // Left-side symbols go before the amount; this branch formats
                    // totalInsurancePrice, while the right-side branch formats
                    // insuranceTotalPrice.
                    if (!session.currencyReferenceCode.equals("TRY") && !session.currencyReferenceCode.equals("TL")) {
                        double sanInsurance = Double.parseDouble(String.format("%.2f", totalInsurancePrice).replace(",", "."));
                        if (session.selectedGaldaVik != null) {
                            text = session.currencySymbol + " " + CurrencyFormatter.formatWholeOrDecimal(CurrencyFormatter.convertAndRound(sanInsurance, session.selectedGaldaVik.journey.currency).doubleValue(), LocaleUtils.getCurrentLocale(), 2);
                        } else {
                            text = session.currencySymbol + " " + CurrencyFormatter.formatWholeOrDecimal(CurrencyFormatter.convertAndRound(sanInsurance, session.flightAllocateData.journey.currency).doubleValue(), LocaleUtils.getCurrentLocale(), 2);
                        }
                    } else {
                        text = session.currencySymbol + " " + priceTextValue;
                    }
                }
            }


            // iptalHakKazanma dk yi alıyoruz. busda göstereceğiz. eğer xx dk dan büyükse gözükecek.
            if (session.busPassengers != null) {

                updateDetailText();
            } else {
                String cancellationAllowedHour = null;
                String refundPercent = null;

                // Scans the offer's key/value data for the two terms; a repeated key keeps its
                // last value.
                for (int i = 0; i < upsellOffer.data.size(); i++) {
                    // If a key is missing its value stays null, and the switch below then matches
                    // no case when the language is tr-TR.
                    if (upsellOffer.data.get(i).key.equals("CancellationAllowedHour")) {
                        cancellationAllowedHour = upsellOffer.data.get(i).value;
                    }
                    if (upsellOffer.data.get(i).key.equals("RefundPercent")) {
                        refundPercent = upsellOffer.data.get(i).value;
                    }
                }

                if (session.selectedAppLanguage.equals("tr-TR")) {

                    // Turkish adds a suffix after the number that agrees with how the number is
                    // read, e.g. 90 becomes %90'ını; numbers not listed stay bare.
                    switch (String.valueOf(refundPercent)) {
                        case "70":
                        case "65":
                        case "80":
                        case "55":
                        case "75":
                        case "85":
                            refundPercent += "'ini";

                            break;

                        case "90":
                        case "60":
                            refundPercent += "'ını";

                            break;

                        case "50":
                            refundPercent += "'sini";

                            break;
                    }

                    binding.travelInsuranceDetailTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("flight_travel_insurance_main_text"), cancellationAllowedHour, "%" + refundPercent));

                } else {
                    // Other languages put the percent sign after the number, e.g. 90%.
                    binding.travelInsuranceDetailTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("flight_travel_insurance_main_text"), cancellationAllowedHour, refundPercent + "%"));
                }
            }


            // sigorta bilgi label alt text
            binding.travelInsurancePriceTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("price_cancellation_insurance_label"), text, passengerCount + "\u200e"));

            // Stores the processed offer on the session under the bus or flight slot, then reports
            // a successful upsell response to the host.
            if (session.busPassengers != null) {
                session.busUpsellOffer = upsellOffer;
            } else {
                session.flightUpsellOffer = upsellOffer;
            }

            upsellResponseSuccessSignal.onNext(true);
        }


        addDisposable(upsellCheckSignal.observeOn(AndroidSchedulers.mainThread()).subscribe(
                checkedUpsell -> {
                    // nothing to update in this fragment
                }
        ));

        // A check state pushed from the host is recorded in paymentInsuranceValue before the box
        // is set, so the listener below can tell where the change came from.
        addDisposable(upsellCheckBoxSecondSignal.observeOn(AndroidSchedulers.mainThread()).subscribe(
                isChecked -> {
                    paymentInsuranceValue = isChecked;
                    binding.travelInsuranceCheckBox.setChecked(isChecked);
                }
        ));

        // Every user or programmatic change of the box runs through updateInsuranceSelection;
        // setChecked fires this only when the state actually changes. Bus changes are always
        // tracked, and flight changes only while paymentInsuranceValue is false.
        binding.travelInsuranceCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            UpsellInsuranceFragment.this.updateInsuranceSelection(isChecked);

            if (isChecked) {
                if (session.busPassengers != null) {
                    trackEvent("Bus Checkout", "Cancellation Insurance", "Cancellation Insurance Selected");
                }
            } else if (session.busPassengers != null) {
                trackEvent("Bus Checkout", "Cancellation Insurance", "Cancellation Insurance Deselected");
            }

            if (session.busPassengers == null && !paymentInsuranceValue) {
                if (isChecked) {
                    trackEvent("Flight Checkout", "Cancellation Insurance", "Cancellation Insurance Selected");
                } else {
                    trackEvent("Flight Checkout", "Cancellation Insurance", "Cancellation Insurance Deselected");
                }
            }
        });

        // re-sort the bus passengers whenever a passenger's government id changes
        addDisposable(session.listenBusPassengerGovIdHandler()
                .subscribe(__ -> {
                    // isAdded guards against sorting after detach. The subscription is added to
                    // the disposables, so it ends with this fragment.
                    if (isUpsellForBus && isAdded()) {
                        Collections.sort(session.busPassengers, Comparator.comparing(new PassengerSortKey(0)));
                    }
                }));


        // isVisible keeps the dialog from opening while the fragment is not shown. Bus dialogs get
        // the cancellation minutes, and flight dialogs get the whole offer.
        binding.detailedInformationTitleButton.setOnClickListener(view -> {
            if (isVisible()) {
                TravelInsuranceFragment infoDialog = new TravelInsuranceFragment();
                infoDialog.setFullScreen(false);
                if (session.busPassengers != null) {
                    infoDialog.isFlight = false;
                    infoDialog.setCancellationInMinutes(cancellationInMinutes);
                    trackEvent("Bus Checkout", "Cancellation Insurance", "Cancellation Insurance Policy Viewed");
                } else {
                    infoDialog.isFlight = true;
                    infoDialog.upsellOffer = upsellOffer;
                    trackEvent("Flight Checkout", "Cancellation Insurance", "Cancellation Insurance Policy Viewed");
                }
                infoDialog.show(getActivity().getSupportFragmentManager(), infoDialog.getTag());
            }
        });

        // Tapping the label toggles the box, which triggers the listener above.
        binding.travelInsuranceCbTextView.setOnClickListener(view ->
                binding.travelInsuranceCheckBox.setChecked(!binding.travelInsuranceCheckBox.isChecked()));

        // Runs after the listener is installed, so a preselected offer publishes its price and
        // selection through updateInsuranceSelection.
        if (upsellOffer != null && upsellOffer.upsellChecked) {
            isUpsellCheckBoxSelected = true;
            binding.travelInsuranceCheckBox.setChecked(true);
        }
    }

    public void setCancellationInMinutes(int cancellationInMinutes) {
        this.cancellationInMinutes = cancellationInMinutes;
    }

    /**
     * Uses the minutes template only for a positive value; zero or a negative value falls back to
     * the plain text.
     */
    public void updateDetailText() {

        if (cancellationInMinutes > 0) {
            binding.travelInsuranceDetailTextView.setText(String.format(FlightTextUtils.getLocalizedHtml("assurance_cancellation_content_with_min"), this.cancellationInMinutes));
        } else {
            binding.travelInsuranceDetailTextView.setText(FlightTextUtils.getLocalizedHtml("assurance_cancellation_content"));
        }

    }

    public void updateInsuranceSelection(boolean isTravelInsuranceSelected) {

        // The ternary equals selected && visible; e.g. checked but hidden publishes 0, as does a
        // missing total.
        if ((isTravelInsuranceSelected ? isUpsellVisibilityBool : false)
                && insuranceTotalPrice != null) {
            updatedPrice = insuranceTotalPrice;
        } else {
            updatedPrice = 0d;
        }

        updateUpsellPriceSignal.onNext(updatedPrice);
        session.isTravelInsuranceSelected = isTravelInsuranceSelected;

        // Clearing here means the forward below goes out for any deselection, even one pushed from
        // the host.
        if (!isTravelInsuranceSelected) {
            paymentInsuranceValue = false;
        }
        // Booking paymentta eğer check edilirse bu fragmenti etkileme
        if (!paymentInsuranceValue) {
            upsellCheckBoxSignal.onNext(isTravelInsuranceSelected);
        }

        isUpsellSelectedSignal.onNext(isTravelInsuranceSelected);

        if (isTravelInsuranceSelected) {


            insuranceCallback.isInsuranceCheck.accept(true);

            // Bus selections re-sort the session's passenger list in place.
            if (isUpsellForBus) {
                Collections.sort(session.busPassengers,
                        new FlightTicketComparator(2));
            }

        } else {

            // A deselection tells the callback first and then emits a price of 0 a second time.
            insuranceCallback.isInsuranceCheck.accept(false);
            updatedPrice = 0d;
            updateUpsellPriceSignal.onNext(updatedPrice);
        }
    }

    /**
     * Adds up each entry's value; e.g. values 2 and 1 give 3. A null or empty list gives 0.
     */
    public int getPassengerCount() {
        int passengerCount = 0;
        if (session.flightJourneyPassengers != null && !session.flightJourneyPassengers.isEmpty()) {
            for (FlightJourneyPassenger passenger : session.flightJourneyPassengers) {
                passengerCount += passenger.value;
            }
        }

        return passengerCount;
    }

    /**
     * insuranceCode is assigned only in loadData when an offer is present.
     */
    public boolean isDefaultInsurance() {
        return insuranceCode.equals("DEFAULT");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A bus host sets isUpsellForBus, which enables passenger re-sorting; any other context is
        // handled as the flight host.
        if (context instanceof ZalmeFenActivity) {
            isUpsellForBus = true;
            ZalmeFenActivity zalmeFenActivity = (ZalmeFenActivity) context;
            zalmeFenViewModel = zalmeFenActivity.getZalmeFenViewModel();
            upsellVisibilitySignal = zalmeFenActivity.getUpsellVisibilitySignal();
            updateUpsellPriceSignal = (UpsellSignal) zalmeFenActivity.getUpdateUpsellPriceSignal();
            upsellResponseSuccessSignal = (UpsellSignal) zalmeFenActivity.getUpsellResponseSuccessSignal();
            upsellCheckBoxSignal = (UpsellSignal) zalmeFenActivity.getUpsellCheckBoxSignal();
            upsellCheckSignal = zalmeFenActivity.getUpsellCheckSignal();
            upsellCheckBoxSecondSignal = (UpsellSignal) zalmeFenActivity.getUpsellCheckBoxSecondSignal();
            insuranceCallback = zalmeFenActivity.getInsuranceManager();
            isUpsellSelectedSignal = (UpsellSignal) zalmeFenActivity.isUpsellSelectedSignal();

        } else {
            isUpsellForBus = false;
            ObdeVikActivity obdeVikActivity = (ObdeVikActivity) context;
            obdeVikViewModel = obdeVikActivity.viewModel;
            upsellVisibilitySignal = obdeVikActivity.getUpsellVisibilitySignal();
            updateUpsellPriceSignal = obdeVikActivity.getUpdateUpsellPriceSignal();
            upsellResponseSuccessSignal = obdeVikActivity.getUpsellResponseSuccessSignal();
            upsellCheckSignal = obdeVikActivity.getUpsellCheckSignal();
            upsellCheckBoxSecondSignal = obdeVikActivity.getUpsellCheckBoxSecondSignal();
            upsellCheckBoxSignal = obdeVikActivity.getUpsellCheckBoxSignal();
            insuranceCallback = obdeVikActivity.getInsuranceManager();
            isUpsellSelectedSignal = obdeVikActivity.getUpsellSelectedSignal();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        zalmeFenViewModel = null;
        obdeVikViewModel = null;
        upsellVisibilitySignal = null;
        dialogFragment = null;
        updateUpsellPriceSignal = null;
        upsellResponseSuccessSignal = null;
        upsellCheckBoxSignal = null;
        insuranceCallback = null;
        isUpsellSelectedSignal = null;
    }

    /**
     * Joins the partner and offer codes with a colon, e.g. P and C give P:C; both are set in
     * loadData.
     */
    public String getInsuranceKey() {
        return insurancePartnerCode + ":" + insuranceCode;
    }

    /**
     * Sets the remembered selection before the box, so a later visibility replay matches; the box
     * listener then publishes the change if the state differs.
     */
    public void setUpsellChecked(boolean isChecked) {
        if (isChecked) {
            isUpsellCheckBoxSelected = true;
            binding.travelInsuranceCheckBox.setChecked(true);
        } else {
            isUpsellCheckBoxSelected = false;
            binding.travelInsuranceCheckBox.setChecked(false);
        }

    }

    /**
     * Must be called before loadData for the offer's pricing and texts to be built.
     */
    public void setUpsellOffer(UpsellOffer upsellOffer) {
        this.upsellOffer = upsellOffer;
    }
}
