/*
 * Drives the flight search form: picking origin and destination airports, one-way or return mode,
 * departure and return dates, passenger count, cabin class and a transfer flag, then starting the
 * search results screen. All form choices live in one SelectedCriterions object, which is taken
 * from SessionManager in onCreate or built with defaults in onViewCreated, and which each handler
 * mutates in place. Airports live only in SessionManager slots 0 (origin) and 1 (destination).
 * Dates are held in two Calendars. The isDepartureSelection flag tells both updateDateViews and
 * onDateSet which of the two date panels a call targets. refreshDateState runs on view creation
 * and on every resume, so it replaces past or missing dates with the current time and keeps the
 * saved search date in step.
 */
package com.cytavex.androidside;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.textfield.TextInputLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytavex.androidside.events.DepartureDateRequestEvent;
import com.cytavex.androidside.event.PassengerSelectionEvent;
import com.cytavex.androidside.launcher.AppLauncher;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.flight.SelectPassengerFragment;
import com.cytavex.androidside.flight.search.SearchResultFlightActivity;
import com.cytavex.androidside.models.flightmodel.ResponseAirPorts;
import com.cytavex.androidside.models.flightmodel.SelectedCriterions;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Receives date picker results through onDateSet and passenger or date-request events through
 * EventBus while it is registered between onCreate and onDestroy.
 */
