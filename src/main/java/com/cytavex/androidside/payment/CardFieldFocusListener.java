package com.cytavex.androidside.payment;

/**
 * A card form whose fields its host can focus (the card number, the expiry date, the CVC), each
 * with the cursor at the end of what was typed. Written from its callers (the payment hosts focus
 * the field a card check found wrong).
 */
public interface CardFieldFocusListener {

    void focusCardNumber();

    void focusExpirationDate();

    void focusCvc();
}
