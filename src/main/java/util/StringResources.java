package util;

import app.currency2.FlightTextUtils;

/** The localized text for a key, as the hotel dialog reads it. */
public final class StringResources {
    private StringResources() {
    }

    public static String getString(String key) {
        return FlightTextUtils.getLocalizedHtml(key);
    }

    /** True for a null or empty text (the room sheet's name check). */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** The localized text for a key, read through the given context (the slider page counter's format). */
    public static String resolveString(android.content.Context context, String key, boolean html) {
        return FlightTextUtils.getLocalizedText(context, key, html);
    }

    /** True for a null, empty or whitespace-only text. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The text, or "" for null. */
    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    /** Null-safe equality of two texts (two nulls are equal). */
    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The comment's source line: the provider's name, capitalised, in the hotel detail's "resource" sentence (the older comment row). */
    public static String formatProviderName(String provider) {
        return String.format(FlightTextUtils.getLocalizedHtml("hotel_detail_comment_resource_text"), FlightTextUtils.capitalizeWords(provider));
    }

    /** A comment's text as the older comment row shows it: trimmed, its first letter capitalised ("" for null). */
    public static String formatContent(String content) {
        String text = content == null ? "" : content.trim();
        return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
