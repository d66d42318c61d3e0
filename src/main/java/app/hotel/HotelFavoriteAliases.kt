package app.hotel

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.currency2.TextFormatter
import app.currency2.getList
import app.currency2.loadImage
import app.favorite.FavoriteViewModel
import app.insurance.BaseFragment
import app.seat.ui.DatePickerFragment
import com.applikeysolutions.cosmocalendar.model.Day
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel
import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel
import room.PassengerRoomModel
import java.util.Calendar

// The names the favourites screens (HotelFavoriteFragment, HotelFavoriteFragment2) call, handing
// on to the members that do the work.

/** Shares the text through the system share sheet. */
fun TextFormatter.shareText(activity: Activity, text: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    activity.startActivity(Intent.createChooser(intent, null))
}

/** True while the fragment is added and has its view, so its binding may be touched. */
fun Fragment.isViewAvailable(): Boolean = isAdded && view != null

/** The room's passenger counts by type ("Adult", "Child", ...). */
val PassengerRoomModel.adults: PassengerTypeCriteriaModel
    get() = criteriaModel

/** The number of passengers of this type. */
fun PassengerTypeCriteriaModel.count(type: String): Int = getPassengerCount(type)

/** A day of the date picker's selected range as a calendar. */
fun Any?.toCalendar(): Calendar? = when (this) {
    is Day -> toCalendar()
    is Calendar -> this
    else -> null
}

/** Runs the action when the date picker closes. */
fun DatePickerFragment.setDismissListener(action: () -> Unit) = setOnCloseListener { action() }

/** Shows the list placeholder instead of a hotel image. */
fun ImageView.clearImage(url: String?) = loadImage(url)

/** The favourite lists without the "last visited" ones: the rows of the lists screen. */
fun List<FavoriteListModel>.extractProducts(): List<FavoriteListModel> = getList()

/** The merged "last visited" entry the lists screen shows first. */
val FavoriteViewModel.lastSeenFavoriteModelList: ArrayList<FavoriteListModel>
    get() = getLastSeenFavoriteModelList()

/** The stored favourite lists. */
val FavoriteViewModel.favoriteProducts: List<FavoriteListModel>
    get() = getFavoriteProducts()

/** Fetches the favourite lists again after the delay, when refresh is set (e.g. logged in). */
fun FavoriteViewModel.notifyFavoriteChanged(delayMillis: Long, refresh: Boolean) =
    refreshFavoriteLists(delayMillis, refresh)

/** Shows the progress indicator (BaseFragment's onRefresh). */
fun BaseFragment<*>.showProgressDialog() = onRefresh()

/** Hides the progress indicator (BaseFragment's clearSearch). */
fun BaseFragment<*>.hideProgressDialog() = clearSearch()

/** The favourite actions (favoriteFlowObserveCoroutine's name for them). */
val FavoriteViewModel.favoriteEventFlow: kotlinx.coroutines.flow.SharedFlow<FavoriteViewModel.FavoriteAction>
    get() = getFavoriteEventFlow()
