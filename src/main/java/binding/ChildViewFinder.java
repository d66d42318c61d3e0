package binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view-binding child lookup under the name the banner/hotel list adapters use. */
public final class ChildViewFinder {
    private ChildViewFinder() {
    }

    /** The first descendant of rootView (itself included) with the id, or null. */
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
