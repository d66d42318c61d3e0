/*
 * Shows one hotel's detail screen and drives the requests behind it through HotelDetailViewModel.
 * loadData sends product-info, availability and comment requests and registers one observer per
 * LiveData. A non-null availability result replaces selectedHotel and triggers the offers request,
 * and the offers are then grouped per room and sorted by price. Search criteria are read from the
 * shared session object: dates, passenger counts, child ages and the selected location.
 * session.selectedHotel, session.hotelSearchId and session.minAmount are written back.
 * initOnCreate must run before loadData, because it is the only place the view model is assigned.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelCommentDetailResponse;
import com.cytavex.androidside.domain.model.hotel.HotelCommentRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelCommentResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelFacilities;
import com.cytavex.androidside.domain.model.hotel.HotelOffersHandicap;
import com.cytavex.androidside.domain.model.hotel.HotelOffersRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelOffersResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelProductInfoGeoBaseLocationsResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelProductInfoRequest;
import com.cytavex.androidside.domain.model.hotel.HotelProductInfoResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelProductInfoThemesResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedParams;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityRoomParamsRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSeasonsMediaFiles;
import com.cytavex.androidside.domain.model.hotel.HotelSeasonsTextCategoriesResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelThemes;
import com.cytavex.androidside.domain.model.hotel.SearchTermItem;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity;
import com.cytavex.androidside.presentation.widget.DraggableFloatingActionButton;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import f.c.a.g_2;
import f.c.a.j_2;
import mobile.travel.app.data.constants.AppKeys;
import shared.mobile.core.helper.click.ClickDebouncer;
import mobile.travel.app.presentation.screen.hotel.adapter.HotelCategoryAdapter;
import mobile.travel.app.presentation.screen.hotel.adapter.HotelCommentAdapter;
import mobile.travel.app.presentation.screen.hotel.adapter.HotelFacilityAdapter;
import mobile.travel.app.presentation.screen.hotel.adapter.HotelImageSliderAdapter;
import mobile.travel.app.presentation.screen.hotel.adapter.RoomPriceAdapter;
import mobile.travel.app.presentation.screen.hotel.extras.HotelExtras;
import mobile.travel.app.presentation.screen.hotel.listener.RoomOfferClickListener;
import mobile.travel.app.presentation.screen.hotel.model.RoomOfferGroup;
import mobile.travel.app.presentation.viewmodel.hotel.HotelDetailViewModel;
import mobile.travel.app.presentation.viewmodel.hotel.HotelViewModelFactory;
import mobile.travel.app.util.DateUtils2;
import mobile.travel.app.util.DimensionUtils;
import mobile.travel.app.util.ShareIntentBuilder;
import mobile.travel.app.util.StringResources;
import mobile.travel.app.util.SupportChatLauncher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Implements ImageSliderListener so the image slider adapter, which receives this fragment in
 * setItems, can call back into showAllImages.
 */
public class HotelDetailFragment extends CytavexFragment implements HotelImageSliderAdapter.ImageSliderListener {

    @BindView(R.id.share_hotel_textview)
    public CytavexTextView shareHotelTv;
    @BindView(R.id.hotel_name_text)
    public CytavexTextView hotelNameText;
    @BindView(R.id.location_name_hotel_detail)
    public CytavexTextView locationNameText;
    @BindView(R.id.examine_total_comment_text_hotel_detail)
    public CytavexTextView totalCommentNumberText;
    @BindView(R.id.date_detail_hotel_detail_layout)
    public ConstraintLayout dateHotelDetailButton;
    @BindView(R.id.reservation_date_text)
    public CytavexTextView reservationDateText;
    @BindView(R.id.child_number_text)
    public CytavexTextView numberOfChildText;
    @BindView(R.id.adult_number_text)
    public CytavexTextView numberOfAdultText;
    @BindView(R.id.image_view_pager_hotel_detail)
    public SliderView imageViewPager;
    @BindView(R.id.star_rating_hotel_detail)
    public RatingBar starHotelRatingBar;
    @BindView(R.id.rating_hotel_detail)
    public CytavexTextView ratingHotelDetail;
    @BindView(R.id.rating_text_hotel_detail)
    public CytavexTextView ratingTextHotelDetail;
    @BindView(R.id.recycler_view_feature_hotel_detail)
    public CytavexRecyclerView featuresHotelRecyclerView;
    @BindView(R.id.see_all_feature_hotel_detail)
    public CytavexTextView seeAllFeaturesHotelDetail;
    @BindView(R.id.about_container_layout)
    public ConstraintLayout aboutContainer;
    @BindView(R.id.detail_feature_hotel_detail)
    public CytavexTextView hotelFeatureDetailText;
    @BindView(R.id.see_all_hotel_features_button)
    public CytavexTextView seeAllHotelFeaturesButton;
    @BindView(R.id.address_text_hotel_detail)
    public CytavexTextView addressTextHotelDetail;
    @BindView(R.id.map_container)
    public ConstraintLayout mapContainer;
    @BindView(R.id.recycler_view_hotel_category)
    public CytavexRecyclerView recyclerViewHotelCategory;
    @BindView(R.id.recycler_view_room_price_choice)
    public CytavexRecyclerView recyclerViewRoomPriceChoice;

    @BindView(R.id.rating_hotel_comment_detail)
    public CytavexTextView ratingScoreComment;
    @BindView(R.id.rating_text_hotel_comment_detail)
    public CytavexTextView ratingTextComment;
    @BindView(R.id.see_all_comment_hotel_detail)
    public CytavexTextView seeAllCommentDetail;
    @BindView(R.id.constraintLayout4)
    public ConstraintLayout commentConstraintLayout;
    @BindView(R.id.comment_recycler_view_hotel_detail)
    public CytavexRecyclerView recyclerViewCommentHotelDetail;

    @BindView(R.id.hotel_category_root_layout)
    public ConstraintLayout hotelCategoryLayout;
    @BindView(R.id.hotel_facilities_root_layout)
    public ConstraintLayout hotelFacilitiesContainer;

