/*
 * Holds a card view root and nine child views, among them an image, a button, a rating bar and
 * several text views, all handed in through the constructor with no lookup. getRootView gives the
 * root as CardView and getRoot gives it as plain View; both return the same object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class RatingCardBinding implements ViewBinding {

    private final CardView rootView;

    public final ImageView imageView;

    public final CytavexButton cytavexButton;

    public final RatingBar ratingBar;

    public final TextView textViewLocation;

    public final TextView textViewName;

    public final TextView textViewPersonInfo;

    public final TextView textViewPrice;

    /**
     * Unlike the four TextView fields above it, this uses the custom text view type, so its
     * argument cannot be swapped with theirs without a compile error.
     */
    public final CytavexTextView textViewRating;

    public final View view5;

    /**
     * Four plain TextView parameters stand in a row between ratingBar and textViewRating, so
     * swapping two of them compiles and binds the wrong text.
     */
    public RatingCardBinding(
            CardView rootView,
            ImageView imageView,
            CytavexButton cytavexButton,
            RatingBar ratingBar,
            TextView textViewLocation,
            TextView textViewName,
            TextView textViewPersonInfo,
            TextView textViewPrice,
            CytavexTextView textViewRating,
            View view5) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.cytavexButton = cytavexButton;
        this.ratingBar = ratingBar;
        this.textViewLocation = textViewLocation;
        this.textViewName = textViewName;
        this.textViewPersonInfo = textViewPersonInfo;
        this.textViewPrice = textViewPrice;
        this.textViewRating = textViewRating;
        this.view5 = view5;
    }

    @NonNull
    public CardView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
