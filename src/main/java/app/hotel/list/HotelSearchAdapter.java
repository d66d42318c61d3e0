/*
 * Builds the RecyclerView rows for hotel search results, choosing one of four row layouts for each
 * item from the key of its reservation type. getItemViewType hands that key to RecyclerView, and
 * onCreateViewHolder maps it back to a HotelListType and then, through an ordinal table, to a
 * switch case. Each case gets its layout's root view, looks up every required child by id in a
 * fixed order and builds a binding and holder, or throws naming the first absent id. Holders get
 * the session, lists and listeners given to the constructor. The search-action flag is read only
 * when a detail holder is built, so setSearchHotelAction must come before the rows it should
 * affect are created.
 */
package app.hotel.list;

import app.ui.adapter.BaseListAdapter;
import app.binding.HotelItemBinding;
import app.binding.HotelListCardBinding;
import app.binding.PriceFilterBinding;
import app.binding.WarningBinding;
import checks.NullChecks;
import com.cytavex.androidside.R;
import kotlin.jvm.functions.Function2;
import app.hotel.roomselection.HotelCardHolder;
import app.hotel.roomselection.HotelListDetailViewHolder;
import app.hotel.roomselection.HotelWarningViewHolder;
import app.hotel.roomselection.PriceFilterViewHolder;
import app.hotel.HotelFilterHandler;
import app.hotel.HotelSearchResultHandler2;
import app.pricing2.HotelListType;
import app.callback.ArgumentConsumer;
import room.PassengerRoomModel;
import app.ui.filter.ViewHelpersKt;
import views.ViewFinder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.model.hotel.HotelFacilities;
import com.cytavex.androidside.domain.model.hotel.HotelRecommendedDateModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.presentation.widget.CytavexCheckBoxView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Relies on the inherited dataList for item lookup and on the inherited constructor for the
 * context. This class only builds holders; it never binds data itself. Each holder type receives a
 * different slice of the fields below, so a field's reach is set by which branch of
 * onCreateViewHolder passes it on.
 */
public final class HotelSearchAdapter extends BaseListAdapter {
    /**
     * Kept as well as passed to super because onCreateViewHolder passes it to
     * HotelWarningViewHolder, PriceFilterAdapter and HotelCardHolder. HotelListDetailViewHolder
     * never receives it.
     */
    private final Context context;
    /**
     * Used in only one place: the HotelListDetailViewHolder built in case 1. The warning, price
     * filter and card rows never see it.
     */
    private final CytavexSession cytavexSession;
    /**
     * The same list reference received by the constructor is handed to every detail and card
     * holder without copying it here, so all of those holders start from one shared instance.
     */
    private final List<HotelFacilities> hotelFacilities;
    /**
     * Shared the same way as hotelFacilities. The one reference goes to both
     * HotelListDetailViewHolder and HotelCardHolder, and this adapter never reads or changes its
     * contents.
     */
    private final List<PassengerRoomModel> passengerRoomModelList;
    /**
     * Passed by value into each HotelListDetailViewHolder when it is built. Changing it afterwards
     * has no effect on holders that already exist, and RecyclerView may reuse those for later rows
     * of the same view type.
     */
    private boolean isSearchHotelAction = false;
    /**
     * The only listener that goes to two holder types: HotelListDetailViewHolder in case 1 and
     * HotelCardHolder in the default case. A change to its contract affects both row kinds.
     */
    private final Function1 hotelCardListener;
    /**
     * Reaches only HotelListDetailViewHolder. At that constructor it comes before
     * hotelCardListener, the reverse of the field order here. Both are Function1, so swapping them
     * there would still compile.
     */
    private final Function1 changeSlideEvent;
    /**
     * Two-argument callback that reaches only HotelListDetailViewHolder. The card, warning and
     * price filter rows never receive it.
     */
    private final Function2 favButtonListener;
    /**
     * The only holder state this adapter keeps. It is written only through
     * setLastFavSelectedHolder and read only by getFavSelectedHotel, and nothing in this class
     * resets it.
     */
    private HotelListDetailViewHolder lastFavSelectedHolder;
    /**
     * Not given to any holder directly. It goes into a new PriceFilterAdapter built for each price
     * filter holder, so every such row wraps the same listener in its own adapter.
     */
    private final Function1 priceDynamicFilterListener;
    /**
     * Has no null check, unlike the other two lists. It reaches only HotelCardHolder, so a null
     * here surfaces only when a card row is created and uses it.
     */
    private final List<HotelRecommendedDateModel> recommendedDateList;
    /**
     * Reaches only HotelCardHolder, together with recommendedDateList and
     * recommendedDateAvailableEvent. The three belong to the card layout, whose lookups include
     * recommended_date_layout and recommended_date_recyclerview.
     */
    private final Function2 recommendedDateClickListener;
    /**
     * Single-argument callback that also goes only to HotelCardHolder. It is stored as given, with
     * no null check.
     */
    private final Function1 recommendedDateAvailableEvent;

