/*
 * Mutable pair of the selected order type and the expanded or collapsed state, written by
 * QuickFilterVisibilityHandler through layout.orderState.
 */
package app.seat.ui;

public final class QuickFilterOrderState {
    public int orderType;
    public int state;
}
