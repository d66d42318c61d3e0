// Stand-in for the Insider marketing SDK's entry point com.useinsider.insider.Insider (no package registry
// serves the SDK). A plain in-memory stand-in so that the app's code runs: user attributes, events,
// purchases and exceptions are kept in memory; nothing is sent anywhere.
package com.useinsider.insider;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Insider {
    public static final Insider Instance = new Insider();

    private final InsiderUser currentUser = new InsiderUser();
    private final List<InsiderEvent> events = Collections.synchronizedList(new ArrayList<>());
    private final List<InsiderProduct> purchases = Collections.synchronizedList(new ArrayList<>());
    private final List<Throwable> exceptions = Collections.synchronizedList(new ArrayList<>());

    private Insider() {}

    public InsiderUser getCurrentUser() { return currentUser; }

    /** Starts an event; it is recorded when the caller builds it. */
    public InsiderEvent tagEvent(String name) { return new InsiderEvent(name, events); }

    public void putException(Throwable e) { if (e != null) exceptions.add(e); }

    public InsiderProduct createNewProduct(String productId, String name, String[] taxonomy, String imageUrl,
                                           double price, String currency) {
        return new InsiderProduct(productId, name, taxonomy, imageUrl, price, currency);
    }

    public void itemPurchased(String saleId, InsiderProduct product) {
        if (product != null) { product.saleId = saleId; purchases.add(product); }
    }

    /** Tells whether a push message is the SDK's own; the stand-in handles none. */
    public boolean handleFCMNotification(Context context, Object remoteMessage) { return false; }

    public List<InsiderEvent> getEvents() { return new ArrayList<>(events); }
    public List<InsiderProduct> getPurchases() { return new ArrayList<>(purchases); }
    public List<Throwable> getExceptions() { return new ArrayList<>(exceptions); }
}
