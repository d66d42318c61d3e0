package app.map.cluster.render;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

/**
 * The map-utils cluster renderer (DefaultClusterRenderer) as the hotel map uses it: a per-item
 * hook once an item's marker is on the map, and detach() to take the renderer off the map when
 * the page's view goes.
 */
public class BaseClusterRenderer<T extends ClusterItem> extends DefaultClusterRenderer<T> {
    public BaseClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    protected void onClusterItemRendered(T clusterItem, Marker marker) {
        super.onClusterItemRendered(clusterItem, marker);
        onClusterItemRendered(clusterItem);
    }

    /** Called once the item's own marker is drawn. */
    public void onClusterItemRendered(T clusterItem) {
    }

    /** Stops drawing (the cluster manager's marker listeners are removed). */
    public void detach() {
        onRemove();
    }
}
