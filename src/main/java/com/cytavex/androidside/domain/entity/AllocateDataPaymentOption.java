/*
 * Gson maps each hyphenated key of the backend's object onto its own list field. A program missing
 * from the JSON leaves its list null, not empty, so readers must check for null.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The installment options of each card program (by its payment-options JSON key) for a sale.
 */
public class AllocateDataPaymentOption {

    /**
     * Each list keeps that program's installment options in the JSON array's order.
     */
    @SerializedName("ak-bank-axess")
    public List<InstallmentOption> akBankAxess;
    @SerializedName("deniz-bonus")
    public List<InstallmentOption> denizBonus;
    @SerializedName("finans-bank-card-finans")
    public List<InstallmentOption> finansBankCardFinans;
    @SerializedName("garanti-bonus")
    public List<InstallmentOption> garantiBonus;
    @SerializedName("halk-bank-paraf")
    public List<InstallmentOption> halkBankParaf;
    @SerializedName("is-bank-maximum")
    public List<InstallmentOption> isBankMaximum;
    /**
     * The only field that is not a card program: a flag, false when the key is absent.
     */
    @SerializedName("is-bus")
    public boolean isBus;
    @SerializedName("vakif-bank-world")
    public List<InstallmentOption> vakifBankWorld;
    @SerializedName("yapi-kredi-world")
    public List<InstallmentOption> yapiKrediWorld;
    @SerializedName("ziraat-ziraat")
    public List<InstallmentOption> ziraatZiraat;
}
