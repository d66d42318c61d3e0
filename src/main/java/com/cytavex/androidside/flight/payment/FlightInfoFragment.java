/*
 * Shows the chosen outbound and optional return flights, reserves seats for them and then fills in
 * the price breakdown. The factory methods pack the journeys and a JSON copy of the airline and
 * airport maps into the arguments. onCreate unpacks them and at once sends the allocation request,
 * built from those journeys and the session's search criteria, while a two-minute timer animates
 * the price label. onViewCreated fills the flight panels and transfer rows from the journeys. The
 * allocation result later fills the price fields, posts the total as a PriceEvent and stores the
 * allocation code that getResult hands back; onDestroy disposes the request and cancels the timer.
 */
package com.cytavex.androidside.flight.payment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.PassengerDataProvider;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.event.PriceEvent;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.flightmodel.AirHashMapMother;
import com.cytavex.androidside.models.flightmodel.ResponseAirPorts;
import com.cytavex.androidside.models.flightmodel.ResponseAllocate;
import com.cytavex.androidside.models.flightmodel.SelectedCriterions;
import com.cytavex.androidside.models.flightmodel.allocateclasses.AllocatePassenger;
import com.cytavex.androidside.models.flightmodel.journeyclasses.AirlineValue;
import com.cytavex.androidside.models.flightmodel.journeyclasses.AirportValue;
import com.cytavex.androidside.models.flightmodel.journeyclasses.Flight;
import com.cytavex.androidside.models.flightmodel.journeyclasses.OutboundJourney;
import com.cytavex.androidside.models.flightmodel.journeyclasses.PassengerBaggage;
import com.cytavex.androidside.models.flightmodel.journeyclasses.PassengerBaggagesValue;
import com.cytavex.androidside.models.flightmodel.journeyclasses.ReturnJourney;
import com.cytavex.androidside.models.flightmodel.journeyclasses.Segment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Depends on SessionManager already holding the search criteria and the origin and destination
 * airports at indexes 0 and 1, since both are read while building the request in onCreate.
 */
public class FlightInfoFragment extends BaseFragment implements PassengerDataProvider {

    @BindView(R.id.departure_date)
    TextView departureDate;

    @BindView(R.id.price_info_label)
    TextView priceLabelText;

    @BindView(R.id.departure_firm_logo)
    ImageView departureFirmLogo;

    @BindView(R.id.departure_airline)
    TextView departureAirline;

    @BindView(R.id.departure_promotion_text)
    TextView departurePromotionText;

    @BindView(R.id.departure_time)
    TextView departureTime;

    @BindView(R.id.arrive_time)
    TextView arriveTime;

    @BindView(R.id.departure_airport)
    TextView departureAirport;

    @BindView(R.id.arrive_airport)
    TextView arriveAirport;

    @BindView(R.id.flight_no)
    TextView flightNo;

    @BindView(R.id.departure_class)
    TextView departureClass;

    @BindView(R.id.baggage_text)
    TextView baggageText;

    @BindView(R.id.return_departure_date)
    TextView returnDepartureDate;

    @BindView(R.id.return_firm_logo)
    ImageView returnfirmLogo;

    @BindView(R.id.return_airline)
    TextView returnAirline;

    @BindView(R.id.return_promotion_text)
    TextView returnPromotionText;

    @BindView(R.id.return_departure_time)
    TextView returnDepartureTime;

    @BindView(R.id.return_arrive_time)
    TextView returnArriveTime;

    @BindView(R.id.return_departure_airport)
    TextView returnDepartureAirport;

    @BindView(R.id.return_arrive_airport)
    TextView returnArriveAirport;

    @BindView(R.id.return_flight_no)
    TextView returnFlightNo;

    @BindView(R.id.return_class)
    TextView returnClass;

    @BindView(R.id.return_baggage_text)
    TextView returnBaggageText;

    @BindView(R.id.promotion_info)
    TextView promotionInfo;

