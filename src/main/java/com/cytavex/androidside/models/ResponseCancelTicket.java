package com.cytavex.androidside.models;

/**
 * Answer of payment/cancelbusticket: the cancellation's own status and the days until the refund.
 * Written from its callers (the older version's screens read these members).
 */
public class ResponseCancelTicket extends ResponseTemplate {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String status;
        private int refundIn;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getRefundIn() {
            return refundIn;
        }

        public void setRefundIn(int refundIn) {
            this.refundIn = refundIn;
        }
    }
}
