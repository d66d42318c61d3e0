/*
 * Fills one fare package card in a list from a FlightJourneyDetailsResponse. It tints and titles
 * the name label, shows an extra note for one brand and code pair, and lays out the price from the
 * session's currency symbol, reference code and language. It adds a passenger total when more than
 * one passenger travels, and loads a nested features list. Every bind reads the shared session
 * through the hosting activity, so currency or language changes appear on the next bind. The
 * static handleTouch turns touch events into a selection reported to the listener with the card's
 * position and item.
 */
package app.flight.journey2;

import app.hotel.ActionDispatcher;

import app.seat.ui.LayoutTouchListener;

import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dateoption.adapter.SearchItemAdapter;

import app.bus.BaseViewHolder;

import app.flight.dradelor.DradeLorHelper;


import app.pnr.model.StatusValue;

import com.cytavex.androidside.domain.entity.FlightJourneyPassenger;
import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding.DradeLorDetailBinding;

/**
 * Holds the card binding plus the list and listener it reports to; the position given at
 * construction is only a fallback for items that carry none.
 */
@SuppressWarnings("deprecation")
public final class DradeLorViewHolder extends BaseViewHolder {

    public final CytavexActivity activity;
    private final DradeLorDetailBinding packageSelectionBinding;
    private final int minWidth;
    private CytavexRecyclerView recyclerView;
    public app.dateoption.adapter.DradeLorSelectionListener dradeLorSelectionListener;
    /**
     * Card index used by handleTouch when the bound item's own position is null.
     */
    private int position;

    /**
     * Replaced with a fresh adapter on every bind.
     */
    private SearchItemAdapter dradeLorFeaturesAdapter;
    /**
     * Together with the code below, an exact, case-sensitive match on both brand name and code
     * turns on the extra baggage note.
     */
    private String pegasusLightBrandedName = "Light";
    private String pegasusLightDradeLorCode = "LI";

    public DradeLorViewHolder(DradeLorDetailBinding packageSelectionBinding, int minWidth, CytavexRecyclerView recyclerView, app.dateoption.adapter.DradeLorSelectionListener dradeLorSelectionListener, int position) {
        super(packageSelectionBinding.getRoot());
        this.packageSelectionBinding = packageSelectionBinding;
        // The item view's context must be an CytavexActivity; the cast fails otherwise, and the
        // session is read through it on every bind.
        activity = (CytavexActivity) this.itemView.getContext();
        this.minWidth = minWidth;
        this.recyclerView = recyclerView;
        this.dradeLorSelectionListener = dradeLorSelectionListener;
        this.position = position;
    }

