/*
 * Binds one hotel search result onto a list card: name, photo, location, quota, the refund,
 * pay-later, board and facility badges, score, discount, top badge, nights, prices and guest
 * restrictions, plus a row of recommended dates when the hotel is a search-hotel result. Most
 * sections read only the first entry of hotel.offers. Each bind resets the views it may later hide
 * or fill, because the holder is reused for other hotels. The facility catalogue, passenger rooms,
 * recommended dates and three callbacks are fixed at construction. The dates adapter and its
 * layout manager are built lazily once per holder and then reused.
 */
package app.hotel.roomselection;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.content.ContextCompat;

import app.binding.HotelListCardBinding;
import app.bus.BaseViewHolder;
import app.hotel.filter.ViewActionListener;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;
import app.currency2.TextFormatter;
import app.hotel.filter2.HotelLocationLevel;
import app.hotel.list.HotelRecommendedDatesAdapter;
import app.lazylist.content.LinearLayoutManagerProvider;
import kotlin.jvm.functions.Function2;
import room.PassengerRoomModel;
import app.settings.RemoteConfigKeys;
import app.ui.filter.ViewHelpersKt;

import com.bumptech.glide.Glide;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelFacilities;
import com.cytavex.androidside.domain.model.hotel.HotelOffersHandicap;
import com.cytavex.androidside.domain.model.hotel.HotelRecommendedDateModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityBadges;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityBoardItemResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityCity;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedLocations;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityOffersResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityPriceResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.domain.model.hotel.PaymentOptions;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
public final class HotelCardHolder extends BaseViewHolder {
    /**
     * These three fields hold the same recommended-date data and callbacks for every hotel this
     * holder binds. They are read through the static accessors below.
     */
    private final Function2 recommendedDateClickListener;
    private final List<HotelRecommendedDateModel> recommendedDateList;

    private final Function1 recommendedDateAvailableEvent;
    private final Function1 hotelCardListener;
    private final Context context;
    private final List<HotelFacilities> hotelFacilities;
    private final List<PassengerRoomModel> passengerRoomModelList;

    /**
     * Created on first getValue and kept for the life of the holder, so every bind reuses one
     * adapter instance.
     */
    private final Lazy adapterDelegate;
    private final Lazy linearLayoutManagerDelegate;
    /**
     * Set by the pay-later step of bind and read later by the facility-badge step of the same
     * bind. The pay-later step must therefore run first.
     */
    private boolean hasNoPrePayment;
    private final HotelListCardBinding viewBinding;

    /**
     * Does nothing when the model is null, so a card bound with no hotel never reaches
     * hotelCardListener.
     */
    public static void invokeHotelCardListener(HotelSearchHotelResponseModel hotelResponseModel, HotelCardHolder holder) {
        if (hotelResponseModel != null) {
            holder.hotelCardListener.invoke(hotelResponseModel);
        }
    }

    /** The card click's name for invokeHotelCardListener. */
    public static void onHotelClick(HotelSearchHotelResponseModel hotelResponseModel, HotelCardHolder holder) {
        invokeHotelCardListener(hotelResponseModel, holder);
    }

    /**
     * These static getters let code outside the holder read its private collaborators without
     * making the fields public.
     */
    public static final Function1 getRecommendedDateAvailableEvent(HotelCardHolder holder) {
        return holder.recommendedDateAvailableEvent;
    }

    public static final Function2 getRecommendedDateClickListener(HotelCardHolder holder) {
        return holder.recommendedDateClickListener;
    }

    public static final List getRecommendedDateList(HotelCardHolder holder) {
        return holder.recommendedDateList;
    }

