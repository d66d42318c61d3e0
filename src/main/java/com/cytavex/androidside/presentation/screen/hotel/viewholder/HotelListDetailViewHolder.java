/*
 * Fills one hotel search result card from a response model and reports taps on the card to an
 * optional listener. The card shows the name, image, location, quota warning, badges, star and
 * score ratings, comment count, prices and restriction notes. bind reads the first offer
 * throughout and sets each toggled view both visible and gone in its two branches, since the
 * holder is reused for other hotels. The handicap loop runs last because it overrides the price,
 * discount and per-night visibility set earlier. Facility lookups and the child count come from
 * the session of the hosting activity.
 */
package com.cytavex.androidside.presentation.screen.hotel.viewholder;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelFacilities;
import com.cytavex.androidside.domain.model.hotel.HotelOffersHandicap;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedLocations;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import shared.app.core.presentation.screen.hotel.adapter.HotelListAdapter;
import app.hotel.filter2.HotelConstants;
import app.currency2.ImageLoader;
import app.currency2.CurrencyFormatter;
import util.HotelUtils;
import util.StringResources;

public class HotelListDetailViewHolder extends BaseViewHolder<HotelSearchHotelResponseModel> {

    @BindView(R.id.hotel_point_badge)
    public CytavexTextView hotelPoint;

    @BindView(R.id.restriction_title_text)
    public CytavexTextView restRictionTitleText;

    @BindView(R.id.restriction_title_second_text)
    public CytavexTextView restRictionTitleSecondText;

    @BindView(R.id.item_hotel_price_layout)
    public LinearLayout priceLayout;

    @BindView(R.id.hotel_rating_layout)
    public LinearLayout ratingLayout;

    @BindView(R.id.hotel_reservation_price_container)
    public LinearLayout priceContainer;

    @BindView(R.id.hotel_star_rating)
    public RatingBar hotelStars;

    @BindView(R.id.hotel_discount_text)
    public CytavexTextView discountText;

    @BindView(R.id.hotel_discount_layout)
    public LinearLayout discountLayout;

    @BindView(R.id.hotel_name_text)
    public CytavexTextView hotelName;

    @BindView(R.id.hotel_location_detail)
    public CytavexTextView hotelLocation;

    @BindView(R.id.hotel_image_container)
    public CytavexImageView hotelImage;

    @BindView(R.id.fake_amount_price)
    public CytavexTextView fakePrice;

    @BindView(R.id.booking_price)
    public CytavexTextView bookingPrice;

    @BindView(R.id.hotel_rating_tag_textView)
    public CytavexTextView hotelRatingText;

    @BindView(R.id.hotel_comment_count)
    public CytavexTextView hotelCommentText;

    @BindView(R.id.hotel_badge)
    public LinearLayout hotelBadge;

    @BindView(R.id.number_of_overnight_stays)
    public CytavexTextView overnightStay;

    @BindView(R.id.hotel_refundable_badge)
    public LinearLayout hotelRefundableBadge;

    @BindView(R.id.price_per_night_text)
    public CytavexTextView perNightPrice;

    @BindView(R.id.list_card)
    public MaterialCardView hotelItem;

    @BindView(R.id.hotel_badge_textView)
    public CytavexTextView hotelBadgeTextview;

    @BindView(R.id.hotel_pay_later_item_layout)
    public LinearLayout hotelNoPrePayment;

    @BindView(R.id.hotel_first_facilities_badge_container)
    public LinearLayout firstFacilitiesLayout;

    @BindView(R.id.hotel_first_facilities_imageView)
    public CytavexImageView firstFacilitiesIcon;

    @BindView(R.id.hotel_first_facilities_textView)
    public CytavexTextView firstFacilitiesText;

    @BindView(R.id.hotel_board_item_layout)
    public LinearLayout boardTypeLayout;

    @BindView(R.id.hotel_board_item_textView)
    public CytavexTextView boardItemText;

