package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the room search prompt, with a title, subtitle, badge, image and search button.
 */
public final class RoomSearchLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CytavexButton buttonSearchRoom;

    public final ImageView imageView7;

    /**
     * The badge is a plain TextView and the image a plain ImageView, while the other texts use the
     * Cytavex widgets; styling from those widgets does not apply to these two.
     */
    public final TextView textViewBadge;

    public final CytavexTextView textViewSubTitle;

    public final CytavexTextView textViewTitle;

    public RoomSearchLayoutBinding(LinearLayout rootView,
            CytavexButton buttonSearchRoom, ImageView imageView7,
            TextView textViewBadge, CytavexTextView textViewSubTitle,
            CytavexTextView textViewTitle) {
        this.rootView = rootView;
        this.buttonSearchRoom = buttonSearchRoom;
        this.imageView7 = imageView7;
        this.textViewBadge = textViewBadge;
        this.textViewSubTitle = textViewSubTitle;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Returns the root typed as LinearLayout; the same object that getRoot returns as View.
     */
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
