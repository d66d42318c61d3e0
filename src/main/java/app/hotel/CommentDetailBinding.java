/*
 * Gives the hotel comment-detail sheet its views under this class name. The class adds no fields
 * or behaviour of its own: the constructor hands every view straight to CommentDetailBinding2, so
 * the views and the root are reached through the parent's members. Whatever the parent does with
 * its arguments applies here unchanged, because nothing is checked, copied or kept on this level.
 */
package app.hotel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommentDetailBinding2;

import com.cytavex.androidside.presentation.screen.hotel.custom_views.ShapeRoundedView;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * The hotel comment-detail sheet's binding under the name HotelCommentDetailFragment uses
 * (app.binding.CommentDetailBinding is the car-rental comments layout): the views of
 * CommentDetailBinding2.
 */
public final class CommentDetailBinding extends CommentDetailBinding2 {
    /**
     * Takes the root LinearLayout and then the sheet's 27 child views. The order must match
     * CommentDetailBinding2's constructor exactly, because the views are passed on by position.
     * Several neighbours share a type, such as divider1 to divider3, which are all plain Views.
     * Swapping two of them here would still compile but would bind each view to the other's field.
     */
    public CommentDetailBinding(LinearLayout rootView, CytavexTextView aiCommentTextWarning,
            CytavexCheckBox checkmarkButton, CytavexImageView closeBottomSheetCommentDetail,
            CytavexTextView commentDescription, ConstraintLayout commentDescriptionLayout,
            ShapeRoundedView commentDescriptionRound, CytavexRecyclerView contentCommentRecyclerView,
            View divider1, View divider2, View divider3, LinearLayout googleCommentCheckbox,
            RecyclerView guestCommentRecyclerView, ConstraintLayout guestComments,
            CytavexTextView hotelCommentListInfoText, LinearLayout hotelCommentRateLayout,
            CytavexRecyclerView hotelCommentRateProgressBarRecyclerView, CytavexImageView imgInfo,
            CytavexTextView numberCommentCommentDetail, Spinner quickFilterOrderSpinner,
            CytavexTextView ratingCommentDetail, CytavexTextView ratingTextCommentDetail,
            CytavexImageView seeAllHotelRateCriteriaImageView,
            CytavexTextView seeAllHotelRateCriteriaTextView, AppCompatButton sortByCommentButton,
            TextView textGuest, CytavexTextView titleCommentDetailScreenTextview,
            ConstraintLayout toolbarCommentDetail) {
        // Forwards all 28 arguments unchanged and in the order received. No view is null-checked
        // or stored in this class, so a wrong view from the inflating code reaches the parent as
        // it is.
        super(rootView, aiCommentTextWarning, checkmarkButton, closeBottomSheetCommentDetail,
                commentDescription, commentDescriptionLayout, commentDescriptionRound,
                contentCommentRecyclerView, divider1, divider2, divider3, googleCommentCheckbox,
                guestCommentRecyclerView, guestComments, hotelCommentListInfoText,
                hotelCommentRateLayout, hotelCommentRateProgressBarRecyclerView, imgInfo,
                numberCommentCommentDetail, quickFilterOrderSpinner, ratingCommentDetail,
                ratingTextCommentDetail, seeAllHotelRateCriteriaImageView,
                seeAllHotelRateCriteriaTextView, sortByCommentButton, textGuest,
                titleCommentDetailScreenTextview, toolbarCommentDetail);
    }
}
