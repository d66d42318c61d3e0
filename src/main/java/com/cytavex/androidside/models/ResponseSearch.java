package com.cytavex.androidside.models;

import java.util.List;

/**
 * Answer of payment/getbustickets (a ticket search by code), also filled from the member's ticket list.
 * Written from its callers (the older version's screens read these members).
 */
public class ResponseSearch extends ResponseTemplate {
    private String apiRequestId;
    private String controller;
    private String message;
    private List<Ticket> data;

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

    public List<Ticket> getData() {
        return data;
    }

    public void setData(List<Ticket> data) {
        this.data = data;
    }
}
