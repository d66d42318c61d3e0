/*
 * SafeIterableMap that mirrors each node added through putIfAbsent in a HashMap keyed by the entry
 * key, turning getNode from a list walk into a hash lookup. putIfAbsent and remove keep both
 * structures in step.
 */
package iterablemap;

import androidx.lifecycle.G_2;

import java.util.HashMap;

public class FastSafeIterableMap extends SafeIterableMap {
    private final HashMap<Object, Node> mHashMap = new HashMap<>();

    @Override
    public final Node getNode(Object key) {
        return this.mHashMap.get(key);
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        Node node = getNode(key);
        if (node != null) {
            return node.value;
        }
        this.mHashMap.put(key, createNode(key, value));
        return null;
    }

    @Override
    public final Object remove(Object key) {
        // The base remove finds the node through getNode, so the hash entry must still exist here;
        // dropping it first would make the removal find nothing.
        Object removed = super.remove(key);
        this.mHashMap.remove(key);
        return removed;
    }

    /**
     * Returns the node inserted just before owner, or null when owner is absent or is the first
     * entry.
     */
    public final Node getPrevious(G_2 owner) {
        if (this.mHashMap.containsKey(owner)) {
            return this.mHashMap.get(owner).previous;
        }
        return null;
    }

    public final boolean containsOwner(G_2 owner) {
        return this.mHashMap.containsKey(owner);
    }
}
