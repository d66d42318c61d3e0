/*
 * Handles results from several location and campaign streams for the flight search fragment
 * through one function object, with the code given at construction choosing the branch. Some
 * branches write into the fragment's session: the ad image URL and the full location list. Others
 * drive the screen, either showing campaigns or filling the origin and destination fields from
 * recently searched locations. The last-searched branch reads the session list that the list
 * branch fills. If that list is still empty when it runs, it asks the location view model to load
 * it.
 */
package app.cards;

import kotlin.Unit;

import android.widget.TextView;

import app.binding.FindFlightJourneyLayoutBinding;

import app.location.search.LocationSearchViewModel;

import com.cytavex.androidside.domain.entity.FlightLocation;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.model.FlightLocationsRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FlightLocationsHandler extends Lambda implements Function1 {
    public final FlightSearchFragment owner;
    public final int type;

    public FlightLocationsHandler(FlightSearchFragment flightSearchFragment, int i) {
        super(1);
        this.type = i;
        this.owner = flightSearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "url");
                // Keeps only the first URL. An empty list makes get(0) throw
                // IndexOutOfBoundsException.
                this.owner.session.flightAdsImageUrl = (String) list.get(0);
                return Unit.INSTANCE;
            case 1:
                // The value is unboxed, so a null Boolean would throw. A false value does nothing.
                if (((Boolean) obj).booleanValue()) {
                    FlightSearchFragment.observeCampaigns(this.owner);
                }
                return Unit.INSTANCE;
            case 2:
                List list2 = (List) obj;
                this.owner.session.flightLocations = list2;
                return Unit.INSTANCE;
            default:
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(list3, "flightLocations");
                FlightSearchFragment flightSearchFragment = this.owner;
                FlightSearchFragment.setLastSearchedFlightLocations(flightSearchFragment, list3);
                // The fields are filled only when there is history and no deeplink has already
                // chosen the route. Index 0 becomes the origin and index 1 the destination, so a
                // non-empty list must hold at least two entries.
                if (!list3.isEmpty() && !FlightSearchFragment.wasLocationSetFromDeeplink(flightSearchFragment)) {
                    FlightSearchFragment.setSelectedFromWhereFlightLocation(flightSearchFragment, (FlightLocation) list3.get(0));
                    FindFlightJourneyLayoutBinding findFlightJourneyLayoutBinding = flightSearchFragment.binding;
                    Intrinsics.checkNotNull(findFlightJourneyLayoutBinding);
                    TextView textView = findFlightJourneyLayoutBinding.findFlightJourneyFromWhereTextView;
                    FlightLocation selectedFromWhereFlightLocation = FlightSearchFragment.getSelectedFromWhereFlightLocation(flightSearchFragment);
                    Intrinsics.checkNotNull(selectedFromWhereFlightLocation);
                    textView.setText(selectedFromWhereFlightLocation.shortName);
                    FlightSearchFragment.setSelectedToWhereFlightLocation(flightSearchFragment, (FlightLocation) list3.get(1));
                    FindFlightJourneyLayoutBinding findFlightJourneyLayoutBinding2 = flightSearchFragment.binding;
                    Intrinsics.checkNotNull(findFlightJourneyLayoutBinding2);
                    TextView textView2 = findFlightJourneyLayoutBinding2.findFlightJourneyToWhereTextView;
                    FlightLocation selectedToWhereFlightLocation = FlightSearchFragment.getSelectedToWhereFlightLocation(flightSearchFragment);
                    Intrinsics.checkNotNull(selectedToWhereFlightLocation);
                    textView2.setText(selectedToWhereFlightLocation.shortName);
                }
                // Runs whether or not the fields were filled, and starts a load when the session
                // has no locations yet.
                if (flightSearchFragment.session.flightLocations.isEmpty()) {
                    LocationSearchViewModel locationViewModel = FlightSearchFragment.getLocationViewModel(flightSearchFragment);
                    Intrinsics.checkNotNull(locationViewModel);
                    locationViewModel.loadFlightLocations(new FlightLocationsRequest(new KeyValueModelTwoType("", 10)));
                }
                // Either selection can still be null here, when the history was empty and nothing
                // set it earlier.
                flightSearchFragment.onRouteChanged(FlightSearchFragment.getSelectedFromWhereFlightLocation(flightSearchFragment), FlightSearchFragment.getSelectedToWhereFlightLocation(flightSearchFragment));
                // Clears the deeplink flag so that the next history result fills the fields again.
                FlightSearchFragment.clearDeeplinkLocationFlag(flightSearchFragment);
                return Unit.INSTANCE;
        }
    }
}