public class FindFlightJourneyFragment extends BaseFragment implements
        DatePickerDialog.OnDateSetListener {

    @BindView(R.id.segmented_group)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.radio_button_one_way)
    RadioButton radioButtonOneWay;
    @BindView(R.id.radio_button_return)
    RadioButton radioButtonReturn;
    @BindView(R.id.from_wrapper_layout)
    LinearLayout fromWrapperLayout;
    @BindView(R.id.from_airline)
    TextView tvFromAirline;
    @BindView(R.id.to_wrapper_layout)
    LinearLayout toWrapperLayout;
    @BindView(R.id.to_airline)
    TextView tvToAirline;
    @BindView(R.id.from_date)
    TextInputLayout fromDateWrapperLAyout;

    @BindView(R.id.from_date_number)
    TextView tvFromDateNumber;
    @BindView(R.id.from_date_month)
    TextView tvFromDateMonth;
    @BindView(R.id.from_date_day)
    TextView tvFromDateDay;

    @BindView(R.id.to_date)
    TextInputLayout toDateWrapperLayout;
    @BindView(R.id.to_date_number)
    TextView tvToDateNumber;
    @BindView(R.id.to_date_mounth)
    TextView tvToDateMonth;
    @BindView(R.id.to_date_day)
    TextView tvToDateDay;
    @BindView(R.id.passenger_icon_text)
    LinearLayout passengerWrapperLayout;
    @BindView(R.id.class_icon_text)
    LinearLayout classWrapperLayout;
    @BindView(R.id.transfer_icon_text)
    LinearLayout transferWrapperLayout;

    @BindView(R.id.passenger_count)
    TextView tvPassengerCount;
    @BindView(R.id.passenger_class)
    TextView tvPassengerClass;
    @BindView(R.id.transfer_text)
    TextView tvTransferText;
    @BindView(R.id.search_flight)
    TextView tvSearchFlight;
    @BindView(R.id.nereden)
    TextView from1;
    @BindView(R.id.nereye)
    TextView to1;
    @BindView(R.id.imageButtonSwitch)
    ImageView switchImage;
    /**
     * Compared by text in performSearch, because a TextView showing this string means that airport
     * slot has not been chosen.
     */
    @BindString(R.string.seciniz)
    String seciniz;
    /**
     * Both calendars start as "now" and are moved forward one day in onCreate; refreshDateState
     * may later replace them with new instances, so other code must read the fields rather than
     * cache the objects.
     */
    private Calendar departureCalendar = Calendar.getInstance();
    private Calendar arrivalCalendar = Calendar.getInstance();
    /**
     * Shared with SessionManager (by assignment in onCreate and in scheduleSaveCriteria) and
     * passed to the passenger dialog and the results screen; every toggle handler writes into this
     * same object.
     */
    SelectedCriterions criteria;
    /**
     * A mode switch, not user state: it must be set to true for the departure panel or false for
     * the return panel before each call to updateDateViews, and before a picker opens so that
     * onDateSet updates the matching calendar.
     */
    private boolean isDepartureSelection;
    /**
     * Updated through updateReturnDateColors whenever the one-way button's checked state changes;
     * while false, a tap on the return date switches to return mode instead of opening a picker.
     */
    private boolean isReturnTrip;
    private final Handler handler = new Handler();
    /**
     * Filled by a global layout listener once the origin row has been measured, and used as the
     * slide distance in switchView; it is 0 until the first layout, so an earlier switch shows no
     * movement.
     */
    private int fromWrapperHeight;
    /**
     * Only ever set to true; it records whether the route swap was used in this fragment instance
     * for the search analytics event.
     */
    private boolean routeSwitched = false;
    /**
     * Holds the departure as either a date followed by "T00:00:00" (from refreshDateState) or a
     * full timestamp with milliseconds and zone (from onDateSet and formatJourneyDate); both forms
     * begin with the isoDateFormat prefix, which is what initDefaultCriteria parses.
     */
    String searchDate;
    /**
     * The pattern ends at the literal T, so parsing a saved searchDate reads only the date part
     * and ignores the trailing time, giving midnight of that day.
     */
    SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'", new Locale("tr"));


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy, so the event handlers can also run while
        // the view is destroyed.
        EventBus.getDefault().register(this);
        // May be null when no criteria were saved; onViewCreated then builds the defaults.
        criteria = SessionManager.getInstance().getFlightCriteria();
        // Moves both pickers' starting point to tomorrow at the current time of day, unless
        // refreshDateState later replaces them from criteria.
        departureCalendar.add(Calendar.DATE, 1);
        arrivalCalendar.add(Calendar.DATE, 1);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Analytics are logged only when the fragment becomes visible to the user, not on every
        // hint change.
        if (isVisibleToUser) {
            FlurryAgent.logEvent("Ucak Anasayfaya girildi.");
            AppController.trackScreen("Ucak Nereden Nereye Ekrani");
        }

    }

    /**
     * Defaults are one adult, one-way, economy and transferable. Both dates come from the saved
     * search date when present, otherwise from now. The date panels are then drawn from the two
     * calendars, not from these criteria dates.
     */
    private void initDefaultCriteria() {
        criteria = new SelectedCriterions();
        criteria.setAdultCount(1);
        criteria.setStudentCount(0);
        criteria.setChildCount(0);
        criteria.setBabyCount(0);
        criteria.setElderlyCount(0);
        criteria.setOneWay(true);
        criteria.setEconomy(true);
        criteria.setTransferable(true);
        // A saved date that does not start with the expected prefix makes parse throw; the catch
        // then falls back to the current time for both dates.
        try {
            if (SessionManager.getInstance().getSavedFlightDate() != null) {
                criteria.setDepartureDate(isoDateFormat.parse(SessionManager.getInstance().getSavedFlightDate()));
                criteria.setArrivalDate(isoDateFormat.parse(SessionManager.getInstance().getSavedFlightDate()));
            } else {
                criteria.setDepartureDate(Calendar.getInstance().getTime());
                criteria.setArrivalDate(Calendar.getInstance().getTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
            criteria.setDepartureDate(Calendar.getInstance().getTime());
            criteria.setArrivalDate(Calendar.getInstance().getTime());
        }
        // The flag is flipped between the two calls so the same updateDateViews writes the
        // departure panel first and then the return panel.
        isDepartureSelection = true;
        updateDateViews(departureCalendar);
        isDepartureSelection = false;
        updateDateViews(arrivalCalendar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateLayout(inflater, R.layout.fragment_find_flight, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the listeners below, which all dereference criteria.
        if (criteria == null) {
            initDefaultCriteria();
        }

        segmentedGroup.setTintColor(ContextCompat.getColor(getMainActivity(), R.color.red));
        // Registered before setChecked below, so restoring the saved mode runs this listener and
        // sets the return date colors and isReturnTrip along with it.
        radioButtonOneWay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    radioButtonReturn.setTextColor(Color.GRAY);
                    radioButtonOneWay.setTextColor(Color.WHITE);
                } else {
                    radioButtonOneWay.setTextColor(Color.GRAY);
                    radioButtonReturn.setTextColor(Color.WHITE);
                }
                criteria.setOneWay(isChecked);
                // A checked one-way button means the return date is inactive, so the colors and
                // isReturnTrip get the negation of isChecked.
                updateReturnDateColors(!isChecked);
            }
        });

        if (criteria != null) {
            // For a return trip the next lines set isReturnTrip to true directly; for one-way, the
            // value settles through the checked-change listener when the checked state changes.
            isReturnTrip = criteria.isOneWay();
            if (!criteria.isOneWay()) {
                radioButtonReturn.setChecked(true);
                isReturnTrip = true;
            } else {
                radioButtonOneWay.setChecked(true);
            }

            // A count of 0 leaves the label as laid out instead of showing a zero count.
            if (criteria.getAllPassengerCount() != 0) {
                tvPassengerCount.setText(criteria.getAllPassengerCount() + " Yolcu");
            }

            String eco = criteria.isEconomy() ? "Ekonomi" : "Business";
            tvPassengerClass.setText(eco);
            // The transfer label is enabled exactly when criteria say transfers are not allowed;
            // onTransferClick keeps the same mapping.
            tvTransferText.setEnabled(!criteria.isTransferable());
        }

        // The runnable only reposts itself every 5 s and does nothing else. It is removed in
        // onDestroyView.
        handler.post(refreshRunnable);

        // Cleared here and filled again from SessionManager in onResume, which runs after view
        // creation.
        tvFromAirline.setText("");
        tvToAirline.setText("");

        fromWrapperLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the airport data is ready, the dialog is not shown: the user gets a wait
                // message and the launcher restarts loading; otherwise slot 0 (origin) is picked.
                if (!ImageLoader.isDataReady()) {
                    Toast.makeText(getActivity(), getString(R.string.veri_iletisiminin_bitmesini_bekleyin), Toast.LENGTH_SHORT).show();
                    (new AppLauncher(getActivity())).launch(true);
                } else {
                    FlurryAgent.logEvent("Havalimani seçme ekranına girdi.");
                    getMainActivity().showAirportDialog(0);
                }
            }
        });

        toWrapperLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ImageLoader.isDataReady()) {
                    Toast.makeText(getActivity(), getString(R.string.veri_iletisiminin_bitmesini_bekleyin), Toast.LENGTH_SHORT).show();
                    (new AppLauncher(getActivity())).launch(true);
                } else {
                    FlurryAgent.logEvent("Havalimani seçme ekranına girildi.");
                    getMainActivity().showAirportDialog(1);
                }
            }
        });
        // The picker opens on the current departure date and cannot go before today, and it is
        // shown only while the main activity is visible, so a tap with no host or a hidden host
        // does nothing.
        fromDateWrapperLAyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDepartureSelection = true;
                DatePickerDialog dpd = DatePickerDialog.newInstance(FindFlightJourneyFragment.this, departureCalendar.get(Calendar.YEAR),
                        departureCalendar.get(Calendar.MONTH), departureCalendar.get(Calendar.DAY_OF_MONTH));
                // Passes a fresh Calendar, so the minimum is now at the moment of the tap.
                dpd.setMinDate(Calendar.getInstance());
                if (getMainActivity() != null) {
                    if (MainActivity.activityVisible) {
                        dpd.show(getMainActivity().getSupportFragmentManager(), "Datepickerdialog");
                    }
                }
            }
        });

        toDateWrapperLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In one-way mode the tap first switches to return mode by clicking the return
                // button, which fires the checked-change listener; a second tap then opens the
                // picker.
                if (!isReturnTrip) {// tek yön
                    radioButtonReturn.performClick();
                } else {
                    isDepartureSelection = false;
                    DatePickerDialog dpd = DatePickerDialog.newInstance(FindFlightJourneyFragment.this, arrivalCalendar.get(Calendar.YEAR),
                            arrivalCalendar.get(Calendar.MONTH), arrivalCalendar.get(Calendar.DAY_OF_MONTH));
                    // The return date cannot be earlier than the currently held departure
                    // calendar.
                    dpd.setMinDate(departureCalendar);
                    if (getMainActivity() != null) {
                        if (MainActivity.activityVisible) {
                            dpd.show(getMainActivity().getSupportFragmentManager(), "Datepickerdialog");
                        }
                    }
                }
            }
        });

        // Replaces past or missing dates with now and draws both date panels; it runs again on
        // every onResume.
        refreshDateState();

        // The listener is never removed, so the height is read again after every layout of the
        // tree; switchView always uses the latest value.
        final ViewTreeObserver observer = fromWrapperLayout.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    fromWrapperHeight = fromWrapperLayout.getHeight();
                }
            });
        }
    }

    /**
     * The save runs 50 ms after posting on the calling thread's looper, so onSearchClick's
     * synchronous performSearch finishes first and the stored criteria include any date set
     * earlier.
     */
    private void scheduleSaveCriteria() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SessionManager.getInstance().setFlightCriteria(criteria);
            }
        }, 50);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Slots 0 and 1 are the origin and destination that the airport dialog and switchView
        // write; an empty slot shows the seciniz text.
        showAirportName(SessionManager.getInstance().getAirport(0), tvFromAirline);
        showAirportName(SessionManager.getInstance().getAirport(1), tvToAirline);
        refreshDateState();
    }

    @SuppressLint("SetTextI18n")
    private void showAirportName(ResponseAirPorts.AirPort airPort, TextView txtV) {
        // A null airport shows the seciniz text, which performSearch treats as "not chosen".
        if (airPort == null) {
            txtV.setText(seciniz);
            return;
        }
        // Without an airport name, only the short name is shown; otherwise the text is the
        // location, a comma and the airport name.
        if (airPort.getAirportName() == null) {
            txtV.setText(airPort.getShortName());
        } else {
            txtV.setText(airPort.getLocationName() + ", " + airPort.getAirportName());
        }
    }

    @SuppressLint("SetTextI18n")
    private void refreshDateState() {
        // With no criteria or no departure date, the last branch resets both dates to now.
        if (criteria != null && criteria.getDepartureDate() != null) {
            try {

                // A departure date that is not strictly after this moment is replaced by a new
                // calendar set to now; the same rule is applied separately to the arrival date.
                if (isDateInFuture(criteria.getDepartureDate())) {
                    isDepartureSelection = true;
                    departureCalendar.setTime(criteria.getDepartureDate());
                    updateDateViews(departureCalendar);
                } else {
                    isDepartureSelection = true;
                    departureCalendar = Calendar.getInstance();
                    updateDateViews(departureCalendar);
                }
                // Example: any departure date is stored as its date part plus "T" and then
                // "00:00:00", dropping its time of day.
                searchDate = isoDateFormat.format(departureCalendar.getTime()) + "00:00:00";
                if (isDateInFuture(criteria.getArrivalDate())) {
                    isDepartureSelection = false;
                    arrivalCalendar.setTime(criteria.getArrivalDate());
                    updateDateViews(arrivalCalendar);
                } else {
                    isDepartureSelection = false;
                    arrivalCalendar = Calendar.getInstance();
                    updateDateViews(arrivalCalendar);
                }
            } catch (Exception e) {
                e.printStackTrace();
                isDepartureSelection = true;
                departureCalendar = Calendar.getInstance();
                updateDateViews(departureCalendar);
                searchDate = isoDateFormat.format(departureCalendar.getTime()) + "00:00:00";
                isDepartureSelection = false;
                arrivalCalendar = Calendar.getInstance();
                updateDateViews(arrivalCalendar);
            }
        } else {
            isDepartureSelection = true;
            departureCalendar = Calendar.getInstance();
            updateDateViews(departureCalendar);
            searchDate = isoDateFormat.format(departureCalendar.getTime()) + "00:00:00";
            isDepartureSelection = false;
            arrivalCalendar = Calendar.getInstance();
            updateDateViews(arrivalCalendar);
            searchDate = isoDateFormat.format(departureCalendar.getTime()) + "00:00:00";
        }
        // Saved on every run, including the reset paths, so initDefaultCriteria later reads the
        // date the screen last showed.
        SessionManager.getInstance().saveFlightDate(searchDate);
    }

    /**
     * Returns true only when the date is strictly later than the moment of the call; a null date
     * makes setTime throw, which is caught, so the result is false.
     */
    private boolean isDateInFuture(Date date) {
        Calendar calender = Calendar.getInstance();
        boolean isInFuture = false;

        try {
            calender.setTime(date);
            isInFuture = calender.after(Calendar.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isInFuture;
    }

    /**
     * Posted in onViewCreated and removed in onDestroyView, so at most one chain of reposts exists
     * per view.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 5000);
        }
    };

    /**
     * The four user properties are set even when an airport slot is empty; the search event itself
     * is logged only when both slots hold airports, and any failure is swallowed.
     */
    private void logSearchEvent() {
        try {
            FirebaseAnalytics analytics = AppController.getInstance().getFirebaseAnalytics();
            final ResponseAirPorts.AirPort from_airport = SessionManager.getInstance().getAirport(0);
            final ResponseAirPorts.AirPort to_airport = SessionManager.getInstance().getAirport(1);
            String from_arrival = tvFromAirline.getText().toString();
            String to_arrival = tvToAirline.getText().toString();
            String search_date = String.valueOf(Calendar.getInstance().getTime());
            // formatJourneyDate also overwrites searchDate with the full timestamp form, so the
            // "date" parameter below carries that form and not the midnight form saved just before
            // in performSearch.
            String journey_date = String.valueOf(formatJourneyDate());
            analytics.setUserProperty("last_departure_point", from_arrival);
            analytics.setUserProperty("last_arrival_point", to_arrival);
            analytics.setUserProperty("last_search_date", search_date);
            analytics.setUserProperty("last_journey_date", journey_date);
            // Returns early so that no search event is logged with a missing origin or
            // destination.
            if (from_airport == null || to_airport == null)
                return;
            Bundle bundle = new Bundle();
            bundle.putString("from_name", from_airport.getAirportName());
            bundle.putString("from_id", String.valueOf(from_airport.getId()));
            bundle.putString("to_name", to_airport.getAirportName());
            bundle.putString("to_id", String.valueOf(to_airport.getId()));
            bundle.putString("date", String.valueOf(searchDate));
            // Both flags are passed through ImageLoader.toFlag before being turned into strings.
            bundle.putString("route_change", String.valueOf(ImageLoader.toFlag(routeSwitched)));
            bundle.putString("customer_support", String.valueOf(ImageLoader.toFlag(MainActivity.liveSupportOpened)));
            bundle.putString("day_n_before_journey", String.valueOf(daysUntilJourney()));
            AppController.getInstance().getFirebaseAnalytics().logEvent("flight_search_clicked", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats the departure date as an ISO timestamp and stores it as the search date.
     * @return departureCalendar as a formatted string
     */
    private String formatJourneyDate() {
        searchDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", new Locale("tr")).format(departureCalendar.getTime());
        return searchDate;
    }

    /**
     * Counts calendar days in UTC, not hours: each time is cut down to whole days since the epoch
     * before subtracting. Example: a departure at 259,200,000 ms (day 3) and now at 100,000,000 ms
     * (day 1) give 2. It returns 0 if the computation throws.
     */
    private int daysUntilJourney(){
        int daysUntilJourney = 0;
        try {
            Calendar now = Calendar.getInstance();
            //calculate day difference between journey date and current date
            daysUntilJourney = (int) (departureCalendar.getTime().getTime() / (1000 * 60 * 60 * 24) - (int) (now.getTime().getTime() / (1000 * 60 * 60 * 24)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return daysUntilJourney;
    }

    /**
     * Lets another screen ask for the departure picker; the 50 ms delay on the calling thread's
     * looper lets the request land before the click handler opens the dialog.
     */
    @Subscribe
    public void onEvent(final DepartureDateRequestEvent pprogress) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fromDateWrapperLAyout.performClick();
            }
        }, 50);
    }

    /**
     * Nothing happens when offline. Otherwise it saves the date, increments the search count and
     * logs analytics before any validation, so a search that is rejected below is still counted.
     * Checks run in order: data readiness, identical endpoints, unchosen origin, unchosen
     * destination, date range and airport IDs.
     */
    private void performSearch() {
        if (RequestFactory.isConnected(getActivity())) {
            SessionManager.getInstance().saveFlightDate(searchDate);
            SessionManager.getInstance().increaseFlightSearchCount();
            AppController.getInstance().getFirebaseAnalytics().setUserProperty("flight_search_count", String.valueOf(SessionManager.getInstance().getFlightSearchCount()));
            FlurryAgent.logEvent("Uçuş arama butonuna tıklandı.");
            logSearchEvent();
            if (!ImageLoader.isDataReady()) {
                Toast.makeText(getActivity(), R.string.veri_iletisiminin_bitmesini_bekleyin, Toast.LENGTH_SHORT).show();
                (new AppLauncher(getActivity())).launch(true);
            } else if (tvFromAirline.getText().toString().equals(tvToAirline.getText().toString())) {
                RequestFactory.shake(fromWrapperLayout).start();
                RequestFactory.shake(toWrapperLayout).start();
            } else if (tvFromAirline.getText().toString().equalsIgnoreCase(getString(R.string.seciniz))) {
                RequestFactory.shake(fromWrapperLayout).start();
            } else if (tvToAirline.getText().toString().equalsIgnoreCase(getString(R.string.seciniz))) {
                RequestFactory.shake(toWrapperLayout).start();
            } else {
                // Accepts a departure up to 24 hours (86,400,000 ms) in the past. Example: a
                // departure calendar 20 hours behind now passes, while one 30 hours behind makes
                // the date row shake and shows a toast.
                Date date = departureCalendar.getTime();
                Date newdate = new Date();

                if (newdate.getTime() <= date.getTime() + 24 * 60 * 60 * 1000) {
                    // Airports with a null id shake both rows instead of starting the search.
                    if (SessionManager.getInstance().getAirport(0).getId() == null ||
                            SessionManager.getInstance().getAirport(1).getId() == null) {
                        RequestFactory.shake(fromWrapperLayout).start();
                        RequestFactory.shake(toWrapperLayout).start();
                    } else {
                        // The results screen receives criteria as an extra, so criteria must be
                        // storable in an Intent; the airports are not in the extra and stay in
                        // SessionManager.
                        Intent intent = new Intent(getActivity(), SearchResultFlightActivity.class);
                        intent.putExtra("criteria", criteria);
                        getActivity().startActivity(intent);
                    }
                } else {
                    RequestFactory.shake(fromDateWrapperLAyout).start();
                    Toast.makeText(getActivity(), com.cytavex.androidside.R.string.lutfen_ileri_tarih, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Stops the repost chain started in onViewCreated before the view goes away.
        handler.removeCallbacks(refreshRunnable);
        super.onDestroyView();
    }

    /**
     * Only year, month and day are set, so each calendar keeps its existing time of day. Setting
     * the departure also pushes a return date that would fall before it.
     */
    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        if (isDepartureSelection) {
            departureCalendar.set(Calendar.YEAR, year);
            departureCalendar.set(Calendar.MONTH, monthOfYear);
            departureCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateDateViews(departureCalendar);
            criteria.setDepartureDate(departureCalendar.getTime());

            // Example: a departure set to the 10th with an arrival on the 9th moves the arrival to
            // the 10th as well; the flag is flipped so that updateDateViews draws the return
            // panel, then restored for the departure mode.
            if (departureCalendar.getTime().after(arrivalCalendar.getTime())) {
                isDepartureSelection = false;
                arrivalCalendar.set(Calendar.YEAR, year);
                arrivalCalendar.set(Calendar.MONTH, monthOfYear);
                arrivalCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateDateViews(arrivalCalendar);
                criteria.setArrivalDate(arrivalCalendar.getTime());
                isDepartureSelection = true;
            }
        } else {
            arrivalCalendar.set(Calendar.YEAR, year);
            arrivalCalendar.set(Calendar.MONTH, monthOfYear);
            arrivalCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            criteria.setArrivalDate(arrivalCalendar.getTime());
            updateDateViews(arrivalCalendar);
        }

        // Whichever date was picked, searchDate is rebuilt from the departure calendar in full
        // timestamp form.
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", new Locale("tr"));
        searchDate = isoFormat.format(departureCalendar.getTime());
    }

    @OnClick(R.id.search_flight)
    public void onSearchClick() {
        // The 50 ms delay makes this save run after the synchronous performSearch below.
        scheduleSaveCriteria();
        performSearch();
    }

    @OnClick(R.id.transfer_icon_text)
    public void onTransferClick() {
        // Flips the flag and keeps the label enabled exactly when transfers are not allowed,
        // matching onViewCreated.
        criteria.setTransferable(!criteria.isTransferable());
        tvTransferText.setEnabled(!criteria.isTransferable());
    }

    @OnClick(R.id.class_icon_text)
    public void onPassengerClassClick() {
        // Toggles between economy and business and shows the matching fixed label.
        criteria.setEconomy(!criteria.isEconomy());
        String eco = criteria.isEconomy() ? "Ekonomi" : "Business";
        tvPassengerClass.setText(eco);
    }

    @OnClick(R.id.passenger_icon_text)
    public void onPassengerCount() {
        FlurryAgent.logEvent("Yolcu seçme ekranına girdi.");
        // The dialog gets the same criteria object; the count label is refreshed only when a
        // PassengerSelectionEvent arrives.
        SelectPassengerFragment fragment = SelectPassengerFragment.newInstance(criteria);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_delay, R.anim.steady, R.anim.steady, R.anim.slide_out);
        // Without the main activity as host, the transaction is built but the dialog is never
        // shown.
        if (getMainActivity() != null)
            fragment.show(ft, "flight_passenger_dialog");
    }

    /**
     * Active means return mode: the return panel shows gray day and month with a red day number;
     * inactive greys the whole panel with the segmented area color.
     */
    private void updateReturnDateColors(boolean active) {
        isReturnTrip = active;
        if (active) {
            tvToDateDay.setTextColor(ContextCompat.getColor(getMainActivity(), R.color.text_gray));
            tvToDateMonth.setTextColor(ContextCompat.getColor(getMainActivity(), R.color.text_gray));
            tvToDateNumber.setTextColor(ContextCompat.getColor(getMainActivity(), R.color.red));
        } else {
            tvToDateDay.setTextColor(ContextCompat.getColor(getMainActivity(), R.color.segmented_area_bg));
            tvToDateMonth.setTextColor(ContextCompat.getColor(getMainActivity(), R.color.segmented_area_bg));
            tvToDateNumber.setTextColor(ContextCompat.getColor(getMainActivity(), R.color.segmented_area_bg));
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateDateViews(Calendar calendar) {
        // Formats use the Turkish locale, so month and weekday names come out in that language;
        // upper-casing only affects the two-digit day number string.
        SimpleDateFormat numberFormat = new SimpleDateFormat("dd", new Locale("tr"));
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", new Locale("tr"));
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", new Locale("tr"));

        // Which panel is written depends only on the flag, not on which calendar is passed, so
        // callers must set the flag first.
        if (isDepartureSelection) {
            tvFromDateNumber.setText(numberFormat.format(calendar.getTime()).toUpperCase());
            tvFromDateMonth.setText(monthFormat.format(calendar.getTime()));
            tvFromDateDay.setText(dayFormat.format(calendar.getTime()));
        } else {
            tvToDateNumber.setText(numberFormat.format(calendar.getTime()).toUpperCase());
            tvToDateMonth.setText(monthFormat.format(calendar.getTime()));
            tvToDateDay.setText(dayFormat.format(calendar.getTime()));
        }
    }

    @Subscribe
    public void onEvent(final PassengerSelectionEvent passengerHasChanged) {
        new Handler().postDelayed(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                tvPassengerCount.setText(criteria.getAllPassengerCount() + " Yolcu");
            }
        }, 100);
        Logger.log("COUNT: ", "" + criteria.getAllPassengerCount());
    }

    /**
     * Swaps the origin and destination slots and animates the two rows trading places; taps are
     * ignored while from1 and to1 are hidden during a running animation.
     */
    @OnClick(R.id.imageButtonSwitch)
    public void switchView(){
        routeSwitched = true;
        // from1 is hidden for the 400 ms slide and shown again in onAnimationEnd, which is what
        // blocks a second swap from overlapping the first.
        if (from1.getVisibility() == View.VISIBLE) {
            from1.setVisibility(View.INVISIBLE);
            to1.setVisibility(View.INVISIBLE);
            ResponseAirPorts.AirPort from = SessionManager.getInstance().getAirport(0);
            ResponseAirPorts.AirPort to = SessionManager.getInstance().getAirport(1);
            // The swap happens only when both slots are filled; with one or none filled, only the
            // animation runs.
            if (from == null || to == null) {
            } else {
                // Both airports are read before either slot is written, so each slot ends up with
                // the other's previous value.
                showAirportName(SessionManager.getInstance().getAirport(0), tvToAirline);
                showAirportName(SessionManager.getInstance().getAirport(1), tvFromAirline);
                SessionManager.getInstance().setAirport(from, 1);
                SessionManager.getInstance().setAirport(to, 0);
            }
            // The origin row starts one row height lower, where the destination row sat, and
            // slides up to its own place; the destination row does the reverse, starting from
            // minus that height.
            TranslateAnimation fromAnimate = new TranslateAnimation(0, 0,
                    fromWrapperHeight, 0);
            fromAnimate.setDuration(400);
            fromAnimate.setFillAfter(true);
            fromAnimate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    from1.setVisibility(View.VISIBLE);
                    to1.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            fromWrapperLayout.startAnimation(fromAnimate);
            // Raised so that each row draws above the one it slides across.
            fromWrapperLayout.bringToFront();
            TranslateAnimation toAnimate = new TranslateAnimation(0, 0,
                    -fromWrapperHeight, 0);
            toAnimate.setDuration(400);
            toAnimate.setFillAfter(true);
            toWrapperLayout.startAnimation(toAnimate);
            toWrapperLayout.bringToFront();
            switchImage.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_around_center_point));
        }
    }

    /** The host activity as the older MainActivity, or null when the fragment is hosted elsewhere. */
    private MainActivity getMainActivity() {
        return getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
    }
}
