package app.map.cluster.algo;

import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;

/**
 * The distance-based clustering of the hotel map (map-utils NonHierarchicalDistanceBasedAlgorithm):
 * hotels closer than the clustering distance on screen join one cluster.
 */
public class DistanceClusterAlgorithm<T extends ClusterItem> extends NonHierarchicalDistanceBasedAlgorithm<T> {
    /** The clustering distance in dp: price bubbles closer than this overlap. */
    public static final int CLUSTER_DISTANCE_DP = 100;

    /** Sets the clustering distance before the algorithm is handed to the cluster manager. */
    public void configure() {
        setMaxDistanceBetweenClusteredItems(CLUSTER_DISTANCE_DP);
    }
}
