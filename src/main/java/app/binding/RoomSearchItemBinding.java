/*
 * Groups a button, three image views and two text views with their LinearLayout root, storing each
 * reference unchanged. getRoot and getRootView return the same LinearLayout, the second without
 * needing a cast.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class RoomSearchItemBinding implements ViewBinding {
    @NonNull
    public final CytavexButton buttonSearchRoom;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imageViewType;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CytavexTextView textViewTitle;

    @NonNull
    public final CytavexTextView textViewType;

    /**
     * The three ImageView parameters and the two text view parameters each share a type, so
     * arguments must follow the parameter list; a swap compiles and leaves fields pointing at the
     * wrong views.
     */
    public RoomSearchItemBinding(@NonNull LinearLayout rootView,
                                 @NonNull CytavexButton buttonSearchRoom,
                                 @NonNull ImageView imageView4,
                                 @NonNull ImageView imageView7,
                                 @NonNull ImageView imageViewType,
                                 @NonNull CytavexTextView textViewTitle,
                                 @NonNull CytavexTextView textViewType) {
        this.rootView = rootView;
        this.buttonSearchRoom = buttonSearchRoom;
        this.imageView4 = imageView4;
        this.imageView7 = imageView7;
        this.imageViewType = imageViewType;
        this.textViewTitle = textViewTitle;
        this.textViewType = textViewType;
    }

    /**
     * Not an override of View.getRootView; this class is not a View.
     */
    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
