package app.map.cluster.algo;

import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.algo.ScreenBasedAlgorithm;

/** A clustering algorithm that follows the camera (map-utils ScreenBasedAlgorithm). */
public interface ScreenClusterAlgorithm<T extends ClusterItem> extends ScreenBasedAlgorithm<T> {
}
