/*
 * Plain holders with getters and setters. A caller goes from data to each Pricing's Value for the
 * adult amount, and to each AppliedModifier for its name. Nothing here fills in defaults, so a
 * level missing from the answer stays null.
 */
package com.cytavex.androidside.models;

import java.util.List;

/**
 * Answer of payment/getfinalpricesforticketdraft: a pricing per passenger and the modifiers applied.
 * Written from its callers (the older version's screens read these members).
 */
public class ResponseFinalPrice extends ResponseTemplate {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<Pricing> pricings;
        /**
         * Holds a list despite its singular name.
         */
        private List<AppliedModifier> appliedModifier;

        public List<Pricing> getPricings() {
            return pricings;
        }

        public void setPricings(List<Pricing> pricings) {
            this.pricings = pricings;
        }

        public List<AppliedModifier> getAppliedModifier() {
            return appliedModifier;
        }

        public void setAppliedModifier(List<AppliedModifier> appliedModifier) {
            this.appliedModifier = appliedModifier;
        }
    }

    public static class Pricing {
        private Value value;

        public Value getValue() {
            return value;
        }

        public void setValue(Value value) {
            this.value = value;
        }
    }

    public static class Value {
        /**
         * Only the adult amount is held per value; as a primitive double, it is 0 when unset.
         */
        private double adult;

        public double getAdult() {
            return adult;
        }

        public void setAdult(double adult) {
            this.adult = adult;
        }
    }

    public static class AppliedModifier {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
