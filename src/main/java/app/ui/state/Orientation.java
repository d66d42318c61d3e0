/*
 * Names the two layout orientations, HORIZONTAL and VERTICAL.
 */
package app.ui.state;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
