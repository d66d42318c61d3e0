package com.cytavex.androidside.models;

import java.util.List;

/**
 * Answer of payment/getpaymentcardinstallmentoptions: the card's installment plans.
 * Written from its callers (the older version's screens read these members).
 */
public class ResponseInstallmentOptions extends ResponseTemplate {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private int installmentCount;
        private Double totalAmount;

        public int getInstallmentCount() {
            return installmentCount;
        }

        public void setInstallmentCount(int installmentCount) {
            this.installmentCount = installmentCount;
        }

        public Double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(Double totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
