/*
 * Binds one hotel review to its row: the reviewer's name, a numeric score with a colored title, a
 * month and year date, a provider line and the review text. Most sections set their view to
 * visible or hidden from null or empty checks, so a recycled row keeps no old values. A review
 * whose lower-cased provider equals the Google provider constant shows only its first content and,
 * when showInfoIcon is true, gets an info button and a clickable info area. onInfoClick checks
 * login at click time, then either passes the review id to googleInfoCall or opens the login
 * dialog.
 */
package app.hotel.roomselection;

import android.view.View;
import kotlin.Unit;
import android.content.Context;
import android.widget.TextView;


import app.bus.BaseViewHolder;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;
import app.currency2.TextFormatter;
import app.binding.HotelCommentItemBinding;
import app.hotel.filter.ViewActionListener;
import app.hotel.filter2.HotelConstants;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelCommentContentsResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelCommentDetailResponse;
import com.cytavex.androidside.domain.model.hotel.HotelCommentUserResponseModel;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
public final class HotelCommentViewHolder extends BaseViewHolder {
    private final HotelCommentItemBinding commentDetailViewBinding;
    /**
     * Called instead of googleInfoCall when isLogin returns false.
     */
    private final Function0 callLoginDialog;
    /**
     * Only matters for Google reviews, where it decides whether the info button and its click
     * listener are set up.
     */
    private final boolean showInfoIcon;
    /**
     * Receives the review id after a click by a logged-in user.
     */
    private final Function1 googleInfoCall;
    /**
     * Queried on every info click, so the login state is read when the user clicks, not when the
     * row is bound.
     */
    private final Function0 isLogin;

    public HotelCommentViewHolder(HotelCommentItemBinding commentDetailViewBinding, boolean showInfoIcon, Function0<Boolean> isLogin, Function0<Unit> callLoginDialog, Function1<? super String, Unit> googleInfoCall) {
        super(commentDetailViewBinding.getRootLayout());
        Intrinsics.checkNotNullParameter(isLogin, "isLogin");
        Intrinsics.checkNotNullParameter(callLoginDialog, "callLoginDialog");
        Intrinsics.checkNotNullParameter(googleInfoCall, "googleInfoCall");
        this.commentDetailViewBinding = commentDetailViewBinding;
        this.showInfoIcon = showInfoIcon;
        this.isLogin = isLogin;
        this.callLoginDialog = callLoginDialog;
        this.googleInfoCall = googleInfoCall;
    }

    /**
     * When logged in, calls googleInfoCall with the review id. Otherwise calls callLoginDialog,
     * and the id is not passed on.
     */
    public static void onInfoClick(HotelCommentViewHolder hotelCommentViewHolder, HotelCommentDetailResponse hotelCommentDetailResponse) {
        Intrinsics.checkNotNullParameter(hotelCommentDetailResponse, "$hotelCommentDetailResponse");
        if (((Boolean) hotelCommentViewHolder.isLogin.invoke()).booleanValue()) {
            hotelCommentViewHolder.googleInfoCall.invoke(hotelCommentDetailResponse.getId());
        } else {
            hotelCommentViewHolder.callLoginDialog.invoke();
        }
    }

    /** The comment click's name for onInfoClick. */
    public static void onCommentDetailClick(HotelCommentViewHolder hotelCommentViewHolder, HotelCommentDetailResponse hotelCommentDetailResponse) {
        onInfoClick(hotelCommentViewHolder, hotelCommentDetailResponse);
    }

