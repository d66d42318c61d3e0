/*
 * Bounded iterator over doubly linked nodes with a step direction fixed at construction. Direction
 * 0 follows next links, any other value follows previous links, and retreat always steps the
 * opposite way to advance.
 */
package iterablemap;

public final class AscendingIterator extends BaseIterator {
    public final int direction;

    /**
     * The first argument becomes the first node returned and the second the last. SafeIterableMap
     * passes (head, tail, 0) for forward walks and (tail, head, 1) for reverse ones.
     */
    public AscendingIterator(Node end, Node begin, int orientation) {
        super();
        this.direction = orientation;
        this.end = begin;
        this.next = end;
    }

    @Override
    public final Node retreat(Node node) {
        switch (this.direction) {
            case 0:
                return node.previous;
            default:
                return node.next;
        }
    }

    @Override
    public final Node advance(Node node) {
        switch (this.direction) {
            case 0:
                return node.next;
            default:
                return node.previous;
        }
    }
}
