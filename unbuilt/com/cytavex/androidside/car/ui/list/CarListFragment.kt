package com.cytavex.androidside.car.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.B0_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseBindingFragment
import callbacks.AdapterAction
import carlist.AppBarListener
import app.carlist.BannerClickHandler
import app.carlist.CarListAdapter
import carlist.CarListCallback
import app.carlist.CarListClickHandler
import app.carlist.CarListItemClickHandler
import carlist.CarListResultObserver
import app.carlist.CarListStateObserver
import app.carlist.FunctionObserver
import app.carlist.RentCarListViewModel
import com.google.android.material.appbar.AppBarLayout
import app.binding.RentCarListBinding
import app.banner3.ClickDispatcher
import filters.FilterAdapter
import car.filters.ui.FilterScrollPadding
import car.filters.ui.OrderOptionArrayAdapter
import kotlin.jvm.internal.Ref
import listeners.BindingClickListener
import app.ui.popup.PopupListener
import app.network.ResourceState
import util.localizedString
import util.setClickAction

class CarListFragment : BaseBindingFragment<RentCarListBinding>(), PopupListener {
    private lateinit var mRentCarViewModel: RentCarListViewModel

    companion object {

        @JvmStatic
        fun reloadCars(fragment: CarListFragment) {
            // Clears every selected filter before the sort order is reapplied, so the reloaded
            // list is sorted without any filter left from the previous selection.
            fragment.mRentCarViewModel.setSelectedFilters(emptyList(), true)
            fragment.mRentCarViewModel.reapplySortOrder()
        }

        @JvmStatic
        fun getRentCarViewModel(fragment: CarListFragment): RentCarListViewModel =
            fragment.mRentCarViewModel
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RentCarListBinding =
        RentCarListBinding.inflate(inflater, container, false)

    override fun initView(binding: RentCarListBinding, savedInstanceState: Bundle?) {
        // The view model is obtained with the activity as owner, so it is shared with other
        // fragments of the same activity and outlives this fragment's view.
        mRentCarViewModel = B0_2.b(requireActivity(), viewModelFactory)
            .c(RentCarListViewModel::class)

        // The state layout starts in loading and stays there until the search info observer
        // replaces it.
        binding.rentCarStateLayout.setState(ResourceState.LoadingState)

        val intent = requireActivity().intent
        // Must run before any observer is registered below, because the observers read state that
        // is set up from the activity's intent.
        mRentCarViewModel.init(intent)

        binding.buttonSort.text = localizedString(2132019419)
        binding.buttonFilter.text = localizedString(2132019329)
        binding.toolbar.setToolbarTitle(localizedString(2132019355))

        FilterScrollPadding(binding.recyclerViewFilters, binding.buttonSort, binding.buttonFilter)

        // The number passed to the shared callback classes selects the action they run.
        mRentCarViewModel.getRentCarSearchInfoLiveData().observe(
            viewLifecycleOwner, FunctionObserver(CarListStateObserver(binding, this, 1))
        )

        binding.recyclerViewCarList.layoutManager = LinearLayoutManager(context)
        val listAdapter = CarListAdapter()
        binding.recyclerViewCarList.adapter = listAdapter
        listAdapter.setCommentClickListener(CarListCallback(this, 4))
        listAdapter.setDetailClickListener(CarListCallback(this, 5))
        binding.recyclerViewFilters.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        val filterAdapter = FilterAdapter()
        binding.recyclerViewFilters.adapter = filterAdapter
        val orderOptionArrayAdapter = requireContext().let {
            OrderOptionArrayAdapter(
                it, 0, ArrayList()
            )
        }
        binding.spinner.adapter = orderOptionArrayAdapter


        val editReservationParams = binding.editReservationContainer.layoutParams as AppBarLayout.LayoutParams
        // Shared with AppBarListener and the car list observer, so both see the same app bar flag;
        // a plain local Boolean could not be changed from inside those objects.
        val appBarFlag = Ref.BooleanRef()

        val isScrollingMain = Ref.BooleanRef()
        // Starts true so the first list result is handled as if the main list were scrolling.
        isScrollingMain.element = true

        mRentCarViewModel.getCarListLiveData().observe(
            viewLifecycleOwner,
            FunctionObserver(
                CarListResultObserver(editReservationParams, appBarFlag, isScrollingMain, binding, listAdapter, this)
            )
        )
        mRentCarViewModel.getFastFiltersLiveData().observe(
            viewLifecycleOwner, FunctionObserver(AdapterAction(filterAdapter, 20, orderOptionArrayAdapter))
        )
        filterAdapter.setOnItemClickListener(ClickDispatcher(this, filterAdapter, binding, 14))
        listAdapter.setOnItemClickListener(CarListItemClickHandler(this))
        listAdapter.setBannerButtonClickListener(BannerClickHandler(this))

        binding.buttonSort.setOnClickListener(BindingClickListener(8, binding))
        binding.buttonFilter.setClickAction(CarListCallback(this, 0))
        binding.spinner.onItemSelectedListener = CarListStateObserver(binding, this, 0)
        binding.btnEditReservation.setClickAction(CarListCallback(this, 1))
        binding.textViewSeeAll.setOnClickListener(CarListClickHandler(this, 0))
        binding.frameLayoutMap.setOnClickListener(CarListClickHandler(this, 1))
        binding.appBarLayout.c(AppBarListener(binding, appBarFlag))
        binding.imageViewToolbarEdit.setClickAction(CarListCallback(this, 2))
        mRentCarViewModel.campaignPopupShowed.observe(
            viewLifecycleOwner, FunctionObserver(CarListCallback(this, 3))
        )
    }

    override fun hideLoading() {
        // Resetting this flag to false is observed below through the campaign popup observer.
        mRentCarViewModel.setCampaignPopupShowed(false)
    }

    fun applyFilters() {
        mRentCarViewModel.refreshCarList()
        // Logged after the refresh is requested, with no extra value.
        mRentCarViewModel.sendDwrEvent("Car Listing", "applyPopupButton", null)
    }
}
