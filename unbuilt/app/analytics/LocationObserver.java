/*
 * Wraps each location snapshot in a location frame, sends it on the bus as an event frame with
 * code 16, and logs the snapshot.
 */
package app.analytics;

public final class LocationObserver implements Listener {

    @Override
    public final void onEvent(Object event) {
        LocationSnapshot snapshot = (LocationSnapshot) event;
        LocationFrame locationFrame = new LocationFrame(
                snapshot.state,
                snapshot.enabled,
                snapshot.active,
                snapshot.location
        );
        EventFrame eventFrame = new EventFrame(locationFrame, 16);
        EventBus.getInstance().send(eventFrame);

        // The snapshot's toString is appended directly after the provider name, with no separator.
        LogUtil.log(4, "LocationObserver", "LocationProvider".concat(String.valueOf(snapshot)));
    }
}
