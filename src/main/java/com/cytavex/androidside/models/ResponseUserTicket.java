/*
 * Holds the member's bus tickets as plain fields. The inherited envelope gives status and
 * user-message, and this class adds the request fields and the list. Each Data row is a flat
 * record with getters and setters and no logic. Fields carry no @SerializedName, so under Gson,
 * which the envelope's annotations use, each one is matched to the JSON key spelled exactly like
 * the field, and renaming a field changes the key it reads.
 */
package com.cytavex.androidside.models;

import java.util.Date;
import java.util.List;

/**
 * Answer of membership/getbustickets: the member's bus tickets, one row per passenger.
 * Written from its callers (the older version's screens read these members).
 */
public class ResponseUserTicket extends ResponseTemplate {
    /**
     * apiRequestId, controller and message are top-level keys next to the inherited status and
     * user-message; message is a separate field from user-message.
     */
    private String apiRequestId;
    private String controller;
    private String message;
    /**
     * Left null when the answer has no data key, since no default list is set, so a caller should
     * check it before looping.
     */
    private List<Data> data;

    public String getApiRequestId() {
        return apiRequestId;
    }

    public void setApiRequestId(String apiRequestId) {
        this.apiRequestId = apiRequestId;
    }

    public String getController() {
        return controller;
    }

    public void setController(String controller) {
        this.controller = controller;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private int id;
        private int journeyId;
        /**
         * The getter returns the stored Date object itself, so a caller that changes it changes
         * this row.
         */
        private Date departure;
        private String state;
        private String eticketCode;
        private String pnrCode;
        private String email;
        /**
         * A primitive, so a row whose answer lacks the key reads false; the same holds for 0 in
         * the numeric fields below.
         */
        private boolean gender;
        /**
         * Kept as a number, so a missing value reads 0 and leading zeros in the digits are not
         * kept; phone below works the same way.
         */
        private long govId;
        private String fullName;
        private long phone;
        private double price;
        private int seatNumber;
        private String type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getJourneyId() {
            return journeyId;
        }

        public void setJourneyId(int journeyId) {
            this.journeyId = journeyId;
        }

        public Date getDeparture() {
            return departure;
        }

        public void setDeparture(Date departure) {
            this.departure = departure;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getEticketCode() {
            return eticketCode;
        }

        public void setEticketCode(String eticketCode) {
            this.eticketCode = eticketCode;
        }

        public String getPnrCode() {
            return pnrCode;
        }

        public void setPnrCode(String pnrCode) {
            this.pnrCode = pnrCode;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public boolean isGender() {
            return gender;
        }

        public void setGender(boolean gender) {
            this.gender = gender;
        }

        public long getGovId() {
            return govId;
        }

        public void setGovId(long govId) {
            this.govId = govId;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public long getPhone() {
            return phone;
        }

        public void setPhone(long phone) {
            this.phone = phone;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getSeatNumber() {
            return seatNumber;
        }

        public void setSeatNumber(int seatNumber) {
            this.seatNumber = seatNumber;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
