package com.cytavex.androidside.models;

import java.util.List;

/**
 * Answer of partner/getpartners: the bus companies with their provider.
 * Written from its callers (the older version's screens read these members).
 */
public class ResponsePartners extends ResponseTemplate {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private int id;
        private int providerId;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProviderId() {
            return providerId;
        }

        public void setProviderId(int providerId) {
            this.providerId = providerId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
