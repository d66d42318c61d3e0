/*
 * A marker collection that also carries optional event listeners for its markers.
 * MarkerEventDispatcher reads them through the static getters whenever an event arrives for a
 * marker this collection owns. A listener left null makes the dispatcher skip that kind of event
 * for these markers.
 */
package app.map.marker;

import maps.InfoWindowAdapter;
import maps.InfoWindowClickListener;
import maps.InfoWindowLongClickListener;
import maps.MarkerClickListener;
import maps.MarkerDragListener;

public final class MarkerListeners extends MapObjectCollection {

    private InfoWindowAdapter mInfoWindowAdapter;
    private InfoWindowClickListener mInfoWindowClickListener;
    private MarkerClickListener mMarkerClickListener;
    private MarkerDragListener mMarkerDragListener;
    private InfoWindowLongClickListener mInfoWindowLongClickListener;

    /**
     * Static getters let the dispatcher read the private fields for a collection it looked up.
     */
    public static InfoWindowAdapter getInfoWindowAdapter(MarkerListeners collection) {
        return collection.mInfoWindowAdapter;
    }

    public static InfoWindowClickListener getInfoWindowClickListener(MarkerListeners collection) {
        return collection.mInfoWindowClickListener;
    }

    public static InfoWindowLongClickListener getInfoWindowLongClickListener(MarkerListeners collection) {
        return collection.mInfoWindowLongClickListener;
    }

    public static MarkerClickListener getMarkerClickListener(MarkerListeners collection) {
        return collection.mMarkerClickListener;
    }

    public static MarkerDragListener getMarkerDragListener(MarkerListeners collection) {
        return collection.mMarkerDragListener;
    }

    /**
     * Replaces any earlier listener; setting null stops routing of info-window clicks for this
     * collection.
     */
    public final void setInfoWindowClickListener(InfoWindowClickListener listener) {
        mInfoWindowClickListener = listener;
    }

    public final void setInfoWindowLongClickListener(InfoWindowLongClickListener listener) {
        mInfoWindowLongClickListener = listener;
    }


    public final void setMarkerClickListener(MarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    /**
     * The same dispatcher that super stores as manager, which is the map add registers markers
     * into.
     */
    public final MarkerEventDispatcher dispatcher;

    /**
     * Markers added here are routed only by this dispatcher, because it is the one whose
     * objectCollections map records them.
     */
    public MarkerListeners(MarkerEventDispatcher map) {
        super(map);
        dispatcher = map;
    }

}
