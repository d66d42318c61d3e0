/*
 * Iterator that reads map.head and the current node's next link on every call instead of fixing an
 * end, so entries appended during the walk are returned too. It starts before the first node. If
 * the map removes the current node, supportRemove steps back so the following next() yields the
 * removed node's successor.
 */
package iterablemap;

import java.util.Iterator;

public final class SupportIterator extends SafeIterableMap.SupportRemove implements Iterator {
    private Node mCurrent;
    public final SafeIterableMap map;
    /**
     * Stays true until the first next() call, and returns to true when removal leaves no node
     * before the current one.
     */
    private boolean mBeforeStart = true;

    public SupportIterator(SafeIterableMap safeIterableMap) {
        super();
        this.map = safeIterableMap;
    }

    /**
     * With A, B, C and current B, removing B moves current to A; the map then sets A.next = C, so
     * next() returns C. If A were removed instead, the walk goes back to before-start and next()
     * reads the new head.
     */
    @Override
    public final void supportRemove(Node node) {
        Node current = this.mCurrent;
        if (node == current) {
            Node previous = current.previous;
            this.mCurrent = previous;
            this.mBeforeStart = previous == null;
        }
    }

    /**
     * Before the start, the answer depends only on whether the map has a head; afterwards, on
     * whether the current node has a successor.
     */
    @Override
    public final boolean hasNext() {
        if (this.mBeforeStart) {
            if (this.map.head != null) {
                return true;
            }
            return false;
        }
        Node current = this.mCurrent;
        if (current == null || current.next == null) {
            return false;
        }
        return true;
    }

    /**
     * Does not consult hasNext; past the end it returns null.
     */
    @Override
    public final Object next() {
        if (this.mBeforeStart) {
            this.mBeforeStart = false;
            this.mCurrent = this.map.head;
        } else {
            Node current = this.mCurrent;
            this.mCurrent = current != null ? current.next : null;
        }
        return this.mCurrent;
    }
}
