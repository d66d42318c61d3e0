/*
 * Holds two text views under a RelativeLayout root, filled only by the constructor; getRootLayout
 * and getRoot return the same root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PriceBinding implements ViewBinding {
    public final CytavexTextView priceTextView;

    public final CytavexTextView priceTitleTextview;

    private final RelativeLayout rootView;

    /**
     * Both texts share a type, so swapping the two arguments compiles and puts the title where the
     * price belongs.
     */
    public PriceBinding(RelativeLayout rootView, CytavexTextView priceTextView, CytavexTextView priceTitleTextview) {
        this.rootView = rootView;
        this.priceTextView = priceTextView;
        this.priceTitleTextview = priceTitleTextview;
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
