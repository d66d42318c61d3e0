package com.cytavex.androidside.models.flightmodel.purchase;

import com.cytavex.androidside.models.ResponseTemplate;
import java.util.List;

/**
 * Answer of flight/purchase and flight/purchasestatus: whether it completed and succeeded, its message and tickets.
 * Written from its callers (the older version's screens read these members).
 */
public class ResponsePurchase extends ResponseTemplate {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private boolean success;
        private boolean completed;
        private String message;
        private List<FlightTicket> tickets;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public boolean isCompleted() {
            return completed;
        }

        public void setCompleted(boolean completed) {
            this.completed = completed;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<FlightTicket> getTickets() {
            return tickets;
        }

        public void setTickets(List<FlightTicket> tickets) {
            this.tickets = tickets;
        }

        /** The order's code, which the 3-D Secure page and the purchase status ask with. */
        @com.google.gson.annotations.SerializedName("order-code")
        private String orderCode;

        public String getorderCode() {
            return orderCode;
        }
    }
    /** The message of a purchase the backend refused: the envelope's user-message. */
    public String getMessage() {
        return getUserMessage();
    }
}
