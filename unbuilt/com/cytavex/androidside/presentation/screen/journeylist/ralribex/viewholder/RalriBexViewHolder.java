/*
 * Fills one bus journey row in a list with the partner logo, departure time, origin and
 * destination, duration, price and seat state, and attaches two expandable panels: a seat map and
 * a fare-option panel without seats. bind reads the list item and the activity's session, picks
 * which panel is expanded, and wires listeners that build a ValidatePassengerDraftsRequestData and
 * hand it to seatSelectionConfirmListener with the row's adapter position. A gender popup is a
 * child of the item view only while the view is attached. positionGenderSelectionPopup and
 * alignGenderSelectionPopup place that popup over a clicked seat. Across rebinds the holder keeps
 * galdaVik, galdaVikDetails, the view model, the price parts and one subscription to
 * session.validatePassengerSubject, which each bind disposes before it may subscribe again.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.viewholder;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusFeature;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.GaldaVikBrandedFares;
import com.cytavex.androidside.domain.entity.GaldaVikBrandedFaresPassengerType;
import com.cytavex.androidside.domain.entity.GaldaVikDetails;
import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;
import com.cytavex.androidside.domain.entity.JourneyStop;
import com.cytavex.androidside.domain.model.CurrencyResponseModel;
import com.cytavex.androidside.domain.model.ValidatePassengerDraftsRequestData;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.fragment.SeatSelectionDetailInfoBottomSheetFragment;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionDradeLorLayout;
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.settings.RemoteConfigKeys;
import shared.mobile.core.helper.click.ClickDebouncer;
import app.bus.BaseViewHolder;
import app.common.model.PartyRole;
import app.common.model.MessageStyle;
import core.mobile.common.ui.screen.journeys.bus.feature.adapter.BusFeatureAdapter;
import ralribex.adapter.CreateBusAlertDialogListener;
import ralribex.adapter.CreateBusRouteAlertDialogListener;
import ralribex.adapter.SeatSelectionConfirmListener;
import core.mobile.common.ui.screen.journeys.bus.model.BusJourneyListItem;
import core.mobile.common.ui.screen.journeys.bus.seat.constant.SeatType;
import app.bus.journey.SeatSelectionLayoutViewModel;
import core.mobile.common.ui.widget.GenderSelectionPopup;
import app.currency2.DateUtils2;
import app.currency2.UiUtils;
import app.currency2.ImageLoader;
import app.currency2.FormatUtils;
import app.currency2.CurrencyFormatter;
import util.StringResources;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holders are reused for different journeys, so bind must set or reset every view state and
 * listener that an earlier item may have left behind. Helpers such as trackAddToCart and
 * showDetailInfoSheet read galdaVik, so they assume bind has already run.
 */
public class RalriBexViewHolder extends BaseViewHolder<BusJourneyListItem> {

    /**
     * Obtained by casting the item view's context, so this holder can only be created inside a
     * CytavexActivity. Any other context throws ClassCastException in the constructor.
     */
    public CytavexActivity activity;

    /**
     * Set first thing in bind and read by click handlers and helpers later.
     * setupSeatSelectionLayout also overwrites its availableSeats count from the seat map.
     */
    public GaldaVik galdaVik;

    /**
     * Taken from the item's seat-selection view model. When an item has no view model, the value
     * from the previous bind stays in place.
     */
    public GaldaVikDetails galdaVikDetails;

    /**
     * At most one live subscription per holder. bind disposes it before subscribing again, so a
     * recycled row does not restore seats for an earlier journey.
     */
    private Disposable validatePassengerDisposable;

    // region BindViews

    @BindView(R.id.item_bus_journey_list_rootLayout)
    public ConstraintLayout rootLayout;

    @BindView(R.id.item_partner_imageView)
    public CytavexImageView partnerImageView;

    @BindView(R.id.item_time_textView)
    public CytavexTextView timeTextView;

    @BindView(R.id.item_next_day_imageView)
    public CytavexImageView nextDayImageView;

    @BindView(R.id.item_origin_textView)
    public CytavexTextView originTextView;

    @BindView(R.id.item_duration_textView)
    public CytavexTextView durationTextView;

    @BindView(R.id.item_destination_textView)
    public CytavexTextView destinationTextView;

    @BindView(R.id.item_price_textView)
    public CytavexTextView priceTextView;

    @BindView(R.id.item_fraction_price_textView)
    public CytavexTextView fractionPriceTextView;

    @BindView(R.id.item_currency_textView)
    public CytavexTextView currencyTextView;

    @BindView(R.id.item_currency_textView_for_eng)
    public CytavexTextView engCurrencyTextView;

    @BindView(R.id.item_seat_count_textView)
    public CytavexTextView seatCountTextView;

    @BindView(R.id.item_select_seat_expandableLayout)
    public LinearLayout selectSeatContainer;

    /**
     * Seat-map panel. The popup coordinates and the seat scrolling in alignGenderSelectionPopup
     * both work against this layout.
     */
    @BindView(R.id.item_select_seat_expandableLayout_2)
    public CytavexSeatSelectionLayout selectSeatExpandableLayout;

    /**
     * Fare-option panel, used when the journey has branded fares and no seat selection. Its own
     * listener can open the seat-map panel in its place.
     */
    @BindView(R.id.item_select_seat_expandableLayout_two)
    public CytavexSeatSelectionDradeLorLayout selectWithoutSeatExpandableLayout;

    @BindView(R.id.item_set_alarm_layout)
    public LinearLayout setAlarmLayout;

    @BindView(R.id.item_detail_info_textView)
    public CytavexTextView detailInfoTextView;

    @BindView(R.id.item_dynamic_pricing_layout)
    public LinearLayout dynamicPricingLayout;

    @BindView(R.id.item_close_seat_selection_layout)
    public LinearLayout closeLayout;

    @BindView(R.id.item_destination_layout)
    public LinearLayout destinationLayout;