    @BindView(R.id.passenger_count)
    TextView passengerCount;

    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.price_tax)
    TextView priceTax;

    @BindView(R.id.price_service)
    TextView priceService;

    @BindView(R.id.total_price)
    TextView totalPrice;

    @BindView(R.id.return_wrapper)
    LinearLayout returnWrapper;

    @BindView(R.id.outbound_transfers_wrapper)
    LinearLayout outboundTransferLayout;

    @BindView(R.id.return_transfers_wrapper)
    LinearLayout returnTransferLayout;

    private double amount;

    SelectedCriterions searchCriterions;
    /**
     * Decoded from the JSON string in the arguments; its two maps become airlineMap and
     * airportMap.
     */
    AirHashMapMother airHashMapMother;
    /**
     * Keyed by a segment's marketing airline code; the bind methods read the airline name and the
     * id used for the logo URL, dereferencing the result directly, so every shown airline code
     * must be present.
     */
    private Map<String, AirlineValue> airlineMap;
    /**
     * Keyed by the location code of segment origins and destinations; each lookup supplies the
     * IATA code and name shown as "IATA-Name".
     */
    private Map<String, AirportValue> airportMap;
    OutboundJourney outboundJourney;
    /**
     * Null when the fragment was built with the two-argument newInstance.
     */
    ReturnJourney returnJourney;

    CompositeDisposable disposables;
    /**
     * Set only when an allocation response reports Success with an allocation; otherwise it stays
     * null.
     */
    private String allocationCode;

    @BindView(R.id.price_progress)
    ProgressBar priceProgress;

    /**
     * Animates the price label while the allocation request is pending; it is cancelled on a
     * response, on an error and in onDestroy.
     */
    private CountDownTimer priceTimer;
    /**
     * Counts timer ticks; the value modulo 4 picks how many dots follow the label, so at 500 ms
     * per tick the text cycles through 0 to 3 dots every two seconds.
     */
    int priceLabelStep = 0;

    /**
     * The journeys travel as Parcelables, while the map holder is serialized with Gson to a string
     * because onCreate rebuilds it with Gson.fromJson.
     */
    public static FlightInfoFragment newInstance(OutboundJourney outboundJourney,
            ReturnJourney returnJourney,
            AirHashMapMother airHashMapMother) {

        Bundle args = new Bundle();
        args.putParcelable("Outbound", outboundJourney);
        args.putParcelable("Return", returnJourney);
        args.putString("AllHashMap", new Gson().toJson(airHashMapMother));

        FlightInfoFragment fragment = new FlightInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Omits the Return key, so onCreate leaves returnJourney null.
     */
    public static FlightInfoFragment newInstance(OutboundJourney outboundJourney, AirHashMapMother airHashMapMother) {

        Bundle args = new Bundle();
        args.putParcelable("Outbound", outboundJourney);
        args.putString("AllHashMap", new Gson().toJson(airHashMapMother));

        FlightInfoFragment fragment = new FlightInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before the request is built below, since buildPassengers and the one-way and class
        // flags depend on it.
        searchCriterions = SessionManager.getInstance().getSearchCriterions();

        outboundJourney = getArguments().getParcelable("Outbound");
        // containsKey is checked because the one-way factory never writes this key.
        if (getArguments().containsKey("Return")) {
            returnJourney = getArguments().getParcelable("Return");
        }
        Gson gson = new Gson();
        airHashMapMother = gson.fromJson(getArguments().getString("AllHashMap"), AirHashMapMother.class);
        initAirMaps(airHashMapMother);

        // Must exist before startAllocation, which adds the request subscription to it.
        disposables = new CompositeDisposable();

        // The request starts in onCreate, before any view exists, which is why the timer callbacks
        // check priceLabelText for null.
        startAllocation();
    }

    private void startAllocation() {

        // 120000 ms at 500 ms steps gives up to 240 ticks; if the request is still pending after
        // two minutes, onFinish resets the label to its plain text.
        priceTimer = new CountDownTimer(120000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

                if (priceLabelText != null) {
                    switch (priceLabelStep % 4) {
                    case 0:
                        priceLabelText.setText("Fiyat Bilgileri");
                        break;
                    case 1:
                        priceLabelText.setText("Fiyat Bilgileri.");
                        break;
                    case 2:
                        priceLabelText.setText("Fiyat Bilgileri..");
                        break;
                    case 3:
                        priceLabelText.setText("Fiyat Bilgileri...");
                        break;
                    }
                }

                priceLabelStep++;
            }

            @Override
            public void onFinish() {
                if (priceLabelText != null) {
                    priceLabelText.setText("Fiyat Bilgileri");
                }
            }

        }.start();

        // buildAllocateRequest runs here on the calling thread, when the Observable is created,
        // and not on the io scheduler.
        final Observable<ResponseAllocate> allocate = AppController.getInstance()
                .getApiInterface()
                .allocateFlight(buildAllocateRequest());
        // Per RxJava, retry(3L) resubscribes up to three more times on error, so onError runs only
        // after four failed attempts. Results are observed on the main thread so the handlers can
        // touch views.
        Logger.log("REQUEST: ", "flight/allocateflight");
        // request the seat allocation; its result fills the price panel
        disposables.add(allocate
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .retry(3L)
                .subscribeWith(new DisposableObserver<ResponseAllocate>() {

                    @Override
                    public void onNext(ResponseAllocate responseAllocate) {
                        // Every response, success or not, goes through onAllocateResponse, which
                        // also stops the label animation.
                        onAllocateResponse(responseAllocate);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the animation stops, the progress bar is hidden and a toast is
                        // shown. No allocation code is set, so getResult returns null.
                        e.printStackTrace();

                        if (priceTimer != null) {
                            priceTimer.cancel();
                        }
                        if (priceProgress != null) {
                            priceProgress.setVisibility(View.GONE);
                        }
                        Toast.makeText(getHostActivity(), "Yer ayırma işlemi gerçekleştirilemedi. Lütfen yeniden uçuş seçin.",
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Stops the animation, then takes one of three paths: a successful allocation fills the
     * prices, a failed one with a return journey checks the layover, and any other failure shows a
     * toast.
     */
    public void onAllocateResponse(ResponseAllocate response) {
        if (priceTimer != null) {
            priceTimer.cancel();
            if (priceLabelText != null) {
                priceLabelText.setText("Fiyat Bilgileri");

                priceProgress.setVisibility(View.GONE);
            }
        }

        // The status must equal "Success" exactly and carry a non-null allocation; only then is
        // allocationCode set, so getResult stays null on every other branch.
        if ("Success".equals(response.getStatus()) && response.getData().getAllocation() != null) {
            allocationCode = response.getData().getAllocation().getCode();
            showPrices(response);
        } else if (null != returnJourney) {

            // Measures the gap from the final outbound arrival to the first return departure. For
            // example, landing at 10:00 and taking off at 10:45 gives 45 minutes, which is under
            // 60 and shows the dialog. A gap of 60 minutes or more on a failed allocation shows
            // the failure toast.
            long diff = returnJourney.getFlights().get(0).getSegments().get(0).getRoute().getDeparture()
                    .getTime() - outboundJourney.getFlights().get(0).getSegments()
                    .get(outboundJourney.getFlights().get(0).getSegments().size() - 1).getArrival().getTime();

            if (TimeUnit.MILLISECONDS.toMinutes(diff) < 60) {

                AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity(), R.style.AppCompatAlertDialogStyle);

                builder.setTitle(R.string.uyari_text);

                builder.setMessage(R.string.en_az_bir_saat);

                // Not cancelable, so the only way out is the button, which calls the host
                // activity's onBackPressed.
                builder.setCancelable(false);

                builder.setPositiveButton(R.string.tamam_text, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        getHostActivity().onBackPressed();
                    }
                });

                builder.show();
            } else {
                Toast.makeText(getHostActivity(), "Yer ayırma işlemi gerçekleştirilemedi. Lütfen yeniden uçuş seçin.",
                        Toast.LENGTH_SHORT).show();
            }
        } else {

            Toast.makeText(getHostActivity(), "Yer ayırma işlemi gerçekleştirilemedi. Lütfen yeniden uçuş seçin.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflateView(inflater, R.layout.fragment_flight_info, container);
    }

    /**
     * Disposing stops a late allocation response from being delivered after the fragment is gone,
     * and cancelling stops the label timer from ticking on.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();

        disposables.dispose();
        if (priceTimer != null) {
            priceTimer.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the first flight of each journey fills a panel; its further segments become
        // transfer rows.
        if (outboundJourney != null) {
            bindOutbound(outboundJourney.getFlights().get(0));
        }
        // Without a return journey the return panel is hidden, unless the outbound journey has a
        // second flight below.
        if (returnJourney == null) {
            returnWrapper.setVisibility(View.GONE);
        } else {
            bindReturn(returnJourney.getFlights().get(0));
        }

        // A second flight inside the outbound journey takes over the return panel: it makes the
        // panel visible and overwrites any return journey already bound there. bindReturn clears
        // the return transfer rows first, so rows from both binds do not pile up.
        if (outboundJourney.getFlights().size() > 1) {
            returnWrapper.setVisibility(View.VISIBLE);
            bindReturn(outboundJourney.getFlights().get(1));
        }

    }

    /**
     * Prices are summed over the passengers the allocation returns, while the passenger count
     * label comes from the search criteria.
     */
    private void showPrices(ResponseAllocate response) {

        List<AllocatePassenger> givenPassengers = response.getData().getAllocation().getPassengers();

        double sumBasePrice = sumBasePrice(givenPassengers);
        double sumTax = sumTax(givenPassengers);
        double sumFee = sumFee(givenPassengers);

        // All amounts use the Turkish locale with two decimals, for example "120,50 TL".
        passengerCount.setText(searchCriterions.getAllPassengerCount() + " Kişi");
        price.setText(String.format(new Locale("tr"), "%.2f TL", sumBasePrice));
        priceTax.setText(String.format(new Locale("tr"), "%.2f TL", sumTax));
        priceService.setText(String.format(new Locale("tr"), "%.2f TL", sumFee));

        // For example, base 100.00, tax 20.50 and fee 5.00 sum to 125.50, shown as " Toplam Ücret:
        // 125,50 TL". The same total is posted as a PriceEvent on the default EventBus for any
        // subscriber.
        double sumTotalPrice = sumFee + (sumBasePrice + sumTax);

        org.greenrobot.eventbus.EventBus.getDefault().post(new PriceEvent(sumTotalPrice));

        totalPrice.setText(String.format(new Locale("tr"), " Toplam Ücret: %.2f TL", sumTotalPrice));

    }

    public double getAmount2() {
        return amount;
    }

    /**
     * Adds each passenger's fee; an empty list gives 0, and every passenger must carry a price
     * object.
     */
    private double sumFee(List<AllocatePassenger> givenPassengers) {

        double sum = 0;
        for (AllocatePassenger p : givenPassengers) {
            sum = sum + p.getPrice().getFee();
        }

        return sum;
    }

    /**
     * Same pattern as sumFee, over the tax part of each price.
     */
    private double sumTax(List<AllocatePassenger> givenPassengers) {

        double sum = 0;
        for (AllocatePassenger p : givenPassengers) {
            sum = sum + p.getPrice().getTax();
        }

        return sum;
    }

    /**
     * Same pattern as sumFee, over the base fare of each price.
     */
    private double sumBasePrice(List<AllocatePassenger> givenPassengers) {

        double sum = 0;
        for (AllocatePassenger p : givenPassengers) {
            sum = sum + p.getPrice().getBase();
        }

        return sum;
    }

    /**
     * Skipped when the layout is not bound, so no transfer rows are built without a view.
     */
    private void addOutboundTransfer(Segment first, Segment second) {
        if (outboundTransferLayout != null) {
            addTransferView(first, second, outboundTransferLayout);
        }
    }

    private void addReturnTransfer(Segment first, Segment second) {
        if (returnTransferLayout != null) {
            addTransferView(first, second, returnTransferLayout);
        }
    }

    /**
     * Builds one row for the layover between two consecutive segments; its times, airports, flight
     * number and class come from second, the segment after the change.
     */
    private void addTransferView(Segment first, Segment second, LinearLayout wrapper) {
        View view;
        // Inflated with a null parent, so the row's root layout parameters are not applied;
        // addView below gives it the wrapper's default parameters.
        view = LayoutInflater.from(getHostActivity()).inflate(R.layout.transfer_item, null);

        TextView transferTime = view.findViewById(R.id.transfer_time);
        TextView transferDepartureTime = view.findViewById(R.id.transfer_departure_time);
        TextView transferArriveTime = view.findViewById(R.id.transfer_arrive_time);
        TextView transferDepartureAirport = view.findViewById(R.id.transfer_departure_airport);
        TextView transferArriveAirport = view.findViewById(R.id.transfer_arrive_airport);
        TextView transferFlight = view.findViewById(R.id.transfer_flight_no);
        TextView transferClass = view.findViewById(R.id.transfer_departure_class);
        TextView transferBaggage = view.findViewById(R.id.transfer_baggage_text);

        // The layover is second's departure minus first's arrival. For example, an arrival at
        // 10:00 and a departure at 11:30 give 90 minutes and " 1 Saat 30 Dk Aktarma Süresi". Any
        // exception falls back to " Aktarma".
        try {
            transferTime.setText(String.format(" %s Aktarma Süresi",
                    formatDuration(second.getRoute().getDeparture().getTime() - first.getArrival().getTime())));
        } catch (Exception e) {
            e.printStackTrace();
            transferTime.setText(" Aktarma");
        }

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", new Locale("tr"));
        Calendar cal = Calendar.getInstance();
        cal.setTime(second.getRoute().getDeparture());

        transferDepartureTime.setText("Kalkış: " + sdf.format(second.getRoute().getDeparture()));
        transferArriveTime.setText("Varış: " + sdf.format(second.getArrival()));

        // Both airport lookups use the code as the airportMap key, and the result is dereferenced
        // directly.
        transferDepartureAirport
                .setText(
                        airportMap.get(second.getRoute().getOrigin().getCode()).getIataCode() + "-" +
                                airportMap.get(second.getRoute().getOrigin().getCode()).getName());

        transferArriveAirport.setText(airportMap.get(second.getRoute().getDestination().getCode()).getIataCode() + "-" +
                airportMap.get(second.getRoute().getDestination().getCode()).getName());

        transferFlight.setText("Uçuş No: " + second.getCode());

        transferClass.setText("Sınıfı: " + second.getClassCode());

        // Return transfers reuse the return baggage text; outbound ones come from outbound flight 0.
        transferBaggage
                .setText(wrapper == returnTransferLayout ? returnBaggageText.getText()
                        : "Bagaj: " + formatBaggage(outboundJourney.getFlights().get(0).getPassengerBaggages()));

        // Rows are appended to the wrapper; only bindReturn clears its wrapper before adding rows.
        wrapper.addView(view);
    }

    /**
     * Splits milliseconds into days, hours and remaining minutes. For example, 93,780,000 ms is
     * 1563 minutes, 26 hours and 1 day, which gives "1 Gün 2 Saat 3 Dk". A zero minute part is
     * skipped, so 120 minutes gives "2 Saat ". Under one minute gives an empty string.
     */
    private String formatDuration(long difference) {

        StringBuilder sb = new StringBuilder();
        long diffSeconds = difference / 1000;
        long minutes = diffSeconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;

        if (days != 0) {
            sb.append(days).append(" Gün ");
        }

        if (hours != 0) {
            if (days != 0) {
                hours = hours - days * 24;
            }
            sb.append(hours).append(" Saat ");
        }

        // Minutes use the remainder after whole hours. Java division truncates toward zero, so a
        // negative difference of 90 minutes gives "-1 Saat -30 Dk".
        if (minutes % 60 != 0) {
            sb.append(minutes % 60).append(" Dk");
        }

        return sb.toString();
    }

    /**
     * Fills the outbound panel from the flight's first segment and adds one transfer row per pair
     * of consecutive segments, so three segments give two rows.
     */
    private void bindOutbound(Flight flight) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM EEEE", new Locale("tr"));
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm", new Locale("tr"));
        Segment first = flight.getSegments().get(0);
        Calendar cal = Calendar.getInstance();
        cal.setTime(first.getRoute().getDeparture());

        // The airline name drops every " Havayolları" occurrence, so a name ending in that word is
        // shown without it.
        departureAirline.setText(airlineMap.get(first.getMarketingAirline()).getName()
                .replace(" Havayolları", ""));

        // The date shows the day, the full month name and the weekday in Turkish, upper-cased with
        // the Turkish locale so that a dotted i becomes İ.
        departureDate.setText(sdf.format(cal.getTime()).toUpperCase(new Locale("tr")));

        ImageLoader.load(getHostActivity(), departureFirmLogo,
                SessionManager.getInstance().getLogoUrl((airlineMap.get(first.getMarketingAirline()).getId())));

        // promotionInfo is only ever made visible here, so a promotional segment on either leg
        // keeps it shown. INVISIBLE keeps the text's space in the layout.
        if (first.isPromo()) {
            departurePromotionText.setVisibility(View.VISIBLE);
            promotionInfo.setVisibility(View.VISIBLE);
        } else {
            departurePromotionText.setVisibility(View.INVISIBLE);
        }

        departureTime.setText("Kalkış: " + hourFormat.format(first.getRoute().getDeparture()));

        arriveTime.setText("Varış: " + hourFormat.format(first.getArrival()));

        departureAirport.setText(
                airportMap.get(first.getRoute().getOrigin().getCode()).getIataCode() + "-" +
                        airportMap.get(first.getRoute().getOrigin().getCode()).getName());
        arriveAirport.setText(airportMap.get(first.getRoute().getDestination().getCode()).getIataCode() + "-" +
                airportMap.get(first.getRoute().getDestination().getCode()).getName());

        flightNo.setText("Uçuş No: " + first.getCode());

        departureClass.setText("Sınıfı: " + first.getClassCode());

        baggageText.setText("Bagaj: " + formatBaggage(flight.getPassengerBaggages()));

        if (flight.getSegments().size() > 1) {
            for (int i = 1; i < flight.getSegments().size(); i++) {
                Segment prev = flight.getSegments().get(i - 1);
                Segment next = flight.getSegments().get(i);
                addOutboundTransfer(prev, next);
            }
        }
    }

    /**
     * Mirrors bindOutbound for the return panel and the return transfer wrapper.
     */
    private void bindReturn(Flight flight) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM EEEE", new Locale("tr"));
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm", new Locale("tr"));
        Segment first = flight.getSegments().get(0);
        Calendar cal = Calendar.getInstance();
        cal.setTime(first.getRoute().getDeparture());

        returnAirline.setText(airlineMap.get(first.getMarketingAirline()).getName()
                .replace(" Havayolları", ""));

        returnDepartureDate.setText(sdf.format(cal.getTime()).toUpperCase(new Locale("tr")));

        ImageLoader.load(getHostActivity(), returnfirmLogo,
                SessionManager.getInstance().getLogoUrl((airlineMap.get(first.getMarketingAirline()).getId())));

        if (first.isPromo()) {
            returnPromotionText.setVisibility(View.VISIBLE);
            promotionInfo.setVisibility(View.VISIBLE);
        } else {
            returnPromotionText.setVisibility(View.INVISIBLE);
        }

        returnDepartureTime.setText("Kalkış: " + hourFormat.format(first.getRoute().getDeparture()));

        returnArriveTime.setText("Varış: " + hourFormat.format(first.getArrival()));

        returnDepartureAirport.setText(
                airportMap.get(first.getRoute().getOrigin().getCode()).getIataCode() + "-" +
                        airportMap.get(first.getRoute().getOrigin().getCode()).getName());

        returnArriveAirport.setText(
                airportMap.get(first.getRoute().getDestination().getCode()).getIataCode() + "-" +
                        airportMap.get(first.getRoute().getDestination().getCode()).getName());

        returnFlightNo.setText("Uçuş No: " + first.getCode());

        returnClass.setText("Sınıfı: " + first.getClassCode());

        // Set before the transfer rows below, because addTransferView copies this text into each
        // return row.
        returnBaggageText.setText("Bagaj: " + formatBaggage(flight.getPassengerBaggages()));
        // Cleared because bindReturn can run twice in onViewCreated, and otherwise the first
        // flight's rows would stay.
        if (returnTransferLayout != null) {
            returnTransferLayout.removeAllViews();
        }

        if (flight.getSegments().size() > 1) {
            for (int i = 1; i < flight.getSegments().size(); i++) {
                Segment prev = flight.getSegments().get(i - 1);
                Segment next = flight.getSegments().get(i);
                addReturnTransfer(prev, next);
            }
        }
    }

    // largest baggage allowance among the passengers
    private String formatBaggage(List<PassengerBaggage> list) {

        // A zero-amount placeholder is the starting maximum, so only a strictly larger amount
        // replaces it and the first of several equal amounts wins. An empty list keeps the
        // placeholder and gives "-".
        PassengerBaggage baggage = new PassengerBaggage();
        baggage.setType("Adult");
        baggage.setValue(new PassengerBaggagesValue("None", 0.0));

        for (PassengerBaggage p : list) {
            if (p.getValue().getAmount() > baggage.getValue().getAmount()) {
                baggage = p;
            }
        }

        // Amounts are rounded before the check, so 0.4 gives "-". An amount of 20.0 with unit
        // "Weight" gives "20 Kg", and any other unit counts pieces, for example "2 Parça".
        if ((int) Math.round(baggage.getValue().getAmount()) == 0) {
            return "-";
        } else if (baggage.getValue().getUnit().equals("Weight")) {
            return (int) Math.round(baggage.getValue().getAmount()) + " Kg";
        } else {
            return (int) Math.round(baggage.getValue().getAmount()) + " Parça";
        }
    }

    /**
     * Both lookup maps end up as the holder's own maps; if the holder returns null for one, that
     * map is null.
     */
    private void initAirMaps(AirHashMapMother airHashMapMother) {

        airlineMap = new HashMap<>();
        airportMap = new HashMap<>();

        airlineMap = airHashMapMother.getAirlineHashMap();
        airportMap = airHashMapMother.getAirPortHashMap();

    }

    /**
     * Builds the body for the allocation call; the search fields go under "data" in the envelope
     * from RequestFactory.
     */
    private JsonObject buildAllocateRequest() {

        Calendar calDeparture = Calendar.getInstance();
        Calendar calReturn = Calendar.getInstance();

        // Only the calendar date is sent: a departure at 14:30 is sent as that day's yyyy-MM-dd
        // followed by T00:00:00.
        calDeparture.setTime(outboundJourney.getFlights().get(0).getSegments().get(0).getRoute().getDeparture());

        JsonObject root = new JsonObject();

        if (returnJourney != null) {
            calReturn.setTime(returnJourney.getFlights().get(0).getSegments().get(0).getRoute().getDeparture());
        }

        // The return date comes from the return journey or, when the outbound journey has several
        // flights, from the first segment of its last flight, which overrides it. With neither,
        // calReturn keeps the current time, and it is sent only when the search is not one-way.
        if (outboundJourney.getFlights().size() > 1) {
            calReturn.setTime(
                    outboundJourney.getFlights().get(outboundJourney.getFlights().size() - 1).getSegments().get(0)
                            .getRoute().getDeparture());
        }

        // Origin and destination are the session's airports at indexes 0 and 1, not the segments'
        // airports.
        ResponseAirPorts.AirPort origin = SessionManager.getInstance().getAirPort(0);
        ResponseAirPorts.AirPort destination = SessionManager.getInstance().getAirPort(1);

        JsonArray passengerArray = buildPassengers();

        JsonObject request = RequestFactory.getInstance().createRequest();
        root.addProperty("originlocation", Integer.valueOf(origin.getLocationId()));
        root.addProperty("destinationlocation", Integer.valueOf(destination.getLocationId()));
        // For example, location ids 12 and 34 give the route-code "12_34".
        root.addProperty("route-code", origin.getLocationId() + "_" + destination.getLocationId());
        root.addProperty("origin-id", origin.getId());
        root.addProperty("destination-id", destination.getId());

        root.addProperty("departure",
                new SimpleDateFormat("yyyy-MM-dd", new Locale("tr")).format(calDeparture.getTime()) + "T00:00:00");
        if (!searchCriterions.isOneWay()) {
            root.addProperty("return", new SimpleDateFormat("yyyy-MM-dd", new Locale("tr")).format(calReturn.getTime()) + "T00:00:00");
        }

        root.addProperty("class", searchCriterions.isEconomy() ? "Economy" : "Business");
        root.add("passengers", passengerArray);
        root.add("selected-journeys", buildSelectedJourneys());
        // Gson stores a null element as JsonNull, so the body carries "session-id": null.
        root.add("session-id", (JsonElement) null);

        request.add("data", root);

        Logger.log("makeJson", "" + request);

        return request;
    }

    /**
     * Lists the journey ids, outbound first and then return, skipping any null journey, so a
     * one-way trip sends a single id.
     */
    private JsonArray buildSelectedJourneys() {

        JsonArray journeyArray = new JsonArray();

        if (outboundJourney != null) {
            journeyArray.add(outboundJourney.getId());
        }

        if (returnJourney != null) {
            journeyArray.add(returnJourney.getId());
        }

        return journeyArray;
    }

    /**
     * Adds one entry per category with a positive count, in the fixed order Adult, Student, Child,
     * Infant, Elderly. Two adults and one baby give [{type Adult, value 2}, {type Infant, value
     * 1}], and zero counts everywhere give an empty array.
     */
    private JsonArray buildPassengers() {

        JsonArray pArray = new JsonArray();
        if (searchCriterions.getAdultCount() > 0) {
            JsonObject adult = new JsonObject();
            adult.addProperty("type", "Adult");
            adult.addProperty("value", Integer.valueOf(searchCriterions.getAdultCount()));

            pArray.add(adult);
        }

        if (searchCriterions.getStudentCount() > 0) {
            JsonObject student = new JsonObject();
            student.addProperty("type", "Student");
            student.addProperty("value", Integer.valueOf(searchCriterions.getStudentCount()));

            pArray.add(student);
        }

        if (searchCriterions.getChildCount() > 0) {
            JsonObject child = new JsonObject();
            child.addProperty("type", "Child");
            child.addProperty("value", Integer.valueOf(searchCriterions.getChildCount()));

            pArray.add(child);
        }

        if (searchCriterions.getBabyCount() > 0) {
            JsonObject infant = new JsonObject();
            infant.addProperty("type", "Infant");
            infant.addProperty("value", Integer.valueOf(searchCriterions.getBabyCount()));

            pArray.add(infant);
        }

        if (searchCriterions.getElderlyCount() > 0) {
            JsonObject elderly = new JsonObject();
            elderly.addProperty("type", "Elderly");
            elderly.addProperty("value", Integer.valueOf(searchCriterions.getElderlyCount()));

            pArray.add(elderly);
        }

        return pArray;
    }

    /**
     * Returns the allocation code only after a successful allocation; before the response, and
     * after any failure or error, callers get null.
     */
    @Override
    public Object getResult() {

        if (allocationCode != null) {
            return allocationCode;
        } else {
            return null;
        }

    }
}
