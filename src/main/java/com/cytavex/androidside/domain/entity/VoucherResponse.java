/*
 * Voucher reply: a status and message text, with the VoucherModel result.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class VoucherResponse {

    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public VoucherModel result;
    @SerializedName("status")
    public String status;
}
