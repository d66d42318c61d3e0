/*
 * Binds a filter_item row: a ConstraintLayout root with a name text view and a switch. inflate
 * creates the layout and looks up both children inside a labelled block. Each failed lookup breaks
 * out with id holding the id just tried, and the code after the block turns that id into a
 * NullPointerException message. getRoot and getRootView return the same root, the latter typed as
 * ConstraintLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexSwitchView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FilterItemBinding implements ViewBinding {
    
    public final CytavexTextView filterNameTextView;
    
    public final CytavexSwitchView filterSwitchView;
    
    private final ConstraintLayout rootView;
    
    public FilterItemBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final CytavexTextView filterNameTextView,
            @NonNull final CytavexSwitchView filterSwitchView) {
        this.rootView = rootView;
        this.filterNameTextView = filterNameTextView;
        this.filterSwitchView = filterSwitchView;
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent) {
        // The root is never attached here; parent, when given, only supplies layout params, and
        // adding the row to a container is left to the caller.
        final View root = inflater.inflate(R.layout.filter_item, parent, false);
        int id;
        // The block's normal exit is the return, so falling past its end happens only through
        // break, with id set to the view that was not found. For example, if the name is found and
        // the switch is absent, id is R.id.filterSwitchView and the message names it.
        missingId: {
            id = R.id.filterNameTextView;
            final CytavexTextView filterNameTextView = (CytavexTextView) ViewBindings.findChildViewById(root, R.id.filterNameTextView);
            if (filterNameTextView == null) {
                break missingId;
            }
            id = R.id.filterSwitchView;
            final CytavexSwitchView filterSwitchView = (CytavexSwitchView) ViewBindings.findChildViewById(root, R.id.filterSwitchView);
            if (filterSwitchView == null) {
                break missingId;
            }
            return new FilterItemBinding((ConstraintLayout) root, filterNameTextView, filterSwitchView);
        }
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
