package com.cytavex.androidside.models;

/**
 * Origin and destination pair; equality compares only the two station names.
 */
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
     * hashCode is not overridden, so equal pairs may hash differently in hash-based collections.
     */
    @Override
    public boolean equals(Object obj) {
      // Casts without a type check, so a non-StationsPair argument throws ClassCastException; a
      // null station or name throws NullPointerException.
      return  this.getStationFrom().getName().equals(((StationsPair)obj).getStationFrom().getName()) &&
                this.getStationTo().getName().equals(((StationsPair)obj).getStationTo().getName());

    }
}
