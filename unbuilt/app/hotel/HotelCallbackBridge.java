/*
 * Implements both map cluster click listener interfaces and keeps the HotelMapFragment they report
 * to.
 */
package app.hotel;

import app.map.cluster.ClusterClickListener;
import app.map.cluster.ClusterItemClickListener;

public final class HotelCallbackBridge implements ClusterClickListener, ClusterItemClickListener {
    public final HotelMapFragment owner;

    public HotelCallbackBridge(HotelMapFragment owner) {
        this.owner = owner;
    }
}
