// Stand-in for Crashlytics Answers' AddToCartEvent under its shortened name com.a.a.a.a_2, which no
// registry serves: the item's price, currency, name (b), type (c) and id; logged through b_2 (kept in memory).
package com.a.a.a;

import java.math.BigDecimal;
import java.util.Currency;

public class a_2 {
    BigDecimal itemPrice;
    Currency currency;
    String itemName;
    String itemType;
    String itemId;

    public a_2 a(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
        return this;
    }

    public a_2 a(Currency currency) {
        this.currency = currency;
        return this;
    }

    public a_2 b(String itemName) {
        this.itemName = itemName;
        return this;
    }

    public a_2 c(String itemType) {
        this.itemType = itemType;
        return this;
    }

    public a_2 a(String itemId) {
        this.itemId = itemId;
        return this;
    }
}
