package com.cytavex.androidside.models;

import java.util.List;

/**
 * Answer of location/getsundirections: the sun's side ("Left", "Right", "None") per part of the route.
 * Written from its callers (the older version's screens read these members).
 */
public class ResponseSunDirection extends ResponseTemplate {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String dir;

        public String getDir() {
            return dir;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }
    }
}
