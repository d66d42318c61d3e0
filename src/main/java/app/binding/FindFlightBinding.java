/*
 * Holds the views of a flight-finding row laid out in a LinearLayout: an icon, a main and a
 * secondary location name, and a CytavexRecyclerView for its expanding content. The caller
 * supplies every view through the constructor and reads the public final fields afterwards.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FindFlightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CytavexRecyclerView findFlightExpandingRecyclerView;

    @NonNull
    public final CytavexImageView findFlightIconImage;

    @NonNull
    public final CytavexTextView findFlightLocationNameTextView;

    @NonNull
    public final CytavexTextView findFlightMainLocationNameTextView;

    /**
     * The icon parameter comes before the recycler view, unlike the field order. The two
     * CytavexTextView parameters are adjacent, so passing them the wrong way round compiles
     * without error.
     */
    public FindFlightBinding(@NonNull LinearLayout rootView,
            @NonNull CytavexImageView findFlightIconImage,
            @NonNull CytavexRecyclerView findFlightExpandingRecyclerView,
            @NonNull CytavexTextView findFlightLocationNameTextView,
            @NonNull CytavexTextView findFlightMainLocationNameTextView) {
        this.rootView = rootView;
        this.findFlightExpandingRecyclerView = findFlightExpandingRecyclerView;
        this.findFlightIconImage = findFlightIconImage;
        this.findFlightLocationNameTextView = findFlightLocationNameTextView;
        this.findFlightMainLocationNameTextView = findFlightMainLocationNameTextView;
    }

    /**
     * Returns the same object as getRoot(), but typed as LinearLayout so callers that need
     * LinearLayout members can skip the cast.
     */
    @NonNull
    public final LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
