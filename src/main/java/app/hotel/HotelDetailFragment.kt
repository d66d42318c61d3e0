/*
 * Runs the hotel detail screen by splitting the work between two view models.
 * HotelPaymentViewModel sends the requests and exposes the answers as LiveData.
 * observeDetailAnswers passes each answer to HotelDetailViewModel, which turns them into UI states
 * and events. The collectors started in collectStates write those states into the views.
 * onDataReady fixes the order of these steps, and the offers request depends on an availability
 * answer arriving first. The companion's static functions are the entry points that this package's
 * click listeners and collectors call, with the fragment passed as an argument.
 */
package app.hotel

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.HotelDetailBinding
import app.currency2.FlightTextUtils
import app.currency2.TextFormatter.toFavoriteProduct
import app.favorite.FavoriteViewModel
import app.hotel.map.HotelAnalyticsEvent
import app.favorite.HotelOfferRoomSelection
import app.hotel.detail.HotelDetailViewModel
import app.hotel.detail.HotelDetailViewModel.DetailViewAction
import app.hotel.detail.HotelDetailViewModelFactory
import app.hotel.detail.OpenCheckoutEvent
import app.hotel.detail.OpenDetailedImagesEvent
import app.hotel.detail.ShareHotelDetailEvent
import app.hotel.detail.ShowCampaignEvent
import app.galdavik.viewmodel.PurchaseErrorConsumer
import app.hotel.filter2.HotelConstants
import app.hotel.list.HotelDetailAdapter
import app.hotel.list.HotelMediaAdapter
import app.hotel.list.HotelOfferCardAdapter
import app.hotel.list.HotelPhotoAdapter2
import app.hotel.list.SingleTextAdapter
import app.hotel.map.HotelNavigationListener
import app.insurance.BaseFragment
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.model.hotel.HotelCommentDetailResponse
import com.cytavex.androidside.domain.model.hotel.HotelCommentResponseModel
import com.cytavex.androidside.domain.model.hotel.HotelOffersResponseModel
import com.cytavex.androidside.domain.model.hotel.HotelProductInfoResponseModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel
import com.cytavex.androidside.domain.model.hotel.HotelSeasonsMediaFiles
import com.cytavex.androidside.presentation.screen.shared.LoginFragment
import hotel.callback.HotelPaymentViewModel
import kotlin.jvm.internal.Ref
import ui.dialog.ReportCommentDialog
import kotlinx.coroutines.launch

/**
 * The hotel detail screen: the hotel's images, facts, facilities, comments, campaign popups and
 * its rooms with their offers for the searched dates and guests. The room-list view model
 * (HotelDetailViewModel) loads and shapes the content into UI states, which the collectors of
 * this package write into the views; the detail view model (HotelPaymentViewModel) serves the
 * comment report and the checkout. Opened from the result list and the favourites with
 * newInstance.
 */
class HotelDetailFragment : BaseFragment<HotelDetailBinding>() {

    /** Set by the injector: the factory of the detail and checkout view model. */
    lateinit var hotelDetailViewModelFactory: hotel.callback.HotelDetailViewModelFactory

    /** Set by the injector: the factory of the room-list view model. */
    lateinit var hotelRoomListViewModelFactory: HotelDetailViewModelFactory

    /**
     * Both view models are assigned only in onDataReady. Any function here that reads them earlier
     * fails with an UninitializedPropertyAccessException.
     */
    lateinit var hotelDetailViewModel: HotelPaymentViewModel
    lateinit var hotelRoomListViewModel: HotelDetailViewModel

    /** The favourites of the hosting screen, when it keeps them; null where favourites are off. */
    var hotelFavoriteViewModel: FavoriteViewModel? = null

    /** The hotel shown, as the result list or the favourites handed it over. */
    lateinit var searchHotel: HotelSearchHotelResponseModel

    /**
     * newInstance sets this directly. onCreate replaces it only when arguments exist, falling back
     * to false if the key is absent. It is handed to initialize in onDataReady.
     */
    private var isTravelBusiness = false
    /**
     * The three adapters are created on first use and then kept. Later data only replaces their
     * lists, and the recycler views keep the adapter they were first given.
     */
    private var commentAdapter: app.hotel.roomselection.HotelInfoAdapter? = null
    private var facilityNotesAdapter: SingleTextAdapter? = null
    private var roomPriceChoiceAdapter: HotelOfferCardAdapter? = null

