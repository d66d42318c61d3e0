/*
 * Fills the header row of the comment list. bindHeader must run first: it stores the response
 * model, builds the sort-order spinner adapter and fills the per-group rate list. bind then writes
 * the average score, its colour, the title and the comment count into the header views. The
 * spinner listener installed by initOrderSpinner passes choices to the owning adapter's sort
 * callback and relabels the sort button from the same spinner adapter. bind relies on commentData
 * already being set, and its null checks throw otherwise.
 */
package app.rentcar.comments;

import app.currency2.FlightTextUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RentCarCommentListBinding;
import app.dateoption.adapter.ClickDispatcher;
import app.ui.base.BaseViewHolder;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.GetCommentsResponseModel;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import extensions.ViewExtensions;

import text.StringUtils2;

public final class CommentHeaderViewHolder extends BaseViewHolder {
    /**
     * The owning adapter, handed to the spinner listener and the sort-button click handler so they
     * can reach its sort callback.
     */
    public final CommentsAdapter adapter;
    private final RentCarCommentListBinding headerBinding;
    /**
     * Set only by bindHeader; until then it is null.
     */
    private GetCommentsResponseModel commentData;
    /**
     * Built in bindHeader from the order options array. The spinner listener reads it to label the
     * sort button with the chosen option.
     */
    private ArrayAdapter<CharSequence> orderSpinnerAdapter;
    private VendorRateAdapter rateAdapter;

    public CommentHeaderViewHolder(CommentsAdapter commentsAdapter, RentCarCommentListBinding rentCarCommentListBinding) {
        super(rentCarCommentListBinding);
        this.adapter = commentsAdapter;
        this.headerBinding = rentCarCommentListBinding;
    }

    /**
     * Opens the spinner's dropdown with performClick, then installs the listener that reacts to a
     * choice.
     */
    public static void initOrderSpinner(CommentHeaderViewHolder commentHeaderViewHolder, CommentsAdapter commentsAdapter) {
        commentHeaderViewHolder.headerBinding.quickFilterOrderSpinner.performClick();
        commentHeaderViewHolder.headerBinding.quickFilterOrderSpinner.setOnItemSelectedListener(new OrderSpinnerItemSelectedListener(commentHeaderViewHolder, commentsAdapter));
    }

    /**
     * Gives the spinner listener access to the sort button so it can relabel it.
     */
    public static final RentCarCommentListBinding getHeaderBinding(CommentHeaderViewHolder commentHeaderViewHolder) {
        return commentHeaderViewHolder.headerBinding;
    }

