/*
 * Shows the hotels of one favourite list, of the last-viewed hotels, or of a list opened by its
 * code, and runs an availability search over them for chosen dates and rooms. onDataReady wires
 * the views and collects the view model's flows; each favorites emission goes through
 * applyFavoriteList, markFavAvailability and showProducts, which refills productModel, the list
 * the adapter holds. onResume calls refreshData, which reloads by code or reapplies the current
 * lists. The date picker and guest dialog feed submitSearch, whose results come back through the
 * activity's hotelDetailViewModel. The session keeps dates and rooms across view re-creation, and
 * backStatus tells onDataReady to read them back.
 */
package app.hotel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FavoritesListBinding
import app.callback.ActionLambda
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import app.currency2.TextFormatter
import app.currency2.adultCount
import app.currency2.getList
import app.currency2.loadImage
import app.currency2.normalizeFavorites
import app.favorite.FavoriteViewModel
import app.hotel.HotelDetailFragment
import app.ixnetix.PassengerSelectionDialog
import room.PassengerRoomModel
import app.hotel.list.FavoriteHotelAdapter
import app.insurance.BaseFragment
import app.seat.ui.DatePickerFragment
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel
import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedParams
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityRequestModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityRoomParamsRequestModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel
import com.cytavex.androidside.domain.model.hotel.SearchTermItem
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel
import com.cytavex.androidside.presentation.screen.home.account.favorites.FavoriteActivity
import com.google.gson.Gson
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar

/**
 * A non-null code means a list opened by its code, which hides share and the menu; otherwise
 * lastSeenHotel picks the last-viewed mode over one of the user's own lists.
 */
class HotelFavoriteFragment : BaseFragment<FavoritesListBinding>() {

    /**
     * The view model is passed in directly, and the list, flag and code also go into the arguments:
     * a fragment the system re-creates reads them back in onCreate, with the activity's view model.
     */
    companion object : Factory() {
        /**
         * Gson writes a null model as the text "null", and onCreate's fromJson turns that back
         * into null.
         */
        fun newInstance(hotelFavoriteViewModel: FavoriteViewModel, favoriteModel: FavoriteListModel? = null, lastSeenHotel: Boolean = false, code: String? = null): HotelFavoriteFragment {
            return HotelFavoriteFragment().apply {
                this.hotelFavoriteViewModel = hotelFavoriteViewModel
                setFavoriteModel(favoriteModel)
                setLastSeenHotel(lastSeenHotel)
                setCode(code)
                arguments = Bundle().apply {
                    putString("favoriteModel", Gson().toJson(favoriteModel))
                    putBoolean("lastSeenHotel", lastSeenHotel)
                    putString("code", code)
                }
            }
        }

        // Static forms of the screen's members, for the Java click handlers and callbacks.

        /** Guests over all rooms: adults and children. */
        @JvmStatic
        fun countPassengers(rooms: List<PassengerRoomModel>): Int =
            rooms.sumOf { it.adults.count("Adult") + it.adults.count("Child") }

        /**
         * These static forms take the fragment as their first argument and forward to its private
         * members.
         */
        @JvmStatic
        fun getSelectedHotelJoinDate(fragment: HotelFavoriteFragment): Calendar? = fragment.selectedHotelJoinDate

        @JvmStatic
        fun getSelectedHotelExitDate(fragment: HotelFavoriteFragment): Calendar? = fragment.selectedHotelExitDate

        @JvmStatic
        fun openHotelDetail(fragment: HotelFavoriteFragment, model: FavoriteProductModel) = fragment.openHotelDetail(model)

        /** "day month" of the date, "" parts when it is null. */
        @JvmStatic
        fun formatDateRange(calendar: Calendar?): String {
            // A null calendar gives empty day and month, so the result is a lone space; a date's
            // day number comes first, then its month name.
            val day = calendar?.let { DateUtils2.getDayOfMonth(it.time).toString() } ?: ""
            val month = calendar?.let { DateUtils2.getMonthName(it.time) } ?: ""
            return "$day $month"
        }

        @JvmStatic
        fun onLoggedIn(fragment: HotelFavoriteFragment) = fragment.onLoggedIn()

        @JvmStatic
        fun onDatePickerDismissed(fragment: HotelFavoriteFragment) = fragment.onDatePickerDismissed()

        @JvmStatic
        fun onMenuClicked(fragment: HotelFavoriteFragment) = fragment.showPassengerDialog()

        /** The picker's chosen range (the favourites date picker's result). */
        @JvmStatic
        fun applyDateRange(fragment: HotelFavoriteFragment, picker: DatePickerFragment, days: androidx.core.util.Pair<*, *>) {
            // This does the same steps as the range lambda in showDatePicker: it frees the picker
            // guard, stores both ends, and searches only when the picker reports Done.
            fragment.isDatePickerClicked = false
            fragment.selectedHotelJoinDate = days.first.toCalendar()
            fragment.selectedHotelExitDate = days.second.toCalendar()
            if (picker.isDoneClicked) {
                fragment.submitSearch()
            }
        }
    }

