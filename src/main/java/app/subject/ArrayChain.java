/*
 * Append-only queue built from chained arrays of four items each, so adding an item never copies
 * earlier ones. Items are read back in insertion order by walking from the first array through
 * each link.
 */
package app.subject;

public final class ArrayChain {

    private final int capacity;

    private final Object[] head;

    private Object[] tail;
    private int offset;

    public ArrayChain() {
        this.capacity = 4;
        // Each array has capacity + 1 slots, and index capacity holds the next array or null. The
        // first array is both head and tail.
        this.head = this.tail = new Object[capacity + 1];
    }

    public void offer(final Object value) {
        int off = offset;
        int c = capacity;
        // Example: on the fifth offer the offset is 4. A second array is linked into the full
        // one's last slot, and the item goes to its index 0.
        if (off == c) {
            // the last slot of a full array links to the next array
            Object[] next = new Object[c + 1];

            tail[c] = next;
            tail = next;
            off = 0;
        }
        tail[off] = value;
        offset = off + 1;
    }

    public void forEachItem(SubjectSubscription consumer) {
        Object[] h = head;
        int c = capacity;
        while (h != null) {
            for (int i = 0; i < c; i++) {
                Object o = h[i];
                // A null slot marks the end of the stored items, so a null item would hide
                // everything after it in that array.
                if (o == null) {
                    break;
                }
                consumer.test(o);
            }
            // The link slot of the last array is still null, which ends the walk.
            h = (Object[]) h[c];
        }
    }
}
