/*
 * Fetches a price summary for the searched route and draws it as one bar chart around the outbound
 * day and, for a round trip, a second around the return day. The selected day on each chart is an
 * index into a price list. The static entry points let the fragment's click and observer callbacks
 * move those indices; each move ends in refreshCharts, which redraws both charts, the date text
 * and the total price. Return-side moves are held on or after the outbound day.
 * navigateToJourneyList writes the chosen days into the session before the list searches again,
 * then always closes the screen.
 */
package app.flight.filter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.binding.BarChartLayoutBinding;
import app.binding.FlightForecastBinding;
import app.callbacks.DispatchLambda;
import app.currency2.CurrencyFormatter;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.flight.journey.FlightJourneyViewModel;
import app.flight.journey.FlightJourneyViewModelFactory;
import app.insurance.BaseFragment;
import booking.pricing.DateAndPriceModel;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.FlightGetPriceSummaryRequest;
import com.cytavex.androidside.domain.entity.OutboundPrice;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.flightjourneyfilter.model.FlightSearchModel;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Price forecast for the searched route, opened from the journey summary row of the flight list:
 * one bar chart of the prices around the outbound date and, for a round trip, one around the return
 * date. The day buttons move the selected date a day at a time within the charted days; the search
 * button takes the selected dates back to the flight list, which searches again.
 */
public final class FlightForecastFragment extends BaseFragment<FlightForecastBinding> {

    /**
     * Static holder for callers that reach the fragment's static members through this name; its
     * private constructor makes this field the only instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * Argument key under which the opener passes the parcelled search model that onDataReady
     * reads.
     */
    private static final String SEARCH_MODEL = "search_model";
    /**
     * Pattern of the price dates, used when they are shown and when they become session calendars;
     * isOnOrAfterOutbound's text comparison depends on every date following it.
     */
    private static final String API_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    @Inject
    public FlightJourneyViewModelFactory viewModelFactory;

    private FlightJourneyViewModel viewModel;
    private FlightSearchModel flightSearchModel;
    private String currency;
    /**
     * Charted days and prices, shared by drawing and selection; updateCharts clears and refills
     * them, and both stay empty until the summary arrives.
     */
    private final List<OutboundPrice> outboundPrices = new ArrayList<>();
    private final List<OutboundPrice> returnPrices = new ArrayList<>();
    /**
     * Selected position in each list; -1 means no day is selected, and then dateAt gives null and
     * priceAt gives 0.
     */
    private int selectedOutboundIndex = -1;
    private int selectedReturnIndex = -1;

