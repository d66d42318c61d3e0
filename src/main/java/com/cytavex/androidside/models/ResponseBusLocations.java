package com.cytavex.androidside.models;

import java.util.List;

/**
 * The older version's bus location list ("data": the stations with their id and name). Written
 * from its callers: the station pickers show getName, the session keeps the chosen Data.
 */
public class ResponseBusLocations extends ResponseTemplate {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /** One bus station. */
    public static class Data {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /** The station pickers' list shows the name. */
        @Override
        public String toString() {
            return name;
        }
    }
}
