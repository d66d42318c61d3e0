/*
 * Gesture states for ZoomImageView: idle, dragging, or zoomed.
 */
package app.seat.ui;

public enum ZoomMode {
    NONE,
    DRAG,
    ZOOM;
}
