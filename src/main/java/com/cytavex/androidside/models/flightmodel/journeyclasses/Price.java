package com.cytavex.androidside.models.flightmodel.journeyclasses;

import java.io.Serializable;

/**
 * A flight journey's price: the base fare and the tax (the older flight lists show their sum).
 * Written from its callers.
 */
public class Price implements Serializable {
    private double base;
    private double tax;

    public double getBase() {
        return base;
    }

    public void setBase(double base) {
        this.base = base;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }
}
