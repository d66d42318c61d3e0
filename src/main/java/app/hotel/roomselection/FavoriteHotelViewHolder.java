/*
 * Fills a hotel card from a FavoriteProductModel and forwards the card's clicks to callbacks
 * supplied by the owner. bind must run first: it stores the model, sets the disabled or normal
 * look, stars, score, comment count, location line, prices, favourite state and image, and
 * attaches listeners for the favourite button and the card. toggleFavorite and onItemClick pass
 * the model on to the removeProduct and selectItem callbacks. setFavorite later changes the button
 * and the stored model together, and returns null if bind has never run.
 */
package app.hotel.roomselection;

import kotlin.jvm.internal.Intrinsics;

import app.bus.BaseViewHolder;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;
import app.currency2.TextFormatter;
import app.callback.ArgumentConsumer;
import app.hotel.filter2.HotelLocationLevel;
import app.binding.HotelCardBinding;
import app.settings.RemoteConfigKeys;
import app.ui.filter.ViewHelpersKt;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.domain.model.hotel.AverageScoreModel;
import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedLocations;
import com.cytavex.androidside.presentation.widget.CytavexTextView;


import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FavoriteHotelViewHolder extends BaseViewHolder {
    private FavoriteProductModel favoriteProductModel;
    private final Function1 lastFavSelectedHolder;
    private final kotlin.jvm.functions.Function2 removeProduct;
    private final Function1 selectItem;
    private final HotelCardBinding viewBinding;

    /**
     * selectItem and removeProduct are checked for null here, but the ArgumentConsumer is stored
     * without a check and is called in toggleFavorite.
     */
    public FavoriteHotelViewHolder(HotelCardBinding hotelCardBinding, Function1 function1, kotlin.jvm.functions.Function2 function2, ArgumentConsumer argumentConsumer) {
        super(hotelCardBinding.getRootView());
        Intrinsics.checkNotNullParameter(function1, "selectItem");
        Intrinsics.checkNotNullParameter(function2, "removeProduct");
        this.viewBinding = hotelCardBinding;
        this.selectItem = function1;
        this.removeProduct = function2;
        this.lastFavSelectedHolder = argumentConsumer;
    }

    /**
     * The holder is reported through lastFavSelectedHolder before removeProduct runs, so the owner
     * knows which row to update. removeProduct receives the opposite of the button's current
     * checked state: a checked button sends false and an unchecked one sends true.
     */
    public static void toggleFavorite(FavoriteHotelViewHolder favoriteHotelViewHolder, FavoriteProductModel favoriteProductModel) {
        Intrinsics.checkNotNullParameter(favoriteProductModel, "$model");
        favoriteHotelViewHolder.lastFavSelectedHolder.invoke(favoriteHotelViewHolder);
        favoriteHotelViewHolder.removeProduct.invoke(favoriteProductModel, Boolean.valueOf(true ^ favoriteHotelViewHolder.viewBinding.favButton.getChecked()));
    }

    public static void onItemClick(FavoriteHotelViewHolder favoriteHotelViewHolder, FavoriteProductModel favoriteProductModel) {
        Intrinsics.checkNotNullParameter(favoriteProductModel, "$model");
        favoriteHotelViewHolder.selectItem.invoke(favoriteProductModel);
    }

    @Override
    public final void bind(Object obj) {
        // The model is kept so that setFavorite can later change the favourite flag of the item
        // this row shows.
        FavoriteProductModel model = (FavoriteProductModel) obj;
        Intrinsics.checkNotNullParameter(model, "model");
        favoriteProductModel = model;
        MaterialCardView listCard = this.viewBinding.listCard;
        boolean disableHotel = model.isDisableHotel();
        int hiddenVisibility = View.GONE;
        String backgroundColor;
        // A disabled hotel shows the disabled text in place of both price areas and gets a
        // different card background from the plain one.
        if (disableHotel) {
            this.viewBinding.disableHotelText.setVisibility(View.VISIBLE);
            this.viewBinding.pricePerNightText.setVisibility(View.GONE);
            this.viewBinding.hotelReservationPriceContainer.setVisibility(View.GONE);
            backgroundColor = "#FEF7E7";
        } else {
            this.viewBinding.disableHotelText.setVisibility(View.GONE);
            this.viewBinding.pricePerNightText.setVisibility(View.VISIBLE);
            this.viewBinding.hotelReservationPriceContainer.setVisibility(View.VISIBLE);
            backgroundColor = "#ffffff";
        }
        listCard.setCardBackgroundColor(Color.parseColor(backgroundColor));
        this.viewBinding.hotelNameText.setText(model.getName());
        Number stars = model.getStars();
        Number nightCount = null;
        Unit starsShown;
        // Stars are shown only above 2.0, so 3 stars are displayed and 2 are hidden. The rating
        // value is still set when the view is hidden. A null star count also hides the view.
        if (stars != null) {
            double doubleValue = stars.doubleValue();
            this.viewBinding.starRating.setVisibility(doubleValue > 2.0 ? View.VISIBLE : View.GONE);
            this.viewBinding.starRating.setRating((float) doubleValue);
            starsShown = Unit.INSTANCE;
        } else {
            starsShown = null;
        }
        if (starsShown == null) {
            this.viewBinding.starRating.setVisibility(View.GONE);
        }
        CytavexTextView ratingHotelValue = this.viewBinding.ratingHotelValue;
        String color = model.getAverageScoreModel().getColor();
        Context context = ratingHotelValue.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The score background depends on both the model's colour and the numeric score.
        ImageLoader.applyBackground(ratingHotelValue, TextFormatter.getScoreBackground(color, context, (double) model.getAverageScoreModel().getValue()));
        View comment = this.viewBinding.comment;
        int commentVisibility;
        // The comment count is shown only when it is positive. A count of zero or less hides the
        // view and leaves its old text in place.
        if (model.getCommentCount() > 0) {
            this.viewBinding.comment.setText(TextFormatter.formatCommentCount(model.getCommentCount()));
            commentVisibility = View.VISIBLE;
        } else {
            commentVisibility = View.GONE;
        }
        comment.setVisibility(commentVisibility);
        TextView locationName = this.viewBinding.locationName;
        List<HotelSearchAvabilityGeoBasedLocations> geoBasedLocations = model.getGeoBasedLocations();
        String locationText;
        if (geoBasedLocations != null) {
            // Only named locations from city level upwards are listed
            ArrayList<HotelSearchAvabilityGeoBasedLocations> filteredLocations = new ArrayList<>();
            // A location is kept only if its level is at least the city level value and its name
            // is not empty.
            for (HotelSearchAvabilityGeoBasedLocations location : geoBasedLocations) {
                if (location.getLevel() >= HotelLocationLevel.CITY.getValue() && location.getName().length() > 0) {
                    filteredLocations.add(location);
                }
            }
            List sortedLocations = CollectionsKt.sortedWith(filteredLocations, new GeoLocationComparator());
            if (sortedLocations != null) {
                // Names are joined with ", " and no prefix or suffix. A limit of -1 means no
                // truncation, so "..." is never added. For example, names A and B give "A, B".
                locationText = CollectionsKt.joinToString((Iterable) sortedLocations, ", ", "", "", -1, "...", LocationNameSelector.INSTANCE);
            } else {
                locationText = "";
            }
        } else {
            locationText = "";
        }
        locationName.setText(locationText);
        View ratingHotelValueView = this.viewBinding.ratingHotelValue;
        int ratingVisibility;
        // A score of exactly 0 hides the score view. Any other value sets both the numeric text
        // and the descriptive text.
        if (model.getAverageScoreModel().getValue() == 0.0F) {
            ratingVisibility = View.GONE;
        } else {
            this.viewBinding.ratingHotelValue.setText(TextFormatter.formatScore(model.getAverageScoreModel().getValue()));
            TextView ratingHotelText = this.viewBinding.ratingHotelText;
            String text = model.getAverageScoreModel().getText();
            AverageScoreModel averageScoreModel = model.getAverageScoreModel();
            ratingHotelText.setText(TextFormatter.getScoreText(averageScoreModel != null ? Double.valueOf(averageScoreModel.getValue())
                    : null, text));
            ratingVisibility = View.VISIBLE;
        }
        ratingHotelValueView.setVisibility(ratingVisibility);
        HotelCardBinding binding = this.viewBinding;
        // The rating layout is visible only when the score and the comment count are both visible.
        // If either is hidden, the layout is gone.
        binding.hotelRatingLayout.setVisibility(binding.ratingHotelValue.getVisibility() == View.VISIBLE
                && this.viewBinding.comment.getVisibility() == View.VISIBLE ? View.VISIBLE : hiddenVisibility);
        // These texts are cleared first so that values from an earlier bind do not stay when this
        // model has no price or no night count.
        this.viewBinding.numberOfDayText.setText("");
        this.viewBinding.pricePerNightText.setText("");
        this.viewBinding.priceWithoutDiscountText.setText("");
        Number totalPrice = model.getTotalPrice();
        if (totalPrice != null) {
            double doubleValue = totalPrice.doubleValue();
            this.viewBinding.priceWithoutDiscountText.setText(CurrencyFormatter.formatCurrentPrice(Double.valueOf(doubleValue)));
            Number night = model.getNight();
            if (night != null) {
                // A night count of 0 leaves nightCount null. The per-night texts are then skipped,
                // which also avoids dividing by zero.
                if (night.intValue() != 0) {
                    nightCount = night;
                }
                if (nightCount != null) {
                    int intValue = nightCount.intValue();
                    CytavexTextView numberOfDayText = this.viewBinding.numberOfDayText;
                    String nightTitleFormat = FlightTextUtils.getString("number_of_night_title");
                    Intrinsics.checkNotNullExpressionValue(nightTitleFormat, "getString(...)");
                    ViewHelpersKt.setFormattedText(new Object[]{intValue}, 1, nightTitleFormat, numberOfDayText);
                    CytavexTextView pricePerNightText = this.viewBinding.pricePerNightText;
                    String pricePerNightFormat = FlightTextUtils.getString("price_per_night_title");
                    Intrinsics.checkNotNullExpressionValue(pricePerNightFormat, "getString(...)");
                    // The per-night price is the total divided by the nights and then rounded by
                    // the formatter. For example, 300 over 3 nights gives 100.
                    ViewHelpersKt.setFormattedText(new Object[]{CurrencyFormatter.formatWithSymbolRounded(doubleValue / intValue)}, 1, pricePerNightFormat, pricePerNightText);
                }
            }
        }
        this.viewBinding.favButton.setChecked(model.getFavAvailable());
        // The last argument tells the listener which action is meant: 0 for the favourite button
        // and 1 for the whole card (see below).
        this.viewBinding.favButton.setOnClickListener(new RoomClickListener(this, model, 0));
        // A null or empty image path falls back to the placeholder URL constant.
        if (model.getImage() != null && model.getImage().length() != 0) {
            ImageLoader.loadImage(this.viewBinding.hotelImageContainer, model.getImage());
        } else {
            ImageLoader.loadImage(this.viewBinding.hotelImageContainer, RemoteConfigKeys.HOTEL_LIST_PLACEHOLDER_URL);
        }
        this.viewBinding.listCard.setOnClickListener(new RoomClickListener(this, model, 1));
    }

    /**
     * The button and the stored model are set to the same value so the row stays consistent on the
     * next bind. The returned model is null if no bind has happened.
     */
    public final FavoriteProductModel setFavorite(boolean isFavorite) {
        this.viewBinding.favButton.setChecked(isFavorite);
        FavoriteProductModel favoriteProductModel = this.favoriteProductModel;
        if (favoriteProductModel != null) {
            favoriteProductModel.setFavAvailable(isFavorite);
        }
        return this.favoriteProductModel;
    }
}
