// Stand-in for the Insider SDK's product (com.useinsider.insider.InsiderProduct; no registry serves the SDK).
package com.useinsider.insider;

public class InsiderProduct {
    public final String productId, name, imageUrl, currency;
    public final String[] taxonomy;
    public final double price;
    String saleId;

    InsiderProduct(String productId, String name, String[] taxonomy, String imageUrl, double price, String currency) {
        this.productId = productId; this.name = name; this.taxonomy = taxonomy; this.imageUrl = imageUrl;
        this.price = price; this.currency = currency;
    }

    public String getSaleId() { return saleId; }
}
