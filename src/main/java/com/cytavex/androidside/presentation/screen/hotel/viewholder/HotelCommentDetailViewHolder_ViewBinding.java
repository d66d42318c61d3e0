/*
 * Looks up each of HotelCommentDetailViewHolder's thirteen bound views by layout id, assigns it to
 * the matching public field, and clears them all on unbind. ButterKnife.bind in the holder's
 * constructor creates an instance, so the holder's fields are usable as soon as that constructor
 * returns.
 */
package com.cytavex.androidside.presentation.screen.hotel.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class HotelCommentDetailViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind; unbind uses null to mark the bindings as
     * already cleared.
     */
    public HotelCommentDetailViewHolder target;

    public HotelCommentDetailViewHolder_ViewBinding(HotelCommentDetailViewHolder target, View source) {
        this.target = target;
        // Each lookup is required: findRequiredViewAsType fails when the id is absent from source
        // or the view cannot be cast, and the quoted field name appears in its message.
        target.userNameText = Utils.findRequiredViewAsType(source, R.id.user_name_text_comment_detail, "field 'userNameText'", CytavexTextView.class);
        target.hotelRatingText = Utils.findRequiredViewAsType(source, R.id.rating_comment_detail, "field 'hotelRatingText'", CytavexTextView.class);
        target.titleCommentText = Utils.findRequiredViewAsType(source, R.id.title_text_comment_detail, "field 'titleCommentText'", CytavexTextView.class);
        target.commentDateText = Utils.findRequiredViewAsType(source, R.id.comment_date_text, "field 'commentDateText'", CytavexTextView.class);
        target.passengerDescriptionText = Utils.findRequiredViewAsType(source, R.id.passenger_reason_text, "field 'passengerDescriptionText'", CytavexTextView.class);
        target.commentProviderText = Utils.findRequiredViewAsType(source, R.id.hotel_comment_provider_text, "field 'commentProviderText'", CytavexTextView.class);
        // The three container views are looked up as the platform LinearLayout and RelativeLayout
        // types to match the holder's field declarations, so the layout must use those classes or
        // their subclasses there.
        target.commentLayout = Utils.findRequiredViewAsType(source, R.id.passenger_comment_layout, "field 'commentLayout'", LinearLayout.class);
        target.hotelNeutralComment = Utils.findRequiredViewAsType(source, R.id.hotel_neutral_comment, "field 'hotelNeutralComment'", CytavexTextView.class);
        target.positiveCommentLayout = Utils.findRequiredViewAsType(source, R.id.hotel_positive_comment_layout, "field 'positiveCommentLayout'", RelativeLayout.class);
        target.positiveCommentText = Utils.findRequiredViewAsType(source, R.id.hotel_comment_positive_comment, "field 'positiveCommentText'", CytavexTextView.class);
        target.negativeCommentLayout = Utils.findRequiredViewAsType(source, R.id.hotel_negative_comment_layout, "field 'negativeCommentLayout'", RelativeLayout.class);
        target.negativeCommentText = Utils.findRequiredViewAsType(source, R.id.hotel_comment_negative_comment, "field 'negativeCommentText'", CytavexTextView.class);
        target.negativeCommentImg = Utils.findRequiredViewAsType(source, R.id.hotel_comment_negative_imageView, "field 'negativeCommentImg'", CytavexImageView.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local before nulling the field lets the method still clear the
        // holder's views after the binding already reads as cleared.
        HotelCommentDetailViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the view tree; the set cleared here
        // must match the fields assigned in the constructor.
        target.userNameText = null;
        target.hotelRatingText = null;
        target.titleCommentText = null;
        target.commentDateText = null;
        target.passengerDescriptionText = null;
        target.commentProviderText = null;
        target.commentLayout = null;
        target.hotelNeutralComment = null;
        target.positiveCommentLayout = null;
        target.positiveCommentText = null;
        target.negativeCommentLayout = null;
        target.negativeCommentText = null;
        target.negativeCommentImg = null;
    }
}