    /**
     * Inflates the layout without attaching it to the parent. The binding is then built by
     * position: each find call infers its view type from the HotelDetailBinding constructor
     * parameter at the same position. Reordering the calls would either fail to compile or,
     * between views of one type, bind the wrong view.
     */
    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        val rootView = layoutInflater.inflate(R.layout.hotel_detail_fragment, viewGroup, false)
        // A view missing from the layout throws, naming the id, on first inflation.
        fun <V : View> find(id: Int): V = ViewBindings.findChildViewById<V>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        // The root view is cast to ConstraintLayout, so the layout's root must be one; any other
        // root fails the cast here.
        return HotelDetailBinding(
            rootView as ConstraintLayout,
            find(R.id.about_container_layout),
            find(R.id.address_text_hotel_detail),
            find(R.id.adult_number_text),
            find(R.id.bottom_see_all_comment_hotel_detail),
            find(R.id.btn_change_date_information),
            find(R.id.child_number_text),
            find(R.id.cl_show_on_map_layout),
            find(R.id.comment_description),
            find(R.id.comment_description_layout),
            find(R.id.comment_description_round),
            find(R.id.comment_lay),
            find(R.id.comment_recycler_view_hotel_detail),
            find(R.id.connect_to_support_fab),
            find(R.id.constraint_layout4),
            find(R.id.date_detail_hotel_detail_layout),
            find(R.id.date_icon_hotel_detail),
            find(R.id.day_text),
            find(R.id.detail_feature_hotel_detail),
            find(R.id.divider1),
            find(R.id.divider11),
            find(R.id.divider3),
            find(R.id.edit_container),
            find(R.id.examine_total_comment_text_hotel_detail),
            find(R.id.fab_container),
            find(R.id.facility_notes_shadow_view),
            find(R.id.facility_title_text_view),
            find(R.id.fav_button),
            find(R.id.hotel_comment_list_info_text),
            find(R.id.hotel_comment_rate_progress_bar_recycler_view),
            find(R.id.hotel_coupon_campaign_see_now_text),
            find(R.id.hotel_detail_campaign_bottom_text),
            find(R.id.hotel_detail_campaign_middle_popup),
            find(R.id.hotel_detail_campaign_middle_text),
            find(R.id.hotel_detail_campaign_top_text),
            find(R.id.hotel_detail_constraint_layout),
            find(R.id.hotel_detail_coupon_top_popup_layout),
            find(R.id.hotel_detail_document_number),
            find(R.id.hotel_detail_scroll),
            find(R.id.hotel_detail_voucher_bottom_popup),
            find(R.id.hotel_facility_notes),
            find(R.id.hotel_facility_notes_recycler_view),
            find(R.id.hotel_location_distance),
            find(R.id.hotel_location_distance_items),
            find(R.id.hotel_location_title),
            find(R.id.hotel_londition_distance_map),
            find(R.id.hotel_middle_campaign_popup_image_view),
            find(R.id.hotel_name_text),
            find(R.id.hotel_popular_facilities_root_layout),
            find(R.id.hotel_see_all_comment_group_button),
            find(R.id.icon_number_of_person_hotel_detail),
            find(R.id.image_view_pager_hotel_detail),
            find(R.id.img_info),
            find(R.id.iv_hotel_see_all_comment_group_button),
            find(R.id.iv_show_on_map_marker),
            find(R.id.layout_bottom_price_info),
            find(R.id.layout_state_textview_container),
            find(R.id.location_name_hotel_detail),
            find(R.id.map_container),
            find(R.id.message_counter),
            find(R.id.next_image_hotel_detail),
            find(R.id.no_comment_text),
            find(R.id.no_room_text),
            find(R.id.no_room_text_layout),
            find(R.id.number_of_people_text),
            find(R.id.cytavex_image_view2),
            find(R.id.cytavex_image_view3),
            find(R.id.cytavex_text_view2),
            find(R.id.previous_image_hotel_detail),
            find(R.id.rating_hotel_comment_detail),
            find(R.id.rating_hotel_detail),
            find(R.id.rating_text_hotel_comment_detail),
            find(R.id.rating_text_hotel_detail),
            find(R.id.recommended_date_layout),
            find(R.id.recommended_date_recyclerview),
            find(R.id.recycler_view_hotel_category),
            find(R.id.recycler_view_hotel_popular_facilities),
            find(R.id.recycler_view_room_price_choice),
            find(R.id.reservation_date_text),
            find(R.id.rv_slider_thumbnails),
            find(R.id.see_all_comment_hotel_detail),
            find(R.id.see_all_facility_notes_text_view),
            find(R.id.see_all_hotel_features_button),
            find(R.id.see_all_hotel_popular_facilities_button),
            find(R.id.select_room_button),
            find(R.id.select_room_button_container),
            find(R.id.share_button_hotel_detail),
            find(R.id.share_hotel_textview),
            find(R.id.slider_container),
            find(R.id.star_rating_hotel_detail),
            find(R.id.textview_slider_page_state),
            find(R.id.title_feature_hotel_detail),
            find(R.id.title_hotel_comment),
            find(R.id.title_show_map_button_hotel_detail),
            find(R.id.toolbar_hotel_detail),
            find(R.id.top_sticky_banner_container),
            find(R.id.top_sticky_room_back_img),
            find(R.id.txt_distance_from_city_center),
            find(R.id.txt_reservation_info_sticky),
            find(R.id.txt_room_bottom_price_banner),
            find(R.id.txt_show_on_map_button)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are optional: a fragment made by newInstance has none and keeps its fields.
        // When arguments exist, a value under the search-hotel key that is not a
        // HotelSearchHotelResponseModel is skipped instead of failing the cast, and searchHotel
        // then stays as it was.
        arguments?.let { args ->
            (args.getSerializable(ARG_SEARCH_HOTEL) as? HotelSearchHotelResponseModel)?.let { searchHotel = it }
            isTravelBusiness = args.getBoolean(ARG_TRAVEL_BUSINESS, false)
        }
    }

