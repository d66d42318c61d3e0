/*
 * Bundles three String-keyed lookup maps, for airlines, airports and aircraft, so they can be
 * passed around as one object. The constructor and setters store the given map references and the
 * getters return those same objects. A change made through one holder of a map is therefore seen
 * by every other holder. A null map is stored as it is.
 */
package com.cytavex.androidside.models.flightmodel;

import com.cytavex.androidside.models.flightmodel.journeyclasses.AirlineValue;
import com.cytavex.androidside.models.flightmodel.journeyclasses.AirportValue;

import java.util.HashMap;

public class AirHashMapMother {
    private HashMap<String,AirlineValue> airlineHashMap;
    private HashMap<String,AirportValue> airPortHashMap;
    private HashMap<String,String> aircraftHashMap;

    public AirHashMapMother(HashMap<String, AirlineValue> airlineHashMap, HashMap<String, AirportValue> airPortHashMap, HashMap<String, String> aircraftHashMap) {
        this.airlineHashMap = airlineHashMap;
        this.airPortHashMap = airPortHashMap;
        this.aircraftHashMap = aircraftHashMap;
    }

    public HashMap<String, AirlineValue> getAirlineHashMap() {
        return airlineHashMap;
    }

    public void setAirlineHashMap(HashMap<String, AirlineValue> airlineHashMap) {
        this.airlineHashMap = airlineHashMap;
    }

    public HashMap<String, AirportValue> getAirPortHashMap() {
        return airPortHashMap;
    }

    public void setAirPortHashMap(HashMap<String, AirportValue> airPortHashMap) {
        this.airPortHashMap = airPortHashMap;
    }

    public HashMap<String, String> getAircraftHashMap() {
        return aircraftHashMap;
    }

    public void setAircraftHashMap(HashMap<String, String> aircraftHashMap) {
        this.aircraftHashMap = aircraftHashMap;
    }
}
