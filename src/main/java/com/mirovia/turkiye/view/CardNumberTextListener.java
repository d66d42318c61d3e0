/*
 * Callback interface with two methods that each take a card-number string and one cancel method
 * that takes no arguments.
 */
package com.mirovia.turkiye.view;

public interface CardNumberTextListener {
    public void getFirst6Chars(String cardNumber);

    public void getFirst8Chars(String cardNumber);

    public void cancelInstallment();
}
