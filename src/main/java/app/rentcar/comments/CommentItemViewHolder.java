/*
 * Fills one comment row with the score text and its colour, the numeric score, the reviewer's name
 * and surname, a month-and-year date label and the first content text. Data that is not a Comment
 * leaves the row as it was.
 */
package app.rentcar.comments;

import app.binding.PassengerCommentBinding;

import app.currency2.DateUtils2;

import android.graphics.Color;
import android.widget.TextView;

import app.ui.base.BaseViewHolder;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.Comment;
import com.cytavex.androidside.car.data.model.CommentContentModel;
import com.cytavex.androidside.car.data.model.CommentUserModel;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;

import extensions.ViewExtensions;

import text.StringUtils2;

import kotlin.collections.CollectionsKt;
public final class CommentItemViewHolder extends BaseViewHolder {
    private final PassengerCommentBinding commentBinding;

    public CommentItemViewHolder(PassengerCommentBinding passengerCommentBinding) {
        super(passengerCommentBinding);
        this.commentBinding = passengerCommentBinding;
    }

    @Override
    public final void bind(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "data");
        PassengerCommentBinding passengerCommentBinding = this.commentBinding;
        // Data of any other type is ignored, so the views keep whatever an earlier bind wrote into
        // them.
        if (obj instanceof Comment) {
            Comment comment = (Comment) obj;
            passengerCommentBinding.txtScoreLabel.setText(comment.getScoreText());
            String scoreColor = comment.getScoreColor();
            // Uses the same colour rule as the header: a null or blank score colour falls back to
            // the fixed hex colour, and otherwise the model's string is parsed.
            if (scoreColor == null || StringUtils2.isBlankText(scoreColor)) {
                passengerCommentBinding.txtScoreLabel.setTextColor(Color.parseColor("#1f9b78"));
            } else {
                passengerCommentBinding.txtScoreLabel.setTextColor(Color.parseColor(comment.getScoreColor()));
            }
            passengerCommentBinding.ratingCommentDetail.setText(String.valueOf(comment.getScore()));
            TextView textView = passengerCommentBinding.userNameTextCommentDetail;
            CommentUserModel user = comment.getUser();
            String name = user != null ? user.getName() : null;
            CommentUserModel user2 = comment.getUser();
            textView.setText(name + " " + (user2 != null ? user2.getSurname() : null));
            // The date string is parsed with the given pattern twice, once to a two-digit year and
            // once to a full month name.
            String strReformatDateString = DateUtils2.reformatDateString(comment.getCommentDate(), "yyyy-MM-dd'T'HH:mm:ss", "yy");
            String strReformatDateString2 = DateUtils2.reformatDateString(comment.getCommentDate(), "yyyy-MM-dd'T'HH:mm:ss", "MMMM");
            String string = this.itemView.getContext().getString(R.string.rent_car_comment_date_format);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The month is passed as the first format argument and the year as the second.
            String strFormat = String.format(string, Arrays.copyOf(new Object[]{strReformatDateString2, strReformatDateString}, 2));
            passengerCommentBinding.commentDateText.setText(strFormat);
            Collection<CommentContentModel> contents = (Collection) comment.getContents();
            // Null or empty contents hide the comment text view and end the bind. Otherwise the
            // view is shown again, undoing a hide left from an earlier bind of a reused row, and
            // it gets the text of the first content entry.
            if (contents == null || contents.isEmpty()) {
                CytavexTextView cytavexTextView = passengerCommentBinding.txtRentCarComment;
                Intrinsics.checkNotNullExpressionValue(cytavexTextView, "txtRentCarComment");
                ViewExtensions.hide(cytavexTextView);
                return;
            }
            CytavexTextView cytavexTextView2 = passengerCommentBinding.txtRentCarComment;
            Intrinsics.checkNotNullExpressionValue(cytavexTextView2, "txtRentCarComment");
            ViewExtensions.show(cytavexTextView2);
            passengerCommentBinding.txtRentCarComment.setText(CollectionsKt.first(comment.getContents()).getContent());
        }
    }
}
