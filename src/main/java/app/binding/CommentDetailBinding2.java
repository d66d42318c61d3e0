/*
 * Holds typed references to the views of a comment detail screen rooted in a LinearLayout. These
 * cover a toolbar with a title and close icon, a rating summary with counts and a per-criteria
 * list, a sort button and a Spinner, a description block and two comment lists. Each field is
 * assigned once in the constructor and never changes. The class does no lookup, so whoever builds
 * it must supply every view already found. Unlike most of the binding classes beside it, the class
 * is not final, though getRoot is.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.screen.hotel.custom_views.ShapeRoundedView;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class CommentDetailBinding2 implements ViewBinding {
  private final LinearLayout rootView;

  public final CytavexTextView aiCommentTextWarning;

  /**
   * This is the only CytavexCheckBox here; googleCommentCheckbox, despite its name, is typed
   * LinearLayout.
   */
  public final CytavexCheckBox checkmarkButton;

  public final CytavexImageView closeBottomSheetCommentDetail;

  public final CytavexTextView commentDescription;

  public final ConstraintLayout commentDescriptionLayout;

  public final ShapeRoundedView commentDescriptionRound;

  public final CytavexRecyclerView contentCommentRecyclerView;

  /**
   * divider1 to divider3 are plain View instances, so the type system cannot tell them apart from
   * each other or from any other View.
   */
  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final LinearLayout googleCommentCheckbox;

  /**
   * A plain RecyclerView, while the other two lists use CytavexRecyclerView, so only the base
   * RecyclerView API is available through this field.
   */
  public final RecyclerView guestCommentRecyclerView;

  public final ConstraintLayout guestComments;

  public final CytavexTextView hotelCommentListInfoText;

  public final LinearLayout hotelCommentRateLayout;

  public final CytavexRecyclerView hotelCommentRateProgressBarRecyclerView;

  public final CytavexImageView imgInfo;

  public final CytavexTextView numberCommentCommentDetail;

  /**
   * Listeners and adapters for this Spinner are set outside this class; the binding only stores
   * the reference.
   */
  public final Spinner quickFilterOrderSpinner;

  public final CytavexTextView ratingCommentDetail;

  public final CytavexTextView ratingTextCommentDetail;

  public final CytavexImageView seeAllHotelRateCriteriaImageView;

  public final CytavexTextView seeAllHotelRateCriteriaTextView;

  public final AppCompatButton sortByCommentButton;

  /**
   * Plain TextView, not CytavexTextView like the other labels.
   */
  public final TextView textGuest;

  public final CytavexTextView titleCommentDetailScreenTextview;

  public final ConstraintLayout toolbarCommentDetail;

  /**
   * Twenty-seven view arguments after the root. Runs of same-typed ones, such as divider1 to
   * divider3 or ratingCommentDetail and ratingTextCommentDetail, still compile when swapped and
   * then bind the wrong view.
   */
  public CommentDetailBinding2(LinearLayout rootView, CytavexTextView aiCommentTextWarning,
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
    this.rootView = rootView;
    this.aiCommentTextWarning = aiCommentTextWarning;
    this.checkmarkButton = checkmarkButton;
    this.closeBottomSheetCommentDetail = closeBottomSheetCommentDetail;
    this.commentDescription = commentDescription;
    this.commentDescriptionLayout = commentDescriptionLayout;
    this.commentDescriptionRound = commentDescriptionRound;
    this.contentCommentRecyclerView = contentCommentRecyclerView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.googleCommentCheckbox = googleCommentCheckbox;
    this.guestCommentRecyclerView = guestCommentRecyclerView;
    this.guestComments = guestComments;
    this.hotelCommentListInfoText = hotelCommentListInfoText;
    this.hotelCommentRateLayout = hotelCommentRateLayout;
    this.hotelCommentRateProgressBarRecyclerView = hotelCommentRateProgressBarRecyclerView;
    this.imgInfo = imgInfo;
    this.numberCommentCommentDetail = numberCommentCommentDetail;
    this.quickFilterOrderSpinner = quickFilterOrderSpinner;
    this.ratingCommentDetail = ratingCommentDetail;
    this.ratingTextCommentDetail = ratingTextCommentDetail;
    this.seeAllHotelRateCriteriaImageView = seeAllHotelRateCriteriaImageView;
    this.seeAllHotelRateCriteriaTextView = seeAllHotelRateCriteriaTextView;
    this.sortByCommentButton = sortByCommentButton;
    this.textGuest = textGuest;
    this.titleCommentDetailScreenTextview = titleCommentDetailScreenTextview;
    this.toolbarCommentDetail = toolbarCommentDetail;
  }

  @Override
  public final View getRoot() {
    // Returns the LinearLayout root as a plain View; there is no typed accessor, so callers
    // needing LinearLayout methods must cast.
    return rootView;
  }
}
