/*
 * Keeps one group of map markers and records each marker's owner in the dispatcher's
 * objectCollections map, so marker events can be routed to the group's listeners. Adding registers
 * the marker there; remove and removeAll destroy the marker and drop its entry.
 */
package app.map.marker;

import com.google.android.gms.maps.model.Marker;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class MapObjectCollection {

    public final MarkerEventDispatcher manager;
    /**
     * LinkedHashSet keeps insertion order and ignores a marker added twice.
     */
    private final Set<Object> mObjects;

    public MapObjectCollection(MarkerEventDispatcher manager) {
        this.manager = manager;
        mObjects = new LinkedHashSet<>();
    }

    public final void add(Marker object) {
        mObjects.add(object);
        // put overwrites any earlier owner, so a marker added to a second collection routes its
        // events to the latest one.
        manager.objectCollections.put(object, this);
    }


    public final void removeAll() {
        // Markers are destroyed and unregistered while iterating, and the set is cleared only
        // afterwards, because removing from it inside the for-each would throw
        // ConcurrentModificationException.
        for (Object object : mObjects) {
            ((Marker) object).destroy();
            manager.objectCollections.remove(object);
        }

        mObjects.clear();
    }

    public final Collection getObjects() {
        // A read-only view that reflects later adds and removals; it is not a snapshot.
        return Collections.unmodifiableCollection(mObjects);
    }

    /**
     * A marker that is not in this collection returns false, leaving both the dispatcher map and
     * the marker untouched.
     */
    public final boolean remove(Object object) {
        if (mObjects.remove(object)) {
            manager.objectCollections.remove(object);

            ((Marker) object).destroy();
            return true;
        }
        return false;
    }
}
