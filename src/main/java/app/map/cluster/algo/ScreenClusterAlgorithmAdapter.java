package app.map.cluster.algo;

import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.algo.ScreenBasedAlgorithmAdapter;

/** Wraps a clustering algorithm that does not follow the camera (map-utils ScreenBasedAlgorithmAdapter). */
public class ScreenClusterAlgorithmAdapter<T extends ClusterItem> extends ScreenBasedAlgorithmAdapter<T> implements ScreenClusterAlgorithm<T> {
    public ScreenClusterAlgorithmAdapter(Algorithm<T> algorithm) {
        super(algorithm);
    }
}
