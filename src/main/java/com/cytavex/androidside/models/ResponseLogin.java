package com.cytavex.androidside.models;

/**
 * Answer of membership/login: the api request id in data.data.
 * Written from its callers (the older version's screens read these members).
 */
public class ResponseLogin extends ResponseTemplate {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
