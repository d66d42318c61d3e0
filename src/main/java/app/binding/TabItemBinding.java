/*
 * Holds a tab item's RelativeLayout root, a second RelativeLayout and a text view, stored as
 * passed with no lookup; getRoot returns the root as a View.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class TabItemBinding implements ViewBinding {
    
    public final RelativeLayout itemViewId;
    
    public final CytavexTextView tabItemTextViewId;
    
    private final RelativeLayout rootView;
    
    /**
     * The first two parameters share the RelativeLayout type, so their order matters but is never
     * checked.
     */
    public TabItemBinding(@NonNull final RelativeLayout rootView,
            @NonNull final RelativeLayout itemViewId,
            @NonNull final CytavexTextView tabItemTextViewId) {
        this.rootView = rootView;
        this.itemViewId = itemViewId;
        this.tabItemTextViewId = tabItemTextViewId;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
