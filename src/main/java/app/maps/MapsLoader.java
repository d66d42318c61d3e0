package app.maps;

import android.content.Context;

import com.google.android.gms.maps.MapsInitializer;

/** Google Maps' MapsInitializer under the name the hotel map page calls. */
public final class MapsLoader {
    private MapsLoader() {
    }

    public static void initialize(Context context) {
        MapsInitializer.initialize(context);
    }
}
