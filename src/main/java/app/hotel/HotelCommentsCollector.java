/*
 * Applies each CommentResultState emitted by a flow to the hotel detail fragment's review section.
 * Texts and visibilities are copied straight from the state, and the comment list is handed to the
 * fragment. The rating-group list gets a fresh vertical layout manager and HotelItemAdapter on
 * every emission. Two score badges, one in the header and one in the comment section, each get a
 * formatted score, a rounded background colour and a label from TextFormatter. The outer comment
 * layout stays visible unless all three header parts are gone.
 */
package app.hotel;

import android.content.Context;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.content.ContextCompat;

import app.hotel.detail.HotelDetailViewModel.CommentResultState;
import app.ui.adapter.BaseListAdapter;
import app.currency2.TextFormatter;
import app.currency2.ImageLoader;
import app.hotel.list.HotelItemAdapter;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
public final class HotelCommentsCollector implements FlowCollector {
    public final HotelDetailFragment fragment;

    public HotelCommentsCollector(HotelDetailFragment hotelDetailFragment) {
        this.fragment = hotelDetailFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The flow must emit only this state type; any other object fails this cast.
        CommentResultState commentResultState = (CommentResultState) obj;
        HotelDetailFragment hotelDetailFragment = this.fragment;
        hotelDetailFragment.binding.seeAllCommentHotelDetail.setVisibility(commentResultState.getSeeAllCommentVisibility());
        hotelDetailFragment.binding.examineTotalCommentTextHotelDetail.setText(commentResultState.getExamineTotalCommentText());
        hotelDetailFragment.binding.seeAllCommentHotelDetail.setText(commentResultState.getSeeAllCommentText());
        hotelDetailFragment.binding.bottomSeeAllCommentHotelDetail.setText(commentResultState.getBottomSeeAllCommentText());
        hotelDetailFragment.binding.constraintLayout4.setVisibility(commentResultState.getConstraintLayout4Visibility());
        // The fragment receives a new ArrayList holding the same elements, so adding or removing
        // items there does not change the state's list.
        HotelDetailFragment.setupComments(hotelDetailFragment, new ArrayList<>((Collection) commentResultState.getHotelCommentList()));
        List commentGroups = commentResultState.getCommentGroups();
        hotelDetailFragment.getContext();
        // The 1 selects vertical orientation, and false keeps items in normal, non-reversed order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(hotelDetailFragment.getContext(), 1, false);
        Context context = hotelDetailFragment.getContext();
        BaseListAdapter hotelItemAdapter = new HotelItemAdapter(context);
        // A new adapter is made on each emission, so the rating groups are drawn entirely from
        // this emission's commentGroups.
        hotelItemAdapter.setDataList(commentGroups);
        hotelDetailFragment.binding.hotelCommentRateProgressBarRecyclerView.setLayoutManager(linearLayoutManager);
        hotelDetailFragment.binding.hotelCommentRateProgressBarRecyclerView.setAdapter(hotelItemAdapter);
        hotelDetailFragment.binding.hotelSeeAllCommentGroupButton.setText(commentResultState.getHotelSeeAllCommentGroupButtonText());
        // requireContext throws IllegalStateException if the fragment is not attached. The
        // drawable is a resource id taken from the state.
        hotelDetailFragment.binding.ivHotelSeeAllCommentGroupButton.setImageDrawable(ContextCompat.getDrawable(hotelDetailFragment.requireContext(), commentResultState.getIvHotelSeeAllCommentGroupButtonDrawable()));
        hotelDetailFragment.binding.hotelLocationTitle.setText(commentResultState.getHotelLocationTitle());
        hotelDetailFragment.binding.hotelSeeAllCommentGroupButton.setVisibility(commentResultState.getHotelSeeAllCommentGroupButtonVisibility());
        hotelDetailFragment.binding.ivHotelSeeAllCommentGroupButton.setVisibility(commentResultState.getIvHotelSeeAllCommentGroupButtonVisibility());
        hotelDetailFragment.binding.ratingHotelDetail.setVisibility(commentResultState.getRatingHotelDetailVisibility());
        hotelDetailFragment.binding.ratingTextHotelDetail.setVisibility(commentResultState.getRatingTextHotelDetailVisibility());
        hotelDetailFragment.binding.examineTotalCommentTextHotelDetail.setVisibility(commentResultState.getExamineTotalCommentVisibility());
        // The comment block is hidden only when all three of its parts are gone
        boolean z10 = (commentResultState.getExamineTotalCommentVisibility() == View.GONE) & (commentResultState.getRatingTextHotelDetailVisibility() == View.GONE) & (commentResultState.getRatingHotelDetailVisibility() == View.GONE);
        // For example, if all three parts are GONE the block is GONE. If only the rating badge is
        // VISIBLE, the block stays VISIBLE.
        hotelDetailFragment.binding.commentLay.setVisibility(z10 ? View.GONE : View.VISIBLE);
        // The same score value feeds the formatted text here and, boxed as a Double, the colour
        // and label lookups below.
        hotelDetailFragment.binding.ratingHotelDetail.setText(TextFormatter.formatScore(commentResultState.getRatingHotelDetailText()));
        CytavexTextView cytavexTextView = hotelDetailFragment.binding.ratingHotelDetail;
        // The badge colour depends on the state's average score colour, the view's own context and
        // the score.
        ImageLoader.setRoundedBackgroundColor(cytavexTextView, TextFormatter.getScoreColor(commentResultState.getAverageScoreColor(), cytavexTextView.getContext(), new Double(commentResultState.getRatingHotelDetailText())));
        hotelDetailFragment.binding.ratingTextHotelDetail.setText(TextFormatter.getScoreLabel(new Double(commentResultState.getRatingHotelDetailText()), commentResultState.getRatingTextHotelDetailText()));
        // The comment-section badge repeats the header steps with its own score and label text.
        hotelDetailFragment.binding.ratingHotelCommentDetail.setText(TextFormatter.formatScore(commentResultState.getRatingHotelCommentDetailText()));
        CytavexTextView cytavexTextView2 = hotelDetailFragment.binding.ratingHotelCommentDetail;
        ImageLoader.setRoundedBackgroundColor(cytavexTextView2, TextFormatter.getScoreColor(commentResultState.getAverageScoreColor(), cytavexTextView2.getContext(), new Double(commentResultState.getRatingHotelCommentDetailText())));
        hotelDetailFragment.binding.ratingTextHotelCommentDetail.setText(TextFormatter.getScoreLabel(new Double(commentResultState.getRatingHotelCommentDetailText()), commentResultState.getRatingTextHotelCommentDetailText()));
        hotelDetailFragment.binding.commentRecyclerViewHotelDetail.setVisibility(commentResultState.getCommentRecyclerViewVisibility());
        hotelDetailFragment.binding.ratingTextHotelCommentDetail.setVisibility(commentResultState.getRatingTextHotelCommentDetailVisibility());
        hotelDetailFragment.binding.ratingHotelCommentDetail.setVisibility(commentResultState.getRatingHotelCommentDetailVisibility());
        hotelDetailFragment.binding.noCommentText.setVisibility(commentResultState.getNoCommentTextVisibility());
        return Unit.INSTANCE;
    }
}
