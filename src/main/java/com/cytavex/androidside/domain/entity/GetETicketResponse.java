/*
 * Reply with a success flag and a list of e-tickets; success reads as false when missing.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetETicketResponse {

    @SerializedName("get-eticket-list")
    public List<ETicket> getETicketList;
    @SerializedName("success")
    public boolean success;
}
