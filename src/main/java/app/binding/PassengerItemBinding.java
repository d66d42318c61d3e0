/*
 * Holds a passenger row: a LinearLayout root, a second LinearLayout and two text views, stored as
 * passed with no lookup. getRootView and getRoot both return the root, one typed as LinearLayout
 * and one as View.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PassengerItemBinding implements ViewBinding {
    
    public final LinearLayout itemPassengerRootLayout;
    
    public final CytavexTextView itemPassengerSeatTextView;
    
    public final CytavexTextView itemPassengerTextView;
    
    private final LinearLayout rootView;
    
    /**
     * rootView and itemPassengerRootLayout are separate parameters, and nothing here requires them
     * to be the same object or different ones.
     */
    public PassengerItemBinding(@NonNull final LinearLayout rootView,
            @NonNull final LinearLayout itemPassengerRootLayout,
            @NonNull final CytavexTextView itemPassengerSeatTextView,
            @NonNull final CytavexTextView itemPassengerTextView) {
        this.rootView = rootView;
        this.itemPassengerRootLayout = itemPassengerRootLayout;
        this.itemPassengerSeatTextView = itemPassengerSeatTextView;
        this.itemPassengerTextView = itemPassengerTextView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
