/*
 * Contract for a map cluster: its position, how many items it holds, and the items themselves.
 */
package app.map.cluster;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public abstract interface Cluster
{
  public abstract com.google.android.gms.maps.model.LatLng getPosition();
  
  public abstract int getSize();
  
  public abstract Collection getItems();
}