    @BindView(R.id.no_room_text)
    public CytavexTextView noRoomText;
    @BindView(R.id.no_comment_text)
    public CytavexTextView noCommentText;
    @BindView(R.id.select_room_button_container)
    public CoordinatorLayout selectRoomButtonContainer;
    @BindView(R.id.hotel_detail_scroll)
    public NestedScrollView rootScrollView;
    @BindView(R.id.connect_to_support_fab)
    public DraggableFloatingActionButton connectToSupportButton;
    @BindView(R.id.select_room_button)
    public CytavexButton selectRoomButton;

    @BindView(R.id.message_counter)
    public CytavexTextView messageCounter;

    @BindView(R.id.previous_image_hotel_detail)
    public LinearLayout previousImageButton;
    @BindView(R.id.next_image_hotel_detail)
    public LinearLayout nextImageButton;

    /**
     * Injected factory that initOnCreate uses to build the view model, so injection must be
     * finished before initOnCreate runs.
     */
    @Inject
    public HotelViewModelFactory viewModelFactory;
    /**
     * Assigned in initOnCreate and read by every request and observer in loadData,
     * requestRoomAvailability and the edit dialog callback.
     */
    public HotelDetailViewModel viewModel;

    /**
     * Request and response models are kept as fields so later callbacks can reach the latest ones:
     * showAllImages reads productInfoResponse and seeAllComment reads commentResponse.
     */
    public HotelProductInfoRequest productInfoRequest;
    public HotelProductInfoResponseModel productInfoResponse;
    public HotelCommentResponseModel commentResponse;
    public HotelCommentRequestModel commentRequest;
    public HotelSearchAvabilityRequestModel availabilityRequest;
    public HotelOffersRequestModel offersRequest;
    public HotelSearchAvabilityRoomParamsRequestModel roomParamsRequest;

    public HotelCategoryAdapter hotelCategoryAdapter;
    public HotelFacilityAdapter facilityAdapter;
    public HotelCommentAdapter commentAdapter;
    public RoomPriceAdapter roomPriceAdapter;
    public HotelImageSliderAdapter imageSliderAdapter;

    /**
     * Replaced by the list from the comment response when that list is non-empty; the on-screen
     * preview uses at most its first three entries.
     */
    public List<HotelCommentDetailResponse> comments = new ArrayList<>();
    /**
     * Facilities of the first facility category of the first season; it starts as an empty list,
     * so populateFeatures hides the section until product info supplies some.
     */
    public List<HotelFacilities> facilities = new ArrayList<>();
    /**
     * Tracks whether the facility list shows every item (true) or only the first five (false); it
     * is flipped by setSeeAllFeaturesHotelDetail.
     */
    public boolean featuresExpanded;
    /**
     * Starts false; the first tap on the features button sets it true and lifts the about text's
     * line limit, and the next tap limits it back to four lines.
     */
    public boolean featuresCollapsed;
    public Integer commentCount;
    /**
     * Rebuilt on every requestRoomAvailability call and always holds exactly one id.
     */
    public List<String> hotelIds;

    /**
     * Null when the screen is opened for a location rather than a listed hotel; id-based code then
     * falls back to session.selectedHotelLocation. It is replaced by the first hotel of each
     * non-null availability response.
     */
    public HotelSearchHotelResponseModel selectedHotel;
    /**
     * Current slider position, shared by the page-selection listener and both arrow buttons so
     * swipes and taps stay in step.
     */
    public int imageIndex = 0;

    /**
     * Used only by showMapBottomSheet to ignore a second tap that isDoubleClick reports.
     */
    public ClickDebouncer veldaVex = new ClickDebouncer();

    /**
     * Kept in a field so onPause can remove the exact same listener instance and onResume can
     * register it again.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;


    /**
     * A null hotel is accepted and makes the screen work from session.selectedHotelLocation
     * instead.
     */
    public static HotelDetailFragment newInstance(HotelSearchHotelResponseModel selectedHotel) {
        HotelDetailFragment fragment = new HotelDetailFragment();
        fragment.selectedHotel = selectedHotel;
        return fragment;
    }

    @OnClick(R.id.date_detail_hotel_detail_layout)
    public void changeDateAndNumberOfPerson() {
        showEditReservationDialog();
    }

