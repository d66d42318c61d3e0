/*
 * Point subclass that toPixelPoint returns, with no added state.
 */
package app.maps.projection;

import com.google.maps.android.geometry.Point;

public final class PixelPoint extends Point {
    public PixelPoint(double x, double y) {
        super(x, y);
    }
}
