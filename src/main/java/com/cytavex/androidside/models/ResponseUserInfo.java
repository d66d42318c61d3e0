package com.cytavex.androidside.models;

/**
 * Answer of membership/getuser: the member's name and loyalty points.
 * Written from its callers (the older version's screens read these members).
 */
public class ResponseUserInfo extends ResponseTemplate {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String fullName;
        private float loyalty;

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public float getLoyalty() {
            return loyalty;
        }

        public void setLoyalty(float loyalty) {
            this.loyalty = loyalty;
        }
    }
}
