/*
 * Base class holding the map instance and the marker-to-collection lookup that
 * MarkerEventDispatcher reads when routing events. The constructor posts a ManagerInitTask to the
 * main looper, so that task runs on the main thread only after construction has finished.
 */
package app.map.marker;

import maps.MapInstance;

import android.os.Handler;
import android.os.Looper;

import app.engine.ManagerInitTask;

import java.util.HashMap;
import java.util.Map;

public abstract class MapObjectManager {

    private final Map<String, MapObjectCollection> mNamedCollections;
    public final MapInstance map;
    /**
     * Keyed by marker, with the owning MapObjectCollection as the value; MapObjectCollection.add
     * fills it and the collection's removals clear it.
     */
    public final HashMap objectCollections;

    public MapObjectManager(MapInstance mapInstance) {
        mNamedCollections = new HashMap<>();
        objectCollections = new HashMap<>();
        map = mapInstance;
        // Posting defers the task until after subclass constructors complete, even when the
        // manager is built on the main thread.
        new Handler(Looper.getMainLooper()).post(new ManagerInitTask(4, this));
    }
}
