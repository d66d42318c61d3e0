package app.collections;

import java.util.AbstractSet;
import java.util.Iterator;

// ─── KeySet ───────────────────────────────────────────────────────────────────
//
// Live view of the map's key set, backed by the node chain.
// All mutations go through AutoScrollState methods to ensure consistency.

// region KeySet

public final class KeySet extends AbstractSet {
    public final AutoScrollState map;
    public KeySet(AutoScrollState map) { this.map = map; }
    public final int size() {return map.size;}
    public final void clear() {map.clear();}
    public final Iterator iterator() {return new NodeIterator(map, 1);}
    /**
     * Goes through containsKey, unlike remove(), which does its own guarded findNode lookup.
     */
    public final boolean contains(Object o) {return map.containsKey(o);}
    /**
     * A null key, or one that makes findNode throw ClassCastException, returns false without
     * touching the map.
     */
    public final boolean remove(Object key) {
        CancelReasonItem item = null;
        if (key != null) {
            try {
                item = map.findNode(key, false);
            } catch (ClassCastException ignored) {}
        }
        if (item != null) {
            map.removeNode(item, true);
        }
        return item != null;
    }
}

// endregion
