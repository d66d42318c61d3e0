/*
 * Maps the airport list of the answer onto AirPort rows, each a plain record of ids and names with
 * getters and setters; status and user-message come from the envelope it extends.
 */
package com.cytavex.androidside.models.flightmodel;

import com.cytavex.androidside.models.ResponseTemplate;
import java.util.List;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of location/getflightlocations: the airports found.
 * Written from its callers (the older version's screens read these members).
 */
public class ResponseAirPorts extends ResponseTemplate {
    /**
     * Gson fills this field from the JSON key data, so the Java name can differ from the key.
     */
    @SerializedName("data")
    private List<AirPort> airportList;

    public List<AirPort> getAirportList() {
        return airportList;
    }

    public void setAirportList(List<AirPort> airportList) {
        this.airportList = airportList;
    }

    public static class AirPort {
        /**
         * Integer, not int, so a missing id reads null rather than 0, and callers that unbox it
         * need a null check.
         */
        private Integer id;
        private String locationId;
        private String airportName;
        private String locationName;
        private String shortName;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getLocationId() {
            return locationId;
        }

        public void setLocationId(String locationId) {
            this.locationId = locationId;
        }

        public String getAirportName() {
            return airportName;
        }

        public void setAirportName(String airportName) {
            this.airportName = airportName;
        }

        public String getLocationName() {
            return locationName;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }
    }
}
