/*
 * Binds HotelDetailCommentViewHolder's five text views to their layout ids and releases them on
 * unbind. ButterKnife.bind creates an instance inside the holder's constructor, and unbind works
 * once, throwing IllegalStateException on any later call.
 */
package com.cytavex.androidside.presentation.screen.hotel.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class HotelDetailCommentViewHolder_ViewBinding implements Unbinder {

    public HotelDetailCommentViewHolder target;

    public HotelDetailCommentViewHolder_ViewBinding(HotelDetailCommentViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType casts each found view to CytavexTextView and fails with the
        // quoted field name when the id is missing from source.
        target.timeTextComment = Utils.findRequiredViewAsType(source, R.id.time_text_comment, "field 'timeTextComment'", CytavexTextView.class);
        target.userNameTextComment = Utils.findRequiredViewAsType(source, R.id.user_name_text_comment, "field 'userNameTextComment'", CytavexTextView.class);
        target.ratingCommentText = Utils.findRequiredViewAsType(source, R.id.rating_text_comment_detail, "field 'ratingCommentText'", CytavexTextView.class);
        target.commentContentTextComment = Utils.findRequiredViewAsType(source, R.id.content_text_comment, "field 'commentContentTextComment'", CytavexTextView.class);
        target.bookedDays = Utils.findRequiredViewAsType(source, R.id.booking_day_text, "field 'bookedDays'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        HotelDetailCommentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind every field is null, so a later bind call on the holder would throw
        // NullPointerException.
        target.timeTextComment = null;
        target.userNameTextComment = null;
        target.ratingCommentText = null;
        target.commentContentTextComment = null;
        target.bookedDays = null;
    }
}
