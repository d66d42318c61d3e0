/*
 * Serves three of BusSearchFragment's observers, chosen by type. Type 0 stores the loaded bus
 * locations on the session and signals the change before applying default locations. Type 1 takes
 * the last searched locations, may fill the from and to fields, and then either loads locations or
 * re-signals those already in the session. Any other type reads a Boolean and starts observing
 * campaigns when it is true.
 */
package app.home2;

import android.widget.TextView;

import app.location.search.LocationSearchViewModel;

import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.BusLocation;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SessionUpdateCallback extends Lambda implements Function1 {
    public final int type;
    public final BusSearchFragment fragment;

    public SessionUpdateCallback(BusSearchFragment busSearchFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = busSearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                List<BusLocation> list = (List) obj;
                BusSearchFragment busSearchFragment = this.fragment;
                CytavexSession cytavexSession = busSearchFragment.session;
                // The session list is replaced before the subject update is signalled.
                cytavexSession.busLocations = list;
                cytavexSession.updateLocationSubject(true);
                BusSearchFragment.setDefaultLocationsFromSession(busSearchFragment);
                return Unit.INSTANCE;
            case 1:
                List<BusLocation> list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "busLocations");
                BusSearchFragment busSearchFragment2 = this.fragment;
                busSearchFragment2.setLastSearchedBusLocations(list2);
                // Locations already set from a deep link take priority, and an empty list changes
                // neither field. For [A] only the from field shows A; for [A, B] the from field
                // shows A and the to field shows B.
                if (!list2.isEmpty() && !busSearchFragment2.isLocationsSetFromDeeplink()) {
                    BusSearchFragment.setSelectedFromWhereBusLocation(busSearchFragment2, list2.get(0));
                    Intrinsics.checkNotNull(busSearchFragment2.binding);
                    TextView textView = busSearchFragment2.binding.findGaldaVikFromWhereTextView;
                    BusLocation selectedFromWhereBusLocation = BusSearchFragment.getSelectedFromWhereBusLocation(busSearchFragment2);
                    Intrinsics.checkNotNull(selectedFromWhereBusLocation);
                    textView.setText(selectedFromWhereBusLocation.name);
                    // The to location is applied only when a second entry exists.
                    if (list2.size() > 1) {
                        BusSearchFragment.setSelectedToWhereBusLocation(busSearchFragment2, list2.get(1));
                        Intrinsics.checkNotNull(busSearchFragment2.binding);
                        TextView textView2 = busSearchFragment2.binding.findGaldaVikToWhereTextView;
                        BusLocation selectedToWhereBusLocation = BusSearchFragment.getSelectedToWhereBusLocation(busSearchFragment2);
                        Intrinsics.checkNotNull(selectedToWhereBusLocation);
                        textView2.setText(selectedToWhereBusLocation.name);
                    }
                }
                // The session list must not be null here. An empty list triggers a load through
                // the location view model; otherwise the existing locations are signalled again.
                if (busSearchFragment2.session.busLocations.isEmpty()) {
                    LocationSearchViewModel locationViewModel = busSearchFragment2.getLocationViewModel();
                    Intrinsics.checkNotNull(locationViewModel);
                    locationViewModel.loadBusLocations("");
                } else {
                    busSearchFragment2.session.updateLocationSubject(true);
                }
                // Cleared after every delivery, whichever branch ran, so a deep link shields its
                // locations from this one delivery only.
                busSearchFragment2.resetLocationsSetFromDeeplink();
                return Unit.INSTANCE;
            default:
                // A null value throws, and false does nothing.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    BusSearchFragment.observeCampaigns(this.fragment);
                }
                return Unit.INSTANCE;
        }
    }
}
