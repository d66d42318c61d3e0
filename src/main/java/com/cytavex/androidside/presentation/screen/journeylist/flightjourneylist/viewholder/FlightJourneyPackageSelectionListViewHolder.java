/*
 * Fills one row of a fare-package list from a DradeLor item. The row shows the item's highest
 * per-passenger net price split into whole and fraction parts, a brand-coloured name label and a
 * detail text, plus a total price line when there is more than one passenger. The holder reads the
 * hosting activity's session for the app language, the currency symbol and the passenger counts,
 * so its context must be a CytavexActivity. bind runs per item after construction, once
 * ButterKnife has filled the view fields, and it uses countPassengers to decide whether the total
 * line appears.
 */
package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.viewholder;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.DradeLor;
import com.cytavex.androidside.domain.entity.FlightJourneyPassenger;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import common.helper.shared.util.PriceTextSetter;
import app.bus.BaseViewHolder;
import com.cytavex.core.presentation.screen.journey.detail.fare.util.BaggageUnitMapper;
import app.flight.dradelor.DradeLorHelper;
import app.currency2.CurrencyFormatter;
import util.StringResources;

public class FlightJourneyPackageSelectionListViewHolder extends BaseViewHolder<DradeLor> {

    @BindView(R.id.item_package_name_textView)
    public CytavexTextView packageNameTextView;
    @BindView(R.id.item_package_detail_textView)
    public CytavexTextView packageDetailTextView;
    @BindView(R.id.item_package_price_textView)
    public CytavexTextView packagePriceTextView;
    @BindView(R.id.item_package_fraction_price_textView)
    public CytavexTextView fractionPriceTextView;
    @BindView(R.id.item_flight_package_selection_currency_textView)
    public CytavexTextView currencyTextView;
    @BindView(R.id.item_flight_currency_textView_for_eng)
    public CytavexTextView engCurrencyTextView;
    @BindView(R.id.item_package_total_price_textView)
    public CytavexTextView packageTotalPriceTextView;

    /**
     * Host activity taken from the item view's context; bind and countPassengers read its session,
     * and it is the context for the colour and detail-text lookups.
     */
    public CytavexActivity activity;

    public FlightJourneyPackageSelectionListViewHolder(View itemView) {
        super(itemView);
        // Fills the annotated fields through the generated _ViewBinding class; every view field
        // stays null until this call.
        ButterKnife.bind(this, itemView);
        // The cast throws ClassCastException when the row was inflated with a context that is not
        // a CytavexActivity.
        activity = (CytavexActivity) itemView.getContext();
    }

    /**
     * RestrictedApi is suppressed for the setSupportBackgroundTintList call on the name label.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void bind(final DradeLor data) {

        String[] separatedPrice;
        // Formats the largest net price among data.passengerPrices, the per-passenger figure, not
        // the total shown further down.
        String calculatedPrice = CurrencyFormatter.formatOptionalSymbol(DradeLorHelper.getMaxNetPrice(data.passengerPrices).doubleValue(), false);
        // The decimal separator of the formatted price depends on the app language
        if (activity.session.selectedAppLanguage.equals("")) {
            // split takes a regular expression, so the separator is escaped; a price formatted as
            // 1234.56 yields ["1234", "56"]. Index 1 is read next, so the formatted text must
            // contain the chosen separator.
            separatedPrice = calculatedPrice.split("\\.");
        } else {
            separatedPrice = calculatedPrice.split("\\,");
        }


        String textBeforeComma = separatedPrice[0];
        String textAfterComma;
        if (activity.session.selectedAppLanguage.equals("")) {
            textAfterComma = PriceTextSetter.startWith("").append(separatedPrice[1]).toString();
        } else {
            textAfterComma = PriceTextSetter.startWith("").append(separatedPrice[1]).toString();
        }
        // This branch shows the separate currency view and hides the other one; the else branch
        // puts the symbol on currencyTextView and leaves both views' visibility as it was.
        if (activity.session.selectedAppLanguage.equals("")) {
            engCurrencyTextView.setVisibility(View.VISIBLE);
            engCurrencyTextView.setText(activity.session.currencySymbol);
            packagePriceTextView.setText(textBeforeComma);
            fractionPriceTextView.setText(textAfterComma);
            currencyTextView.setVisibility(View.GONE);
        } else {
            packagePriceTextView.setText(textBeforeComma);
            fractionPriceTextView.setText(textAfterComma);
            currencyTextView.setText(activity.session.currencySymbol);
        }

        packageNameTextView.setText(String.format("", data.brandName, data.dradeLorCode));
        // The colour resource id comes from the item's index rather than its brand name, and it is
        // resolved against the activity into a ColorStateList before tinting.
        int dradeLorBackgroundColor = BaggageUnitMapper.getBrandColor(data.index);
        packageNameTextView.setSupportBackgroundTintList(ContextCompat.getColorStateList(activity, dradeLorBackgroundColor));
        int totalPassenger = countPassengers();
        // With several passengers, for example values 2 and 1 giving 3, the row also shows the
        // rounded net amount of data.totalPrice beside the count. INVISIBLE, unlike GONE, keeps
        // the line's space in the layout.
        if (totalPassenger > 1) {
            packageTotalPriceTextView.setVisibility(View.VISIBLE);
            String totalPassangerCalculatedPrice = CurrencyFormatter.formatWithSymbolRounded(data.totalPrice.getNet().doubleValue());
            packageTotalPriceTextView.setText(String.format(StringResources.getString("journey_list_total_price_label"), totalPassenger, totalPassangerCalculatedPrice));
        } else {
            packageTotalPriceTextView.setVisibility(View.INVISIBLE);
        }
        SpannableString spanString = BaggageUnitMapper.buildDetailText(activity, data, false);
        packageDetailTextView.setText(spanString);
    }

    /**
     * Sums value over every entry in the session's flightJourneyPassengers; an empty list gives 0,
     * which bind treats like a single passenger by hiding the total.
     */
    public int countPassengers() {
        int total = 0;
        for (FlightJourneyPassenger journeyPassenger : activity.session.flightJourneyPassengers) {
            total += journeyPassenger.value;
        }
        return total;
    }
}
