/*
 * Holds typed references to one passenger comment row rooted in a ConstraintLayout. Date, rating,
 * score label, comment text and user name are CytavexTextViews, alongside a LinearLayout. The
 * constructor only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PassengerCommentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CytavexTextView commentDateText;

  public final LinearLayout passengerCommentLayout;

  public final CytavexTextView ratingCommentDetail;

  public final CytavexTextView txtRentCarComment;

  public final CytavexTextView txtScoreLabel;

  public final CytavexTextView userNameTextCommentDetail;

  /**
   * The last four arguments are all CytavexTextView in a row, so swapping any two compiles and
   * binds text to the wrong view.
   */
  public PassengerCommentBinding(ConstraintLayout rootView, CytavexTextView commentDateText,
      LinearLayout passengerCommentLayout, CytavexTextView ratingCommentDetail,
      CytavexTextView txtRentCarComment, CytavexTextView txtScoreLabel,
      CytavexTextView userNameTextCommentDetail) {
    this.rootView = rootView;
    this.commentDateText = commentDateText;
    this.passengerCommentLayout = passengerCommentLayout;
    this.ratingCommentDetail = ratingCommentDetail;
    this.txtRentCarComment = txtRentCarComment;
    this.txtScoreLabel = txtScoreLabel;
    this.userNameTextCommentDetail = userNameTextCommentDetail;
  }

  @Override
  public final View getRoot() {
    // Returns the ConstraintLayout root as View; there is no typed accessor.
    return rootView;
  }
}