    @BindView(R.id.hotel_detail_quota_info)
    public CytavexTextView hotelQuotaWarning;

    /**
     * Optional, and checked at tap time, so a null listener makes card taps do nothing.
     */
    public HotelListAdapter.OnListItemClickListener onListItemClickListener;

    /**
     * Cast from the item view's context, so the card must be inflated with a CytavexActivity
     * context or the cast throws. bind uses it for drawables, strings, the session's rooms and the
     * facility list.
     */
    public CytavexActivity activity;

    public HotelListDetailViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        activity = (CytavexActivity) itemView.getContext();
    }

    /**
     * Reads data.offers.get(0) and its price many times, so offers must be non-null and non-empty
     * and the first offer's price non-null.
     */
    @SuppressLint("")
    @Override
    public void bind(HotelSearchHotelResponseModel data) {

        // The lambda captures this model, so a recycled card reports the hotel it was bound to
        // last.
        hotelItem.setOnClickListener(view -> {
            if (onListItemClickListener != null) {
                onListItemClickListener.onListItemClick(data);
            }
        });

        hotelName.setText(data.name);

        // A null or empty URL sets the placeholder explicitly, so a reused card does not keep the
        // previous hotel's image.
        if (data.photoUrl != null && !data.photoUrl.isEmpty()) {
            ImageLoader.load(hotelImage, data.photoUrl);
        } else {
            hotelImage.setImageResource(R.drawable.hotel_list_placeholder);
        }

        // The last level 4 entry wins and is joined to the city name, so city "X" with entry "Y"
        // gives "X, Y". With no such entry the text is empty. data.city must be non-null when a
        // level 4 entry exists.
        String location = "";
        if (data.geoBasedLocations != null && !data.geoBasedLocations.isEmpty()) {
            for (HotelSearchAvabilityGeoBasedLocations geoBasedLocation : data.geoBasedLocations) {
                if (geoBasedLocation.getLevel() == 4) {
                    location = data.city.name + ", " + geoBasedLocation.getName();
                }
            }
        }
        hotelLocation.setText(location);

        // Quota 5 fills the quota format with 5, quota 1 uses the last-room text, and 0 or less
        // hides the warning.
        if (data.quota > 0) {
            hotelQuotaWarning.setVisibility(View.VISIBLE);
            if (data.quota > 1) {
                hotelQuotaWarning.setText(String.format(StringResources.getString("hotel_list_quota_info"), data.quota));
            } else {
                hotelQuotaWarning.setText(StringResources.getString("hotel_list_last_quota_info"));
            }
        } else {
            hotelQuotaWarning.setVisibility(View.GONE);
        }

        if (data.offers.get(0).isRefundable) {
            hotelRefundableBadge.setVisibility(View.VISIBLE);
        } else {
            hotelRefundableBadge.setVisibility(View.GONE);
        }

        // Records whether the first payment option has type 6. The facility badge below reads this
        // flag.
        boolean isNoPayment = false;
        if (data.paymentOptions != null && !data.paymentOptions.isEmpty()) {
            if (data.paymentOptions.get(0).paymentType == 6) {
                hotelNoPrePayment.setVisibility(View.VISIBLE);
                isNoPayment = true;
            } else {
                hotelNoPrePayment.setVisibility(View.GONE);
            }
        } else {
            hotelNoPrePayment.setVisibility(View.GONE);
        }

        // Shows the first offer's board name only when it has a board item.
        if (data.offers.get(0).boardItem != null) {
            boardTypeLayout.setVisibility(View.VISIBLE);
            boardItemText.setText(data.offers.get(0).boardItem.name);
        } else {
            boardTypeLayout.setVisibility(View.GONE);
        }

        // When both the refundable and the no-prepayment badges are shown, the facility badge is
        // hidden. Otherwise only the first facility id is looked up.
        if (data.offers.get(0).isRefundable && isNoPayment) {
            firstFacilitiesLayout.setVisibility(View.GONE);
        } else {
            if (data.facilityIds != null && !data.facilityIds.isEmpty()) {
                firstFacilitiesLayout.setVisibility(View.VISIBLE);

                HotelFacilities item = findFacilitiesById(data.facilityIds.get(0));
                if (item != null) {
                    ImageLoader.load(firstFacilitiesIcon, R.color.bannerBgGray, item.getIcon());
                    firstFacilitiesText.setText(item.getName());
                }
            } else {
                firstFacilitiesLayout.setVisibility(View.GONE);
            }
        }

        // data.stars must be non-null. A value of 3.0 shows three stars, while 2.0 or less hides
        // the bar.
        Float averageStars = data.stars.floatValue();
        if (data.stars > 2.0) {
            hotelStars.setVisibility(View.VISIBLE);
            hotelStars.setRating(averageStars);
        } else {
            hotelStars.setVisibility(View.GONE);
        }

        // Only scores above 6.0 show the rating block. A score of 6.5 gets the yellow background
        // and 7.0 or more the green one, both with the same number format.
        if (data.averageScore != 0.0 && data.averageScore > 6.0) {
            ratingLayout.setVisibility(View.VISIBLE);
            hotelRatingText.setText(data.averageScoreText);
            if (data.averageScore < 7.0) {
                hotelPoint.setText(String.format(HotelConstants.HOTEL_RATING_FORMATTER, data.averageScore));
                hotelPoint.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.background_hotel_rating_yellow));
            } else {
                hotelPoint.setText(String.format(HotelConstants.HOTEL_RATING_FORMATTER, data.averageScore));
                hotelPoint.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.background_hotel_rating_green));
            }
        } else {
            ratingLayout.setVisibility(View.GONE);
        }

        // Three or more comments show the link text with the count substituted, for example 12.
        // Fewer comments hide it.
        if (data.commentCount >= 3) {
            hotelCommentText.setVisibility(View.VISIBLE);

            Spanned spanned = Html.fromHtml(String.format(StringResources.getString("title_see_all_comment"),
                    String.valueOf(data.commentCount)));
            hotelCommentText.setText(spanned);
        } else {
            hotelCommentText.setVisibility(View.GONE);
        }


        // A discount of 15.7 is cut to 15 by intValue before formatting. A null or zero discount
        // hides the layout.
        if (data.offers.get(0).price.discount != null && data.offers.get(0).price.discount > 0.0) {
            discountLayout.setVisibility(View.VISIBLE);
            Spanned spanned = Html.fromHtml(String.format(StringResources.getString("hotel_discount_text_label"),
                    String.valueOf(data.offers.get(0).price.discount.intValue())));
            // Concatenation takes the text of the Spanned, so the label appears after a leading
            // percent sign.
            discountText.setText("%" + spanned);
        } else {
            discountLayout.setVisibility(View.GONE);
        }

        if (data.badges != null && !data.badges.isEmpty()) {
            hotelBadge.setVisibility(View.VISIBLE);
            hotelBadgeTextview.setText(data.badges.get(0).name);
        } else {
            hotelBadge.setVisibility(View.GONE);
        }

        // Always shown, and it uses the model's night count, while the per-night price below
        // divides by the first offer's night count.
        Spanned spanned = Html.fromHtml(String.format(StringResources.getString("number_of_night_title"), String.valueOf(data.night)));
        overnightStay.setText(spanned);

        // The old price shows only when fakeAmount is positive and above amount, for example 1200
        // against 1000. It is struck through by adding the flag to the existing paint flags.
        if (data.offers.get(0).price.fakeAmount > 0.0 &&
                ((data.offers.get(0).price.fakeAmount - data.offers.get(0).price.amount) > 0.0)) {
            fakePrice.setVisibility(View.VISIBLE);
            fakePrice.setText(CurrencyFormatter.formatCurrentPrice(data.offers.get(0).price.fakeAmount));
            fakePrice.setPaintFlags(fakePrice.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            fakePrice.setVisibility(View.GONE);
        }

        bookingPrice.setText(CurrencyFormatter.formatCurrentPrice(data.offers.get(0).price.amount));


        // For more than one night the per-night price is amount divided by the offer's nights in
        // double arithmetic, so 1000 over 4 nights formats 250.0. One night or fewer hides it.
        if (data.offers.get(0).night > 1) {
            perNightPrice.setVisibility(View.VISIBLE);
            Spanned spanned3 = Html.fromHtml(String.format(activity.getString(R.string.price_per_night_title,
                    CurrencyFormatter.formatCurrentPrice(Double.valueOf((double) data.offers.get(0).price.amount / (double) data.offers.get(0).night)))));
            perNightPrice.setText(spanned3);
        } else {
            perNightPrice.setVisibility(View.GONE);
        }

        // Resets to the unrestricted layout before the loop so a recycled card drops the last
        // hotel's restriction. The loop only hides price views, so it must stay after the discount
        // and per-night blocks it overrides.
        priceContainer.setVisibility(View.VISIBLE);
        restRictionTitleText.setVisibility(View.GONE);
        restRictionTitleSecondText.setVisibility(View.GONE);
        // Applies the first offer's handicaps in list order, and later entries add to what earlier
        // ones hid. Null entries are skipped, and the handicaps list itself must be non-null.
        for (HotelOffersHandicap handicap : data.offers.get(0).handicaps) {
            if (handicap != null) {
                // Type 1 applies only when the session's rooms hold at least one child. It hides
                // the price, discount and per-night views and shows the second restriction text.
                if (handicap.type == 1 &&
                        HotelUtils.getChildCount(activity.session.passengerRoomModelList) > 0) {
                    priceContainer.setVisibility(View.GONE);
                    discountLayout.setVisibility(View.GONE);
                    restRictionTitleSecondText.setVisibility(View.VISIBLE);
                    perNightPrice.setVisibility(View.GONE);
                    restRictionTitleSecondText.setText(StringResources.getString("title_guest_with_children"));
                } else if (handicap.type == 3 &&
                        (data.offers.get(0).night < Integer.parseInt(handicap.getValue()))) {
                    // Reached for type 3 when the offer's nights are below the handicap value, for
                    // example value "3" with 2 nights. The value must parse as an integer or
                    // parseInt throws. This branch hides the price and discount and shows the
                    // value in the first restriction text.
                    priceContainer.setVisibility(View.GONE);
                    discountLayout.setVisibility(View.GONE);
                    restRictionTitleText.setVisibility(View.VISIBLE);
                    Spanned spanned2 = Html.fromHtml(String.format(StringResources.getString("title_time_restriction"),
                            String.valueOf(handicap.getValue())));
                    restRictionTitleText.setText(spanned2);
                } else if (handicap.type == 1 &&
                        HotelUtils.getChildCount(activity.session.passengerRoomModelList) > 0 &&
                        handicap.type == 3 &&
                        (data.offers.get(0).night < Integer.parseInt(handicap.getValue()))) {
                    priceContainer.setVisibility(View.GONE);
                    discountLayout.setVisibility(View.GONE);
                    restRictionTitleText.setVisibility(View.VISIBLE);
                    restRictionTitleSecondText.setVisibility(View.VISIBLE);
                    perNightPrice.setVisibility(View.GONE);
                    Spanned spanned2 = Html.fromHtml(String.format(StringResources.getString("title_time_restriction"),
                            String.valueOf(handicap.getValue())));
                    restRictionTitleText.setText(spanned2);
                    restRictionTitleText.setText(StringResources.getString("title_guest_with_children"));
                }
            }
        }
    }

    /**
     * Scans the session's facility list in order and returns the first entry with the id, or null
     * when none matches. The list must be non-null.
     */
    public HotelFacilities findFacilitiesById(int id) {
        for (HotelFacilities item : activity.session.hotelFacilities) {
            if (item.getId() == id) {
                return item;
            }
        }

        return null;
    }
}
