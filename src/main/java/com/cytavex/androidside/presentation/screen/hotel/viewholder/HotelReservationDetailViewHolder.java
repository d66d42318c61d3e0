/*
 * Fills one hotel search result card from a HotelSearchHotelResponseModel and takes nearly all
 * price, restriction and feature data from the first entry in item.offers. bind runs top to
 * bottom: it resets the price and restriction views, then walks the offer's handicaps to decide
 * whether the price or a restriction message is shown. After that it wires the card click, then
 * sets the badge, comment count, discount, location, three feature slots, photo, stars, score,
 * prices and night count. Both bind and findFacilitiesById read activity.session, so activity must
 * be assigned before the first bind; the listener is read only when the card is tapped.
 */
package com.cytavex.androidside.presentation.screen.hotel.viewholder;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.BindView;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelFacilities;
import com.cytavex.androidside.domain.model.hotel.HotelOffersHandicap;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedLocations;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityOffersResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import common.helper.shared.util.PriceTextSetter;
import app.bus.BaseViewHolder;
import app.core.main.ui.screen.hotel.list.HotelListItemClick;
import app.hotel.filter2.HotelConstants;
import app.currency2.ImageLoader;
import app.currency2.CurrencyFormatter;
import app.currency2.TextFormatter;
import util.StringResources;

public class HotelReservationDetailViewHolder extends BaseViewHolder<HotelSearchHotelResponseModel> {


    @BindView(R.id.list_card)
    public MaterialCardView listCard;
    /**
     * bind writes the offer's current price.amount into this view, while amountText below receives
     * the fakeAmount, struck through.
     */
    @BindView(R.id.price_without_discount_text)
    public CytavexTextView fakeAmountText;
    @BindView(R.id.examine_total_comment_text_hotel_detail)
    public CytavexTextView totalCommentNumberText;
    @BindView(R.id.total_price_text)
    public CytavexTextView amountText;
    @BindView(R.id.number_of_day_text)
    public CytavexTextView numberOfNightText;
    @BindView(R.id.price_per_night_text)
    public CytavexTextView pricePerNightText;
    @BindView(R.id.select_room_button)
    public LinearLayout selectRoomButton;
    @BindView(R.id.rating_hotel_detail)
    public CytavexTextView ratingHotelDetail;
    @BindView(R.id.rating_text_hotel_detail)
    public CytavexTextView ratingTextHotelDetail;


    @BindView(R.id.star_rating_hotel_detail)
    public RatingBar starHotelRatingBar;


    @BindView(R.id.icon_room_selection_feature_first)
    public CytavexImageView featureFirst;

    @BindView(R.id.icon_room_selection_feature_second)
    public CytavexImageView featureSecond;

    @BindView(R.id.icon_room_selection_feature_third)
    public CytavexImageView featureThird;

    @BindView(R.id.title_room_selection_feature_first)
    public CytavexTextView titleFirst;
    @BindView(R.id.title_room_selection_feature_second)
    public CytavexTextView titleSecond;
    @BindView(R.id.title_room_selection_feature_third)
    public CytavexTextView titleThird;

    @BindView(R.id.discount_container)
    public LinearLayout discountContainer;
    @BindView(R.id.discount_text)
    public CytavexTextView discountText;


    @BindView(R.id.hotel_reservation_price_container)
    public LinearLayout priceContainer;

    @BindView(R.id.restriction_container_layout)
    public LinearLayout containerRestriction;

    @BindView(R.id.restriction_title_text)
    public CytavexTextView restRictionTitleText;

    @BindView(R.id.restriction_title_second_text)
    public CytavexTextView restRictionTitleSecondText;

    @BindView(R.id.location_name_hotel_detail)
    public CytavexTextView locationName;

    @BindView(R.id.hotel_name_text)
    public CytavexTextView hotelNameText;

    @BindView(R.id.hotel_image_container)
    public CytavexImageView imageContainer;

    @BindView(R.id.hotel_campaign_label)
    public CytavexTextView campaignLabel;


    /**
     * Supplies session state: passengerRoomModelList for the children check and hotelFacilities
     * for the facility lookup. bind throws NullPointerException if this is still null.
     */
    public CytavexActivity activity;


    /**
     * Optional. It is checked for null inside the click handler on each tap, so it can be set or
     * replaced after bind.
     */
    public HotelListItemClick.Listener onListItemClickListener;


