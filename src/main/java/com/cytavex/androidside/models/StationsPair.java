/*
 * Pairs a departure station with an arrival station, both ResponseBusLocations.Data objects, so
 * the pair can be compared and used as a key in hashed collections. Equality and hashing look only
 * at the two station names, taken in order, so a pair and its reverse are not equal unless both
 * names match.
 */
package com.cytavex.androidside.models;

public class StationsPair {

    private ResponseBusLocations.Data stationFrom;
    private ResponseBusLocations.Data stationTo;

    public StationsPair(ResponseBusLocations.Data stationFrom, ResponseBusLocations.Data stationTo) {
        this.stationFrom = stationFrom;
        this.stationTo = stationTo;
    }

    public ResponseBusLocations.Data getStationFrom() {
        return stationFrom;
    }

    public void setStationFrom(ResponseBusLocations.Data stationFrom) {
        this.stationFrom = stationFrom;
    }

    public ResponseBusLocations.Data getStationTo() {
        return stationTo;
    }

    public void setStationTo(ResponseBusLocations.Data stationTo) {
        this.stationTo = stationTo;
    }
    /**
     * hashCode is derived from the same two station names, so equal pairs hash alike.
     */
    @Override
    public boolean equals(Object obj) {
      // A null or non-StationsPair argument is not equal; a
      // null station or name throws NullPointerException.
      if (this == obj) return true;
      if (!(obj instanceof StationsPair)) return false;
      return  this.getStationFrom().getName().equals(((StationsPair)obj).getStationFrom().getName()) &&
                this.getStationTo().getName().equals(((StationsPair)obj).getStationTo().getName());

    }

    @Override
    public int hashCode() {
      // Weighting the origin hash by 31 makes swapped pairs hash differently in most cases; origin
      // hash 5 and destination hash 7 give 31*5+7 = 162, while the reverse gives 31*7+5 = 222.
      return 31 * nameHash(stationFrom) + nameHash(stationTo);
    }

    /**
     * A null station or a null name adds 0 to the hash, so hashing does not throw on them.
     */
    private static int nameHash(ResponseBusLocations.Data station) {
      if (station == null) return 0;
      Object name = station.getName();
      return name == null ? 0 : name.hashCode();
    }
}
