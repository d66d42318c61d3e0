// Stand-in for Crashlytics Answers' AddToCartEvent (com.crashlytics.android.answers.AddToCartEvent), which
// no registry serves: the item's price, currency, name, type and id; logged through Answers (kept in memory).
package com.crashlytics.android.answers;

import java.math.BigDecimal;
import java.util.Currency;

public class AddToCartEvent {
    BigDecimal itemPrice;
    Currency currency;
    String itemName;
    String itemType;
    String itemId;

    public AddToCartEvent putItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
        return this;
    }

    public AddToCartEvent putCurrency(Currency currency) {
        this.currency = currency;
        return this;
    }

    public AddToCartEvent putItemName(String itemName) {
        this.itemName = itemName;
        return this;
    }

    public AddToCartEvent putItemType(String itemType) {
        this.itemType = itemType;
        return this;
    }

    public AddToCartEvent putItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }
}
