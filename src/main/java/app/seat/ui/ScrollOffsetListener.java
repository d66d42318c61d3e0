package app.seat.ui;

/**
 * Receives the horizontal scroll offset of the seat list.
 */
public interface ScrollOffsetListener {
    void onScrollChanged(int offset);
}
