/*
 * Holds typed references to the views of a comment list screen. The class has no inflate or bind,
 * so instances come only from the constructor, which takes views the caller has already found. The
 * fields are public and final, and getRoot returns the ConstraintLayout passed first.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class RentCarCommentListBinding implements ViewBinding {
    /**
     * Whatever the caller passed as the first argument. getRoot returns it without any check.
     */
    private final ConstraintLayout rootView;

    /**
     * divider1 to divider3 are plain View fields assigned in numeric order. Nothing ties a field
     * to a particular layout id.
     */
    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final CytavexTextView numberCommentCommentDetail;

    /**
     * A platform Spinner, and sortByCommentButton is an AppCompatButton. These two are the only
     * fields here that are not Cytavex widgets or layout containers.
     */
    public final Spinner quickFilterOrderSpinner;

    public final CytavexTextView ratingCommentDetail;

    public final CytavexTextView ratingTextCommentDetail;

    public final CytavexTextView rentCarCommentListInfoText;

    public final LinearLayout rentCarCommentRateLayout;

    public final CytavexRecyclerView rentCarCommentRateProgressBarRecyclerView;

    public final AppCompatButton sortByCommentButton;

    /**
     * Root first, then the other views alphabetically. divider1 to divider3 are all View, and most
     * of the others are CytavexTextView, so swapped arguments are not caught by the compiler.
     */
    public RentCarCommentListBinding(ConstraintLayout rootView, View divider1, View divider2,
            View divider3, CytavexTextView numberCommentCommentDetail, Spinner quickFilterOrderSpinner,
            CytavexTextView ratingCommentDetail, CytavexTextView ratingTextCommentDetail,
            CytavexTextView rentCarCommentListInfoText, LinearLayout rentCarCommentRateLayout,
            CytavexRecyclerView rentCarCommentRateProgressBarRecyclerView, AppCompatButton sortByCommentButton) {
        // The constructor stores each argument as given and checks nothing for null. A null view
        // shows up only when its field is first used.
        this.rootView = rootView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.numberCommentCommentDetail = numberCommentCommentDetail;
        this.quickFilterOrderSpinner = quickFilterOrderSpinner;
        this.ratingCommentDetail = ratingCommentDetail;
        this.ratingTextCommentDetail = ratingTextCommentDetail;
        this.rentCarCommentListInfoText = rentCarCommentListInfoText;
        this.rentCarCommentRateLayout = rentCarCommentRateLayout;
        this.rentCarCommentRateProgressBarRecyclerView = rentCarCommentRateProgressBarRecyclerView;
        this.sortByCommentButton = sortByCommentButton;
    }

    /**
     * Satisfies ViewBinding by returning the stored root typed as View.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