    @BindView(R.id.item_bus_features_badge_recyclerView)
    public CytavexRecyclerView busFeaturesBadgeRecyclerView;

    @BindView(R.id.item_seat_info_textView)
    public CytavexTextView seatInfoTextView;

    @BindView(R.id.item_detail_examine_textView)
    public CytavexTextView detailExamineTextView;


    // endregion

    public SeatSelectionLayoutViewModel seatSelectionViewModel;

    /**
     * The three listeners below are assigned from outside the holder. Only the alert listener is
     * null-checked before use; seatSelectionConfirmListener must be set before any confirmation
     * can fire.
     */
    public CreateBusAlertDialogListener createBusAlertDialogListener;

    public CreateBusRouteAlertDialogListener createBusRouteAlertDialogListener;

    public SeatSelectionConfirmListener seatSelectionConfirmListener;

    public BusFeatureAdapter featureAdapter;

    /**
     * A single popup instance is reused for every seat click in this row. It is added to and
     * removed from the item view by the attach listener in the constructor.
     */
    public GenderSelectionPopup genderSelectionPopup;

    /**
     * Integer and fraction parts of the formatted price. They are filled only on the branch of
     * bind that splits the price text.
     */
    public String priceIntegerPart;
    public String priceFractionPart;
    /**
     * Set to true when the fare panel asks to switch to the seat map, and back to false when it
     * asks to close the map.
     */
    public boolean seatSelected;

