package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One e-ticket document: its content (a link or the encoded file) and the file name to save it
 * under.
 */
public class ETicket {

    @SerializedName("ticket-data")
    public String ticketData;
    @SerializedName("file-name")
    public String fileName;
}
