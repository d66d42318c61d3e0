package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a view by id among a root view's descendants (the view-binding lookup), or null. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
