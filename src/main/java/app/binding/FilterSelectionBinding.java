/*
 * Inflates the filter-selection layout and wraps its ConstraintLayout root with two buttons, a
 * list, a divider and a LinearLayout. inflate does the whole lookup itself as one chain of nested
 * checks, so a binding it returns never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public final class FilterSelectionBinding implements ViewBinding {
    public final CytavexButton filterDeselectAllButton;

    public final CytavexRecyclerView filterRecyclerView;

    public final CytavexButton filterSelectAllButton;

    public final View filterSelectionDivider;

    public final LinearLayout filterSelectionLayout;

    private final ConstraintLayout rootView;

    public FilterSelectionBinding(ConstraintLayout rootView, CytavexButton filterDeselectAllButton,
            CytavexRecyclerView filterRecyclerView, CytavexButton filterSelectAllButton,
            View filterSelectionDivider, LinearLayout filterSelectionLayout) {
        this.rootView = rootView;
        this.filterDeselectAllButton = filterDeselectAllButton;
        this.filterRecyclerView = filterRecyclerView;
        this.filterSelectAllButton = filterSelectAllButton;
        this.filterSelectionDivider = filterSelectionDivider;
        this.filterSelectionLayout = filterSelectionLayout;
    }

    /**
     * There is no attach flag, and the inflated root is never added to parent, so callers must add
     * it themselves. parent may be null, in which case the root gets no layout params from it.
     */
    public static FilterSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.filter_selection, parent, false);
        // id is set again just before each lookup, so when a lookup fails it still holds that
        // view's id. If the deselect button is found but the recycler view is not, id is
        // filter_recycler_view and the message names it.
        int id = R.id.filter_deselect_all_button;
        CytavexButton filterDeselectAllButton = (CytavexButton) ViewBindings.findChildViewById(root, id);
        if (filterDeselectAllButton != null) {
            id = R.id.filter_recycler_view;
            CytavexRecyclerView filterRecyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(root, id);
            if (filterRecyclerView != null) {
                id = R.id.filter_select_all_button;
                CytavexButton filterSelectAllButton = (CytavexButton) ViewBindings.findChildViewById(root, id);
                if (filterSelectAllButton != null) {
                    id = R.id.filter_selection_divider;
                    // The divider is kept as a plain View, so no cast can fail for it. The other
                    // lookups cast their result and throw if the id belongs to a view of another
                    // class.
                    View filterSelectionDivider = ViewBindings.findChildViewById(root, id);
                    if (filterSelectionDivider != null) {
                        id = R.id.filter_selection_layout;
                        LinearLayout filterSelectionLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                        if (filterSelectionLayout != null) {
                            return new FilterSelectionBinding((ConstraintLayout) root, filterDeselectAllButton, filterRecyclerView, filterSelectAllButton, filterSelectionDivider, filterSelectionLayout);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because every success path returns inside
        // the nested ifs.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
