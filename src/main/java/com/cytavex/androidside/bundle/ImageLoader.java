package com.cytavex.androidside.bundle;

import android.content.Context;
import android.widget.ImageView;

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
}
