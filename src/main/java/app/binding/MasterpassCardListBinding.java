/*
 * Holds typed references to a list screen's views: a RecyclerView, an image view and a text view
 * under a ConstraintLayout root. It only stores what its constructor receives, so the caller must
 * find each view; getRoot exposes the root as a plain View.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class MasterpassCardListBinding implements ViewBinding {
    public final CytavexRecyclerView cardListRecyclerView;

    public final CytavexImageView masterpaassLogoImageView;

    public final CytavexTextView masterpassLogoTextView;

    private final ConstraintLayout rootView;

    /**
     * Each parameter has a distinct type, so misordered arguments fail to compile rather than
     * landing in the wrong field.
     */
    public MasterpassCardListBinding(ConstraintLayout rootView, CytavexRecyclerView cardListRecyclerView, CytavexImageView masterpaassLogoImageView, CytavexTextView masterpassLogoTextView) {
        this.rootView = rootView;
        this.cardListRecyclerView = cardListRecyclerView;
        this.masterpaassLogoImageView = masterpaassLogoImageView;
        this.masterpassLogoTextView = masterpassLogoTextView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
