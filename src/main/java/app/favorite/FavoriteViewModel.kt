package app.favorite

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.favorite.popup.FavoriteSavedPopup
import app.favorites.FavoriteListManager
import app.hotel.FavoriteListCreateFragment
import app.hotel.map.HotelAnalyticsEvent
import app.hotel.map.HotelEventTracker
import app.hotel.filter2.HotelLocationLevel
import com.cytavex.androidside.CytavexApplication
import com.cytavex.androidside.data.common.CytavexSession
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel
import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel
import com.cytavex.androidside.domain.model.hotel.ProductRequest
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import io.reactivex.Single
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * ViewModel responsible for managing the user's hotel favorites state and orchestrating all
 * favorite-related user interactions.
 *
 * It handles:
 * - Adding/removing hotels from favorites
 * - Managing favorite lists
 * - Synchronizing favorite checks of the search results
 * - Tracking recently viewed hotels
 * - Sending UI events for favorite operations
 */
class FavoriteViewModel @Inject constructor(
    application: CytavexApplication?,
    private val favoriteProductsUseCase: FavoriteListManager
) : BaseViewModel(application) {

    // Timer job of the "saved to favorites" popup
    private var favSavedTimer: Job? = null

    // Analytics event tracker
    private var hotelEventCategory: HotelEventTracker? = null

    // Current search hotel being viewed
    private var searchHotel: HotelSearchHotelResponseModel? = null

    // List of hotels from search results
    private var searchHotelList: ArrayList<HotelSearchHotelResponseModel>? = null

    lateinit var session: CytavexSession

    // Flag indicating if user favorites need to be synced
    private var syncUserFavorite = true

    /** Holds the favorite lists after any local change */
    private val favoriteListModelLiveData = MutableLiveData<List<FavoriteListModel>>()

    /** Holds recently viewed hotels for quick access */
    private val favoriteLastSeenHotels: MutableLiveData<ArrayList<ProductRequest>> = MutableLiveData(ArrayList())

    /** Last seen favorite lists, saved together with lists that contain no last visited list */
    private val lastSeenFavoriteModelList: ArrayList<FavoriteListModel> = arrayListOf()

    // SharedFlow for favorite-related UI events
    private val _favoriteEvent = MutableSharedFlow<FavoriteAction>()

    /** The campaign offers the favourites screen last received (CampaignInfoFetchedEvent), by key. */
    var offers: Map<String, String> = emptyMap()

    // SharedFlow for analytics events
    private val _logEvent = MutableSharedFlow<app.analytics.events.AnalyticsEvent?>()

    /**
     * Sealed class defining possible UI actions related to favorite operations
     */
    // Open (not sealed): the Java actions (SetCheckedBox, UpdateAdapter, ...) extend it with
    // super(0); the int is ignored.
    abstract class FavoriteAction @JvmOverloads constructor(@Suppress("UNUSED_PARAMETER") marker: Int = 0) {
        /**
         * Event to show login dialog when user tries to favorite without being logged in
         */
        data object ShowLoginDialog : FavoriteAction()

        /**
         * Event to hide the loading/progress indicator
         */
        data object HideIndicator : FavoriteAction()
    }

    /**
     * Enables syncing the user favorites again
     */
    fun confirmSyncComplete() {
        // Re-arms the one-shot refresh that updateFavoriteListState and onFavoriteListResult
        // consume.
        syncUserFavorite = true
    }

    /**
     * Updates the state of a favorite list
     * 
     * @param favoriteListModel The list to update
     * @param hotelEventCategory Analytics event category for tracking
     * @param favoriteChecked Whether the hotel is favorited
     * @param isAdding Whether we're adding (true) or removing (false)
     * @param showDialog Whether to show a dialog for the operation
     */
    fun updateFavoriteListState(favoriteListModel: FavoriteListModel, hotelEventCategory: HotelAnalyticsEvent,
                                favoriteChecked: Boolean, isAdding: Boolean, showDialog: Boolean
    ) {
        if (isAdding) {
            // Adding to favorites
            session.favoriteListModel = favoriteListModel
            notifyFavoriteChange(favoriteListModel, hotelEventCategory, favoriteChecked, true, false)
            this.hotelEventCategory?.trackAddFavorite(hotelEventCategory)
        } else {
            // When removing with showDialog, the list is still made current and the change is sent
            // as a moved item, so the popup offers moving rather than clearing the box.
            if (showDialog) {
                session.favoriteListModel = favoriteListModel
                notifyFavoriteChange(favoriteListModel, hotelEventCategory, favoriteChecked, true, showDialog)
            } else {
                sendFavoriteAction(SetCheckedBox(isAdding, null))
                if (syncUserFavorite) {
                    // The flag is cleared before fetching so repeated unchecks trigger a single
                    // refresh; confirmSyncComplete or a later toggle sets it back.
                    syncUserFavorite = false
                    fetchUserFavorites()
                }
            }
        }
    }

    /**
     * Updates the name of a favorite list
     * 
     * @param model The list to rename
     * @param name The new name for the list
     */
    fun renameFavoriteList(model: FavoriteListModel, name: String) {
        // Update UI immediately
        val existingFavoriteList = session.hotelFavoriteList.toMutableList()
        val favoritesList = existingFavoriteList.filter { it.id == model.id }
        for (favorites in favoritesList) {
            existingFavoriteList[existingFavoriteList.indexOf(favorites)] = favorites.copy(name = name)
        }
        favoriteListModelLiveData.value = existingFavoriteList

        viewModelScope.launch(Dispatchers.IO) {
            // The new name goes to the server (membership/AddOrUpdateUserFavoriteList) before the lists are synced again
            runCatching { favoriteProductsUseCase.addOrUpdateList(model.copy(name = name)).await() }
            loadFavoriteLists()
            // The synced lists go to the screen, which then shows the new name
            sendFavoriteAction(FavoriteModelList(getCurrentFavoriteList().nonNullList()))
        }
    }

    /**
     * Adds or removes a hotel from favorites
     * 
     * @param hotelEventParamCategory Analytics event category for tracking
     * @param productModel The hotel to toggle favorite status
     * @param favoriteChecked True to add, false to remove
     * @param favoriteListModel The list the hotel is currently in
     * @param showDialog Whether to show dialog for this operation
     * @param forceDialog Force the list selection dialog
     */
    fun toggleFavoriteProduct(hotelEventParamCategory: HotelAnalyticsEvent, productModel: FavoriteProductModel,
                              favoriteChecked: Boolean, favoriteListModel: FavoriteListModel?,
                              showDialog: Boolean, forceDialog: Boolean) {
        // Check if user is logged in first
        if (!session.isLogin) {
            sendFavoriteAction(SetCheckedBox(false, null))
            sendFavoriteAction(FavoriteAction.ShowLoginDialog)
            hotelEventCategory?.trackAddFavoriteNotLoggedIn(hotelEventParamCategory)
            return
        }

        if(favoriteChecked || forceDialog) {
            // A current session list means the hotel is saved straight into it; forceDialog skips
            // this and always opens list selection, which is how the popup's action reopens the
            // picker.
            if ((session.favoriteListModel != null) && !forceDialog) {
                syncUserFavorite = true
                removeFavoriteListItem(hotelEventParamCategory, session.favoriteListModel, productModel, favoriteListModel)
            } else {
                // User is adding - prepare lists and show dialog for list selection
                val date = Calendar.getInstance().get(Calendar.YEAR).toString()
                var hotelFavoritesListName: String = date
                val cityName = productModel.geoBasedLocations.firstOrNull {
                    it.level == HotelLocationLevel.CITY.value
                }
                if (cityName != null) {
                    if (cityName.name.isNotEmpty()) {
                        hotelFavoritesListName = "${cityName.name}, $date"
                    }
                }
                val existingFavoriteList = session.hotelFavoriteList.nonNullList()
                val favoriteListFragment = FavoriteListCreateFragment(hotelFavoritesListName, existingFavoriteList, { newListName: Any? ->
                    addProductToNewFavoriteList(hotelEventParamCategory, productModel, newListName as String)
                }, { selectedFavoriteListModel: Any? ->
                    removeFavoriteListItem(hotelEventParamCategory, selectedFavoriteListModel as FavoriteListModel, productModel, favoriteListModel)
                }, {
                    // The dismiss callback hides the progress indicator only for flows that showed
                    // one.
                    if (showDialog || favoriteChecked) {
                        sendFavoriteAction(FavoriteAction.HideIndicator)
                    }
                })
                sendFavoriteAction(SetFavoriteDialogBottomSheet(favoriteListFragment))
            }
        }
        else {
            // User is removing from favorites
            val hotelFavoritesData = session.hotelFavoriteList?.let { favoriteList: ArrayList<FavoriteListModel> ->
                favoriteList.nonNullList().firstOrNull { favorite ->
                    favorite.products.any { it.id == productModel.id }
                }
            }
            if (hotelFavoritesData != null) {
                // Found hotel in a list - proceed with removal
                syncUserFavorite = true
                // newFavoriteList holds the lists without the hotel and is what gets saved; copiedList
                // is a copy of it that drives the immediate UI update.
                val newFavoriteList = removeProductFromList(productModel.id)
                val copiedList = newFavoriteList.toMutableList()

                // Update UI immediately
                favoriteListModelLiveData.value = copiedList

                viewModelScope.launch(Dispatchers.IO) {
                    favoriteProductsUseCase.saveFavoriteLists(newFavoriteList)
                    // The list without the hotel goes to the server (membership/AddOrUpdateUserFavoriteList), as an added hotel does
                    newFavoriteList.firstOrNull { it.code == hotelFavoritesData.code }?.let { runCatching { favoriteProductsUseCase.addOrUpdateList(it).await() } }
                    // Passing false routes to the unchecked branch, which clears the box and may
                    // refetch.
                    onFavoriteListResult(hotelEventParamCategory, false, hotelFavoritesData)
                }
            } else {
                // Hotel not found in local cache - refresh from backend
                fetchUserFavorites()
            }
        }
    }

    /**
     * Adds a hotel to the given list and stores and sends that list
     * 
     * @param hotelEventParamLogger Analytics event category
     * @param favoriteListModel The list the hotel goes to
     * @param favoriteProductModel The hotel
     * @param favoriteListParam The list the hotel is currently in
     */
    fun removeFavoriteListItem(hotelEventParamLogger: HotelAnalyticsEvent, favoriteListModel: FavoriteListModel,
                               favoriteProductModel: FavoriteProductModel, favoriteListParam: FavoriteListModel?
    ) {
        // Lists over 99 items only show the dialog
        if (favoriteListModel.products.size > 99) {
            // Lists above 99 products are not written to; the check state reflects only whether
            // the hotel was already in its current list, and the dialog path is taken.
            val hotelExist = favoriteListParam != null && favoriteListParam.products.any { it.id == favoriteProductModel.id }
            updateFavoriteListState(favoriteListModel, hotelEventParamLogger, hotelExist, false, true)
            return
        }

        // The hotel is added to the chosen list (found by its code; once), which is saved with
        // the other lists and sent to the server (membership/AddOrUpdateUserFavoriteList), as the
        // rename does.
        val result = ArrayList(session.hotelFavoriteList.nonNullList())
        val index = result.indexOfFirst { it.code == favoriteListModel.code }
        val chosenList = if (index >= 0) result[index] else favoriteListModel
        val updatedList = if (chosenList.products.any { it.id == favoriteProductModel.id }) chosenList
            else chosenList.copy(products = chosenList.products + favoriteProductModel)
        if (index >= 0) result[index] = updatedList else result.add(updatedList)

        // Update UI
        favoriteListModelLiveData.value = result
        
        viewModelScope.launch(Dispatchers.IO) {
            favoriteProductsUseCase.saveFavoriteLists(result)
            val sent = runCatching { favoriteProductsUseCase.addOrUpdateList(updatedList).await() }.isSuccess
            onFavoriteListResult(hotelEventParamLogger, sent, updatedList)
        }
    }

    /**
     * Retrieves all favorite lists of the current user.
     *
     * @return A list of user's favorite lists
     */
    fun getFavoriteProducts(): List<FavoriteListModel> {
        val favoritesModelList = favoriteProductsUseCase.getFavoriteLists()
        return favoritesModelList
    }

    /**
     * Handles the result of creating or updating a favorite list
     * 
     * @param hotelEventParamLogger Analytics event category
     * @param favoriteChecked Success flag
     * @param favoriteListModel The affected list
     */
    fun onFavoriteListResult(hotelEventParamLogger: HotelAnalyticsEvent, favoriteChecked: Boolean,
        favoriteListModel: FavoriteListModel?
    ) {
        if (favoriteChecked && favoriteListModel != null) {
            session.favoriteListModel = favoriteListModel
            notifyFavoriteChange(favoriteListModel, hotelEventParamLogger, favoriteChecked, true, false)
            // Success path: the list becomes the session's current list, the checkbox event is
            // sent with showDialog false so the popup is not marked as moved, and the add is
            // tracked.
            hotelEventCategory?.trackAddFavorite(hotelEventParamLogger)
        } else {
            // Failure path: favoriteChecked is false here, so the checkbox is cleared; a refetch
            // runs only once until syncUserFavorite is set true again, which keeps repeated
            // failures from stacking fetches.
            sendFavoriteAction(SetCheckedBox(favoriteChecked, null))
            if (syncUserFavorite) {
                syncUserFavorite = false
                fetchUserFavorites()
            }
        }
    }

    /**
     * Removes the hotel from all lists and stores it in a new list
     *
     * @param hotelEventParamLogger Analytics event category
     * @param favoriteProductModel The hotel
     * @param listName Name of the new list
     */
    private fun addProductToNewFavoriteList(hotelEventParamLogger: HotelAnalyticsEvent,
        favoriteProductModel: FavoriteProductModel, listName: String
    ) {
        val result = removeProductFromList(favoriteProductModel.id)
        favoriteListModelLiveData.value = result
        viewModelScope.launch(Dispatchers.IO) {
            // The list of this name is created with the hotel and sent with the others; the created
            // list is found by diffing the server's lists against the lists known before the change.
            UpdateFavoriteProductLambda(this@FavoriteViewModel, result, favoriteProductModel, listName, hotelEventParamLogger).invoke()
        }
    }

    /**
     * Returns the first list that is not among the previous lists
     */
    fun findNewFavoriteList(favoriteLists: List<FavoriteListModel>,
        previousLists: List<FavoriteListModel>
    ): FavoriteListModel? {
        // Uses equals, so a list whose fields changed also counts as new.
        return favoriteLists.firstOrNull { !previousLists.contains(it) }
    }

    /**
     * Shows the "saved to favorites" popup and restarts its timer
     */
    fun showSavedPopup(hotelEventParamLogger: HotelAnalyticsEvent, favoriteChecked: Boolean, listName: String,
        favoriteListModel: FavoriteListModel, favoriteProductModel: FavoriteProductModel, context: Context?,
        isMoved: Boolean
    ) {
        if (context != null) {
            val savedPopup = FavoriteSavedPopup(context, favoriteChecked, favoriteListModel, listName, isMoved) {
                toggleFavoriteProduct(hotelEventParamLogger, favoriteProductModel, true, favoriteListModel, false, true)
            }
            // Only one popup timer is live; cancelling the previous one completes it and dismisses
            // its popup.
            favSavedTimer?.cancel()
            val timer = CoroutineScope(Dispatchers.Main).launch {
                savedPopup.show()
                // The popup stays for 3000 ms; completion, by timeout or cancel, dismisses it (on
                // the main thread, which shows and dismisses it).
                delay(3000)
            }
            favSavedTimer = timer
            timer.invokeOnCompletion {
                savedPopup.dismiss()
            }
        }
    }

    /**
     * Saves the lists; the last seen lists are added when no list is the last visited list
     */
    fun saveFavoriteListsWithLastSeen(list: List<FavoriteListModel>) {
        // Code is compared ignoring case. When the fetched data lacks the last-visited list, the
        // stored last-seen lists are prepended so they are not lost on save.
        val lastVisitedLists = list.filter { it.code.equals("lastVisitedList", false) }
        if (lastVisitedLists.isNotEmpty()) {
            favoriteProductsUseCase.saveFavoriteLists(list)
        } else {
            favoriteProductsUseCase.saveFavoriteLists(lastSeenFavoriteModelList + list)
        }
    }

    /**
     * Deletes a favorite list
     * 
     * @param model The list to delete
     */
    fun removeFavoriteList(model: FavoriteListModel) {
        if (model.id != null) {
            viewModelScope.launch(Dispatchers.IO) {
                // Lists without an id are never deleted; filtering by id also drops duplicates
                // sharing that id.
                val remainingLists = favoriteProductsUseCase.getFavoriteLists().filter { it.id != model.id }
                favoriteProductsUseCase.saveFavoriteLists(remainingLists)
                // The server deletes it (membership/DeleteUserFavoriteList); on true the screen drops its row
                (favoriteProductsUseCase.purge(model.id) as Single<Boolean>).toObservable().asFlow().catch { loadFavoriteLists() }.collect(FavoriteRemoveHandler(this@FavoriteViewModel, model))
            }
        }
    }

    /**
     * Exposes the flow of favorite-related UI events
     */
    fun getFavoriteEventFlow(): SharedFlow<FavoriteAction> {
        return _favoriteEvent.asSharedFlow()
    }

    fun getFavoriteEvent(): MutableSharedFlow<FavoriteAction> = _favoriteEvent

    fun getLogEvent(): MutableSharedFlow<app.analytics.events.AnalyticsEvent?> = _logEvent

    /**
     * Returns the list of recently viewed hotels
     */
    fun getFavoriteLastSeenHotels(): MutableLiveData<ArrayList<ProductRequest>> {
        return favoriteLastSeenHotels
    }

    /**
     * Returns the LiveData list of favorites for observation
     */
    fun getFavoriteListModelLiveData(): MutableLiveData<List<FavoriteListModel>> {
        return favoriteListModelLiveData
    }

    /**
     * Returns the UseCase responsible for favorite operations
     */
    fun getFavoriteProductsUseCase(): FavoriteListManager {
        return favoriteProductsUseCase
    }

    /**
     * Returns the last seen favorite lists
     */
    fun getLastSeenFavoriteModelList(): ArrayList<FavoriteListModel> {
        return lastSeenFavoriteModelList
    }

    /**
     * Exposes analytics events flow for hotel interactions
     */
    fun getLogEventFlow(): SharedFlow<app.analytics.events.AnalyticsEvent?> {
        return _logEvent.asSharedFlow()
    }

    /**
     * Returns the currently selected hotel
     */
    fun getSearchHotel(): HotelSearchHotelResponseModel? {
        return searchHotel
    }

    /**
     * Refreshes user's favorite lists from the backend
     */
    fun fetchUserFavorites() {
        if (session.isLogin) {
            viewModelScope.launch(Dispatchers.IO) {
                loadFavoriteLists()
            }
        }
    }

    /**
     * Collects the user's favorite lists and updates the local cache and UI
     */
    suspend fun loadFavoriteLists() {
        // Fetch errors are swallowed; the cache and check marks then keep their previous state.
        FavoriteListManager.syncFavorites(favoriteProductsUseCase, false, false).toObservable().asFlow()
            .catch { }
            .collect { favoriteLists ->
                saveFavoriteListsWithLastSeen(favoriteLists)
                // The session cache is updated before syncFavoriteChecks, which reads it.
                setHotelFavorites(favoriteLists)
                syncFavoriteChecks()
            }
    }

    /**
     * Marks a hotel as recently viewed
     * Updates the LiveData with the hotel in first position
     * 
     * @param session Current user session
     * @param hotelSearchHotelResponse The hotel that was viewed
     */
    fun addRecentlySeenHotel(session: CytavexSession, hotelSearchHotelResponse: HotelSearchHotelResponseModel) {
        this.session = session
        searchHotel = hotelSearchHotelResponse
        // The id must be numeric, or toInt throws.
        val productId = hotelSearchHotelResponse.id.toInt()
        val hotelViewedList = favoriteLastSeenHotels.value
        hotelViewedList?.let { hotels ->
            // Remove if already exists to avoid duplicates
            hotels.firstOrNull { it == ProductRequest(productId) }?.let {
                hotels.remove(it)
            }
            // Add to top of list
            hotels.add(0, ProductRequest(productId))
            // Limit to 10 items
            if (hotels.size > 10) {
                hotels.removeLast()
            }
        }
    }

    /**
     * Initializes the search hotel list and favorite session
     * 
     * @param session Current user session
     * @param searchHotelList List of hotels from search results
     */
    fun initSearchHotelList(session: CytavexSession, searchHotelList: ArrayList<HotelSearchHotelResponseModel>) {
        this.session = session
        this.searchHotelList = searchHotelList
        // Analytics events are emitted on viewModelScope so they stop with the ViewModel.
        hotelEventCategory = HotelEventTracker({ logEvent ->
            viewModelScope.launch { _logEvent.emit(logEvent as? app.analytics.events.AnalyticsEvent) }
        }, this.session)
    }

    /**
     * Checks if favorites are enabled
     */
    fun isFavoriteEnabled(): Boolean {
        return favoriteProductsUseCase.isFavoriteEnabled()
    }

    /**
     * Removes a hotel from the appropriate favorite list
     * 
     * @param productId The hotel ID to remove
     * @return The updated list of favorite lists
     */
    fun removeProductFromList(productId: String): ArrayList<FavoriteListModel> {
        // Get a copy of the full favorites structure
        val mutableFavoriteList = session.hotelFavoriteList.nonNullList()
        // A new ArrayList is made so edits here do not change the session cache; the contained
        // list models are shared.
        val data = ArrayList(mutableFavoriteList)

        // Find the list containing the hotel
        val favoritesListModel = data.firstOrNull { favoritesListData ->
            favoritesListData.products.any { it.id == productId }
        }
        favoritesListModel?.let { targetProduct ->
            val index = data.indexOf(targetProduct)
            val products = targetProduct.products.toMutableList()
            // Every product with a matching id is removed, but only from the first list containing
            // it.
            val removeProductModel = targetProduct.products.filter { it.id == productId }
            products.removeAll(removeProductModel)
            data.removeAt(index)
            // The list is copied with the new products and put back at its old index, keeping list
            // order.
            val updatedFavoriteListModel = targetProduct.copy(products = products)
            updatedFavoriteListModel.let { newProductList ->
                data.add(index, newProductList)
            }
        }
        return data
    }

    /**
     * Sends an action event to the favorite event flow
     */
    fun sendFavoriteAction(action: FavoriteAction) {
        // Each action is emitted in its own coroutine; emit suspends until collectors receive it,
        // and with no collector the event is lost.
        viewModelScope.launch {
            _favoriteEvent.emit(action)
        }
    }

    /**
     * Notifies the UI of hotel favorite status changes
     * 
     * @param favoriteListModel The affected list
     * @param hotelEventParamLogger Analytics category
     * @param favoriteChecked Current favorite status
     * @param favoriteProductList Whether this is a product operation
     * @param showDialog Whether to show a dialog
     */
    fun notifyFavoriteChange(favoriteListModel: FavoriteListModel, hotelEventParamLogger: HotelAnalyticsEvent,
        favoriteChecked: Boolean, favoriteProductList: Boolean, showDialog: Boolean
    ) {
        if (showDialog) {
            // With showDialog the popup is always built with favoriteChecked false and isMoved
            // true.
            // The screens call back with (product, context); the popup names the list it went to.
            sendFavoriteAction(SetCheckedBox(favoriteChecked) { favoriteProductModel: Any?, context: Any? ->
                (favoriteProductModel as? FavoriteProductModel)?.let {
                    showSavedPopup(hotelEventParamLogger, false, favoriteListModel.name.orEmpty(), favoriteListModel, it, context as? Context, true)
                }
            })
            return
        }
        sendFavoriteAction(SetCheckedBox(favoriteChecked) { favoriteProductModel: Any?, context: Any? ->
            (favoriteProductModel as? FavoriteProductModel)?.let {
                showSavedPopup(hotelEventParamLogger, favoriteProductList, favoriteListModel.name.orEmpty(), favoriteListModel, it, context as? Context, showDialog)
            }
        })
    }

    /**
     * Returns the favorite list name for the given code
     */
    fun getFavoriteListNameByCode(code: String): String {
        return favoriteProductsUseCase.getFavoriteListNameByCode(code)
    }

    /**
     * Refreshes favorite lists from the backend after a delay
     * 
     * @param delayMillis Delay before the refresh
     * @param refresh Whether to refresh at all
     */
    fun refreshFavoriteLists(delayMillis: Long, refresh: Boolean) {
        if (refresh) {
            // Runs outside viewModelScope, so the refresh survives the ViewModel being cleared.
            CoroutineScope(Dispatchers.IO).launch {
                delay(delayMillis)
                loadFavoriteLists()
            }
        }
    }

    /**
     * Syncs favorite checkmarks in search results with actual favorite status
     * Updates UI to reflect current favorites state
     */
    @Synchronized
    fun syncFavoriteChecks() {
        if (session.isLogin) {
            // Falls back to stored lists when the session has no cache.
            val favoriteLists = session.hotelFavoriteList ?: favoriteProductsUseCase.getFavoriteLists()
            synchronized(favoriteLists) {
                val safeList = favoriteLists.nonNullList()
                // With no lists the check marks are left as they are, but the adapter update is
                // still sent.
                if (safeList.isNotEmpty()) {
                    // Check each hotel in search results against favorites lists
                    searchHotelList?.forEach { hotel ->
                        val mergedProducts = safeList.flatMapTo(ArrayList()) { it.products }
                        // A hotel is checked if any list holds a product with its id.
                        val conditionResult = mergedProducts.isNotEmpty() && mergedProducts.any { it.id == hotel.id }
                        hotel.favoriteChecked = conditionResult
                    }
                }
                // Update UI with current favorite status
                sendFavoriteAction(UpdateAdapter(searchHotelList))
            }
            return
        }
    }

    /**
     * Reloads favorites from local cache and syncs UI
     */
    fun reloadFavorites() {
        // Updating local cache of favorites
        val favoriteList = favoriteProductsUseCase.getFavoriteLists().toMutableList()
        // Locks the view model and then the same list object, in the order syncFavoriteChecks
        // locks them, so a reload and a sync do not interleave on it.
        synchronized(this) { synchronized(session.hotelFavoriteList) {
            session.hotelFavoriteList?.apply {
                clear()
                addAll(favoriteList)
            }
            // If there are no favorites, fetch them from the backend
            if (session.hotelFavoriteList.isEmpty()) {
                fetchUserFavorites()
            } else {
                // Updating hotel list
                syncFavoriteChecks()
            }
        } }
    }

    /**
     * Updates the in-memory favorites cache
     * 
     * @param list The new favorites list to cache
     */
    fun setHotelFavorites(list: List<FavoriteListModel>) {
        // The cache is refilled in place rather than replaced, so holders of the list reference
        // see the new data; with no cache list nothing is stored.
        session.hotelFavoriteList?.let {
            it.clear()
            it.addAll(list.toMutableList().copyList().nonNullList())
        }
    }

    // What the favourites screens (app.hotel.HotelFavoriteFragment, HotelFavoriteFragment2) read.

    private val _isLoading = MutableStateFlow(false)

    /** True while a favourite list is being fetched for the favourites screen. */
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _favorites = MutableSharedFlow<List<FavoriteListModel>>(replay = 1)

    /** The user's favourite lists, sent each time a list is loaded or fetched by code. */
    val favorites: SharedFlow<List<FavoriteListModel>> = _favorites.asSharedFlow()

    /** The list last fetched by code (getFavoriteByCode); null when it was not found. */
    var favoriteList: FavoriteListModel? = null
        private set

    /** The favourite lists held in the session, or the stored ones when the session has none. */
    fun getCurrentFavoriteList(): List<FavoriteListModel> =
        session.hotelFavoriteList ?: favoriteProductsUseCase.getFavoriteLists()

    /** After a login: fetches the user's lists again, then the shared list of this code if any. */
    fun loadFavorites(code: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            loadFavoriteLists()
            if (code != null) {
                getFavoriteByCode(code, session.isLogin)
            } else {
                _favorites.emit(getCurrentFavoriteList().nonNullList())
            }
        }
    }

    /**
     * Fetches the shared favourite list of this code into favoriteList (null when the fetch
     * fails), then sends the user's own lists (none when not logged in) to favorites.
     */
    fun getFavoriteByCode(code: String, isLogin: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.value = true
            @Suppress("UNCHECKED_CAST")
            favoriteList = try {
                (favoriteProductsUseCase.getListByCode(code) as Single<FavoriteListModel>).await()
            } catch (e: Exception) {
                null
            }
            _isLoading.value = false
            _favorites.emit(if (isLogin) getCurrentFavoriteList().nonNullList() else emptyList())
        }
    }

    /** Stores the session's lists, from which the product was taken out, and sends them on. */
    fun removeFavoriteProduct(product: FavoriteProductModel) {
        val lists = getCurrentFavoriteList().nonNullList().map { list ->
            list.copy(products = list.products.filter { it.id != product.id })
        }
        favoriteListModelLiveData.postValue(lists)
        viewModelScope.launch(Dispatchers.IO) {
            favoriteProductsUseCase.saveFavoriteLists(lists)
            lists.filter { it.id != null }.forEach { runCatching { favoriteProductsUseCase.addOrUpdateList(it).await() } }
            _favorites.emit(lists)
        }
    }

    /**
     * Syncs the favourite lists again; the secondary load sends the result to the screens as a
     * FavoriteModelList action, the other one updates the cache and the check marks.
     */
    suspend fun getFavoriteList(loadSecondary: Boolean) {
        if (loadSecondary) LoadSecondaryFavoritesLambda(this)() else loadFavoriteLists()
    }

    /** Runs the secondary favourites load in the view model's scope (the favourites screen's onPause). */
    fun loadSecondaryFavorites() {
        viewModelScope.launch(Dispatchers.IO) {
            LoadSecondaryFavoritesLambda(this@FavoriteViewModel)()
        }
    }

    /** loadFavoriteLists for a decompiled coroutine that passes its own continuation. */
    fun handleFavoriteCollectStateFlow(continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (suspend { loadFavoriteLists() }).startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        /** The saved-popup timer, for the Java dialog actions that cancel it. */
        @JvmStatic
        fun getFavSavedTimer(viewModel: FavoriteViewModel): Job? = viewModel.favSavedTimer
    }

    /**
     * Ends a favourites load that selects no shared list (the other version's load collector,
     * ValsanixRetryRunnable kind 0): loading stops and the user's lists go to the screens.
     */
    fun finishLoading() {
        viewModelScope.launch {
            _isLoading.value = false
            _favorites.emit(getCurrentFavoriteList().nonNullList())
        }
    }

    /**
     * The link that shares a favourite list (app.hotel.FavoriteShareClickListener, app.callback.CallbackDispatcher
     * kind 8), built from the list's code: the
     * template of the setting cytavex.hotel.favoriteShareLink (JVM system property) with {code} replaced; the
     * site's link format is in no file of the tree, so unset, the link is the code alone.
     */
    fun createShareLink(code: String): String =
        System.getProperty("cytavex.hotel.favoriteShareLink")?.replace("{code}", code) ?: code
}

/** The favourite lists held, without null entries; an absent list gives an empty one. */
private fun List<*>?.nonNullList(): List<FavoriteListModel> =
    this?.filterIsInstance<FavoriteListModel>() ?: emptyList()

/** A copy of each list with its own product list, so edits to the copies leave the originals. */
private fun List<FavoriteListModel?>.copyList(): List<FavoriteListModel> =
    filterNotNull().map { it.copy(products = ArrayList(it.products)) }
