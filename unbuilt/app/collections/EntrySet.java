/*
 * Presents the map's entries as a Set: size and clear act on AutoScrollState directly, iteration
 * runs a NodeIterator of kind 0, and contains and remove look the key up with findNode before
 * comparing values.
 */
package app.collections;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

// region EntrySet

/**
 * Adapts the backing map's node chain into a Map.Entry view.
 */
public final class EntrySet extends AbstractSet {
    public final AutoScrollState map;
    public EntrySet(AutoScrollState map) { this.map = map; }
    public final int size() { return map.size; }
    public final void clear() { map.clear(); }
    public final Iterator iterator() { return new NodeIterator(map, 0); }
    public final boolean contains(Object o) {
        if (!(o instanceof Map.Entry))
            return false;
        Object key = ((Map.Entry<?,?>) o).getKey();
        CancelReasonItem item = null;
        // A null key, or one that makes findNode throw ClassCastException, counts as absent, so
        // the result is false, not an exception.
        if (key != null) {
            try {
                item = map.findNode(key, false);
            } catch (ClassCastException ignored) {}
        }
        return item != null && Objects.equals(item.value, ((Map.Entry<?,?>) o).getValue());
    }
    public final boolean remove(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry<?,?> entryItem = (Map.Entry<?,?>) o;
            Object key = entryItem.getKey();
            CancelReasonItem item = null;
            if (key != null) {
                try {
                    item = map.findNode(key, false);
                } catch (ClassCastException ignored) {}
            }
            // Both key and value must match, compared with Objects.equals so two nulls are equal;
            // a key match with a different value removes nothing.
            if (item != null && Objects.equals(item.value, entryItem.getValue())) {
                map.removeNode(item, true);
                return true;
            }
        }
        return false;
    }
}

// endregion
