package com.cytavex.androidside.bundle;

import android.content.Context;
import android.widget.ImageView;

import java.text.Normalizer;
import java.util.Locale;

/**
 * The older version's image helper. Written from its callers in the build (the older flight
 * lists and flight tickets), with only the members they call: it hands on to the app's Glide
 * loader (app.currency2.ImageLoader), which skips a missing view or address.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** Loads the image at url into the view, fitted inside it. */
    public static void load(Context context, ImageView imageView, String url) {
        app.currency2.ImageLoader.load(imageView, url);
    }

    /** As load: the older screens use both names. */
    public static void loadImage(Context context, ImageView imageView, String url) {
        app.currency2.ImageLoader.loadImage(imageView, url);
    }

    /**
     * The form the older station and airport filters compare names in: Turkish lower case (dotted and
     * dotless i alike), without accents, so "İstanbul", "ISTANBUL" and "istanbul" match. Null is "".
     */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        String lower = text.toLowerCase(new Locale("tr", "TR")).replace('\u0131', 'i');
        return Normalizer.normalize(lower, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }
}