    /** Holder of the static entry points, as callers reach them through {@code FlightForecastFragment.Companion}. */
    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without attaching, as the base fragment attaches the root it gets from the
        // binding.
        View view = layoutInflater.inflate(R.layout.flight_forecast, viewGroup, false);
        return new FlightForecastBinding((LinearLayout) view,
                view.findViewById(R.id.chartLayoutId),
                (CytavexTextView) view.findViewById(R.id.closeBtnTextViewId),
                (RelativeLayout) view.findViewById(R.id.closeButtonLayoutId),
                (CytavexImageView) view.findViewById(R.id.closeImageView),
                (CytavexTextView) view.findViewById(R.id.flightForecastPricesTextview),
                (CytavexTextView) view.findViewById(R.id.forecastPriceTextViewId),
                BarChartLayoutBinding.bind(view.findViewById(R.id.oneWayBarChartId)),
                BarChartLayoutBinding.bind(view.findViewById(R.id.roundTripBarChartId)),
                (RelativeLayout) view.findViewById(R.id.searchButtonLayoutId),
                (CytavexTextView) view.findViewById(R.id.searchButtonTextViewId),
                (CytavexTextView) view.findViewById(R.id.selectedDateTitleTextViewId),
                (CytavexTextView) view.findViewById(R.id.selectedDateValueTextViewId));
    }

    @Override
    public final void onDataReady() {
        // Without arguments the model is null: the return chart stays hidden and no summary is
        // requested.
        flightSearchModel = getArguments() == null ? null : getArguments().getParcelable(SEARCH_MODEL);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(FlightJourneyViewModel.class);
        // The summary's answer reaches this screen only through this observation of the view
        // model's live data; the request itself is made at the end of this method.
        viewModel.getFlightPriceSummary().observe(getViewLifecycleOwner(), new FunctionObserver(new DispatchLambda(27, this)));

        binding.flightForecastPricesTextview.setText(FlightTextUtils.getLocalizedHtml("flight_forecast_prices_title"));
        binding.closeBtnTextViewId.setText(FlightTextUtils.getLocalizedHtml("close"));
        binding.searchButtonTextViewId.setText(FlightTextUtils.getLocalizedHtml("search"));
        binding.selectedDateTitleTextViewId.setText(FlightTextUtils.getLocalizedHtml("flight_forecast_selected_dates"));
        binding.oneWayBarChartId.directionTitleTextViewId.setText(FlightTextUtils.getLocalizedHtml("journey_list_item_outbound_label"));
        binding.roundTripBarChartId.directionTitleTextViewId.setText(FlightTextUtils.getLocalizedHtml("journey_list_item_return_label"));
        binding.oneWayBarChartId.flightDaySelectionLayout.previousDayButton.setText(FlightTextUtils.getLocalizedHtml("previous"));
        binding.oneWayBarChartId.flightDaySelectionLayout.nextDayButton.setText(FlightTextUtils.getLocalizedHtml("next"));
        binding.roundTripBarChartId.flightDaySelectionLayout.previousDayButton.setText(FlightTextUtils.getLocalizedHtml("previous"));
        binding.roundTripBarChartId.flightDaySelectionLayout.nextDayButton.setText(FlightTextUtils.getLocalizedHtml("next"));
        // Round trip is decided once here; refreshCharts later reads the return chart's visibility
        // rather than the model.
        boolean roundTrip = flightSearchModel != null && flightSearchModel.isRoundTrip();
        binding.roundTripBarChartId.getRoot().setVisibility(roundTrip ? View.VISIBLE : View.GONE);

        // Each of the six day buttons gets its own kind of the shared click listener class.
        binding.oneWayBarChartId.flightDaySelectionLayout.nextDayButton.setOnClickListener(new SwitchClickListener(0, this));
        binding.oneWayBarChartId.flightDaySelectionLayout.previousDayButton.setOnClickListener(new SwitchClickListener(1, this));
        binding.oneWayBarChartId.flightDaySelectionLayout.dateChangeButton.setOnClickListener(new SwitchClickListener(2, this));
        binding.roundTripBarChartId.flightDaySelectionLayout.nextDayButton.setOnClickListener(new SwitchClickListener(3, this));
        binding.roundTripBarChartId.flightDaySelectionLayout.previousDayButton.setOnClickListener(new SwitchClickListener(4, this));
        binding.roundTripBarChartId.flightDaySelectionLayout.dateChangeButton.setOnClickListener(new SwitchClickListener(5, this));
        binding.searchButtonLayoutId.setOnClickListener(new app.seat.ui.MultiModeClickListener(1, this));
        binding.closeButtonLayoutId.setOnClickListener(new app.seat.ui.MultiModeClickListener(0, this));

        if (flightSearchModel != null) {
            FlightGetPriceSummaryRequest request = new FlightGetPriceSummaryRequest();
            request.originId = flightSearchModel.getOriginId();
            request.destinationId = flightSearchModel.getDestinationId();
            request.departureDate = flightSearchModel.getDepartureDate();
            // A one-way search sends no return date, so only the outbound side is priced.
            request.returnDate = roundTrip ? flightSearchModel.getReturnDate() : null;
            viewModel.requestFlightPriceSummary(request);
        }
    }

    // ---- entry points of the callbacks ----

    public static FlightSearchModel getFlightSearchModel(FlightForecastFragment fragment) {
        return fragment.flightSearchModel;
    }

    /**
     * refreshCharts formats the total with this currency code.
     */
    public static void setCurrency(FlightForecastFragment fragment, String currency) {
        fragment.currency = currency;
    }

    /** Draws both charts from the price summary and marks the searched dates as selected. */
    public static void updateCharts(FlightForecastFragment fragment, DateAndPriceModel result) {
        // Null lists in the answer leave the matching side empty instead of keeping old days.
        fragment.outboundPrices.clear();
        if (result.getOutboundPrices() != null) {
            fragment.outboundPrices.addAll(result.getOutboundPrices());
        }
        fragment.returnPrices.clear();
        if (result.getReturnPrices() != null) {
            fragment.returnPrices.addAll(result.getReturnPrices());
        }
        // The searched dates become the first selection; a date not among the charted days falls
        // back to the first day, and an empty list gives -1.
        fragment.selectedOutboundIndex = indexOfDate(fragment.outboundPrices, result.getOutboundDate());
        fragment.selectedReturnIndex = indexOfDate(fragment.returnPrices, result.getReturnDate());
        fragment.refreshCharts();
    }

    /** Closing the date picker leaves the selection as it is and only redraws. */
    public static void handleDismiss(FlightForecastFragment fragment) {
        fragment.refreshCharts();
    }

    public static void onOutboundNextClick(FlightForecastFragment fragment) {
        // Moving the outbound day later can pass the return day, so the return selection is pulled
        // forward afterwards; moving it earlier cannot, which is why the previous button skips
        // that step.
        fragment.selectedOutboundIndex = fragment.moveSelection(fragment.outboundPrices, fragment.selectedOutboundIndex, 1);
        fragment.keepReturnAfterOutbound();
        fragment.refreshCharts();
    }

    public static void onOutboundPrevClick(FlightForecastFragment fragment) {
        fragment.selectedOutboundIndex = fragment.moveSelection(fragment.outboundPrices, fragment.selectedOutboundIndex, -1);
        fragment.refreshCharts();
    }

    /** The date button selects the cheapest charted outbound day. */
    public static void onOutboundDateClick(FlightForecastFragment fragment) {
        // A -1 result, meaning no day with a positive price, keeps the current selection.
        int cheapest = cheapestIndex(fragment.outboundPrices);
        if (cheapest >= 0) {
            fragment.selectedOutboundIndex = cheapest;
        }
        fragment.keepReturnAfterOutbound();
        fragment.refreshCharts();
    }

    public static void onReturnNextClick(FlightForecastFragment fragment) {
        // A later return day stays after the outbound day, so no check is needed here.
        fragment.selectedReturnIndex = fragment.moveSelection(fragment.returnPrices, fragment.selectedReturnIndex, 1);
        fragment.refreshCharts();
    }

    public static void onReturnPrevClick(FlightForecastFragment fragment) {
        int index = fragment.moveSelection(fragment.returnPrices, fragment.selectedReturnIndex, -1);
        // The return day may not move before the selected outbound day.
        if (fragment.isOnOrAfterOutbound(index)) {
            fragment.selectedReturnIndex = index;
        }
        fragment.refreshCharts();
    }

    public static void onReturnDateClick(FlightForecastFragment fragment) {
        int cheapest = cheapestIndex(fragment.returnPrices);
        // When there is no priced day, cheapest is -1, dateAt gives null and the check fails, so
        // the selection stays.
        if (fragment.isOnOrAfterOutbound(cheapest)) {
            fragment.selectedReturnIndex = cheapest;
        }
        fragment.refreshCharts();
    }

    /**
     * Leaves the forecast. With {@code searchSelectedDates} the selected days become the searched
     * dates and the flight list searches again; otherwise the list stays as it was.
     */
    public final void navigateToJourneyList(boolean searchSelectedDates) {
        // Only a search from inside the journey list activity changes the session; a close, or any
        // other host, just leaves.
        if (searchSelectedDates && getActivity() instanceof FlightJourneyListActivity) {
            FlightJourneyListActivity activity = (FlightJourneyListActivity) getActivity();
            // A missing selection or an unparsable date gives null, and the session's date is then
            // kept.
            Calendar departure = toCalendar(dateAt(outboundPrices, selectedOutboundIndex));
            if (departure != null) {
                session.lastSearchedFlightJourneyDepartureDate = departure;
            }
            Calendar arrival = toCalendar(dateAt(returnPrices, selectedReturnIndex));
            // The return date is replaced only when the session already holds one, so a one-way
            // search does not gain a return date here.
            if (arrival != null && session.lastSearchedFlightJourneyArrivalDate != null) {
                session.lastSearchedFlightJourneyArrivalDate = arrival;
            }
            // The new search runs on the session dates set just above, so they must be written
            // first.
            activity.searchFlightJourneys();
            activity.updateToolbarLocations();
        }
        // Runs on both paths, so the forecast always leaves the back stack.
        getParentFragmentManager().popBackStack();
    }

    // ---- drawing ----

    private void refreshCharts() {
        // Drawing needs the view binding; without it nothing is drawn.
        if (binding == null) {
            return;
        }
        drawChart(binding.oneWayBarChartId, outboundPrices, selectedOutboundIndex);
        drawChart(binding.roundTripBarChartId, returnPrices, selectedReturnIndex);
        String outboundDate = dateAt(outboundPrices, selectedOutboundIndex);
        String returnDate = dateAt(returnPrices, selectedReturnIndex);
        StringBuilder selected = new StringBuilder();
        if (outboundDate != null) {
            selected.append(DateUtils2.format("dd MMM EEE", DateUtils2.parse(outboundDate, API_DATE_PATTERN)));
        }
        // The return day is added only while the return chart is shown, that is, for a round trip.
        if (returnDate != null && binding.roundTripBarChartId.getRoot().getVisibility() == View.VISIBLE) {
            selected.append(" - ").append(DateUtils2.format("dd MMM EEE", DateUtils2.parse(returnDate, API_DATE_PATTERN)));
        }
        binding.selectedDateValueTextViewId.setText(selected.toString());
        // An unselected or unpriced side adds 0: for example, 120 outbound plus 85 return shows
        // 205, and a total of 0 shows empty text.
        double total = priceAt(outboundPrices, selectedOutboundIndex) + priceAt(returnPrices, selectedReturnIndex);
        binding.forecastPriceTextViewId.setText(total > 0
                ? CurrencyFormatter.formatWithCurrencyCode(total, currency) : "");
    }

    private void drawChart(BarChartLayoutBinding chartBinding, List<OutboundPrice> prices, int selectedIndex) {
        BarChart chart = chartBinding.barChartId;
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<String> dates = new ArrayList<>();
        for (int i = 0; i < prices.size(); i++) {
            OutboundPrice price = prices.get(i);
            // A day without a price is drawn as a zero-height bar, so index i stays both the bar's
            // x value and its list position.
            entries.add(new BarEntry(i, price.price == null ? 0f : price.price.floatValue()));
            dates.add(price.date);
        }
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColor(Color.parseColor("#8CA0B4"));
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            // Every bar gets one color from setColor; the per-entry list marks the selected index
            // in a second color and goes into the data set's value colors.
            colors.add(i == selectedIndex ? Color.parseColor("#1F6FD1") : Color.parseColor("#8CA0B4"));
        }
        dataSet.mValueColors = colors;
        BarData data = new BarData(dataSet);
        chart.getLegend().mEnabled = false;
        chart.getDescription().mEnabled = false;
        chart.setValueFormatter(new PriceBarFormatter());
        // The x axis labels each bar index with its day from the dates list, which is filled in
        // the same order as the entries.
        chart.getXAxis().setValueFormatter(new DateAxisFormatter(dates));
        chart.getAxisLeft().mDrawGridLines = false;
        chart.getAxisRight().mDrawGridLines = false;
        chart.setFitBars(true);
        chart.setData(data);
        chart.invalidate();
        String date = dateAt(prices, selectedIndex);
        chartBinding.flightDaySelectionLayout.dateChangeButton.setText(date == null ? ""
                : DateUtils2.format("dd MMM", DateUtils2.parse(date, API_DATE_PATTERN)));
        // With index -1 and an empty list, size minus one is -1, so both buttons are disabled;
        // with -1 and some days, only next is enabled.
        chartBinding.flightDaySelectionLayout.previousDayButton.setEnabled(selectedIndex > 0);
        chartBinding.flightDaySelectionLayout.nextDayButton.setEnabled(selectedIndex < prices.size() - 1);
    }

    // ---- selection helpers ----

    private int moveSelection(List<OutboundPrice> prices, int index, int step) {
        // A step out of range keeps the index: step -1 from 0 stays 0, and step +1 from -1 selects
        // day 0 only when the list has days.
        int next = index + step;
        return next >= 0 && next < prices.size() ? next : index;
    }

    private void keepReturnAfterOutbound() {
        // Runs only when there are return days and the selected one is missing or before the
        // outbound day; it picks the first return day on or after the outbound day, or day 0 when
        // no outbound day is selected. If none qualifies, the selection stays.
        if (!returnPrices.isEmpty() && !isOnOrAfterOutbound(selectedReturnIndex)) {
            String outboundDate = dateAt(outboundPrices, selectedOutboundIndex);
            for (int i = 0; i < returnPrices.size(); i++) {
                if (outboundDate == null || returnPrices.get(i).date.compareTo(outboundDate) >= 0) {
                    selectedReturnIndex = i;
                    return;
                }
            }
        }
    }

    private boolean isOnOrAfterOutbound(int returnIndex) {
        String returnDate = dateAt(returnPrices, returnIndex);
        String outboundDate = dateAt(outboundPrices, selectedOutboundIndex);
        // Dates share one ISO pattern, so text order is date order.
        return returnDate != null && (outboundDate == null || returnDate.compareTo(outboundDate) >= 0);
    }

    private static int cheapestIndex(List<OutboundPrice> prices) {
        int cheapest = -1;
        for (int i = 0; i < prices.size(); i++) {
            Double price = prices.get(i).price;
            // Null and zero prices are skipped, and a strict comparison keeps the earliest of
            // equal prices: prices 0, 120, 90, 90 give index 2.
            if (price != null && price > 0 && (cheapest == -1 || price < prices.get(cheapest).price)) {
                cheapest = i;
            }
        }
        return cheapest;
    }

    private static int indexOfDate(List<OutboundPrice> prices, String date) {
        if (date == null) {
            return prices.isEmpty() ? -1 : 0;
        }
        // Only the first ten characters, the day part of the pattern, are compared, so any time of
        // day matches the charted day.
        String day = date.length() >= 10 ? date.substring(0, 10) : date;
        for (int i = 0; i < prices.size(); i++) {
            if (prices.get(i).date != null && prices.get(i).date.startsWith(day)) {
                return i;
            }
        }
        return prices.isEmpty() ? -1 : 0;
    }

    private static String dateAt(List<OutboundPrice> prices, int index) {
        return index >= 0 && index < prices.size() ? prices.get(index).date : null;
    }

    private static double priceAt(List<OutboundPrice> prices, int index) {
        return index >= 0 && index < prices.size() && prices.get(index).price != null ? prices.get(index).price : 0;
    }

    private static Calendar toCalendar(String date) {
        if (date == null) {
            return null;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            // The default-locale parse of the price date; a ParseException gives null, so the
            // caller keeps the session date.
            calendar.setTime(new SimpleDateFormat(API_DATE_PATTERN, Locale.getDefault()).parse(date));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }
}
