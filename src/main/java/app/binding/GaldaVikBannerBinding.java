/*
 * Groups the views of a banner block rooted in a RelativeLayout: a divider, a recycler view, an
 * image, a linear layout and a title text view. It only stores what the constructor receives and
 * does no lookup, so whether the views belong together rests on the caller. getRootView returns
 * the root as RelativeLayout, while getRoot satisfies ViewBinding with the same object typed as
 * View.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class GaldaVikBannerBinding implements ViewBinding {
    
    /**
     * This is typed as plain View, so any kind of view can be passed in as the divider.
     */
    public final View galdaVikBannerDivider;
    
    public final CytavexRecyclerView galdaVikItemRecyclerview;
    
    public final CytavexImageView itemBannerImageView;
    
    public final LinearLayout itemBannerLayout;
    
    public final CytavexTextView itemBannerTitleTextView;
    
    private final RelativeLayout rootView;
    
    public GaldaVikBannerBinding(@NonNull final RelativeLayout rootView,
            @NonNull final View galdaVikBannerDivider,
            @NonNull final CytavexRecyclerView galdaVikItemRecyclerview,
            @NonNull final CytavexImageView itemBannerImageView,
            @NonNull final LinearLayout itemBannerLayout,
            @NonNull final CytavexTextView itemBannerTitleTextView) {
        this.rootView = rootView;
        this.galdaVikBannerDivider = galdaVikBannerDivider;
        this.galdaVikItemRecyclerview = galdaVikItemRecyclerview;
        this.itemBannerImageView = itemBannerImageView;
        this.itemBannerLayout = itemBannerLayout;
        this.itemBannerTitleTextView = itemBannerTitleTextView;
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
