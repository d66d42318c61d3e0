/*
 * Holds a ConstraintLayout root with a FrameLayout container and a close image view, exactly as
 * passed to the constructor. It performs no lookup, and getRoot exposes the root as a View.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;

public final class LoginDialogBinding implements ViewBinding {
    
    /**
     * This is public and final: it is set once by the constructor and read directly by callers.
     */
    public final FrameLayout loginContainerLayout;
    
    public final CytavexImageView loginDialogCloseImageView;
    
    private final ConstraintLayout rootView;
    
    public LoginDialogBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final FrameLayout loginContainerLayout,
            @NonNull final CytavexImageView loginDialogCloseImageView) {
        this.rootView = rootView;
        this.loginContainerLayout = loginContainerLayout;
        this.loginDialogCloseImageView = loginDialogCloseImageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