    /**
     * Only cytavexSession, hotelFacilities and passengerRoomModelList are null-checked here. The
     * listeners and recommendedDateList are stored as given, and are handed to the holders
     * unchanged.
     */
    public HotelSearchAdapter(Context context,
                              CytavexSession cytavexSession,
                              List hotelFacilities,
                              List passengerRoomModelList,
                              List recommendedDateList,
                              HotelFilterHandler hotelCardListener,
                              HotelFilterHandler changeSlideEvent,
                              HotelSearchResultHandler2 favButtonListener,
                              HotelFilterHandler priceDynamicFilterListener,
                              HotelSearchResultHandler2 recommendedDateClickListener,
                              HotelFilterHandler recommendedDateAvailableEvent) {
        // Java requires the superclass constructor to run first, so context reaches
        // BaseListAdapter before any check in this constructor runs. Context itself is never
        // checked.
        super(context);
        // These checks run before any field is assigned. If one fails, construction stops before
        // the adapter holds any partial state.
        NullChecks.checkParameter(cytavexSession, "cytavexSession");
        NullChecks.checkParameter(hotelFacilities, "hotelFacilities");
        NullChecks.checkParameter(passengerRoomModelList, "passengerRoomModelList");
        // No check applies to this value. A null context would first surface inside the warning,
        // price filter or card holder that receives it.
        this.context = context;
        this.cytavexSession = cytavexSession;
        // The parameter is a raw List assigned to a typed field, so element types are not checked
        // here. An element of another type would fail only where a holder reads it as
        // HotelFacilities.
        this.hotelFacilities = hotelFacilities;
        this.passengerRoomModelList = passengerRoomModelList;
        // Stored without the null check the other two lists get. Whether null is acceptable
        // depends on how HotelCardHolder treats it.
        this.recommendedDateList = recommendedDateList;
        // A HotelFilterHandler can be stored in a Function1 field only because it is a Function1
        // subtype. The handler-specific type is dropped from here on, and holders see only the raw
        // function.
        this.hotelCardListener = hotelCardListener;
        this.changeSlideEvent = changeSlideEvent;
        // HotelSearchResultHandler2 is likewise stored as a raw Function2. The same holds for
        // recommendedDateClickListener below.
        this.favButtonListener = favButtonListener;
        this.priceDynamicFilterListener = priceDynamicFilterListener;
        this.recommendedDateClickListener = recommendedDateClickListener;
        this.recommendedDateAvailableEvent = recommendedDateAvailableEvent;
    }

    /**
     * Affects only HotelListDetailViewHolder instances created after this call. To have every
     * detail row see a new value, call this before the rows are created, or make RecyclerView
     * build new holders.
     */
    public final void setSearchHotelAction(boolean isSearchHotelAction) {
        this.isSearchHotelAction = isSearchHotelAction;
    }

    /**
     * Passing null clears the record, after which getFavSelectedHotel returns null. Only one
     * holder is remembered, so each call replaces the previous one.
     */
    public final void setLastFavSelectedHolder(HotelListDetailViewHolder holder) {
        this.lastFavSelectedHolder = holder;
    }

    /**
     * Returns whatever the last recorded holder's updateFavoriteChecked returns for isFav. With no
     * holder recorded, the method does nothing and returns null.
     */
    public final HotelSearchHotelResponseModel getFavSelectedHotel(boolean isFav) {
        // The field is read once into a local, so the null check and the call below act on the
        // same holder even if the field is replaced in between.
        HotelListDetailViewHolder holder = this.lastFavSelectedHolder;
        if (holder != null) {
            return holder.updateFavoriteChecked(isFav);
        }

        // Callers must handle null here: it is the result whenever setLastFavSelectedHolder was
        // never called or was last called with null.
        return null;
    }

    /**
     * The view type is the reservation type's key, not a position or a class. Rows with equal keys
     * share one holder pool, and onCreateViewHolder must map every key it returns back to a
     * layout.
     */
    @Override
    public final int getItemViewType(int position) {
        // position must lie within dataList, which is read as the inherited backing list. An
        // out-of-range position throws from the list rather than returning a default type.
        Object item = this.dataList.get(position);
        // Every item must be a HotelSearchHotelResponseModel. Any other element type throws
        // ClassCastException here, so no mixed-type lists.
        HotelSearchHotelResponseModel hotel = (HotelSearchHotelResponseModel) item;
        // A null hotelReservationTypes throws NullPointerException here. Example: a key of 7
        // becomes view type 7, and onCreateViewHolder later receives 7 and searches for the entry
        // whose key is 7.
        return hotel.hotelReservationTypes.getKey();
    }

