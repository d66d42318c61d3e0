/*
 * Fragment that runs the car rental list screen: it binds a car list, a horizontal row of filter
 * items and a sort spinner to a RentCarListViewModel taken from the activity scope. initView must
 * run first, since it sets the lateinit view model that the companion helpers, hideLoading and
 * applyFilters all read. The view model is started from the activity's intent. Its LiveData
 * streams feed observers that update the adapters and layout, while click and selection listeners
 * send user actions through shared handler classes. Two mutable flags created in initView carry
 * state between the car list observer and the app bar offset listener.
 */
package com.cytavex.androidside.car.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseBindingFragment
import app.carlist.FastFiltersObserver
import app.carlist.AppBarListener
import app.carlist.BannerClickHandler
import app.carlist.CarListAdapter
import app.carlist.CarListClickHandler
import app.carlist.CarListItemClickHandler
import app.carlist.CarListStateObserver
import app.carlist.CarListFilterHandler
import app.carlist.CarListClickListener
import app.carlist.FunctionObserver
import app.carlist.RentCarListViewModel
import com.cytavex.androidside.R
import com.google.android.material.appbar.AppBarLayout
import app.binding.RentCarListBinding
import app.callback.ComposeLambda
import car.filters.ui.FilterItemAdapter
import car.filters.ui.FilterScrollPadding
import car.filters.ui.OrderOptionArrayAdapter
import kotlin.jvm.internal.Ref
import app.ui.popup.PopupListener
import app.network.ResourceState
import extensions.ViewExtensions
import com.cytavex.androidside.car.data.model.OrderOption

class CarListFragment : BaseBindingFragment<RentCarListBinding>(), PopupListener {
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance;
     * reading it before initView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mRentCarViewModel: RentCarListViewModel

    companion object {

        /**
         * Callable as a static method from Java; it clears the selected filters with an empty list
         * and true, and only then reapplies the sort order.
         */
        @JvmStatic
        fun reloadCars(fragment: CarListFragment) {
            fragment.mRentCarViewModel.setSelectedFilters(emptyList(), true)
            fragment.mRentCarViewModel.reapplySortOrder()
        }

        /**
         * Gives outside handler classes the private view model; it throws if called before
         * initView has run.
         */
        @JvmStatic
        fun getRentCarViewModel(fragment: CarListFragment): RentCarListViewModel =
            fragment.mRentCarViewModel
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RentCarListBinding =
        RentCarListBinding.inflate(inflater, container, false)

    override fun initView(binding: RentCarListBinding, savedInstanceState: Bundle?) {
        // requireActivity throws if the fragment is not attached; because the scope is the
        // activity, the view model outlives this fragment's view.
        mRentCarViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RentCarListViewModel::class.java]

        // The screen shows the loading state before the view model is started or any data is
        // observed.
        binding.rentCarStateLayout.setState(ResourceState.LoadingState)

        val intent = requireActivity().intent
        mRentCarViewModel.init(intent)

        binding.buttonSort.text = ViewExtensions.getString(this, R.string.rent_car_sort_button)
        binding.buttonFilter.text = ViewExtensions.getString(this, R.string.rent_car_filter_button)
        binding.toolbar.setToolbarTitle(ViewExtensions.getString(this, R.string.rent_car_list_title))

        // The object is built only for what its constructor does with the three views and is not
        // kept.
        FilterScrollPadding(binding.recyclerViewFilters, binding.buttonSort, binding.buttonFilter)

        // The number passed to the shared callback classes selects the action they run.
        mRentCarViewModel.rentCarSearchInfoLiveData.observe(
            viewLifecycleOwner, FunctionObserver(CarListFilterHandler(binding, this, 1))
        )

        binding.recyclerViewCarList.layoutManager = LinearLayoutManager(context)
        val listAdapter = CarListAdapter()
        binding.recyclerViewCarList.adapter = listAdapter
        listAdapter.setCommentClickListener(CarListClickHandler(this, 4))
        listAdapter.setDetailClickListener(CarListClickHandler(this, 5))
        binding.recyclerViewFilters.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        val filterAdapter = FilterItemAdapter()
        binding.recyclerViewFilters.adapter = filterAdapter
        // The adapter starts with an empty list; this same instance is handed to
        // FastFiltersObserver below.
        val orderOptionArrayAdapter = requireContext().let {
            OrderOptionArrayAdapter(
                it, 0, ArrayList<OrderOption>()
            )
        }
        binding.spinner.adapter = orderOptionArrayAdapter


        // The cast throws ClassCastException unless the container sits in an AppBarLayout; the
        // params object goes to the car list observer.
        val editReservationParams = binding.editReservationContainer.layoutParams as AppBarLayout.LayoutParams
        // A mutable boolean, false at first, shared by CarListStateObserver and AppBarListener, so
        // a change made by one is seen by the other.
        val appBarFlag = Ref.BooleanRef()

        // Only CarListStateObserver receives this flag, and it starts as true.
        val isScrollingMain = Ref.BooleanRef()
        isScrollingMain.element = true

        // Tying observers to viewLifecycleOwner stops them when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        mRentCarViewModel.carListLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(
                CarListStateObserver(editReservationParams, appBarFlag, isScrollingMain, binding, listAdapter, this)
            )
        )
        mRentCarViewModel.fastFiltersLiveData.observe(
            viewLifecycleOwner, FunctionObserver(FastFiltersObserver(filterAdapter, orderOptionArrayAdapter))
        )
        filterAdapter.setOnItemClickListener(ComposeLambda(this, filterAdapter, binding, 14))
        listAdapter.setOnItemClickListener(CarListItemClickHandler(this))
        listAdapter.setBannerButtonClickListener(BannerClickHandler(this))

        // The sort button only opens the spinner's dropdown, so a choice made there reaches the
        // spinner's item-selected listener.
        binding.buttonSort.setOnClickListener { binding.spinner.performClick() }
        // A new handler is created on every click rather than reused.
        binding.buttonFilter.setOnClickListener { CarListClickHandler(this, 0).invoke(it) }
        binding.spinner.setOnItemSelectedListener(CarListFilterHandler(binding, this, 0))
        binding.btnEditReservation.setOnClickListener { CarListClickHandler(this, 1).invoke(it) }
        binding.textViewSeeAll.setOnClickListener(CarListClickListener(this, 0))
        binding.frameLayoutMap.setOnClickListener(CarListClickListener(this, 1))
        binding.appBarLayout.addOnOffsetChangedListener(AppBarListener(binding, appBarFlag))
        binding.imageViewToolbarEdit.setOnClickListener { CarListClickHandler(this, 2).invoke(it) }
        mRentCarViewModel.campaignPopupShowed.observe(
            viewLifecycleOwner, FunctionObserver(CarListClickHandler(this, 3))
        )
    }

    override fun hideLoading() {
        // Besides the view model call, no view is changed here.
        mRentCarViewModel.setCampaignPopupShowed(false)
    }

    fun applyFilters() {
        // The list is refreshed before the event naming the car listing screen and the apply popup
        // button is sent.
        mRentCarViewModel.refreshCarList()
        mRentCarViewModel.sendDwrEvent("Car Listing", "applyPopupButton", null)
    }
}
