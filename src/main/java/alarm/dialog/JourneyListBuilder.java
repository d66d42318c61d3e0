/*
 * Builds the ordered row list for a journey results screen from the bus journeys, flight summary,
 * hotel banner model, alternate routes and car pooling result held in its fields, and publishes
 * each finished list through presenterListUpdateSubject. The data setters store their input and
 * call rebuildPresenterList, while the flag setters only store, so they must be called before the
 * data setter that should use them. rebuildPresenterList picks one of three layouts: empty filter,
 * empty stations, or the journey list with interleaved headers, flight summaries, hotel banners
 * and a trailing car pooling row.
 */
package alarm.dialog;

import app.currency2.DateUtils2;
import app.currency2.FormatUtils;
import app.currency2.LocaleUtils;
import app.currency2.LocalizationHelper;
import app.bus.sort.GaldaVikDepartureComparator;
import app.journey.model.JourneyListItem;
import signal.UpsellSignal;
import app.settings.RemoteConfigKeys;

import com.cytavex.androidside.domain.entity.AlternateBusRoute;
import com.cytavex.androidside.domain.entity.BusFeature;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.FlightJourneySummary;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.model.CarPoolingGetJourneySummaryResponseModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class JourneyListBuilder {
    private final CytavexActivity activity;
    private final UpsellSignal presenterListUpdateSubject;

    private List<AlternateBusRoute> alternateBusRoutes;

    /**
     * Starts empty, so a rebuild before any journeys arrive adds no journey rows; each setter
     * replaces it by reference, and a rebuild sorts that same list in place when isFirstInit is
     * set.
     */
    private List<GaldaVik> busJourneys = new ArrayList<>();

    private CarPoolingGetJourneySummaryResponseModel carPoolingResponse;

    private FlightJourneySummary flightJourneySummary;


    private boolean isAlertRoute;

    private boolean isEmptyFilter;

    private boolean isEmptyStations;

    private boolean isFirstInit;

    private ListBannerResponseModel listBannerResponseModel;

    /**
     * Recreated on every rebuild, so each published list is a new object.
     */
    private List<JourneyListItem> presenterList;

    private List<String> selectedFilterNames;

    /**
     * Derived in setCarPoolingResponse; when true, the car pooling listing event is not sent.
     */
    private boolean shouldBeDisabledForEventSending;

    public JourneyListBuilder(RalriBexActivity activity) {
        this.activity = activity;
        this.presenterListUpdateSubject = new UpsellSignal();
    }

    // Header naming the searched day and the following day
    public final String getNextDayHeader() {
        // Passed to String.format with the two day names as its arguments.
        String headerRaw = LocalizationHelper.getLocalizedHtml("journey_list_next_day_header");

        Calendar cal = Calendar.getInstance();
        cal.setTime(activity.session.lastSearchedGaldaVikDate.getTime());

        Date date = cal.getTime();

        // EEEE gives the full day name in the current locale; the suffix helper gets true for the
        // first name and false for the second.
        SimpleDateFormat datePartFormat1 = new SimpleDateFormat("EEEE", LocaleUtils.getCurrentLocale());
        String datePart1 = FormatUtils.addDayNameSuffix(datePartFormat1.format(date), true);

        // Adding one to DAY_OF_MONTH rolls over month and year ends, so a search on the last day
        // of a month names the first day of the next month.
        cal.add(Calendar.DAY_OF_MONTH, 1);
        date = cal.getTime();

        SimpleDateFormat datePartFormat2 = new SimpleDateFormat("EEEE", LocaleUtils.getCurrentLocale());
        String datePart2 = FormatUtils.addDayNameSuffix(datePartFormat2.format(date), false);

        return String.format(headerRaw, datePart1, datePart2);
    }

    public final UpsellSignal getPresenterListUpdateSubject() {
        return presenterListUpdateSubject;
    }

    public final void setAlertRoute(boolean alertRoute) {
        isAlertRoute = alertRoute;
    }

    public final void setAlternateBusRoutes(List alternateBusRoutes) {
        // Outside the empty-stations layout the routes are only stored until a later rebuild.
        this.alternateBusRoutes = alternateBusRoutes;

        // Alternate routes are only shown in the empty-stations layout
        if (isEmptyStations) {
            rebuildPresenterList();
        }
    }

    public final void setBusJourneys(List busJourneys) {
        this.busJourneys = busJourneys;

        // Badge for journeys whose ticket must be printed before the journey
        BusFeature printTicketBeforeJourneyBadge = new BusFeature();
        printTicketBeforeJourneyBadge.id = -1L;
        printTicketBeforeJourneyBadge.name = LocalizationHelper.getLocalizedHtml("bus_journey_print_ticket_info_text");
        printTicketBeforeJourneyBadge.description = LocalizationHelper.getLocalizedHtml("bus_journey_print_ticket_info_text");
        printTicketBeforeJourneyBadge.isPromoted = true;
        printTicketBeforeJourneyBadge.backColor = "#D68483";
        printTicketBeforeJourneyBadge.foreColor = "#FFFFFF";

        // One badge object is shared by every flagged journey and placed at index 0 of its
        // features, ahead of the journey's own features.
        for (GaldaVik galdaVik : this.busJourneys) {
            if (galdaVik.isPrintTicketBeforeJourneyBadge) {
                galdaVik.features.add(0, printTicketBeforeJourneyBadge);
            }
        }

        rebuildPresenterList();
    }

    /**
     * Unlike setBusJourneys, this adds no print-ticket badge.
     */
    public final void setBusJourneysWithSummary(List busJourneys, FlightJourneySummary flightJourneySummary) {
        this.busJourneys = busJourneys;
        this.flightJourneySummary = flightJourneySummary;

        rebuildPresenterList();
    }

    public final void setCarPoolingResponse(CarPoolingGetJourneySummaryResponseModel carPoolingResponse) {
        this.carPoolingResponse = carPoolingResponse;
        // The flag is recomputed only when both locations are present, otherwise it keeps its
        // value from an earlier response; it becomes true when both reference countries equal
        // "tr", ignoring case.
        if (this.carPoolingResponse.getOriginLocation() != null && this.carPoolingResponse.getDestinationLocation() != null) {
            shouldBeDisabledForEventSending =
                    this.carPoolingResponse.getOriginLocation().getReferenceCountry().equalsIgnoreCase("tr") &&
                            this.carPoolingResponse.getDestinationLocation().getReferenceCountry().equalsIgnoreCase("tr");
        }

        // The event label is the origin name and destination name joined by a dash.
        if (carPoolingResponse.getLocationEventLabel() != null && !shouldBeDisabledForEventSending) {
            activity.sendEventRequest("BlaBlaCar CarPooling", "BlaBlaCar Listing", Objects.requireNonNull(carPoolingResponse.getLocationEventLabel()).getOriginLocationName() + "-" + Objects.requireNonNull(carPoolingResponse.getLocationEventLabel()).getDestinationLocationName());
        }

        rebuildPresenterList();
    }

    /**
     * Flag setters do not rebuild; a change shows on the next data setter or rebuildPresenterList
     * call.
     */
    public final void setEmptyFilter(boolean emptyFilter) {
        isEmptyFilter = emptyFilter;
    }

    public final void setEmptyStations(boolean emptyStations) {
        isEmptyStations = emptyStations;
    }

    public final void setFirstInit(boolean firstInit) {
        isFirstInit = firstInit;
    }

    public final void setFlightJourneySummary(FlightJourneySummary flightJourneySummary) {
        this.flightJourneySummary = flightJourneySummary;

        rebuildPresenterList();
    }

    /**
     * Read by rebuildPresenterList to add one header row of filter names; null or empty adds none.
     */
    public final void setSelectedFilterNames(ArrayList selectedFilterNames) {
        this.selectedFilterNames = selectedFilterNames;
    }

    /**
     * Each call starts from a new list and publishes it exactly once, with the empty-filter and
     * empty-stations layouts publishing and returning early.
     */
    public final void rebuildPresenterList() {
        presenterList = new ArrayList<>();

        if (isFirstInit) {
            Collections.sort(busJourneys, new GaldaVikDepartureComparator());
        }

        // Empty filter takes priority over empty stations; its rows are a flag row, the flight
        // summary if present and the hotel banner if its show rule allows.
        if (isEmptyFilter) {
            presenterList.add(new JourneyListItem(true,
                    false, false));

            if (flightJourneySummary != null) {
                presenterList.add(new JourneyListItem(flightJourneySummary));
            }

            if (listBannerResponseModel != null && listBannerResponseModel.hotelCrossSellBannerInfo != null
                    && listBannerResponseModel.hotelCrossSellBannerInfo.isHotelCampaignActive()
                    && listBannerResponseModel.hotelCrossSellBannerInfo.getShowRule() != null
                    && listBannerResponseModel.hotelCrossSellBannerInfo.getShowRule().isShow()) {
                presenterList.add(new JourneyListItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.HOTEL_TYPE)));
            }

            presenterListUpdateSubject.onNext(presenterList);

            return;
        }

        // Visibility needs a model, hotel info, an active campaign and a show rule that says show;
        // the empty-filter branch applies the same test inline.
        boolean isBannerVisible = listBannerResponseModel != null && listBannerResponseModel.hotelCrossSellBannerInfo != null &&
                listBannerResponseModel.hotelCrossSellBannerInfo.isHotelCampaignActive() &&
                listBannerResponseModel.hotelCrossSellBannerInfo.getShowRule() != null &&
                listBannerResponseModel.hotelCrossSellBannerInfo.getShowRule().isShow();

        // The empty-stations layout publishes once all of its rows are added. Only
        // the first alternate route is ever used.
        if (isEmptyStations) {
            presenterList.add(new JourneyListItem(false, false, true));
            presenterList.add(new JourneyListItem(false, true, false));

            if (alternateBusRoutes != null &&
                    !alternateBusRoutes.isEmpty()) {
                JourneyListItem alternateRouteItem = new JourneyListItem(0);
                alternateRouteItem.alternateBusRoute = alternateBusRoutes.get(0);
                presenterList.add(alternateRouteItem);
            }

            // Unlike in the other layouts, this flight summary row is added even when
            // flightJourneySummary is null.
            presenterList.add(new JourneyListItem(flightJourneySummary));

            if (isBannerVisible) {
                presenterList.add(new JourneyListItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.HOTEL_TYPE)));
            }

            if (carPoolingResponse != null) {
                presenterList.add(new JourneyListItem(carPoolingResponse));
            }

            presenterListUpdateSubject.onNext(presenterList);

            return;
        }

        // i counts journey rows only, not headers or inserted rows, and drives the banner
        // schedule.
        int currentHotelHorizontalListCount = 0;
        int currentJourneyEventCount = 0;
        ListBannerResponseModel.ShowRule cachedShowRule = null;

        int i = 0;
        boolean isDepartureHeaderAdded = false;
        boolean isSelectedFiltersHeaderAdded = false;

        if (isBannerVisible) {
            cachedShowRule = listBannerResponseModel.hotelCrossSellBannerInfo.getShowRule();
        }

        if (flightJourneySummary == null) {
            for (GaldaVik galdaVik : busJourneys) {
                // The filter header goes in once, before the first journey row, and not at all
                // when busJourneys is empty.
                if (!isSelectedFiltersHeaderAdded && selectedFilterNames != null && !selectedFilterNames.isEmpty()) {
                    presenterList.add(new JourneyListItem(selectedFilterNames));
                    isSelectedFiltersHeaderAdded = true;
                }

                // The next-day header is placed above the first journey for which
                // DateUtils2.isNextDay holds against the searched date, and the check is skipped
                // for every later journey.
                if (!isDepartureHeaderAdded) {
                    String departure = galdaVik.journey.departure;
                    if (DateUtils2.isNextDay(activity.session.lastSearchedGaldaVikDate.getTime(), DateUtils2.parseDateSafe(departure, "yyyy-MM-dd'T'HH:mm:ss"))) {
                        presenterList.add(new JourneyListItem(getNextDayHeader()));
                        isDepartureHeaderAdded = true;
                    }
                }

                presenterList.add(new JourneyListItem(galdaVik));

                i++;

                // Hotel banner at the configured start position, then repeatedly by the show rule
                if (isBannerVisible) {
                    // With start S and repeat R, the first banner follows journey S-1 and each
                    // later one follows R-1 more journeys, so banners are R rows apart counting
                    // the banner row. Example S=3, R=4: banners after journeys 2, 5 and 8, since
                    // 1*4+3-1-1=5 and 2*4+3-1-2=8. A start of 1 or less never matches because i is
                    // at least 1 here, and the later test fails too, so no banner is added.
                    if (i == cachedShowRule.getStart() - 1) {
                        presenterList.add(new JourneyListItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.HOTEL_TYPE)));
                        currentJourneyEventCount++;
                    } else if (currentJourneyEventCount > 0 && i == currentJourneyEventCount * cachedShowRule.getRepeat() + cachedShowRule.getStart() - 1 - currentJourneyEventCount) {
                        presenterList.add(new JourneyListItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.HOTEL_TYPE)));
                        currentJourneyEventCount++;
                    }
                }
            }

            // With fewer than start minus 1 journeys, including none, the banner is appended once
            // after the last journey instead.
            if (isBannerVisible && i < cachedShowRule.getStart() - 1) {
                presenterList.add(new JourneyListItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.HOTEL_TYPE)));
            }

            // When present, car pooling is the last row.
            if (carPoolingResponse != null) {
                presenterList.add(new JourneyListItem(carPoolingResponse));
            }

        } else {
            // Counts both journey rows and flight summary rows, so the period includes the summary
            // row itself.
            int currentFlightSummaryRepeatCount = 0;

            for (GaldaVik galdaVik : busJourneys) {
                if (!isSelectedFiltersHeaderAdded && selectedFilterNames != null && !selectedFilterNames.isEmpty()) {
                    presenterList.add(new JourneyListItem(selectedFilterNames));
                    isSelectedFiltersHeaderAdded = true;
                }

                // Flight summary is inserted periodically as set by the bus journey parameters
                int numberOfFlightSummaryRepeats = Integer.valueOf(activity.session.getParameters(RemoteConfigKeys.BUS_JOURNEYS).parameters.get(RemoteConfigKeys.FLIGHT_SUMMARY_REPEAT));
                int startIndex = Integer.valueOf(activity.session.getParameters(RemoteConfigKeys.BUS_JOURNEYS).parameters.get(RemoteConfigKeys.FLIGHT_SUMMARY_START));

                // Example with repeat 5 and start 0: the counter reads 0 before the first journey,
                // so a summary goes first, then it reaches 5 before the fifth journey, giving
                // summary, four journeys, summary. With a positive repeat, a start not below it
                // never matches.
                if (currentFlightSummaryRepeatCount % numberOfFlightSummaryRepeats == startIndex) {
                    presenterList.add(new JourneyListItem(flightJourneySummary));

                    currentFlightSummaryRepeatCount++;
                }

                // The summary goes in before this journey's next-day header.
                if (!isDepartureHeaderAdded) {
                    String departure = galdaVik.journey.departure;
                    if (DateUtils2.isNextDay(activity.session.lastSearchedGaldaVikDate.getTime(), DateUtils2.parseDateSafe(departure, "yyyy-MM-dd'T'HH:mm:ss"))) {
                        presenterList.add(new JourneyListItem(getNextDayHeader()));
                        isDepartureHeaderAdded = true;
                    }
                }

                presenterList.add(new JourneyListItem(galdaVik));

                i++;
                currentFlightSummaryRepeatCount++;

                // Same banner schedule as in the other branch, with its own counter.
                if (isBannerVisible) {
                    if (i == cachedShowRule.getStart() - 1) {
                        presenterList.add(new JourneyListItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.HOTEL_TYPE)));
                        currentHotelHorizontalListCount++;
                    } else if (currentHotelHorizontalListCount > 0 && i == currentHotelHorizontalListCount * cachedShowRule.getRepeat() + cachedShowRule.getStart() - 1 - currentHotelHorizontalListCount) {
                        presenterList.add(new JourneyListItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.HOTEL_TYPE)));
                        currentHotelHorizontalListCount++;
                    }
                }
            }

            if (isBannerVisible && i < cachedShowRule.getStart() - 1) {
                presenterList.add(new JourneyListItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.HOTEL_TYPE)));
            }

            if (carPoolingResponse != null) {
                presenterList.add(new JourneyListItem(carPoolingResponse));
            }
        }

        // Reached only by the journey-list layout.
        presenterListUpdateSubject.onNext(presenterList);
    }

    /**
     * Sets all three inputs before a single rebuild; the banner model has no setter of its own, so
     * it changes only here.
     */
    public final void updateData(List busJourneys, FlightJourneySummary flightJourneySummary, ListBannerResponseModel listBannerResponseModel) {
        this.busJourneys = busJourneys;
        this.flightJourneySummary = flightJourneySummary;
        this.listBannerResponseModel = listBannerResponseModel;

        rebuildPresenterList();
    }
}