    /**
     * The object must be a FlightJourneyDetailsResponse, or the cast below throws
     * ClassCastException.
     */
    @Override
    public void bind(Object object) {

        FlightJourneyDetailsResponse item = (FlightJourneyDetailsResponse) object;

        try {
            // A background that Color.parseColor rejects throws, and the catch applies the fixed
            // dark tint instead. An empty or null value applies the same fixed dark tint.
            if(item.color.background != null && !TextUtils.isEmpty(item.color.background)) {
                packageSelectionBinding.itemPackageNameTextView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(item.color.background)));
            } else {
                packageSelectionBinding.itemPackageNameTextView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#252F3D")));
            }
        } catch (Exception e) {
            packageSelectionBinding.itemPackageNameTextView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#252F3D")));
        }

        // Both brandName and dradeLorCode must be non-null here, since equals is called on them;
        // any other pair hides the note so a recycled card doesn't keep it.
        if (item.brandName.equals(pegasusLightBrandedName) && item.dradeLorCode.equals(pegasusLightDradeLorCode)) {
            packageSelectionBinding.pegasusLightDescriptionCardViewId.setVisibility(View.VISIBLE);
            packageSelectionBinding.pegasusLightTextViewId.setText(FlightTextUtils.getLocalizedHtml("pegasus_light_extra_baggage"));
        } else {
            packageSelectionBinding.pegasusLightDescriptionCardViewId.setVisibility(View.GONE);
        }

        // Symbols other than TL, TRY and RSD get the price split into an integer view and a
        // fraction view; those three get one whole price string with the fraction view hidden.
        if (!activity.session.currencySymbol.equals("TL") && !activity.session.currencySymbol.equals("TRY") && !activity.session.currencySymbol.equals("RSD")) {

            // The price comes from DradeLorHelper.getMaxNetPrice over the item's passenger prices.
            String totalPriceText2 = CurrencyFormatter.formatOptionalSymbol(DradeLorHelper.getMaxNetPrice(item.passengerPrices), false);

            String[] parts;
            String firstPart;

            // For en-US the dot is always the decimal separator: "1,234.56" splits into "1,234"
            // and "56".
            if (activity.session.selectedAppLanguage.equals("en-US")) {
                parts = totalPriceText2.split("\\.");
            } else {
                // The separator that comes last is the decimal one: the string is split on dots
                // when a dot follows the last comma, otherwise on commas.
                if (totalPriceText2.lastIndexOf('.') > totalPriceText2.lastIndexOf(',')) {
                    // For example "1.234,56" has its last dot at 1 and last comma at 5, so it
                    // splits on the comma into "1.234" and "56".
                    parts = totalPriceText2.split("\\.");
                } else {
                    parts = totalPriceText2.split("\\,");
                }
            }

            // The formatted price must contain the chosen separator; otherwise parts holds one
            // element and reading parts[1] throws.
            firstPart = parts[0];

            String lastPart;

            // The fraction's prefix follows the language, not the separator that was split on, so
            // outside en-US "1234.56" yields ",56".
            if (activity.session.selectedAppLanguage.equals("en-US")) {
                lastPart = "." + parts[1];
            } else {
                lastPart = "," + parts[1];
            }

            // Made visible first because an earlier bind of this recycled holder may have hidden
            // it.
            packageSelectionBinding.itemPackageFractionPriceTextView.setVisibility(View.VISIBLE);

            // A TRY or RSD reference code hides the fraction in the branches below, even though
            // the symbol check above let this price through.
            Boolean bool = false;

            if (activity.session.currencyReferenceCode.equals("TRY") || activity.session.currencyReferenceCode.equals("RSD")) {
                bool = true;
            }

            // With the symbol on the left, SAR and JOD use the currency view that the other
            // currencies hide and always show the fraction; the other currencies show the symbol
            // in the ForEng view instead.
            if (!activity.session.activeLanguage.currenciesSymbolOnRight) {
                if (activity.session.currencyReferenceCode.equals("SAR") || activity.session.currencyReferenceCode.equals("JOD")) {

                    packageSelectionBinding.itemFlightCurrencyTextViewForEng.setVisibility(View.GONE);
                    packageSelectionBinding.itemFlightPackageSelectionCurrencyTextView.setVisibility(View.VISIBLE);
                    packageSelectionBinding.itemFlightPackageSelectionCurrencyTextView.setText(activity.session.currencySymbol);
                    packageSelectionBinding.itemPackagePriceTextView.setText(firstPart);
                    packageSelectionBinding.itemPackageFractionPriceTextView.setText(lastPart);

                } else {

                    packageSelectionBinding.itemFlightPackageSelectionCurrencyTextView.setVisibility(View.GONE);

                    packageSelectionBinding.itemFlightCurrencyTextViewForEng.setVisibility(View.VISIBLE);

                    packageSelectionBinding.itemFlightCurrencyTextViewForEng.setText(activity.session.currencySymbol);

                    // Removes U+200E left-to-right marks that the formatter may put into the
                    // integer part.
                    packageSelectionBinding.itemPackagePriceTextView.setText(firstPart.replace("\u200E",""));

                    if (bool) {
                        packageSelectionBinding.itemPackageFractionPriceTextView.setVisibility(View.GONE);
                    } else {
                        packageSelectionBinding.itemPackageFractionPriceTextView.setText(lastPart);
                    }

                    packageSelectionBinding.itemFlightPackageSelectionCurrencyTextView.setVisibility(View.GONE);

                }
            } else {

                // With the symbol on the right, the integer part is stripped of U+200E marks and
                // the fraction follows the same TRY/RSD rule as above.
                packageSelectionBinding.itemPackagePriceTextView.setText(firstPart.replace("\u200E",""));

                if (bool) {
                    packageSelectionBinding.itemPackageFractionPriceTextView.setVisibility(View.GONE);
                } else {
                    packageSelectionBinding.itemPackageFractionPriceTextView.setText(lastPart);
                }

                packageSelectionBinding.itemFlightPackageSelectionCurrencyTextView.setText(activity.session.currencySymbol);
            }
        } else {
            String totalPriceText2;

            // TL, TRY and RSD show the whole formatted price in one view, so there is no fraction.
            totalPriceText2 = CurrencyFormatter.formatSymbolFirst(DradeLorHelper.getMaxNetPrice(item.passengerPrices));

            packageSelectionBinding.itemPackageFractionPriceTextView.setVisibility(View.GONE);

            if (!activity.session.activeLanguage.currenciesSymbolOnRight) {
                if (activity.session.currencyReferenceCode.equals("SAR") || activity.session.currencyReferenceCode.equals("JOD")) {

                    packageSelectionBinding.itemFlightCurrencyTextViewForEng.setVisibility(View.GONE);

                    packageSelectionBinding.itemFlightPackageSelectionCurrencyTextView.setVisibility(View.VISIBLE);

                    packageSelectionBinding.itemFlightPackageSelectionCurrencyTextView.setText(activity.session.currencySymbol);

                    packageSelectionBinding.itemPackagePriceTextView.setText(totalPriceText2);

                    // A 5-pixel left margin (setMargins takes pixels) separates the price from the
                    // symbol view; these params replace whatever the price view had.
                    ViewGroup.MarginLayoutParams cellPriceLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    cellPriceLayoutParams.setMargins(5, 0, 0, 0);

                    packageSelectionBinding.itemPackagePriceTextView.setLayoutParams(cellPriceLayoutParams);
                } else {

                    packageSelectionBinding.itemFlightPackageSelectionCurrencyTextView.setVisibility(View.GONE);

                    packageSelectionBinding.itemFlightCurrencyTextViewForEng.setVisibility(View.VISIBLE);

                    packageSelectionBinding.itemFlightCurrencyTextViewForEng.setText(activity.session.currencySymbol);

                    packageSelectionBinding.itemPackagePriceTextView.setText(totalPriceText2.replace("\u200E",""));
                }
            } else {

                    packageSelectionBinding.itemPackagePriceTextView.setText(totalPriceText2.replace("\u200E",""));

                packageSelectionBinding.itemFlightPackageSelectionCurrencyTextView.setText(activity.session.currencySymbol);
            }
        }

        String bindTitle;
        // For example brand "Light" with code "LI" gives "Light (LI)".
        bindTitle = item.brandName + " (" + item.dradeLorCode + ")";

        packageSelectionBinding.itemPackageNameTextView.setText(bindTitle);

        // Sums each session passenger entry's value: entries with values 2 and 1 give 3.
        int totalPassenger = 0;

        for (FlightJourneyPassenger passenger : activity.session.flightJourneyPassengers) {
            totalPassenger += passenger.value;
        }

        // A single passenger (or none) uses INVISIBLE rather than GONE, so the row keeps its
        // space.
        if(totalPassenger > 1) {
            packageSelectionBinding.itemPackageTotalPriceTextView.setVisibility(View.VISIBLE);
            // The net total is rounded up before formatting: 1234.01 becomes 1235.0.
            String totalPrice = CurrencyFormatter.formatWithSymbolRounded(Math.ceil(item.totalPrice.getNet()));
            String text = String.format(FlightTextUtils.getLocalizedHtml("journey_list_total_price_label"), totalPassenger, totalPrice);

            // For these symbols the price is cut at its first comma and the symbol is appended:
            // "1.235,00" becomes "1.235" plus the symbol. Without a comma, the text built above is
            // kept.
            if (activity.session.currencySymbol.equals("TL") || activity.session.currencySymbol.equals("TRY") || activity.session.currencySymbol.equals("RSD")) {
                int index = totalPrice.indexOf(',');
                if (index != -1) {
                    String number = totalPrice.substring(0, index);
                    totalPrice = number + activity.session.currencySymbol;
                    text = String.format(FlightTextUtils.getLocalizedHtml("journey_list_total_price_label"), totalPassenger, totalPrice);
                }
            }

            packageSelectionBinding.itemPackageTotalPriceTextView.setText(text);
        } else {
            packageSelectionBinding.itemPackageTotalPriceTextView.setVisibility(View.INVISIBLE);
        }

        packageSelectionBinding.itemPackageDetailTextView.setVisibility(View.GONE);

        List<StatusValue> statusValues = new ArrayList<>();

        // Features the item carries are turned into status and feature pairs; when it has none,
        // the helper derives them from the item.
        if (item.features != null && !item.features.isEmpty()) {
            for (int i = 0; i < item.features.size(); i++) {
                statusValues.add(new StatusValue(item.features.get(i).getStatus(), item.features.get(i).getFeature()));
            }
        } else {
            statusValues = DradeLorHelper.getJourneyDradeLorFeatures(item);
        }

        dradeLorFeaturesAdapter = new SearchItemAdapter(activity);
        dradeLorFeaturesAdapter.setDataList(statusValues);

        packageSelectionBinding.dradeLorFeaturesRecyclerViewId.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        packageSelectionBinding.dradeLorFeaturesRecyclerViewId.setAdapter(dradeLorFeaturesAdapter);
        // Nested scrolling is off so this inner list doesn't take scroll gestures from the outer
        // list.
        packageSelectionBinding.dradeLorFeaturesRecyclerViewId.setNestedScrollingEnabled(false);
        packageSelectionBinding.dradeLorFeaturesRecyclerViewId.setVerticalScrollBarEnabled(true);
        packageSelectionBinding.dradeLorFeaturesRecyclerViewId.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The detector's listener answers true only for a single tap's up event, which is what
        // handleTouch treats as a selection.
        packageSelectionBinding.dradeLorFeaturesRecyclerViewId.setOnTouchListener(new LayoutTouchListener(this, new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            // A single tap counts as the gesture that selects the card.
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        }), item, 1));

    }

    // A tap on the features list selects the card; other gestures keep the parent list from intercepting.
    public static void handleTouch(DradeLorViewHolder holder, GestureDetector gestureDetector, FlightJourneyDetailsResponse item, MotionEvent event) {
        // Only down and up events reach the gesture detector; other actions, such as moves, fall
        // to the click-listener branch below.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            // The detector reports true for the up event of a single tap. The selection listener
            // must also be an ActionDispatcher, or the cast below throws ClassCastException.
            if(gestureDetector.onTouchEvent(event)) {

                int cardPosition;

                // The item's own position wins when set; otherwise the holder's constructor
                // position is used.
                if (item != null && item.position != null) {
                    cardPosition = item.position;
                } else {
                    cardPosition = holder.position;
                }

                ((ActionDispatcher) holder.dradeLorSelectionListener).onFlightSelected(cardPosition, item);
            } else {
                // On a down event, or an up event that isn't a tap, the parent list is told not to
                // intercept, so the rest of the gesture stays with this view.
                holder.recyclerView.requestDisallowInterceptTouchEvent(true);
            }
        } else {
            // Each such event installs a container click listener that makes the same selection,
            // replacing the listener set before.
            holder.packageSelectionBinding.relativeNestedContainerId.setOnClickListener(view -> {

                int cardPosition;

                if (item != null && item.position != null) {
                    cardPosition = item.position;
                } else {
                    cardPosition = holder.position;
                }

                ((ActionDispatcher) holder.dradeLorSelectionListener).onFlightSelected(cardPosition, item);
            });
        }
    }

}
