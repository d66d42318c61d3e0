/*
 * Shows every comment for a hotel in a bottom sheet: an average score badge, a rating label, a
 * count and a scrollable list. onCreate reads the parcelled comment response from the arguments
 * and copies its comments into a local list, and setupView later renders the header and hands that
 * list to the adapter. Tapping the sort button fills a spinner from a string array, opens it, and
 * re-sorts the local list in place for the chosen order, while the response's own list keeps the
 * server order. The sheet takes the full screen height.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelCommentDetailResponse;
import com.cytavex.androidside.domain.model.hotel.HotelCommentResponseModel;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.shared.core.presentation.base.BaseBottomSheetFragment;
import app.core.main.presentation.screen.hotel.adapter.CommentAdapter;
import app.hotel.filter2.HotelConstants;
import app.currency2.UiUtils;
import app.currency2.TextFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HotelCommentDetailBottomSheetFragment extends BaseBottomSheetFragment {

    @BindView(R.id.content_comment_recycler_view)
    public CytavexRecyclerView contentCommentRecyclerView;

    @BindView(R.id.rating_comment_detail)
    public CytavexTextView ratingCommentDetail;

    @BindView(R.id.rating_text_comment_detail)
    public CytavexTextView ratingTextCommentDetail;

    @BindView(R.id.number_comment_comment_detail)
    public CytavexTextView numberCommentCommentDetail;

    @BindView(R.id.sort_by_comment_button)
    public AppCompatButton sortButton;

    @BindView(R.id.quick_filter_order_spinner)
    public Spinner orderSpinner;

    /**
     * Set in onCreate to the size of the response's comment list, before setupView formats it into
     * the header.
     */
    public int commentCount;
    public HotelCommentResponseModel hotelCommentResponse;
    /**
     * A separate ArrayList, so sorting it in place never reorders hotelCommentResponse.comments,
     * which case 0 relies on.
     */
    public List<HotelCommentDetailResponse> comments = new ArrayList<>();
    /**
     * Created in setupView; sortComments assumes it already exists.
     */
    public CommentAdapter commentAdapter;

    @SuppressLint("StringFormatInvalid")
    @Override
    public void setupView(View view) {
        // Scores below 7 get the yellow badge and 7 or more the green one, so 6.9 is yellow and
        // 7.0 green; the text is the same in both branches.
        if (hotelCommentResponse.averageScore < 7) {
            ratingCommentDetail.setText(String.format(HotelConstants.HOTEL_RATING_FORMATTER, hotelCommentResponse.averageScore));
            // The drawable is loaded through the static activity field of
            // HotelReservationDetailActivity, so that field must be set when this sheet is shown.
            ratingCommentDetail.setBackgroundDrawable(ContextCompat.getDrawable(HotelReservationDetailActivity.activity, R.drawable.background_hotel_rating_yellow));
        } else {
            ratingCommentDetail.setText(String.format(HotelConstants.HOTEL_RATING_FORMATTER, hotelCommentResponse.averageScore));
            ratingCommentDetail.setBackgroundDrawable(ContextCompat.getDrawable(HotelReservationDetailActivity.activity, R.drawable.background_hotel_rating_green));
        }

        ratingTextCommentDetail.setText(TextFormatter.formatRatingText(hotelCommentResponse.averageScore, null));

        // The localized title is filled with the count and parsed as HTML for its styling.
        Spanned spanned = Html.fromHtml(String.format(getContext().getString(R.string.title_see_all_comment), String.valueOf(commentCount)));

        numberCommentCommentDetail.setText(spanned);

        // The adapter receives the same list instance that the sort cases later reorder.
        List<HotelCommentDetailResponse> commentList = comments;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        commentAdapter = new CommentAdapter(getContext());
        commentAdapter.setComments(commentList);

        contentCommentRecyclerView.setLayoutManager(linearLayoutManager);
        contentCommentRecyclerView.setAdapter(commentAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_show_all_comment_hotel_detail;
    }

    @Override
    public int getDialogHeight() {
        // A factor of 1.0 makes the sheet exactly the screen height.
        return (int) (UiUtils.getScreenHeight(getActivity()) * 1.0F);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires an arguments bundle holding the parcelled response under this key; a null
        // bundle, a missing entry or a null comment list throws here.
        hotelCommentResponse = getArguments().getParcelable(HotelConstants.HOTEL_COMMENT_DATA);
        comments.addAll(hotelCommentResponse.comments);
        // With 12 comments in the response the header shows 12; the count does not change when the
        // list is sorted.
        commentCount = hotelCommentResponse.comments.size();
    }

    @OnClick(R.id.close_bottom_sheet_comment_detail)
    public void closeBottomSheet() {
        dismissSheet();
    }

    @OnClick(R.id.sort_by_comment_button)
    public void sortComments() {
        // A new adapter and a new listener are installed on every tap, replacing the previous
        // ones.
        populateOrderSpinner(orderSpinner);

        // Opens the dropdown at once, so one tap on the button shows the choices.
        orderSpinner.performClick();

        orderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The button label shows the text of the chosen item.
                sortButton.setText(orderSpinner.getSelectedItem().toString());
                // Positions follow the order of the string array: 0 server order, 1 commentDate
                // ascending, 2 commentDate descending, 3 highest score first, 4 lowest first.
                // Scores 8.5, 6.0 and 9.1 become 9.1, 8.5, 6.0 for case 3.
                switch (position) {
                    case 0:
                        // Original order from the response
                        commentAdapter.setComments(hotelCommentResponse.comments);
                        break;
                    case 1:
                        // Sorts the shared list in place by commentDate's natural compareTo order,
                        // then hands it to the adapter again.
                        Collections.sort(comments, (o1, o2) -> o1.commentDate.compareTo(o2.commentDate));
                        commentAdapter.setComments(comments);
                        break;
                    case 2:
                        Collections.sort(comments, (o1, o2) -> (o2.commentDate).compareTo(o1.commentDate));
                        commentAdapter.setComments(comments);
                        break;
                    case 3:
                        Collections.sort(comments, (o1, o2) -> Double.compare(o2.score, o1.score));
                        commentAdapter.setComments(comments);
                        break;
                    case 4:
                        Collections.sort(comments, (o1, o2) -> Double.compare(o1.score, o2.score));
                        commentAdapter.setComments(comments);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    public void populateOrderSpinner(Spinner spinner) {
        // The entries of this array must stay in the same order as the switch cases above.
        ArrayAdapter<CharSequence> locationTypes = ArrayAdapter.createFromResource(getContext(), R.array.hotel_comment_order_list, android.R.layout.simple_spinner_item);
        locationTypes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(locationTypes);
    }
}
