/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.seat.ui;

public interface RefreshListener {
    void onRefresh();
}
