/*
 * Holds a LinearLayout root with a location text, a distance text and an icon. The class has no
 * inflate or bind method, so instances come only from the constructor, using views the caller has
 * already found.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HotelLocationItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CytavexTextView itemHotelLocationTextView;

    /**
     * locationDistanceText is a plain TextView, unlike the CytavexTextView fields, so only TextView
     * methods are available on it.
     */
    @NonNull
    public final TextView locationDistanceText;

    @NonNull
    public final CytavexImageView locationIcon;

    public HotelLocationItemBinding(@NonNull LinearLayout rootView,
            @NonNull CytavexTextView itemHotelLocationTextView,
            @NonNull TextView locationDistanceText, @NonNull CytavexImageView locationIcon) {
        this.rootView = rootView;
        this.itemHotelLocationTextView = itemHotelLocationTextView;
        this.locationDistanceText = locationDistanceText;
        this.locationIcon = locationIcon;
    }

    /**
     * Returns the same root as getRoot, typed as LinearLayout so layout methods need no cast.
     */
    @NonNull
    public final LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