    /**
     * Preconditions: item.offers holds at least one element, item.stars and the offer's
     * price.discount are non-null, and activity is set. Each of these is dereferenced or unboxed
     * without a check.
     */
    @Override
    @SuppressLint("StringFormatInvalid")
    public void bind(final HotelSearchHotelResponseModel item) {

        // Every offer-dependent value below comes from this first offer; an empty offers list
        // throws IndexOutOfBoundsException here.
        final HotelSearchAvabilityOffersResponseModel avabilityOffersResponseModel = item.offers.get(0);

        hotelNameText.setText(item.name);

        // Defaults are restored before the loop so that a card which showed a restriction for a
        // previous item goes back to showing its price when the new item has no matching handicap.
        priceContainer.setVisibility(View.VISIBLE);
        containerRestriction.setVisibility(View.GONE);
        restRictionTitleText.setVisibility(View.GONE);
        restRictionTitleSecondText.setVisibility(View.GONE);
        pricePerNightText.setVisibility(View.VISIBLE);
        // Each matching handicap only hides the price and reveals restriction text; none restores
        // the defaults, so one match is enough for the whole card. Null entries are skipped.
        for (HotelOffersHandicap handicap : avabilityOffersResponseModel.handicaps) {
            if (handicap == null) {
                continue;
            }

            // Type 1 applies only when the session's rooms hold at least one child (totalChildren
            // > 0). The per-night label becomes INVISIBLE rather than GONE, so it keeps its space
            // in the layout.
            if (handicap.type == 1 && TextFormatter.totalChildren(activity.session.passengerRoomModelList) > 0) {
                priceContainer.setVisibility(View.GONE);
                containerRestriction.setVisibility(View.VISIBLE);
                restRictionTitleSecondText.setVisibility(View.VISIBLE);
                pricePerNightText.setVisibility(View.INVISIBLE);

                restRictionTitleSecondText.setText(StringResources.getString("title_guest_with_children"));


            } else if (handicap.type == 3 && avabilityOffersResponseModel.night < Integer.parseInt(handicap.getValue())) {
                // Reached for type 3 when the offer's night count is below the handicap value. For
                // example, value "3" with night 2 gives 2 < 3, so the price is hidden and the
                // message names 3. parseInt throws NumberFormatException if the value is not an
                // integer string.
                priceContainer.setVisibility(View.GONE);
                containerRestriction.setVisibility(View.VISIBLE);
                restRictionTitleText.setVisibility(View.VISIBLE);

                // The resource string is used as a format pattern with the value as its argument,
                // and the result is parsed as HTML so markup in the text renders as styling.
                Spanned message = Html.fromHtml(String.format(StringResources.getString("title_time_restriction"), String.valueOf(handicap.getValue())));

                restRictionTitleText.setText(message);


            } else if (handicap.type == 1 && TextFormatter.totalChildren(activity.session.passengerRoomModelList) > 0 && handicap.type == 3 && avabilityOffersResponseModel.night < Integer.parseInt(handicap.getValue())) {
                priceContainer.setVisibility(View.GONE);
                containerRestriction.setVisibility(View.VISIBLE);
                restRictionTitleText.setVisibility(View.VISIBLE);
                restRictionTitleSecondText.setVisibility(View.VISIBLE);
                pricePerNightText.setVisibility(View.INVISIBLE);

                Spanned message = Html.fromHtml(String.format(StringResources.getString("title_time_restriction"), String.valueOf(handicap.getValue())));

                restRictionTitleText.setText(message);
                restRictionTitleText.setText(StringResources.getString("title_guest_with_children"));


            }
        }


        // Each bind replaces the card's click listener, and the lambda captures this bind's item,
        // so a tap reports the item most recently bound to this card.
        listCard.setOnClickListener(v -> {
            if (onListItemClickListener != null) {
                onListItemClickListener.onItemClick(item);

            }
        });

        // Only the first badge's name is shown; a null or empty list hides the label.
        if (item.badges != null && !item.badges.isEmpty()) {

            campaignLabel.setText(item.badges.get(0).name);
            campaignLabel.setVisibility(View.VISIBLE);
        } else {
            campaignLabel.setVisibility(View.GONE);
        }


        // A count of zero or less hides the text; otherwise the count is inserted into the HTML
        // format string.
        if (item.commentCount > 0) {
            totalCommentNumberText.setVisibility(View.VISIBLE);

            Spanned commentMessage = Html.fromHtml(String.format(StringResources.getString("title_see_all_comment"), String.valueOf(item.commentCount)));

            totalCommentNumberText.setText(commentMessage);

        } else {
            totalCommentNumberText.setVisibility(View.GONE);
        }




        // discount is unboxed for the comparison, and the label shows its intValue(), so a
        // fractional discount such as 15.7 reads as 15.
        if (avabilityOffersResponseModel.price.discount > 0) {

            discountContainer.setVisibility(View.VISIBLE);
            String discountMessage = String.format(StringResources.getString("hotel_discount_text_label"), String.valueOf(avabilityOffersResponseModel.price.discount.intValue()));

            discountText.setText(PriceTextSetter.create("").append(discountMessage).toString());
        } else {
            discountContainer.setVisibility(View.GONE);
        }


        // Stays empty unless a level-4 location exists. The loop does not break, so with several
        // level-4 entries the last one is used, giving "<city name>, <location name>".
        String locationNameText = "";
        if (item.geoBasedLocations != null && !item.geoBasedLocations.isEmpty()) {


            for (HotelSearchAvabilityGeoBasedLocations locations : item.geoBasedLocations) {
                if (locations.getLevel() == 4) {
                    locationNameText = item.city.name + ", " + locations.getName();
                }
            }

        }
        locationName.setText(locationNameText);


        // A refundable offer puts free cancellation in slot one, the board item in slot two and
        // the first facility in slot three. A non-refundable offer moves the board item to slot
        // one and fills slots two and three from the first two facility ids.
        if (avabilityOffersResponseModel.isRefundable) {

            featureFirst.setVisibility(View.VISIBLE);
            titleFirst.setVisibility(View.VISIBLE);

            featureFirst.setImageResource(R.drawable.ic_free_cancellation);
            titleFirst.setText(StringResources.getString("hotel_free_cancellation_badge"));

            featureSecond.setImageResource(R.drawable.ic_breakfast);
            titleSecond.setText(avabilityOffersResponseModel.boardItem.name);


            // When the first facility id is not found in the session list, slot three's icon and
            // title are not written during this bind.
            if (item.facilityIds != null && !item.facilityIds.isEmpty()) {

                HotelFacilities facilities = findFacilitiesById(item.facilityIds.get(0));

                if (facilities != null) {

                    ImageLoader.loadImage(featureThird, facilities.getIcon());
                    titleThird.setText(facilities.getName());

                }

            }


        } else {

            featureFirst.setImageResource(R.drawable.ic_breakfast);
            titleFirst.setText(avabilityOffersResponseModel.boardItem.name);

            if (item.facilityIds != null && !item.facilityIds.isEmpty()) {

                HotelFacilities facilities = findFacilitiesById(item.facilityIds.get(0));

                if (facilities != null) {

                    ImageLoader.loadImage(featureSecond, facilities.getIcon());
                    titleSecond.setText(facilities.getName());

                }

                // The second facility is looked up only when at least two ids exist, so get(1)
                // stays in range.
                if (item.facilityIds.size() > 1) {

                    HotelFacilities facilitiesSecond = findFacilitiesById(item.facilityIds.get(1));

                    if (facilitiesSecond != null) {

                        ImageLoader.loadImage(featureThird, facilitiesSecond.getIcon());
                        titleThird.setText(facilitiesSecond.getName());

                    }


                }

            }
        }


        ImageLoader.loadImage(imageContainer, item.photoUrl);


        // Converted once for the RatingBar. Values of 2 or below hide the bar, so 3.0 shows three
        // stars while 2.0 shows none.
        float rating = (float) item.stars.doubleValue();

        if (item.stars > 2) {
            starHotelRatingBar.setVisibility(View.VISIBLE);
            starHotelRatingBar.setRating(rating);
        } else {
            starHotelRatingBar.setVisibility(View.GONE);
        }

        // A score of exactly zero hides both views. Otherwise the score is formatted with
        // HOTEL_RATING_FORMATTER and given a text label from getScoreLabel.
        if (item.averageScore != 0) {
            ratingHotelDetail.setVisibility(View.VISIBLE);
            ratingTextHotelDetail.setVisibility(View.VISIBLE);
            ratingHotelDetail.setText(String.format(HotelConstants.HOTEL_RATING_FORMATTER, item.averageScore));
            ratingTextHotelDetail.setText(TextFormatter.getScoreLabel(item.averageScore, null));

        } else {
            ratingHotelDetail.setVisibility(View.GONE);
            ratingTextHotelDetail.setVisibility(View.GONE);
        }


        // This view always receives the offer's amount. The fakeAmount is shown only when the
        // discount is positive, and it is struck through.
        fakeAmountText.setText(CurrencyFormatter.formatCurrentPrice(avabilityOffersResponseModel.price.amount));

        if (avabilityOffersResponseModel.price.discount > 0) {
            amountText.setVisibility(View.VISIBLE);

            amountText.setText(CurrencyFormatter.formatCurrentPrice(avabilityOffersResponseModel.price.fakeAmount));

            // The strike flag is OR-ed into the existing flags, so repeated binds leave it set
            // rather than toggling it.
            amountText.setPaintFlags(amountText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            amountText.setVisibility(View.GONE);
        }


        // Uses item.night from the hotel model, not the offer's night used in the restriction
        // check above.
        Spanned message = Html.fromHtml(String.format(StringResources.getString("number_of_night_title"), String.valueOf(item.night)));

        numberOfNightText.setText(message);


        int night = avabilityOffersResponseModel.night;


    }

    /**
     * Scans the session's facility list in order and returns the first entry whose id equals id,
     * or null when none does. It requires activity and its session to be set.
     */
    public HotelFacilities findFacilitiesById(int id) {
        for (HotelFacilities model : activity.session.hotelFacilities) {
            if (model.getId() == id)
                return model;
        }

        return null;
    }

    protected HotelReservationDetailViewHolder() {
        super(null);
    }
}
