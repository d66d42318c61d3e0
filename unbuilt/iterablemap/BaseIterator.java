/*
 * Bounded walk over linked nodes: next() returns the pending node and steps with the subclass's
 * advance() until it has returned end. When the map unlinks a node mid-walk, supportRemove()
 * shifts next and end so the walk skips it.
 */
package iterablemap;

import java.util.Iterator;

public abstract class BaseIterator extends SafeIterableMap.SupportRemove implements Iterator {
    /**
     * end is the last node the walk returns; next is the node the following next() call returns,
     * and null means the walk is finished.
     */
    public Node end;
    public Node next;

    public abstract Node advance(Node node);

    public abstract Node retreat(Node node);

    /**
     * Runs before the map relinks neighbours, so advance and retreat still see the removed node's
     * links. In a forward walk over A, B, C with next B and end C, removing B moves next to C.
     * Removing C instead pulls end back to B.
     */
    @Override
    public final void supportRemove(Node removed) {
        Node oldEnd = this.end;
        // A removed node that is both next and end is the last one pending, so clearing both ends
        // the walk.
        if (oldEnd == removed && removed == this.next) {
            this.next = null;
            this.end = null;
        }
        Node currentEnd = this.end;
        if (currentEnd == removed) {
            this.end = retreat(currentEnd);
        }
        Node currentNext = this.next;
        if (currentNext == removed) {
            Node newEnd = this.end;
            Node following = null;
            if (currentNext != newEnd && newEnd != null) {
                following = advance(currentNext);
            }
            this.next = following;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    /**
     * Returns the pending node, stepping forward unless it is end; once exhausted it returns null
     * rather than throwing.
     */
    @Override
    public final Object next() {
        Node current = this.next;
        Node last = this.end;
        Node following = null;
        if (current != last && last != null) {
            following = advance(current);
        }
        this.next = following;
        return current;
    }
}
