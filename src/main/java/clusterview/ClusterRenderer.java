package clusterview;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterManager;

import app.map.cluster.render.BaseClusterRenderer;

/**
 * The base of the hotel map's marker renderer (app.hotel.map.HotelMapMarkerRenderer), which
 * works on any cluster item (the hotel MapItem) and casts.
 */
public class ClusterRenderer extends BaseClusterRenderer {
    public ClusterRenderer(Context context, GoogleMap map, ClusterManager clusterManager) {
        super(context, map, clusterManager);
    }
}