    /**
     * Works in three steps: map viewType to a HotelListType, map that to a case number through the
     * ordinal table, then obtain the case's layout and collect its child views. Every branch
     * either returns a holder or throws, so null is never returned.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs before any layout work, so a null parent fails here and not inside inflation or a
        // later lookup.
        NullChecks.checkParameter(parent, "parent");
        // Find the list type whose key matches the requested view type
        HotelListType type = null;
        // Entries are checked in the order getEntries returns them, and the loop stops at the
        // first match. If two entries shared a key, the later one could never be chosen. If none
        // matches, type stays null.
        Iterator iterator = HotelListType.getEntries().iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            HotelListType listType = (HotelListType) element;
            if (listType.getKey() == viewType) {
                type = listType;
                break;
            }
        }
        // -1 is the value used when no entry matched. It is not 1, 2 or 3, so the switch sends it
        // to the default card layout rather than throwing.
        int index = -1;
        if (type != null) {
            // The table is an int array indexed by ordinal, so an ordinal past its length throws
            // ArrayIndexOutOfBoundsException. Whatever value the table holds for that ordinal
            // picks the case. Any value other than 1, 2 or 3 falls to default.
            index = HotelSectionSwitchMap.$EnumSwitchMapping$0[type.ordinal()];
        }

        // Case 1 builds HotelListDetailViewHolder, 2 HotelWarningViewHolder and 3
        // PriceFilterViewHolder. Every other value, including -1, builds HotelCardHolder, so an
        // unknown key renders as a card row.
        switch (index) {
            case 1: {
                // The root view is obtained for hotel_search_adapter with parent passed twice and
                // false last. All lookups below search this view.
                View inflatedView =
                        ViewHelpersKt.inflate2(parent, R.layout.hotel_search_adapter, parent, false);
                // Left unassigned on the success path. Each else branch below sets it to the id
                // whose lookup failed, so exactly one id reaches the error message.
                int id;

                // Lookups in this case run in alphabetical order of id name, from barrier to
                // view_pager_images. The first null ends the chain, so the error always names the
                // alphabetically first absent id.
                Barrier barrier = (Barrier) ViewFinder.find(inflatedView, R.id.barrier);
                if (barrier != null) {
                    // The local names in this chain do not follow the ids; here adminMessage holds
                    // the view found by booking_price. When editing, match each variable by the id
                    // in its find call, not by its name.
                    CytavexTextView adminMessage = (CytavexTextView) ViewFinder.find(inflatedView, R.id.booking_price);
                    if (adminMessage != null) {
                        CytavexTextView campaign = (CytavexTextView) ViewFinder.find(inflatedView, R.id.city_center_far);
                        if (campaign != null) {
                            View campaignBackground = ViewFinder.find(inflatedView, R.id.divider4);
                            if (campaignBackground != null) {
                                // fake_amount_price is looked up in this layout and in the card
                                // layout, each time as a CytavexTextView. Both layouts must keep
                                // that type under this id.
                                CytavexTextView discount = (CytavexTextView) ViewFinder.find(inflatedView, R.id.fake_amount_price);
                                if (discount != null) {
                                    // fav_button is the only check-box lookup in either hotel
                                    // layout. It must be a CytavexCheckBoxView, or the cast throws
                                    // ClassCastException instead of the missing-view exception.
                                    CytavexCheckBoxView favButton = (CytavexCheckBoxView) ViewFinder.find(inflatedView, R.id.fav_button);
                                    if (favButton != null) {
                                        CytavexTextView hotelGrade = (CytavexTextView) ViewFinder.find(inflatedView, R.id.hotel_badge_text_view);
                                        if (hotelGrade != null) {
                                            CytavexImageView hotelGradeBck =
                                                    (CytavexImageView) ViewFinder.find(inflatedView, R.id.hotel_board_item_image_view);
                                            if (hotelGradeBck != null) {
                                                LinearLayout hotelGradeLayout =
                                                        (LinearLayout) ViewFinder.find(inflatedView, R.id.hotel_board_item_layout);
                                                if (hotelGradeLayout != null) {
                                                    CytavexTextView hotelGradeScore =
                                                            (CytavexTextView) ViewFinder.find(inflatedView, R.id.hotel_board_item_text_view);
                                                    if (hotelGradeScore != null) {
                                                        CytavexTextView hotelGradeText =
                                                                (CytavexTextView) ViewFinder.find(inflatedView, R.id.hotel_comment_count);
                                                        if (hotelGradeText != null) {
                                                            // The cast only checks type, not meaning. A view
                                                            // present under hotel_detail_quota_info but of
                                                            // another class throws ClassCastException at this
                                                            // line, before any missing-view message is built.
                                                            CytavexTextView hotelName = (CytavexTextView) ViewFinder.find(inflatedView, R.id.hotel_detail_quota_info);
                                                            if (hotelName != null) {
                                                                CytavexTextView hotelNameBottom =
                                                                        (CytavexTextView) ViewFinder.find(inflatedView, R.id.hotel_discount_text);
                                                                if (hotelNameBottom != null) {
                                                                    CytavexTextView hotelReviewText =
                                                                            (CytavexTextView) ViewFinder.find(inflatedView, R.id.hotel_free_cancellation_badge_textview);
                                                                    if (hotelReviewText != null) {
                                                                        ConstraintLayout moreOpportunityCampaign =
                                                                                (ConstraintLayout) ViewFinder.find(inflatedView, R.id.hotel_image_root_layout);
                                                                        if (moreOpportunityCampaign != null) {
                                                                            ConstraintLayout moreOpportunityLayout =
                                                                                    (ConstraintLayout) ViewFinder.find(inflatedView, R.id.hotel_info_lay);
                                                                            if (moreOpportunityLayout != null) {
                                                                                CytavexTextView moreOpportunityText =
                                                                                        (CytavexTextView) ViewFinder.find(inflatedView, R.id.hotel_location_detail);
                                                                                if (moreOpportunityText != null) {
                                                                                    CytavexTextView oldPrice =
                                                                                            (CytavexTextView) ViewFinder.find(inflatedView, R.id.hotel_name_text);
                                                                                    if (oldPrice != null) {
                                                                                        LinearLayout oldPriceLayout =
                                                                                                (LinearLayout) ViewFinder.find(inflatedView, R.id.hotel_pay_later_item_layout);
                                                                                        if (oldPriceLayout != null) {
                                                                                            CytavexTextView oldPriceText =
                                                                                                    (CytavexTextView) ViewFinder.find(inflatedView, R.id.hotel_pay_later_label_textview);
                                                                                            if (oldPriceText != null) {
                                                                                                CytavexTextView pensionText =
                                                                                                        (CytavexTextView) ViewFinder.find(inflatedView, R.id.hotel_point_badge);
                                                                                                if (pensionText != null) {
                                                                                                    LinearLayout pensionLayout =
                                                                                                            (LinearLayout) ViewFinder.find(inflatedView, R.id.hotel_rating_layout);
                                                                                                    if (pensionLayout != null) {
                                                                                                        CytavexTextView price =
                                                                                                                (CytavexTextView) ViewFinder.find(inflatedView, R.id.hotel_rating_tag_text_view);
                                                                                                        if (price != null) {
                                                                                                            ConstraintLayout priceLayout =
                                                                                                                    (ConstraintLayout) ViewFinder.find(inflatedView, R.id.hotel_refundable_badge);
                                                                                                            if (priceLayout != null) {
                                                                                                                // The only RecyclerView in the detail layout:
                                                                                                                // item_hotel_facilities_recycler_view. The card
                                                                                                                // layout's only recycler is
                                                                                                                // recommended_date_recyclerview instead.
                                                                                                                CytavexRecyclerView hotelRecycler =
                                                                                                                        (CytavexRecyclerView) ViewFinder.find(inflatedView, R.id.item_hotel_facilities_recycler_view);
                                                                                                                if (hotelRecycler != null) {
                                                                                                                    ConstraintLayout hotelCard =
                                                                                                                            (ConstraintLayout) ViewFinder.find(inflatedView, R.id.item_hotel_price_layout);
                                                                                                                    if (hotelCard != null) {
                                                                                                                        // The root itself must be a MaterialCardView. This
                                                                                                                        // cast runs only after all earlier lookups succeed,
                                                                                                                        // so a root of another type throws
                                                                                                                        // ClassCastException here, late in the chain.
                                                                                                                        MaterialCardView mainCard = (MaterialCardView) inflatedView;
                                                                                                                        ConstraintLayout singleCard =
                                                                                                                                (ConstraintLayout) ViewFinder.find(inflatedView, R.id.main_constraint);
                                                                                                                        if (singleCard != null) {
                                                                                                                            CytavexTextView adminMessageMultiple =
                                                                                                                                    (CytavexTextView) ViewFinder.find(inflatedView, R.id.number_of_overnight_stays);
                                                                                                                            if (adminMessageMultiple != null) {
                                                                                                                                ConstraintLayout multiCard =
                                                                                                                                        (ConstraintLayout) ViewFinder.find(inflatedView, R.id.price_holder);
                                                                                                                                if (multiCard != null) {
                                                                                                                                    CytavexTextView dateText =
                                                                                                                                            (CytavexTextView) ViewFinder.find(inflatedView, R.id.price_per_night_text);
                                                                                                                                    if (dateText != null) {
                                                                                                                                        CytavexTextView tabPrice =
                                                                                                                                                (CytavexTextView) ViewFinder.find(inflatedView, R.id.restriction_title_second_text);
                                                                                                                                        if (tabPrice != null) {
                                                                                                                                            CytavexTextView tabPriceText =
                                                                                                                                                    (CytavexTextView) ViewFinder.find(inflatedView, R.id.restriction_title_text);
                                                                                                                                            if (tabPriceText != null) {
                                                                                                                                                CytavexTextView tabPriceInfo =
                                                                                                                                                        (CytavexTextView) ViewFinder.find(inflatedView, R.id.restriction_title_third_text);
                                                                                                                                                if (tabPriceInfo != null) {
                                                                                                                                                    // tab_layout must be a CytavexTabLayout. It is
                                                                                                                                                    // checked before text_view_room_count_price, tick
                                                                                                                                                    // and view_pager_images, so if several are absent it
                                                                                                                                                    // is the one reported.
                                                                                                                                                    CytavexTabLayout tabLayout =
                                                                                                                                                            (CytavexTabLayout) ViewFinder.find(inflatedView, R.id.tab_layout);
                                                                                                                                                    if (tabLayout != null) {
                                                                                                                                                        CytavexTextView discountRate =
                                                                                                                                                                (CytavexTextView) ViewFinder.find(inflatedView, R.id.text_view_room_count_price);
                                                                                                                                                        if (discountRate != null) {
                                                                                                                                                            CytavexImageView discountLabel =
                                                                                                                                                                    (CytavexImageView) ViewFinder.find(inflatedView, R.id.tick);
                                                                                                                                                            if (discountLabel != null) {
                                                                                                                                                                // Last lookup in the chain, so the holder is built
                                                                                                                                                                // only after all 37 child lookups and the root cast
                                                                                                                                                                // have succeeded.
                                                                                                                                                                ViewPager2 hotelImageViewPager =
                                                                                                                                                                        (ViewPager2) ViewFinder.find(inflatedView, R.id.view_pager_images);
                                                                                                                                                                if (hotelImageViewPager != null) {
                                                                                                                                                                    // The binding gets 39 arguments: the 37 found views
                                                                                                                                                                    // plus mainCard twice, first and 28th. Those
                                                                                                                                                                    // positions must match HotelItemBinding's parameter
                                                                                                                                                                    // order. The final argument is built from the number
                                                                                                                                                                    // 14 and this adapter, so the holder gets a
                                                                                                                                                                    // reference back to the adapter.
                                                                                                                                                                    return new HotelListDetailViewHolder(
                                                                                                                                                                            new HotelItemBinding(mainCard,
                                                                                                                                                                                    barrier,
                                                                                                                                                                                    adminMessage,
                                                                                                                                                                                    campaign,
                                                                                                                                                                                    campaignBackground,
                                                                                                                                                                                    discount,
                                                                                                                                                                                    favButton,
                                                                                                                                                                                    hotelGrade,
                                                                                                                                                                                    hotelGradeBck,
                                                                                                                                                                                    hotelGradeLayout,
                                                                                                                                                                                    hotelGradeScore,
                                                                                                                                                                                    hotelGradeText,
                                                                                                                                                                                    hotelName,
                                                                                                                                                                                    hotelNameBottom,
                                                                                                                                                                                    hotelReviewText,
                                                                                                                                                                                    moreOpportunityCampaign,
                                                                                                                                                                                    moreOpportunityLayout,
                                                                                                                                                                                    moreOpportunityText,
                                                                                                                                                                                    oldPrice,
                                                                                                                                                                                    oldPriceLayout,
                                                                                                                                                                                    oldPriceText,
                                                                                                                                                                                    pensionText,
                                                                                                                                                                                    pensionLayout,
                                                                                                                                                                                    price,
                                                                                                                                                                                    priceLayout,
                                                                                                                                                                                    hotelRecycler,
                                                                                                                                                                                    hotelCard,
                                                                                                                                                                                    mainCard,
                                                                                                                                                                                    singleCard,
                                                                                                                                                                                    adminMessageMultiple,
                                                                                                                                                                                    multiCard,
                                                                                                                                                                                    dateText,
                                                                                                                                                                                    tabPrice,
                                                                                                                                                                                    tabPriceText,
                                                                                                                                                                                    tabPriceInfo,
                                                                                                                                                                                    tabLayout,
                                                                                                                                                                                    discountRate,
                                                                                                                                                                                    discountLabel,
                                                                                                                                                                                    hotelImageViewPager),
                                                                                                                                                                            this.cytavexSession,
                                                                                                                                                                            this.hotelFacilities,
                                                                                                                                                                            this.passengerRoomModelList,
                                                                                                                                                                            this.isSearchHotelAction,
                                                                                                                                                                            this.changeSlideEvent,
                                                                                                                                                                            this.hotelCardListener,
                                                                                                                                                                            this.favButtonListener,
                                                                                                                                                                            new ArgumentConsumer(14, this));
                                                                                                                                                                }
                                                                                                                                                                // Reached only when every earlier lookup succeeded
                                                                                                                                                                // and view_pager_images alone failed. The else
                                                                                                                                                                // branches unwind in reverse, each naming the lookup
                                                                                                                                                                // at its own depth.
                                                                                                                                                                id = R.id.view_pager_images;
                                                                                                                                                            } else {
                                                                                                                                                                // The tick lookup failed after everything before it
                                                                                                                                                                // succeeded. view_pager_images is then never looked
                                                                                                                                                                // up, so only tick is reported even if both are
                                                                                                                                                                // absent.
                                                                                                                                                                id = R.id.tick;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            id = R.id.text_view_room_count_price;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        id = R.id.tab_layout;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    id = R.id.restriction_title_third_text;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                id = R.id.restriction_title_text;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            id = R.id.restriction_title_second_text;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        id = R.id.price_per_night_text;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    id = R.id.price_holder;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                id = R.id.number_of_overnight_stays;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id = R.id.main_constraint;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = R.id.item_hotel_price_layout;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    id = R.id.item_hotel_facilities_recycler_view;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = R.id.hotel_refundable_badge;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = R.id.hotel_rating_tag_text_view;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = R.id.hotel_rating_layout;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.hotel_point_badge;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.hotel_pay_later_label_textview;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.hotel_pay_later_item_layout;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.hotel_name_text;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.hotel_location_detail;
                                                                                }
                                                                            } else {
                                                                                id = R.id.hotel_info_lay;
                                                                            }
                                                                        } else {
                                                                            // hotel_image_root_layout is reported only when that
                                                                            // find returns null. A view present under this id
                                                                            // but not a ConstraintLayout throws
                                                                            // ClassCastException at the cast instead.
                                                                            id = R.id.hotel_image_root_layout;
                                                                        }
                                                                    } else {
                                                                        id = R.id.hotel_free_cancellation_badge_textview;
                                                                    }
                                                                } else {
                                                                    id = R.id.hotel_discount_text;
                                                                }
                                                            } else {
                                                                id = R.id.hotel_detail_quota_info;
                                                            }
                                                        } else {
                                                            id = R.id.hotel_comment_count;
                                                        }
                                                    } else {
                                                        id = R.id.hotel_board_item_text_view;
                                                    }
                                                } else {
                                                    id = R.id.hotel_board_item_layout;
                                                }
                                            } else {
                                                id = R.id.hotel_board_item_image_view;
                                            }
                                        } else {
                                            id = R.id.hotel_badge_text_view;
                                        }
                                    } else {
                                        id = R.id.fav_button;
                                    }
                                } else {
                                    id = R.id.fake_amount_price;
                                }
                            } else {
                                id = R.id.divider4;
                            }
                        } else {
                            id = R.id.city_center_far;
                        }
                    } else {
                        id = R.id.booking_price;
                    }
                } else {
                    // Reported when the very first lookup fails. No other lookup has run, so the
                    // message names barrier however many other ids are also absent.
                    id = R.id.barrier;
                }
                // getResourceName returns the full package:type/entry name for the id. For
                // example, a missing booking_price gives a name ending in id/booking_price.
                String resourceName = inflatedView.getResources().getResourceName(id);
                // The exception leaves onCreateViewHolder, so a detail layout missing any required
                // child stops row creation instead of yielding a partial holder.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The warning row needs only one child lookup and gets only the context, not the lists
            // or listeners.
            case 2: {
                // The root is cast to LinearLayout before any lookup, so a root of another type
                // throws ClassCastException here, ahead of the missing-view check.
                LinearLayout root = (LinearLayout) ViewHelpersKt.inflate2(parent, R.layout.hotel_search_adapter_3, parent, false);
                // Only warning_text is required in this layout. Its absence is the single failure
                // this branch reports.
                CytavexTextView description = (CytavexTextView) ViewFinder.find(root, R.id.warning_text);
                if (description != null) {
                    // WarningBinding receives the root twice, then the text view. Its constructor
                    // has three parameters in that order.
                    return new HotelWarningViewHolder(this.context, new WarningBinding(root, root, description));
                }

                // With one lookup there is nothing to choose between, so the message always names
                // warning_text.
                String resourceName = root.getResources().getResourceName(R.id.warning_text);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The price filter row pairs its binding with a nested adapter that carries the price
            // filter listener.
            case 3: {
                // Unlike case 2, the root is not cast until the holder is built, after both
                // lookups succeed.
                View inflaterView =
                        ViewHelpersKt.inflate2(parent, R.layout.hotel_search_adapter_2, parent, false);
                int id;
                // title is a plain TextView, the one lookup in this adapter that uses the platform
                // class rather than a Cytavex widget.
                TextView title = (TextView) ViewFinder.find(inflaterView, R.id.price_dynamic_filter_title);
                if (title != null) {
                    CytavexRecyclerView relatedFilters =
                            (CytavexRecyclerView) ViewFinder.find(inflaterView, R.id.recycler_view_hotel_price_filter_options);
                    if (relatedFilters != null) {
                        // A new PriceFilterAdapter is built for each holder, so every price filter
                        // row has its own adapter, and the root is cast to MaterialCardView only
                        // here, after both lookups succeed.
                        return new PriceFilterViewHolder(
                                new PriceFilterBinding(
                                        (MaterialCardView) inflaterView,
                                        title,
                                        relatedFilters
                                ),
                                new PriceFilterAdapter(
                                        this.context,
                                        this.priceDynamicFilterListener
                                )
                        );
                    }
                    // Reached when the title was found but the options recycler was not.
                    id = R.id.recycler_view_hotel_price_filter_options;
                } else {
                    // Reached when the title lookup fails. The recycler lookup never runs, so only
                    // the title id is reported.
                    id = R.id.price_dynamic_filter_title;
                }
                // Same reporting as the other branches: the one failing id is turned into its
                // resource name for the message.
                String resourceName = inflaterView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Catches every case number other than 1, 2 and 3, including -1 for a key with no
            // matching HotelListType, so unrecognised keys render as card rows rather than
            // failing.
            default: {
                // The card row uses hotel_search_adapter_4. Its lookups also run in alphabetical
                // order of id name, from booking_price to restriction_title_text.
                View inflaterV = ViewHelpersKt.inflate2(parent, R.layout.hotel_search_adapter_4, parent, false);
                // As in case 1, set only on a failing path, to the first id whose lookup returned
                // null.
                int id;
                // booking_price is the first lookup, and it comes before the root cast, so when it
                // is absent the missing-view exception fires before the root's type is ever
                // checked.
                CytavexTextView adminMessage = (CytavexTextView) ViewFinder.find(inflaterV, R.id.booking_price);
                if (adminMessage != null) {
                    // The root must be a ConstraintLayout. It is cast right after the first lookup
                    // and later passed to the binding twice.
                    ConstraintLayout relativeLayout = (ConstraintLayout) inflaterV;
                    // day_text, disable_hotel_text and divider1 are checked only in this layout;
                    // the detail layout has none of them.
                    CytavexTextView topInfoText = (CytavexTextView) ViewFinder.find(inflaterV, R.id.day_text);
                    if (topInfoText != null) {
                        CytavexTextView bottomInfoText = (CytavexTextView) ViewFinder.find(inflaterV, R.id.disable_hotel_text);
                        if (bottomInfoText != null) {
                            View separator = ViewFinder.find(inflaterV, R.id.divider1);
                            if (separator != null) {
                                CytavexTextView discount = (CytavexTextView) ViewFinder.find(inflaterV, R.id.fake_amount_price);
                                if (discount != null) {
                                    // hotel_badge is a LinearLayout container required only here.
                                    // hotel_badge_text_view, looked up next, is required in both
                                    // hotel layouts.
                                    LinearLayout gradeContainer = (LinearLayout) ViewFinder.find(inflaterV, R.id.hotel_badge);
                                    if (gradeContainer != null) {
                                        CytavexTextView hotelGrade = (CytavexTextView) ViewFinder.find(inflaterV, R.id.hotel_badge_text_view);
                                        if (hotelGrade != null) {
                                            CytavexImageView hotelGradeBck =
                                                    (CytavexImageView) ViewFinder.find(inflaterV, R.id.hotel_board_item_image_view);
                                            if (hotelGradeBck != null) {
                                                LinearLayout hotelGradeLayout =
                                                        (LinearLayout) ViewFinder.find(inflaterV, R.id.hotel_board_item_layout);
                                                if (hotelGradeLayout != null) {
                                                    CytavexTextView hotelGradeScore =
                                                            (CytavexTextView) ViewFinder.find(inflaterV, R.id.hotel_board_item_text_view);
                                                    if (hotelGradeScore != null) {
                                                        CytavexTextView hotelGradeText =
                                                                (CytavexTextView) ViewFinder.find(inflaterV, R.id.hotel_comment_count);
                                                        if (hotelGradeText != null) {
                                                            CytavexTextView hotelName = (CytavexTextView) ViewFinder.find(inflaterV, R.id.hotel_detail_quota_info);
                                                            if (hotelName != null) {
                                                                // hotel_discount_layout is required only in this
                                                                // layout. hotel_discount_text, checked next, is
                                                                // required in both.
                                                                LinearLayout hotelNameLayout =
                                                                        (LinearLayout) ViewFinder.find(inflaterV, R.id.hotel_discount_layout);
                                                                if (hotelNameLayout != null) {
                                                                    CytavexTextView hotelNameBottom =
                                                                            (CytavexTextView) ViewFinder.find(inflaterV, R.id.hotel_discount_text);
                                                                    if (hotelNameBottom != null) {
                                                                        // The three hotel_first_facilities views are
                                                                        // required only in the card layout: a LinearLayout
                                                                        // container, a CytavexImageView and a
                                                                        // CytavexTextView, in that order.
                                                                        LinearLayout hotelReviewLayout =
                                                                                (LinearLayout) ViewFinder.find(inflaterV, R.id.hotel_first_facilities_badge_container);
                                                                        if (hotelReviewLayout != null) {
                                                                            CytavexImageView hotelReviewBg =
                                                                                    (CytavexImageView) ViewFinder.find(inflaterV, R.id.hotel_first_facilities_image_view);
                                                                            if (hotelReviewBg != null) {
                                                                                CytavexTextView hotelReviewName =
                                                                                        (CytavexTextView) ViewFinder.find(inflaterV, R.id.hotel_first_facilities_text_view);
                                                                                if (hotelReviewName != null) {
                                                                                    CytavexTextView hotelReviewText =
                                                                                            (CytavexTextView) ViewFinder.find(inflaterV, R.id.hotel_free_cancellation_badge_textview);
                                                                                    if (hotelReviewText != null) {
                                                                                        // hotel_image_container is a CytavexImageView
                                                                                        // required only here. It comes alphabetically before
                                                                                        // hotel_image_root_layout, so it is reported first
                                                                                        // when both are absent.
                                                                                        CytavexImageView imageMoreOpportunity =
                                                                                                (CytavexImageView) ViewFinder.find(inflaterV, R.id.hotel_image_container);
                                                                                        if (imageMoreOpportunity != null) {
                                                                                            // Unlike the detail branch, this layout must hold a
                                                                                            // MaterialCardView under hotel_image_root_layout.
                                                                                            // The same id is typed differently in the two
                                                                                            // layouts.
                                                                                            MaterialCardView moreOpportunityCampaign =
                                                                                                    (MaterialCardView) ViewFinder.find(inflaterV, R.id.hotel_image_root_layout);
                                                                                            if (moreOpportunityCampaign != null) {
                                                                                                CytavexTextView moreOpportunityText =
                                                                                                        (CytavexTextView) ViewFinder.find(inflaterV, R.id.hotel_location_detail);
                                                                                                if (moreOpportunityText != null) {
                                                                                                    CytavexTextView oldPrice =
                                                                                                            (CytavexTextView) ViewFinder.find(inflaterV, R.id.hotel_name_text);
                                                                                                    if (oldPrice != null) {
                                                                                                        LinearLayout oldPriceLayout =
                                                                                                                (LinearLayout) ViewFinder.find(inflaterV, R.id.hotel_pay_later_item_layout);
                                                                                                        if (oldPriceLayout != null) {
                                                                                                            CytavexTextView oldPriceText =
                                                                                                                    (CytavexTextView) ViewFinder.find(inflaterV, R.id.hotel_pay_later_label_textview);
                                                                                                            if (oldPriceText != null) {
                                                                                                                CytavexTextView pensionText =
                                                                                                                        (CytavexTextView) ViewFinder.find(inflaterV, R.id.hotel_point_badge);
                                                                                                                if (pensionText != null) {
                                                                                                                    LinearLayout pensionLayout =
                                                                                                                            (LinearLayout) ViewFinder.find(inflaterV, R.id.hotel_rating_layout);
                                                                                                                    if (pensionLayout != null) {
                                                                                                                        CytavexTextView price =
                                                                                                                                (CytavexTextView) ViewFinder.find(inflaterV, R.id.hotel_rating_tag_text_view);
                                                                                                                        if (price != null) {
                                                                                                                            LinearLayout priceLayout =
                                                                                                                                    (LinearLayout) ViewFinder.find(inflaterV, R.id.hotel_refundable_badge);
                                                                                                                            if (priceLayout != null) {
                                                                                                                                // hotel_reservation_detail_container and
                                                                                                                                // hotel_reservation_price_container are both
                                                                                                                                // LinearLayouts required only in the card layout.
                                                                                                                                LinearLayout totalPriceLayout =
                                                                                                                                        (LinearLayout) ViewFinder.find(inflaterV, R.id.hotel_reservation_detail_container);
                                                                                                                                if (totalPriceLayout != null) {
                                                                                                                                    LinearLayout extraPriceLayout =
                                                                                                                                            (LinearLayout) ViewFinder.find(inflaterV, R.id.hotel_reservation_price_container);
                                                                                                                                    if (extraPriceLayout != null) {
                                                                                                                                        LinearLayout hotelCard =
                                                                                                                                                (LinearLayout) ViewFinder.find(inflaterV, R.id.item_hotel_price_layout);
                                                                                                                                        if (hotelCard != null) {
                                                                                                                                            // list_card must be a MaterialCardView. Here the
                                                                                                                                            // root is a ConstraintLayout, so this card is a
                                                                                                                                            // child view, unlike the detail layout where the
                                                                                                                                            // root is the card.
                                                                                                                                            MaterialCardView infoCard =
                                                                                                                                                    (MaterialCardView) ViewFinder.find(inflaterV, R.id.list_card);
                                                                                                                                            if (infoCard != null) {
                                                                                                                                                CytavexTextView adminMessageMultiple =
                                                                                                                                                        (CytavexTextView) ViewFinder.find(inflaterV, R.id.number_of_overnight_stays);
                                                                                                                                                if (adminMessageMultiple != null) {
                                                                                                                                                    CytavexTextView dateText =
                                                                                                                                                            (CytavexTextView) ViewFinder.find(inflaterV, R.id.price_per_night_text);
                                                                                                                                                    if (dateText != null) {
                                                                                                                                                        // The recommended date layout and its recycler exist
                                                                                                                                                        // only in this layout, matching the recommended-date
                                                                                                                                                        // list and listeners that only HotelCardHolder
                                                                                                                                                        // receives.
                                                                                                                                                        LinearLayout recommendedDateLayout =
                                                                                                                                                                (LinearLayout) ViewFinder.find(inflaterV, R.id.recommended_date_layout);
                                                                                                                                                        if (recommendedDateLayout != null) {
                                                                                                                                                            CytavexRecyclerView recommendedDateRecycler =
                                                                                                                                                                    (CytavexRecyclerView) ViewFinder.find(inflaterV, R.id.recommended_date_recyclerview);
                                                                                                                                                            if (recommendedDateRecycler != null) {
                                                                                                                                                                CytavexTextView tabPrice =
                                                                                                                                                                        (CytavexTextView) ViewFinder.find(inflaterV, R.id.restriction_title_second_text);
                                                                                                                                                                if (tabPrice != null) {
                                                                                                                                                                    CytavexTextView tabPriceText =
                                                                                                                                                                            (CytavexTextView) ViewFinder.find(inflaterV, R.id.restriction_title_text);
                                                                                                                                                                    if (tabPriceText != null) {
                                                                                                                                                                        // The binding gets 40 arguments: 38 found views plus
                                                                                                                                                                        // the root twice, first and third. HotelCardHolder
                                                                                                                                                                        // receives neither the session, the favourite
                                                                                                                                                                        // listener nor the search-action flag, so
                                                                                                                                                                        // setSearchHotelAction never affects card rows.
                                                                                                                                                                        return new HotelCardHolder(
                                                                                                                                                                                new HotelListCardBinding(
                                                                                                                                                                                        relativeLayout,
                                                                                                                                                                                        adminMessage,
                                                                                                                                                                                        relativeLayout,
                                                                                                                                                                                        topInfoText,
                                                                                                                                                                                        bottomInfoText,
                                                                                                                                                                                        separator,
                                                                                                                                                                                        discount,
                                                                                                                                                                                        gradeContainer,
                                                                                                                                                                                        hotelGrade,
                                                                                                                                                                                        hotelGradeBck,
                                                                                                                                                                                        hotelGradeLayout,
                                                                                                                                                                                        hotelGradeScore,
                                                                                                                                                                                        hotelGradeText,
                                                                                                                                                                                        hotelName,
                                                                                                                                                                                        hotelNameLayout,
                                                                                                                                                                                        hotelNameBottom,
                                                                                                                                                                                        hotelReviewLayout,
                                                                                                                                                                                        hotelReviewBg,
                                                                                                                                                                                        hotelReviewName,
                                                                                                                                                                                        hotelReviewText,
                                                                                                                                                                                        imageMoreOpportunity,
                                                                                                                                                                                        moreOpportunityCampaign,
                                                                                                                                                                                        moreOpportunityText,
                                                                                                                                                                                        oldPrice,
                                                                                                                                                                                        oldPriceLayout,
                                                                                                                                                                                        oldPriceText,
                                                                                                                                                                                        pensionText,
                                                                                                                                                                                        pensionLayout,
                                                                                                                                                                                        price,
                                                                                                                                                                                        priceLayout,
                                                                                                                                                                                        totalPriceLayout,
                                                                                                                                                                                        extraPriceLayout,
                                                                                                                                                                                        hotelCard,
                                                                                                                                                                                        infoCard,
                                                                                                                                                                                        adminMessageMultiple,
                                                                                                                                                                                        dateText,
                                                                                                                                                                                        recommendedDateLayout,
                                                                                                                                                                                        recommendedDateRecycler,
                                                                                                                                                                                        tabPrice,
                                                                                                                                                                                        tabPriceText
                                                                                                                                                                                ),
                                                                                                                                                                                this.context,
                                                                                                                                                                                this.hotelFacilities,
                                                                                                                                                                                this.passengerRoomModelList,
                                                                                                                                                                                this.hotelCardListener,
                                                                                                                                                                                this.recommendedDateList,
                                                                                                                                                                                this.recommendedDateClickListener,
                                                                                                                                                                                this.recommendedDateAvailableEvent
                                                                                                                                                                        );
                                                                                                                                                                    }
                                                                                                                                                                    // Only restriction_title_text, the last lookup,
                                                                                                                                                                    // failed. Every other card-layout view was found.
                                                                                                                                                                    id = R.id.restriction_title_text;
                                                                                                                                                                } else {
                                                                                                                                                                    id = R.id.restriction_title_second_text;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                // The recommended date recycler is absent while its
                                                                                                                                                                // container was found, and that recycler id is
                                                                                                                                                                // reported.
                                                                                                                                                                id = R.id.recommended_date_recyclerview;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            id = R.id.recommended_date_layout;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        id = R.id.price_per_night_text;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    id = R.id.number_of_overnight_stays;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                // list_card returned null. The views after it
                                                                                                                                                // alphabetically, such as number_of_overnight_stays,
                                                                                                                                                // are never looked up.
                                                                                                                                                id = R.id.list_card;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            id = R.id.item_hotel_price_layout;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        id = R.id.hotel_reservation_price_container;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    id = R.id.hotel_reservation_detail_container;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                id = R.id.hotel_refundable_badge;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id = R.id.hotel_rating_tag_text_view;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = R.id.hotel_rating_layout;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    id = R.id.hotel_point_badge;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = R.id.hotel_pay_later_label_textview;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = R.id.hotel_pay_later_item_layout;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = R.id.hotel_name_text;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.hotel_location_detail;
                                                                                                }
                                                                                            } else {
                                                                                                // Reached only when hotel_image_root_layout returns
                                                                                                // null. A view present under this id but not a
                                                                                                // MaterialCardView throws ClassCastException at its
                                                                                                // cast instead.
                                                                                                id = R.id.hotel_image_root_layout;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.hotel_image_container;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.hotel_free_cancellation_badge_textview;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.hotel_first_facilities_text_view;
                                                                                }
                                                                            } else {
                                                                                id = R.id.hotel_first_facilities_image_view;
                                                                            }
                                                                        } else {
                                                                            id = R.id.hotel_first_facilities_badge_container;
                                                                        }
                                                                    } else {
                                                                        id = R.id.hotel_discount_text;
                                                                    }
                                                                } else {
                                                                    id = R.id.hotel_discount_layout;
                                                                }
                                                            } else {
                                                                id = R.id.hotel_detail_quota_info;
                                                            }
                                                        } else {
                                                            id = R.id.hotel_comment_count;
                                                        }
                                                    } else {
                                                        id = R.id.hotel_board_item_text_view;
                                                    }
                                                } else {
                                                    id = R.id.hotel_board_item_layout;
                                                }
                                            } else {
                                                id = R.id.hotel_board_item_image_view;
                                            }
                                        } else {
                                            id = R.id.hotel_badge_text_view;
                                        }
                                    } else {
                                        id = R.id.hotel_badge;
                                    }
                                } else {
                                    id = R.id.fake_amount_price;
                                }
                            } else {
                                id = R.id.divider1;
                            }
                        } else {
                            id = R.id.disable_hotel_text;
                        }
                    } else {
                        id = R.id.day_text;
                    }
                } else {
                    // booking_price failed, and the root has not yet been cast at this point, so
                    // the root's type is never checked on this path.
                    id = R.id.booking_price;
                }
                // Turns the failing id into its full resource name for the message, as the other
                // branches do.
                String resourceName = inflaterV.getResources().getResourceName(id);
                // Ends the default case. As in every other branch, a missing child view throws
                // here instead of producing a holder.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