    /** The companion's type as the Java callers name it, with newInstance in static form. */
    open class Factory {
        /**
         * The factory argument and the trailing Int are ignored; this only forwards to the
         * companion's newInstance.
         */
        companion object {
            @JvmStatic
            fun newInstance(factory: Factory, hotelFavoriteViewModel: FavoriteViewModel, favoriteModel: FavoriteListModel?,
                            lastSeenHotel: Boolean, code: String?, @Suppress("UNUSED_PARAMETER") unused: Int): HotelFavoriteFragment =
                HotelFavoriteFragment.newInstance(hotelFavoriteViewModel, favoriteModel, lastSeenHotel, code)
        }
    }

    /** The view model, under the name the favourites list's heart (ActionLambda kind 1) reads. */
    fun favoriteViewModel(): FavoriteViewModel = hotelFavoriteViewModel

    /**
     * The list shown; in code mode applyFavoriteList replaces it with the list the view model
     * returns.
     */
    private var favoriteModel: FavoriteListModel? = null

    /**
     * The adapter is given this very list, so showProducts refills it in place and then notifies
     * the adapter.
     */
    private val productModel = ArrayList<FavoriteProductModel>()
    private val favoriteList = ArrayList<FavoriteListModel>()

    private var lastSeenHotel = false
    /**
     * Availability results, set from outside; null means no search yet, and showProducts then
     * lists the products as they are.
     */
    private var searchHotels: ArrayList<SelectedSearchHotelModel>? = null

    /**
     * Stays false until the first onDestroyView; after that, a new view restores dates and rooms
     * from the session.
     */
    private var backStatus = false
    private var code: String? = null

    private var selectedHotelJoinDate: Calendar? = null
    private var selectedHotelExitDate: Calendar? = null

    private val hotelChildAges = ArrayList<Int>()
    /**
     * The rooms edited by the guest dialog; submitSearch copies them into the session.
     */
    private val passengerRoomModelList = ArrayList<PassengerRoomModel>()

    private var adapter: FavoriteHotelAdapter? = null
    /**
     * Guard that stops a second picker from opening while one is shown; cleared on dismiss or on a
     * chosen range.
     */
    private var isDatePickerClicked = false

