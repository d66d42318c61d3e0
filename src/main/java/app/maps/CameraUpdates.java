/*
 * Static pass-throughs with no state: each method returns the CameraUpdateFactory update of the
 * same name, with its arguments unchanged.
 */
package app.maps;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

/** Google Maps' CameraUpdateFactory under the name the hotel map page calls. */
public final class CameraUpdates {
    /**
     * Private and empty, so the class is never instantiated and only its static methods are used.
     */
    private CameraUpdates() {
    }

    public static CameraUpdate zoomIn() {
        return CameraUpdateFactory.zoomIn();
    }

    public static CameraUpdate zoomOut() {
        return CameraUpdateFactory.zoomOut();
    }

    /**
     * The zoom is an absolute map zoom level, while zoomIn and zoomOut each step the current level
     * by one.
     */
    public static CameraUpdate zoomTo(float zoom) {
        return CameraUpdateFactory.zoomTo(zoom);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
    }
}