    @Override
    public final void bind(Object obj) {
        // The data argument is only null-checked. Every value shown comes from commentData, which
        // bindHeader sets.
        Intrinsics.checkNotNullParameter(obj, "data");
        RentCarCommentListBinding rentCarCommentListBinding = this.headerBinding;
        TextView textView = rentCarCommentListBinding.ratingTextCommentDetail;
        GetCommentsResponseModel getCommentsResponseModel = this.commentData;
        Intrinsics.checkNotNull(getCommentsResponseModel);
        textView.setText(getCommentsResponseModel.getAverageScoreText());
        TextView textView2 = rentCarCommentListBinding.rentCarCommentListInfoText;
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView2.setText(ViewExtensions.getStringRes(context, R.string.rent_car_comments_title));
        TextView textView3 = rentCarCommentListBinding.ratingCommentDetail;
        GetCommentsResponseModel getCommentsResponseModel2 = this.commentData;
        Intrinsics.checkNotNull(getCommentsResponseModel2);
        textView3.setText(String.valueOf(getCommentsResponseModel2.getAverageScore()));
        GetCommentsResponseModel getCommentsResponseModel3 = this.commentData;
        Intrinsics.checkNotNull(getCommentsResponseModel3);
        String averageScoreColor = getCommentsResponseModel3.getAverageScoreColor();
        // A null or blank colour from the model falls back to the fixed hex colour. Otherwise the
        // model's string goes to Color.parseColor, which throws IllegalArgumentException on text
        // it cannot parse.
        if (averageScoreColor == null || StringUtils2.isBlankText(averageScoreColor)) {
            rentCarCommentListBinding.ratingTextCommentDetail.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1f9b78")));
        } else {
            View view = rentCarCommentListBinding.ratingTextCommentDetail;
            GetCommentsResponseModel getCommentsResponseModel4 = this.commentData;
            Intrinsics.checkNotNull(getCommentsResponseModel4);
            view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getCommentsResponseModel4.getAverageScoreColor())));
        }
        CytavexTextView cytavexTextView = rentCarCommentListBinding.numberCommentCommentDetail;
        String localizedHtml = FlightTextUtils.getLocalizedHtml("rent_car_comment_count");
        Intrinsics.checkNotNullExpressionValue(localizedHtml, "getString(...)");
        GetCommentsResponseModel getCommentsResponseModel5 = this.commentData;
        Intrinsics.checkNotNull(getCommentsResponseModel5);
        // The localized count text is formatted with one argument, the size of the model's comment
        // list.
        ViewHelpersKt.setFormattedText(new Object[]{Integer.valueOf(getCommentsResponseModel5.getComments().size())}, 1, localizedHtml, cytavexTextView);
        GetCommentsResponseModel getCommentsResponseModel6 = this.commentData;
        Intrinsics.checkNotNull(getCommentsResponseModel6);
        // An average of exactly 0.0 hides the numeric rating view. Any other value is written in
        // String.valueOf form; for example, 4.5 shows as "4.5".
        if (getCommentsResponseModel6.getAverageScore() == 0.0d) {
            rentCarCommentListBinding.ratingCommentDetail.setVisibility(View.GONE);
        } else {
            TextView textView4 = rentCarCommentListBinding.ratingCommentDetail;
            GetCommentsResponseModel getCommentsResponseModel7 = this.commentData;
            Intrinsics.checkNotNull(getCommentsResponseModel7);
            textView4.setText(String.valueOf(getCommentsResponseModel7.getAverageScore()));
        }
        // The sort button's click listener is set on every bind, replacing whatever listener the
        // view had before.
        rentCarCommentListBinding.sortByCommentButton.setOnClickListener(new ClickDispatcher(this, 17, this.adapter));
    }

    public final ArrayAdapter getOrderSpinnerAdapter() {
        return this.orderSpinnerAdapter;
    }

    public final void bindHeader(GetCommentsResponseModel getCommentsResponseModel) {
        Intrinsics.checkNotNullParameter(getCommentsResponseModel, "data");
        this.commentData = getCommentsResponseModel;
        // Loads the order options from resources with the platform's simple spinner row layout.
        // The spinner listener later reads items from this adapter by position.
        this.orderSpinnerAdapter = ArrayAdapter.createFromResource(this.itemView.getContext(), R.array.rent_car_comment_order_options, android.R.layout.simple_spinner_item);
        TextView textView = this.headerBinding.sortByCommentButton;
        String localizedHtml = FlightTextUtils.getLocalizedHtml("quick_filter_order_small_updated");
        Intrinsics.checkNotNullExpressionValue(localizedHtml, "getString(...)");
        ArrayAdapter<CharSequence> arrayAdapter = this.orderSpinnerAdapter;
        Intrinsics.checkNotNull(arrayAdapter);
        // The button starts labelled with option 0, which matches the spinner's initial selection.
        String strFormat = String.format(localizedHtml, Arrays.copyOf(new Object[]{arrayAdapter.getItem(0)}, 1));
        textView.setText(strFormat);
        ArrayAdapter<CharSequence> arrayAdapter2 = this.orderSpinnerAdapter;
        Intrinsics.checkNotNull(arrayAdapter2);
        arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.headerBinding.quickFilterOrderSpinner.setAdapter(this.orderSpinnerAdapter);
        GetCommentsResponseModel getCommentsResponseModel2 = this.commentData;
        Intrinsics.checkNotNull(getCommentsResponseModel2);
        // The rate list is set up only when the model has comment groups. With none, the recycler
        // view gets no adapter and rateAdapter stays null.
        if (!getCommentsResponseModel2.getCommentGroups().isEmpty()) {
            this.itemView.getContext();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.itemView.getContext(), RecyclerView.VERTICAL, false);
            VendorRateAdapter vendorRateAdapter = new VendorRateAdapter();
            this.rateAdapter = vendorRateAdapter;
            GetCommentsResponseModel getCommentsResponseModel3 = this.commentData;
            Intrinsics.checkNotNull(getCommentsResponseModel3);
            // The groups are given to a new VendorRateAdapter before it is attached to the
            // recycler view.
            vendorRateAdapter.replaceItems(getCommentsResponseModel3.getCommentGroups());
            this.headerBinding.rentCarCommentRateProgressBarRecyclerView.setLayoutManager(linearLayoutManager);
            this.headerBinding.rentCarCommentRateProgressBarRecyclerView.setAdapter(this.rateAdapter);
        }
    }
}
