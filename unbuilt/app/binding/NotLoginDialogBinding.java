package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the title and button of the not-logged-in dialog, inside a CardView root.
 */
public final class NotLoginDialogBinding implements ViewBinding {
    
    public final CytavexButton buttonNotLoginDialog;
    
    public final CytavexTextView titleNotLoginDialog;
    
    private final CardView rootView;
    
    /**
     * Both child views and the root are required; nothing is looked up here.
     */
    public NotLoginDialogBinding(@NonNull final CardView rootView,
            @NonNull final CytavexButton buttonNotLoginDialog,
            @NonNull final CytavexTextView titleNotLoginDialog) {
        this.rootView = rootView;
        this.buttonNotLoginDialog = buttonNotLoginDialog;
        this.titleNotLoginDialog = titleNotLoginDialog;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
