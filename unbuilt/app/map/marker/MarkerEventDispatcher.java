/*
 * Receives marker and info-window events from the map and forwards each one to the listener stored
 * on the collection that owns the marker. Ownership is found through the objectCollections map
 * that MapObjectCollection.add fills. A marker with no owning collection, or whose collection has
 * no listener of the needed kind, is ignored. The view getters then return null and onMarkerClick
 * returns false.
 */
package app.map.marker;

import maps.InfoWindowAdapter;
import maps.InfoWindowClickListener;
import maps.InfoWindowLongClickListener;
import maps.MapInstance;
import maps.MarkerClickListener;
import maps.MarkerDragListener;

import com.google.android.gms.maps.model.Marker;

import android.view.View;

public final class MarkerEventDispatcher extends MapObjectManager implements
        InfoWindowClickListener,
        MarkerClickListener,
        MarkerDragListener,
        InfoWindowAdapter,
        InfoWindowLongClickListener {

    public MarkerEventDispatcher(MapInstance map) {
        super(map);
    }

    @Override
    public final void onInfoWindowClick(Marker marker) {
        // The owner is cast to MarkerListeners, so a marker registered by another
        // MapObjectCollection subclass throws ClassCastException here.
        var collection = (MarkerListeners) objectCollections.get(marker);
        if (collection == null) return;

        // Checking for null first keeps the call below from failing when no listener is set; the
        // getter is called again because nothing is cached.
        if(MarkerListeners.getInfoWindowClickListener(collection) == null) return;

        MarkerListeners.getInfoWindowClickListener(collection).onInfoWindowClick(marker);
    }

    @Override
    public final void onInfoWindowLongClick(Marker marker) {
        var collection = (MarkerListeners) objectCollections.get(marker);
        if (collection == null) return;

        if(MarkerListeners.getInfoWindowLongClickListener(collection) == null) return;

        MarkerListeners.getInfoWindowLongClickListener(collection).onInfoWindowLongClick(marker);
    }

    public final View getInfoWindow(Marker marker) {
        var collection = (MarkerListeners) objectCollections.get(marker);
        if (collection == null) return null;

        if(MarkerListeners.getInfoWindowAdapter(collection) == null) return null;

        // The stored adapter is cast to MarkerEventDispatcher, so this path works only when the
        // adapter is such a dispatcher, which then repeats the lookup in its own map.
        return ((MarkerEventDispatcher) MarkerListeners.getInfoWindowAdapter(collection)).getInfoWindow(marker);
    }

    public final View getInfoWindowContents(Marker marker) {
        var collection = (MarkerListeners) objectCollections.get(marker);
        if (collection == null) return null;

        if(MarkerListeners.getInfoWindowAdapter(collection) == null) return null;

        // Same routing as getInfoWindow, ending in the owning collection adapter's contents
        // method.
        return ((MarkerEventDispatcher) MarkerListeners.getInfoWindowAdapter(collection)).getInfoWindowContents(marker);
    }

    public final void onMarkerDragStart(Marker marker) {
        var collection = (MarkerListeners) objectCollections.get(marker);
        if (collection == null) return;

        if(MarkerListeners.getMarkerDragListener(collection) == null) return;

        ((MarkerEventDispatcher) MarkerListeners.getMarkerDragListener(collection)).onMarkerDragStart(marker);
    }

    public final void onMarkerDrag(Marker marker) {
        var collection = (MarkerListeners) objectCollections.get(marker);
        if (collection == null) return;

        if(MarkerListeners.getMarkerDragListener(collection) == null) return;

        ((MarkerEventDispatcher) MarkerListeners.getMarkerDragListener(collection)).onMarkerDrag(marker);
    }

    public final void onMarkerDragEnd(Marker marker) {
        var collection = (MarkerListeners) objectCollections.get(marker);
        if (collection == null) return;

        if(MarkerListeners.getMarkerDragListener(collection) == null) return;

        ((MarkerEventDispatcher) MarkerListeners.getMarkerDragListener(collection)).onMarkerDragEnd(marker);
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        var collection = (MarkerListeners) objectCollections.get(marker);
        if (collection == null) return false;

        if(MarkerListeners.getMarkerClickListener(collection) == null) return false;

        // The listener's result passes through unchanged; only a missing collection or listener
        // gives false.
        return MarkerListeners.getMarkerClickListener(collection).onMarkerClick(marker);
    }
}
