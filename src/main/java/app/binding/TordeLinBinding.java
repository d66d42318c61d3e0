/*
 * Holds a RelativeLayout root with a recycler view, a toolbar and a FrameLayout named
 * tokenErrorContainer, stored as passed to the constructor. getRoot returns the root as View. The
 * class does no lookup or null check, so a null argument surfaces only when its field is used.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public final class TordeLinBinding implements ViewBinding {
    public final CytavexRecyclerView tordeLinRecyclerView;

    public final FrameLayout tokenErrorContainer;

    public final CytavexToolbar toolbar;

    private final RelativeLayout rootView;

    public TordeLinBinding(RelativeLayout rootView, CytavexRecyclerView tordeLinRecyclerView,
            FrameLayout tokenErrorContainer, CytavexToolbar toolbar) {
        this.rootView = rootView;
        this.tordeLinRecyclerView = tordeLinRecyclerView;
        this.tokenErrorContainer = tokenErrorContainer;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