    /**
     * Views must be bound before anything touches them, so ButterKnife.bind runs before the badge
     * list gets its adapter.
     */
    public RalriBexViewHolder(@NonNull View itemView) {
        super(itemView);
        new ClickDebouncer();
        ButterKnife.bind(this, itemView);


        activity = (CytavexActivity) itemView.getContext();
        genderSelectionPopup = new GenderSelectionPopup(activity);
        featureAdapter = new BusFeatureAdapter(activity);

        // Turning off nested scrolling keeps the badge strip from taking scroll gestures away from
        // the enclosing journey list.
        busFeaturesBadgeRecyclerView.setNestedScrollingEnabled(false);
        busFeaturesBadgeRecyclerView.setAdapter(featureAdapter);

        // The popup is added on attach and removed on detach, so it is a child of the item view
        // only while the row is on screen. Adding a view that already has a parent throws an
        // exception, which is why the two callbacks must stay paired. The cast requires the item
        // view to be a ViewGroup.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ((ViewGroup) itemView).addView(genderSelectionPopup, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // INVISIBLE rather than GONE keeps the popup measured.
                // positionGenderSelectionPopup reads its measured width and height before the
                // popup is first shown.
                genderSelectionPopup.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                ((ViewGroup) itemView).removeView(genderSelectionPopup);
            }
        });
    }

    @Override
    public void bind(BusJourneyListItem listItem) {

        this.galdaVik = listItem.galdaVik;
        // Copies the journey's gender-selection flag into the shared session, so the session
        // reflects whichever row was bound last.
        activity.session.isHasGenderSelection = galdaVik.hasGenderSelection;

        // Expanded rows open the seat map when seat detail exists. Otherwise they open the fare
        // panel if brandedFaresForDetail has entries, and fall back to the seat map. Collapsed
        // rows close both panels.
        if (listItem.isExpanded) {
            if (galdaVik.hasSeatSelectionDetail) {
                expandSeatSelection();
            } else if (galdaVik.brandedFaresForDetail.size() != 0) {
                expandBrandedFares();
            } else {
                expandSeatSelection();
            }

        } else {
            collapseAllSeatLayouts();
        }

        // Without a view model, listeners from the item this holder showed before are detached
        // instead of being rebound.
        if (listItem.seatSelectionLayoutViewModel == null) {
            unbindSeatListeners();

        } else {
            seatSelectionViewModel = listItem.seatSelectionLayoutViewModel;
            this.galdaVikDetails = seatSelectionViewModel.galdaVikDetails;

            // The details' fare list wins when it has entries. Otherwise the journey's
            // brandedFaresForDetail is used if it is non-null and non-empty. Otherwise the list
            // stays empty, which sends the row to the seat map.
            List<GaldaVikBrandedFares> brandedFares = new ArrayList<>();
            if (galdaVikDetails.brandedFares == null || galdaVikDetails.brandedFares.isEmpty()) {
                if (galdaVik.brandedFaresForDetail != null && !galdaVik.brandedFaresForDetail.isEmpty()) {
                    brandedFares = galdaVik.brandedFaresForDetail;
                }
            } else {
                brandedFares = galdaVikDetails.brandedFares;
            }

            if (brandedFares.isEmpty() || galdaVikDetails.hasSeatSelection) {
                setupSeatSelectionLayout(listItem);

            } else {
                selectWithoutSeatExpandableLayout.setVisibility(View.VISIBLE);
                selectWithoutSeatExpandableLayout.setGaldaVik(galdaVik);
                selectWithoutSeatExpandableLayout.bindViewModel(seatSelectionViewModel, false);
                // Builds the request from the passengers the fare panel reports. The fare code is
                // the first selected fare, or the only fare when the list holds exactly one; with
                // several fares and none selected, dradeLorCode is left unset. adultType is the
                // passenger count, so three passengers give adultType 3.
                selectWithoutSeatExpandableLayout.setTicketSelectionTransferListener(validatePassengerDraftsRequestData -> {

                    ValidatePassengerDraftsRequestData validatePassengerDraftsRequestData1 = new ValidatePassengerDraftsRequestData();
                    validatePassengerDraftsRequestData1.journeyId = galdaVik.id;

                    validatePassengerDraftsRequestData1.passengers = validatePassengerDraftsRequestData;
                    for (GaldaVikBrandedFares fare : galdaVik.brandedFaresForDetail) {
                        if (fare.isSelected || galdaVik.brandedFaresForDetail.size() == 1) {
                            validatePassengerDraftsRequestData1.dradeLorCode = fare.code;
                            break;
                        }
                    }
                    GaldaVikBrandedFaresPassengerType type = new GaldaVikBrandedFaresPassengerType();
                    type.adultType = validatePassengerDraftsRequestData.size();
                    validatePassengerDraftsRequestData1.brandedFaresPassengerType = type;
                    seatSelectionConfirmListener.onSeatSelectionConfirmed(validatePassengerDraftsRequestData1, getAdapterPosition());
                });

                detailInfoTextView.setOnClickListener(v -> showBusFeatures());
                detailInfoTextView.setClickable(true);

                // true closes both panels and opens the seat map. The map is set up only if the
                // layout has cells, so a map without cells keeps whatever listeners it had. false
                // collapses the map and hides the popup.
                selectWithoutSeatExpandableLayout.setSeatSelectionListener(view -> {
                    if (view) {
                        seatSelected = true;
                        collapseAllSeatLayouts();
                        selectSeatExpandableLayout.setVisibility(View.VISIBLE);
                        selectSeatExpandableLayout.expand(false);
                        if (listItem.seatSelectionLayoutViewModel.galdaVikDetails.layout.cells != null) {
                            setupSeatSelectionLayout(listItem);
                        }
                    } else {
                        seatSelected = false;
                        selectSeatExpandableLayout.collapse(false);
                        genderSelectionPopup.setVisibility(View.INVISIBLE);
                    }
                });


            }
        }


        // Remote-config values: the partner logo URL template and the flag that decides whether
        // sold-out journeys get the full-journey styling below.
        dynamicPricingLayout.setOnClickListener(v -> showDynamicPricingInfo());

        String partnerLogoUrl = activity.session.getParameters(RemoteConfigKeys.IMAGES).
                parameters.get(RemoteConfigKeys.PARTNER_SMALL);

        String showFullJourneyCard = activity.session.getParameters(RemoteConfigKeys.BUS_JOURNEYS).
                parameters.get(RemoteConfigKeys.ENABLE_FULL_JOURNEY_DISPLAY);

        // The last searched date is the reference for the next-day indicator: a departure falling
        // on the following day is highlighted.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(activity.session.lastSearchedGaldaVikDate.getTime());

        // Shadows the field with the same object from the list item.
        GaldaVik galdaVik = listItem.galdaVik;


        ImageLoader.loadImage(partnerImageView,
                partnerLogoUrl.replace("", String.valueOf(galdaVik.partnerId)));
        // Falls back to the raw bus type when no display name is given.
        String seatType = TextUtils.isEmpty(galdaVik.busTypeName) ? galdaVik.busType : galdaVik.busTypeName;
        seatInfoTextView.setText(seatType);
        originTextView.setText(galdaVik.journey.origin);
        destinationTextView.setText(galdaVik.journey.destination);
        setDepartureTime(galdaVik.journey.departure);
        updateNextDayIndicator(calendar.getTime(), galdaVik.journey.departure);
        String duration = galdaVik.journey.duration;
        // Empty duration shows only the asterisk marker. Otherwise the formatted duration is shown
        // with the asterisk appended.
        if (StringResources.isNullOrEmpty(duration)) durationTextView.setText("*");
        else {
            duration = FormatUtils.formatDuration(duration);
            durationTextView.setText(duration + "*");
        }

        // Precedence is updatePrice, then internetPrice, then originalPrice. For example, with no
        // update, internet 120 and original 150, price is 120.
        double price;

        if (listItem.updatePrice != null) {
            price = listItem.updatePrice;
        } else {
            if (galdaVik.journey.internetPrice != null) {
                price = galdaVik.journey.internetPrice;
            } else {
                price = galdaVik.journey.originalPrice;
            }
        }

        // index of the journey's currency code
        String currency = galdaVik.journey.currency;
        // The hash comparison is a cheap first filter and equals confirms the match. A currency
        // that matches none of the three checks gets index -1 and falls to the default formatter.
        int currencyHash = currency.hashCode();
        int currencyIndex;
        if (currencyHash == 81329 && currency.equals("")) {
            currencyIndex = 0;
        } else if (currencyHash == 69026 && currency.equals("")) {
            currencyIndex = 1;
        } else if (currencyHash == 83355 && currency.equals("")) {
            currencyIndex = 2;
        } else {
            currencyIndex = -1;
        }

        String seatPrice;
        // Indexes 0 and 1 convert the price through the session's rate list and then format it
        // with zero extra digits. Index 2 uses formatOptionalSymbol, and every other index uses
        // formatWithSymbolRounded.
        switch (currencyIndex) {
            case 1: {
                if (CytavexApplication.sInstance.session.currencyResponseList != null
                        && !CytavexApplication.sInstance.session.currencyResponseList.isEmpty()) {
                    // Every rate item in the list is checked, and each one that matches the
                    // reference code's rule changes the price. A list with no matching item leaves
                    // the price unchanged.
                    for (CurrencyResponseModel rateItem : CytavexApplication.sInstance.session.currencyResponseList) {
                        // For TL or TRY, a euro-to-lira rate multiplies: 10 at rate 35 gives 350.
                        // For EUR or USD, a euro-to-reference rate divides: 100 at rate 2 gives
                        // 50. For RON, a lei-to-title rate multiplies. Any other code leaves the
                        // price as it is.
                        switch (CytavexApplication.sInstance.session.currencyReferenceCode) {
                            case "TL" :
                            case "TRY" : {
                                if ((rateItem.to.equals(StringResources.getString("abbreviation_turkish_lira")) ||
                                        rateItem.to.equals(StringResources.getString("currency_abbreviation_title"))) &&
                                        rateItem.from.equals(StringResources.getString("abbreviation_euro"))) {
                                    price = price * rateItem.rate;
                                }
                                break;
                            }

                            case "EUR" :
                            case "USD" : {
                                if (rateItem.from.equals(StringResources.getString("abbreviation_euro")) &&
                                        rateItem.to.equals(CytavexApplication.sInstance.session.currencyReferenceCode)) {
                                    price = price / rateItem.rate;
                                }
                                break;
                            }

                            case "RON" : {
                                if (rateItem.from.equals(StringResources.getString("abbreviation_romanian_lei")) &&
                                        rateItem.to.equals(StringResources.getString("currency_abbreviation_title"))) {
                                    price = price * rateItem.rate;
                                }
                                break;
                            }

                            default: {
                                break;
                            }
                        }
                    }
                }
                // For the two matched reference codes, the formatted text is parsed back into a
                // double and formatted again. formatWithDigits must therefore return text that
                // Double.parseDouble accepts, or a NumberFormatException ends the bind.
                if (CytavexApplication.sInstance.session.currencyReferenceCode.equals("") ||
                        CytavexApplication.sInstance.session.currencyReferenceCode.equals("")) {
                    seatPrice = CurrencyFormatter.formatWithDigits(0, price);
                    double usdPrice = Double.parseDouble(seatPrice);
                    seatPrice = CurrencyFormatter.formatWithDigits(0, usdPrice);

                } else {
                    seatPrice = CurrencyFormatter.formatWithDigits(0, price);
                }
                break;
            }

            case 0: {
                if (CytavexApplication.sInstance.session.currencyResponseList != null
                        && !CytavexApplication.sInstance.session.currencyResponseList.isEmpty()) {

                    for (CurrencyResponseModel rateItem : CytavexApplication.sInstance.session.currencyResponseList) {
                        // index of the reference currency code
                        String referenceCode = CytavexApplication.sInstance.session.currencyReferenceCode;
                        // The reference code is resolved against the same kind of hash-then-equals
                        // table. It is done inside the loop, so the same index is recomputed for
                        // every rate item.
                        int referenceHash = referenceCode.hashCode();
                        int referenceIndex;
                        if (referenceHash == 2680 && referenceCode.equals("")) {
                            referenceIndex = 0;
                        } else if (referenceHash == 83355 && referenceCode.equals("")) {
                            referenceIndex = 1;
                        } else if (referenceHash == 69026 && referenceCode.equals("")) {
                            referenceIndex = 2;
                        } else if (referenceHash == 84326 && referenceCode.equals("")) {
                            referenceIndex = 3;
                        } else {
                            referenceIndex = -1;
                        }

                        // Index 2 multiplies by a lei rate and divides by a euro rate; both apply
                        // if both items exist. Indexes 0 and 1 only multiply by a lei rate. Index
                        // 3 divides by a dollar-to-lei rate, for example 100 at rate 4 gives 25.
                        switch (referenceIndex) {
                            case 2 : {
                                if ((rateItem.to.equals(StringResources.getString("abbreviation_turkish_lira")) ||
                                        rateItem.to.equals(StringResources.getString("currency_abbreviation_title"))) &&
                                        rateItem.from.equals(StringResources.getString("abbreviation_romanian_lei"))) {
                                    price = price * rateItem.rate;
                                }
                                if ((rateItem.to.equals(StringResources.getString("abbreviation_turkish_lira")) ||
                                        rateItem.to.equals(StringResources.getString("currency_abbreviation_title"))) &&
                                        rateItem.from.equals(StringResources.getString("abbreviation_euro"))) {
                                    price = price / rateItem.rate;
                                }
                                break;
                            }

                            case 0 :
                            case 1 : {
                                if ((rateItem.to.equals(StringResources.getString("abbreviation_turkish_lira")) ||
                                        rateItem.to.equals(StringResources.getString("currency_abbreviation_title"))) &&
                                        rateItem.from.equals(StringResources.getString("abbreviation_romanian_lei"))) {
                                    price = price * rateItem.rate;
                                }
                                break;
                            }

                            case 3 : {
                                if (rateItem.to.equals(StringResources.getString("abbreviation_romanian_lei")) &&
                                        rateItem.from.equals(StringResources.getString("abbreviation_american_dolar"))) {
                                    price = price / rateItem.rate;
                                }
                                break;
                            }

                            default: {
                                break;
                            }
                        }
                    }
                }

                // Same reformat as the other conversion branch, but here price itself is
                // overwritten with the parsed value.
                if (CytavexApplication.sInstance.session.currencyReferenceCode.equals("") ||
                        CytavexApplication.sInstance.session.currencyReferenceCode.equals("")) {
                    seatPrice = CurrencyFormatter.formatWithDigits(0, price);
                    price = Double.parseDouble(seatPrice);
                    seatPrice = CurrencyFormatter.formatWithDigits(0, price);

                } else {
                    seatPrice = CurrencyFormatter.formatWithDigits(0, price);
                }
                break;
            }

            case 2: {
                seatPrice = CurrencyFormatter.formatOptionalSymbol(price, true);
                break;
            }

            default: {
                seatPrice = CurrencyFormatter.formatWithSymbolRounded(price);
                break;
            }
        }


        // When the session symbol matches the first literal, the fraction view is hidden and the
        // whole formatted price sits in one view; app language only swaps which view holds the
        // symbol. Otherwise the price is split and seatPrice must yield at least two parts, or
        // indexing part 1 throws.
        if (activity.session.currencySymbol.equals("")) {
            fractionPriceTextView.setVisibility(View.GONE);
            if (activity.session.selectedAppLanguage.equals("")) {
                priceTextView.setText(activity.session.currencySymbol);
                currencyTextView.setText(seatPrice);
            } else {
                priceTextView.setText(seatPrice);
                currencyTextView.setText(activity.session.currencySymbol);
            }
        } else {
            String[] priceFormatsPart = seatPrice.split("");
            priceIntegerPart = priceFormatsPart[0];
            priceFractionPart = (activity.session.selectedAppLanguage.equals(""))
                    ? "" + priceFormatsPart[1]
                    : "" + priceFormatsPart[1];

            // One language shows the symbol in the separate view before the price and hides the
            // trailing currency view. The other puts the symbol after the price.
            if (activity.session.selectedAppLanguage.equals("")) {
                engCurrencyTextView.setVisibility(View.VISIBLE);
                engCurrencyTextView.setText(activity.session.currencySymbol);
                priceTextView.setText(priceIntegerPart);
                fractionPriceTextView.setText(priceFractionPart);
                currencyTextView.setVisibility(View.GONE);
            } else {
                priceTextView.setText(priceIntegerPart);
                fractionPriceTextView.setText(priceFractionPart);
                currencyTextView.setText(activity.session.currencySymbol);
            }
        }


        // closeLayout ends up GONE on both branches. Expanded rows hide the seat count; collapsed
        // rows show it for 1 to 9 seats. The block that follows can override both results.
        if (listItem.isExpanded) {
            closeLayout.setVisibility(View.GONE);
            seatCountTextView.setVisibility(View.GONE);
        } else {
            closeLayout.setVisibility(View.GONE);

            if (galdaVik.availableSeats < 10 && galdaVik.availableSeats > 0)
                seatCountTextView.setVisibility(View.VISIBLE);
        }

        // Counts under ten, including zero, show the seat line before the finer cases adjust it.
        // Counts of ten or more hide the seat line and use normal colours.
        if (galdaVik.availableSeats < 10) {

            seatCountTextView.setVisibility(View.VISIBLE);

            if (galdaVik.availableSeats == 0) {

                // Sold-out styling applies only when remote config sets the flag to "1": grey
                // prices, the full-journey label and the alarm option, with the examine control
                // hidden. Without the flag a sold-out row looks like an ordinary one with no seat
                // line.
                if (showFullJourneyCard != null && showFullJourneyCard.equals("1")) {
                    seatCountTextView.setText(StringResources.getString("journey_list_full_journey_label"));
                    priceTextView.setTextColor(ContextCompat.getColor(activity, R.color.colorGray));
                    fractionPriceTextView.setTextColor(ContextCompat.getColor(activity, R.color.colorGray));
                    currencyTextView.setTextColor(ContextCompat.getColor(activity, R.color.colorGray));
                    engCurrencyTextView.setTextColor(ContextCompat.getColor(activity, R.color.colorGray));
                    dynamicPricingLayout.setVisibility(View.GONE);
                    setAlarmLayout.setVisibility(View.VISIBLE);
                    detailExamineTextView.setVisibility(View.GONE);
                } else {
                    seatCountTextView.setVisibility(View.GONE);
                    priceTextView.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
                    fractionPriceTextView.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
                    currencyTextView.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
                    engCurrencyTextView.setTextColor(ContextCompat.getColor(activity, R.color.text_color));

                    if (hasDynamicPricing(galdaVik)) {
                        dynamicPricingLayout.setVisibility(View.VISIBLE);
                        //we check this value, when we have dynamic pricing, seat count should be hidden
                        seatCountTextView.setVisibility(View.GONE);
                    } else {
                        dynamicPricingLayout.setVisibility(View.GONE);
                    }

                    setAlarmLayout.setVisibility(View.INVISIBLE);
                    detailExamineTextView.setVisibility(View.VISIBLE);
                }
            } else {
                String seatCountLabel = StringResources.getString("journey_list_last_seat_count_label");

                try {
                    // The label is used as a format pattern for the seat count. If formatting
                    // fails, the exception is swallowed and the view keeps its previous text.
                    String text = String.format(seatCountLabel, galdaVik.availableSeats);
                    seatCountTextView.setText(text);
                } catch (Exception ex) {
                }

                priceTextView.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
                fractionPriceTextView.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
                currencyTextView.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
                engCurrencyTextView.setTextColor(ContextCompat.getColor(activity, R.color.text_color));

                // Dynamic pricing takes the slot of the low-seat notice, so only one of the two is
                // visible.
                if (hasDynamicPricing(galdaVik)) {
                    dynamicPricingLayout.setVisibility(View.VISIBLE);
                    //we check this value, when we have dynamic pricing, seat count should be hidden
                    seatCountTextView.setVisibility(View.GONE);
                } else {
                    seatCountTextView.setVisibility(View.VISIBLE);
                    dynamicPricingLayout.setVisibility(View.GONE);
                }

                setAlarmLayout.setVisibility(View.INVISIBLE);
                detailExamineTextView.setVisibility(View.VISIBLE);
            }
        } else {

            seatCountTextView.setVisibility(View.GONE);
            priceTextView.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
            fractionPriceTextView.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
            currencyTextView.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
            engCurrencyTextView.setTextColor(ContextCompat.getColor(activity, R.color.text_color));

            if (hasDynamicPricing(galdaVik)) {
                dynamicPricingLayout.setVisibility(View.VISIBLE);
            } else {
                dynamicPricingLayout.setVisibility(View.GONE);
            }

            setAlarmLayout.setVisibility(View.INVISIBLE);
            detailExamineTextView.setVisibility(View.VISIBLE);
        }

        // The old subscription is disposed even when the new journey will not subscribe. A journey
        // without seat detail is left with no restore behaviour.
        if (validatePassengerDisposable != null) {
            validatePassengerDisposable.dispose();
        }
        if (galdaVik.hasSeatSelectionDetail) {
            // On a true validation result, the seat map restores session.tempCell. The seat-map
            // confirm listener stores that cell just before it requests validation.
            validatePassengerDisposable = activity.session.validatePassengerSubject.subscribe(validated -> {
                if (validated) {
                    selectSeatExpandableLayout.restoreSelectedCell(activity.session.tempCell);
                }
            });
        }

        // only promoted features are shown as badges
        featureAdapter.setFeatures(filterPromotedFeatures(galdaVik.features));
    }

    /**
     * True only when the journey is flagged and its two prices differ. With original 150 and
     * internet 120 this is true; with 150 and 150 it is false. originalPrice must be non-null for
     * equals to be called.
     */
    public final boolean hasDynamicPricing(GaldaVik galdaVik) {
        return galdaVik.hasDynamicPricing && !galdaVik.journey.originalPrice.equals(galdaVik.journey.internetPrice);
    }

    /**
     * Both entry points open the same bottom sheet; the boolean picks whether features or stops
     * are shown.
     */
    public void showBusStops() {
        showDetailInfoSheet(false);
    }

    public void showBusFeatures() {
        showDetailInfoSheet(true);

    }

    /**
     * collapseBrandedFares resets the examine label to its closed state and hides the info link,
     * so the open-state label and icon must be set after that call.
     */
    public void expandSeatSelection() {
        collapseBrandedFares();
        selectSeatExpandableLayout.setVisibility(View.VISIBLE);
        selectSeatExpandableLayout.expand(false);

        detailExamineTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_chevron_up_circle_outline, 0, 0, 0);
        detailExamineTextView.setText(StringResources.getString("close"));
        detailInfoTextView.setVisibility(View.VISIBLE);

    }

    /**
     * Mirror of expandSeatSelection. Collapsing the seat map first also hides the popup before the
     * fare panel opens.
     */
    public void expandBrandedFares() {
        collapseSeatSelection();
        selectWithoutSeatExpandableLayout.setVisibility(View.VISIBLE);
        selectWithoutSeatExpandableLayout.expand(false);
        detailExamineTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_chevron_up_circle_outline, 0, 0, 0);
        detailExamineTextView.setText(StringResources.getString("close"));
        detailInfoTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Logs an add_to_cart analytics event with the partner, journey id, searched origin and
     * destination ids, and the searched date as yyyy-MM-dd. onSeatClicked calls it for every click
     * on an available seat.
     */
    public void trackAddToCart() {
        Bundle params = new Bundle();
        params.putString("item_category", "bus");
        params.putString("item_name", galdaVik.partnerName);
        params.putString("item_id", String.valueOf(galdaVik.id));
        params.putString("origin", String.valueOf(activity.session.lastSearchedOriginBusLocation.id));
        params.putString("destination", String.valueOf(activity.session.lastSearchedDestinationBusLocation.id));
        params.putString("start_date", DateUtils2.format(activity.session.lastSearchedGaldaVikDate.getTime(), "yyyy-MM-dd"));
        activity.logFirebaseEvent("add_to_cart", params);
    }

    /**
     * Also used as the seat list's touch listener, so touching the seat list dismisses the popup.
     */
    public void hideGenderSelectionPopup() {
        genderSelectionPopup.setVisibility(View.GONE);
    }

    public void showDynamicPricingInfo() {
        activity.showAlert(StringResources.getString("journey_list_dynamic_pricing_label_message"),
                MessageStyle.INFO, PartyRole.CLIENT,
                StringResources.getString("journey_list_dynamic_pricing_label"));
    }

    public void alignGenderSelectionPopup() {
        // Example: popup width 200 px, visible width 150 px gives a nudge of 50. If the popup's x
        // is at or left of zero, the nudge becomes -50. A 4 dp margin of 8 px at density 2 then
        // makes it 58 or -58 before the seats scroll.
        int margin = UiUtils.dpToPx(activity, 4f);
        int nudge = 0;
        View popup = genderSelectionPopup;

        // when the popup is clipped horizontally, scroll the seat list by the clipped width plus a margin
        if (popup != null && popup.getVisibility() == View.VISIBLE) {
            Rect visibleFrame = new Rect();
            // No scroll happens when the popup is not visible, has no width yet, is fully visible,
            // or has no visible rectangle at all.
            if (popup.getGlobalVisibleRect(visibleFrame)) {
                int visibleWidth = visibleFrame.width();
                int measuredWidth = popup.getWidth();
                if (measuredWidth > 0 && measuredWidth != visibleWidth) {
                    nudge = measuredWidth - visibleWidth;
                    if (popup.getX() <= 0f) {
                        nudge = -nudge;
                    }
                }
            }
        }

        if (nudge != 0) {
            nudge = nudge < 0 ? nudge - margin : nudge + margin;
            selectSeatExpandableLayout.scrollSeatsBy(nudge);
        }
    }

    /**
     * Closing both panels also resets the examine label and hides the info link.
     */
    public void collapseAllSeatLayouts() {
        collapseBrandedFares();
        collapseSeatSelection();
    }

    /**
     * The null checks matter only before view binding; after the constructor, both layouts are
     * bound.
     */
    public void collapseBrandedFares() {
        if (selectWithoutSeatExpandableLayout != null) {
            selectWithoutSeatExpandableLayout.setVisibility(View.GONE);
            selectWithoutSeatExpandableLayout.collapse(false);

            detailExamineTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_chevron_down_circle_outline, 0, 0, 0);
            detailExamineTextView.setText(StringResources.getString("journey_list_detail_examine_label"));
            detailInfoTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the fare panel, the seat map is collapsed but not set to GONE. The popup goes
     * INVISIBLE so it stays measured for the next placement.
     */
    public void collapseSeatSelection() {
        if (selectSeatExpandableLayout != null) {
            selectSeatExpandableLayout.collapse(false);
            genderSelectionPopup.setVisibility(View.INVISIBLE);

            detailExamineTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_chevron_down_circle_outline, 0, 0, 0);
            detailExamineTextView.setText(StringResources.getString("journey_list_detail_examine_label"));
            detailInfoTextView.setVisibility(View.GONE);
        }
    }

    public void showDetailInfoSheet(boolean isFeatures) {
        SeatSelectionDetailInfoBottomSheetFragment seatSelectionDetailInfoBottomSheetFragment
                = new SeatSelectionDetailInfoBottomSheetFragment();

        Bundle bundle = new Bundle();

        // Features and stops are passed as JSON strings in the arguments bundle, and the boolean
        // selects the initial content. Both lists must be non-null.
        BusFeature[] busFeatures = new BusFeature[galdaVik.features.size()];
        bundle.putString(SeatType.BUNDLE_KEY_BUS_FEATURES,
                activity.toJson(galdaVik.features.toArray(busFeatures)));

        JourneyStop[] journeyStops = new JourneyStop[galdaVik.journey.stops.size()];
        bundle.putString(SeatType.BUNDLE_KEY_BUS_STOPS,
                activity.toJson(galdaVik.journey.stops.toArray(journeyStops)));
        bundle.putBoolean(SeatType.BUNDLE_KEY_IS_BUS_FEATURES, isFeatures);

        seatSelectionDetailInfoBottomSheetFragment.setArguments(bundle);
        seatSelectionDetailInfoBottomSheetFragment.show(activity.getSupportFragmentManager(),
                seatSelectionDetailInfoBottomSheetFragment.getTag());

    }

    /**
     * Each panel is cleared only if it still has a view model, meaning it was bound earlier.
     * Detaching its listeners stops a recycled row from sending clicks or confirmations for the
     * previous journey.
     */
    public void unbindSeatListeners() {
        if (selectWithoutSeatExpandableLayout.getSeatSelectionLayoutViewModel() != null) {
            selectWithoutSeatExpandableLayout.clear();
            selectWithoutSeatExpandableLayout.setGaldaVik(null);
            selectWithoutSeatExpandableLayout.setSelectDradeLor(null);
            selectWithoutSeatExpandableLayout.setWithoutSeatSelectionLayoutViewModel(null);
            selectWithoutSeatExpandableLayout.setTicketSelectionTransferListener(null);
            selectWithoutSeatExpandableLayout.setSeatSelectionListener(null);

            destinationLayout.setOnClickListener(null);
            detailInfoTextView.setOnClickListener(null);

            destinationLayout.setClickable(false);
            detailInfoTextView.setClickable(false);

        }
        if (selectSeatExpandableLayout.getSeatSelectionLayoutViewModel() != null) {

            selectSeatExpandableLayout.clear();
            selectSeatExpandableLayout.setSeatClickListener(null);
            selectSeatExpandableLayout.setClickedSeatDraggingListener(null);
            selectSeatExpandableLayout.setSeatListTouchListener(null);
            selectSeatExpandableLayout.setGaldaVik(null);
            selectSeatExpandableLayout.setSeatSelectionConfirmListener(null);
            selectSeatExpandableLayout.setSelectedBusPassengers(null);
            selectSeatExpandableLayout.setCreateBusAlertDialogListener(null);

            destinationLayout.setOnClickListener(null);
            detailInfoTextView.setOnClickListener(null);

            destinationLayout.setClickable(false);
            detailInfoTextView.setClickable(false);
        }
    }

    /**
     * Counts cells of the three available types and overwrites galdaVik.availableSeats with the
     * result. A map with one free seat of each type and one taken seat gives 3. bind runs this
     * before its seat-count section, so the row shows the recount. Null cells keep the journey's
     * own count.
     */
    public void setupSeatSelectionLayout(BusJourneyListItem listItem) {
        int availableSeatCount = 0;
        if (listItem.seatSelectionLayoutViewModel.galdaVikDetails.layout.cells != null) {

            for (GaldaVikDetailsCell cell : listItem.seatSelectionLayoutViewModel.galdaVikDetails.layout.cells) {
                if (cell.type.equals(SeatType.SEAT_TYPE_AVAILABLE)
                        || cell.type.equals(SeatType.SEAT_TYPE_AVAILABLE_M)
                        || cell.type.equals(SeatType.SEAT_TYPE_AVAILABLE_F)) {
                    availableSeatCount++;
                }
            }
            galdaVik.availableSeats = availableSeatCount;
        }

        selectSeatExpandableLayout.setGaldaVik(galdaVik);
        selectSeatExpandableLayout.setSelectedBusPassengers(listItem.selectedPassengers);

        // Asks the owner to show an alert for this row's position, and does nothing when no owner
        // listener is set.
        selectSeatExpandableLayout.setCreateBusAlertDialogListener(() -> {
            if (createBusAlertDialogListener != null) {
                createBusAlertDialogListener.onCreateBusAlertDialog(getAdapterPosition());
            }
        });

        selectSeatExpandableLayout.setSeatSelectionLayoutViewModel(listItem.seatSelectionLayoutViewModel);
        selectSeatExpandableLayout.setSeatClickListener(this::onSeatClicked);

        // While a clicked seat is dragged, the popup is moved with it. Any touch on the seat list
        // hides the popup.
        selectSeatExpandableLayout.setClickedSeatDraggingListener(this::positionGenderSelectionPopup);

        selectSeatExpandableLayout.setSeatListTouchListener(this::hideGenderSelectionPopup);

        // Stores the clicked cell in the session so the validatePassengerSubject subscriber can
        // restore it afterwards. When the journey has fares, the first fare's code is always sent,
        // whichever one is selected.
        selectSeatExpandableLayout.setSeatSelectionConfirmListener(validatePassengerDraftsRequestData -> {

            if (galdaVik.brandedFaresForDetail.isEmpty()) {
                ValidatePassengerDraftsRequestData validatePassengerDraftsRequestData1 = new ValidatePassengerDraftsRequestData();
                activity.session.tempCell = selectSeatExpandableLayout.getClickedCell();
                validatePassengerDraftsRequestData1.journeyId = galdaVik.id;
                validatePassengerDraftsRequestData1.passengers = validatePassengerDraftsRequestData;
                this.seatSelectionConfirmListener.onSeatSelectionConfirmed(validatePassengerDraftsRequestData1, getAdapterPosition());
            } else {
                ValidatePassengerDraftsRequestData validatePassengerDraftsRequestData1 = new ValidatePassengerDraftsRequestData();
                activity.session.tempCell = selectSeatExpandableLayout.getClickedCell();
                validatePassengerDraftsRequestData1.journeyId = galdaVik.id;
                validatePassengerDraftsRequestData1.passengers = validatePassengerDraftsRequestData;
                validatePassengerDraftsRequestData1.dradeLorCode = galdaVik.brandedFaresForDetail.get(0).code;
                this.seatSelectionConfirmListener.onSeatSelectionConfirmed(validatePassengerDraftsRequestData1, getAdapterPosition());
            }
        });

        // Enables stop and feature details on this row; unbindSeatListeners turns them off again.
        destinationLayout.setOnClickListener(v -> showBusStops());
        detailInfoTextView.setOnClickListener(v -> showBusFeatures());

        destinationLayout.setClickable(true);
        detailInfoTextView.setClickable(true);

    }

    public void setDepartureTime(String departureTime) {
        // Empty input leaves the previous journey's time in the view.
        if (StringResources.isNullOrEmpty(departureTime)) return;
        departureTime = DateUtils2.formatTime(departureTime);
        timeTextView.setText(departureTime);
    }

    public void updateNextDayIndicator(Date selectedDate, String journeyDate) {
        if (StringResources.isNullOrEmpty(journeyDate))
            return;
        // The departure string must follow the yyyy-MM-dd'T'HH:mm:ss pattern. isSameDate holds the
        // result of isNextDay: true colours the time blue and shows the icon; empty input leaves
        // the previous state in place.
        Date journeyDepartureDate = DateUtils2.parse(journeyDate, "yyyy-MM-dd'T'HH:mm:ss");
        boolean isSameDate = DateUtils2.isNextDay(selectedDate, journeyDepartureDate);

        if (isSameDate) {
            timeTextView.setTextColor(ContextCompat.getColor(activity, R.color.colorBlue));
            nextDayImageView.setVisibility(View.VISIBLE);
        } else {
            nextDayImageView.setVisibility(View.GONE);
            timeTextView.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
        }
    }

    /**
     * An unvalidated click only hides the popup, and a taken seat shows a warning. For a free seat
     * the popup is placed before alignGenderSelectionPopup runs, because alignment reads that
     * placement. Without gender selection the popup is GONE, so no scroll occurs and the seat is
     * applied at once with false.
     */
    public void onSeatClicked(GaldaVikDetailsCell cell, boolean isDataValidated, CytavexTextView cytavexTextView) {
        if (isDataValidated) {
            if (isSeatAvailable(cell)) {
                positionGenderSelectionPopup(cytavexTextView);
                if (galdaVik.hasGenderSelection) {
                    genderSelectionPopup.setVisibility(View.VISIBLE);
                } else {
                    genderSelectionPopup.setVisibility(View.GONE);
                }
                trackAddToCart();
                alignGenderSelectionPopup();
                if (galdaVik.hasGenderSelection) {
                    genderSelectionPopup.setGenderSelectionListener(cell1 -> {
                        hideSeatSelectionOverlay(cell1);
                    });
                } else {
                    hideSeatSelectionOverlay(false);
                }
                genderSelectionPopup.setClickedCell(cell);
            } else {
                activity.showAlert(StringResources.getString("journey_list_seat_already_taken_error_message"),
                        MessageStyle.WARNING, PartyRole.CLIENT,
                        StringResources.getString("journey_list_seat_already_taken_error_title"));
                genderSelectionPopup.setVisibility(View.GONE);
            }
        } else {
            genderSelectionPopup.setVisibility(View.GONE);
        }
    }

    /**
     * Places genderSelectionPopup above the clicked seat, in the coordinate system of the item view.
     */
    public void positionGenderSelectionPopup(CytavexTextView clickedView) {
        // Get click location in a regular Android coordinate system (pixels from top-left of the window).
        int[] clickLocation = new int[2];
        clickedView.getLocationInWindow(clickLocation);

        // Get position of the view holder's item view (pixels from top-left of the window).
        int[] rootLayerLocation = new int[2];
        itemView.getLocationInWindow(rootLayerLocation);

        // Translate click location to rootLayer coordinate system (pixels from top-left of rootLayer).
        float xClickOffset = clickLocation[0] - rootLayerLocation[0];
        float yClickOffset = clickLocation[1] - rootLayerLocation[1];

        // The /2 terms use integer division. Example: click offset x 300, seat width 40, popup
        // width 120 gives 300 + 20 - 60 = 260. Click offset y 500 with popup height 80 gives 420,
        // so the popup sits right above the seat.
        float xTranslate = xClickOffset + (clickedView.getWidth() / 2) - (genderSelectionPopup.getMeasuredWidth() / 2);
        float yTranslate = yClickOffset - genderSelectionPopup.getMeasuredHeight();

        genderSelectionPopup.setX(xTranslate);
        genderSelectionPopup.setY(yTranslate);
    }

    /**
     * Moves a visible popup opposite to xDistance: a positive value moves it left. A popup that is
     * not visible is left where it is.
     */
    public void shiftGenderSelectionPopup(int xDistance) {
        if (genderSelectionPopup.getVisibility() == View.VISIBLE) {
            genderSelectionPopup.setX(genderSelectionPopup.getX() - xDistance);
        }
    }

    /**
     * Passes the boolean from the popup, or false when there is no gender choice, to the seat map,
     * then hides the popup.
     */
    public void hideSeatSelectionOverlay(boolean cell) {
        selectSeatExpandableLayout.applyGenderSelection(cell);
        genderSelectionPopup.setVisibility(View.GONE);
    }

    /**
     * Uses the same three types that setupSeatSelectionLayout counts as free seats.
     */
    public boolean isSeatAvailable(GaldaVikDetailsCell cell) {
        return (cell.type.equals(SeatType.SEAT_TYPE_AVAILABLE_F)
                || cell.type.equals(SeatType.SEAT_TYPE_AVAILABLE_M)
                || cell.type.equals(SeatType.SEAT_TYPE_AVAILABLE));
    }

    /**
     * Keeps promoted features in their original order. An empty input gives an empty list, and a
     * null input throws.
     */
    public List<BusFeature> filterPromotedFeatures(List<BusFeature> features) {
        List<BusFeature> readyFeatures = new ArrayList<>();
        for (BusFeature feature : features) {
            if (feature.isPromoted) {
                readyFeatures.add(feature);
            }
        }
        return readyFeatures;
    }
}
