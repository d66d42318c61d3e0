/*
 * Shows the user's favourite lists with a shared rename/delete menu. onDataReady starts collectors
 * on the view model's log and favourite event flows in the view lifecycle scope. It also builds
 * the list adapter and the hidden menu, and requests lists when favourites are enabled and the
 * user is logged in. refreshFavoriteList turns lists into adapter rows, led by either a merged
 * last-visited entry or a placeholder. onResume draws from the view model's cached lists or asks
 * for a refresh.
 */
package app.hotel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.FavoriteListBinding2
import app.callback.CallbackDispatcher
import app.currency2.FlightTextUtils.getLocalizedHtml
import app.favorite.FavoriteViewModel
import app.hotel.list.FavoriteListAdapter
import app.insurance.BaseFragment
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel
import com.cytavex.androidside.presentation.screen.home.account.favorites.FavoriteActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HotelFavoriteFragment2 : BaseFragment<FavoriteListBinding2>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FavoriteListBinding2 =
        FavoriteListBinding2.inflate(inflater, container, false)

    override fun onDataReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            hotelFavoriteViewModel.getLogEventFlow().collect(DetailEventCollector(this@HotelFavoriteFragment2))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            hotelFavoriteViewModel.getFavoriteEventFlow().collect(FavoriteEventCollector2(this@HotelFavoriteFragment2))
        }

        // Without a context no adapter is built, so the recycler view gets the existing value of
        // adapter, which is null on a first pass.
        context?.let {
            // The popup lambda casts its untyped arguments, and arguments of any other types throw
            // ClassCastException.
            adapter = FavoriteListAdapter(
                emptyList<FavoriteListModel>(),
                it,
                OpenFavoriteListAction(this),
                null,
                CallbackDispatcher(8, this),
                { view, model, location -> showFavoriteListPopup(this, view as View, model as FavoriteListModel, location as IntArray) },
                0,
            )
        }

        binding.favoriteListRecyclerview.adapter = adapter

        if (hotelFavoriteViewModel.isFavoriteEnabled() && session.isLogin) {
            // Running in the view model's scope on the IO dispatcher keeps the request going after
            // this view is destroyed.
            hotelFavoriteViewModel.viewModelScope.launch(Dispatchers.IO) {
                hotelFavoriteViewModel.getFavoriteList(loadSecondary = true)
            }
        }

        binding.actionOkay.setOnClickListener { hideEmptyListWarning() }
        binding.viewGap.setOnClickListener { hideEmptyListWarning() }
        context?.let {
            // The menu stays hidden until showFavoriteListPopup reveals it. Its rows are rename
            // then delete, which is the order the click listener set there sees.
            binding.listview.visibility = View.GONE
            val values = mutableListOf(
                getLocalizedHtml("change_favorite_list_name"),
                getLocalizedHtml("delete_favorite_list")
            )
            binding.listview.adapter = ArrayAdapter<String>(it, android.R.layout.simple_list_item_1, values)
            binding.listview.setHeaderDividersEnabled(false)
        }
    }

    /**
     * Holds the anchor of the last popup call, so a second tap on the same view toggles the menu
     * rather than only showing it.
     */
    private var previousListView: View? = null

    var adapter: FavoriteListAdapter? = null

    /** The view model under the name the Java callbacks read it by. */
    fun getFavoriteViewModel(): FavoriteViewModel = hotelFavoriteViewModel

    /** Hides the empty-list warning (its okay button and the gap around it). */
    fun hideEmptyListWarning() {
        binding.emptyListWarningDialog.visibility = View.GONE
    }

    /** After a list was deleted from its menu (UiActionLambda kind 1): hides the menu. */
    fun closeSheet() {
        binding.listview.visibility = View.GONE
    }

    /** Hides the progress indicator when the view model says loading is over. */
    fun hideIndicator() {
        hideProgressDialog()
    }

    /**
     * Set by the host or in onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hotelFavoriteViewModel: FavoriteViewModel

    /** A fragment the system re-creates takes the activity's view model, which the activity hands in otherwise. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::hotelFavoriteViewModel.isInitialized) {
            val host = requireActivity() as FavoriteActivity
            // The view model is scoped to the activity, so the fragment and the activity share one
            // instance. A host other than FavoriteActivity fails the cast.
            hotelFavoriteViewModel = ViewModelProvider(host, host.hotelFavoriteViewModelFactory)[FavoriteViewModel::class.java]
        }
    }

    /**
     * Rebuilds lastSeenFavoriteModelList from data. Codes match case-sensitively anywhere in the
     * string, and entries coded exactly lastVisitedList are left out. Example: lastVisitedList
     * [p0], lastVisitedList_a [p1, p2], lastVisitedList_b [p2, p3] and other [p4] leave _a and _b.
     * Their products p1, p2, p2, p3 become p1, p2, p3 in first-seen order, on a copy of _a with an
     * empty name.
     */
    fun mergeLastVisitedList(data: ArrayList<FavoriteListModel>) {
        val tempList = data.filter {
            it.code.contains(
                "lastVisitedList",
                ignoreCase = false
            )
        }
        val mergedFavoriteLists = tempList.toMutableList()
        val removedLastSeenList = mergedFavoriteLists.filter { it.code == "lastVisitedList" }
        removedLastSeenList.forEach { mergedFavoriteLists.remove(it) }
        // Cleared up front so that an old merged entry never outlives a call that finds nothing to
        // merge.
        hotelFavoriteViewModel.lastSeenFavoriteModelList.clear()
        if (mergedFavoriteLists.isNotEmpty()) {
            val mergedProducts = mergedFavoriteLists.flatMap { it.products }
            // Duplicate products collapse through the set. If nothing is left,
            // lastSeenFavoriteModelList stays empty.
            val distinctProducts = mergedProducts.toSet().ifEmpty { null }
            if (distinctProducts != null) {
                val mergedList = mergedFavoriteLists[0].copy(name = "", products = distinctProducts.toList())
                hotelFavoriteViewModel.lastSeenFavoriteModelList.run {
                    clear()
                    add(mergedList)
                }
            }
        }
    }

    /**
     * Locks on the fragment instance, so concurrent calls rebuild the merged entry and the rows
     * one at a time.
     */
    @Synchronized
    fun refreshFavoriteList(data: List<FavoriteListModel>) {
        mergeLastVisitedList(ArrayList(data))
        val productList = data.toMutableList().extractProducts()
        if (hotelFavoriteViewModel.lastSeenFavoriteModelList.isEmpty() && productList.isEmpty()) {
            binding.hotelImageContainer.clearImage(null)
            binding.emptyListWarningDialog.visibility = View.VISIBLE
        } else {
            hideEmptyListWarning()
        }
        // Without a merged entry, a placeholder coded lastVisitedList with no products takes the
        // first row, so two extracted items still give three rows.
        if (hotelFavoriteViewModel.lastSeenFavoriteModelList.isEmpty()) {
            adapter?.setDataList(
                listOf(FavoriteListModel(null, "lastVisitedList", 8, "", emptyList()))
                        + productList
            )

        } else {
            adapter?.setDataList(hotelFavoriteViewModel.lastSeenFavoriteModelList + productList)
        }
    }

    override fun onResume() {
        super.onResume()
        // If there are no cached lists, or any cached list has a null id, drawing is skipped in
        // favour of onRefresh and notifyFavoriteChanged. Otherwise session.hotelFavoriteList is
        // replaced with the extracted products before the redraw.
        val productList = hotelFavoriteViewModel.favoriteProducts.toMutableList()
        if (productList.isNotEmpty()) {
            if (productList.any { it.id == null }) {
                onRefresh()
                hotelFavoriteViewModel.notifyFavoriteChanged(300L, session.isLogin)
                return
            }
            session.hotelFavoriteList.run {
                clear()
                addAll(productList.extractProducts())
            }
            refreshFavoriteList(productList)
        } else {
            onRefresh()
            hotelFavoriteViewModel.notifyFavoriteChanged(300L, session.isLogin)
        }
    }

    companion object {
        /**
         * Each menu row is measured unconstrained. The width is the widest row, and the height is
         * the sum of the rows plus one divider between each pair. Rows 48 and 48 px high and 200
         * and 260 px wide, with a 1 px divider, give 260 by 97. The top sits 10 px below
         * location[1], and the left edge sits at location[0] minus the width plus 20, so the menu
         * reaches leftward from the anchor.
         */
        fun showFavoriteListPopup(
            self: HotelFavoriteFragment2,
            view: View,
            model: FavoriteListModel,
            location: IntArray,
        ) {
            self.binding.listview.adapter?.let { listAdapter ->
                var totalHeight = 0
                var totalWidth = 0
                for (i in 0 until listAdapter.count) {
                    val item = listAdapter.getView(i, null, self.binding.listview)
                    item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    totalHeight += item.measuredHeight
                    totalWidth = maxOf(totalWidth, item.measuredWidth)
                }
                val divider = self.binding.listview.dividerHeight
                totalHeight += divider * (listAdapter.count - 1)

                val width = totalWidth
                val height = totalHeight
                val params = RelativeLayout.LayoutParams(width, height)
                params.topMargin = location[1] + 10
                params.leftMargin = location[0] - width + 20
                self.binding.listview.layoutParams = params
                self.binding.listview.requestLayout()
            }
            // Clicking the same anchor again toggles the popup; a new anchor always shows it
            self.binding.listview.visibility = if (self.previousListView == view) {
                if (self.binding.listview.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            } else {
                View.VISIBLE
            }
            self.previousListView = view
            // Rebuilt on each call so that menu clicks act on the most recently tapped list.
            self.binding.listview.onItemClickListener = FavoriteListItemClickListener(self, model, 1)
        }
    }

}
