package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class AllocateDataPaymentOption {

    @SerializedName("ak-bank-axess")
    public String akBankAxess;
    @SerializedName("deniz-bonus")
    public String denizBonus;
    @SerializedName("finans-bank-card-finans")
    public String finansBankCardFinans;
    @SerializedName("garanti-bonus")
    public String garantiBonus;
    @SerializedName("halk-bank-paraf")
    public String halkBankParaf;
    @SerializedName("is-bank-maximum")
    public String isBankMaximum;
    @SerializedName("is-bus")
    public boolean isBus;
    @SerializedName("vakif-bank-world")
    public String vakifBankWorld;
    @SerializedName("yapi-kredi-world")
    public String yapiKrediWorld;
    @SerializedName("ziraat-ziraat")
    public String ziraatZiraat;
}