    @Override
    public final void bind(Object data) {
        // A null data value skips every hotel section below. Only the localized labels and the
        // click listener are still set.
        HotelSearchHotelResponseModel hotel = (HotelSearchHotelResponseModel) data;
        // These labels do not depend on the hotel, so they are set before the null check and on
        // every bind.
        this.viewBinding.hotelFreeCancellationBadgeTextview.setText(FlightTextUtils.getLocalizedHtml("hotel_free_cancellation_badge"));
        this.viewBinding.hotelPayLaterLabelTextview.setText(FlightTextUtils.getLocalizedHtml("hotel_pay_later_label"));
        this.viewBinding.restrictionTitleSecondText.setText(FlightTextUtils.getLocalizedHtml("title_childless_guest"));
        this.viewBinding.restrictionTitleText.setText(FlightTextUtils.getLocalizedHtml("title_time_restriction"));
        this.viewBinding.pricePerNightText.setText("");
        this.viewBinding.disableHotelText.setText(FlightTextUtils.getLocalizedHtml("disable_hotel_label"));
        if (hotel != null) {
            if (hotel.isSearchHotel) {
                this.viewBinding.recommendedDateLayout.setVisibility(View.VISIBLE);
                this.viewBinding.listCard.setBackgroundResource(R.drawable.bg_search_all_hotel_card);
                // The same date list is used for every card. Whether the row has dates depends on
                // this list, not on the hotel.
                Collection<HotelRecommendedDateModel> recommendedDates = this.recommendedDateList;
                if (recommendedDates != null && !recommendedDates.isEmpty()) {
                    // getValue builds the adapter on the first search-hotel bind. Later binds get
                    // the same instance back.
                    HotelRecommendedDatesAdapter adapter = (HotelRecommendedDatesAdapter) this.adapterDelegate.getValue();
                    if (adapter != null) {
                        this.viewBinding.recommendedDateRecyclerview.setLayoutManager((LinearLayoutManager) this.linearLayoutManagerDelegate.getValue());
                        this.viewBinding.recommendedDateRecyclerview.setAdapter(adapter);
                        this.viewBinding.recommendedDateRecyclerview.setVisibility(View.VISIBLE);
                        this.viewBinding.dayText.setText(FlightTextUtils.getLocalizedHtml("hotel_nearest_available_dates"));
                        this.viewBinding.recommendedDateRecyclerview.setVerticalDivider(R.dimen.margin_extra_small);
                        // The callback gets TRUE only when the list has entries and the adapter
                        // exists. It gets FALSE in the else branch below.
                        this.recommendedDateAvailableEvent.invoke(Boolean.TRUE);
                        adapter.notifyDataSetChanged();
                    }

                    HotelRecommendedDatesAdapter datesAdapter = (HotelRecommendedDatesAdapter) this.adapterDelegate.getValue();
                    if (datesAdapter != null) {
                        // The adapter is given the hotel now bound, so the shared date list is
                        // shown against this hotel.
                        datesAdapter.setResponse(hotel);
                    }
                } else {
                    this.viewBinding.dayText.setText(FlightTextUtils.getLocalizedHtml("hotel_nearest_unavailable_dates"));
                    this.viewBinding.recommendedDateRecyclerview.setVisibility(View.GONE);
                    this.recommendedDateAvailableEvent.invoke(Boolean.FALSE);
                }
            } else {
                this.viewBinding.recommendedDateLayout.setVisibility(View.GONE);
                this.viewBinding.listCard.setBackgroundResource(R.drawable.bg_all_hotel_card);
            }

            this.viewBinding.hotelNameText.setText(hotel.name);
            String imageUrl = hotel.photoUrl;
            // An empty URL is handled like null. For example, photoUrl "" loads the placeholder
            // URL from RemoteConfigKeys.
            if (imageUrl == null || imageUrl.length() == 0) {
                imageUrl = null;
            }
            ImageLoader.loadImageWithPlaceholder(this.viewBinding.hotelImageContainer,
                    imageUrl == null ? RemoteConfigKeys.HOTEL_LIST_PLACEHOLDER_URL : imageUrl);

            // Location: city-or-wider geo locations joined, falling back to the city name
            String locationText = "";
            locationLabel:
            {
                List<HotelSearchAvabilityGeoBasedLocations> geoBasedLocations = hotel.geoBasedLocations;
                // A non-null geoBasedLocations list always reaches the break, because sortedWith
                // returns a list. So the city name is used only when geoBasedLocations itself is
                // null.
                if (geoBasedLocations != null) {
                    ArrayList<HotelSearchAvabilityGeoBasedLocations> filteredLocations = new ArrayList<>();
                    for (HotelSearchAvabilityGeoBasedLocations location : geoBasedLocations) {
                        // Keeps only entries at city level or wider that have a non-empty name. If
                        // none are kept, the joined text is "" and the location view is hidden
                        // below.
                        if (location.getLevel() >= HotelLocationLevel.CITY.getValue() && location.getName().length() > 0) {
                            filteredLocations.add(location);
                        }
                    }

                    List sortedLocations = CollectionsKt.sortedWith(filteredLocations, new GeoLocationLevelComparator());
                    if (sortedLocations != null) {
                        // Limit -1 means no truncation. Two kept locations named A and B become
                        // "A, B", in the order set by GeoLocationLevelComparator.
                        locationText = CollectionsKt.joinToString((Iterable) sortedLocations, ", ", "", "", -1, "...", GeoLocationNameFunction.INSTANCE);
                        break locationLabel;
                    }
                }

                HotelSearchAvabilityCity geoCity = hotel.geoCity;
                String cityName = geoCity != null ? geoCity.name : null;
                if (cityName != null) {
                    locationText = cityName;
                }
            }

            this.viewBinding.hotelLocationDetail.setText(locationText);
            this.viewBinding.hotelLocationDetail.setVisibility(locationText.length() == 0 ? View.GONE : View.VISIBLE);
            // A quota of 0 or less hides the line. A quota of 1 shows the last-room text. A quota
            // of 2 or more puts the number into the localized template; for example, quota 3 fills
            // the template with 3.
            if (hotel.quota > 0) {
                this.viewBinding.hotelDetailQuotaInfo.setVisibility(View.VISIBLE);
                if (hotel.quota > 1) {
                    CytavexTextView quotaInfo = this.viewBinding.hotelDetailQuotaInfo;
                    String quotaFormat = FlightTextUtils.getLocalizedHtml("hotel_list_quota_info");
                    ViewHelpersKt.setFormattedText(new Object[]{hotel.quota}, 1, quotaFormat, quotaInfo);
                } else {
                    this.viewBinding.hotelDetailQuotaInfo.setText(FlightTextUtils.getLocalizedHtml("hotel_list_last_quota_info"));
                }
            } else {
                this.viewBinding.hotelDetailQuotaInfo.setVisibility(View.GONE);
            }

            List<HotelSearchAvabilityOffersResponseModel> offers = hotel.offers;
            if (offers != null) {
                // Only the first offer decides the refundable badge. A null or empty offers list
                // hides it.
                HotelSearchAvabilityOffersResponseModel firstOffer = CollectionsKt.firstOrNull(offers);
                if (firstOffer != null) {
                    if (firstOffer.isRefundable) {
                        this.viewBinding.hotelRefundableBadge.setVisibility(View.VISIBLE);
                    } else {
                        this.viewBinding.hotelRefundableBadge.setVisibility(View.GONE);
                    }
                } else {
                    this.viewBinding.hotelRefundableBadge.setVisibility(View.GONE);
                }
            } else {
                this.viewBinding.hotelRefundableBadge.setVisibility(View.GONE);
            }

            // Payment type 6 means nothing is paid in advance
            View payLaterLayout = this.viewBinding.hotelPayLaterItemLayout;
            List<PaymentOptions> paymentOptions = hotel.paymentOptions;
            PaymentOptions firstPaymentOption;
            int payLaterVisibility;
            if (paymentOptions != null && (firstPaymentOption = CollectionsKt.firstOrNull(paymentOptions)) != null
                    && firstPaymentOption.paymentType == 6) {
                // Assigned on both branches so a reused holder never keeps the value from the
                // previous hotel.
                this.hasNoPrePayment = true;
                payLaterVisibility = View.VISIBLE;
            } else {
                this.hasNoPrePayment = false;
                payLaterVisibility = View.GONE;
            }
            payLaterLayout.setVisibility(payLaterVisibility);

            View boardItemLayout = this.viewBinding.hotelBoardItemLayout;
            List<HotelSearchAvabilityOffersResponseModel> boardOffers = hotel.offers;
            HotelSearchAvabilityOffersResponseModel boardOffer;
            HotelSearchAvabilityBoardItemResponseModel boardItem;
            int boardVisibility;
            // Shown only when the first offer exists, has a board item and that item has
            // showOnCard set.
            if (boardOffers != null && (boardOffer = CollectionsKt.firstOrNull(boardOffers)) != null
                    && (boardItem = boardOffer.boardItem) != null && boardItem.showOnCard) {
                boardVisibility = View.VISIBLE;
            } else {
                boardVisibility = View.GONE;
            }
            boardItemLayout.setVisibility(boardVisibility);
            // The board text is read only after the layout was made visible, so the first offer
            // and its board item are already known to exist.
            if (this.viewBinding.hotelBoardItemLayout.getVisibility() == View.VISIBLE) {
                List<HotelSearchAvabilityOffersResponseModel> boardTextOffers = hotel.offers;
                if (boardTextOffers != null) {
                    HotelSearchAvabilityOffersResponseModel boardTextOffer = boardTextOffers.get(0);
                    if (boardTextOffer != null) {
                        HotelSearchAvabilityBoardItemResponseModel boardTextItem = boardTextOffer.boardItem;
                        if (boardTextItem != null) {
                            this.viewBinding.hotelBoardItemTextView.setText(boardTextItem.boardCategoryName);
                        }
                    }
                }
            } else {
                this.viewBinding.hotelBadgeTextView.setVisibility(View.GONE);
            }

            // Hidden first, so any early exit below leaves the facility badge hidden for this
            // hotel.
            this.viewBinding.hotelFirstFacilitiesBadgeContainer.setVisibility(View.GONE);
            List<HotelSearchAvabilityOffersResponseModel> refundOffers = hotel.offers;
            // && binds tighter than ||: the facility badge is considered when the first offer is
            // not refundable or when prepayment is required. An empty offers list counts as having
            // no first offer.
            if (refundOffers != null && !refundOffers.isEmpty() && !refundOffers.get(0).isRefundable || !this.hasNoPrePayment) {
                List<Integer> facilityIds = hotel.facilityIds;
                if (facilityIds != null) {
                    if (facilityIds.isEmpty()) {
                        facilityIds = null;
                    }
                    if (facilityIds != null) {
                        // Only the first facility id is used. For facilityIds [12, 4], only 12 is
                        // looked up. A null first element leaves the badge hidden.
                        Integer firstFacilityId = facilityIds.get(0);
                        if (firstFacilityId != null) {
                            int id = firstFacilityId.intValue();
                            View facilitiesBadgeContainer = this.viewBinding.hotelFirstFacilitiesBadgeContainer;
                            Iterator<HotelFacilities> facilityIterator = this.hotelFacilities.iterator();
                            HotelFacilities facility;
                            // Linear search over the catalogue given at construction. It stops at
                            // the first facility whose id matches, or sets facility to null when
                            // none match.
                            do {
                                if (!facilityIterator.hasNext()) {
                                    facility = null;
                                    break;
                                }
                                facility = facilityIterator.next();
                            } while (facility.getId() != id);

                            int facilityVisibility;
                            if (facility != null) {
                                CytavexImageView facilityImageView = this.viewBinding.hotelFirstFacilitiesImageView;
                                String icon = facility.getIcon();
                                // Tints the icon with color_facility using SRC_ATOP before Glide
                                // loads the image into the view.
                                facilityImageView.setColorFilter(ContextCompat.getColor(facilityImageView.getContext(), R.color.color_facility), PorterDuff.Mode.SRC_ATOP);
                                Glide.with(facilityImageView.getContext()).load(icon).into(facilityImageView);
                                this.viewBinding.hotelFirstFacilitiesTextView.setText(facility.getName());
                                facilityVisibility = View.VISIBLE;
                            } else {
                                facilityVisibility = View.GONE;
                            }

                            facilitiesBadgeContainer.setVisibility(facilityVisibility);
                        }
                    }
                }
            }

            View pointBadgeView = this.viewBinding.hotelPointBadge;
            int scoreVisibility;
            // A null score or a score of exactly 0.0 hides the score badge and leaves its text and
            // colour unchanged.
            if (hotel.averageScore != null && !Intrinsics.areEqual(hotel.averageScore, 0.0)) {
                this.viewBinding.hotelPointBadge.setText(TextFormatter.formatScore(hotel.averageScore.doubleValue()));
                this.viewBinding.hotelRatingTagTextView.setText(TextFormatter.getScoreText(hotel.averageScore, hotel.averageScoreText));
                CytavexTextView pointBadge = this.viewBinding.hotelPointBadge;
                String scoreColor = hotel.averageScoreColor;
                Context badgeContext = pointBadge.getContext();
                // The background colour comes from the hotel's colour string, the badge context
                // and the score, through TextFormatter.getScoreColor.
                ImageLoader.setRoundedBackgroundColor(pointBadge, TextFormatter.getScoreColor(scoreColor, badgeContext, hotel.averageScore));
                scoreVisibility = View.VISIBLE;
            } else {
                scoreVisibility = View.GONE;
            }

            pointBadgeView.setVisibility(scoreVisibility);
            CytavexTextView commentCountView = this.viewBinding.hotelCommentCount;
            int commentCount = hotel.commentCount;
            int commentVisibility;
            // A count of 0 hides the comment count.
            if (commentCount > 0) {
                commentCountView.setText(TextFormatter.formatCommentCount(commentCount));
                commentVisibility = View.VISIBLE;
            } else {
                commentVisibility = View.GONE;
            }

            commentCountView.setVisibility(commentVisibility);
            // The rating row needs both parts. For example, a score of 8.4 with 0 comments hides
            // the whole rating layout.
            this.viewBinding.hotelRatingLayout.setVisibility(this.viewBinding.hotelPointBadge.getVisibility() == View.VISIBLE && this.viewBinding.hotelCommentCount.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            View discountLayout = this.viewBinding.hotelDiscountLayout;
            int discountVisibility;
            discountLabel:
            {
                List<HotelSearchAvabilityOffersResponseModel> discountOffers = hotel.offers;
                if (discountOffers != null && !discountOffers.isEmpty()) {
                    HotelSearchAvabilityOffersResponseModel discountOffer = discountOffers.get(0);
                    if (discountOffer != null) {
                        HotelSearchAvabilityPriceResponseModel discountPrice = discountOffer.price;
                        if (discountPrice != null) {
                            Number discount = discountPrice.discount;
                            // A discount appears only when the first offer's price has a positive
                            // discount. The cast to int truncates, so 15.7 is shown as 15.
                            if (discount != null && discount.doubleValue() > 0.0) {
                                double amount = discount.doubleValue();
                                String discountFormat = FlightTextUtils.getLocalizedHtml("hotel_discount_text_label");
                                String formatted = "%" + ViewHelpersKt.formatToSpanned(new Object[]{(int) amount}, 1, discountFormat);
                                this.viewBinding.hotelDiscountText.setText(formatted);
                                discountVisibility = View.VISIBLE;
                                break discountLabel;
                            }
                        }
                    }
                }

                // Reached when any link in the first offer's discount chain is missing or the
                // discount is not positive.
                discountVisibility = View.GONE;
            }

            discountLayout.setVisibility(discountVisibility);
            View badgeView = this.viewBinding.hotelBadgeTextView;
            List<HotelSearchAvabilityBadges> badgeList = hotel.badgeList;
            int badgeVisibility;
            if (badgeList != null && !badgeList.isEmpty()) {
                // sortedWith returns a new sorted list. The card shows only the name of the first
                // badge in BadgePriorityComparator order.
                List sortedBadges = CollectionsKt.sortedWith(badgeList, new BadgePriorityComparator());
                this.viewBinding.hotelBadgeTextView.setText(((HotelSearchAvabilityBadges) sortedBadges.get(0)).name);
                badgeVisibility = View.VISIBLE;
            } else {
                badgeVisibility = View.GONE;
            }

            badgeView.setVisibility(badgeVisibility);
            String nightFormat = FlightTextUtils.getLocalizedHtml("number_of_night_title");
            // The stay length on the card comes from hotel.night. The per-night price below
            // divides by the first offer's own night value instead.
            Spanned nightText = ViewHelpersKt.formatToSpanned(new Object[]{hotel.night}, 1, nightFormat);
            this.viewBinding.numberOfOvernightStays.setText(nightText);

            // Cleared before the offers check, so a hotel with no offers shows no price,
            // crossed-out price or per-night text carried over from the previous bind.
            this.viewBinding.bookingPrice.setText("");
            this.viewBinding.fakeAmountPrice.setVisibility(View.GONE);
            this.viewBinding.pricePerNightText.setVisibility(View.GONE);
            List<HotelSearchAvabilityOffersResponseModel> priceOffers = hotel.offers;
            if (priceOffers != null && !priceOffers.isEmpty()) {
                HotelSearchAvabilityOffersResponseModel priceOffer = priceOffers.get(0);
                if (priceOffer != null) {
                    View fakeAmountView = this.viewBinding.fakeAmountPrice;
                    HotelSearchAvabilityPriceResponseModel price = priceOffer.price;
                    int fakeAmountVisibility;
                    if (price != null) {
                        // The crossed-out price is shown only when it is above the real amount
                        Number fakeAmount = price.fakeAmount;
                        // A null fakeAmount hides the struck-out price. The
                        // struck-out price needs to exceed the real amount: fake 1200, amount 1000
                        // shows it; fake 1000, amount 1000 hides it. Setting price to null is only
                        // a flag for the check below.
                        if (fakeAmount != null && fakeAmount.doubleValue() > 0.0) {
                            double fakeAmountValue = price.fakeAmount;
                            Number amount = price.amount;
                            if (!(fakeAmountValue - amount.doubleValue() > 0.0)) {
                                price = null;
                            }
                        } else {
                            price = null;
                        }

                        if (price != null) {
                            Number displayedFakeAmount = priceOffer.price.fakeAmount;
                            if (displayedFakeAmount != null) {
                                double diff = displayedFakeAmount.doubleValue();
                                // The crossed-out text is the fake amount rounded by
                                // CurrencyFormatter.formatRoundedPrice.
                                this.viewBinding.fakeAmountPrice.setText(CurrencyFormatter.formatRoundedPrice(Double.valueOf(diff)));
                                TextView strikeThroughText = this.viewBinding.fakeAmountPrice;
                                // Strike through the original price.
                                strikeThroughText.setPaintFlags(strikeThroughText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            }
                            fakeAmountVisibility = View.VISIBLE;
                        } else {
                            fakeAmountVisibility = View.GONE;
                        }
                    } else {
                        fakeAmountVisibility = View.GONE;
                    }

                    fakeAmountView.setVisibility(fakeAmountVisibility);
                    // Reads price again; an offer with a null price leaves the booking amount
                    // unset.
                    Number bookingAmount = priceOffer.price != null ? priceOffer.price.amount : null;
                    if (bookingAmount != null) {
                        double diff = bookingAmount.doubleValue();
                        this.viewBinding.bookingPrice.setText(CurrencyFormatter.formatRoundedPrice(Double.valueOf(diff)));
                    }

                    View pricePerNightView = this.viewBinding.pricePerNightText;
                    int night = priceOffer.night;
                    int perNightVisibility;
                    // The per-night line is shown only for stays longer than one night. For
                    // example, amount 1500 over 3 nights shows 500. A null price or amount divides
                    // 0.0 and shows 0.
                    if (night > 1) {
                        double amountPrice = 0.0;
                        HotelSearchAvabilityPriceResponseModel nightPrice = priceOffer.price;
                        if (nightPrice != null) {
                            Double nightAmount = nightPrice.amount;
                            if (nightAmount != null) {
                                amountPrice = nightAmount;
                            }
                        }

                        double pricePerNight = amountPrice / night;
                        String perNightFormat = FlightTextUtils.getLocalizedHtml("price_per_night_title");
                        Spanned perNightText = ViewHelpersKt.formatToSpanned(new Object[]{CurrencyFormatter.formatRoundedPrice(pricePerNight)}, 1, perNightFormat);
                        this.viewBinding.pricePerNightText.setText(perNightText);
                        perNightVisibility = View.VISIBLE;
                    } else {
                        perNightVisibility = View.GONE;
                    }

                    pricePerNightView.setVisibility(perNightVisibility);
                }
            }

            // Resets the price container and both restriction titles on each bind, because the
            // handicap loop below may hide or show them for the previous hotel.
            this.viewBinding.hotelReservationPriceContainer.setVisibility(View.VISIBLE);
            this.viewBinding.restrictionTitleText.setVisibility(View.GONE);
            this.viewBinding.restrictionTitleSecondText.setVisibility(View.GONE);
            List<HotelSearchAvabilityOffersResponseModel> handicapOffers = hotel.offers;
            if (handicapOffers != null && !handicapOffers.isEmpty()) {
                // get(0) reads the first offer; an empty list skips the handicaps.
                HotelSearchAvabilityOffersResponseModel handicapOffer = handicapOffers.get(0);
                if (handicapOffer != null) {
                    List<HotelOffersHandicap> handicaps = handicapOffer.handicaps;
                    if (handicaps != null && !handicaps.isEmpty()) {
                        // Every handicap is applied in order, so a later entry can change views
                        // set by an earlier one. Each branch hides the price and discount; every
                        // bind shows the price again and sets the discount from the offer above.
                        for (HotelOffersHandicap handicap : handicaps) {
                            // Type 1 restricts guests with children, type 3 is a time restriction
                            boolean isChild;
                            // The child count comes from the passenger rooms given at
                            // construction. A type 1 handicap therefore applies only when the
                            // current search includes at least one child.
                            if (handicap.type == 1 && TextFormatter.getChildCount(this.passengerRoomModelList) > 0) {
                                isChild = true;
                            } else {
                                isChild = false;
                            }

                            boolean isTimeRestricted;
                            if (handicap.type == 3) {
                                isTimeRestricted = true;
                            } else {
                                isTimeRestricted = false;
                            }

                            boolean hasChildRestriction;
                            if (isTimeRestricted && isChild) {
                                hasChildRestriction = true;
                            } else {
                                hasChildRestriction = false;
                            }

                            if (hasChildRestriction) {
                                this.viewBinding.hotelReservationPriceContainer.setVisibility(View.GONE);
                                this.viewBinding.hotelDiscountLayout.setVisibility(View.GONE);
                                this.viewBinding.restrictionTitleText.setVisibility(View.VISIBLE);
                                this.viewBinding.restrictionTitleSecondText.setVisibility(View.VISIBLE);
                                this.viewBinding.pricePerNightText.setVisibility(View.GONE);
                                this.viewBinding.restrictionTitleText.setText(handicap.description);
                                this.viewBinding.restrictionTitleText.setText(FlightTextUtils.getLocalizedHtml("title_guest_with_children"));
                            } else if (isChild) {
                                this.viewBinding.hotelReservationPriceContainer.setVisibility(View.GONE);
                                this.viewBinding.hotelDiscountLayout.setVisibility(View.GONE);
                                this.viewBinding.restrictionTitleSecondText.setVisibility(View.VISIBLE);
                                this.viewBinding.pricePerNightText.setVisibility(View.GONE);
                                this.viewBinding.restrictionTitleText.setText(FlightTextUtils.getLocalizedHtml("title_guest_with_children"));
                            } else if (isTimeRestricted) {
                                this.viewBinding.hotelReservationPriceContainer.setVisibility(View.GONE);
                                this.viewBinding.hotelDiscountLayout.setVisibility(View.GONE);
                                this.viewBinding.restrictionTitleText.setVisibility(View.VISIBLE);
                                this.viewBinding.restrictionTitleText.setText(handicap.description);
                            }
                        }
                    }
                }
            }
        }

        // The listener is attached on every bind, even when hotel is null, so each card's click
        // reflects the hotel it was last bound with.
        this.viewBinding.listCard.setOnClickListener(new ViewActionListener(hotel, 15, this));
    }

    public final HotelListCardBinding getViewBinding() {
        return this.viewBinding;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Every collaborator is fixed here and never replaced, so one holder shows all hotels against
     * the same facilities, rooms and date list.
     */
    public HotelCardHolder(HotelListCardBinding viewBinding, Context context, List hotelFacilities, List passengerRoomModelList, Function1 hotelCardListener, List recommendedDateList, Function2 recommendedDateClickListener, Function1 recommendedDateAvailableEvent) {
        // The root view of the binding becomes the item view of the holder.
        super(viewBinding.getRootView());
        this.viewBinding = viewBinding;
        this.context = context;
        this.hotelFacilities = hotelFacilities;
        this.passengerRoomModelList = passengerRoomModelList;
        this.hotelCardListener = hotelCardListener;
        this.recommendedDateList = recommendedDateList;
        this.recommendedDateClickListener = recommendedDateClickListener;
        this.recommendedDateAvailableEvent = recommendedDateAvailableEvent;
        // Both lazies capture this holder. The adapter and layout manager are created only when
        // the first search-hotel card with dates is bound.
        this.adapterDelegate = LazyKt.lazy(new RecommendedDatesAction(this, 1));
        this.linearLayoutManagerDelegate = LazyKt.lazy(new LinearLayoutManagerProvider(this));
    }
}
