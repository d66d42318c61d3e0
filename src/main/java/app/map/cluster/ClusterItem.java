/*
 * Contract for one item placed on the map: its position, title and snippet text.
 */
package app.map.cluster;

import com.google.android.gms.maps.model.LatLng;

public abstract interface ClusterItem
{
  public abstract LatLng getPosition();
  
  public abstract String getTitle();
  
  public abstract String getSnippet();
}
