/*
 * Holds a FrameLayout root and one text view, serbiaAdInfoTextivew. The class has no inflate or
 * bind method, so instances come only from the constructor with views the caller has already
 * found.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class SerbiaAdInfoBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CytavexTextView serbiaAdInfoTextivew;

    public SerbiaAdInfoBinding(@NonNull FrameLayout rootView,
            @NonNull CytavexTextView serbiaAdInfoTextivew) {
        this.rootView = rootView;
        this.serbiaAdInfoTextivew = serbiaAdInfoTextivew;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
