/*
 * Fills a compact review row with the first content entry, the comment date as dd.MM.yyyy, the
 * reviewer's full name, a formatted score and, when both stay dates exist, the number of nights.
 * The constructor caches the hosting CytavexActivity, which bind needs to read the nights string
 * resource.
 */
package com.cytavex.androidside.presentation.screen.hotel.viewholder;

import android.annotation.SuppressLint;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelCommentDetailResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.currency2.DateUtils2;
import app.currency2.TextFormatter;

import java.util.Calendar;

public class HotelDetailCommentViewHolder extends BaseViewHolder<HotelCommentDetailResponse> {

    @BindView(R.id.time_text_comment)
    public CytavexTextView timeTextComment;

    @BindView(R.id.user_name_text_comment)
    public CytavexTextView userNameTextComment;

    @BindView(R.id.rating_text_comment_detail)
    public CytavexTextView ratingCommentText;

    @BindView(R.id.content_text_comment)
    public CytavexTextView commentContentTextComment;

    @BindView(R.id.booking_day_text)
    public CytavexTextView bookedDays;

    public CytavexActivity activity;

    public HotelDetailCommentViewHolder(View view) {
        super(view);

        ButterKnife.bind(this, view);
        activity = (CytavexActivity) view.getContext();
    }

    @SuppressLint("")
    @Override
    public void bind(HotelCommentDetailResponse item) {

        // Only the first content entry is shown; a null or empty list clears the text, so a
        // recycled row does not keep an older comment.
        if (item.contents != null && !item.contents.isEmpty()) {
            if (item.contents.size() > 0) {
                commentContentTextComment.setText(item.contents.get(0).content);
            }
        } else {
            commentContentTextComment.setText("");
        }

        // Converts from the pattern yyyy-MM-dd'T'HH:mm:ss to day, month and year separated by
        // dots.
        timeTextComment.setText(DateUtils2.formatDate(item.commentDate,
                "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy"));
        // Name and surname are joined with one space; a null part prints as the text null.
        userNameTextComment.setText(item.user.name + " " + item.user.surname);
        ratingCommentText.setText(TextFormatter.formatRating(item.score));

        // A missing or empty check-in or check-out date hides the nights line instead of computing
        // a stay length.
        if (item.accommodation.checkInDate == null || item.accommodation.checkInDate.isEmpty()
                || item.accommodation.checkOutDate == null || item.accommodation.checkOutDate.isEmpty()) {
            bookedDays.setVisibility(View.GONE);
        } else {
            Calendar checkInDate = DateUtils2.toCalendar(
                    DateUtils2.parseDate(item.accommodation.checkInDate, "yyyy-MM-dd'T'HH:mm:ss"));
            Calendar checkOutDate = DateUtils2.toCalendar(
                    DateUtils2.parseDate(item.accommodation.checkOutDate, "yyyy-MM-dd'T'HH:mm:ss"));
            // The day count fills the single placeholder of number_of_night_title; the view is
            // made visible again because an earlier bind may have hidden it.
            int between = DateUtils2.daysBetween(checkOutDate, checkInDate);
            bookedDays.setVisibility(View.VISIBLE);
            bookedDays.setText(String.format(activity.getResources().getString(R.string.number_of_night_title),
                    String.valueOf(between)));
        }

    }
}
