package app.collections;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

// region NodeIterator

/**
 * Fail-fast iterator over the map's linked node chain. The kind decides
 * whether next() yields the node itself or only its key.
 */
public final class NodeIterator implements Iterator {
    // Discriminator for what next() should return:
    //   0 — the node itself (entry set)
    //   1 — only the node's key (key set)
    public final int kind;
    public final AutoScrollState map;
    public CancelReasonItem next;        // Next node to return
    public CancelReasonItem lastReturned; // Last returned node (used by remove)
    public int expectedModCount;      // Checkpoint for ConcurrentModificationException

    /**
     * The chain is circular around map.header, so for an empty map header.next is header itself
     * and hasNext() is false from the start. The modCount snapshot taken here is what nextNode()
     * checks against.
     */
    public NodeIterator(AutoScrollState map, int kind) {
        this.kind = kind;
        this.map  = map;
        // Start from the first real node; sentinel header signals end-of-list
        this.next = map.header.next;
        this.lastReturned = null;
        expectedModCount = map.modCount;
    }

    // Next node, returned as Object
    public final Object nextElement() { return nextNode(); }

    // Throws ConcurrentModificationException if the map changed since the
    // iterator was created or since its own last remove().
    public final CancelReasonItem nextNode() {
        CancelReasonItem e;
        // The end check runs before the modification check. Calling past the end therefore throws
        // NoSuchElementException even if the map changed meanwhile.
        if ((e = next) == map.header)
            throw new NoSuchElementException();
        if (map.modCount != expectedModCount)
            throw new ConcurrentModificationException();
        next = e.next;  // Pre-advance cursor before returning current node
        // Kept so that remove() can unlink this node. The cursor has already moved past it, so
        // unlinking it does not strand the iteration.
        lastReturned = e;
        return e;
    }

    public final boolean hasNext() {
        // When we reach the sentinel node, the list is exhausted.
        return next != map.header;
    }

    public Object next() {
        // Any kind other than 0 or 1 falls through and yields the node, the same as kind 0.
        switch (kind) {
            case 0: return nextNode();
            case 1: return nextNode().key;
        }
        return nextElement();
    }

    public final void remove() {
        CancelReasonItem p;
        // This is null before the first next() and right after a remove(), so two remove() calls
        // in a row throw IllegalStateException.
        if ((p = lastReturned) == null)
            throw new IllegalStateException();
        map.removeNode(p, true);
        lastReturned = null;
        // Reset checkpoint so this remove() doesn't trigger a self-CME
        expectedModCount = map.modCount;
    }
}

// endregion