    /**
     * The order here matters. initialize must receive searchHotel, so the field must already be
     * set by newInstance or the arguments. The request models read below come from the room-list
     * view model, so initialize has to run before them. Listeners, collectors and observers are
     * attached before the requests are sent.
     */
    override fun onDataReady() {
        hotelDetailViewModel = ViewModelProvider(this, hotelDetailViewModelFactory)[HotelPaymentViewModel::class.java]
        hotelRoomListViewModel = ViewModelProvider(this, hotelRoomListViewModelFactory)[HotelDetailViewModel::class.java]
        hotelRoomListViewModel.initialize(session, searchHotel, isTravelBusiness)
        setClickListeners()
        collectStates()
        observeDetailAnswers()
        // Three separate requests go out. Of these, only the availability answer leads to a
        // further request, for the offers, inside observeDetailAnswers.
        hotelDetailViewModel.fetchProductInfo(hotelRoomListViewModel.hotelProductInfoRequest)
        hotelDetailViewModel.searchAvability(hotelRoomListViewModel.buildSearchRequest(false))
        hotelDetailViewModel.postComment(hotelRoomListViewModel.hotelCommentRequestModel)
        hotelRoomListViewModel.trackDetailScreenOpened()
    }

    // The detail view model's answers go to the room-list view model: the product info (then the
    // hotel's facts are shown), the hotel's availability (then its offers are asked), the offers
    // and the comments.
    private fun observeDetailAnswers() {
        // The product info drives three things: the hotel's facts, the image slider and the
        // popular facilities. Unlike the cached adapters, a new facilities adapter is built on
        // every emission.
        hotelDetailViewModel.getHotelProductInfo().observe(viewLifecycleOwner) {
            // These LiveData values are untyped here, so each answer is cast. A value of another
            // type would throw ClassCastException inside the observer.
            hotelRoomListViewModel.onProductInfoLoaded(it as HotelProductInfoResponseModel)
            hotelRoomListViewModel.loadHotelDetails()
            setupSlider(hotelRoomListViewModel.buildMediaFiles())
            binding?.recyclerViewHotelPopularFacilities?.adapter =
                HotelDetailAdapter(requireContext()).apply { setDataList(hotelRoomListViewModel.facilitiesList) }
        }
        hotelDetailViewModel.getHotelSearchAvability().observe(viewLifecycleOwner) {
            // buildOffersRequest may return null. In that case no offers request is sent for this
            // availability answer.
            hotelRoomListViewModel.buildOffersRequest(it as HotelSearchAvabilityResponseModel)
                ?.let { request -> hotelDetailViewModel.fetchHotelOffers(request, session) }
        }
        hotelDetailViewModel.getHotelOffers().observe(viewLifecycleOwner) {
            hotelRoomListViewModel.onOffersLoaded(it as HotelOffersResponseModel)
        }
        hotelDetailViewModel.getHotelComment().observe(viewLifecycleOwner) {
            hotelRoomListViewModel.onCommentsLoaded(it as HotelCommentResponseModel)
        }
        // An availability failure and an offers failure end in the same not-found state. A comment
        // failure only hides the comments.
        hotelDetailViewModel.getSearchAvabilityError().observe(viewLifecycleOwner) { hotelRoomListViewModel.showOfferNotFound() }
        hotelDetailViewModel.getHotelOfferError().observe(viewLifecycleOwner) { hotelRoomListViewModel.showOfferNotFound() }
        hotelDetailViewModel.getHotelCommentError().observe(viewLifecycleOwner) { hotelRoomListViewModel.hideComments() }
    }

