/*
 * Pairs a ProgressBar with a RecyclerView under a LinearLayout root. Both are stored as given,
 * with no null check, and getRoot returns the root as View.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ProgressRecyclerBinding implements ViewBinding {
    public final ProgressBar progress;

    public final RecyclerView recyclerView;

    private final LinearLayout rootView;

    public ProgressRecyclerBinding(LinearLayout rootView, ProgressBar progress, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
