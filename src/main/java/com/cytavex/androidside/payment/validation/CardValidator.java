package com.cytavex.androidside.payment.validation;

import com.cytavex.androidside.payment.CreditCard;

import java.util.Calendar;

/**
 * The older flight payment's card check. Written from its caller: validate answers the first thing
 * wrong with the typed card as the text to show (the payment screen moves the focus to the field
 * that text names), or "" when the card may be sent.
 */
public class CardValidator {

    public String validate(CreditCard card) {
        String number = card != null && card.getNumber() != null ? card.getNumber().replace(" ", "") : "";
        if (!number.matches("\\d{13,19}") || !passesLuhn(number)) {
            return "Lütfen kredi kartı numaranızı kontrol ediniz.";
        }
        int month = parse(card.getExpiryMonth());
        if (month < 1 || month > 12) {
            return "Kredi kartı son kullanma tarihi ay bilgisi yanlıştır.";
        }
        String yearText = card.getExpiryYear() != null ? card.getExpiryYear().trim() : "";
        int year = yearText.matches("\\d{4}") ? parse(yearText) : -1;
        if (year < 2000) {
            return "Kredi kartı son kullanma tarihi yıl bilgisi yanlıştır.";
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        if (year < thisYear || (year == thisYear && month < now.get(Calendar.MONTH) + 1)) {
            return "Kredi kartınızın son kullanma tarihi gelecek tarihli olmalıdır.";
        }
        if (card.getSecurityCode() == null || !card.getSecurityCode().trim().matches("\\d{3}")) {
            return "Lütfen kartınızın arka yüzündeki son üç rakam olan CVC2 'yi giriniz.";
        }
        return "";
    }

    /** The card number's check digit (Luhn): every second digit from the right doubled. */
    private static boolean passesLuhn(String number) {
        int sum = 0;
        boolean doubled = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    private static int parse(String text) {
        try {
            return text != null ? Integer.parseInt(text.trim()) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