    /**
     * Wires nothing when the view is already gone. Each ButtonClickListener gets this fragment and
     * its own number from 0 to 20, one number per view.
     */
    private fun setClickListeners() {
        val detailBinding = binding ?: return
        detailBinding.toolbarHotelDetail.setNavigationOnClickListener(ButtonClickListener(this, 0))
        detailBinding.selectRoomButton.setOnClickListener(ButtonClickListener(this, 1))
        detailBinding.shareButtonHotelDetail.setOnClickListener(ButtonClickListener(this, 2))
        detailBinding.favButton.setOnClickListener(ButtonClickListener(this, 3))
        detailBinding.nextImageHotelDetail.setOnClickListener(ButtonClickListener(this, 4))
        detailBinding.previousImageHotelDetail.setOnClickListener(ButtonClickListener(this, 5))
        detailBinding.clShowOnMapLayout.setOnClickListener(ButtonClickListener(this, 6))
        detailBinding.txtShowOnMapButton.setOnClickListener(ButtonClickListener(this, 7))
        detailBinding.imageViewPagerHotelDetail.setOnClickListener(ButtonClickListener(this, 8))
        detailBinding.locationNameHotelDetail.setOnClickListener(ButtonClickListener(this, 9))
        detailBinding.seeAllCommentHotelDetail.setOnClickListener(ButtonClickListener(this, 10))
        detailBinding.bottomSeeAllCommentHotelDetail.setOnClickListener(ButtonClickListener(this, 11))
        detailBinding.examineTotalCommentTextHotelDetail.setOnClickListener(ButtonClickListener(this, 12))
        detailBinding.hotelLonditionDistanceMap.setOnClickListener(ButtonClickListener(this, 13))
        detailBinding.hotelSeeAllCommentGroupButton.setOnClickListener(ButtonClickListener(this, 14))
        detailBinding.seeAllHotelPopularFacilitiesButton.setOnClickListener(ButtonClickListener(this, 15))
        detailBinding.seeAllHotelFeaturesButton.setOnClickListener(ButtonClickListener(this, 16))
        detailBinding.seeAllFacilityNotesTextView.setOnClickListener(ButtonClickListener(this, 17))
        detailBinding.addressTextHotelDetail.setOnClickListener(ButtonClickListener(this, 18))
        detailBinding.connectToSupportFab.setOnClickListener(ButtonClickListener(this, 19))
        detailBinding.topStickyRoomBackImg.setOnClickListener(ButtonClickListener(this, 20))
        // The reservation container and the change-date button both open the same date and guest
        // editor.
        detailBinding.editContainer.setOnClickListener { showFilterSheet() }
        detailBinding.btnChangeDateInformation.setOnClickListener { showFilterSheet() }
        detailBinding.hotelCouponCampaignSeeNowText.setOnClickListener { showCampaignSheet(this) }
    }

