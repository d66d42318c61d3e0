package com.cytavex.androidside.models;

import java.util.List;

/**
 * Answer of payment/purchase and payment/purchasestatus: whether the purchase completed and succeeded, its message and tickets.
 * Written from its callers (the older version's screens read these members).
 */
public class ResponsePayment extends ResponseTemplate {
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
        private List<Ticket> tickets;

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

        public List<Ticket> getTickets() {
            return tickets;
        }

        public void setTickets(List<Ticket> tickets) {
            this.tickets = tickets;
        }
    }
}
