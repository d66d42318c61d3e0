/*
 * Holds one row of a flight search list. The row may carry a journey, a banner, alternative-date
 * data, an error or empty-state message, or alternate bus routes. Each constructor fills just one
 * of these payloads and leaves the others null or at their defaults, so a reader tells the row
 * kind by which field is set. The flags isShow, isShowLoading and isExpanded, along with
 * clickPosition and the filter lists, are public and set from outside.
 */
package app.search.model;

import com.cytavex.androidside.domain.entity.AlternateBusRoute;
import com.cytavex.androidside.domain.entity.FlightJourney;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse;
import com.cytavex.androidside.domain.model.GetAlternativeFlightDatesResponseModel;

import booking.pricing.FilterModel2;

import java.util.List;

public class FlightJourneyItem {

    private GetAlternativeFlightDatesResponseModel getAlternativeFlightDatesResponseModel;
    public FlightJourney flightJourney;
    public boolean isShow = false;
    public boolean isShowLoading = false;
    public boolean isEmptyFilter;
    public boolean isEmptyResult;

    public List<FlightJourneyDetailsResponse> flightJourneyDetailsResponse;
    public ListBannerResponseModel listBannerResponseModel;
    /**
     * -1 means no click position has been recorded; list positions start at 0.
     */
    public int clickPosition = -1;
    /**
     * Starts as an empty string rather than null; only the message constructor replaces it.
     */
    public String alternativeDateErrorString = "";

    public List<FilterModel2> selectedFilterData;
    public List<String> selectedFilterNames;
    public boolean isExpanded;
    public List<AlternateBusRoute> alternateBusRoutes;

    public FlightJourneyItem() {

    }

    public FlightJourneyItem(FlightJourney flightJourney) {
        this.flightJourney = flightJourney;
    }

    public FlightJourneyItem(ListBannerResponseModel listBannerResponseModel) {
        this.listBannerResponseModel = listBannerResponseModel;
    }

    public FlightJourneyItem(GetAlternativeFlightDatesResponseModel getAlternativeFlightDatesResponseModel) {
        this.getAlternativeFlightDatesResponseModel = getAlternativeFlightDatesResponseModel;
    }

    /**
     * Both flags are stored as given, so a caller may set both or neither; the message goes to
     * alternativeDateErrorString.
     */
    public FlightJourneyItem(String errorMessage, boolean isEmptyFilter, boolean isEmptyResult) {
        this.isEmptyFilter = isEmptyFilter;
        this.isEmptyResult = isEmptyResult;
        alternativeDateErrorString = errorMessage;
    }

    /**
     * Takes a raw List, so its elements are not checked to be AlternateBusRoute when stored.
     */
    public FlightJourneyItem(List alternateBusRoutes) {
        this.alternateBusRoutes = alternateBusRoutes;
    }

    /**
     * The only read access to the private alternative-dates model; it is null unless the row was
     * built through that model's constructor.
     */
    public GetAlternativeFlightDatesResponseModel getAlternativeFlightDates() {
        return getAlternativeFlightDatesResponseModel;
    }
}
