/*
 * Holds fixed references to the ten child views of a panel rooted at a ConstraintLayout: three
 * title-and-detail text pairs, one more text view and three dividers. bind takes a root that is
 * already inflated and looks up each required child by resource id in a fixed order. If a child is
 * absent, it throws a NullPointerException naming the first one; otherwise it passes all ten to
 * the constructor. getRoot and getRootView return the same stored root. Nothing is looked up again
 * after construction, so the fields keep pointing at the views found when bind ran.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CancellationRulesContainerBinding implements ViewBinding {
    /**
     * Private, and reachable only through getRoot, which returns it as View, and getRootView,
     * which returns it as ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CytavexTextView cancellationRulesDetailTextview;
    @NonNull
    public final CytavexTextView cancellationTitleTextview;
    @NonNull
    public final CytavexTextView changeRulesDetailTextview;
    @NonNull
    public final CytavexTextView changeTitleTextview;
    @NonNull
    public final CytavexTextView couldnotFindPnrTextview;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final CytavexTextView openRulesDetailTextview;
    @NonNull
    public final CytavexTextView openTitleTextview;

    /**
     * Only assigns the fields and does no lookup or validation. A caller using it directly must
     * pass views from one tree in parameter order. Several adjacent parameters share a type, so
     * swapping two of them still compiles.
     */
    public CancellationRulesContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull CytavexTextView cancellationRulesDetailTextview,
            @NonNull CytavexTextView cancellationTitleTextview, @NonNull CytavexTextView changeRulesDetailTextview,
            @NonNull CytavexTextView changeTitleTextview, @NonNull CytavexTextView couldnotFindPnrTextview,
            @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
            @NonNull CytavexTextView openRulesDetailTextview, @NonNull CytavexTextView openTitleTextview) {
        this.rootView = rootView;
        this.cancellationRulesDetailTextview = cancellationRulesDetailTextview;
        this.cancellationTitleTextview = cancellationTitleTextview;
        this.changeRulesDetailTextview = changeRulesDetailTextview;
        this.changeTitleTextview = changeTitleTextview;
        this.couldnotFindPnrTextview = couldnotFindPnrTextview;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.openRulesDetailTextview = openRulesDetailTextview;
        this.openTitleTextview = openTitleTextview;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * findChildViewById searches the descendants of rootView and skips rootView itself, so an id
     * carried only by the root does not satisfy any lookup here.
     */
    @NonNull
    public static CancellationRulesContainerBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            // id is set before each lookup, so when the block is left it still holds the id that
            // failed. Lookup order decides what is reported: if both divider2 and divider3 are
            // absent, the message names divider2.
            id = R.id.cancellation_rules_detail_textview;
            CytavexTextView cancellationRulesDetailTextview = ViewBindings.findChildViewById(rootView, id);
            if (cancellationRulesDetailTextview == null) {
                break missingId;
            }

            id = R.id.cancellation_title_textview;
            CytavexTextView cancellationTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (cancellationTitleTextview == null) {
                break missingId;
            }

            id = R.id.change_rules_detail_textview;
            CytavexTextView changeRulesDetailTextview = ViewBindings.findChildViewById(rootView, id);
            if (changeRulesDetailTextview == null) {
                break missingId;
            }

            id = R.id.change_title_textview;
            CytavexTextView changeTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (changeTitleTextview == null) {
                break missingId;
            }

            id = R.id.couldnot_find_pnr_textview;
            CytavexTextView couldnotFindPnrTextview = ViewBindings.findChildViewById(rootView, id);
            if (couldnotFindPnrTextview == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.open_rules_detail_textview;
            CytavexTextView openRulesDetailTextview = ViewBindings.findChildViewById(rootView, id);
            if (openRulesDetailTextview == null) {
                break missingId;
            }

            id = R.id.open_title_textview;
            CytavexTextView openTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (openTitleTextview == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
            // root is not a ConstraintLayout, and it does so only after every child was found.
            return new CancellationRulesContainerBinding((ConstraintLayout) rootView, cancellationRulesDetailTextview,
                    cancellationTitleTextview, changeRulesDetailTextview, changeTitleTextview, couldnotFindPnrTextview,
                    divider1, divider2, divider3, openRulesDetailTextview, openTitleTextview);
        }
        // getResourceName turns the numeric id into its full resource name for the message. This
        // local has the same spelling as the block label without clashing, because Java keeps
        // labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same object as getRoot, typed as the concrete layout class.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }
}
