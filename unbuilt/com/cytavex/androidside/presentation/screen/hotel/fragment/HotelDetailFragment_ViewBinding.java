/*
 * Connects the hotel detail screen's layout to its fragment. After the base fragment bindings are
 * set up, the constructor finds each view by id in source, stores it in the fragment's fields and
 * attaches click handlers that call back into the fragment. Views that trigger a method are also
 * kept in this binding's own View fields, because unbind needs them to detach listeners after the
 * fragment's fields are nulled. unbind reverses the work: it nulls every fragment field, clears
 * the eight listeners, and then lets the base class release its own bindings.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.DraggableFloatingActionButton;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.smarteist.autoimageslider.SliderView;

public class HotelDetailFragment_ViewBinding extends CytavexFragment_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  public HotelDetailFragment target;

  /**
   * Kept only for unbind, which removes the click listener each of these views holds; no fragment
   * field is bound for the share and map views.
   */
  public View totalCommentView;

  public View seeAllHotelFeaturesView;

  public View seeAllFeaturesHotelDetailView;

  public View seeAllCommentDetailView;

  public View dateHotelDetailView;

  public View selectRoomButtonView;

  public View shareButtonView;

  public View showMapButtonView;

  public HotelDetailFragment_ViewBinding(HotelDetailFragment target, View source) {
    // Runs first so the base class binds its views before this class fills the fragment's own
    // fields.
    super(target, source);

    this.target = target;

    // Reused for every view that needs both a typed field and a click handler, and for the two
    // handler-only views; each value is copied into its own binding field before view is
    // reassigned.
    View view;
    // A missing id or wrong view type throws at this point with the quoted field name in the
    // message, so a layout edit that drops or retypes a view breaks binding rather than later use.
    target.rootScrollView = Utils.findRequiredViewAsType(source, R.id.hotel_detail_scroll, "field 'rootScrollView'", NestedScrollView.class);
    target.hotelNameText = Utils.findRequiredViewAsType(source, R.id.hotel_name_text, "field 'hotelNameText'", CytavexTextView.class);
    target.starHotelRatingBar = Utils.findRequiredViewAsType(source, R.id.star_rating_hotel_detail, "field 'starHotelRatingBar'", RatingBar.class);
    target.ratingHotelDetail = Utils.findRequiredViewAsType(source, R.id.rating_hotel_detail, "field 'ratingHotelDetail'", CytavexTextView.class);
    target.ratingTextHotelDetail = Utils.findRequiredViewAsType(source, R.id.rating_text_hotel_detail, "field 'ratingTextHotelDetail'", CytavexTextView.class);
    // This text and the see-all comment link further down both call seeAllComment, so either tap
    // reaches the same fragment method.
    view = Utils.findRequiredView(source, R.id.examine_total_comment_text_hotel_detail, "field 'totalCommentNumberText' and method 'seeAllComment'");
    target.totalCommentNumberText = Utils.castView(view, R.id.examine_total_comment_text_hotel_detail, "field 'totalCommentNumberText'", CytavexTextView.class);
    totalCommentView = view;
    // Debouncing lets a single click through until the main thread re-enables it, so a double tap
    // calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.seeAllComment();
      }
    });
    target.locationNameText = Utils.findRequiredViewAsType(source, R.id.location_name_hotel_detail, "field 'locationNameText'", CytavexTextView.class);
    // The slider and its previous and next controls are bound as separate fields; this binding
    // attaches no click handler to the previous and next layouts.
    target.imageViewPager = Utils.findRequiredViewAsType(source, R.id.image_view_pager_hotel_detail, "field 'imageViewPager'", SliderView.class);
    target.hotelCategoryLayout = Utils.findRequiredViewAsType(source, R.id.hotel_category_root_layout, "field 'hotelCategoryLayout'", ConstraintLayout.class);
    target.previousImageButton = Utils.findRequiredViewAsType(source, R.id.previous_image_hotel_detail, "field 'previousImageButton'", LinearLayout.class);
    target.nextImageButton = Utils.findRequiredViewAsType(source, R.id.next_image_hotel_detail, "field 'nextImageButton'", LinearLayout.class);
    target.recyclerViewHotelCategory = Utils.findRequiredViewAsType(source, R.id.recycler_view_hotel_category, "field 'recyclerViewHotelCategory'", CytavexRecyclerView.class);
    target.hotelFeatureDetailText = Utils.findRequiredViewAsType(source, R.id.detail_feature_hotel_detail, "field 'hotelFeatureDetailText'", CytavexTextView.class);
    target.featuresHotelRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_feature_hotel_detail, "field 'featuresHotelRecyclerView'", CytavexRecyclerView.class);
    // Two different feature links are wired: this one calls seeAllHotelFeatures and the next one
    // calls setSeeAllFeaturesHotelDetail, each through its own id and its own stored view.
    view = Utils.findRequiredView(source, R.id.see_all_hotel_features_button, "field 'seeAllHotelFeaturesButton' and method 'seeAllHotelFeatures'");
    target.seeAllHotelFeaturesButton = Utils.castView(view, R.id.see_all_hotel_features_button, "field 'seeAllHotelFeaturesButton'", CytavexTextView.class);
    seeAllHotelFeaturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.seeAllHotelFeatures();
      }
    });
    view = Utils.findRequiredView(source, R.id.see_all_feature_hotel_detail, "field 'seeAllFeaturesHotelDetail' and method 'setSeeAllFeaturesHotelDetail'");
    target.seeAllFeaturesHotelDetail = Utils.castView(view, R.id.see_all_feature_hotel_detail, "field 'seeAllFeaturesHotelDetail'", CytavexTextView.class);
    seeAllFeaturesHotelDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.setSeeAllFeaturesHotelDetail();
      }
    });
    target.ratingScoreComment = Utils.findRequiredViewAsType(source, R.id.rating_hotel_comment_detail, "field 'ratingScoreComment'", CytavexTextView.class);
    target.ratingTextComment = Utils.findRequiredViewAsType(source, R.id.rating_text_hotel_comment_detail, "field 'ratingTextComment'", CytavexTextView.class);
    target.recyclerViewCommentHotelDetail = Utils.findRequiredViewAsType(source, R.id.comment_recycler_view_hotel_detail, "field 'recyclerViewCommentHotelDetail'", CytavexRecyclerView.class);
    // The comment section container is looked up by the id constraintLayout4, so renaming that id
    // in the layout breaks binding here.
    target.commentConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout4, "field 'commentConstraintLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.see_all_comment_hotel_detail, "field 'seeAllCommentDetail' and method 'seeAllComment'");
    target.seeAllCommentDetail = Utils.castView(view, R.id.see_all_comment_hotel_detail, "field 'seeAllCommentDetail'", CytavexTextView.class);
    seeAllCommentDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.seeAllComment();
      }
    });
    target.noCommentText = Utils.findRequiredViewAsType(source, R.id.no_comment_text, "field 'noCommentText'", CytavexTextView.class);
    // The date layout is a ConstraintLayout acting as the button for changeDateAndNumberOfPerson;
    // castView throws if the view under that id changes to another type.
    view = Utils.findRequiredView(source, R.id.date_detail_hotel_detail_layout, "field 'dateHotelDetailButton' and method 'changeDateAndNumberOfPerson'");
    target.dateHotelDetailButton = Utils.castView(view, R.id.date_detail_hotel_detail_layout, "field 'dateHotelDetailButton'", ConstraintLayout.class);
    dateHotelDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.changeDateAndNumberOfPerson();
      }
    });
    target.addressTextHotelDetail = Utils.findRequiredViewAsType(source, R.id.address_text_hotel_detail, "field 'addressTextHotelDetail'", CytavexTextView.class);
    target.reservationDateText = Utils.findRequiredViewAsType(source, R.id.reservation_date_text, "field 'reservationDateText'", CytavexTextView.class);
    target.recyclerViewRoomPriceChoice = Utils.findRequiredViewAsType(source, R.id.recycler_view_room_price_choice, "field 'recyclerViewRoomPriceChoice'", CytavexRecyclerView.class);
    target.numberOfAdultText = Utils.findRequiredViewAsType(source, R.id.adult_number_text, "field 'numberOfAdultText'", CytavexTextView.class);
    target.numberOfChildText = Utils.findRequiredViewAsType(source, R.id.child_number_text, "field 'numberOfChildText'", CytavexTextView.class);
    target.shareHotelTv = Utils.findRequiredViewAsType(source, R.id.share_hotel_textview, "field 'shareHotelTv'", CytavexTextView.class);
    target.noRoomText = Utils.findRequiredViewAsType(source, R.id.no_room_text, "field 'noRoomText'", CytavexTextView.class);
    target.selectRoomButtonContainer = Utils.findRequiredViewAsType(source, R.id.select_room_button_container, "field 'selectRoomButtonContainer'", CoordinatorLayout.class);
    // The field and the handler share the name selectRoomButton; the field holds the
    // CytavexButton, while the method is what a click calls.
    view = Utils.findRequiredView(source, R.id.select_room_button, "field 'selectRoomButton' and method 'selectRoomButton'");
    target.selectRoomButton = Utils.castView(view, R.id.select_room_button, "field 'selectRoomButton'", CytavexButton.class);
    selectRoomButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.selectRoomButton();
      }
    });
    target.aboutContainer = Utils.findRequiredViewAsType(source, R.id.about_container_layout, "field 'aboutContainer'", ConstraintLayout.class);
    target.hotelFacilitiesContainer = Utils.findRequiredViewAsType(source, R.id.hotel_facilities_root_layout, "field 'hotelFacilitiesContainer'", ConstraintLayout.class);
    // No click handler is attached here to the support button or the message counter; both are
    // bound as fields only.
    target.connectToSupportButton = Utils.findRequiredViewAsType(source, R.id.connect_to_support_fab, "field 'connectToSupportButton'", DraggableFloatingActionButton.class);
    target.messageCounter = Utils.findRequiredViewAsType(source, R.id.message_counter, "field 'messageCounter'", CytavexTextView.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", ConstraintLayout.class);
    // Handler-only lookup: findRequiredView without a cast, since no fragment field is bound for
    // the share button, and the view is kept only in shareButtonView.
    view = Utils.findRequiredView(source, R.id.share_button_hotel_detail, "method 'shareHotelDetail'");
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.shareHotelDetail();
      }
    });
    // Like share, the map view is looked up only for its handler and kept in showMapButtonView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.show_map_button_hotel_detail, "method 'showMapHotel'");
    showMapButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showMapHotel();
      }
    });
  }

  /**
   * Order matters: target is read and nulled first so a repeated call throws, fragment fields are
   * cleared next, listeners are detached while the binding still holds the views, and super.unbind
   * runs last to release the base bindings.
   */
  @Override
  public void unbind() {
    HotelDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment outlive its view hierarchy without holding on to
    // the old views.
    target.rootScrollView = null;
    target.hotelNameText = null;
    target.starHotelRatingBar = null;
    target.ratingHotelDetail = null;
    target.ratingTextHotelDetail = null;
    target.totalCommentNumberText = null;
    target.locationNameText = null;
    target.imageViewPager = null;
    target.hotelCategoryLayout = null;
    target.previousImageButton = null;
    target.nextImageButton = null;
    target.recyclerViewHotelCategory = null;
    target.hotelFeatureDetailText = null;
    target.featuresHotelRecyclerView = null;
    target.seeAllHotelFeaturesButton = null;
    target.seeAllFeaturesHotelDetail = null;
    target.ratingScoreComment = null;
    target.ratingTextComment = null;
    target.recyclerViewCommentHotelDetail = null;
    target.commentConstraintLayout = null;
    target.seeAllCommentDetail = null;
    target.noCommentText = null;
    target.dateHotelDetailButton = null;
    target.addressTextHotelDetail = null;
    target.reservationDateText = null;
    target.recyclerViewRoomPriceChoice = null;
    target.numberOfAdultText = null;
    target.numberOfChildText = null;
    target.shareHotelTv = null;
    target.noRoomText = null;
    target.selectRoomButtonContainer = null;
    target.selectRoomButton = null;
    target.aboutContainer = null;
    target.hotelFacilitiesContainer = null;
    target.connectToSupportButton = null;
    target.messageCounter = null;
    target.mapContainer = null;

    // Each listener captures the fragment, so detaching it breaks the link from the view back to
    // the fragment before the stored view is dropped.
    totalCommentView.setOnClickListener(null);
    totalCommentView = null;
    seeAllHotelFeaturesView.setOnClickListener(null);
    seeAllHotelFeaturesView = null;
    seeAllFeaturesHotelDetailView.setOnClickListener(null);
    seeAllFeaturesHotelDetailView = null;
    seeAllCommentDetailView.setOnClickListener(null);
    seeAllCommentDetailView = null;
    dateHotelDetailView.setOnClickListener(null);
    dateHotelDetailView = null;
    selectRoomButtonView.setOnClickListener(null);
    selectRoomButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    showMapButtonView.setOnClickListener(null);
    showMapButtonView = null;

    // Runs after this class's cleanup, mirroring the constructor, where super ran first.
    super.unbind();
  }
}
