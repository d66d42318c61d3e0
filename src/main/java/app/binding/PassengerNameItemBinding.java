package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * The root is itself the only view. Both constructor arguments can be the same CytavexTextView, in
 * which case both references reach one object.
 */
public final class PassengerNameItemBinding implements ViewBinding {
    private final CytavexTextView rootView;
    
    public final CytavexTextView itemPassengerNameTextView;
    
    public PassengerNameItemBinding(
        CytavexTextView rootView,
        CytavexTextView itemPassengerNameTextView) {
        this.rootView = rootView;
        this.itemPassengerNameTextView = itemPassengerNameTextView;
    }

    /**
     * Typed accessor returning the same object as getRoot without a cast.
     */
    public final CytavexTextView getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
