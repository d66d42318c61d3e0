package app.currency2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Loads remote images (partner logos, banners, hotel photos, icons) into image views with Glide,
 * and colours the small rating badges beside them. A null view or empty address loads nothing.
 */
public final class ImageLoader {

    /** Corner radius of the rating badges, in dp. */
    private static final float BADGE_RADIUS_DP = 4f;

    private ImageLoader() {
    }

    private static boolean canLoad(ImageView imageView, String url) {
        return imageView != null && url != null && !url.isEmpty();
    }

    /** Loads the image, fitting it inside the view. */
    public static void loadImage(ImageView imageView, String url) {
        if (!canLoad(imageView, url)) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).fitCenter().into(imageView);
    }

    public static void load(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    public static void loadImageSimple(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    /** Loads the image with Glide's automatic disk caching (for the small, often reused logos). */
    public static void loadImageAutomatic(ImageView imageView, String url) {
        if (!canLoad(imageView, url)) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
    }

    /** Loads the image cropped to fill the view, clearing the old image while it loads. */
    public static void loadImageWithPlaceholder(ImageView imageView, String url) {
        if (!canLoad(imageView, url)) {
            return;
        }
        imageView.setImageDrawable(null);
        Glide.with(imageView.getContext()).load(url).centerCrop().into(imageView);
    }

    /** Loads the image; the drawable resource shows while it loads and when it fails. */
    public static void loadImageWithTint(ImageView imageView, String url, int fallbackResId) {
        if (imageView == null) {
            return;
        }
        if (url == null || url.isEmpty()) {
            imageView.setImageResource(fallbackResId);
            return;
        }
        Glide.with(imageView.getContext()).load(url).placeholder(fallbackResId).error(fallbackResId).into(imageView);
    }

    /** Loads the image, showing the second address's image until it arrives. */
    public static void loadImageWithThumbnail(ImageView imageView, String url, String thumbnailUrl) {
        if (imageView == null) {
            return;
        }
        if (url == null || url.isEmpty()) {
            loadImageWithPlaceholder(imageView, thumbnailUrl);
            return;
        }
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(imageView.getContext()).load(url).centerCrop();
        if (thumbnailUrl != null && !thumbnailUrl.isEmpty()) {
            request = request.thumbnail(Glide.with(imageView.getContext()).load(thumbnailUrl).centerCrop());
        }
        request.into(imageView);
    }

    /** Loads the image into the view with the given context's request manager. */
    public static void loadImageIntoTarget(Context context, String url, ImageView target) {
        if (context == null || !canLoad(target, url)) {
            return;
        }
        Glide.with(context).load(url).centerCrop().into(target);
    }

    /**
     * Loads with the application context, so the request is not tied to (and not cancelled with)
     * the screen that started it.
     */
    public static void loadImageAppContext(ImageView imageView, String url) {
        if (!canLoad(imageView, url)) {
            return;
        }
        Glide.with(imageView.getContext().getApplicationContext()).load(url).into(imageView);
    }

    /** Gives the view a rounded background of the colour. */
    public static void setRoundedBackgroundColor(View view, int color) {
        if (view == null) {
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(BADGE_RADIUS_DP * view.getResources().getDisplayMetrics().density);
        background.setColor(color);
        view.setBackground(background);
    }

    public static void applyBackground(View view, int color) {
        setRoundedBackgroundColor(view, color);
    }

    /** Tints the view's own background with the colour. */
    public static void setBackgroundTint(View view, int color) {
        if (view == null) {
            return;
        }
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }

    public static void applyColor(View view, int color) {
        setBackgroundTint(view, color);
    }
}