    lateinit var hotelFavoriteViewModel: FavoriteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is only uninitialised when the system re-created the fragment without
        // newInstance; then the host must be a FavoriteActivity, and list, flag and code are read
        // back from the arguments.
        if (!::hotelFavoriteViewModel.isInitialized) {
            val host = requireActivity() as FavoriteActivity
            hotelFavoriteViewModel = ViewModelProvider(host, host.hotelFavoriteViewModelFactory)[FavoriteViewModel::class.java]
            arguments?.let { args ->
                setFavoriteModel(gson.fromJson(args.getString("favoriteModel"), FavoriteListModel::class.java))
                setLastSeenHotel(args.getBoolean("lastSeenHotel"))
                setCode(args.getString("code"))
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FavoritesListBinding {
        // Inflated with attachToRoot false, so the binding's root is returned for the fragment to
        // attach.
        val view = inflater.inflate(R.layout.favorites_list_view, container, false)
        return FavoritesListBinding.bind(view)
    }

    override fun onDataReady() {
        // Only the user's own lists get share and the menu, and last-viewed hotels hide both.
        if (code == null) {
            favoriteModel?.let { favoriteModel ->
                binding.share.visibility = if (lastSeenHotel) View.GONE else View.VISIBLE
                binding.moreOptions.visibility = if (lastSeenHotel) View.GONE else View.VISIBLE

                binding.share.setOnClickListener {
                    TextFormatter.shareText(requireActivity(), favoriteModel.name.orEmpty())
                }

                binding.moreOptions.setOnClickListener {
                    // The menu button only toggles the row list's visibility; the rows start
                    // hidden below.
                    if (binding.listview.visibility == View.GONE) {
                        binding.listview.visibility = View.VISIBLE
                    } else {
                        binding.listview.visibility = View.GONE
                    }
                }
                // The menu's rows: rename the list, delete it.
                binding.listview.onItemClickListener = FavoriteListItemClickListener(this, favoriteModel, 0)
            }

            context?.let { context ->
                binding.listview.visibility = View.GONE
                // Row order here sets each row's position: rename first, delete second.
                val values = listOf(
                    FlightTextUtils.getString("change_favorite_list_name"),
                    FlightTextUtils.getString("delete_favorite_list")
                )

                val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, values)

                binding.listview.adapter = adapter
                binding.listview.setHeaderDividersEnabled(false)
            }
        } else {
            binding.share.visibility = View.GONE
            binding.moreOptions.visibility = View.GONE
        }

        binding.favoriteDate.isSelected = false
        binding.favoriteDate.setOnClickListener(FavoriteDialogClickListener(this, 2))

        // After a view re-creation the rooms and dates come from the session. The snapshot is
        // taken before clear, so the rooms survive even if both names refer to one list.
        if (backStatus) {
            val passengerRoomModelList = session.passengerRoomModelList
            val passengers = passengerRoomModelList.toMutableList()
            this.passengerRoomModelList.clear()
            this.passengerRoomModelList.addAll(passengers)

            selectedHotelJoinDate = session.selectedHotelJoinDate
            selectedHotelExitDate = session.selectedHotelExitDate

            binding.favoriteDate.setText(formatDateRange(selectedHotelJoinDate) + " - " + formatDateRange(selectedHotelExitDate))
            binding.favoriteDate.isSelected = true
        } else {
            // A fresh view starts with one default room and no dates.
            passengerRoomModelList.clear()
            passengerRoomModelList.add(PassengerRoomModel())
        }

        val guestFormat = FlightTextUtils.getString("number_guest")
        // Example: one room with two Adult entries and one Child entry puts 3 into the
        // number_guest format.
        binding.favoritePassenger.text = String.format(guestFormat, countPassengers(passengerRoomModelList))
        binding.favoritePassenger.isSelected = true
        binding.favoritePassenger.setOnClickListener(FavoriteDialogClickListener(this, 3))

        val model = (activity as FavoriteActivity).hotelDetailViewModel

        // submitSearch sends its request through this activity view model; the results arrive
        // here, tied to the view's lifecycle.
        model.getHotelSearchAvability().observe(viewLifecycleOwner, HotelSearchResultHandler(this, 2))

        // Both collectors run in the view's lifecycle scope, so they stop when the view is
        // destroyed; isViewAvailable skips emissions that arrive while the view is unusable.
        viewLifecycleOwner.lifecycleScope.launch {
            hotelFavoriteViewModel.isLoading.collect { isProgressLoading ->
                if (!isViewAvailable()) {
                    return@collect
                }
                if (isProgressLoading) {
                    showProgressDialog()
                } else {
                    hideProgressDialog()
                }
            }
        }

        // collectLatest drops an unfinished handling when a newer list arrives, and the view
        // model's current favoriteList is passed as the list to show.
        viewLifecycleOwner.lifecycleScope.launch {
            hotelFavoriteViewModel.favorites.collectLatest { favorites ->
                if (!isViewAvailable()) {
                    return@collectLatest
                }

                applyFavoriteList(favorites, hotelFavoriteViewModel.favoriteList)
            }
        }

        // If favorites emitted before this ran, showProducts has already filled productModel, and
        // the new adapter starts from that same list.
        context?.let { context ->
            val layoutManager = LinearLayoutManager(requireContext())
            adapter = FavoriteHotelAdapter(context, productModel, HotelSearchResultHandler(this, 1), ActionLambda(1, this))
            binding.hotelFavoriteListRecyclerView.layoutManager = layoutManager
            binding.hotelFavoriteListRecyclerView.adapter = adapter
        }
    }

    /**
     * Does nothing in code mode, where applyFavoriteList has set the flags. Last-viewed hotels are
     * marked only for a logged-in user, and only when some list holds a product; every hotel of an
     * own list is a favourite.
     */
    private fun markFavAvailability(model: List<FavoriteProductModel>) {
        if (code == null) {
            if (lastSeenHotel) {
                if (session.isLogin) {
                    val favorites = (session.hotelFavoriteList ?: hotelFavoriteViewModel.getCurrentFavoriteList()).getList()
                    // Example: lists holding ids A and B, with last-viewed hotels A and C, mark A
                    // as a favourite and C as not.
                    val filteredIds = favorites.flatMap { it.products }.map { it.id }.toSet()

                    if (filteredIds.isNotEmpty()) {
                        model.forEach { hotel ->
                            hotel.favAvailable = filteredIds.contains(hotel.id)
                        }
                    }
                }
            } else {
                model.forEach {
                    it.favAvailable = true
                }
            }
        }
    }


    @JvmName("countRoomPassengers")
    private fun countPassengers(list: List<PassengerRoomModel>): Int {
        var adultCount = 0
        var childCount = 0

        for (room in list) {
            adultCount += room.adults.count("Adult")
            childCount += room.adults.count("Child")
        }

        return adultCount + childCount
    }

    fun showPassengerDialog() {
        // The dialog gets the live room list, and its result is routed through
        // HotelSearchResultHandler kind 0.
        val dialogFragment = PassengerSelectionDialog(passengerRoomModelList, HotelSearchResultHandler(this, 0))
        dialogFragment.show(childFragmentManager, dialogFragment.tag)
    }

    fun onLoggedIn() {
        // The session flags are set before the reload, and the lists come back through the
        // favorites flow.
        session.isLogin = true
        session.isLoginClick = false
        hotelFavoriteViewModel.loadFavorites(code)
    }

    fun showDatePicker() {
        // The guard makes repeated taps open one picker only.
        if (isDatePickerClicked) {
            return
        }

        // Dates can be picked up to 730 days from today.
        val maxDate = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 730)
        }

