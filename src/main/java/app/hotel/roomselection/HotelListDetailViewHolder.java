/*
 * Binds one hotel search result into a list card: an image slider with a tab indicator, score and
 * comment count, a location line with city-centre distance, up to three quick badges or facility
 * icons, a promo badge, a remaining-room note, restriction texts and prices. bind redraws every
 * part from the model and first resets views that an earlier hotel may have changed, because a
 * recycled holder keeps its old view state. The static handlers turn card, image and favourite
 * clicks into calls on the listeners given to the constructor, and all but the slider-image
 * handler skip a null model. bindWithPayloads refreshes only the favourite toggle, and
 * updateFavoriteChecked keeps the button and the last bound model in step.
 */
package app.hotel.roomselection;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.bus.BaseViewHolder;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;
import app.currency2.TextFormatter;
import app.hotel.filter2.HotelLocationLevel;
import app.hotel.list.ImageUrlAdapter;
import app.hotel.list.PreviewAdapter;
import app.ui.adapter.BaseListAdapter;

import com.google.android.material.tabs.TabLayout;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.model.hotel.HighLightTagModel;
import com.cytavex.androidside.domain.model.hotel.HighLightTags;
import com.cytavex.androidside.domain.model.hotel.HotelFacilities;
import com.cytavex.androidside.domain.model.hotel.HotelOffersHandicap;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityBadges;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityBoardItemResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityCity;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedLocations;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityOffersResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityPriceResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.domain.model.hotel.NearestCityCenter;
import com.cytavex.androidside.domain.model.hotel.PaymentOptions;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.settings.RemoteConfigKeys;
import app.binding.HotelItemBinding;
import extensions.ViewExtensions;
import app.ui.filter.ViewHelpersKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import room.PassengerRoomModel;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Card holder for one hotel row; a single instance is reused for many hotels, so all per-hotel
 * state lives in the fields below and is rewritten on each bind.
 */
public final class HotelListDetailViewHolder extends BaseViewHolder {

    private final HotelItemBinding hotelListDetailViewBinding;
    private final CytavexSession cytavexSession;
    private final List<HotelFacilities> hotelFacilities;
    private final List<PassengerRoomModel> passengerRoomModelList;
    private final boolean isSearchHotelAction;
    /**
     * Plain counter exposed through getter and setter; nothing in this class changes it except
     * setSliderSwipeCount.
     */
    private int sliderSwipeCount;
    private final Function1 hotelCardListener;
    private final Function2 favButtonListener;
    private final Function1 lastFavSelectedHolder;
    /**
     * Number of quick badges (refundable, pay later, board) shown on the current card; bind resets
     * it to zero and uses it to decide how many of the three slots are left for facility icons.
     */
    private int facilityCount;
    private final boolean hasNoPrePayment = false;
    private PreviewAdapter facilitiesAdapter;
    /**
     * Last model passed to bind, kept so updateFavoriteChecked can write the new favourite state
     * back into it.
     */
    private HotelSearchHotelResponseModel hotelSearchHotelResponseModel;
    private final Function1 changeSlideEvent;
    /**
     * Callback registered on the image pager by the previous bind, kept only so the next bind can
     * unregister it.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Every argument except the binding and lastFavSelectedHolder is null-checked through Kotlin's
     * Intrinsics, which throws before any field is assigned; the binding's root card becomes the
     * holder's itemView.
     */
    public HotelListDetailViewHolder(HotelItemBinding hotelListDetailViewBinding, CytavexSession cytavexSession, List<HotelFacilities> hotelFacilities, List<PassengerRoomModel> passengerRoomModelList, boolean isSearchHotelAction, Function1 changeSlideEvent, Function1 hotelCardListener, Function2 favButtonListener, Function1 lastFavSelectedHolder) {
        super(hotelListDetailViewBinding.getRootCard());
        Intrinsics.checkNotNullParameter(cytavexSession, "cytavexSession");
        Intrinsics.checkNotNullParameter(hotelFacilities, "hotelFacilities");
        Intrinsics.checkNotNullParameter(passengerRoomModelList, "passengerRoomModelList");
        Intrinsics.checkNotNullParameter(changeSlideEvent, "changeSlideEvent");
        Intrinsics.checkNotNullParameter(hotelCardListener, "hotelCardListener");
        Intrinsics.checkNotNullParameter(favButtonListener, "favButtonListener");
        this.hotelListDetailViewBinding = hotelListDetailViewBinding;
        this.cytavexSession = cytavexSession;
        this.hotelFacilities = hotelFacilities;
        this.passengerRoomModelList = passengerRoomModelList;
        this.isSearchHotelAction = isSearchHotelAction;
        this.changeSlideEvent = changeSlideEvent;
        this.hotelCardListener = hotelCardListener;
        this.favButtonListener = favButtonListener;
        this.lastFavSelectedHolder = lastFavSelectedHolder;
    }

