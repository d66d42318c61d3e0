/*
 * Holds typed references to the views of one LinearLayout-rooted screen so callers can use fields
 * instead of looking each view up by id. The constructor stores the objects it is given unchanged,
 * and getRoot returns the LinearLayout as the ViewBinding interface requires.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public final class AccountMenuBinding implements ViewBinding {
    @NonNull
    public final CytavexRecyclerView accountMenuRecyclerView;

    /**
     * exit is held as an ArrowItemBinding object rather than a View, so its views are reached
     * through that object, not directly from this class.
     */
    @NonNull
    public final ArrowItemBinding exit;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CytavexToolbar toolbar;

    @NonNull
    public final CytavexTextView welcomeTextView;

    public AccountMenuBinding(@NonNull LinearLayout rootView,
                              @NonNull CytavexRecyclerView accountMenuRecyclerView,
                              @NonNull ArrowItemBinding exit,
                              @NonNull CytavexToolbar toolbar,
                              @NonNull CytavexTextView welcomeTextView) {
        this.rootView = rootView;
        this.accountMenuRecyclerView = accountMenuRecyclerView;
        this.exit = exit;
        this.toolbar = toolbar;
        this.welcomeTextView = welcomeTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
