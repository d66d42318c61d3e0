/*
 * Converts between latitude/longitude and pixel coordinates on a square Mercator world of side
 * worldSize. x grows east from longitude -180, and y grows south, so toLatLng and toPixelPoint
 * undo each other.
 */
package app.maps.projection;

import com.google.android.gms.maps.model.LatLng;

import com.google.maps.android.geometry.Point;

public final class MercatorProjection {
    public final double worldSize;

    public MercatorProjection(double worldSize) {
        this.worldSize = worldSize;
    }

    public final LatLng toLatLng(Point pixelPoint) {
        // Inverse of toPixelPoint. With worldSize 256 and point (128, 128), longitude is (0.5 -
        // 0.5) * 360 = 0, and exp(0) = 1, so latitude is 90 - 2 * 45 = 0.
        return new LatLng(90.0d - Math.toDegrees(Math.atan(Math.exp(-(0.5d - (pixelPoint.y / this.worldSize)) * 2.0d * 3.141592653589793d)) * 2.0d), ((pixelPoint.x / this.worldSize) - 0.5d) * 360.0d);
    }

    public final PixelPoint toPixelPoint(LatLng latLng) {
        double longitude = latLng.longitude;
        double half = 0.5d;
        double normalizedX = (longitude / 360.0d) + 0.5d;
        double radians = Math.toRadians(latLng.latitude);
        double size = this.worldSize;
        // Latitude 0 gives log(1) = 0, so y = worldSize / 2. Northern latitudes make the log
        // positive, and the negative divisor then puts y above the middle.
        return new PixelPoint(normalizedX * size, (half + ((Math.log((Math.sin(radians) + 1.0d) / (1 - Math.sin(radians))) * half) / (Math.PI * (-2.0d)))) * size);
    }
}