    /**
     * Forwards a card click to the card listener; a null model, possible because bind installs
     * listeners even when it gets null, is ignored.
     */
    public static void onListCardClicked(HotelListDetailViewHolder holder, HotelSearchHotelResponseModel model) {
        if (model != null) {
            holder.hotelCardListener.invoke(model);
        }
    }

    /**
     * Unlike the other handlers this one requires a model: a null model makes the Intrinsics check
     * throw instead of being skipped.
     */
    public static void onSliderImageClicked(HotelListDetailViewHolder holder, HotelSearchHotelResponseModel model) {
        Intrinsics.checkNotNullParameter(model, "$model");
        holder.hotelCardListener.invoke(model);
    }

    /**
     * Reports this holder through lastFavSelectedHolder first, then asks the favourite listener
     * for the opposite of the button's current checked state, for example a checked button yields
     * false; the button itself is not toggled here.
     */
    public static void onFavButtonClicked(HotelListDetailViewHolder holder, HotelSearchHotelResponseModel model) {
        if (model != null) {
            holder.lastFavSelectedHolder.invoke(holder);
            holder.favButtonListener.invoke(model, !holder.hotelListDetailViewBinding.favButton.getChecked());
        }
    }

    /**
     * Same behaviour as the card handler, used for the image area.
     */
    public static void onImageRootClicked(HotelListDetailViewHolder holder, HotelSearchHotelResponseModel model) {
        if (model != null) {
            holder.hotelCardListener.invoke(model);
        }
    }

