package app.currency2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.smarteist.autoimageslider.SliderView;

/**
 * Loads remote images (partner logos, banners, hotel photos, icons) into image views with Glide,
 * and colours the small rating badges beside them. A null view or empty address loads nothing.
 */
public final class ImageLoader {

    /** Corner radius of the rating badges, in dp. */
    private static final float BADGE_RADIUS_DP = 4f;

    /** Tag of the image view loadImageIntoTarget lays over an empty photo slider. */
    private static final String SLIDER_PLACEHOLDER_TAG = "slider_placeholder";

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

    /** Loads the image; the colour resource fills the view while it loads and when it fails (the older hotel rows). */
    public static void load(ImageView imageView, int placeholderColorRes, String url) {
        if (imageView == null) {
            return;
        }
        android.graphics.drawable.ColorDrawable placeholder = new android.graphics.drawable.ColorDrawable(ContextCompat.getColor(imageView.getContext(), placeholderColorRes));
        if (url == null || url.isEmpty()) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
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
     * A map marker icon drawn from a drawable resource (vector and shape drawables included, which
     * BitmapDescriptorFactory.fromResource cannot read), at sizeMultiplier times the drawable's own
     * size. A missing drawable gives the default marker icon.
     */
    public static BitmapDescriptor drawableToBitmapDescriptor(int drawableRes, Context context, int sizeMultiplier) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return BitmapDescriptorFactory.defaultMarker();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth()) * sizeMultiplier;
        int height = Math.max(1, drawable.getIntrinsicHeight()) * sizeMultiplier;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Shows one image in a photo slider that has no pages (a room without photos): an image view
     * laid over the slider, replaced on the next call and removed once the slider gets an adapter.
     */
    public static void loadImageIntoTarget(Context context, String url, SliderView target) {
        if (context == null || target == null || url == null || url.isEmpty()) {
            return;
        }
        View previous = target.findViewWithTag(SLIDER_PLACEHOLDER_TAG);
        if (previous != null) {
            target.removeView(previous);
        }
        final ImageView placeholder = new ImageView(context);
        placeholder.setTag(SLIDER_PLACEHOLDER_TAG);
        placeholder.setScaleType(ImageView.ScaleType.CENTER_CROP);
        target.addView(placeholder, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (previous == null) {
            // The listener removes whichever placeholder is shown when the adapter arrives.
            target.getSliderPager().addOnAdapterChangeListener(new androidx.viewpager.widget.ViewPager.OnAdapterChangeListener() {
                @Override
                public void onAdapterChanged(androidx.viewpager.widget.ViewPager pager, androidx.viewpager.widget.PagerAdapter oldAdapter, androidx.viewpager.widget.PagerAdapter newAdapter) {
                    View current = target.findViewWithTag(SLIDER_PLACEHOLDER_TAG);
                    if (current != null) {
                        target.removeView(current);
                    }
                    // Removed after the pager's dispatch loop, which must not see its list shrink.
                    final androidx.viewpager.widget.ViewPager.OnAdapterChangeListener self = this;
                    pager.post(() -> pager.removeOnAdapterChangeListener(self));
                }
            });
        }
        loadImageIntoTarget(context, url, placeholder);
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
