/*
 * Holds an icon image view and three text views under a LinearLayout root, stored unchanged by the
 * constructor. getRoot and getRootView return the same root, typed as View and LinearLayout
 * respectively.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class DetailInfoItemBinding implements ViewBinding {
    @NonNull
    public final CytavexImageView detailInfoFeatureIconImageView;

    @NonNull
    public final CytavexTextView detailInfoStopTimeTextView;

    @NonNull
    public final CytavexTextView detailInfoTextView;

    @NonNull
    public final CytavexTextView mapsTextViewId;

    @NonNull
    private final LinearLayout rootView;

    /**
     * The three text view parameters share a type, so their order must match the field
     * assignments; a swapped call compiles and binds the wrong views.
     */
    public DetailInfoItemBinding(@NonNull LinearLayout rootView,
                                 @NonNull CytavexImageView detailInfoFeatureIconImageView,
                                 @NonNull CytavexTextView detailInfoStopTimeTextView,
                                 @NonNull CytavexTextView detailInfoTextView,
                                 @NonNull CytavexTextView mapsTextViewId) {
        this.rootView = rootView;
        this.detailInfoFeatureIconImageView = detailInfoFeatureIconImageView;
        this.detailInfoStopTimeTextView = detailInfoStopTimeTextView;
        this.detailInfoTextView = detailInfoTextView;
        this.mapsTextViewId = mapsTextViewId;
    }

    /**
     * Saves a cast for callers that need LinearLayout methods; it does not override
     * View.getRootView, because this class is not a View.
     */
    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
