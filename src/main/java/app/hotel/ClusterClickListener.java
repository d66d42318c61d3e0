package app.hotel;

import com.cytavex.androidside.domain.entity.hotel.MapItem;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

/**
 * Taps on the hotel map's clusters and single hotels (HotelMapFragment): the chosen hotel is
 * selected and its card shown; the tap is consumed, so the map does not move to it.
 */
public final class ClusterClickListener implements ClusterManager.OnClusterClickListener<MapItem>, ClusterManager.OnClusterItemClickListener<MapItem> {
    public final HotelMapFragment fragment;

    public ClusterClickListener(HotelMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onClusterClick(Cluster<MapItem> cluster) {
        HotelMapFragment.onClusterClicked(fragment, cluster);
        return true;
    }

    @Override
    public final boolean onClusterItemClick(MapItem item) {
        HotelMapFragment.onClusterItemClicked(fragment, item);
        return true;
    }
}
