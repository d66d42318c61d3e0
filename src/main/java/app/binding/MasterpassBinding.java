/*
 * Holds typed references to a LinearLayout root with back and close image views, a title text view
 * and a FrameLayout container. The constructor stores them unchecked, and getRoot returns the root
 * as a View.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class MasterpassBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final CytavexImageView backImageView;

    public final CytavexImageView closeImageView;

    public final FrameLayout masterpassContainer;

    public final CytavexTextView titleTextView;

    /**
     * backImageView and closeImageView share a type, so only argument position keeps them apart.
     */
    public MasterpassBinding(LinearLayout rootView, CytavexImageView backImageView,
            CytavexImageView closeImageView, FrameLayout masterpassContainer,
            CytavexTextView titleTextView) {
        this.rootView = rootView;
        this.backImageView = backImageView;
        this.closeImageView = closeImageView;
        this.masterpassContainer = masterpassContainer;
        this.titleTextView = titleTextView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

}
