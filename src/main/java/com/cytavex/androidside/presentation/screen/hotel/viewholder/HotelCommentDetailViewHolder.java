/*
 * Fills a detailed guest review row with the reviewer name, a score badge coloured by a threshold,
 * a month-and-year line, the review source and up to two comment blocks. The month-and-year line
 * also gives the stay length when both check-in and check-out dates are present. bind reads only
 * the item and the activity cached in the constructor, and it needs that activity for strings and
 * drawables. How the comment section is laid out depends on the number of content entries, whether
 * they are non-empty, their positive flag, and whether the provider is google, compared
 * case-insensitively.
 */
package com.cytavex.androidside.presentation.screen.hotel.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelCommentDetailResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.hotel.filter2.HotelConstants;
import app.currency2.DateUtils2;
import util.StringResources;

import java.util.Calendar;

public class HotelCommentDetailViewHolder extends BaseViewHolder<HotelCommentDetailResponse> {

    @BindView(R.id.user_name_text_comment_detail)
    public CytavexTextView userNameText;

    @BindView(R.id.rating_comment_detail)
    public CytavexTextView hotelRatingText;

    @BindView(R.id.title_text_comment_detail)
    public CytavexTextView titleCommentText;

    @BindView(R.id.comment_date_text)
    public CytavexTextView commentDateText;

    @BindView(R.id.passenger_reason_text)
    public CytavexTextView passengerDescriptionText;

    @BindView(R.id.hotel_comment_provider_text)
    public CytavexTextView commentProviderText;

    @BindView(R.id.passenger_comment_layout)
    public LinearLayout commentLayout;

    @BindView(R.id.hotel_neutral_comment)
    public CytavexTextView hotelNeutralComment;

    @BindView(R.id.hotel_positive_comment_layout)
    public RelativeLayout positiveCommentLayout;

    @BindView(R.id.hotel_comment_positive_comment)
    public CytavexTextView positiveCommentText;

    @BindView(R.id.hotel_negative_comment_layout)
    public RelativeLayout negativeCommentLayout;

    @BindView(R.id.hotel_comment_negative_comment)
    public CytavexTextView negativeCommentText;

    @BindView(R.id.hotel_comment_negative_imageView)
    public CytavexImageView negativeCommentImg;

    /**
     * Holds the score of the item most recently bound; bind overwrites it on every call.
     */
    public double score;
    public CytavexActivity activity;

    public HotelCommentDetailViewHolder(View view) {
        super(view);

        ButterKnife.bind(this, view);
        CytavexActivity activity = (CytavexActivity) view.getContext();
        this.activity = activity;
    }

