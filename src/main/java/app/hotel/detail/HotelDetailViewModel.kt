/*
 * Holds the state behind a hotel detail screen: it builds the availability and offers requests
 * from the shared session, turns product info, offers, comments and coupon answers into immutable
 * UI state objects, and sends analytics along the way. Each kind of screen state has its own
 * MutableStateFlow that the screen collects, while one-off commands such as going back, hiding the
 * indicator or opening checkout travel through a MutableSharedFlow of DetailViewAction. initialize
 * must run first, because it sets the lateinit session and searchHotel, the request ids and the
 * event tracker that the track methods reach through null-safe calls. The session is read for the
 * search dates and rooms and written back with the selected hotel, location, search id, offer and
 * gallery. Most updates copy the current state value, change the fields they name and post the
 * copy.
 */
package app.hotel.detail

import android.app.Application
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import analytics.AnalyticsEvent
import analytics.InsiderEventTracker
import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewModelScope
import app.currency2.CurrencyFormatter
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import app.currency2.NoUnderlineClickableSpan
import app.currency2.TextFormatter
import app.favorite.HotelOfferRoomSelection
import app.hotel.filter2.HotelLocationLevel
import app.hotel.filter2.HotelLocationType
import app.hotel.map.HotelAnalyticsEvent
import app.hotel.map.HotelEventTracker
import app.localstorage.SharedPrefsStorage
import app.localstorage.StorageKeys
import app.pricing2.HotelDetailsData
import app.pricing2.HotelRoomMediaData
import app.pricing2.LastSearchHotelItem
import app.pricing2.MediaListItem
import app.pricing2.TextListItem
import app.settings.RemoteConfigKeys
import base.BaseViewModel
import com.cytavex.androidside.CytavexApplication
import com.cytavex.androidside.R
import com.cytavex.androidside.data.common.CytavexSession
import com.cytavex.androidside.domain.entity.hotel.HotelValidCouponModel
import com.cytavex.androidside.domain.entity.hotel.SearchTerm
import com.cytavex.androidside.domain.model.hotel.CategorisedMediaFile
import com.cytavex.androidside.domain.model.hotel.CommentGroups
import com.cytavex.androidside.domain.model.hotel.PelvoVelModel
import com.cytavex.androidside.domain.model.hotel.RoomAttributes
import com.cytavex.androidside.domain.model.hotel.HotelCommentDetailResponse
import com.cytavex.androidside.domain.model.hotel.HotelCommentRequestModel
import com.cytavex.androidside.domain.model.hotel.HotelCommentResponseModel
import com.cytavex.androidside.domain.model.hotel.HotelOfferModel
import com.cytavex.androidside.domain.model.hotel.HotelOffersRequestModel
import com.cytavex.androidside.domain.model.hotel.HotelOffersResponseModel
import com.cytavex.androidside.domain.model.hotel.HotelPopularFacilities
import com.cytavex.androidside.domain.model.hotel.HotelProductInfoRequest
import com.cytavex.androidside.domain.model.hotel.HotelProductInfoResponseModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedLocations
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedParams
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityRequestModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityRoomParamsRequestModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel
import com.cytavex.androidside.domain.model.hotel.HotelSeasonsMediaFiles
import com.cytavex.androidside.domain.model.hotel.SearchTermItem
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel
import java.util.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * A ViewModel subclass, since viewModelScope is used throughout; every post helper below launches
 * in that scope, so pending posts are cancelled when the view model is cleared.
 */
class HotelDetailViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Only runSafely logs with this tag; the trailing space is part of the tag text as written.
     */
    private val TAG = "HotelRoomListViewModel "

    /**
     * Set by initialize; any read before that throws UninitializedPropertyAccessException, and
     * this includes buildSearchRequest, buildOffersRequest and onSelectRoom.
     */
    lateinit var session: CytavexSession
    /**
     * Starts as the hotel passed to initialize. buildOffersRequest may replace it with the
     * matching hotel from the availability answer, so later readers such as onSelectRoom see the
     * copy that carries the answer's nights and dates.
     */
    lateinit var searchHotel: HotelSearchHotelResponseModel
    /**
     * The default empty model until onProductInfoLoaded stores the answer; buildMediaFiles,
     * hasThemes, loadHotelDetails and loadRoomGallery all read whatever it holds at call time.
     */
    var hotelResponseModel = HotelProductInfoResponseModel()
        private set
    /**
     * Kept by onCommentsLoaded so that toggleCommentGroups can rebuild the group list later.
     * toggleCommentGroups needs commentGroups to be non-null here.
     */
    var hotelCommentResponse = HotelCommentResponseModel()
        private set
    /**
     * Cleared at the start of onOffersLoaded and set by the null-answer branch of
     * buildOffersRequest and by showOfferNotFound; onCouponValidated reads it to hide all three
     * campaign popups.
     */
    var isOfferNotFound = false
        private set
    /**
     * Set only in initialize. It decides the travelType of the search request and is passed into
     * both the checkout model and the saved continue-reservation item.
     */
    private var isTravelBusiness = false

    // Whether the detail's search asks the server for recommended (nearest available) dates; off
    // until turned on, and off again once the screen shows that no nearest dates are available
    // (HotelDetailAction kind 0)
    var recommendedDatesEnabled = false
    /**
     * Filled by onProductInfoLoaded with facility categories and themes, and by loadHotelDetails
     * with the raw description text; an empty answer leaves earlier values in place.
     */
    val facilityAndHotelInfoDataHolder = HotelDetailsData()
    /**
     * initialize fills it once with the hotel id and the fixed type, culture and provider values.
     */
    val hotelProductInfoRequest = HotelProductInfoRequest()
    /**
     * Only hotelId is set in this class, by initialize.
     */
    val hotelCommentRequestModel = HotelCommentRequestModel()
    /**
     * True while the comment groups show only their isShow subset. toggleCommentGroups flips it on
     * each call, and onCommentsLoaded leaves it as it is.
     */
    private var isMinimizeShowing = true
    /**
     * Null until initialize builds it, so each track method here does nothing when called earlier.
     */
    private var hotelEventCategory: HotelEventTracker? = null

    /** The event tracker, for the room callbacks (HotelRoomCallbacks); null before it is set up. */
    fun getEventCategory(): HotelEventTracker? = hotelEventCategory

    companion object {
        /** Java form (HotelRoomCallbacks): HotelDetailViewModel.getEventCategory(viewModel). */
        @JvmStatic
        fun getEventCategory(viewModel: HotelDetailViewModel): HotelEventTracker? = viewModel.hotelEventCategory
    }
    /**
     * Replaced as a whole by onOffersLoaded, with one entry per room of the answer;
     * loadRoomGallery reads it to build the room part of the gallery.
     */
    var hotelOffers: List<HotelOfferRoomSelection> = ArrayList()
    /**
     * Stored by onCouponValidated for any coupon with a non-empty code, including when the offer
     * was not found. onSelectRoom attaches it to the offer only when the copy button was last
     * enabled.
     */
    var couponCode: String = ""
        private set
    /**
     * Holds at most six popular facilities and is refilled by onProductInfoLoaded. It is sent with
     * the view, select and add-to-cart analytics events, and is empty if product info has not
     * loaded yet.
     */
    val facilitiesList = arrayListOf<HotelPopularFacilities>()
    /**
     * Accessed under synchronized in updateFacilityNotes, which onOffersLoaded runs on
     * Dispatchers.Default.
     */
    val facilityNotes = arrayListOf<String>()
    /**
     * The last value passed to onCopyCouponClicked; onSelectRoom uses it to choose between
     * couponCode and null for the offer's campaign code.
     */
    private var clickedCopyButton = false
    /**
     * The last coupon value shown in a popup. It stays at its earlier value, 0.0 at first, when no
     * campaign flag is on or the value is not above zero.
     */
    var discountPrice = 0.0
        private set

    /**
     * Comment section state. onCommentsLoaded replaces it with a freshly built state, while
     * hideComments and toggleCommentGroups copy the current value.
     */
    private val _commentResultState = MutableStateFlow(CommentResultState())
    val commentResultState: StateFlow<CommentResultState> = _commentResultState.asStateFlow()

    /**
     * Written by initialize, onOffersLoaded, updateFacilityNotes, onProductInfoLoaded and the
     * no-room and not-found paths. Each copies the current value, so a field set on one path stays
     * until another path names it.
     */
    private val _searchAvailabilityResultState = MutableStateFlow(SearchAvailabilityResultState())
    val searchAvailabilityResultState: StateFlow<SearchAvailabilityResultState> =
        _searchAvailabilityResultState.asStateFlow()

    /**
     * Starts with all three campaign popups hidden; only onCouponValidated changes it.
     */
    private val _couponResultState = MutableStateFlow(CouponResultState())
    val couponResultState: StateFlow<CouponResultState> = _couponResultState.asStateFlow()

    /**
     * Only loadHotelDetails posts here, and it builds from a new HotelProductInfoResultState each
     * time.
     */
    private val _hotelProductInfoResultState = MutableStateFlow(HotelProductInfoResultState())
    val hotelProductInfoResultState: StateFlow<HotelProductInfoResultState> =
        _hotelProductInfoResultState.asStateFlow()

    /**
     * Replaced as a whole by updateReservationInfo.
     */
    private val _searchBarTitleState = MutableStateFlow(SearchBarTitleState())
    val searchBarTitleState: StateFlow<SearchBarTitleState> = _searchBarTitleState.asStateFlow()

    /**
     * Created with no replay and no extra buffer. An emit with no collector is dropped, and with
     * collectors it suspends until each has taken the action, so screen commands posted before the
     * screen starts collecting are lost.
     */
    private val _fragmentEvent = MutableSharedFlow<DetailViewAction>()
    /**
     * Fed only by the private postLogEvent extension; null is an allowed value.
     */
    private val _logEvent = MutableSharedFlow<String?>()

    /**
     * A read-only view of the same flow that postAction and getMutableFragmentEvent write to.
     */
    fun getFragmentEvents(): SharedFlow<DetailViewAction> =
        _fragmentEvent.asSharedFlow()

    fun getLogEvents(): SharedFlow<String?> {
        return _logEvent.asSharedFlow()
    }

    // Analytics events posted from outside (DetailFlowCollector); the fragment may collect them.
    private val _analyticsEvent = MutableSharedFlow<app.analytics.events.AnalyticsEvent>()

    /**
     * Returns the writable flow itself, so outside code can emit events that collectors of
     * getAnalyticsEvents receive, next to those the tracker lambda set up in initialize forwards.
     */
    fun getMutableLogEvent(): MutableSharedFlow<app.analytics.events.AnalyticsEvent> = _analyticsEvent

    /**
     * A read-only view of the same flow; it has no replay, so events emitted before collection
     * starts are not delivered.
     */
    fun getAnalyticsEvents(): SharedFlow<app.analytics.events.AnalyticsEvent> = _analyticsEvent.asSharedFlow()

    // The states themselves, for the detail's state update coroutines (UpdateFirstStateCoroutine ...).
    fun getMutableSearchBarTitle(): MutableStateFlow<SearchBarTitleState> = _searchBarTitleState
    /**
     * Writers through these getters bypass the post helpers and can set or emit values directly;
     * collectors cannot tell those updates apart from this class's own.
     */
    fun getMutableFragmentEvent(): MutableSharedFlow<DetailViewAction> = _fragmentEvent
    fun getMutableCommentResult(): MutableStateFlow<CommentResultState> = _commentResultState
    fun getMutableCouponResult(): MutableStateFlow<CouponResultState> = _couponResultState
    fun getMutableHotelProductInfoResult(): MutableStateFlow<HotelProductInfoResultState> = _hotelProductInfoResultState
    fun getMutableSearchAvailabilityResult(): MutableStateFlow<SearchAvailabilityResultState> = _searchAvailabilityResultState

    // Runs the block and logs any exception instead of propagating it.
    internal fun runSafely(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            // Only the message is logged, not the stack trace; a null message is logged as the
            // text null, because toString on a nullable value gives that.
            Log.e(TAG, e.message.toString())
        }
    }

    /**
     * Launching lets callers that are not coroutines post without suspending; a post made as the
     * scope is cancelled may never be emitted.
     */
    private fun String.postLogEvent() {
        viewModelScope.launch {
            _logEvent.emit(this@postLogEvent)
        }
    }

    /**
     * Public so that callers outside this class can post actions too; inside, it lets the code
     * read as DetailViewAction.GoBack.postAction().
     */
    fun DetailViewAction.postAction() {
        viewModelScope.launch {
            _fragmentEvent.emit(this@postAction)
        }
    }


    /**
     * Emitting into a StateFlow works like setting value: a state equal to the current one under
     * data class equality is conflated and not delivered again.
     */
    fun CommentResultState.postUiState() {
        viewModelScope.launch {
            _commentResultState.emit(this@postUiState)
        }
    }


    /**
     * Public overload for the availability state; Kotlin chooses among the postUiState extensions
     * by the receiver's type.
     */
    fun SearchAvailabilityResultState.postUiState() {
        viewModelScope.launch {
            _searchAvailabilityResultState.emit(this@postUiState)
        }
    }


    /**
     * Private, unlike the comment and availability overloads, so coupon state is posted only from
     * inside this class.
     */
    private fun CouponResultState.postUiState() {
        viewModelScope.launch {
            _couponResultState.emit(this@postUiState)
        }
    }


    private fun HotelProductInfoResultState.postUiState() {
        viewModelScope.launch {
            _hotelProductInfoResultState.emit(this@postUiState)
        }
    }


    private fun SearchBarTitleState.postUiState() {
        viewModelScope.launch {
            _searchBarTitleState.emit(this@postUiState)
        }
    }



    /**
     * Must run before anything that reads session or searchHotel. The cast to
     * SelectedSearchHotelModel throws ClassCastException when the given hotel is not of that type,
     * and galleryModel is cleared so a gallery stored for an earlier hotel is not shown for this
     * one.
     */
    fun initialize(session: CytavexSession, searchHotel: HotelSearchHotelResponseModel, isTravelBusiness: Boolean) {
        this.session = session
        this.searchHotel = searchHotel
        this.isTravelBusiness = isTravelBusiness
        this.session.selectedHotel = searchHotel as SelectedSearchHotelModel
        this.session.galleryModel = null
        hotelProductInfoRequest.product = searchHotel.id
        hotelProductInfoRequest.productType = 0 // Fixed value
        hotelProductInfoRequest.culture = "tr-TR" // Fixed value
        hotelProductInfoRequest.ownerProvider = 0 // Fixed value
        hotelCommentRequestModel.hotelId = searchHotel.id
        // The tracker's callback forwards only objects that are
        // app.analytics.events.AnalyticsEvent into _analyticsEvent; the safe cast turns anything
        // else into null, and nothing is emitted for it.
        hotelEventCategory = HotelEventTracker({ event: Any? -> (event as? app.analytics.events.AnalyticsEvent)?.let { viewModelScope.launch { _analyticsEvent.emit(it) } } }, this.session)
        // Resets the room section to list visible and no-room text hidden; it is posted through a
        // launched coroutine, so it lands after initialize returns.
        _searchAvailabilityResultState.value.copy(
            recyclerViewRoomPriceChoiceVisibility = View.VISIBLE,
            noRoomTextVisible = View.GONE
        ).postUiState()
    }

    /**
     * Builds the availability search for the single hotel from the session's join and exit dates
     * and its room list. With hotelOnly true the search term stays a blank SearchTermItem; with
     * false it is filled from session.selectedHotelLocation, which is read without a null check,
     * so a location must be selected by then.
     */
    fun buildSearchRequest(hotelOnly: Boolean): HotelSearchAvabilityRequestModel {
        val hotels = ArrayList<String>()
        hotels.add(searchHotel.id)
        val geoBaseParams = ArrayList<HotelSearchAvabilityGeoBasedParams>()
        val request = HotelSearchAvabilityRequestModel()
        request.currency = "TRY" // Fixed value
        request.culture = "tr-TR" // Fixed value
        // Both dates go out in a four-digit-year, month, day pattern, taken from the session
        // calendars' time.
        request.checkInDate = DateUtils2.formatDate("yyyy-MM-dd", session.selectedHotelJoinDate.time)
        request.checkOutDate = DateUtils2.formatDate("yyyy-MM-dd", session.selectedHotelExitDate.time)
        // Sized to the room count only to avoid regrowth; it gets one entry per passenger room, in
        // session order.
        val roomParams: ArrayList<HotelSearchAvabilityRoomParamsRequestModel> = ArrayList(
            session.passengerRoomModelList.size
        )
        for (roomModel in session.passengerRoomModelList) {
            // The !! throws NullPointerException for a null room in the list; the adult count
            // comes from TextFormatter and the child ages are passed on as the room holds them.
            val adultCount: Int = TextFormatter.adultCountOf(roomModel!!)
            roomParams.add(
                HotelSearchAvabilityRoomParamsRequestModel(
                    adultCount,
                    roomModel.hotelChildAges
                )
            )
        }
        request.multipleRoomParams = roomParams
        request.priceCalculationType = 2 // Fixed value
        request.searchType = 1 // Fixed search type
        request.hotelIds = hotels
        request.findRecommendation = recommendedDatesEnabled
        // Sent as an empty list rather than null.
        request.geoBasedParams = geoBaseParams
        val searchTermItem = SearchTermItem()
        if (!hotelOnly) {
            searchTermItem.name = session.selectedHotelLocation.name
            searchTermItem.id = session.selectedHotelLocation.id
            // externalId and hotelId both carry the one hotel id that was added to hotels above.
            searchTermItem.externalId = hotels[0]
            searchTermItem.type = 2 // fixed value
            searchTermItem.url = 0
            searchTermItem.latitude = 0.0
            searchTermItem.longitude = 0.0
            searchTermItem.itemGroupType = 0 // Fixed value
            searchTermItem.newHotelSearchListing = true
            searchTermItem.hotelId = hotels[0]
            searchTermItem.hotelName = session.selectedHotelLocation.name
        }
        request.searchTermItem = searchTermItem
        // Any value other than business travel is sent as an empty string.
        request.travelType = if (isTravelBusiness) "Business" else ""
        return request
    }

    /**
     * Builds the room gallery into session.galleryModel, then asks the screen to open the hotel
     * images at index. The room item list starts with one text header per distinct room name in
     * sorted order, followed by one block per room: its display name, then its media. For example,
     * rooms named B, A and B give headers A and B and then three blocks.
     */
    fun loadRoomGallery(context: Context, index: Int) {
        // Mixes text headers and media items in one list of app.ui.modules.ListItemType.
        val mixedImagesList = ArrayList<app.ui.modules.ListItemType>()
        val roomImages = ArrayList<HotelSeasonsMediaFiles>()
        val roomNames = ArrayList<String>()
        if (hotelOffers.isNotEmpty()) {
            roomNames.addAll(hotelOffers.asSequence()
                .map { it.offerRoomModel }
                .map { it.name.orEmpty() }
                .sorted()
                .distinct()
                .toList()
            )
            val textListItems = roomNames.map { TextListItem(it) }
            mixedImagesList.addAll(textListItems)
            for (roomSelection in hotelOffers) {
                mixedImagesList.add(TextListItem(roomSelection.offerRoomModel.displayName))
                val items = roomSelection.offerRoomModel.mediaFiles.map { mediaFile ->
                        mediaFile.imageNameForSlider = roomSelection.offerRoomModel.name
                        MediaListItem(mediaFile)
                    }
                mixedImagesList.addAll(items)
                roomImages.addAll(roomSelection.offerRoomModel.mediaFiles)
            }
        }
        val galleryModel = HotelRoomMediaData()
        galleryModel.roomImagesWithName = roomImages
        galleryModel.roomItems = mixedImagesList
        // Counts room media only; the hotel's season images are not included.
        galleryModel.roomPictureCount = roomImages.size
        var imageFiles: List<HotelSeasonsMediaFiles> = emptyList()
        // Only the first season is used. With no seasons the event carries an empty image list and
        // categorisedMediaFiles keeps HotelRoomMediaData's default.
        if (hotelResponseModel.seasons.isNotEmpty()) {
            var categoryFiles: List<CategorisedMediaFile> = emptyList()
            if (hotelResponseModel.seasons[0].categorisedMediaFile != null) {
                categoryFiles = hotelResponseModel.seasons[0].categorisedMediaFile
            }
            galleryModel.categorisedMediaFiles = categoryFiles
            imageFiles = hotelResponseModel.seasons[0].mediaFiles
        }
        // The gallery is stored in session before OpenDetailedImagesEvent is posted, so it is in
        // place whenever the event is handled.
        session.galleryModel = galleryModel
        OpenDetailedImagesEvent(
            index,
            imageFiles
        ).postAction()
        hotelEventCategory?.trackShowGallery(HotelAnalyticsEvent.HOTEL_DETAIL)
    }

    /**
     * With null or empty rooms it shows the no-room text; otherwise it rebuilds hotelOffers, puts
     * them into the availability state and computes the facility notes in the background. The
     * view-hotel event fires in both cases with facilitiesList as it stands, which is empty if
     * product info has not loaded.
     */
    fun onOffersLoaded(hotelOffersResponseModel: HotelOffersResponseModel) {
        isOfferNotFound = false
        if (hotelOffersResponseModel.rooms.isNullOrEmpty()) {
            showNoRoomInformation()
        } else {
            // One room choice per room of the answer: the room list shows them with their offers,
            // each room's attributes followed by its facilities, and whether none (-1), all (0) or
            // some (1) of its offers can be paid at the hotel (payment type 6)
            hotelOffers = hotelOffersResponseModel.rooms.map { room ->
                room.attributesWithFacilities = ArrayList(room.attributes.orEmpty()).apply {
                    // Each facility becomes a RoomAttributes that carries only its name, appended
                    // to a copy of the room's attributes, so room.attributes itself is not
                    // changed.
                    room.facilities.orEmpty().forEach { add(RoomAttributes("", it.name, "", -1, false, 0)) }
                }
                // Counts the offers that have at least one payment option of type 6; a null
                // paymentOptions list counts as having none.
                val payAtHotel = room.offers.count { offer -> offer.paymentOptions.orEmpty().any { it.paymentType == 6 } }
                HotelOfferRoomSelection().apply {
                    offerRoomModel = room
                    night = hotelOffersResponseModel.night
                    // Worked numbers: four offers with two matching give 1, four of four give 0,
                    // and none give -1. A room with no offers has payAtHotel 0 and so gets -1.
                    paymentType = if (payAtHotel == 0) -1 else if (payAtHotel == room.offers.size) 0 else 1
                }
            }
            // Set directly rather than posted, so the new list is already in value when the
            // background notes coroutine reads it to make its copy.
            _searchAvailabilityResultState.value = _searchAvailabilityResultState.value.copy(roomSelectionList = hotelOffers)
            // Runs on Dispatchers.Default. runSafely logs any exception from the notes work
            // instead of letting it escape the coroutine, where an uncaught exception would crash
            // the app.
            viewModelScope.launch(Dispatchers.Default) {
                runSafely { updateFacilityNotes(hotelOffersResponseModel) }
            }
        }
        // Sent for both the empty and the non-empty answer.
        hotelEventCategory?.trackHotelEvent(HotelAnalyticsEvent.HOTEL_VIEW_HOTEL, facilitiesList)
    }

    /**
     * Public, and called from a background thread by onOffersLoaded. Notes are de-duplicated
     * first; for example, notes a, b, a, c and d become four distinct notes, so the first three
     * are shown with the shadow and the see-all link visible.
     */
    fun updateFacilityNotes(hotelOffersResponseModel: HotelOffersResponseModel) {
        // Notes are replaced on each call, each note kept once; the state gets its own copy.
        val notes = synchronized(facilityNotes) {
            facilityNotes.clear()
            facilityNotes.addAll((hotelOffersResponseModel.notes ?: emptyList()).distinct())
            ArrayList(facilityNotes)
        }
        val state = _searchAvailabilityResultState.value
        // No notes hides the whole section and leaves the earlier facilityNotes list in the state;
        // one or two notes show them all with the shadow and the see-all link hidden.
        val newState = if (notes.isNotEmpty()) {
            val visibleState = state.copy(hotelFacilityNotesVisibility = View.VISIBLE)
            // More than two notes shows exactly the first three; with exactly three, all are
            // listed and the see-all link is still shown.
            if (notes.size > 2) {
                visibleState.copy(
                    facilityNotesShadowViewVisibility = View.VISIBLE,
                    seeAllFacilityNotesTextViewVisibility = View.VISIBLE,
                    facilityNotes = ArrayList(notes.subList(0, 3))
                )
            } else {
                visibleState.copy(
                    facilityNotesShadowViewVisibility = View.GONE,
                    seeAllFacilityNotesTextViewVisibility = View.GONE,
                    facilityNotes = notes
                )
            }
        } else {
            state.copy(hotelFacilityNotesVisibility = View.GONE)
        }
        // Posted through a coroutine, so it lands after the direct set made by onOffersLoaded.
        newState.postUiState()
    }

     /**
      * Stores the answer and copies its hotel type onto session.selectedHotel. It then fills the
      * data holder with the first season's facility categories and the hotel themes when they are
      * present, and refills the popular facilities. session.selectedHotel must be set, which
      * initialize does.
      */
     fun onProductInfoLoaded(hotelProductInfoResponseModel: HotelProductInfoResponseModel) {
        hotelResponseModel = hotelProductInfoResponseModel
        val hotel = session.selectedHotel
        hotel.hotelType = hotelResponseModel.hotelType
        // Every check in this chain must pass; a missing season or a null or empty category list
        // leaves hotelFacilityCategories as it was.
        if (hotelResponseModel.seasons != null) {
            if (hotelResponseModel.seasons.isNotEmpty()) {
                if (hotelProductInfoResponseModel.seasons[0].hotelFacilityCategories != null) {
                    if (hotelResponseModel.seasons[0].hotelFacilityCategories != null) {
                        if (hotelResponseModel.seasons[0].hotelFacilityCategories.isNotEmpty()) {
                            facilityAndHotelInfoDataHolder.hotelFacilityCategories = hotelResponseModel.seasons[0].hotelFacilityCategories
                        }
                    }
                }
            }
        }
        // hasThemes reads seasons[0] only when seasons exist.
        if (hasThemes()) {
            facilityAndHotelInfoDataHolder.themesData = hotelResponseModel.themes
        }
        // With no hotel type or an empty popular list, facilitiesList keeps its earlier contents
        // and no state is posted.
        if (hotelResponseModel.hotelType != null) {
            if (hotelResponseModel.hotelType.popularFacilities != null) {
                if (hotelResponseModel.hotelType.popularFacilities.isNotEmpty()) {
                    facilitiesList.clear()
                    val facilities: List<HotelPopularFacilities> =
                        hotelResponseModel.hotelType.popularFacilities.take(6)
                    facilitiesList.addAll(facilities)
                    // This branch runs only with a non-empty list, so the posted visibility comes
                    // out as VISIBLE.
                    _searchAvailabilityResultState.value.copy(
                        hotelPopularFacilitiesRootLayoutVisibility =
                            if (facilitiesList.isEmpty()) View.GONE
                            else View.VISIBLE
                    ).postUiState()
                }
            }
        }
    }

    /**
     * A null answer hides the rooms and facilities and the indicator, marks the offer not found
     * both here and in session, asks the screen to go back, and returns null. Otherwise it records
     * the answer, search id and expiry in session and returns an offers request for the matched
     * hotel's first offer.
     */
    fun buildOffersRequest(model: HotelSearchAvabilityResponseModel?): HotelOffersRequestModel? {
        if (model != null) {
            session.searchAvabilityResponse = model
            // The check-in date is copied only when non-empty; checkOutDate takes model.checkOut
            // when that is non-empty and model.checkOutDate otherwise.
            if (!TextUtils.isEmpty(model.checkInDate)) {
                session.searchAvabilityResponse.checkInDate = model.checkInDate
            }
            if (!TextUtils.isEmpty(model.checkOut)) {
                session.searchAvabilityResponse.checkOutDate = model.checkOut
            } else {
                session.searchAvabilityResponse.checkOutDate = model.checkOutDate
            }
            // Runs only when no location is selected. It builds one from the hotel's first
            // geo-based location at city level; if none matches, an empty SearchTerm is still
            // stored, so later null checks on selectedHotelLocation pass.
            if (session.selectedHotelLocation == null) {
                val item = SearchTerm()
                val geoBasedLocation: HotelSearchAvabilityGeoBasedLocations? =
                    Optional.ofNullable(searchHotel.geoBasedLocations)
                        .orElse(ArrayList<HotelSearchAvabilityGeoBasedLocations>())
                        .stream()
                        .filter { location -> location.level == HotelLocationLevel.CITY.value }
                        .findFirst()
                        .orElse(null)
                if (geoBasedLocation != null) {
                    // A null providerLocations list, an empty one or a null entry in it throws
                    // here; the exception is swallowed, leaving the item filled with whatever was
                    // set before the failure.
                    try {
                        item.name = geoBasedLocation.name
                        item.hotelName = searchHotel.name
                        item.id = geoBasedLocation.id.toString()
                        item.itemGroup = 0 // Static value
                        item.longitude = geoBasedLocation.longitude.toFloat()
                        item.latitude = geoBasedLocation.latitude.toFloat()
                        item.type = HotelLocationType.HOTEL.value
                        // Takes the first provider location id and turns it into a string.
                        item.externalId = geoBasedLocation.providerLocations!!
                            .stream().mapToInt { i -> i!! }.findFirst().asInt.toString()
                    } catch (ignore: Exception) {
                    }
                }
                session.selectedHotelLocation = item
            }
            val hotel = searchHotel
            // Replaces searchHotel with the answer's hotel that has the same id. first throws
            // NoSuchElementException when the list is non-empty but holds no match; an empty list
            // keeps the hotel from initialize.
            if (model.searchHotel.isNotEmpty()) {
                searchHotel = model.searchHotel
                    .first { hotelItr ->
                        hotelItr.id.equals(hotel.id)
                    }
                searchHotel.night = model.night
                searchHotel.checkOutDate = model.checkOutDate
                searchHotel.checkInDate = model.checkInDate
                session.selectedHotel = searchHotel as SelectedSearchHotelModel
                // The type comes from the last product info answer; before onProductInfoLoaded it
                // is the default model's value.
                session.selectedHotel.hotelType = hotelResponseModel.hotelType
            }
            session.searchExpireOn = model.searchExpireOn
            session.searchExpireOn = model.searchExpireOn
            session.hotelSearchId = model.searchId.toString()
            val requestModel = HotelOffersRequestModel()
            requestModel.currency = "TRY" // Fixed value
            requestModel.culture = "tr-TR" // Fixed value
            requestModel.searchId = model.searchId
            session.hotelSearchId = model.searchId.toString()
            // Uses the first offer of searchHotel; a hotel with no offers makes this index throw.
            requestModel.offerId = searchHotel.offers[0].id
            requestModel.productId = searchHotel.id
            requestModel.getRoomInfo = true
            // The request dates come from the session's join and exit calendars, not from the
            // dates just copied out of model.
            requestModel.checkInDate =
                DateUtils2.formatDate("yyyy-MM-dd", session.selectedHotelJoinDate.time)
            requestModel.checkOutDate =
                DateUtils2.formatDate("yyyy-MM-dd", session.selectedHotelExitDate.time)
            session.searchExpireOn = model.searchExpireOn
            return requestModel
        }
        // Null-answer branch: the hiding state and both actions are posted through launched
        // coroutines, in that order.
        _searchAvailabilityResultState.value.copy(
            recyclerViewRoomPriceChoiceVisibility = View.GONE,
            hotelPopularFacilitiesRootLayoutVisibility  = View.GONE
        ).postUiState()
        DetailViewAction.HideIndicator.postAction()
        isOfferNotFound = true
        session.isOfferFound = false
        DetailViewAction.GoBack.postAction()
        return null
    }

    /**
     * Does the same hiding and flagging as the null-answer branch of buildOffersRequest, but asks
     * the screen to open the calendar instead of going back.
     */
    fun showOfferNotFound() {
        _searchAvailabilityResultState.value.copy(
            recyclerViewRoomPriceChoiceVisibility = View.GONE,
            hotelPopularFacilitiesRootLayoutVisibility = View.GONE
        ).postUiState()
        DetailViewAction.HideIndicator.postAction()
        isOfferNotFound = true
        session.isOfferFound = false
        DetailViewAction.OpenCalender.postAction()
    }

    /**
     * Fills the localized no-room template with the second part of formatNightsMonth's result, or
     * an empty string when it returns null, parses the result as HTML, and swaps each
     * ClickableSpan for a NoUnderlineClickableSpan over the same range before posting it as
     * noRoomText.
     */
    fun showNoRoomInformation() {
        DetailViewAction.HideIndicator.postAction()
        val state = _searchAvailabilityResultState.value
        // String.format below fills the template with one string argument; a template that asks
        // for more arguments throws MissingFormatArgumentException.
        val text = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_detail_no_room_information_text", true)
        val informationText = TextFormatter.formatNightsMonth(
            checkIn = session.selectedHotelJoinDate.time,
            checkOut = session.selectedHotelExitDate.time,
            nights = session.selectedHotel.night,
            pattern = "MMMM"
        )
        val validateText = informationText?.second ?: ""

        val html = HtmlCompat.fromHtml(
                String.format(text, validateText),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        // HtmlCompat returns an immutable Spanned; wrapping it in a SpannableString lets spans be
        // removed and added.
        val spannable = SpannableString(html)
        val clickable = spannable.getSpans(0, spannable.length, ClickableSpan::class.java)
        for (it in clickable) {
            val start = spannable.getSpanStart(it)
            val end = spannable.getSpanEnd(it)
            spannable.removeSpan(it)
            // The new span keeps the original start and end. SPAN_EXCLUSIVE_EXCLUSIVE keeps it
            // from growing when text is inserted at either edge.
            spannable.setSpan(NoUnderlineClickableSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        state.copy(
            recyclerViewRoomPriceChoiceVisibility = View.GONE,
            hotelPopularFacilitiesRootLayoutVisibility = View.GONE,
            noRoomTextVisible = View.VISIBLE,
            noRoomText = spannable
        ).postUiState()
    }

    /**
     * Hides the see-all link, the list and both comment-detail ratings and shows the no-comment
     * text; all other comment fields keep their current values.
     */
    fun hideComments() {
        val state = _commentResultState.value
        state.copy(
            seeAllCommentHotelDetailVisibility = View.GONE,
            commentRecyclerViewHotelDetailVisibility = View.GONE,
            ratingTextHotelCommentDetailVisibility = View.GONE,
            ratingHotelCommentDetailVisibility = View.GONE,
            noCommentTextVisibility = View.VISIBLE
        ).postUiState()
    }

    /**
     * The list starts with the video thumbnail when a video id exists, followed by every image of
     * the first season's categories that have images, in category order. The first season's plain
     * mediaFiles are used only when the list is still empty, so a video with no category images
     * skips that fallback.
     */
    fun buildMediaFiles(): ArrayList<HotelSeasonsMediaFiles> {
        val mediaFiles = ArrayList<HotelSeasonsMediaFiles>()
        if (hotelResponseModel.videoItem != null && !hotelResponseModel.videoItem.id.isNullOrEmpty()) {
            val videoMedia = HotelSeasonsMediaFiles()
            // Uses the public YouTube thumbnail path: the video id, then the suffix of
            // ThumbnailQuality.HIGH, then .jpg.
            videoMedia.urlFull = "https://img.youtube.com/vi/" +
                    hotelResponseModel.videoItem.id + "/" + ThumbnailQuality.HIGH.suffix + ".jpg"
            videoMedia.hasVideoId = true
            videoMedia.youTubeVideoId = hotelResponseModel.videoItem.id
            mediaFiles.add(videoMedia)
        }
        if (hotelResponseModel.seasons.isNotEmpty()) {
            if (hotelResponseModel.seasons[0].categorisedMediaFile != null) {
                val nonEmptyMedia = hotelResponseModel.seasons[0].categorisedMediaFile
                    .filter { it.images.isNotEmpty() }
                    .map { it.images }
                for (images in nonEmptyMedia) {
                    // Inserting at mediaFiles.size appends each category's images after everything
                    // already in the list.
                    mediaFiles.addAll(mediaFiles.size, images)
                }
            }
            if (mediaFiles.isEmpty()) {
                mediaFiles.addAll(hotelResponseModel.seasons[0].mediaFiles)
            }
        }
        return mediaFiles
    }

    fun hasThemes(): Boolean {
        // Needs hotel-level themes and non-empty first-season themes; no seasons means no themes.
        if (hotelResponseModel.themes.isNotEmpty() && hotelResponseModel.seasons.isNotEmpty()
            && hotelResponseModel.seasons[0].themes != null) {
            val themes = hotelResponseModel.seasons[0].themes
            return themes.isNotEmpty()
        }
        return false
    }

    /**
     * Sends the tracker's scroll-to-offers event with the detail screen as the source.
     */
    fun trackDetailScreenOpened() {
        hotelEventCategory?.trackScrollToOffers(HotelAnalyticsEvent.HOTEL_DETAIL)
    }

    /**
     * This and the track methods below each forward to one tracker call with HOTEL_DETAIL as the
     * screen; before initialize they do nothing.
     */
    fun trackSeeAllFacilities() {
        hotelEventCategory?.trackShowAllFeatures(HotelAnalyticsEvent.HOTEL_DETAIL)
    }

    fun trackSeeHotelInfo() {
        hotelEventCategory?.trackShowDescription(HotelAnalyticsEvent.HOTEL_DETAIL)
    }

    fun trackShowMap() {
        hotelEventCategory?.trackShowOnMap(HotelAnalyticsEvent.HOTEL_DETAIL)
    }

    fun trackSeeAllComments() {
        hotelEventCategory?.trackShowComments(HotelAnalyticsEvent.HOTEL_DETAIL)
    }

    fun trackRoomDetail(hotelOfferModel: HotelOfferModel) {
        hotelEventCategory?.trackShowRoomDetail(HotelAnalyticsEvent.HOTEL_DETAIL, hotelOfferModel)
    }

    /** The room list callbacks' name for trackRoomDetail (an offer's details opened). */
    fun trackOfferSelected(hotelOfferModel: HotelOfferModel) = trackRoomDetail(hotelOfferModel)

    /** The room list callbacks' name for trackCancellationPolicy (an offer's policy opened). */
    fun trackOfferView(hotelOfferModel: HotelOfferModel) = trackCancellationPolicy(hotelOfferModel)

    fun trackShareHotel() {
        hotelEventCategory?.trackShareHotel(HotelAnalyticsEvent.HOTEL_DETAIL)
    }

    fun trackCancellationPolicy(hotelOfferModel: HotelOfferModel) {
        hotelEventCategory?.trackCancellationPolicy(HotelAnalyticsEvent.HOTEL_DETAIL, hotelOfferModel)
    }

    /**
     * Builds the three search bar texts from the session's dates and rooms and posts them as one
     * new state. The long date message and the sticky date range both use the same localized
     * template.
     */
    fun updateReservationInfo() {
        val reservationDateText = FlightTextUtils.getLocalizedHtml("reservation_date_title_text_short_style")
        val reservationDateMessage = TextFormatter.formatDateRange(
            text = reservationDateText,
            calendar = session.selectedHotelJoinDate,
            endCalendar = session.selectedHotelExitDate
        ).toString()

        // Uses this file's totalRoomCount, the size of the room list. For example, two rooms with
        // three adults in total fill travellers_count_title with 3 and 2, while an empty room list
        // gives 0 and the adult-only template.
        val txtRoomAdultsInfo = if (TextFormatter.totalRoomCount(session.passengerRoomModelList).toString() != "0") {
            val adultCountText = FlightTextUtils.getLocalizedHtml("travellers_count_title")
            TextFormatter.formatHtml(String.format(
                    adultCountText,
                    TextFormatter.totalAdultCount(session.passengerRoomModelList),
                    TextFormatter.totalRoomCount(session.passengerRoomModelList)
                )
            )
        } else {
            val adultCountText = FlightTextUtils.getLocalizedHtml("number_of_adult_title")
            TextFormatter.formatHtml(String.format(
                    adultCountText,
                    TextFormatter.totalAdultCount(session.passengerRoomModelList)
                )
            )
        }.toString()

        val checkInText = FlightTextUtils.getLocalizedHtml("reservation_date_title_text_short_style")
        val start = session.selectedHotelJoinDate
        val end = session.selectedHotelExitDate
        val dateRangeText = TextFormatter.formatDateRange(checkInText, start, end)

        val childText = FlightTextUtils.getLocalizedHtml("travellers_count_title_child_short_style")
        val adultText = FlightTextUtils.getLocalizedHtml("travellers_count_title_adult_short_style")
        val passengerRoomModels = session.passengerRoomModelList
        // The sticky line combines the date range with the short child and adult templates for
        // each room in the session.
        val reservationInfoSticky = TextFormatter.buildReservationInfo(
            dateRangeText,
            childText,
            adultText,
            passengerRoomModels
        )

        // A fresh state replaces all three texts at once, so none keep earlier values.
        SearchBarTitleState(
            reservationDateText = reservationDateMessage,
            adultNumberText = txtRoomAdultsInfo,
            txtReservationInfoSticky = reservationInfoSticky
        ).postUiState()
    }

    /**
     * Builds the whole product info state from hotelResponseModel, so onProductInfoLoaded must
     * have stored the answer first. It sends the hotel-selected event with the name and id, and
     * ends by refreshing the search bar texts.
     */
    fun loadHotelDetails() {
        // A null or empty addressLines falls back to the street.
        val fullAddress: String? = if (hotelResponseModel.address.addressLines != null
            && hotelResponseModel.address.addressLines.isNotEmpty()) {
            // The list's toString has its ] and commas removed, then its first character, the [,
            // is dropped: lines [x, y] become "x y". Commas inside a line are removed as well.
            hotelResponseModel.address.addressLines
                .toString()
                .replace("]".toRegex(), "")
                .replace(",".toRegex(), "")
                .substring(1)
        } else {
            hotelResponseModel.address.street
        }
        var town: String? = null
        if (hotelResponseModel.geoBasedLocations != null) {
            for (location in hotelResponseModel.geoBasedLocations) {
                if (location.level == HotelLocationLevel.CITY.value) {
                    town = hotelResponseModel.city.name
                }
            }
        } else {
            town = hotelResponseModel.city.name
        }
        // The city-centre flag is checked before the distance flag; with neither set, or with no
        // nearestCityCenter at all, the text is empty.
        val distanceText: String = if (hotelResponseModel.nearestCityCenter != null
            && hotelResponseModel.nearestCityCenter.isCityCenter) {
            FlightTextUtils.getLocalizedHtml("hotel_detail_distance_info_in_the_city_center")
        } else if (hotelResponseModel.nearestCityCenter != null
            && hotelResponseModel.nearestCityCenter.isShowCityCenterDistanceInfo) {
            String.format(
                FlightTextUtils.getLocalizedHtml("hotel_detail_distance_with_kilometer"),
                hotelResponseModel.nearestCityCenter?.distanceKm ?: 10.0
            )
        } else {
            ""
        }
        val name = hotelResponseModel.name
        val popularFacilitiesLabel = TextFormatter.formatHtml(
            html = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_detail_populer_facilities_header_text", false)
        )
        val seeAllHotelPopularFacilitiesButton = TextFormatter.formatHtml(
            html = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_detail_populer_facilities_see_all", false)
        )
        val seeAllHotelFeaturesButton = TextFormatter.formatHtml(
            html = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_detail_hotel_info_text_see_more", false)
        )
        val titleFeature = TextFormatter.formatHtml(
            html = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_detail_about_hotel", false)
        )
        val txtHotelCertificateNo = hotelResponseModel.documentNumber ?: ""
        val txtRoomStar = hotelResponseModel.stars
        val locationName = fullAddress ?: ""
        // fullAddress can be null when the street is missing, and String.format then writes the
        // text null into the template; locationName falls back to an empty string instead.
        val addressText = TextFormatter.formatHtml(
            html = String.format(
                FlightTextUtils.getLocalizedHtml("address_hotel_detail"),
                fullAddress
            )
        )
        var detailText: Spanned = SpannedString("")
        var aboutContainerVisibility = View.GONE
        // The about section shows only when there is at least one season and the description is
        // non-empty. The text is wrapped in a paragraph before HTML parsing, and the raw text is
        // kept in the data holder.
        if (hotelResponseModel.seasons.isNotEmpty() && !TextUtils.isEmpty(hotelResponseModel.description.text)
        ) {
            val text = "<p>${hotelResponseModel.description.text}</p>"
            facilityAndHotelInfoDataHolder.detailTextForHotel = hotelResponseModel.description.text
            detailText = TextFormatter.formatHtml(html = text)
            aboutContainerVisibility = View.VISIBLE
        }
        hotelEventCategory?.trackHotelSelected(hotelResponseModel.name, hotelResponseModel.id.toString())

        // Built from a new state, so fields not named here, such as the bottom price banner, go
        // back to their defaults on each call.
        HotelProductInfoResultState().copy(
            hotelNameText = name,
            cytavexTextView2 = popularFacilitiesLabel,
            seeAllHotelPopularFacilitiesButton = seeAllHotelPopularFacilitiesButton,
            seeAllHotelFeaturesButton = seeAllHotelFeaturesButton,
            titleFeatureHotelDetail = titleFeature,
            detailFeatureHotelDetail = detailText,
            productInfoDocumentNo = txtHotelCertificateNo,
            addressTextHotelDetail = addressText,
            starRatingHotelDetailRate = txtRoomStar,
            locationNameHotelDetail = locationName,
            txtDistanceFromCityCenter = distanceText,
            aboutContainerLayoutVisibility = aboutContainerVisibility

        ).postUiState()

        // Runs after the product state is posted, so both posts come from this one call.
        updateReservationInfo()

    }


    /**
     * Passes the toggle status with true as the second argument.
     */
    fun trackToggleEvent(status: Boolean) {
        hotelEventCategory?.trackAvailableDateShown(status, true)
    }

    fun trackDateRange(checkInDate: String, checkOutDate: String) {
        hotelEventCategory?.trackSelectAvailableDate(checkInDate, checkOutDate, true)
    }

     fun trackSelectHotel() {
        hotelEventCategory?.trackHotelEvent(HotelAnalyticsEvent.HOTEL_SELECT_HOTEL, facilitiesList)
    }

    /**
     * Builds the comment state from scratch on each call, so nothing from an earlier load carries
     * over. Only the location title is set before any checks.
     */
    fun onCommentsLoaded(hotelCommentResponseModel: HotelCommentResponseModel) {
        hotelCommentResponse = hotelCommentResponseModel
        var state = CommentResultState(
            hotelLocationTitle = FlightTextUtils.getLocalizedHtml("location_distance_title")
        )
        // With null or empty comments, only the list is hidden and the no-comment text shown;
        // every other field keeps its default.
        if (hotelCommentResponseModel.comments != null
                && !hotelCommentResponseModel.comments.isEmpty()
                ) {
            // A count of 42 fills the see-all template with "42"; a count of 0 or less uses the
            // template without a number, which is passed through String.format with no arguments.
            val bottomText: Spanned = if (hotelCommentResponse.count > 0) {
                TextFormatter.formatHtml(
                    html = String.format(
                        FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "bottom_title_see_all_comment", false),
                        hotelCommentResponse.count.toString()
                    )
                )
            } else {
                TextFormatter.formatHtml(
                    html = String.format(
                        FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "bottom_title_see_all_comment_only_text", false)
                    )
                )
            }
            state = state.copy(
                bottomSeeAllCommentHotelDetailText = bottomText
            )
            // Only a positive count shows the total count texts, the see-all link and both
            // comment-detail rating views.
            if (hotelCommentResponse.count > 0) {
                val commentCountText = TextFormatter.formatCommentCount(hotelCommentResponse.count)
                state = state.copy(
                    examineTotalCommentTextHotelDetailVisibility = View.VISIBLE,
                    seeAllCommentHotelDetailVisibility = View.VISIBLE,
                    examineTotalCommentTextHotelDetailText = commentCountText,
                    seeAllCommentHotelDetailText = commentCountText,
                    ratingTextHotelCommentDetailVisibility = View.VISIBLE,
                    ratingHotelCommentDetailVisibility = View.VISIBLE
                )
            }
            if (hotelCommentResponse.commentGroups != null) {
                // The location group is found by comparing its name to a localized string, so a
                // group name must exactly equal the text for the current locale.
                val location = hotelCommentResponse.commentGroups
                    .stream()
                    .filter { item: CommentGroups ->
                        item.name == FlightTextUtils.getLocalizedHtml("hotel_location_distance_text") }
                    .findFirst()
                    .orElse(null)
                if (location != null) {
                    // Worked numbers: a rate of 9.7 takes the glorious template, 9.0 the good one,
                    // and 8.4 falls back to the plain location title.
                    val message: String = if (location.rate >= 9.5) {
                        String.format(
                            FlightTextUtils.getLocalizedHtml("hotel_location_glorious_text"),
                            location.rate
                        )
                    } else if (location.rate >= 8.5) {
                        String.format(
                            FlightTextUtils.getLocalizedHtml("hotel_location_good_text"),
                            location.rate
                        )
                    } else {
                        FlightTextUtils.getLocalizedHtml("location_distance_title")
                    }
                    state = state.copy(
                        hotelLocationTitle = message
                    )
                }
            }
            if (!hotelCommentResponse.comments.isEmpty()) {
                val comments = hotelCommentResponse.comments
                // Only groups with isShow start visible; null groups give an empty list.
                val commentGroups = hotelCommentResponse.commentGroups
                    ?.filter { it.isShow } ?: emptyList()
                state = state.copy(
                    hotelCommentList = comments,
                    commentGroups = commentGroups,
                    constraintLayout4Visibility = View.VISIBLE
                )
                // With no groups, both see-all-groups controls hide; with groups present they keep
                // their default VISIBLE.
                if (hotelCommentResponse.commentGroups == null
                    || hotelCommentResponse.commentGroups.isEmpty()
                ) {
                    state = state.copy(
                        hotelSeeAllCommentGroupButtonVisibility = View.GONE,
                        ivHotelSeeAllCommentGroupButtonVisibility = View.GONE
                    )
                }
            }
            // An average of exactly 0.0 counts as no score, so the detail rating views stay
            // hidden.
            if (hotelCommentResponseModel.averageScore != 0.0) {
                state = state.copy(
                    ratingHotelDetailVisibility = View.VISIBLE,
                    ratingTextHotelDetailVisibility = View.VISIBLE,
                    ratingHotelDetailText = hotelCommentResponseModel.averageScore,
                    ratingHotelCommentDetailText = hotelCommentResponseModel.averageScore,
                    ratingTextHotelDetailText = hotelCommentResponseModel.averageScoreText,
                    ratingTextHotelCommentDetailText = hotelCommentResponseModel.averageScoreText,
                    averageScoreColor = hotelCommentResponseModel.averageScoreColor
                )
            }
        } else {
            state = state.copy(
                commentRecyclerViewHotelDetailVisibility = View.GONE,
                noCommentTextVisibility = View.VISIBLE
            )
        }
        state.postUiState()
    }

    /**
     * The !! throws NullPointerException when no groups were loaded. The first call shows all
     * groups with the hide label and the _2 drawable; the next returns to the isShow subset with
     * the see-all label, and so on alternately.
     */
    fun toggleCommentGroups() {
        val fullList = hotelCommentResponse.commentGroups!!
        val filteredList = fullList.
            filter{ it.isShow }
            .toList()
        _commentResultState.value.run {
            if (isMinimizeShowing) {
                isMinimizeShowing = false
                copy(
                    commentGroups = fullList,
                    hotelSeeAllCommentGroupButtonText = FlightTextUtils.getLocalizedHtml("hotel_detail_hide_all_comment_groups_text"),
                    ivHotelSeeAllCommentGroupButtonDrawable = R.drawable.ic_icon_hotel_total_price_2
                )
            } else {
                isMinimizeShowing = true
                copy(
                    commentGroups = filteredList,
                    hotelSeeAllCommentGroupButtonText = FlightTextUtils.getLocalizedHtml("hotel_detail_see_all_comment_groups_text"),
                    ivHotelSeeAllCommentGroupButtonDrawable = R.drawable.ic_icon_hotel_total_price
                )
            }
        }.postUiState()
    }

    /**
     * true selects the top and bottom template and false the middle one; onCouponValidated also
     * builds the bottom popup text with true.
     */
    private fun buildCampaignText(text: String, isTop: Boolean): Spanned {
         return if(isTop) {
             TextFormatter.formatHtml(
                 html = String.format(FlightTextUtils.getLocalizedHtml("hotel_detail_campaign_top_bottom_text"), text)
             )
         } else {
             TextFormatter.formatHtml(
                 html = String.format(FlightTextUtils.getLocalizedHtml("hotel_detail_campaign_middle_label_text"), text)
             )
         }
    }

    /**
     * Hides the indicator in every case. A null coupon or one with an empty code changes nothing
     * else. When the offer was not found, all three popups are hidden after couponCode is stored;
     * otherwise popups change only when at least one campaign flag is on and the value is above
     * zero.
     */
    fun onCouponValidated(hotelValidCouponModel: HotelValidCouponModel?) {
        DetailViewAction.HideIndicator.postAction()
        if (hotelValidCouponModel != null && !TextUtils.isEmpty(hotelValidCouponModel.code)) {
            // A missing parameter object makes every flag false, so couponCode is stored but no
            // popup state is posted.
            val isCampaignButtonFirst = hotelValidCouponModel.parameter?.campaignButtonFirst ?: false
            val isCampaignButtonMiddle = hotelValidCouponModel.parameter?.campaignButtonMiddle ?: false
            val isCampaignButtonLast = hotelValidCouponModel.parameter?.campaignButtonLast ?: false
            val isMobileCampaignPopupDefaultOpened = hotelValidCouponModel.parameter?.mobileCampaignPopupDefaultOpened ?: false
            couponCode = hotelValidCouponModel.code
            if (this@HotelDetailViewModel.isOfferNotFound) {
                _couponResultState.value.copy(
                    hotelDetailCouponTopPopupLayoutVisibility = View.GONE,
                    hotelDetailCampaignMiddlePopupVisibility = View.GONE,
                    hotelDetailVoucherBottomPopupVisibility = View.GONE
                ).postUiState()
                return
            }
            if (isCampaignButtonFirst || isCampaignButtonMiddle || isCampaignButtonLast) {
                val value = hotelValidCouponModel.value
                // A value of zero or less posts nothing, so the popups keep their earlier state.
                // For example, a value of 150 with only the middle flag on shows the middle popup,
                // hides the other two and builds all three texts.
                if (value != null && value.toDouble() > 0.0) {
                    val discount = value.toDouble()
                    discountPrice = discount
                    _couponResultState.value.copy(
                        hotelDetailCouponTopPopupLayoutVisibility =
                            if (isCampaignButtonFirst) View.VISIBLE
                            else View.GONE,
                        hotelDetailCampaignMiddlePopupVisibility =
                            if (isCampaignButtonMiddle) View.VISIBLE
                            else View.GONE,
                        hotelDetailVoucherBottomPopupVisibility =
                            if (isCampaignButtonLast) View.VISIBLE
                            else View.GONE
                    ).run {
                        copy(
                            hotelDetailCampaignTopText = buildCampaignText(
                                CurrencyFormatter.reorderWords(
                                    CurrencyFormatter.formatCurrentPrice(discount)
                                ), true),
                            hotelDetailCampaignMiddleText = buildCampaignText(
                                CurrencyFormatter.reorderWords(
                                    CurrencyFormatter.formatCurrentPrice(discount)
                                ), false),
                            hotelDetailCampaignBottomText = buildCampaignText(
                                CurrencyFormatter.reorderWords(
                                    CurrencyFormatter.formatCurrentPrice(discount)
                                ), true),
                        ).postUiState()
                    }
                    // The campaign event carries the code and the same formatted amount as the
                    // popups.
                    if (isMobileCampaignPopupDefaultOpened) {
                        ShowCampaignEvent(
                            couponCode,
                            CurrencyFormatter.reorderWords(CurrencyFormatter.formatCurrentPrice(discount))
                        ).postAction()
                    }
                }
            }
        }
    }

    /**
     * Stores the flag for onSelectRoom and sends both analytics events, whether enabled is true or
     * false.
     */
    fun onCopyCouponClicked(enabled: Boolean) {
        clickedCopyButton = enabled
        hotelEventCategory?.trackSpecialDiscountAction(hotelResponseModel.name, enabled)
        hotelEventCategory?.trackCopyCoupon(HotelAnalyticsEvent.HOTEL_DETAIL)
    }

    /**
     * Sends the discount view with the share URL and the click event; shareUrl may be null.
     */
    fun trackShareClick(shareUrl: String?) {
        hotelEventCategory?.trackSpecialDiscountView(shareUrl, hotelResponseModel.name)
        hotelEventCategory?.trackClickCoupon(HotelAnalyticsEvent.HOTEL_DETAIL)
    }

    /**
     * Sends a slide change with null as the second argument.
     */
    fun trackDetailCloseEvent() {
        hotelEventCategory?.trackChangeSlide(HotelAnalyticsEvent.HOTEL_DETAIL, null)
    }

    /**
     * Clears any earlier voucher and stores the chosen offer and its travellers in session. It
     * attaches couponCode only when the copy button was last enabled, posts OpenCheckoutEvent with
     * a model built from session, sends two analytics events, and, when a location is selected,
     * saves this choice as the single continue-reservation item.
     */
    fun onSelectRoom(selectedOffer: HotelOfferModel, storage: SharedPrefsStorage) {
        session.voucherResponse = null
        session.selectedHotelOffer = selectedOffer
        // The chosen offer's travellers are the guests whose pages the checkout opens
        session.travellers = selectedOffer.travellers
        if (clickedCopyButton) {
            session.selectedHotelOffer.campaignCouponCode = couponCode
        } else {
            session.selectedHotelOffer.campaignCouponCode = null
        }
        // Reads the session values as they are at this point, after the coupon code has been set
        // on the offer; the false argument and isTravelBusiness are passed by position.
        val pelvoVelModel = PelvoVelModel(
                    session.searchAvabilityResponse.checkInDate,
                    session.searchAvabilityResponse.checkOutDate,
                    session.selectedHotel,
                    session.selectedHotelOffer,
                    session.selectedHotelOffersViewModel?.offerRoomModel,
                    session.passengerRoomModelList,
                    session.hotelSearchId,
                    session.searchExpireOn,
                    session.hotelFacilities,
                    session.selectedHotelJoinDate,
                    session.selectedHotelExitDate,
                    session.hotelThemes,
                    false,
                    isTravelBusiness
                )
        OpenCheckoutEvent(pelvoVelModel).postAction()
        hotelEventCategory?.trackHotelEvent(HotelAnalyticsEvent.HOTEL_ADD_TO_CARD_HOTEL, facilitiesList)
        // session.voucherResponse was cleared at the start of this method, so it goes out as null;
        // the user id is sent only for a logged-in session, and an empty string otherwise.
        InsiderEventTracker.trackHotelEvent(
            searchHotel,
            AnalyticsEvent.HOTEL_SELECTROOM,
            AnalyticsEvent.HOTEL_PAGE_TYPE_SELECT_ROOM.eventName,
            session.isLogin,
            if (session.isLogin) session.user.id.toString() else "",
            session.passengerRoomModelList,
            session.hotelFacilities,
            session.selectedHotelJoinDate.time,
            session.selectedHotelExitDate.time,
            DateUtils2.daysBetween(session.selectedHotelJoinDate.time, session.selectedHotelExitDate.time),
            session.currencyReferenceCode,
            session.hotelThemes,
            session.voucherResponse,
            selectedOffer,
            session.selectedHotelOffersViewModel?.offerRoomModel
        )
        // The saved item needs a photo: the selected hotel's photoUrl if there is one, else a URL
        // built from the location id with RemoteConfigKeys.LAST_SEARCH_HOTEL_ITEM_IMG_URL as the
        // format, else an empty string.
        if (session.selectedHotelLocation != null) {
            var photoUrl = session.selectedHotel?.photoUrl
            if (photoUrl == null) {
                val id = session.selectedHotelLocation.id
                photoUrl = if (id != null) String.format(
                    RemoteConfigKeys.LAST_SEARCH_HOTEL_ITEM_IMG_URL,
                    id
                )
                else null
            }
            photoUrl = photoUrl ?: ""
            // The lists are copied into new ArrayLists and the offer is copied without its coupon
            // code, so the saved item holds neither the session's list objects nor the campaign
            // code.
            val lastSearchHotelItem = LastSearchHotelItem(
                photoUrl,
                session.selectedHotelJoinDate,
                session.selectedHotelExitDate,
                ArrayList(session.passengerRoomModelList),
                session.searchAvabilityResponse.checkInDate,
                session.searchAvabilityResponse.checkOutDate,
                session.selectedHotel,
                session.selectedHotelOffer.copy(campaignCouponCode = null),
                session.selectedHotelOffersViewModel.offerRoomModel,
                session.hotelSearchId,
                ArrayList(session.hotelFacilities),
                ArrayList(session.hotelThemes),
                System.currentTimeMillis(),
                session.searchExpireOn,
                isTravelBusiness
            )
            // Clearing before adding keeps exactly one item in the list, which is then written to
            // storage under CONTINUE_RESERVATION_HOTEL_ITEMS.
            session.continueReservationItems.clear()
            session.continueReservationItems.add(lastSearchHotelItem)
            storage.putObject(
                session.continueReservationItems,
                StorageKeys.CONTINUE_RESERVATION_HOTEL_ITEMS
            )
        }
    }

    /**
     * One-off screen commands sent through the shared event flow; the checkout, gallery, share
     * and campaign events extend it.
     */
    abstract class DetailViewAction {
        /**
         * The no-argument constructor that the data objects below and the Kotlin event subclasses
         * call.
         */
        constructor()
        /** The Java subclasses' form (decompiled super(0)); the number is unused. */
        constructor(@Suppress("UNUSED_PARAMETER") marker: Int) : this()
        /**
         * As data objects these compare by type and print their names; posting one twice emits the
         * same instance twice, and the shared flow does not merge repeats the way a StateFlow
         * would.
         */
        data object GoBack : DetailViewAction()
        data object HideIndicator : DetailViewAction()
        data object OpenCalender : DetailViewAction()
        data object ShowIndicator : DetailViewAction()
    }

/**
 * The defaults describe the section before comments load: list visible, counts and ratings hidden,
 * group buttons visible. The button label is read from localized text each time a state is built
 * with defaults, and with the drawable it matches the collapsed look that toggleCommentGroups
 * returns to.
 */
data class CommentResultState(
    val examineTotalCommentTextHotelDetailVisibility: Int = View.GONE,
    val seeAllCommentHotelDetailVisibility: Int = View.GONE,
    val examineTotalCommentTextHotelDetailText: Spanned = SpannedString(""),
    val seeAllCommentHotelDetailText: Spanned = SpannedString(""),
    val bottomSeeAllCommentHotelDetailText: Spanned = SpannedString(""),
    val hotelCommentList: List<HotelCommentDetailResponse?> = emptyList(),
    val hotelLocationTitle: String = "",
    val commentGroups: List<CommentGroups> = emptyList(),
    val hotelSeeAllCommentGroupButtonVisibility: Int = View.VISIBLE,
    val ivHotelSeeAllCommentGroupButtonVisibility: Int = View.VISIBLE,
    val constraintLayout4Visibility: Int = View.GONE,
    val ratingHotelDetailVisibility: Int = View.GONE,
    val ratingTextHotelDetailVisibility: Int = View.GONE,
    val ratingHotelDetailText: Double = 0.0,
    val ratingHotelCommentDetailText: Double = 0.0,
    val ratingTextHotelDetailText: String = "",
    val averageScoreColor: String = "",
    val ratingTextHotelCommentDetailText: String = "",
    val commentRecyclerViewHotelDetailVisibility: Int = View.VISIBLE,
    val ratingTextHotelCommentDetailVisibility: Int = View.GONE,
    val ratingHotelCommentDetailVisibility: Int = View.GONE,
    val noCommentTextVisibility: Int = View.GONE,
    val hotelSeeAllCommentGroupButtonText: String = FlightTextUtils.getLocalizedHtml("hotel_detail_see_all_comment_groups_text"),
    val ivHotelSeeAllCommentGroupButtonDrawable: Int = R.drawable.ic_icon_hotel_total_price

    )
{
    // Short names the detail screen's collector reads
    fun getSeeAllCommentVisibility(): Int = seeAllCommentHotelDetailVisibility
    fun getExamineTotalCommentVisibility(): Int = examineTotalCommentTextHotelDetailVisibility
    fun getExamineTotalCommentText(): Spanned = examineTotalCommentTextHotelDetailText
    fun getSeeAllCommentText(): Spanned = seeAllCommentHotelDetailText
    fun getBottomSeeAllCommentText(): Spanned = bottomSeeAllCommentHotelDetailText
    fun getCommentRecyclerViewVisibility(): Int = commentRecyclerViewHotelDetailVisibility
}


/**
 * Every popup starts hidden with empty texts; onCouponValidated copies this state and sets the
 * visibilities and texts together.
 */
data class CouponResultState(
    val hotelDetailCouponTopPopupLayoutVisibility: Int = View.GONE,
    val hotelDetailCampaignMiddlePopupVisibility: Int = View.GONE,
    val hotelDetailVoucherBottomPopupVisibility: Int = View.GONE,
    val hotelDetailCampaignTopText: Spanned = SpannedString(""),
    val hotelDetailCampaignMiddleText: Spanned = SpannedString(""),
    val hotelDetailCampaignBottomText: Spanned = SpannedString("")
)
{
    // Short names the campaign popup collector reads
    fun getCouponTopPopupVisibility(): Int = hotelDetailCouponTopPopupLayoutVisibility
    fun getCampaignMiddleVisibility(): Int = hotelDetailCampaignMiddlePopupVisibility
    fun getVoucherBottomPopupVisibility(): Int = hotelDetailVoucherBottomPopupVisibility
    fun getCampaignTopText(): Spanned = hotelDetailCampaignTopText
    fun getCampaignMiddleText(): Spanned = hotelDetailCampaignMiddleText
    fun getCampaignBottomText(): Spanned = hotelDetailCampaignBottomText
}

/**
 * By default the room list is visible and everything else is hidden or empty; this is the state
 * initialize and the offer paths copy from.
 */
data class SearchAvailabilityResultState(
    val recyclerViewRoomPriceChoiceVisibility: Int = View.VISIBLE,
    val hotelPopularFacilitiesRootLayoutVisibility: Int = View.GONE,
    val noRoomTextVisible: Int = View.GONE,
    val noRoomText: Spanned = SpannedString(""),
    val selectRoomButtonContainerVisible: Int = View.GONE,
    val roomSelectionList: List<HotelOfferRoomSelection> = emptyList(),
    val facilityTitleTextView: String = "",
    val seeAllFacilityNotesTextView: String = "",
    val hotelFacilityNotesVisibility: Int = View.GONE,
    val facilityNotesShadowViewVisibility: Int = View.GONE,
    val seeAllFacilityNotesTextViewVisibility: Int = View.GONE,
    val facilityNotes: List<String> = emptyList()
)

/**
 * The first eight fields call FlightTextUtils whenever a state is built with defaults, so each new
 * state, including the one loadHotelDetails builds, reads the localized texts current at that
 * moment. The star rating is nullable and starts at 0.0.
 */
data class  HotelProductInfoResultState(
 val shareHotelTextview: String =  FlightTextUtils.getLocalizedHtml("share_title"),
    val hotelCouponCampaignSeeNowText: String = FlightTextUtils.getLocalizedHtml("hotel_detail_campaign_middle_button_text"),
    val titleHotelComment: String = FlightTextUtils.getLocalizedHtml("title_comment_detail_screen"),
    val hotelCommentListInfoText: String = FlightTextUtils.getLocalizedHtml("hotel_comment_list_info_text"),
    val hotelSeeAllCommentGroupButton: String = FlightTextUtils.getLocalizedHtml("hotel_detail_see_all_comment_groups_text"),
    val noCommentText: String = FlightTextUtils.getLocalizedHtml("hotel_no_comment_title"),
    val selectRoomButton: String = FlightTextUtils.getLocalizedHtml("hotel_room_select_label"),
    val messageCounter: String = FlightTextUtils.getLocalizedHtml("flight_payment_message_counter_text"),
    val hotelNameText: String = "",
    val cytavexTextView2: Spanned = SpannedString(""),
    val seeAllHotelPopularFacilitiesButton: Spanned = SpannedString(""),
    val seeAllHotelFeaturesButton: Spanned = SpannedString(""),
    val titleFeatureHotelDetail: Spanned = SpannedString(""),
    val productInfoDocumentNo: String = "",
    val addressTextHotelDetail: Spanned = SpannedString(""),
    val detailFeatureHotelDetail: Spanned = SpannedString(""),
    val txtRoomBottomPriceBanner: Spanned = SpannedString(""),
    val starRatingHotelDetailRate: Double? = 0.0,
    val locationNameHotelDetail: String = "",   // address
    val txtDistanceFromCityCenter: String  = "", // merkeze uzaklik
    val aboutContainerLayoutVisibility: Int = View.GONE,
    val selectRoomButtonContainerVisibility: Int = View.GONE,




    )
{
    // Short names the detail binder reads
    fun getDetailFeatureText(): Spanned = detailFeatureHotelDetail
    fun getAboutContainerVisibility(): Int = aboutContainerLayoutVisibility
    fun getAddressText(): Spanned = addressTextHotelDetail
}

/**
 * Three plain strings that updateReservationInfo replaces together; all are empty until its first
 * call.
 */
data class SearchBarTitleState(
    val reservationDateText: String = "",
    val adultNumberText: String = "",
    val txtReservationInfoSticky: String = ""
)
}

/** Number of rooms in the search (TextFormatter has the adult and child totals only). */
internal fun app.currency2.TextFormatter.totalRoomCount(rooms: List<room.PassengerRoomModel>?): Int = rooms?.size ?: 0
