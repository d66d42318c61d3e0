/*
 * Builds the rows a flight journey list screen shows from state kept in the fields, then publishes
 * them through presenterListUpdateSubject.onNext. The rows can be journeys, a selected-filter
 * header, bus-route summary rows, car and hotel cross-sell banners, an empty-state message and
 * alternative dates. Setting the banner model, the alternative dates or the journeys rebuilds the
 * list at once. The empty flags and the filter setters only store values, so they must be called
 * before a rebuilding call to affect the next list. rebuildPresenterList takes exactly one of four
 * paths: empty filter, empty stations, journeys without bus routes, or journeys with bus routes,
 * which is also reached when no journeys were set.
 */
package app.flight.journeylist;

import app.currency2.FlightTextUtils;

import com.cytavex.androidside.domain.entity.AlternateBusRoute;
import com.cytavex.androidside.domain.entity.FlightJourney;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse;
import com.cytavex.androidside.domain.model.GetAlternativeFlightDatesResponseModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;

import app.settings.RemoteConfigKeys;

import booking.pricing.FilterModel2;

import signal.UpsellSignal;

import app.search.model.FlightJourneyItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FlightJourneyListPresenter {

    /**
     * Used only for its session, which supplies the bus summary start and repeat values on the
     * bus-route path.
     */
    private final CytavexActivity activity;

    /**
     * Replaced by a new list on each rebuild instead of being cleared, so a list already passed to
     * onNext is not changed by later rebuilds.
     */
    private List<FlightJourneyItem> presenterList;
    private final UpsellSignal presenterListUpdateSubject;

    /**
     * When both flags are true the empty-filter branch wins, since it is checked first.
     */
    private boolean isEmptyFilter;
    private boolean isEmptyStations;

    private List<? extends FlightJourney> flightJourneys;
    private List<? extends FlightJourneyDetailsResponse> flightJourneyDetailsResponse;
    private List<? extends FilterModel2> selectedFilterData;
    private List<? extends AlternateBusRoute> alternateBusRoutes;
    private GetAlternativeFlightDatesResponseModel alternativeDatesResponse;
    private ListBannerResponseModel listBannerResponseModel;
    private List<String> selectedFilterNames;

    /**
     * The subject and an empty list exist from construction, so getPresenterListUpdateSubject can
     * be subscribed to before any data arrives.
     */
    public FlightJourneyListPresenter(FlightJourneyListActivity activity) {
        this.activity = activity;

        presenterListUpdateSubject = new UpsellSignal();

        presenterList = new ArrayList<>();
    }

    public final UpsellSignal getPresenterListUpdateSubject() {
        return presenterListUpdateSubject;
    }

    /**
     * A null response is ignored and any earlier one is kept. A non-null response switches the
     * empty-stations message to the alternative-date text and adds a dates row on that path.
     */
    public final void setAlternativeDatesResponse(GetAlternativeFlightDatesResponseModel alternativeDatesResponse) {
        if (alternativeDatesResponse != null) {
            this.alternativeDatesResponse = alternativeDatesResponse;
            rebuildPresenterList();
        }
    }

    /**
     * Stored even when null, which hides both banners. The list is rebuilt only after journeys
     * have been set, so a banner model that arrives first waits for updateFlightJourneys.
     */
    public final void setListBannerResponseModel(ListBannerResponseModel listBannerResponseModel) {
        this.listBannerResponseModel = listBannerResponseModel;
        if (this.flightJourneys != null) {
            rebuildPresenterList();
        }
    }

    public final void setEmptyFilter(boolean isEmptyFilter) {
        this.isEmptyFilter = isEmptyFilter;
    }

    public final void setEmptyStations(boolean isEmptyStations) {
        this.isEmptyStations = isEmptyStations;
    }

    /**
     * Takes raw lists. Journeys must be non-null, or a NullPointerException with message
     * "flightJourneys" is thrown before any field changes. alternateRoutes may be null, which
     * selects the no-bus-route path.
     */
    public final void updateFlightJourneys(List journeys, List alternateRoutes) {
        Objects.requireNonNull(journeys, "flightJourneys");

        this.flightJourneys = journeys;
        this.alternateBusRoutes = alternateRoutes;
        rebuildPresenterList();
    }

    /**
     * Like setSelectedFilterNames, this only stores the value. The filter header row that carries
     * it appears only when the names list is non-empty and at least one journey exists.
     */
    public final void setSelectedFilterData(List filterModelList) {
        this.selectedFilterData = filterModelList;
    }

    public final void setSelectedFilterNames(ArrayList filterNames) {
        this.selectedFilterNames = filterNames;
    }






    /**
     * Recomputes the whole list from the current fields and emits it once. Each branch returns
     * right after its own onNext.
     */
    public final void rebuildPresenterList() {

        presenterList = new ArrayList<>();

        // Empty-filter path: a blank message row, then the bus-route row when routes exist, then
        // the car and hotel banners, each only when its campaign is active and its show rule says
        // show. No journeys are listed.
        if (isEmptyFilter) {
            FlightJourneyItem emptyFilterItem = new FlightJourneyItem("", true, false);
            presenterList.add(emptyFilterItem);

            if(alternateBusRoutes != null && !alternateBusRoutes.isEmpty()) {
                presenterList.add(new FlightJourneyItem(alternateBusRoutes));
            }

            if(listBannerResponseModel != null && listBannerResponseModel.listBannerVehicleModel != null &&
                    listBannerResponseModel.listBannerVehicleModel.isCarRentCampaignActive() &&
                    listBannerResponseModel.listBannerVehicleModel.getShowRule() != null && listBannerResponseModel.listBannerVehicleModel.getShowRule().isShow()) {
                presenterList.add(new FlightJourneyItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.CAR_TYPE)));
            }
            if(listBannerResponseModel != null && listBannerResponseModel.hotelCrossSellBannerInfo != null &&
                    listBannerResponseModel.hotelCrossSellBannerInfo.isHotelCampaignActive() &&
                    listBannerResponseModel.hotelCrossSellBannerInfo.getShowRule() != null && listBannerResponseModel.hotelCrossSellBannerInfo.getShowRule().isShow()) {
                presenterList.add(new FlightJourneyItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.HOTEL_TYPE)));
            }

            presenterListUpdateSubject.onNext(presenterList);
            return;
        } else if (isEmptyStations) {
            String message = alternativeDatesResponse != null
                    ? FlightTextUtils.getLocalizedHtml("flight_not_found_error_text_alternative_date")
                    : FlightTextUtils.getLocalizedHtml("journey_flight_list_stations_error_label");
            FlightJourneyItem emptyFilterItem = new FlightJourneyItem(message, false, true);
            presenterList.add(emptyFilterItem);

            if(alternateBusRoutes != null && !alternateBusRoutes.isEmpty()) {
                presenterList.add(new FlightJourneyItem(alternateBusRoutes));
            }

            if (alternativeDatesResponse != null) {
                presenterList.add(new FlightJourneyItem(alternativeDatesResponse));
            }

            presenterListUpdateSubject.onNext(presenterList);
            return;
        }

        // Each banner is enabled only when the model, its part, its active flag and a non-null
        // show rule with isShow all hold. The rules below are read only when the matching flag is
        // true, so they are never dereferenced while null.
        boolean showHotelBanner = listBannerResponseModel != null &&
                listBannerResponseModel.hotelCrossSellBannerInfo != null &&
                listBannerResponseModel.hotelCrossSellBannerInfo.isHotelCampaignActive() &&
                listBannerResponseModel.hotelCrossSellBannerInfo.getShowRule() != null && listBannerResponseModel.hotelCrossSellBannerInfo.getShowRule().isShow();
        boolean showCarBanner = listBannerResponseModel != null &&
                listBannerResponseModel.listBannerVehicleModel != null &&
                listBannerResponseModel.listBannerVehicleModel.isCarRentCampaignActive() &&
                listBannerResponseModel.listBannerVehicleModel.getShowRule() != null && listBannerResponseModel.listBannerVehicleModel.getShowRule().isShow();

        ListBannerResponseModel.ShowRule carShowRule = showCarBanner ? listBannerResponseModel.listBannerVehicleModel.getShowRule() : null;
        ListBannerResponseModel.ShowRule hotelShowRule = showHotelBanner ? listBannerResponseModel.hotelCrossSellBannerInfo.getShowRule() : null;
        // Handles journeys without bus routes. If flightJourneys is null this block is skipped and
        // control falls through to the bus-route path, which then emits at most the two banners.
        if(alternateBusRoutes == null || alternateBusRoutes.isEmpty()) {
            if(flightJourneys != null) {
                int filterAdded = 0, journeyCount = 0;
                int carRuleIndex = 0, hotelRuleIndex = 0;
                for (FlightJourney flightJourney : flightJourneys) {
                    // The filter header is added once, before the first journey, so an empty
                    // journey list gets no header.
                    if(filterAdded == 0 && selectedFilterNames != null && !selectedFilterNames.isEmpty()) {
                        FlightJourneyItem filterItem = new FlightJourneyItem();
                        filterItem.selectedFilterNames = selectedFilterNames;
                        filterItem.selectedFilterData = (List<FilterModel2>) selectedFilterData;
                        presenterList.add(filterItem);
                        filterAdded = 1;
                    }

                    presenterList.add(new FlightJourneyItem(flightJourney));
                    journeyCount++;
                    if(showCarBanner) {
                        // Places banners by show rule, counting journeys only. The first banner
                        // goes after journey start-1, and each next one when the count equals
                        // repeat*k + start-1 - k, where k is the number of banners placed so far,
                        // so one lands every repeat-1 journeys. With start 3 and repeat 4, the car
                        // banner follows journeys 2, 5 and 8. The hotel banner below uses the same
                        // formula with its own rule and counter.
                        if(journeyCount == (carShowRule.getStart() - 1)) {
                            presenterList.add(new FlightJourneyItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.CAR_TYPE)));
                            carRuleIndex++;
                        } else if(carRuleIndex > 0 && (carShowRule.getRepeat() * carRuleIndex + (carShowRule.getStart() - 1)) - carRuleIndex == journeyCount) {
                            presenterList.add(new FlightJourneyItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.CAR_TYPE)));
                            carRuleIndex++;
                        }
                    }
                    if(showHotelBanner) {
                        if(journeyCount == (hotelShowRule.getStart() -1)) {
                            presenterList.add(new FlightJourneyItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.HOTEL_TYPE)));
                            hotelRuleIndex++;
                        } else if(hotelRuleIndex > 0 && (hotelShowRule.getRepeat() * hotelRuleIndex + (hotelShowRule.getStart() - 1)) - hotelRuleIndex == journeyCount) {
                            presenterList.add(new FlightJourneyItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.HOTEL_TYPE)));
                            hotelRuleIndex++;
                        }
                    }
                }

                // With fewer journeys than start-1 the loop never reached the first banner, so one
                // banner is appended after the last journey; start 6 with 3 journeys gives one
                // banner at the end.
                if(showCarBanner && journeyCount < (carShowRule.getStart() - 1)) {
                    presenterList.add(new FlightJourneyItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.CAR_TYPE)));
                }
                if(showHotelBanner && journeyCount < (hotelShowRule.getStart() -1)) {
                    presenterList.add(new FlightJourneyItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.HOTEL_TYPE)));
                }
                presenterListUpdateSubject.onNext(presenterList);
                return;
            }
        }

        // i counts journeys only and is kept outside the loop so the trailing banner checks below
        // can use it.
        int i = 0;
        if (flightJourneys != null) {
            // indexS counts journey rows plus bus summary rows, so inserting a summary also moves
            // the position used to place the next one.
            int indexS = 0, filterAdded = 0;
            int carRuleIndex = 0, hotelRuleIndex = 0;
            for (FlightJourney flightJourney : flightJourneys) {
                if(filterAdded == 0 && selectedFilterNames != null && !selectedFilterNames.isEmpty()) {
                    FlightJourneyItem filterItem = new FlightJourneyItem();
                    filterItem.selectedFilterNames = selectedFilterNames;
                    filterItem.selectedFilterData = (List<FilterModel2>) selectedFilterData;
                    presenterList.add(filterItem);
                    filterAdded = 1;
                }

                // 0 a eşit ise mod yaptırma mantıklı değil
                int summeryIndex = Integer.parseInt(activity.session.getParameters(RemoteConfigKeys.FLIGHT_JOURNEYS)
                                .parameters
                                .get(RemoteConfigKeys.BUS_SUMMARY_REPEAT)) == 0
                        ? indexS
                        : indexS % Integer.parseInt(activity.session.getParameters(RemoteConfigKeys.FLIGHT_JOURNEYS)
                                .parameters
                                .get(RemoteConfigKeys.BUS_SUMMARY_REPEAT));
                // The position is indexS modulo BUS_SUMMARY_REPEAT, or indexS itself when that
                // value is 0. A bus-route row is inserted before the journey when the position
                // equals BUS_SUMMARY_START. With repeat 5 and start 2, rows go before the third
                // journey (indexS 2) and before the seventh (indexS 7). With repeat 0 at most one
                // row appears, since indexS only grows. The config values are parsed on every
                // iteration, and a missing or non-numeric one throws NumberFormatException.
                if (summeryIndex == Integer.parseInt(activity.session.getParameters(RemoteConfigKeys.FLIGHT_JOURNEYS)
                        .parameters
                        .get(RemoteConfigKeys.BUS_SUMMARY_START))) {
                    presenterList.add(new FlightJourneyItem(alternateBusRoutes));
                    indexS++;
                }

                presenterList.add(new FlightJourneyItem(flightJourney));
                indexS++;
                i++;
                // Uses the same banner placement as the no-bus-route loop but counts by i, so
                // summary rows do not shift banner positions.
                if(showCarBanner) {
                    if(i == (carShowRule.getStart() - 1)) {
                        presenterList.add(new FlightJourneyItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.CAR_TYPE)));
                        carRuleIndex++;
                    } else if(carRuleIndex > 0 && (carShowRule.getRepeat() * carRuleIndex + (carShowRule.getStart() - 1)) - carRuleIndex == i) {
                        presenterList.add(new FlightJourneyItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.CAR_TYPE)));
                        carRuleIndex++;
                    }
                }
                if(showHotelBanner) {
                    if(i == (hotelShowRule.getStart() -1)) {
                        presenterList.add(new FlightJourneyItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.HOTEL_TYPE)));
                        hotelRuleIndex++;
                    } else if(hotelRuleIndex > 0 && (hotelShowRule.getRepeat() * hotelRuleIndex + (hotelShowRule.getStart() - 1)) - hotelRuleIndex == i) {
                        presenterList.add(new FlightJourneyItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.HOTEL_TYPE)));
                        hotelRuleIndex++;
                    }
                }
                // After the last journey, when no summary row has been inserted yet and the list is
                // shorter than BUS_SUMMARY_REPEAT_INDEX, a trailing summary row is appended.
                if(i == flightJourneys.size() && indexS == i) {
                    if (flightJourneys.size() < RemoteConfigKeys.BUS_SUMMARY_REPEAT_INDEX) {
                        presenterList.add(new FlightJourneyItem(alternateBusRoutes));
                    }
                }
            }
        }

        // Appends trailing banners for short lists. This also covers a null journey list, where i
        // stays 0 and a banner appears whenever start-1 is positive.
        if(showCarBanner && i < (carShowRule.getStart() - 1)) {
            presenterList.add(new FlightJourneyItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.CAR_TYPE)));
        }
        if(showHotelBanner && i < (hotelShowRule.getStart() -1)) {
            presenterList.add(new FlightJourneyItem(listBannerResponseModel.copy(ListBannerResponseModel.Type.HOTEL_TYPE)));
        }
        // Emits the list built by the bus-route loop, or just the banners when there were no
        // journeys.
        presenterListUpdateSubject.onNext(presenterList);
    }
}