    // Each UI state of the room-list view model is written into the views by its collector.
    private fun collectStates() {
        // Every collector runs in the view lifecycle's scope, so all of them are cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { RoomListFetcher(this@HotelDetailFragment, this).start() }
        viewLifecycleOwner.lifecycleScope.launch { RoomListCollector(this@HotelDetailFragment).start() }
        viewLifecycleOwner.lifecycleScope.launch {
            // collect returns only when its flow ends, so each flow gets its own launch. Two
            // collect calls in one coroutine would leave the second waiting behind the first.
            hotelRoomListViewModel.commentResultState.collect(HotelCommentsCollector(this@HotelDetailFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            hotelRoomListViewModel.searchAvailabilityResultState.collect(FacilitiesCollector(this@HotelDetailFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            hotelRoomListViewModel.couponResultState.collect(CampaignPopupCollector(this@HotelDetailFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            hotelRoomListViewModel.getFragmentEvents().collect { handleFragmentEvent(it) }
        }
        // The tracker's events (GA, Firebase, Adjust) go out through the fragment's trackers.
        viewLifecycleOwner.lifecycleScope.launch {
            hotelRoomListViewModel.getAnalyticsEvents().collect(HotelEventCollector2(this@HotelDetailFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch { HotelSelectionCollector(this@HotelDetailFragment).start() }
    }

    /**
     * Turns the room-list view model's one-off events into navigation and view changes. Listed
     * actions run on the main thread, where the lifecycle scope collects them.
     */
    fun handleFragmentEvent(action: DetailViewAction) {
        when (action) {
            DetailViewAction.GoBack -> requireActivity().onBackPressed()
            // ShowIndicator hides the select-room bar, and HideIndicator shows it again.
            DetailViewAction.ShowIndicator -> binding?.selectRoomButtonContainer?.visibility = View.GONE
            DetailViewAction.HideIndicator -> binding?.selectRoomButtonContainer?.visibility = View.VISIBLE
            // Opens the same editor sheet as the reservation container.
            DetailViewAction.OpenCalender -> showFilterSheet()
            is ShareHotelDetailEvent -> startActivity(Intent.createChooser(action.intent, null))
            is ShowCampaignEvent -> showCampaignSheet(this)
            is OpenDetailedImagesEvent -> startActivity(
                Intent(requireContext(), com.cytavex.androidside.presentation.screen.hotel.activity.HotelDetailedImagesListActivity::class.java)
                    .putExtra(com.cytavex.androidside.presentation.screen.hotel.activity.HotelDetailedImagesListActivity.EXTRA_POSITION, action.position)
            )
            is OpenCheckoutEvent -> startActivity(
                Intent(requireContext(), com.cytavex.androidside.presentation.screen.hotel.activity.PelvoVelActivity::class.java)
            )
        }
    }

    /** Opens the date and guest editor; a saved change searches the rooms again. */
    fun showFilterSheet() {
        // A navigation or a dismissal from the editor both reload the rooms. Closing the sheet
        // without a change therefore also sends a new availability search. Titles, errors and
        // dialogs from the editor are dropped.
        val editor = EditHotelReservationFragment(true, true, object : HotelNavigationListener {
            override fun showTitle(title: String) {}
            override fun navigateTo(navigationId: String) = reloadRooms()
            override fun dismiss() = reloadRooms()
            override fun showError(errorTitle: String) {}
            override fun showDialog(title: String, message: String) {}
        })
        // editor.tag is read before the sheet is added, so it is null and the sheet is shown
        // without a tag. The same holds for the comments and facilities sheets below.
        editor.show(childFragmentManager, editor.tag)
    }

    /** Searches the rooms again for the dates and guests now in the session. */
    fun reloadRooms() {
        // updateReservationInfo runs first, so that buildSearchRequest builds the request from the
        // updated reservation data.
        hotelRoomListViewModel.updateReservationInfo()
        hotelDetailViewModel.searchAvability(hotelRoomListViewModel.buildSearchRequest(false))
    }

    fun scrollToDateLayout() {
        val detailBinding = binding ?: return
        // top is measured within the date block's parent. The target matches the scroll offset
        // only while that parent is the scrolled content. Before layout, top is 0 and the scroll
        // goes to the start.
        detailBinding.hotelDetailScroll.smoothScrollTo(0, detailBinding.dateDetailHotelDetailLayout.top)
    }

    fun scrollToRoomSection() {
        val detailBinding = binding ?: return
        detailBinding.hotelDetailScroll.smoothScrollTo(0, detailBinding.recyclerViewRoomPriceChoice.top)
    }

    /** Shows the room list: scrolls to the rooms and records the step. */
    fun showRoomList() {
        // Passes true to trackToggleEvent, whereas a slider swipe by the user passes false.
        scrollToRoomSection()
        hotelRoomListViewModel.trackToggleEvent(true)
    }

    /**
     * Shows the map inside this screen. It records the event, scrolls to the dates block and makes
     * the map container visible. Nothing in this class hides the map again.
     */
    fun openMap() {
        hotelRoomListViewModel.trackShowMap()
        scrollToDateLayout()
        binding?.mapContainer?.visibility = View.VISIBLE
    }

    fun openGallery() {
        hotelRoomListViewModel.loadRoomGallery(requireContext(), 0)
    }

    /** The comments sheet over the hotel's comments; a comment's report asks a reason (ReportCommentDialog) and sends it. */
    fun openComments() {
        hotelRoomListViewModel.trackSeeAllComments()
        // The comment response is read once, when the sheet opens. It serves both as the sheet's
        // argument and as the source of the report reasons, so comments loaded later do not reach
        // a sheet that is already open.
        val comments = hotelRoomListViewModel.hotelCommentResponse
        // The sheet gets three lambdas: the login check, the login sheet to show, and the report
        // action. The comment id arrives untyped and is cast to Int. It then goes with kind 0 into
        // MultiActionFunction, which the reason dialog calls back.
        val sheet = HotelCommentDetailFragment({ session.isLogin }, { LoginFragment().show(childFragmentManager, null) }, { commentId: Any? ->
            ReportCommentDialog(requireContext(), comments.reportReasons, MultiActionFunction(commentId as Int, 0, this)).show()
        })
        sheet.arguments = Bundle().apply { putSerializable(HotelConstants.HOTEL_COMMENT_DATA, comments) }
        sheet.show(childFragmentManager, sheet.tag)
    }

    /** The description and popular facilities in tabs, the tab given open. */
    fun openFacilities(tabId: Int) {
        // tabId is passed through as given. onDescriptionClicked uses 0 and onFacilitiesClicked
        // uses 1.
        val page = HotelFacilitiesFragment(hotelRoomListViewModel.facilityAndHotelInfoDataHolder, tabId)
        page.setFullScreen(true)
        page.show(childFragmentManager, page.tag)
    }

    fun setupFacilityNotes(notes: List<String>) {
        val detailBinding = binding ?: return
        // The first call creates the adapter and attaches it with a vertical layout manager. Later
        // calls reuse it: the list is replaced with a copy of the notes and every row is redrawn.
        val adapter = facilityNotesAdapter ?: SingleTextAdapter(requireContext()).also {
            facilityNotesAdapter = it
            detailBinding.hotelFacilityNotesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            detailBinding.hotelFacilityNotesRecyclerView.adapter = it
        }
        adapter.setDataList(ArrayList(notes))
        adapter.notifyDataSetChanged()
    }

    /**
     * The hotel's photos (a video's first) in the slider, and their thumbnails below it: a swipe
     * selects the thumbnail, a tapped thumbnail shows its photo.
     */
    fun setupSlider(mediaFiles: ArrayList<HotelSeasonsMediaFiles>) {
        val detailBinding = binding ?: return
        // An empty list leaves the slider untouched, which also keeps mediaFiles[0] below from
        // being read out of range.
        if (mediaFiles.isEmpty()) return
        val sliderAdapter = HotelMediaAdapter(requireContext())
        sliderAdapter.setMediaFiles(mediaFiles)
        detailBinding.imageViewPagerHotelDetail.setSliderAdapter(sliderAdapter)
        // Infinite paging and auto cycling are off, so positions run from 0 to size - 1.
        // onSliderPageChanged counts on that range to show the arrows.
        detailBinding.imageViewPagerHotelDetail.setInfiniteAdapterEnabled(false)
        detailBinding.imageViewPagerHotelDetail.setAutoCycle(false)
        detailBinding.imageViewPagerHotelDetail.setCurrentPagePosition(0)
        // selected is shared by the thumbnail listener and the page listener, so both work on the
        // same chosen index. It starts at 0, matching the first file, which is marked as selected
        // by the next line.
        val selected = Ref.IntRef()
        mediaFiles[0].isSelectedByUser = true
        val thumbnails = HotelPhotoAdapter2(requireContext())
        thumbnails.setListener(PurchaseErrorConsumer(this, mediaFiles, selected, thumbnails))
        thumbnails.setDataList(mediaFiles)
        detailBinding.rvSliderThumbnails.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        detailBinding.rvSliderThumbnails.adapter = thumbnails
        // The page listener also gets its own fresh IntRef, kept apart from selected.
        detailBinding.imageViewPagerHotelDetail.sliderPager.addOnPageChangeListener(
            SeasonsSliderPageListener(Ref.IntRef(), this, mediaFiles, selected, thumbnails))
        // Sets the arrows for page 0 without tracking. The counter starts at 1, so five files read
        // "1/5".
        onSliderPageChanged(0, mediaFiles.size, false)
        updateSliderPageState(1, mediaFiles.size)
    }

    /** Shows slide "current / total" over the image slider. */
    fun updateSliderPageState(current: Int, total: Int) {
        // String.format uses the default locale, which also decides how the digits are written.
        binding?.textviewSliderPageState?.text = String.format("%d/%d", current, total)
    }

    /** The arrows are shown only where there is a previous or next image. */
    fun onSliderPageChanged(position: Int, total: Int, fromUser: Boolean) {
        val detailBinding = binding ?: return
        // With three images: at position 0 only "next" shows, at 1 both arrows show, and at 2 only
        // "previous". With one image, neither shows. INVISIBLE keeps each arrow's space, so the
        // row does not shift.
        detailBinding.previousImageHotelDetail.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
        detailBinding.nextImageHotelDetail.visibility = if (position < total - 1) View.VISIBLE else View.INVISIBLE
        // Only user swipes are tracked; the setup call passes false.
        if (fromUser) hotelRoomListViewModel.trackToggleEvent(false)
    }

    companion object {
        /**
         * Bundle keys read in onCreate. newInstance sets the fields directly and does not fill
         * these keys.
         */
        private const val ARG_SEARCH_HOTEL = "searchHotel"
        private const val ARG_TRAVEL_BUSINESS = "isTravelBusiness"

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            favoriteViewModel: FavoriteViewModel?,
            hotel: HotelSearchHotelResponseModel,
            isTravelBusiness: Boolean = false
        ): HotelDetailFragment = HotelDetailFragment().apply {
            hotelFavoriteViewModel = favoriteViewModel
            searchHotel = hotel
            this.isTravelBusiness = isTravelBusiness
        }

        /**
         * Both accessors return the same lateinit property, so calling either before onDataReady
         * throws.
         */
        @JvmStatic
        fun getHotelRoomListViewModel(fragment: HotelDetailFragment): HotelDetailViewModel = fragment.hotelRoomListViewModel

        @JvmStatic
        fun hotelRoomListViewModelOf(fragment: HotelDetailFragment): HotelDetailViewModel = fragment.hotelRoomListViewModel

        @JvmStatic
        fun getHotelDetailViewModel(fragment: HotelDetailFragment): HotelPaymentViewModel = fragment.hotelDetailViewModel

        /** The campaign coupon was copied (or the dialog confirmed): the rooms are priced with it. */
        @JvmStatic
        fun applyRoomFilter(fragment: HotelDetailFragment, codeCopied: Boolean) {
            // The view model is told about every report from the coupon dialog. The rooms are
            // searched again only when a code was copied; a plain close keeps the current prices.
            fragment.hotelRoomListViewModel.onCopyCouponClicked(codeCopied)
            if (codeCopied) fragment.reloadRooms()
        }

        @JvmStatic
        fun setupComments(fragment: HotelDetailFragment, comments: ArrayList<HotelCommentDetailResponse?>) {
            // Null comments are dropped before the list is copied into the adapter, so [a, null,
            // b] shows two cards. The adapter's two action lambdas do nothing on this screen.
            val detailBinding = fragment.binding ?: return
            // The comment cards (score, date, texts) as the comment list shows them, without its report icon
            val adapter = fragment.commentAdapter ?: app.hotel.roomselection.HotelInfoAdapter(
                fragment.requireContext(), false, { fragment.session.isLogin }, { }, { _: Any? -> }
            ).also {
                fragment.commentAdapter = it
                detailBinding.commentRecyclerViewHotelDetail.layoutManager =
                    LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                detailBinding.commentRecyclerViewHotelDetail.adapter = it
            }
            adapter.setDataList(ArrayList(comments.filterNotNull()))
            adapter.notifyDataSetChanged()
        }

        /** No room for the dates: the nearest dates with rooms are offered when there are any. */
        @JvmStatic
        fun setupRecommendedDates(fragment: HotelDetailFragment) {
            // Shows the block with its localised heading, but keeps the date list itself hidden.
            val detailBinding = fragment.binding ?: return
            detailBinding.recommendedDateLayout.visibility = View.VISIBLE
            detailBinding.dayText.text = FlightTextUtils.getLocalizedText(fragment.requireContext(), "hotel_nearest_unavailable_dates", true)
            detailBinding.recommendedDateRecyclerview.visibility = View.GONE
        }

        @JvmStatic
        fun setupRoomPriceChoice(fragment: HotelDetailFragment, rooms: List<HotelOfferRoomSelection>) {
            val detailBinding = fragment.binding ?: return
            // The offer adapter is created once, with the session, and is reused for every later
            // room list.
            val adapter = fragment.roomPriceChoiceAdapter ?: HotelOfferCardAdapter(fragment.requireContext(), fragment.session).also {
                fragment.roomPriceChoiceAdapter = it
                // A chosen offer opens the checkout (onSelectRoom), its details and policy are tracked
                it.onItemClickListener = app.hotel.room.HotelRoomCallbacks(21, fragment)
                detailBinding.recyclerViewRoomPriceChoice.layoutManager = LinearLayoutManager(fragment.requireContext())
                detailBinding.recyclerViewRoomPriceChoice.adapter = it
            }
            adapter.setDataList(ArrayList(rooms))
            adapter.notifyDataSetChanged()
        }

        /** Shows the campaign popups (coupon at the top, campaign in the middle, voucher below). */
        @JvmStatic
        fun showCampaignSheet(fragment: HotelDetailFragment) {
            // Passes true to the view model, as applyRoomFilter does, but does not search the
            // rooms again.
            fragment.hotelRoomListViewModel.onCopyCouponClicked(true)
        }

        @JvmStatic
        fun onBackClicked(fragment: HotelDetailFragment) {
            // The close event is tracked before the back navigation, because the fragment may no
            // longer be attached afterwards.
            fragment.hotelRoomListViewModel.trackDetailCloseEvent()
            fragment.requireActivity().onBackPressed()
        }

        @JvmStatic
        fun onCloseClicked(fragment: HotelDetailFragment) = onBackClicked(fragment)

        @JvmStatic
        fun onShareClicked(fragment: HotelDetailFragment) {
            // Shares only the hotel's name as plain text. createChooser gets a null title, so the
            // system's default chooser title is used.
            fragment.hotelRoomListViewModel.trackShareHotel()
            val share = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, fragment.searchHotel.name)
            fragment.startActivity(Intent.createChooser(share, null))
        }

        @JvmStatic
        fun onFavoriteClicked(fragment: HotelDetailFragment) {
            // The favourite flag is flipped on the shown hotel and on the button first. Without a
            // favourites view model, only these two change and nothing is sent on.
            val checked = !fragment.searchHotel.favoriteChecked
            fragment.searchHotel.favoriteChecked = checked
            fragment.binding?.favButton?.setChecked(checked)
            // The change goes to the favourite lists as the result list's heart hands it on
            fragment.hotelFavoriteViewModel?.toggleFavoriteProduct(HotelAnalyticsEvent.HOTEL_DETAIL, fragment.searchHotel.toFavoriteProduct(), checked, null, false, false)
        }

        @JvmStatic
        fun onPhotoClicked(fragment: HotelDetailFragment) = fragment.openGallery()

        @JvmStatic
        fun onLocationClicked(fragment: HotelDetailFragment) = fragment.openMap()

        @JvmStatic
        fun onCommentsClicked(fragment: HotelDetailFragment) {
            // Only asks the view model to switch the comment groups; the views change through the
            // comment state collector.
            fragment.hotelRoomListViewModel.toggleCommentGroups()
        }

        @JvmStatic
        fun onFacilitiesClicked(fragment: HotelDetailFragment) {
            fragment.hotelRoomListViewModel.trackSeeAllFacilities()
            // Opens the facilities sheet on tab 1, after recording the click.
            fragment.openFacilities(1)
        }

        @JvmStatic
        fun onDescriptionClicked(fragment: HotelDetailFragment) {
            fragment.hotelRoomListViewModel.trackSeeHotelInfo()
            fragment.openFacilities(0)
        }

        @JvmStatic
        fun onPoliciesClicked(fragment: HotelDetailFragment) {
            // Expands the facility notes: the list becomes visible, and the shadow view and the
            // "see all" link are hidden. Nothing in this class collapses the notes again.
            val detailBinding = fragment.binding ?: return
            detailBinding.hotelFacilityNotes.visibility = View.VISIBLE
            detailBinding.facilityNotesShadowView.visibility = View.GONE
            detailBinding.seeAllFacilityNotesTextView.visibility = View.GONE
        }

        /**
         * Opens the in-screen map, the same as a tap on the location.
         */
        @JvmStatic
        fun onCallClicked(fragment: HotelDetailFragment) = fragment.openMap()

        @JvmStatic
        fun onSupportClicked(fragment: HotelDetailFragment) {
            // Delegates to the base fragment's chat entry.
            fragment.moveToOmniChannelChatIfLogged()
        }
    }
}