    @Override
    public void initOnCreate() {
        // Scoped to this fragment, so the same view model instance is returned for the fragment
        // for as long as it lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HotelDetailViewModel.class);
        bindViewModel(viewModel);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void loadData() {
        // Overwrites the session's hotel with this fragment's hotel, even when that hotel is null;
        // onResume repeats the same step.
        session.selectedHotel = selectedHotel;

        if (selectedHotel != null) {
            session.selectedHotel.themes = selectedHotel.themes;
        }
        // Empty placeholder models keep both fields non-null before any response arrives; if no
        // comments ever arrive, seeAllComment passes this empty comment model.
        productInfoResponse = new HotelProductInfoResponseModel();

        commentResponse = new HotelCommentResponseModel();

        rootScrollView.setVisibility(View.VISIBLE);
        productInfoRequest = new HotelProductInfoRequest();

        // A listed hotel is identified by its id; otherwise the location's externalId is used,
        // matching the comment request further down.
        if (selectedHotel != null) {
            productInfoRequest.product = selectedHotel.id;
        } else {
            productInfoRequest.product = session.selectedHotelLocation.externalId;
        }

        // Fixed product-info parameters sent with every request: type 0, the tr-TR culture and
        // provider 0.
        productInfoRequest.productType = 0;
        productInfoRequest.culture = "tr-TR";
        productInfoRequest.ownerProvider = 0;

        viewModel.loadProductInfo(productInfoRequest);

        // Runs each time the product-info LiveData emits, and fills the name, rating, location,
        // about text, address, image slider, facilities and categories from that response.
        viewModel.getProductInfo().observe(this, response -> {
            productInfoResponse = response;

            // Facilities come only from the first season's first facility category; when seasons
            // or categories are missing or empty, the previous list is kept.
            if (productInfoResponse.seasons != null && !productInfoResponse.seasons.isEmpty() && response.seasons.get(0).facilityCategories != null
                    && productInfoResponse.seasons.get(0).facilityCategories != null
                    && !productInfoResponse.seasons.get(0).facilityCategories.isEmpty()) {
                facilities = productInfoResponse.seasons.get(0).facilityCategories.get(0).facilities;
            }
            hotelNameText.setText(productInfoResponse.name);

            // The same "name,id" label is sent to both the Funnel and Hotel Listing categories,
            // once through trackEvent and once through a Bundle passed to logEvent.
            trackEvent("Funnel", "selectHotel", productInfoResponse.name + "," + productInfoResponse.id);
            trackEvent("Hotel Listing", "selectHotel", productInfoResponse.name + "," + productInfoResponse.id);

            Bundle bundle = new Bundle();
            bundle.putString("action", "selectHotel");
            bundle.putString("label", productInfoResponse.name + "," + productInfoResponse.id);
            logEvent("Funnel", bundle);
            logEvent("Hotel Listing", bundle);

            Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));

            Double rating = productInfoResponse.stars;
            Float floatStar = rating.floatValue();
            rating.intValue();
            starHotelRatingBar.setRating(floatStar);

            // The score shown here comes from commentResponse as it stands when product info
            // arrives: the empty placeholder, or the real comments if they arrived first. Scores
            // below 7 get the yellow color and all others get green, so 6.5 is yellow and 7.0 is
            // green.
            if (commentResponse.averageScore != 0) {
                ratingHotelDetail.setVisibility(View.VISIBLE);
                ratingTextHotelDetail.setVisibility(View.VISIBLE);
                if (commentResponse.averageScore < 7) {
                    ratingHotelDetail.setText(String.format(HotelExtras.HOTEL_RATING_FORMATTER, commentResponse.averageScore));
                    ratingHotelDetail.setBackgroundColor(ContextCompat.getColor(HotelReservationDetailActivity.activity, R.color.yellow_star));
                    ratingTextHotelDetail.setText(StringResources.getRatingText(commentResponse.averageScore));
                    ratingScoreComment.setText(String.format(HotelExtras.HOTEL_RATING_FORMATTER, commentResponse.averageScore));
                    ratingScoreComment.setBackgroundColor(ContextCompat.getColor(HotelReservationDetailActivity.activity, R.color.yellow_star));
                } else {
                    ratingScoreComment.setText(String.format(HotelExtras.HOTEL_RATING_FORMATTER, commentResponse.averageScore));
                    ratingHotelDetail.setBackgroundColor(ContextCompat.getColor(HotelReservationDetailActivity.activity, R.color.tree_green));
                    ratingHotelDetail.setText(String.format(HotelExtras.HOTEL_RATING_FORMATTER, commentResponse.averageScore));
                    ratingTextHotelDetail.setText(StringResources.getRatingText(commentResponse.averageScore));
                }
            } else {
                ratingHotelDetail.setVisibility(View.GONE);
                ratingTextHotelDetail.setVisibility(View.GONE);
            }
            // Rating text derived from the product's own rating; the comments observer later
            // overwrites it with text based on the comments' average score.
            ratingTextComment.setText(StringResources.getRatingText(productInfoResponse.rating));

            // When geoBasedLocations exists, the label is "<city>, <name>" built from the last
            // level-4 entry; for example, city Antalya with a level-4 entry Kemer gives "Antalya,
            // Kemer". If no entry has level 4, the label stays empty.
            String locationName = "";
            if (productInfoResponse.geoBasedLocations != null) {
                for (HotelProductInfoGeoBaseLocationsResponseModel item : productInfoResponse.geoBasedLocations) {
                    if (item.level == 4) {
                        locationName = productInfoResponse.city.name + ", " + item.name;
                    }
                }
            } else {
                locationName = productInfoResponse.city.name;
            }
            locationNameText.setText(locationName);

            // The about section appears only when the first season has text categories; otherwise
            // the whole container is hidden.
            if (productInfoResponse.seasons != null && !productInfoResponse.seasons.isEmpty() && productInfoResponse.seasons.get(0).textCategories != null
                    && !productInfoResponse.seasons.get(0).textCategories.isEmpty()) {
                aboutContainer.setVisibility(View.VISIBLE);

                String hotelDetail = null;

                // Only the first presentation of each category is used. The first text is taken as
                // is and later ones are wrapped in paragraph tags, so texts A, B and C become
                // "A<p>B</p><p>C</p>" before HTML parsing.
                for (HotelSeasonsTextCategoriesResponseModel textCategories : productInfoResponse.seasons.get(0).textCategories) {
                    if (TextUtils.isEmpty(hotelDetail)) {
                        hotelDetail = textCategories.presentations.get(0).text;
                    } else {
                        hotelDetail = hotelDetail + "<p>"
                                + textCategories.presentations.get(0).text
                                + "</p>";
                    }
                }
                hotelFeatureDetailText.setText(Html.fromHtml(hotelDetail));
            } else {
                aboutContainer.setVisibility(View.GONE);
            }

            List<String> addressItems = productInfoResponse.address.addressLines;
            String address;
            // The list's toString output is flattened: ["Main St 5", "Kemer"] prints as "[Main St
            // 5, Kemer]". Removing "]" and every comma gives "[Main St 5 Kemer", and substring(1)
            // drops the "[". Commas inside a line are removed as well. With no address lines, the
            // street is used instead.
            if (productInfoResponse.address.addressLines != null && !addressItems.isEmpty()) {
                address = addressItems.toString().replaceAll("]", "").replaceAll(",", "").substring(1);
            } else {
                address = productInfoResponse.address.street;
            }

            // The address is placed into the localized "address_hotel_detail" pattern and the
            // result is parsed as HTML, so the pattern may carry markup.
            Spanned addressText = Html.fromHtml(String.format(StringResources.getString("address_hotel_detail"), address));
            addressTextHotelDetail.setText(addressText);

            shareHotelTv.setText(StringResources.getString("share_title"));

            updateDateAndTravellerText();

            // The slider is built only when there is at least one season, and it uses the media
            // files of the first season.
            if (productInfoResponse.seasons != null && !productInfoResponse.seasons.isEmpty()) {
                List<HotelSeasonsMediaFiles> images = productInfoResponse.seasons.get(0).mediaFiles;

                imageSliderAdapter = new HotelImageSliderAdapter(getContext());
                imageSliderAdapter.setItems(images, HotelDetailFragment.this);
                imageViewPager.setSliderAdapter(imageSliderAdapter);
                imageViewPager.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                imageViewPager.setAutoCycle(false);
                imageViewPager.setCurrentPagePosition(0);

                // The page-change listener keeps imageIndex and the arrow visibility in step when
                // the user swipes instead of tapping the arrows.
                imageViewPager.getSliderPager().a(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        imageIndex = position;
                        updateImageNavigation(position, images.size());
                    }
                });

                // Sets the arrows for the current imageIndex before any page change, so with a
                // single image both arrows start hidden.
                updateImageNavigation(imageIndex, images.size());

                // The arrow buttons clamp the index to the range 0..size-1 before moving the
                // pager. With 3 images at index 2, "next" stays at 2 and only re-selects the same
                // page.
                previousImageButton.setOnClickListener(view -> {
                    if (imageIndex != 0) {
                        imageIndex--;
                    }
                    imageViewPager.getSliderPager().setCurrentItem(imageIndex);
                    updateImageNavigation(imageIndex, images.size());
                });

                nextImageButton.setOnClickListener(view -> {
                    if (imageIndex < images.size() - 1) {
                        imageIndex++;
                    }
                    imageViewPager.getSliderPager().setCurrentItem(imageIndex);
                    updateImageNavigation(imageIndex, images.size());
                });


            }

