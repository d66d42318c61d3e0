package app.maps;

import com.google.android.gms.maps.OnMapReadyCallback;

/** The map-ready callback under the name the hotel map page implements (see shared-map.md). */
public interface MapReadyCallback extends OnMapReadyCallback {
}
