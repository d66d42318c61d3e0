/*
 * Groups a loading overlay, its progress bar, a recycler view and an error container under a
 * ConstraintLayout root exposed by getRoot. No lookup is done here; the views come from the
 * caller.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public final class BusTicketsBinding implements ViewBinding {
    public final FrameLayout busTicketsLoadingLayout;
    public final ProgressBar busTicketsLoadingProgressBar;
    public final CytavexRecyclerView busTicketsRecyclerView;
    private final ConstraintLayout rootView;
    public final FrameLayout tokenErrorContainer;

    /**
     * The two FrameLayout parameters come first and share a type, so swapping the loading layout
     * and the error container compiles without complaint.
     */
    public BusTicketsBinding(FrameLayout busTicketsLoadingLayout, FrameLayout tokenErrorContainer, ProgressBar busTicketsLoadingProgressBar, ConstraintLayout rootView, CytavexRecyclerView busTicketsRecyclerView) {
        this.rootView = rootView;
        this.busTicketsLoadingLayout = busTicketsLoadingLayout;
        this.busTicketsLoadingProgressBar = busTicketsLoadingProgressBar;
        this.busTicketsRecyclerView = busTicketsRecyclerView;
        this.tokenErrorContainer = tokenErrorContainer;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
