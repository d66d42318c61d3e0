/*
 * Keeps references to a LinearLayout and its image, title and detail text views so callers use
 * fields instead of lookups. getRoot and getRootView return the same root, one typed as View and
 * one as LinearLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class DradeLorLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CytavexTextView dradeLorDetailTextView;

    public final CytavexTextView dradeLorTitleTextView;

    public final CytavexImageView brandedIncludedImgId;

    /**
     * The constructor takes the image first, then detail, then title, which differs from the field
     * order. Callers must follow the parameter list, not the fields.
     */
    public DradeLorLayoutBinding(LinearLayout rootView,
            CytavexImageView brandedIncludedImgId,
            CytavexTextView dradeLorDetailTextView,
            CytavexTextView dradeLorTitleTextView) {
        this.rootView = rootView;
        this.dradeLorDetailTextView = dradeLorDetailTextView;
        this.dradeLorTitleTextView = dradeLorTitleTextView;
        this.brandedIncludedImgId = brandedIncludedImgId;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
