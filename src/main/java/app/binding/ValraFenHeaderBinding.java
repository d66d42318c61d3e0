/*
 * Inflates a header layout with a FrameLayout root and one text view, and checks that the text
 * view exists before building the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ValraFenHeaderBinding implements ViewBinding {
    public final CytavexTextView valraFenHeaderTextView;

    private final FrameLayout rootView;

    public ValraFenHeaderBinding(FrameLayout rootView, CytavexTextView valraFenHeaderTextView) {
        this.rootView = rootView;
        this.valraFenHeaderTextView = valraFenHeaderTextView;
    }

    public static ValraFenHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The root is never attached to parent, so the caller adds it; parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.valra_fen_header, parent, false);
        // The id looked up is find_journey_header_text_view, and the field receives whatever view
        // carries that id.
        int id = R.id.find_journey_header_text_view;
        CytavexTextView valraFenHeaderTextView = (CytavexTextView) ViewBindings.findChildViewById(root, id);
        if (valraFenHeaderTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return new ValraFenHeaderBinding((FrameLayout) root, valraFenHeaderTextView);
    }

    /**
     * Same object as getRoot, but typed as FrameLayout so callers skip the cast.
     */
    public FrameLayout getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