    @Override
    public void bind(Object obj) {
        // The item must be a HotelSearchHotelResponseModel or null; any other type throws
        // ClassCastException here.
        HotelSearchHotelResponseModel hotelSearchHotelResponseModel = (HotelSearchHotelResponseModel) obj;
        this.hotelSearchHotelResponseModel = hotelSearchHotelResponseModel;
        this.hotelListDetailViewBinding.hotelFreeCancellationBadgeTextview.setText(FlightTextUtils.getLocalizedHtml("hotel_free_cancellation_badge"));
        this.hotelListDetailViewBinding.hotelPayLaterLabelTextview.setText(FlightTextUtils.getLocalizedHtml("hotel_pay_later_label"));
        // Price layout and the three restriction texts are reset first because the handicap step
        // further down may hide the price or show restrictions, and a recycled card would
        // otherwise carry that over.
        this.hotelListDetailViewBinding.itemHotelPriceLayout.setVisibility(View.VISIBLE);
        this.hotelListDetailViewBinding.restrictionTitleText.setVisibility(View.GONE);
        this.hotelListDetailViewBinding.restrictionTitleSecondText.setVisibility(View.GONE);
        this.hotelListDetailViewBinding.restrictionTitleThirdText.setVisibility(View.GONE);
        CytavexTextView textViewRoomCountPrice = this.hotelListDetailViewBinding.textViewRoomCountPrice;
        // The room count comes from the session's room list, not from the list passed to the
        // constructor; with 2 rooms the prompt is formatted with 2 and shown, with 0 or 1 room it
        // is hidden.
        if (this.cytavexSession.passengerRoomModelList.size() > 1) {
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textViewRoomCountPrice.setText(ViewExtensions.getFormattedString(context, R.string.prompt_multiple_room_text, Integer.valueOf(this.cytavexSession.passengerRoomModelList.size())));
            textViewRoomCountPrice.setVisibility(View.VISIBLE);
        } else {
            textViewRoomCountPrice.setVisibility(View.GONE);
        }
        // With a null model only the click listeners at the end are set; every other view keeps
        // whatever the previous bind left.
        if (hotelSearchHotelResponseModel != null) {
            if (hotelSearchHotelResponseModel.isSearchHotel) {
                this.hotelListDetailViewBinding.listCard.setBackgroundResource(R.drawable.selector_search_hotel_background);
            } else {
                this.hotelListDetailViewBinding.listCard.setBackgroundResource(R.drawable.selector_background_list_light);
            }
            this.hotelListDetailViewBinding.favButton.setChecked(hotelSearchHotelResponseModel.favoriteChecked);
            this.hotelListDetailViewBinding.hotelNameText.setText(hotelSearchHotelResponseModel.name);
            ViewPager2 viewPagerImages = this.hotelListDetailViewBinding.viewPagerImages;
            Intrinsics.checkNotNullExpressionValue(viewPagerImages, "viewPagerImages");
            CytavexTabLayout tabLayout = this.hotelListDetailViewBinding.tabLayout;
            Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
            // Tabs from the previous hotel are cleared so the indicator count matches this hotel's
            // images.
            tabLayout.removeAllTabs();
            ArrayList imageUrls = new ArrayList();
            // Without media files the slider shows exactly one image: the photo URL, or the
            // configured cover URL when the photo URL is null or empty.
            if (hotelSearchHotelResponseModel.mediaFiles == null || hotelSearchHotelResponseModel.mediaFiles.isEmpty()) {
                String photoUrl = hotelSearchHotelResponseModel.photoUrl;
                if (photoUrl != null) {
                    // An empty photo URL is treated the same as a missing one.
                    if (photoUrl.length() <= 0) {
                        photoUrl = null;
                    }
                    if (photoUrl == null) {
                        photoUrl = RemoteConfigKeys.HOTEL_GALLERY_COVER_URL;
                    }
                } else {
                    photoUrl = RemoteConfigKeys.HOTEL_GALLERY_COVER_URL;
                }
                Intrinsics.checkNotNull(photoUrl);
                imageUrls.add(photoUrl);
            } else {
                List<String> mediaFiles = hotelSearchHotelResponseModel.mediaFiles;
                if (mediaFiles != null) {
                    imageUrls.addAll(mediaFiles);
                }
            }
            // Only with two or more images are tabs added, one per real image, before the padding.
            // Example: [A, B, C] gives 3 tabs, then the list becomes [C, A, B, C, A].
            if (imageUrls.size() > 1) {
                int size = imageUrls.size();
                for (int index = 0; index < size; index++) {
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.view.setClickable(false);
                    tabLayout.addTab(tab);
                }
                // Pad both ends with the opposite end's image so the slider can wrap around
                imageUrls.add(0, imageUrls.get(imageUrls.size() - 1));
                // After the insert at position 0, index 1 holds the original first image, so this
                // appends it at the end.
                imageUrls.add(imageUrls.get(1));
                tabLayout.setVisibility(View.VISIBLE);
            } else {
                tabLayout.setVisibility(View.GONE);
            }
            ImageUrlAdapter imageUrlAdapter = new ImageUrlAdapter(imageUrls, new HotelCardClickListener(this, hotelSearchHotelResponseModel));
            viewPagerImages.setAdapter(imageUrlAdapter);
            // Position 1 is the first real image, since position 0 holds the padding copy; the
            // jump is not animated.
            viewPagerImages.setCurrentItem(1, false);
            // Without unregistering, each rebind of this recycled holder would stack one more
            // callback on the same pager.
            if (this.pageChangeCallback != null) {
                viewPagerImages.unregisterOnPageChangeCallback(this.pageChangeCallback);
            }
            // The new callback receives the pager, adapter, tab layout, this holder and the model.
            this.pageChangeCallback = new HotelPagerChangeListener(viewPagerImages, imageUrlAdapter, tabLayout, this, hotelSearchHotelResponseModel);
            viewPagerImages.registerOnPageChangeCallback(this.pageChangeCallback);
            CytavexTextView hotelPointBadge = this.hotelListDetailViewBinding.hotelPointBadge;
            // A missing score, or one of exactly 0.0, hides the badge and is treated as "no score".
            if (hotelSearchHotelResponseModel.averageScore != null && !Intrinsics.areEqual(hotelSearchHotelResponseModel.averageScore, 0.0d)) {
                this.hotelListDetailViewBinding.hotelPointBadge.setText(TextFormatter.formatScore(hotelSearchHotelResponseModel.averageScore.doubleValue()));
                this.hotelListDetailViewBinding.hotelRatingTagTextView.setText(TextFormatter.getScoreLabel(hotelSearchHotelResponseModel.averageScore, hotelSearchHotelResponseModel.averageScoreText));
                CytavexTextView scoreBadge = this.hotelListDetailViewBinding.hotelPointBadge;
                if (scoreBadge != null) {
                    String averageScoreColor = hotelSearchHotelResponseModel.averageScoreColor;
                    Context badgeContext = scoreBadge.getContext();
                    Intrinsics.checkNotNullExpressionValue(badgeContext, "getContext(...)");
                    ImageLoader.setRoundedBackgroundColor(scoreBadge, TextFormatter.getScoreColor(averageScoreColor, badgeContext, hotelSearchHotelResponseModel.averageScore));
                }
                hotelPointBadge.setVisibility(View.VISIBLE);
            } else {
                hotelPointBadge.setVisibility(View.GONE);
            }
            CytavexTextView hotelCommentCount = this.hotelListDetailViewBinding.hotelCommentCount;
            int commentCount = hotelSearchHotelResponseModel.commentCount;
            // Zero or negative comment counts hide the count text.
            if (commentCount > 0) {
                hotelCommentCount.setText(TextFormatter.formatCommentCount(commentCount));
                hotelCommentCount.setVisibility(View.VISIBLE);
            } else {
                hotelCommentCount.setVisibility(View.GONE);
            }
            View hotelRatingLayout = this.hotelListDetailViewBinding.hotelRatingLayout;
            // The rating row appears only when both score badge and comment count are visible; a
            // score without comments hides the whole row.
            hotelRatingLayout.setVisibility(this.hotelListDetailViewBinding.hotelPointBadge.getVisibility() == View.VISIBLE && this.hotelListDetailViewBinding.hotelCommentCount.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            List<HotelSearchAvabilityGeoBasedLocations> geoBasedLocations = hotelSearchHotelResponseModel.geoBasedLocations;
            List sortedLocations = null;
            // Keeps only locations at city level or finer, judged by the level value, that have a
            // non-empty name.
            if (geoBasedLocations != null) {
                ArrayList cityLevelLocations = new ArrayList();
                for (HotelSearchAvabilityGeoBasedLocations location : geoBasedLocations) {
                    if (location.getLevel() >= HotelLocationLevel.CITY.getValue() && location.getName().length() > 0) {
                        cityLevelLocations.add(location);
                    }
                }
                // Order comes from GeoLocationComparator; filtering happens first, so the
                // comparator only sees kept entries.
                sortedLocations = CollectionsKt.sortedWith(cityLevelLocations, new GeoLocationComparator());
            }
            String joinNonEmptyLocationNames;
            if (sortedLocations != null) {
                // A limit of -1 means no limit, so every kept name is joined with ", " and the
                // "..." truncation never applies. If the list was non-null but every entry was
                // filtered out, the result is empty and geoCity is not used.
                joinNonEmptyLocationNames = CollectionsKt.joinToString(sortedLocations, ", ", "", "", -1, "...", GeoLocationNameTransform.INSTANCE);
            } else {
                // The geo city name is used only when the model has no geo-based location list at
                // all; a missing city name becomes an empty string.
                HotelSearchAvabilityCity hotelSearchAvabilityCity = hotelSearchHotelResponseModel.geoCity;
                joinNonEmptyLocationNames = hotelSearchAvabilityCity != null ? hotelSearchAvabilityCity.name : null;
                if (joinNonEmptyLocationNames == null) {
                    joinNonEmptyLocationNames = "";
                }
            }
            List<Integer> highlightTagsId = hotelSearchHotelResponseModel.highlightTagsId;
            Intrinsics.checkNotNullExpressionValue(highlightTagsId, "highlightTagsId");
            String highlightSuffix = "";
            // Only the first tag id that matches the perfect-location tag matters; the loop breaks
            // after it, so the suffix is added at most once.
            for (Integer tagId : highlightTagsId) {
                if (tagId != null && tagId.intValue() == HighLightTags.PERFECT_LOCATION.getStr()) {
                    HighLightTagModel perfectLocationTag = null;
                    CytavexSession cytavexSession = this.cytavexSession;
                    if (cytavexSession != null) {
                        HotelSearchAvabilityResponseModel searchAvabilityResponse = cytavexSession.searchAvabilityResponse;
                        if (searchAvabilityResponse != null && searchAvabilityResponse.highlightTags != null) {
                            // The display name comes from the session's search response tags,
                            // matched by the tag id written as a string; a missing session,
                            // response, tag list or matching tag leaves it null.
                            for (Object tag : searchAvabilityResponse.highlightTags) {
                                if (Intrinsics.areEqual(((HighLightTagModel) tag).getId(), String.valueOf(HighLightTags.PERFECT_LOCATION.getStr()))) {
                                    perfectLocationTag = (HighLightTagModel) tag;
                                    break;
                                }
                            }
                        }
                    }
                    String name = perfectLocationTag != null ? perfectLocationTag.getName() : null;
                    if (name == null) {
                        // Fallback label used when the session has no name for the tag.
                        name = FlightTextUtils.getLocalizedHtml("hotel_location_glorious");
                    }
                    // The suffix is later appended either to the distance line or to the location
                    // names.
                    highlightSuffix = " - " + name;
                    break;
                }
            }
            NearestCityCenter nearestCityCenter = hotelSearchHotelResponseModel.nearestCityCenter;
            // Without a nearest city centre both distances are zero, so no distance text is built.
            double distanceKm = nearestCityCenter != null ? nearestCityCenter.distanceKm : 0.0d;
            // distanceM is a string parsed as a double and rounded to the nearest metre; a
            // non-numeric value makes parseDouble throw, which aborts the bind.
            int distanceM = nearestCityCenter != null ? kotlin.math.MathKt.roundToInt(Double.parseDouble(nearestCityCenter.distanceM)) : 0;
            String cityCenterDistance = "";
            // Kilometres win when at least 1; otherwise rounded metres are used if positive.
            // Example: 0.45 km with distanceM "450.6" gives 451 with "m"; 2.3 km gives 2.3 with
            // "km".
            if (distanceKm >= 1.0d) {
                String farFormat = FlightTextUtils.getLocalizedHtml("city_far_m");
                Intrinsics.checkNotNullExpressionValue(farFormat, "getString(...)");
                cityCenterDistance = String.format(farFormat, Arrays.copyOf(new Object[]{Double.valueOf(distanceKm), "km"}, 2));
            } else if (distanceM > 0) {
                String farFormat = FlightTextUtils.getLocalizedHtml("city_far_m");
                Intrinsics.checkNotNullExpressionValue(farFormat, "getString(...)");
                cityCenterDistance = String.format(farFormat, Arrays.copyOf(new Object[]{Integer.valueOf(distanceM), "m"}, 2));
            }
            CytavexTextView hotelLocationDetail = this.hotelListDetailViewBinding.hotelLocationDetail;
            // Visibility depends only on the joined location names, so with no names the line
            // stays hidden even when a highlight suffix exists.
            hotelLocationDetail.setVisibility(joinNonEmptyLocationNames.length() == 0 ? View.GONE : View.VISIBLE);
            NearestCityCenter shownCityCenter;
            // A separate distance line is shown only outside the search-hotel action, when
            // distance text exists and the city centre allows it; in that case the suffix follows
            // the distance instead of the names.
            if (!this.isSearchHotelAction && cityCenterDistance.length() > 0
                    && (shownCityCenter = hotelSearchHotelResponseModel.nearestCityCenter) != null
                    && shownCityCenter.isShowCityCenterDistanceInfo) {
                this.hotelListDetailViewBinding.hotelLocationDetail.setText(joinNonEmptyLocationNames);
                this.hotelListDetailViewBinding.cityCenterFar.setText(cityCenterDistance + highlightSuffix);
                this.hotelListDetailViewBinding.cityCenterFar.setVisibility(View.VISIBLE);
            } else {
                this.hotelListDetailViewBinding.hotelLocationDetail.setText(joinNonEmptyLocationNames + highlightSuffix);
                this.hotelListDetailViewBinding.cityCenterFar.setVisibility(View.GONE);
            }
            // Reset before counting so the slot count reflects only this hotel's badges.
            this.facilityCount = 0;
            View hotelRefundableBadge = this.hotelListDetailViewBinding.hotelRefundableBadge;
            List<HotelSearchAvabilityOffersResponseModel> offers = hotelSearchHotelResponseModel.offers;
            HotelSearchAvabilityOffersResponseModel firstOffer = offers != null ? CollectionsKt.firstOrNull(offers) : null;
            // Refundable, pay-later and board badges all read only the first offer or first
            // payment option.
            if (firstOffer != null && firstOffer.isRefundable) {
                this.facilityCount++;
                hotelRefundableBadge.setVisibility(View.VISIBLE);
            } else {
                hotelRefundableBadge.setVisibility(View.GONE);
            }
            View hotelPayLaterItemLayout = this.hotelListDetailViewBinding.hotelPayLaterItemLayout;
            List<PaymentOptions> paymentOptions = hotelSearchHotelResponseModel.paymentOptions;
            PaymentOptions firstPaymentOption = paymentOptions != null ? CollectionsKt.firstOrNull(paymentOptions) : null;
            // Pay later counts only when the first payment option's type equals 6.
            if (firstPaymentOption != null && firstPaymentOption.paymentType == 6) {
                this.facilityCount++;
                hotelPayLaterItemLayout.setVisibility(View.VISIBLE);
            } else {
                hotelPayLaterItemLayout.setVisibility(View.GONE);
            }
            View hotelBoardItemLayout = this.hotelListDetailViewBinding.hotelBoardItemLayout;
            List<HotelSearchAvabilityOffersResponseModel> boardOffers = hotelSearchHotelResponseModel.offers;
            HotelSearchAvabilityOffersResponseModel boardOffer = boardOffers != null ? CollectionsKt.firstOrNull(boardOffers) : null;
            HotelSearchAvabilityBoardItemResponseModel boardItem = boardOffer != null ? boardOffer.boardItem : null;
            // The board badge needs both a board item and its showOnCard flag; its text is the
            // board category name.
            if (boardItem != null && boardItem.showOnCard) {
                this.facilityCount++;
                this.hotelListDetailViewBinding.hotelBoardItemTextView.setText(boardItem.boardCategoryName);
                hotelBoardItemLayout.setVisibility(View.VISIBLE);
            } else {
                hotelBoardItemLayout.setVisibility(View.GONE);
            }
            // Hides the promo badge when no board item is shown; the badge-list step below sets
            // this view's visibility again.
            if (this.hotelListDetailViewBinding.hotelBoardItemLayout.getVisibility() != View.VISIBLE) {
                this.hotelListDetailViewBinding.hotelBadgeTextView.setVisibility(View.GONE);
            }
            List<HotelSearchAvabilityOffersResponseModel> refundOffers = hotelSearchHotelResponseModel.offers;
            // Clearing the adapter first means a hotel without facility ids, or with no free
            // slots, shows no icons from the previous hotel.
            this.hotelListDetailViewBinding.itemHotelFacilitiesRecyclerView.setAdapter(null);
            if (refundOffers != null && !refundOffers.isEmpty() && !refundOffers.get(0).isRefundable || !this.hasNoPrePayment) {
                List<Integer> facilityIds = hotelSearchHotelResponseModel.facilityIds;
                // Facility icons fill the slots the badges left out of three. Example: refundable
                // and board shown gives facilityCount 2, so only the first facility id is taken;
                // with all three badges, none are.
                if (facilityIds != null && !facilityIds.isEmpty() && 3 - this.facilityCount > 0) {
                    List shownFacilityIds = CollectionsKt.take(facilityIds, 3 - this.facilityCount);
                    if (shownFacilityIds != null) {
                        this.facilitiesAdapter = new PreviewAdapter(this.itemView.getContext());
                        this.hotelListDetailViewBinding.itemHotelFacilitiesRecyclerView.setAdapter(this.facilitiesAdapter);
                        BaseListAdapter baseListAdapter = this.facilitiesAdapter;
                        if (baseListAdapter != null) {
                            ArrayList shownFacilities = new ArrayList();
                            // Icons follow the order of the constructor's facility list, not the
                            // id order, and an id with no matching facility drops out, so fewer
                            // icons than slots may appear.
                            for (HotelFacilities facility : this.hotelFacilities) {
                                if (shownFacilityIds.contains(facility.getId())) {
                                    shownFacilities.add(facility);
                                }
                            }
                            baseListAdapter.setDataList(shownFacilities);
                        }
                    }
                }
            }
            List<HotelSearchAvabilityBadges> badgeList = hotelSearchHotelResponseModel.badgeList;
            View hotelBadgeTextView = this.hotelListDetailViewBinding.hotelBadgeTextView;
            if (badgeList != null && !badgeList.isEmpty()) {
                // Badges are sorted by PriorityComparator and only the first one's name is shown.
                List sortedBadges = CollectionsKt.sortedWith(badgeList, new PriorityComparator());
                this.hotelListDetailViewBinding.hotelBadgeTextView.setText(((HotelSearchAvabilityBadges) sortedBadges.get(0)).name);
                hotelBadgeTextView.setVisibility(View.VISIBLE);
            } else {
                hotelBadgeTextView.setVisibility(View.GONE);
            }
            // A quota above 1 shows a formatted count, exactly 1 shows the last-room text, and
            // zero or less hides the note.
            if (hotelSearchHotelResponseModel.quota > 0) {
                this.hotelListDetailViewBinding.hotelDetailQuotaInfo.setVisibility(View.VISIBLE);
                if (hotelSearchHotelResponseModel.quota > 1) {
                    CytavexTextView hotelDetailQuotaInfo = this.hotelListDetailViewBinding.hotelDetailQuotaInfo;
                    String quotaFormat = FlightTextUtils.getLocalizedHtml("hotel_active_item_quota_info");
                    Intrinsics.checkNotNullExpressionValue(quotaFormat, "getString(...)");
                    ViewHelpersKt.setFormattedText(new Object[]{Integer.valueOf(hotelSearchHotelResponseModel.quota)}, 1, quotaFormat, hotelDetailQuotaInfo);
                } else {
                    this.hotelListDetailViewBinding.hotelDetailQuotaInfo.setText(FlightTextUtils.getLocalizedHtml("hotel_active_item_last_quota_info"));
                }
            } else {
                this.hotelListDetailViewBinding.hotelDetailQuotaInfo.setVisibility(View.GONE);
            }
            List<HotelSearchAvabilityOffersResponseModel> handicapOffers = hotelSearchHotelResponseModel.offers;
            if (handicapOffers != null && !handicapOffers.isEmpty()) {
                HotelSearchAvabilityOffersResponseModel handicapOffer = handicapOffers.get(0);
                List<HotelOffersHandicap> handicaps = handicapOffer != null ? handicapOffer.handicaps : null;
                if (handicaps != null && !handicaps.isEmpty()) {
                    // A single handicap whose type is not 0 hides the whole price layout; with two
                    // or more handicaps the price stays visible.
                    if (handicaps.size() == 1 && CollectionsKt.first(handicaps).type != 0) {
                        this.hotelListDetailViewBinding.itemHotelPriceLayout.setVisibility(View.GONE);
                    }
                    // At most three handicaps are read. The index advances for every handicap,
                    // including ones with empty descriptions, so each handicap's list position
                    // fixes its text view: [empty, "X"] puts "X" in the second view and leaves the
                    // first hidden.
                    Iterator iterator = CollectionsKt.take(handicaps, 3).iterator();
                    int handicapIndex = 0;
                    while (iterator.hasNext()) {
                        HotelOffersHandicap handicap = (HotelOffersHandicap) iterator.next();
                        if (handicap.description.length() > 0) {
                            if (handicapIndex == 0) {
                                // A handicap is displayed only when its action allows it;
                                // otherwise its view stays hidden from the reset at the top of
                                // bind.
                                if (handicap.getHandicapAction().getIndexShow()) {
                                    this.hotelListDetailViewBinding.restrictionTitleText.setVisibility(View.VISIBLE);
                                    this.hotelListDetailViewBinding.restrictionTitleText.setText(handicap.description);
                                }
                            } else if (handicapIndex == 1) {
                                if (handicap.getHandicapAction().getIndexShow()) {
                                    this.hotelListDetailViewBinding.restrictionTitleSecondText.setVisibility(View.VISIBLE);
                                    this.hotelListDetailViewBinding.restrictionTitleSecondText.setText(handicap.description);
                                }
                            } else if (handicapIndex == 2 && handicap.getHandicapAction().getIndexShow()) {
                                this.hotelListDetailViewBinding.restrictionTitleThirdText.setVisibility(View.VISIBLE);
                                this.hotelListDetailViewBinding.restrictionTitleThirdText.setText(handicap.description);
                            }
                        }
                        handicapIndex++;
                    }
                }
            }
            View hotelDiscountText = this.hotelListDetailViewBinding.hotelDiscountText;
            List<HotelSearchAvabilityOffersResponseModel> discountOffers = hotelSearchHotelResponseModel.offers;
            HotelSearchAvabilityOffersResponseModel discountOffer = discountOffers != null && !discountOffers.isEmpty() ? discountOffers.get(0) : null;
            HotelSearchAvabilityPriceResponseModel discountPrice = discountOffer != null ? discountOffer.price : null;
            Number discount = discountPrice != null ? discountPrice.discount : null;
            // Only a positive discount on the first offer's price is shown.
            if (discount != null && discount.doubleValue() > 0.0d) {
                double discountValue = discount.doubleValue();
                String discountFormat = FlightTextUtils.getLocalizedHtml("hotel_discount_text_label");
                Intrinsics.checkNotNullExpressionValue(discountFormat, "getString(...)");
                // The discount is truncated to an int before formatting, so 12.7 becomes 12, and
                // the result is prefixed with a percent sign.
                String discountText = "%" + ViewHelpersKt.formatSpanned(new Object[]{Integer.valueOf((int) discountValue)}, 1, discountFormat);
                this.hotelListDetailViewBinding.hotelDiscountText.setText(discountText);
                hotelDiscountText.setVisibility(View.VISIBLE);
            } else {
                hotelDiscountText.setVisibility(View.GONE);
            }
            String nightFormat = FlightTextUtils.getLocalizedHtml("number_of_night_title");
            Intrinsics.checkNotNullExpressionValue(nightFormat, "getString(...)");
            // The night count in this line comes from the model, while the per-night price below
            // divides by the first offer's own night count.
            Spanned nightText = ViewHelpersKt.formatSpanned(new Object[]{Integer.valueOf(hotelSearchHotelResponseModel.night)}, 1, nightFormat);
            this.hotelListDetailViewBinding.numberOfOvernightStays.setText(nightText);
            List<HotelSearchAvabilityOffersResponseModel> priceOffers = hotelSearchHotelResponseModel.offers;
            HotelSearchAvabilityOffersResponseModel priceOffer = priceOffers != null && !priceOffers.isEmpty() ? priceOffers.get(0) : null;
            // Price text, original price and per-night text are cleared before filling, so a hotel
            // without offers shows no stale price.
            this.hotelListDetailViewBinding.bookingPrice.setText("");
            this.hotelListDetailViewBinding.fakeAmountPrice.setVisibility(View.GONE);
            this.hotelListDetailViewBinding.pricePerNightText.setVisibility(View.GONE);
            if (priceOffer != null) {
                View fakeAmountPrice = this.hotelListDetailViewBinding.fakeAmountPrice;
                HotelSearchAvabilityPriceResponseModel priceModel = priceOffer.price;
                // The original price is shown only when it is positive and above the current
                // amount. Example: fake amount 1200 and amount 1000 shows 1200 struck through;
                // equal values hide it.
                if (priceModel != null && priceModel.fakeAmount != null && priceModel.fakeAmount.doubleValue() > 0.0d && priceModel.fakeAmount.doubleValue() - priceModel.amount.doubleValue() > 0.0d) {
                    Number fakeAmount = priceOffer.price.fakeAmount;
                    if (fakeAmount != null) {
                        double fakeAmountValue = fakeAmount.doubleValue();
                        this.hotelListDetailViewBinding.fakeAmountPrice.setText(CurrencyFormatter.formatRoundedPrice(Double.valueOf(fakeAmountValue)));
                        // Strike through the original price
                        TextView fakeAmountText = this.hotelListDetailViewBinding.fakeAmountPrice;
                        // The strike-through flag is combined with the
                        // existing flags using OR so that other flags are kept.
                        fakeAmountText.setPaintFlags(fakeAmountText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    fakeAmountPrice.setVisibility(View.VISIBLE);
                } else {
                    fakeAmountPrice.setVisibility(View.GONE);
                }
                // Without an amount the booking price stays empty from the reset above.
                Number amount = priceModel != null ? priceModel.amount : null;
                if (amount != null) {
                    double amountValue = amount.doubleValue();
                    this.hotelListDetailViewBinding.bookingPrice.setText(CurrencyFormatter.formatRoundedPrice(Double.valueOf(amountValue)));
                }
                View pricePerNightText = this.hotelListDetailViewBinding.pricePerNightText;
                int pricePerNightVisibility = View.GONE;
                // Per-night price appears only for more than one night: an amount of 900 over 3
                // nights shows 300; a missing amount divides 0 and shows a zero price.
                int night = priceOffer.night;
                if (night > 1) {
                    double totalAmount = 0.0d;
                    HotelSearchAvabilityPriceResponseModel nightPrice = priceOffer.price;
                    if (nightPrice != null) {
                        Double nightAmount = nightPrice.amount;
                        if (nightAmount != null) {
                            totalAmount = nightAmount;
                        }
                    }
                    double perNightAmount = totalAmount / night;
                    String perNightFormat = FlightTextUtils.getLocalizedHtml("price_per_night_title");
                    Intrinsics.checkNotNullExpressionValue(perNightFormat, "getString(...)");
                    Spanned perNightText = ViewHelpersKt.formatSpanned(new Object[]{CurrencyFormatter.formatRoundedPrice(perNightAmount)}, 1, perNightFormat);
                    this.hotelListDetailViewBinding.pricePerNightText.setText(perNightText);
                    pricePerNightVisibility = View.VISIBLE;
                }
                pricePerNightText.setVisibility(pricePerNightVisibility);
            }
        }
        // Listeners are set even for a null model; each target gets its own index so the shared
        // listener type can tell card, image area and favourite button apart.
        this.hotelListDetailViewBinding.listCard.setOnClickListener(new HotelCardClickListener(hotelSearchHotelResponseModel, this, 0));
        this.hotelListDetailViewBinding.hotelImageRootLayout.setOnClickListener(new HotelCardClickListener(hotelSearchHotelResponseModel, this, 1));
        this.hotelListDetailViewBinding.favButton.setOnClickListener(new HotelCardClickListener(hotelSearchHotelResponseModel, this, 2));
    }

    @Override
    public void bindWithPayloads(Object obj, List list) {
        // Only partial updates are handled here; an empty payload list does nothing at all.
        HotelSearchHotelResponseModel hotelSearchHotelResponseModel = (HotelSearchHotelResponseModel) obj;
        if (list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            // Only the first payload is checked; a "CheckBox" payload resyncs the favourite toggle
            // from the model and any other payload is ignored.
            Object payload = list.get(0);
            if (Intrinsics.areEqual(payload, "CheckBox") && hotelSearchHotelResponseModel != null) {
                this.hotelListDetailViewBinding.favButton.setChecked(hotelSearchHotelResponseModel.favoriteChecked);
            }
        }
    }

    public final Function1 getChangeSlideEvent() {
        return this.changeSlideEvent;
    }

    public final int getSliderSwipeCount() {
        return this.sliderSwipeCount;
    }

    /**
     * Sets the button and writes the same value into the last bound model so a later bind shows
     * it; before any bind, or after binding null, only the button changes and null is returned.
     */
    public final HotelSearchHotelResponseModel updateFavoriteChecked(boolean favoriteChecked) {
        this.hotelListDetailViewBinding.favButton.setChecked(favoriteChecked);
        HotelSearchHotelResponseModel hotelSearchHotelResponseModel = this.hotelSearchHotelResponseModel;
        if (hotelSearchHotelResponseModel == null) {
            return hotelSearchHotelResponseModel;
        }
        hotelSearchHotelResponseModel.favoriteChecked = favoriteChecked;
        return hotelSearchHotelResponseModel;
    }

    public final void setSliderSwipeCount(int sliderSwipeCount) {
        this.sliderSwipeCount = sliderSwipeCount;
    }
}