        val dialog = DatePickerFragment().apply {
            arguments = Bundle().apply {
                putBoolean("is_range_view", true)
                putBoolean("hotelPassengerType", true)
            }

            setDismissListener { onDatePickerDismissed() }

            setMaxDate(maxDate)

            // An existing range is preset in the picker; each end is set only when it is present.
            selectedHotelJoinDate?.let { setCheckIn(it) }
            selectedHotelExitDate?.let { setCheckOut(it) }

            // Set before show; either onDatePickerDismissed or the range lambda clears it.
            isDatePickerClicked = true

            setOnRangeSelected { days ->
                isDatePickerClicked = false
                selectedHotelJoinDate = days.first.toCalendar()
                formatDateRange(selectedHotelJoinDate)
                selectedHotelExitDate = days.second.toCalendar()
                formatDateRange(selectedHotelExitDate)
                // Choosing a range only stores it; the search runs only when the picker reports
                // Done.
                if (isDoneClicked) {
                    submitSearch()
                }
            }

            if (selectedHotelJoinDate == null || selectedHotelExitDate == null) {
                markApplyReady()
            }
        }
        dialog.show(childFragmentManager, dialog.tag)
    }

    private fun onDatePickerDismissed() {
        isDatePickerClicked = false
    }

    @JvmName("formatDay")
    private fun formatDateRange(calendar: Calendar?): String {
        val day = calendar?.let { DateUtils2.getDayOfMonth(it.time).toString() } ?: ""
        val dayOfWeek = calendar?.let { DateUtils2.getDayName(it.time) }
        val month = calendar?.let { DateUtils2.getMonthName(it.time) } ?: ""
        return "$day $month"
    }

    fun refreshData() {
        // Runs on every resume: the current lists are normalised and written back to the view
        // model before anything is shown.
        val favorites = hotelFavoriteViewModel.getCurrentFavoriteList()
            .toMutableList()
            .normalizeFavorites()

        hotelFavoriteViewModel.setHotelFavorites(favorites)

        // In code mode the list is fetched again, and the answer arrives through the favorites
        // flow; the progress shown here is hidden when isLoading emits false.
        if (code != null) {
            showProgressDialog()
            hotelFavoriteViewModel.getFavoriteByCode(
                code = code!!,
                isLogin = session.isLogin
            )
            return
        }

        // Otherwise the own list or last-viewed list is matched against the normalised lists
        // straight away.
        favoriteModel?.let { currentList ->
            applyFavoriteList(favorites, currentList)
        }
    }
    fun submitSearch() {
        // The session gets the dates and rooms first, so both the request below and a later view
        // re-creation read these values.
        session.selectedHotelExitDate = selectedHotelExitDate
        session.selectedHotelJoinDate = selectedHotelJoinDate

        val passengers = session.passengerRoomModelList

        passengers.clear()
        // toMutableList copies only the list, so the session and this fragment hold the same room
        // objects.
        passengers.addAll(passengerRoomModelList.toMutableList())

        val model = (activity as FavoriteActivity).hotelDetailViewModel

        showProgressDialog()
        // The search covers the ids of the shown list's products; with no list, it has no ids.
        val fullHotelId = favoriteModel?.products?.map { it.id }?.let { ArrayList(it) } ?: emptyList()

        val geoBasedParams = ArrayList<HotelSearchAvabilityGeoBasedParams>()

        val paramModel = HotelSearchAvabilityRequestModel().apply {
            this.currency = "TRY"
            this.culture = "tr-TR"
            // A missing date leaves its field unset; set dates go out as yyyy-MM-dd.
            selectedHotelJoinDate?.let { this.checkInDate = DateUtils2.formatDate("yyyy-MM-dd", it.time) }
            selectedHotelExitDate?.let { this.checkOutDate = DateUtils2.formatDate("yyyy-MM-dd", it.time) }
            this.multipleRoomParams =
                session.passengerRoomModelList.map {
                    HotelSearchAvabilityRoomParamsRequestModel(it.adultCount(), it.hotelChildAges)
                }.toCollection(ArrayList())
            this.priceCalculationType = 2
            this.searchType = 1
            this.hotelIds = fullHotelId
            this.findRecommendation = false
            this.geoBasedParams = geoBasedParams
            this.searchTermItem = SearchTermItem()
        }

        model.searchAvability(paramModel)
    }

    fun getAdapter(): FavoriteHotelAdapter? = adapter

    /** After the list shown here was deleted (UiActionLambda kind 0): hides the menu and goes back. */
    fun closeSheet() {
        binding.listview.visibility = View.GONE
        parentFragmentManager.popBackStack()
    }

    /** The date field's click (FavoriteDialogClickListener kind 2): the date picker. */
    fun onAddListClicked() = showDatePicker()

    fun getFavoriteModel(): FavoriteListModel? = favoriteModel

    fun getPassengerRoomModelList(): ArrayList<PassengerRoomModel> = passengerRoomModelList

    fun getSearchHotels(): ArrayList<SelectedSearchHotelModel>? = searchHotels

    fun setCode(code: String?) {
        this.code = code
    }

    fun setFavoriteModel(favoriteModel: FavoriteListModel?) {
        // Called by newInstance before the fragment is attached and by onCreate after re-creation;
        // applyFavoriteList also replaces the field in code mode.
        this.favoriteModel = favoriteModel
    }

    fun setLastSeenHotel(lastSeenHotel: Boolean) {
        this.lastSeenHotel = lastSeenHotel
    }

    fun setSearchHotels(searchHotels: ArrayList<SelectedSearchHotelModel>?) {
        // Takes effect on the next showProducts call; nothing is redrawn here.
        this.searchHotels = searchHotels
    }

    fun showProducts(model: List<FavoriteProductModel>, isNotFound: Boolean) {
        val removeHotels = ArrayList<FavoriteProductModel>()
        val availableHotels = ArrayList<FavoriteProductModel>()

        val searchHotels = searchHotels
        // With results, hotels found in them go first with their nights and first offer's price
        // (null when there is no offer), and the rest go after a text row. With no results yet,
        // every product goes first unchanged.
        if (searchHotels != null) {
            for (item in model) {
                // Empty results put every product in the second group, flagged as a favourite.
                if (searchHotels.isEmpty()) {
                    availableHotels.add(item.copy(favAvailable = true))
                    continue
                }

                val data: HotelSearchHotelResponseModel? = searchHotels.firstOrNull { it.id == item.id }

                if (data != null) {
                    val amount = data.offers?.firstOrNull()?.price?.amount

                    // copy leaves the caller's items untouched; only the shown copies carry the
                    // price.
                    removeHotels.add(item.copy(night = data.night, totalPrice = amount))
                } else {
                    availableHotels.add(item.copy(favAvailable = true))
                }
            }
        } else {
            removeHotels.addAll(model)
        }

        var productList: List<FavoriteProductModel> = removeHotels
        if (availableHotels.isNotEmpty()) {
            var data = availableHotels[0]
            // The text row is a copy of the first hotel not found, with id "-1", name "message"
            // and isTextModel set. Example: products A, B, C with only B in the results show B,
            // the text row, A, C.
            data = data.copy(id = "-1", name = "message", isTextModel = true)
            productList = (removeHotels + data) + availableHotels
        }

        if (productList.isEmpty()) {
            // In code mode, the not-found text is used when the list itself was missing and the
            // empty text otherwise; last-viewed and own lists each have their own text.
            val warningText = when {
                code != null -> {
                    if (isNotFound) {
                        FlightTextUtils.getString("favorite_list_not_found")
                    } else {
                        FlightTextUtils.getString("favorite_list_empty_general_warning")
                    }
                }
                code == null && lastSeenHotel -> FlightTextUtils.getString("favorite_last_seen_hotels_empty_warning")
                else -> FlightTextUtils.getString("favorite_list_empty_warning")
            }


            // Only code mode also shows the warning dialog with its own okay button; every empty
            // case shows the empty layout.
            if (code != null) {
                binding.hotelImageContainer.loadImage(null)
                binding.emptyListWarningDialog.visibility = View.VISIBLE

                binding.favoriteDialogActionOkay.setOnClickListener(FavoriteDialogClickListener(this, 0))
            }
            binding.emptyListWarningText.text = warningText
            binding.emptyCaseImg.loadImage(null)
            binding.emptyCaseLayout.visibility = View.VISIBLE
            binding.actionOkay.setOnClickListener(FavoriteDialogClickListener(this, 1))
        }
        productModel.clear()
        productModel.addAll(productList)
        adapter?.notifyDataSetChanged()

        // Dates and guests are hidden while nothing is listed, and the empty views are hidden once
        // something is.
        if (productList.isEmpty()) {
            binding.favoriteDate.visibility = View.GONE
            binding.favoritePassenger.visibility = View.GONE
        } else {
            binding.favoriteDate.visibility = View.VISIBLE
            binding.favoritePassenger.visibility = View.VISIBLE
            binding.emptyCaseLayout.visibility = View.GONE
            binding.emptyListWarningDialog.visibility = View.GONE
        }

        // The title is the last-viewed label or the own list's name; in code mode it is the
        // fetched list's name, and it is left unchanged when there is none.
        if (code == null) {
            binding.toolbar.setToolbarTitle(
                when {
                    lastSeenHotel -> FlightTextUtils.getString("last_viewed_hotels")
                    favoriteModel != null -> favoriteModel?.name ?: ""
                    else -> ""
                }
            )
        } else {
            favoriteModel?.let {
                binding.toolbar.setToolbarTitle(it.name)
            }
        }
    }

    private fun removeHotelFromCustomList(item: FavoriteProductModel) {
        val availableList = session.hotelFavoriteList
        availableList?.forEach { itModel ->
            (itModel.products as MutableList<FavoriteProductModel>).removeIf { product -> product.id == item.id }
        }
        showProducts(productModel, false)
        hotelFavoriteViewModel.setHotelFavorites(availableList?.toList() ?: emptyList())
        hotelFavoriteViewModel.removeFavoriteProduct(item)
    }

    private fun openHotelDetail(model: FavoriteProductModel) {
        // Both dates are needed to open a hotel; otherwise the picker opens first.
        if (selectedHotelJoinDate != null && selectedHotelExitDate != null) {
            if (!model.isDisableHotel) {
                // A hotel opens only when it is enabled and appears in the search results; the
                // shown favourite flag is copied onto that result.
                val selectedHotel = searchHotels?.firstOrNull {
                    it.id == model.id
                }

                if (selectedHotel != null) {
                    selectedHotel.favoriteChecked = model.favAvailable
                    activity?.let {
                        val fragment = HotelDetailFragment.newInstance(hotelFavoriteViewModel, selectedHotel)
                        val trans = (it as FavoriteActivity).addFragmentTransaction(fragment)
                        trans.addToBackStack(null)
                        // commitAllowingStateLoss does not throw if state was already saved, but
                        // the transaction can then be lost on restore.
                        trans.commitAllowingStateLoss()
                    }
                }
            }
        } else {
            showDatePicker()
        }
    }

    fun applyFavoriteList(favorites: List<FavoriteListModel>, targetFavoriteList: FavoriteListModel?) {
        // In code mode a null list means it was not found, so the not-found text is shown.
        if (code != null) {
            if (targetFavoriteList == null) {
                showProducts(emptyList(), true)
                return
            }

            favoriteModel = targetFavoriteList
            favoriteList.clear()
            favoriteList.addAll(favorites)

            val fullProducts = favorites.flatMap { it.products }
            val availableHotelIds = fullProducts
                .map { it.id }
                .toSet()

            // onEach changes the products in place: a product counts as a favourite when its id is
            // in any of the lists. The later markFavAvailability call then leaves them as they
            // are, since code is set.
            val markedProducts = targetFavoriteList.products.onEach { product ->
                product.favAvailable = availableHotelIds.contains(product.id)
            }

            markFavAvailability(markedProducts)
            showProducts(markedProducts, false)
            return
        }

        // Outside code mode the shown list is looked up by id in the new lists. Example: if list 7
        // was deleted, the lookup fails and the empty case appears. A null target changes nothing.
        if (targetFavoriteList != null) {
            favorites.firstOrNull { it.id == targetFavoriteList.id }
                ?.let { selectedList ->
                    markFavAvailability(selectedList.products)
                    showProducts(selectedList.products, false)
                } ?: showProducts(emptyList(), false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the adapter's data and drops the adapter; onDataReady builds a new one for the
        // next view.
        adapter?.dataList?.clear()
        adapter = null
        // The dates are cleared, but backStatus makes the next view restore them from the session,
        // which only submitSearch writes; a range chosen without Done is lost.
        selectedHotelJoinDate = null
        selectedHotelExitDate = null
        backStatus = true
    }

    override fun onResume() {
        super.onResume()
        // A list changed on another screen shows up again here, since each resume reloads or
        // reapplies it.
        refreshData()
    }
}