            // Called after facilities may have been replaced above, so the facility list reflects
            // this response.
            populateFeatures();

            // The category section needs product themes, at least one season and themes in the
            // first season; otherwise it is hidden.
            if (!response.themes.isEmpty() && response.seasons != null && !response.seasons.isEmpty()
                    && !response.seasons.get(0).themes.isEmpty()) {
                hotelCategoryLayout.setVisibility(View.VISIBLE);

                List<HotelProductInfoThemesResponseModel> categoryList = new ArrayList<>();

                // Each theme of the first season is matched against response.themes by comparing
                // externalId with the season theme's id. A match is added only when
                // categoryItem.b() holds, so the resulting list follows the order of the season
                // themes and skips ids with no product theme.
                for (HotelThemes seasonThemes : response.seasons.get(0).themes) {
                    g_2<HotelProductInfoThemesResponseModel> categoryItem =
                            j_2.a(response.themes)
                                    .a(items -> items.externalId.equals(seasonThemes.id))
                                    .b();

                    if (categoryItem.b()) {
                        categoryList.add(categoryItem.a());
                    }
                }

                // Categories are laid out in a grid with two columns.
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
                hotelCategoryAdapter = new HotelCategoryAdapter(getContext());
                hotelCategoryAdapter.setItems(categoryList);
                recyclerViewHotelCategory.setNestedScrollingEnabled(true);
                recyclerViewHotelCategory.setLayoutManager(layoutManager);
                recyclerViewHotelCategory.setAdapter(hotelCategoryAdapter);
            } else {
                hotelCategoryLayout.setVisibility(View.GONE);
            }
        });
        // The availability search is sent right away and does not wait for product info; its
        // result arrives through the getAvailability observer registered below.
        requestRoomAvailability();
        // Initial visibility depends only on whether a hotel was passed in; the observers below
        // may later hide or show these views again.
        if (selectedHotel != null) {
            recyclerViewRoomPriceChoice.setVisibility(View.VISIBLE);
            hotelCategoryLayout.setVisibility(View.VISIBLE);
            hotelFacilitiesContainer.setVisibility(View.VISIBLE);
            noRoomText.setVisibility(View.GONE);
        } else {
            recyclerViewRoomPriceChoice.setVisibility(View.GONE);
            hotelCategoryLayout.setVisibility(View.GONE);
            hotelFacilitiesContainer.setVisibility(View.GONE);
            noRoomText.setVisibility(View.VISIBLE);
        }
        commentRequest = new HotelCommentRequestModel();
        if (selectedHotel != null) {
            commentRequest.hotelId = selectedHotel.id;
        } else {
            commentRequest.hotelId = session.selectedHotelLocation.externalId;
        }

        // The comment request uses the same hotel-id fallback as the product-info request: the
        // hotel's id, otherwise the location's externalId.
        viewModel.loadComments(commentRequest);

        // A null or empty comment list shows the no-comment state and leaves commentResponse as it
        // was; a non-empty list replaces commentResponse, the count and the preview.
        viewModel.getComments().observe(this, hotelCommentResponse -> {

            List<HotelCommentDetailResponse> hotelComment = hotelCommentResponse.comments;

            if (hotelComment != null && !hotelComment.isEmpty()) {

                commentResponse = hotelCommentResponse;
                commentCount = commentResponse.comments.size();
                // The count is the size of the returned list; it is placed into the
                // "title_see_all_comment" pattern and shown in both the header and the "see all"
                // link.
                Spanned totalCommentTitle = Html.fromHtml(String.format(StringResources.getString("title_see_all_comment"), String.valueOf(commentCount)));
                totalCommentNumberText.setText(totalCommentTitle);
                seeAllCommentDetail.setText(totalCommentTitle);
                if (!commentResponse.comments.isEmpty()) {
                    commentConstraintLayout.setVisibility(View.VISIBLE);
                    comments = commentResponse.comments;
                    List<HotelCommentDetailResponse> commentList = comments;
                    List<HotelCommentDetailResponse> list = new ArrayList<>();
                    // The preview shows at most three comments. With ten comments the title reads
                    // ten but three cards appear; subList is a view backed by the comments list.
                    if (commentList.size() > 3) {
                        list = commentList.subList(0, 3);
                    } else {
                        list.addAll(commentList);
                    }

                    // The preview is a horizontal list, and each response builds a new adapter for
                    // it.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                    commentAdapter = new HotelCommentAdapter(getContext());
                    recyclerViewCommentHotelDetail.setLayoutManager(layoutManager);
                    recyclerViewCommentHotelDetail.setAdapter(commentAdapter);
                    commentAdapter.setItems(list);
                } else {
                    commentConstraintLayout.setVisibility(View.GONE);
                }

                // Uses the same threshold of 7 as the product-info observer, but here it applies
                // rounded drawables instead of plain colors; inside this branch commentResponse
                // and hotelCommentResponse are the same object.
                if (hotelCommentResponse.averageScore != 0) {
                    ratingHotelDetail.setVisibility(View.VISIBLE);
                    ratingTextHotelDetail.setVisibility(View.VISIBLE);
                    if (commentResponse.averageScore < 7) {
                        ratingScoreComment.setText(String.format(HotelExtras.HOTEL_RATING_FORMATTER, hotelCommentResponse.averageScore));
                        ratingScoreComment.setBackgroundDrawable(ContextCompat.getDrawable(HotelReservationDetailActivity.activity, R.drawable.background_hotel_rating_yellow));
                        ratingHotelDetail.setText(String.format(HotelExtras.HOTEL_RATING_FORMATTER, commentResponse.averageScore));
                        ratingHotelDetail.setBackgroundDrawable(ContextCompat.getDrawable(HotelReservationDetailActivity.activity, R.drawable.background_hotel_rating_yellow));
                        ratingTextHotelDetail.setText(StringResources.getRatingText(commentResponse.averageScore));
                    } else {
                        ratingScoreComment.setText(String.format(HotelExtras.HOTEL_RATING_FORMATTER, hotelCommentResponse.averageScore));
                        ratingHotelDetail.setText(String.format(HotelExtras.HOTEL_RATING_FORMATTER, commentResponse.averageScore));
                        ratingHotelDetail.setBackgroundDrawable(ContextCompat.getDrawable(HotelReservationDetailActivity.activity, R.drawable.background_hotel_rating_green));
                        ratingTextHotelDetail.setText(StringResources.getRatingText(commentResponse.averageScore));
                    }
                } else {
                    ratingHotelDetail.setVisibility(View.GONE);
                    ratingTextHotelDetail.setVisibility(View.GONE);
                }
                ratingTextComment.setText(StringResources.getRatingText(hotelCommentResponse.averageScore));
            } else {
                recyclerViewCommentHotelDetail.setVisibility(View.GONE);
                ratingTextComment.setVisibility(View.GONE);
                ratingScoreComment.setVisibility(View.GONE);
                seeAllCommentDetail.setVisibility(View.GONE);
                noCommentText.setVisibility(View.VISIBLE);
            }
        });
        // A separate "no comments" signal from the view model shows the same empty state as an
        // empty comment list.
        viewModel.getNoComments().observe(this, isEmpty -> {

            if (isEmpty) {
                recyclerViewCommentHotelDetail.setVisibility(View.GONE);
                ratingTextComment.setVisibility(View.GONE);
                ratingScoreComment.setVisibility(View.GONE);
                seeAllCommentDetail.setVisibility(View.GONE);
                noCommentText.setVisibility(View.VISIBLE);
            }
        });
        // A null result means no availability, so the room list and map are hidden and the no-room
        // text is shown.
        viewModel.getAvailability().observe(this, response -> {
            if (response != null) {
                selectRoomButton.setVisibility(View.VISIBLE);
                // The first hotel of the search becomes selectedHotel and session.selectedHotel,
                // so the night count in the header now comes from that hotel's night field.
                selectedHotel = response.searchHotel.get(0);
                session.selectedHotel = selectedHotel;
                updateDateAndTravellerText();
                offersRequest = new HotelOffersRequestModel();
                // The offers request uses the search id of this availability result and the first
                // offer id of the hotel, and asks for room info; the search id is also stored in
                // session.hotelSearchId.
                offersRequest.currency = "TRY";
                offersRequest.culture = "tr-TR";
                offersRequest.searchId = response.searchId;
                session.hotelSearchId = response.searchId;
                offersRequest.offerId = selectedHotel.offers.get(0).id;
                offersRequest.productId = selectedHotel.id;
                offersRequest.getRoomInfo = true;
                viewModel.loadOffers(offersRequest);
            } else {
                recyclerViewRoomPriceChoice.setVisibility(View.GONE);
                mapContainer.setVisibility(View.GONE);
                noRoomText.setVisibility(View.VISIBLE);
            }
        });
        // Groups offers by room: by roomInfo.id when roomInfo exists, otherwise by roomItem.id,
        // and offers with an empty id are skipped. Each group gathers every offer with the same
        // id, and put replaces the earlier identical group. For example, A(room1, 300), B(room2,
        // 200) and C(room1, 250) give room1=[A, C] and room2=[B].
        viewModel.getOffers().observe(this, response -> {
            Map<String, List<HotelOffersResponseModel>> hotelOpportunityMap = new HashMap<>();
            showLoading();
            if (response != null && !response.isEmpty()) {
                for (HotelOffersResponseModel model : response) {
                    if (model.roomInfo != null) {
                        if (TextUtils.isEmpty(model.roomInfo.id)) {
                            continue;
                        }
                        List<HotelOffersResponseModel> opportunityList = new ArrayList<>();
                        // group the offers of the same room
                        for (HotelOffersResponseModel hotelOpportunity : response) {
                            if (hotelOpportunity.roomInfo == null) {
                                continue;
                            }
                            if (model.roomInfo.id.equals(hotelOpportunity.roomInfo.id)) {
                                opportunityList.add(hotelOpportunity);
                            }
                        }
                        hotelOpportunityMap.put(model.roomInfo.id, opportunityList);
                    } else if (model.roomItem != null) {
                        if (TextUtils.isEmpty(model.roomItem.id)) {
                            continue;
                        }
                        List<HotelOffersResponseModel> opportunityList = new ArrayList<>();
                        // group the offers of the same room
                        for (HotelOffersResponseModel hotelOpportunity : response) {
                            if (hotelOpportunity.roomItem == null) {
                                continue;
                            }
                            if (model.roomItem.id.equals(hotelOpportunity.roomItem.id)) {
                                opportunityList.add(hotelOpportunity);
                            }
                        }
                        hotelOpportunityMap.put(model.roomItem.id, opportunityList);
                    }

                }

                List<RoomOfferGroup> roomOpportunityList = new ArrayList<>();
                // HashMap key order is unspecified, so the groups start in arbitrary order;
                // Collections.sort is stable, so groups whose cheapest price is equal keep that
                // order.
                Set<String> map = hotelOpportunityMap.keySet();
                for (String key : map) {
                    roomOpportunityList.add(new RoomOfferGroup(key, hotelOpportunityMap.get(key)));
                }

                // sort every item of the list by offer amount
                for (RoomOfferGroup opportunity : roomOpportunityList) {
                    // Each group is sorted ascending by amount so that its first offer is its
                    // cheapest. In the example above, room1 becomes [C, A].
                    Collections.sort(opportunity.list, (o1, o2) -> o1.price.amount.compareTo(o2.price.amount));
                }
                // sort the list by the lowest offer amount of each group
                Collections.sort(roomOpportunityList, (o1, o2) -> o1.list.get(0).price.amount.compareTo(o2.list.get(0).price.amount));

                // After sorting the groups, the first offer of the first group is the overall
                // cheapest offer; in the example that is B at 200, which becomes
                // session.minAmount.
                session.minAmount = roomOpportunityList.get(0).list.get(0).price.amount;
                roomPriceAdapter = new RoomPriceAdapter(getContext());
                recyclerViewRoomPriceChoice.setAdapter(roomPriceAdapter);
                recyclerViewRoomPriceChoice.setNestedScrollingEnabled(false);
                roomPriceAdapter.setItems(roomOpportunityList);

                // The click listener is given this fragment, so offer taps are handled against the
                // current screen state.
                roomPriceAdapter.setOnItemClickListener(new RoomOfferClickListener(this));
            } else {
                recyclerViewRoomPriceChoice.setVisibility(View.GONE);
                noRoomText.setVisibility(View.VISIBLE);
            }

            if (response != null) {
                for (HotelOffersResponseModel item : response) {
                    List<HotelOffersHandicap> handicaps = item.handicaps;
                    if (handicaps != null) {
                        handicaps.isEmpty();
                    }
                }
            }
        });
        // Offer and availability errors lead to the same no-room state, which also hides the
        // floating select-room button.
        viewModel.getOffersError().observe(this, isError -> {
            showLoading();
            recyclerViewRoomPriceChoice.setVisibility(View.GONE);
            noRoomText.setVisibility(View.VISIBLE);
            selectRoomButton.setVisibility(View.GONE);
        });
        viewModel.getAvailabilityError().observe(this, isError -> {
            showLoading();
            recyclerViewRoomPriceChoice.setVisibility(View.GONE);
            noRoomText.setVisibility(View.VISIBLE);
            selectRoomButton.setVisibility(View.GONE);
        });

        // Hides the floating select-room button once the date button's top reaches 400 raw pixels
        // from the top of the screen or above. A top at 350 hides the button, and a top at 600
        // shows it again.
        scrollChangedListener = () -> {
            int[] location = new int[2];
            dateHotelDetailButton.getLocationOnScreen(location);
            if (location[1] <= 400) {
                selectRoomButtonContainer.setVisibility(View.GONE);
            } else {
                selectRoomButtonContainer.setVisibility(View.VISIBLE);
            }
        };
        // Registered here once; onPause removes it and onResume removes and re-adds it, so only
        // one copy is ever registered.
        rootScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);


        // The delay in seconds is parsed from the session parameters stored under the ZOPIM key,
        // and a non-numeric value makes Integer.valueOf throw. A value of 5 gives a 5000 ms
        // countdown; its one-second ticks do nothing.
        Integer delayTime = Integer.valueOf(session.getParameters(AppKeys.ZOPIM).parameters.get(AppKeys.ZOPIM_BUTTON_HOTEL_DETAIL_INT));
        new CountDownTimer(delayTime * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the support button appears and message counts are
                // listened to. Each count is applied on the UI thread through the activity: a
                // count above zero is shown in the badge, and zero or null hides the badge.
                connectToSupportButton.setVisibility(View.VISIBLE);
                session.listenMessagesCount().b(messageCount -> HotelReservationDetailActivity.activity.runOnUiThread(() -> {
                    if (messageCount != null && messageCount > 0) {
                        messageCounter.setVisibility(View.VISIBLE);
                        messageCounter.setText(messageCount.toString());
                    } else {
                        messageCounter.setVisibility(View.GONE);
                    }
                }));
            }
        }.start();
        // Opens live chat with a fixed source tag and null for the four other arguments;
        // getActivity must be a CytavexActivity or the cast throws.
        connectToSupportButton.setOnClickListener(view -> SupportChatLauncher.openLiveChat((CytavexActivity) getActivity(), null, null, null, null, "android-otelDetayWebView"));
    }

    /**
     * Builds the availability search from session state, using the adult count, the child ages,
     * the check-in and check-out dates and the location name. It is called by loadData and after
     * each save in the edit dialog, and the result arrives through the getAvailability observer.
     */
    public void requestRoomAvailability() {
        roomParamsRequest = new HotelSearchAvabilityRoomParamsRequestModel();
        roomParamsRequest.adult = session.hotelPassengerTypeCriteria.getCount("Adult");
        if (!session.hotelChildAges.isEmpty()) {
            // Child ages are appended to the child list of the freshly created room-params model,
            // one entry per age.
            roomParamsRequest.child.addAll(session.hotelChildAges);
        }
        hotelIds = new ArrayList<>();
        // Unlike the product-info and comment requests, the location fallback here uses
        // selectedHotelLocation.id rather than its externalId.
        if (selectedHotel != null) {
            hotelIds.add(selectedHotel.id);
        } else {
            hotelIds.add(session.selectedHotelLocation.id);
        }
        ArrayList<HotelSearchAvabilityGeoBasedParams> geoParams = new ArrayList<>();
        availabilityRequest = new HotelSearchAvabilityRequestModel();
        availabilityRequest.currency = "TRY";
        availabilityRequest.culture = "tr-TR";
        // Both dates are sent as local date-time strings in the pattern yyyy-MM-dd'T'HH:mm:ss.
        availabilityRequest.checkInDate = DateUtils2.format(session.selectedHotelJoinDate.getTime(), "yyyy-MM-dd'T'HH:mm:ss");
        availabilityRequest.checkOutDate = DateUtils2.format(session.selectedHotelExitDate.getTime(), "yyyy-MM-dd'T'HH:mm:ss");
        availabilityRequest.roomParams = roomParamsRequest;
        // Fixed search settings: price calculation type 2, search type 1, no recommendations and
        // an empty geo-parameter list.
        availabilityRequest.priceCalculationType = 2;
        availabilityRequest.searchType = 1;
        availabilityRequest.hotelIds = hotelIds;
        availabilityRequest.findRecommendation = false;
        availabilityRequest.geoBasedParams = geoParams;

        SearchTermItem searchTermItem = new SearchTermItem();
        searchTermItem.name = session.selectedHotelLocation.name;
        availabilityRequest.searchTermItem = searchTermItem;

        viewModel.searchAvailability(availabilityRequest);

    }

    /**
     * The dialog lets the user change dates and passengers. On save, a new availability search is
     * sent and the header text is rebuilt from the updated session values.
     */
    public void showEditReservationDialog() {
        HotelEditReservationDialogFragment editDateDialog = new HotelEditReservationDialogFragment();
        editDateDialog.setShowCloseButton(true);
        editDateDialog.setCancelableOnTouchOutside(false);
        editDateDialog.setShowDateSelection(true);
        editDateDialog.setShowPassengerSelection(true);

        // The cast requires this fragment to be hosted by HotelReservationDetailActivity; any
        // other host makes it throw ClassCastException.
        editDateDialog.setActivity((HotelReservationDetailActivity) requireActivity());
        editDateDialog.show(getChildFragmentManager(), editDateDialog.getTag());

        editDateDialog.setOnSaveListener(data -> {
            requestRoomAvailability();
            updateDateAndTravellerText();
        });
    }

    /**
     * Shows at most five facilities, and shows "see all" only when there are more than five. Eight
     * facilities give five rows and a visible link, and an empty list hides the whole section.
     * Each call builds a new adapter.
     */
    public final void populateFeatures() {
        if (facilities.isEmpty()) {
            seeAllFeaturesHotelDetail.setVisibility(View.GONE);
            hotelFacilitiesContainer.setVisibility(View.GONE);
        } else {
            if (facilities.size() > 5) {
                seeAllFeaturesHotelDetail.setVisibility(View.VISIBLE);
            } else {
                seeAllFeaturesHotelDetail.setVisibility(View.GONE);
            }
            List<HotelFacilities> facilityList = facilities;
            List<HotelFacilities> list = new ArrayList<>();

            if (facilityList.size() > 5) {
                list = facilityList.subList(0, 5);
            } else {
                list.addAll(facilityList);
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            facilityAdapter = new HotelFacilityAdapter(getContext());
            facilityAdapter.setItems(list);
            featuresHotelRecyclerView.setLayoutManager(layoutManager);
            featuresHotelRecyclerView.setAdapter(facilityAdapter);
        }
    }

    /**
     * The night count comes from the listed hotel when there is one. Otherwise it comes from the
     * date difference, rounded to whole days. For example, a 23-hour gap across a clock change
     * gives 1 night.
     */
    public void updateDateAndTravellerText() {


        // Both dates are shown in the pattern "dd MMMM EEEE", meaning day, full month name and
        // full weekday name.
        String reservationJoinDate = DateUtils2.format(session.selectedHotelJoinDate.getTime(), "dd MMMM EEEE");
        String reservationExitDate = DateUtils2.format(session.selectedHotelExitDate.getTime(), "dd MMMM EEEE");
        long diff = session.selectedHotelExitDate.getTime().getTime() - session.selectedHotelJoinDate.getTime().getTime();
        int numberOfNight;
        if (selectedHotel != null) {
            numberOfNight = selectedHotel.night;
        } else {
            numberOfNight = (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
        }

        System.out.println("Days: " + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));

        // When the child count is zero, the adults-only pattern is used; otherwise the pattern
        // with both counts fills the same text view.
        int adult = session.hotelPassengerTypeCriteria.getCount("Adult");
        int child = session.hotelPassengerTypeCriteria.getCount("Child");
        Spanned reservationDate = Html.fromHtml(String.format(StringResources.getString("reservation_date_title_text"), reservationJoinDate, reservationExitDate, String.valueOf(numberOfNight)));
        reservationDateText.setText(reservationDate);

        if (child != 0) {
            Spanned adultAndChild = Html.fromHtml(String.format(StringResources.getString("travellers_count_title"), String.valueOf(adult), String.valueOf(child)));
            numberOfAdultText.setText(adultAndChild);
        } else {
            Spanned adultCount = Html.fromHtml(String.format(StringResources.getString("number_of_adult_title"), String.valueOf(adult)));
            numberOfAdultText.setText(adultCount);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts this fragment's hotel back into the session whenever the screen resumes, because
        // other screens may have replaced session.selectedHotel in the meantime.
        session.selectedHotel = selectedHotel;
        if (selectedHotel != null) {
            session.selectedHotel.themes = selectedHotel.themes;
        }
        if (scrollChangedListener != null) {
            // The listener is removed before it is added so that resuming never registers it
            // twice.
            rootScrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
            rootScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
        }

    }

    @Override
    public void onPause() {
        if (scrollChangedListener != null) {
            // Removing the listener while paused stops it from changing button visibility when the
            // screen is not in the foreground.
            rootScrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        }
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hotel_detail;
    }

    public void scrollToDateButton() {
        // The target offset is 20 dp converted to pixels, so the date button ends up slightly
        // below the top edge and is not flush against it.
        int offset = DimensionUtils.dpToPx(getContext(), 20.0F);
        rootScrollView.b(0, (int) dateHotelDetailButton.getY() - offset);
    }

    public void showMapBottomSheet() {
        // Returns at once when veldaVex reports a double click, so a quick second tap cannot open
        // two sheets.
        if (veldaVex.isDoubleClick()) return;

        HotelReservationMapBottomSheetFragment mapFragment = new HotelReservationMapBottomSheetFragment();
        // The map is given either the listed hotel or, without one, the session's location; it
        // also gets this fragment and is shown through the activity's fragment manager.
        if (selectedHotel != null) {
            mapFragment.setHotel(selectedHotel);
        } else {
            mapFragment.setHotelLocation(session.selectedHotelLocation);
        }
        mapFragment.setHotelDetailFragment(HotelDetailFragment.this);
        mapFragment.setExpanded(true);
        mapFragment.show(requireActivity().getSupportFragmentManager(), mapFragment.getTag());
    }


    public void scrollToRoomPrices() {
        // Scrolls so that the room price list sits 5 dp below the top edge.
        int offset = DimensionUtils.dpToPx(requireContext(), 5.0F);
        rootScrollView.b(0, (int) recyclerViewRoomPriceChoice.getY() - offset);
    }

    @OnClick({R.id.examine_total_comment_text_hotel_detail, R.id.see_all_comment_hotel_detail})
    public void seeAllComment() {
        HotelCommentDetailBottomSheetFragment commentFragment = new HotelCommentDetailBottomSheetFragment();

        Bundle bundle = new Bundle();
        // Passes commentResponse as a Parcelable, which is the empty placeholder if no non-empty
        // comment list has arrived yet.
        bundle.putParcelable(HotelExtras.HOTEL_COMMENT_DATA, commentResponse);
        commentFragment.setArguments(bundle);

        commentFragment.show(getChildFragmentManager(), commentFragment.getTag());
    }

    @OnClick(R.id.see_all_hotel_features_button)
    public void seeAllHotelFeatures() {
        // The flag is toggled first and the branch then follows its new value: false means a
        // four-line limit with the "see more" label, and true means no line limit with the close
        // label.
        featuresCollapsed = !featuresCollapsed;

        if (!featuresCollapsed) {
            seeAllHotelFeaturesButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_hotel_detail_features_yellow));
            seeAllHotelFeaturesButton.setText(StringResources.getString("see_look_more_title"));

            hotelFeatureDetailText.setMaxLines(4);
        } else {
            seeAllHotelFeaturesButton.setText(StringResources.getString("hotel_detail_close_explanation_label"));

            hotelFeatureDetailText.setMaxLines(Integer.MAX_VALUE);
        }
    }

    @OnClick({R.id.select_room_button})
    public void selectRoomButton() {
        scrollToRoomPrices();
        selectRoomButtonContainer.setVisibility(View.GONE);
    }

    @OnClick(R.id.see_all_feature_hotel_detail)
    public void setSeeAllFeaturesHotelDetail() {
        // Expanding gives the existing adapter the full list. Collapsing goes through
        // populateFeatures, which builds a new adapter holding the first five items.
        if (!featuresExpanded) {
            featuresExpanded = true;
            facilityAdapter.setItems(facilities);
            facilityAdapter.notifyDataSetChanged();
        } else {
            featuresExpanded = false;
            populateFeatures();
        }
    }

    @OnClick(R.id.share_hotel_textview)
    public void shareHotelDetail() {
        // Builds a share path in the form "<name
        // slug>-<id>/<check-in>-<check-out>/<adults>ad[-<children>chld-<age>...]". For "Sea View",
        // id 123, two adults and one child aged 5, it gives "sea-view-123/<in>-<out>/2ad-1chld-5".
        // The slug is taken from the name shown on screen.
        String hotelName = hotelNameText.getText().toString().toLowerCase(Locale.ROOT).replace(" ", "-") + "-";
        // Without a hotel in the session there is no id or dates to share, so nothing happens.
        if (session.selectedHotel == null) {
            return;
        }
        String hotelCode = session.selectedHotel.id + "/";
        // The hotel's yyyy-MM-dd dates are rewritten as yyyyMMdd before being joined into the
        // path.
        String reservationJoinDate = DateUtils2.convert(session.selectedHotel.checkInDate, "yyyy-MM-dd", "yyyyMMdd") + "-";
        String reservationExitDate = DateUtils2.convert(session.selectedHotel.checkOutDate, "yyyy-MM-dd", "yyyyMMdd") + "/";
        String numbersOfAdult = String.valueOf(session.hotelPassengerTypeCriteria.getCount("Adult")) + "ad";
        String numbersOfChild = "";
        String ageOfChild = "";
        if (session.hotelPassengerTypeCriteria.getCount("Child") > 0) {
            numbersOfChild = "-" + String.valueOf(session.hotelPassengerTypeCriteria.getCount("Child")) + "chld";
            for (int age : session.hotelChildAges) {
                ageOfChild = ageOfChild.concat("-").concat(String.valueOf(age));
            }
        }

        String detailText = hotelName.concat(hotelCode)
                .concat(reservationJoinDate)
                .concat(reservationExitDate)
                .concat(numbersOfAdult)
                .concat(numbersOfChild)
                .concat(ageOfChild);

        // The path is appended to the fixed share URL from AppKeys and sent through a share intent
        // titled with the app name.
        String urlDetailApp = AppKeys.HOTEL_DETAIL_SHARE_URL + detailText;

        Intent sendIntent = ShareIntentBuilder.createShareIntent(StringResources.getString("app_name"),
                urlDetailApp,
                StringResources.getString("hotel_payment_result_share_ticket_label"));

        startActivity(sendIntent);
    }

    @OnClick(R.id.location_name_hotel_detail)
    public void showMapHotel() {
        showMapBottomSheet();
    }

    @Override
    public void showAllImages(List<HotelSeasonsMediaFiles> fromHotelDetailImages) {
        HotelSeeAllImageDialogFragment hotelSeeAllImageBottomSheet = new HotelSeeAllImageDialogFragment();
        Bundle bundle = new Bundle();

        // The argument is ignored; the dialog always gets the first season's media files from the
        // latest product info, and the argument bundle is left empty.
        hotelSeeAllImageBottomSheet.setMediaFiles(productInfoResponse.seasons.get(0).mediaFiles);
        hotelSeeAllImageBottomSheet.setArguments(bundle);
        hotelSeeAllImageBottomSheet.setFullScreen(true);
        hotelSeeAllImageBottomSheet.show(HotelReservationDetailActivity.activity.getSupportFragmentManager(), hotelSeeAllImageBottomSheet.getTag());
    }


    /**
     * With three images, index 0 hides "previous" and shows "next", and index 2 shows "previous"
     * and hides "next". With one image both arrows are hidden, and with zero images "next" is
     * hidden because 0 < -1 is false.
     */
    public void updateImageNavigation(int imageIndex, int imageCount) {
        if (imageIndex == 0) {
            previousImageButton.setVisibility(View.GONE);
        } else {
            previousImageButton.setVisibility(View.VISIBLE);
        }
        if (imageIndex < imageCount - 1) {
            nextImageButton.setVisibility(View.VISIBLE);
        } else {
            nextImageButton.setVisibility(View.GONE);
        }
    }
}
