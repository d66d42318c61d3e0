/*
 * Inflates a card layout and wraps its image view, button and name text view with the CardView
 * root. inflate builds the tree detached, checks the three children in order and throws naming the
 * first missing id; otherwise the constructor stores the four references. getRoot and getRootView
 * return the same CardView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;

public final class ItemNameCardBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final CytavexButton cytavexButton;

    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView textViewName;

    public ItemNameCardBinding(@NonNull CardView rootView,
                               @NonNull ImageView imageView5,
                               @NonNull CytavexButton cytavexButton,
                               @NonNull TextView textViewName) {
        this.rootView = rootView;
        this.imageView5 = imageView5;
        this.cytavexButton = cytavexButton;
        this.textViewName = textViewName;
    }

    @NonNull
    public static ItemNameCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_name_card, viewGroup, false);
        // The variable i tracks the ID currently being looked up, so the exception below names the
        // first missing child. For example, if cytavexButton is absent, i holds R.id.cytavexButton.
        int i = R.id.imageView5;
        // findChildViewById searches only the children of inflate, so the card root cannot itself
        // satisfy imageView5.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView5);
        if (imageView != null) {
            i = R.id.cytavexButton;
            CytavexButton button = (CytavexButton) ViewBindings.findChildViewById(inflate, R.id.cytavexButton);
            if (button != null) {
                i = R.id.textViewName;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textViewName);
                if (textView != null) {
                    // The cast to CardView throws ClassCastException if the layout root is some
                    // other class, even when all three children exist.
                    return new ItemNameCardBinding((CardView) inflate, imageView, button, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Typed as CardView so callers need no cast; it does not override View.getRootView, since this
     * class is not a View.
     */
    @NonNull
    public CardView getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
