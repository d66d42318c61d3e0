/*
 * Keeps typed references to the views of a layout whose root is a ConstraintLayout: a second
 * ConstraintLayout, an image view, a recycler view, a text view and a RentCarStateLayout. The
 * constructor takes every view already found and stores it as given. getRoot exposes the root as a
 * plain View for code that only needs the view tree.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CommentDetailBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final CytavexImageView closeBottomSheetCommentDetail;

    public final CytavexRecyclerView rentCarCommentsRecycler;

    public final RentCarStateLayout rentCarStateLayout;

    public final CytavexTextView titleCommentDetailScreenTextview;

    public final ConstraintLayout toolbarCommentDetail;

    /**
     * No lookup or null check happens here, so a null argument is kept and fails only when that
     * field is first used.
     */
    public CommentDetailBinding(ConstraintLayout rootView,
            CytavexImageView closeBottomSheetCommentDetail,
            CytavexRecyclerView rentCarCommentsRecycler, RentCarStateLayout rentCarStateLayout,
            CytavexTextView titleCommentDetailScreenTextview,
            ConstraintLayout toolbarCommentDetail) {
        this.rootView = rootView;
        this.closeBottomSheetCommentDetail = closeBottomSheetCommentDetail;
        this.rentCarCommentsRecycler = rentCarCommentsRecycler;
        this.rentCarStateLayout = rentCarStateLayout;
        this.titleCommentDetailScreenTextview = titleCommentDetailScreenTextview;
        this.toolbarCommentDetail = toolbarCommentDetail;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
