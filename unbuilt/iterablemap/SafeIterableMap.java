/*
 * Insertion-ordered map kept as a doubly linked list of Node entries from head to mEnd, plus an
 * entry count. Every iterator it hands out is registered in a WeakHashMap. remove() tells each
 * registered iterator about the node before unlinking it, so walks in progress step around the
 * removed entry. Forward and reverse iterators stop at the end captured when they were made, so
 * they miss later additions; iteratorWithAdditions reads links live and sees them.
 */
package iterablemap;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {
    public Node head;
    private Node mEnd;
    /**
     * Weak keys let iterators that nobody holds drop out of the registry; only the keys are
     * consulted, by remove().
     */
    private final WeakHashMap<SupportRemove, Boolean> mIterators = new WeakHashMap<>();
    /**
     * Counts entries added by createNode minus those removed; equals compares it before walking.
     */
    private int mSize = 0;

    public abstract static class SupportRemove {
        public abstract void supportRemove(Node node);
    }

    /**
     * Starts at the tail and follows previous links back to head.
     */
    public final AscendingIterator descendingIterator() {
        AscendingIterator descendingIterator = new AscendingIterator(this.mEnd, this.head, 1);
        this.mIterators.put(descendingIterator, Boolean.FALSE);
        return descendingIterator;
    }

    /**
     * Maps are equal only when their sizes match and their entries compare equal pairwise in
     * insertion order, so the same pairs added in another order are unequal. The cast to
     * BaseIterator holds because iterator() returns an AscendingIterator.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) obj;
        if (this.mSize != safeIterableMap.mSize) {
            return false;
        }
        Iterator iterator = iterator();
        Iterator otherIterator = safeIterableMap.iterator();
        while (true) {
            BaseIterator baseIterator = (BaseIterator) iterator;
            if (!baseIterator.hasNext() || !otherIterator.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) baseIterator.next();
            Object next = otherIterator.next();
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        if (!iterator.hasNext() && !otherIterator.hasNext()) {
            return true;
        }
        return false;
    }

    /**
     * Linear scan from head using node.key.equals(key); putIfAbsent keeps keys unique, so the
     * first match is the only one. FastSafeIterableMap overrides this with a hash lookup.
     */
    public Node getNode(Object key) {
        for (Node node = this.head; node != null; node = node.next) {
            if (node.key.equals(key)) {
                return node;
            }
        }
        return null;
    }

    public final SupportIterator iteratorWithAdditions() {
        SupportIterator iteratorWithAdditions = new SupportIterator(this);
        this.mIterators.put(iteratorWithAdditions, Boolean.FALSE);
        return iteratorWithAdditions;
    }

    /**
     * Sum of entry hash codes, wrapping on int overflow, and 0 for an empty map. It ignores order,
     * so maps that are equal still get equal hashes.
     */
    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int i = 0;
        while (true) {
            BaseIterator baseIterator = (BaseIterator) iterator;
            if (!baseIterator.hasNext()) {
                return i;
            }
            i += ((Map.Entry) baseIterator.next()).hashCode();
        }
    }

    public final Node getTail() {
        return this.mEnd;
    }

    @Override
    public final Iterator iterator() {
        AscendingIterator ascendingIterator = new AscendingIterator(this.head, this.mEnd, 0);
        this.mIterators.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    /**
     * Appends at the tail without checking for an existing key, so callers check first as
     * putIfAbsent does. On an empty map, A becomes head and tail; adding B then sets A.next = B,
     * B.previous = A and mEnd = B.
     */
    public final Node createNode(Object key, Object value) {
        Node node = new Node(key, value);
        this.mSize++;
        Node end = this.mEnd;
        if (end == null) {
            this.head = node;
            this.mEnd = node;
            return node;
        }
        end.next = node;
        node.previous = end;
        this.mEnd = node;
        return node;
    }

    /**
     * Returns the existing value and leaves it unchanged when the key is present; otherwise it
     * appends the entry and returns null.
     */
    public Object putIfAbsent(Object key, Object value) {
        Node node = getNode(key);
        if (node != null) {
            return node.value;
        }
        createNode(key, value);
        return null;
    }

    public Object remove(Object key) {
        Node node = getNode(key);
        if (node == null) {
            return null;
        }
        this.mSize--;
        // Iterators are notified while the node still holds its links, which their repair logic
        // follows to find its neighbours.
        if (!this.mIterators.isEmpty()) {
            for (SupportRemove supportRemove : this.mIterators.keySet()) {
                supportRemove.supportRemove(node);
            }
        }
        // Removing B from A, B, C sets A.next = C and C.previous = A. Removing the head or the
        // tail moves head or mEnd instead.
        Node previous = node.previous;
        if (previous != null) {
            previous.next = node.next;
        } else {
            this.head = node.next;
        }
        Node next = node.next;
        if (next != null) {
            next.previous = previous;
        } else {
            this.mEnd = previous;
        }
        node.next = null;
        node.previous = null;
        return node.value;
    }

    public final int size() {
        return this.mSize;
    }

    /**
     * Joins entry strings with ", " between brackets, with no trailing separator; an empty map
     * gives "[]".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator iterator = iterator();
        while (true) {
            BaseIterator baseIterator = (BaseIterator) iterator;
            if (!baseIterator.hasNext()) {
                return sb.append("]").toString();
            }
            sb.append(((Map.Entry) baseIterator.next()).toString());
            if (baseIterator.hasNext()) {
                sb.append(", ");
            }
        }
    }
}