    @SuppressLint({"StringFormatInvalid", ""})
    @Override
    public void bind(HotelCommentDetailResponse item) {

        userNameText.setText(item.user.name + " " + item.user.surname);
        score = item.score;
        titleCommentText.setText(item.scoreText);
        // Scores below 7.0 get the yellow background and 7.0 or more get the green one, so 6.9 is
        // yellow and 7.0 is green. The text is formatted the same way in both branches.
        if (score < 7.0) {
            hotelRatingText.setText(String.format(HotelConstants.HOTEL_RATING_FORMATTER, score));
            hotelRatingText.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.background_hotel_rating_yellow));
        } else {
            hotelRatingText.setText(String.format(HotelConstants.HOTEL_RATING_FORMATTER, score));
            hotelRatingText.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.background_hotel_rating_green));
        }

        // Both parts are parsed from the same commentDate using the pattern yyyy-MM-dd'T'HH:mm:ss;
        // 'yy' gives a two-digit year and 'MMMM' the full month name.
        String commentYear = DateUtils2.formatDate(item.commentDate,
                "yyyy-MM-dd'T'HH:mm:ss", "yy");

        String commentMonth = DateUtils2.formatDate(item.commentDate,
                "yyyy-MM-dd'T'HH:mm:ss", "MMMM");

        // A stay length is shown only when both dates are non-null and non-empty; otherwise the
        // not-booked string is filled with the month, then the year.
        if (item.accommodation.checkInDate == null || item.accommodation.checkInDate.isEmpty()
                || item.accommodation.checkOutDate == null || item.accommodation.checkOutDate.isEmpty()) {
            String commentDate = String.format(activity.getString(R.string.date_comment_not_booked_title), commentMonth, commentYear);
            commentDateText.setText(commentDate);
        } else {
            Calendar checkInDate = DateUtils2.toCalendar(
                    DateUtils2.parseDate(item.accommodation.checkInDate, "yyyy-MM-dd'T'HH:mm:ss"));
            Calendar checkOutDate = DateUtils2.toCalendar(
                    DateUtils2.parseDate(item.accommodation.checkOutDate, "yyyy-MM-dd'T'HH:mm:ss"));
            // The day count between the two parsed dates becomes the third format argument of
            // date_comment_title, passed as a string.
            int between = DateUtils2.daysBetween(checkOutDate, checkInDate);
            String commentDate = String.format(activity.getString(R.string.date_comment_title),
                    commentMonth, commentYear, String.valueOf(between));

            commentDateText.setText(commentDate);

        }

        // toLowerCase makes the match case-insensitive, so Google or GOOGLE also hides the reason
        // text; a null provider would throw here.
        if (item.provider.toLowerCase().equals("google")) {
            passengerDescriptionText.setVisibility(View.GONE);
        } else {
            passengerDescriptionText.setVisibility(View.VISIBLE);
            passengerDescriptionText.setText(item.accommodation.reason);
        }

        commentProviderText.setText(StringResources.formatProviderName(item.provider));

        // The positive, negative and neutral blocks are hidden first, so each branch below only
        // has to turn on the parts it needs.
        if (item.contents != null && !item.contents.isEmpty()) {
            commentLayout.setVisibility(View.VISIBLE);
            positiveCommentLayout.setVisibility(View.GONE);
            negativeCommentLayout.setVisibility(View.GONE);
            hotelNeutralComment.setVisibility(View.GONE);
            // A single non-empty entry goes to the positive block when its positive flag is set,
            // and to the negative block otherwise.
            if (item.contents.size() == 1 && item.contents.get(0).content != null && !item.contents.get(0).content.isEmpty()) {
                if(item.contents.get(0).positive) {
                    positiveCommentLayout.setVisibility(View.VISIBLE);
                    positiveCommentText.setText(StringResources.formatContent(item.contents.get(0).content));
                } else if(!item.contents.get(0).positive) {
                    positiveCommentLayout.setVisibility(View.GONE);
                    // For providers other than google, the negative text goes through
                    // formatContent and the negative icon is shown; for google the text is shown
                    // raw and the icon is hidden.
                    if(!item.provider.toLowerCase().equals("google")) {
                        negativeCommentImg.setVisibility(View.VISIBLE);
                        negativeCommentText.setText(StringResources.formatContent(item.contents.get(0).content));
                    }else {
                        negativeCommentImg.setVisibility(View.GONE);
                        negativeCommentText.setText(item.contents.get(0).content);
                    }
                    negativeCommentLayout.setVisibility(View.VISIBLE);
                } else {
                    positiveCommentLayout.setVisibility(View.GONE);
                    negativeCommentLayout.setVisibility(View.GONE);
                    hotelNeutralComment.setVisibility(View.VISIBLE);
                    hotelNeutralComment.setText(item.contents.get(0).content);
                }
            } else if(item.contents.size() == 2
                    && (item.contents.get(0).content != null && !item.contents.get(0).content.isEmpty())
                    && (item.contents.get(1).content != null && !item.contents.get(1).content.isEmpty())){

                positiveCommentLayout.setVisibility(View.VISIBLE);
                positiveCommentText.setText(StringResources.formatContent(item.contents.get(0).content));
                if(!item.provider.toLowerCase().equals("google")) {
                    negativeCommentImg.setVisibility(View.VISIBLE);
                    negativeCommentLayout.setVisibility(View.VISIBLE);
                    negativeCommentText.setText(item.contents.get(1).content);
                }
            } else {
                hotelNeutralComment.setVisibility(View.VISIBLE);
                hotelNeutralComment.setText(item.contents.get(0).content);
            }
        } else {
            // A null or empty contents list hides the whole comment section.
            commentLayout.setVisibility(View.GONE);
        }
    }
}
