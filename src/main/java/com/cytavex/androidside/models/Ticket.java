package com.cytavex.androidside.models;

import com.cytavex.androidside.models.journeys.Data;

/**
 * A bus ticket of the older ticket screens: its codes and state, its passenger and its journey.
 * Written from its callers (the older version's screens read these members).
 */
public class Ticket {
    private String code;
    private String state;
    private String eticketCode;
    private String pnrCode;
    private Passenger passenger;
    private Data data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getEticketCode() {
        return eticketCode;
    }

    public void setEticketCode(String eticketCode) {
        this.eticketCode = eticketCode;
    }

    public String getPnrCode() {
        return pnrCode;
    }

    public void setPnrCode(String pnrCode) {
        this.pnrCode = pnrCode;
    }

    public Passenger getPassenger() {
        return passenger;
    }

    public void setPassenger(Passenger passenger) {
        this.passenger = passenger;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
