/*
 * Mutable row model for journey lists. Each constructor fills only the field or fields it takes.
 * The rest stay null, false or 0 until code assigns the public fields directly. Which field is set
 * therefore tells what kind of row the item is: a flight summary, a car-pooling summary, filter
 * names, a banner, a GaldaVik, a next-day label, or an empty or alert flag row.
 */
package app.journey.model;

import com.cytavex.androidside.domain.entity.AlternateBusRoute;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.FlightJourneySummary;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.CarPoolingGetJourneySummaryResponseModel;

import app.bus.journey.SeatSelectionLayoutViewModel;

import java.util.List;

public class JourneyListItem {

    public GaldaVik galdaVik;
    public String nextDayText;
    public AlternateBusRoute alternateBusRoute;
    public List < String > selectedFilterNames;
    /**
     * These two are explicitly false, the same value a boolean field gets by default.
     */
    public boolean isEmptyFilter = false;
    public boolean isEmptyStation = false;
    public FlightJourneySummary journeySummary;
    public boolean warningTextMessage;
    public boolean isAlertItem;
    /**
     * A boxed Double, so null can mean no updated price, unlike the primitive fields.
     */
    public Double updatePrice;
    public ListBannerResponseModel listBannerResponseModel;
    public CarPoolingGetJourneySummaryResponseModel carPoolingResponse;
    public boolean isExpanded;

    public boolean isCheapest;
    public  boolean isFastest;

    /**
     * Starts at 0 and is only set by direct assignment.
     */
    public int seatAssignmentValue = 0;
    public   List<Passenger> selectedPassengers;
    public SeatSelectionLayoutViewModel seatSelectionLayoutViewModel;
    public JourneyListItem ( FlightJourneySummary journeySummary ) {
        this.journeySummary = journeySummary;
    }

    public JourneyListItem ( CarPoolingGetJourneySummaryResponseModel carPoolingResponse ) {
        this.carPoolingResponse = carPoolingResponse;
    }

    /**
     * A bare null argument is ambiguous among the single-reference-argument constructors and will
     * not compile, so cast it to pick one.
     */
    public JourneyListItem ( List < String > selectedFilterNames ) {
        this.selectedFilterNames = selectedFilterNames;
    }

    public JourneyListItem ( ListBannerResponseModel listBannerResponseModel ) {
        this.listBannerResponseModel = listBannerResponseModel;
    }

    public JourneyListItem ( GaldaVik galdaVik ) {
        this.galdaVik = galdaVik;
    }

    /**
     * A String argument selects this constructor, while a List of strings selects the filter-names
     * one.
     */
    public JourneyListItem ( String nextDayText ) {
        this.nextDayText = nextDayText;
    }

    /**
     * Leaves every field at its default, for callers that set fields directly.
     */
    public JourneyListItem () {
    }

    /**
     * The three flags are stored in the order given. For example, (true, false, false) gives an
     * empty-filter row that is not an alert.
     */
    public JourneyListItem ( boolean isEmptyFilter, boolean isEmptyStation, boolean isAlertItem ) {
        this.isEmptyFilter = isEmptyFilter;
        this.isEmptyStation = isEmptyStation;
        this.isAlertItem = isAlertItem;
    }

    /**
     * The int argument is not stored, so the result matches the no-argument constructor.
     */
    public JourneyListItem ( int i ) {
    }
}