    @Override
    public void bind(Object obj) {
        HotelCommentDetailResponse hotelCommentDetailResponse = (HotelCommentDetailResponse) obj;
        Intrinsics.checkNotNullParameter(hotelCommentDetailResponse, "hotelCommentDetailResponse");
        // unit stays null when there is no user, which selects the INVISIBLE branch below, so the
        // name keeps its space in the layout but shows nothing.
        Unit unit = null;
        HotelCommentUserResponseModel user = hotelCommentDetailResponse.getUser();
        if (user != null) {
            // The two values fill "%s %s", so a name A and a surname B give "A B".
            ViewHelpersKt.setFormattedText(new Object[]{user.name, user.surname}, 2, "%s %s", this.commentDetailViewBinding.userNameTextCommentDetail);
            this.commentDetailViewBinding.userNameTextCommentDetail.setVisibility(View.VISIBLE);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            this.commentDetailViewBinding.userNameTextCommentDetail.setVisibility(View.INVISIBLE);
        }
        Number score = hotelCommentDetailResponse.getScore();
        if (score != null) {
            double doubleValue = score.doubleValue();
            // A perfect 10.0 is shown as "10" rather than "10.0", and any other score uses the
            // Number's own string, for example 8.5 shows "8.5". A null score leaves the old text,
            // which the visibility check below then hides.
            if (doubleValue == 10.0d) {
                this.commentDetailViewBinding.ratingCommentDetail.setText(String.valueOf((int) doubleValue));
            } else {
                this.commentDetailViewBinding.ratingCommentDetail.setText(String.valueOf(hotelCommentDetailResponse.getScore()));
            }
        }
        this.commentDetailViewBinding.titleTextCommentDetail.setText(TextFormatter.getScoreTitle(hotelCommentDetailResponse.getScore(), hotelCommentDetailResponse.getScoreText()));
        Double scoreValue = hotelCommentDetailResponse.getScore();
        String scoreText;
        // The score and title show only when the score is above 0 and scoreText is non-empty. A
        // null score counts as 0, and a score of 7.2 with an empty scoreText also hides both
        // views.
        if ((scoreValue != null ? scoreValue.doubleValue() : 0.0d) <= 0.0d || (scoreText = hotelCommentDetailResponse.getScoreText()) == null || scoreText.length() == 0) {
            this.commentDetailViewBinding.titleTextCommentDetail.setVisibility(View.INVISIBLE);
            this.commentDetailViewBinding.ratingCommentDetail.setVisibility(View.INVISIBLE);
        } else {
            this.commentDetailViewBinding.titleTextCommentDetail.setVisibility(View.VISIBLE);
            this.commentDetailViewBinding.ratingCommentDetail.setVisibility(View.VISIBLE);
        }
        // The rating and the title use the same color from TextFormatter.getScoreColor, built from
        // the server color string, the context and the score. The rating receives it through
        // ImageLoader.applyColor and the title through setTextColor.
        CytavexTextView ratingCommentDetail = this.commentDetailViewBinding.ratingCommentDetail;
        if (ratingCommentDetail != null) {
            String scoreColor = hotelCommentDetailResponse.getScoreColor();
            Context context = ratingCommentDetail.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            ImageLoader.applyColor(ratingCommentDetail, TextFormatter.getScoreColor(scoreColor, context, hotelCommentDetailResponse.getScore()));
        }
        CytavexTextView titleTextCommentDetail = this.commentDetailViewBinding.titleTextCommentDetail;
        String titleScoreColor = hotelCommentDetailResponse.getScoreColor();
        Context titleContext = titleTextCommentDetail.getContext();
        Intrinsics.checkNotNullExpressionValue(titleContext, "getContext(...)");
        titleTextCommentDetail.setTextColor(TextFormatter.getScoreColor(titleScoreColor, titleContext, hotelCommentDetailResponse.getScore()));
        Unit dateUnit = null;
        String commentDate = hotelCommentDetailResponse.getCommentDate();
        // The date must be in the yyyy-MM-dd'T'HH:mm:ss pattern. It is reformatted twice, into the
        // full month name and a two-digit year, and these fill the comment_date string month
        // first.
        if (commentDate != null) {
            String year = DateUtils2.formatDate(commentDate, "yyyy-MM-dd'T'HH:mm:ss", "yy");
            String month = DateUtils2.formatDate(commentDate, "yyyy-MM-dd'T'HH:mm:ss", "MMMM");
            String string = this.itemView.getContext().getString(R.string.comment_date);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String format = String.format(string, Arrays.copyOf(new Object[]{month, year}, 2));
            this.commentDetailViewBinding.commentDateText.setText(format);
            this.commentDetailViewBinding.commentDateText.setVisibility(View.VISIBLE);
            dateUnit = Unit.INSTANCE;
        }
        if (dateUnit == null) {
            this.commentDetailViewBinding.commentDateText.setVisibility(View.INVISIBLE);
        }
        HotelCommentItemBinding hotelCommentItemBinding = this.commentDetailViewBinding;
        TextView textView = hotelCommentItemBinding.hotelCommentProviderText;
        // The provider name is capitalized and put into the localized resource text. This line is
        // set on every bind, whatever the other fields hold.
        String resourceText = FlightTextUtils.getLocalizedHtml("hotel_detail_comment_resource_text");
        Intrinsics.checkNotNullExpressionValue(resourceText, "getString(...)");
        String capitalizeWords = FlightTextUtils.capitalizeWords(hotelCommentDetailResponse.getProvider());
        String format2 = String.format(resourceText, Arrays.copyOf(new Object[]{capitalizeWords}, 1));
        textView.setText(format2);
        Unit contentUnit = null;
        List<HotelCommentContentsResponseModel> contents = hotelCommentDetailResponse.getContents();
        // An empty contents list is treated like null, so the text view is hidden rather than
        // shown empty.
        if (contents != null && contents.isEmpty()) {
            contents = null;
        }
        // The listener is cleared first so a recycled row that last showed a Google review does
        // not keep an old click target.
        this.commentDetailViewBinding.commentInfoLay.setOnClickListener(null);
        if (contents != null) {
            String provider = hotelCommentDetailResponse.getProvider();
            // The provider is lower-cased with the default locale before it is compared with the
            // constant. A null provider never matches and goes to the else branch.
            if (Intrinsics.areEqual(provider != null ? provider.toLowerCase(Locale.getDefault()) : null, HotelConstants.HOTEL_COMMENT_PROVIDER_GOOGLE)) {
                // contents has at least one element here, so get(0) stays in range. Only the first
                // content is shown.
                this.commentDetailViewBinding.hotelNeutralComment.setText(contents.get(0).getContent());
                if (this.showInfoIcon) {
                    this.commentDetailViewBinding.hotelCommentInfoButton.setVisibility(View.VISIBLE);
                    this.commentDetailViewBinding.commentInfoLay.setOnClickListener(new ViewActionListener(this, 14, hotelCommentDetailResponse));
                }
            } else {
                this.commentDetailViewBinding.hotelCommentInfoButton.setVisibility(View.GONE);
                // Contents are read again from the response. The first and second entries are
                // joined with a blank line, missing ones become empty strings, and later entries
                // are ignored, so a single entry "Good" gives "Good\n\n".
                List allContents = hotelCommentDetailResponse.getContents();
                if (allContents == null) {
                    allContents = EmptyList.INSTANCE;
                }
                String secondContent = "";
                HotelCommentContentsResponseModel firstContentModel = (HotelCommentContentsResponseModel) CollectionsKt.getOrNull(allContents, 0);
                String content = firstContentModel != null ? firstContentModel.getContent() : null;
                if (content == null) {
                    content = "";
                }
                HotelCommentContentsResponseModel secondContentModel = (HotelCommentContentsResponseModel) CollectionsKt.getOrNull(allContents, 1);
                if (secondContentModel != null) {
                    String content2 = secondContentModel.getContent();
                    if (content2 != null) {
                        secondContent = content2;
                    }
                }
                this.commentDetailViewBinding.hotelNeutralComment.setText(content + "\n\n" + secondContent);
            }
            this.commentDetailViewBinding.hotelNeutralComment.setVisibility(View.VISIBLE);
            contentUnit = Unit.INSTANCE;
        }
        // Without usable contents the review text view is removed from the layout.
        if (contentUnit == null) {
            this.commentDetailViewBinding.hotelNeutralComment.setVisibility(View.GONE);
        }
    }
}
