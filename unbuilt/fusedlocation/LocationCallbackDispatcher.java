/*
 * Forwards location events to the ListenerHandle held by a LocationCallbackHolder. The
 * CampaignObserver it keeps is cast to LocationCallbackHolder on every call. The current handle is
 * fetched each time, so a handle swapped in by attachListener applies to all later events. Each
 * kind of event is wrapped in its own notifier object before notifyListener.
 */
package fusedlocation;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import apiclient.ListenerHandle;
import app.hotel.room.HotelRoomCallbacks;
import locationapi.LocationCallbackBase;
import uielements.CarListToMapAction;

public final class LocationCallbackDispatcher extends LocationCallbackBase {
    private final CampaignObserver holder;

    public LocationCallbackDispatcher(CampaignObserver campaignObserver) {
        this.holder = campaignObserver;
    }

    /**
     * Delegates to setListenerHolder, which clears the old handle; passing the handle already held
     * does nothing.
     */
    public final void attachListener(ListenerHandle listenerHandle) {
        ((LocationCallbackHolder) this.holder).setListenerHolder(listenerHandle);
    }

    /**
     * Location results are wrapped in a HotelRoomCallbacks with code 16 together with the
     * LocationResult.
     */
    public final void dispatchLocationResult(LocationResult locationResult) {
        ((LocationCallbackHolder) this.holder).getListenerHolder().notifyListener(new HotelRoomCallbacks(16, locationResult));
    }

    public final void dispatchAvailability(LocationAvailability locationAvailability) {
        ((LocationCallbackHolder) this.holder).getListenerHolder().notifyListener(new CarListToMapAction(1));
    }

    public final void dispatchFinished() {
        ((LocationCallbackHolder) this.holder).getListenerHolder().notifyListener(new HotelRoomCallbacks(17, this));
    }

    /**
     * Clears the current handle without installing a new one.
     */
    public final void clearListener() {
        ((LocationCallbackHolder) this.holder).getListenerHolder().clear();
    }

    public final CampaignObserver getHolder() {
        return this.holder;
    }
}
