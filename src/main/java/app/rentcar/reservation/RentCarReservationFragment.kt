/*
 * Drives the car reservation list: onDataReady builds the view model and wires the search link,
 * search button and adapter, then observeTickets fills the adapter with upcoming and past sections
 * or shows the empty state. A cancel tap loads the reasons once into a cached list and opens
 * RentCarCancelFragment with a copy of them and the reservation. The reason picked there triggers
 * cancelReservation, and a true result reloads the list and shows RentCarSuccessFragment. Each of
 * the three observers also hands its resource to rentCarStateLayout. onDataReady has to run before
 * anything uses the view model, since it is lateinit.
 */
package app.rentcar.reservation

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.binding.RentCarEmptyStateBinding
import app.common.model.IntentKeys
import app.insurance.BaseFragment
import app.network.ResourceState
import com.cytavex.androidside.R
import com.cytavex.androidside.car.data.model.RentCarCancellationReasonItemModel
import com.cytavex.androidside.car.data.model.RentCarReservationResponseModel
import com.cytavex.androidside.car.ui.custom.RentCarStateLayout
import com.cytavex.androidside.data.exception.ApiErrorException
import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment
import extensions.ViewExtensions
import javax.inject.Inject

/**
 * The user's car reservations in the tickets tab: lists them
 * (membership/RentACarReservationsWithByUser), cancels one with a reason (rentacar/CancellationReasons,
 * rentacar/CancelReservation) and opens the reservation search.
 */
class RentCarReservationFragment : BaseFragment<RentCarEmptyStateBinding>() {
    /**
     * Assigned in onDataReady; reading it earlier, including through the companion accessor,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mRentCarReservationViewModel: RentCarReservationViewModel

    /**
     * Holds a mixed row list of SectionHeader and ReservationUiData items built in observeTickets.
     */
    private val mAdapter = CancelReasonAdapter()

    /**
     * Stays null until setHomeFragment is called, and openPnrSearch does nothing while it is null.
     */
    private var homeFragment: HomeTicketsFragment? = null

    /** Cancellation reasons, loaded once on the first cancel tap. */
    private val cancellationReasons = ArrayList<RentCarCancellationReasonItemModel>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Static accessors that take the fragment as a parameter and reach its private adapter, view
     * model and dialog opener.
     */
    companion object {
        @JvmStatic
        fun getAdapter(fragment: RentCarReservationFragment): app.ui.base.BaseRecyclerAdapter = fragment.mAdapter

        @JvmStatic
        fun getRentCarReservationViewModel(fragment: RentCarReservationFragment): RentCarReservationViewModel =
            fragment.mRentCarReservationViewModel

        @JvmStatic
        fun showCancellationReasons(
            fragment: RentCarReservationFragment,
            items: ArrayList<RentCarCancellationReasonItemModel>,
            reservation: RentCarReservationResponseModel
        ) = fragment.showCancellationReasons(items, reservation)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        RentCarEmptyStateBinding.inflate(inflater, container, false)

    private fun views(): RentCarEmptyStateBinding = binding as RentCarEmptyStateBinding

    override fun onDataReady() {
        // The provider is scoped to this fragment, so the view model instance is shared with later
        // calls made from this fragment.
        mRentCarReservationViewModel = ViewModelProvider(this, viewModelFactory)[RentCarReservationViewModel::class.java]

        val spannableString = SpannableString(views().textViewSearch.text)
        // The underline covers the whole current text of the search link, from index 0 to its
        // length.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        views().textViewSearch.text = spannableString
        views().textViewSearch.setOnClickListener { openPnrSearch() }

        views().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views().recyclerView.adapter = mAdapter

        // The adapter hands back an untyped item, which is cast to the reservation model before
        // the cancel flow starts.
        mAdapter.setOnCancelClickListener { reservation: Any? ->
            onCancelClicked(reservation as RentCarReservationResponseModel)
        }
        views().buttonSearchRentCar.setOnClickListener { openPnrSearch() }

        observeTickets()
    }

    /** Loads the reservations; an empty list shows the empty state with the search button. */
    fun observeTickets() {
        // Runs again after a successful cancellation, so the adapter's items are replaced rather
        // than appended.
        mRentCarReservationViewModel.loadReservationData().observe(viewLifecycleOwner, Observer { state: Any? ->
            val resource = state as ResourceState<*>
            if (resource is ResourceState.SuccessState<*>) {
                // Data that is not a list, or holds other types, is filtered down and may leave an
                // empty list, which shows the empty state.
                val reservations = (resource.data as? List<*>)?.filterIsInstance<RentCarReservationResponseModel>() ?: emptyList()
                if (reservations.isEmpty()) {
                    ViewExtensions.show(views().linearLayoutEmptyState)
                    ViewExtensions.hide(views().recyclerView)
                } else {
                    // Upcoming reservations first (isPast not true), then past ones; a section
                    // gets its header only when it has rows.
                    val upcoming = reservations.filter { it.isPast != true }.map { ReservationUiData(it) }
                    val past = reservations.filter { it.isPast == true }.map { ReservationUiData(it) }
                    val rows = ArrayList<Any>()
                    if (upcoming.isNotEmpty()) {
                        rows.add(SectionHeader(ViewExtensions.getString(this, R.string.rent_car_reservations_upcoming_title)))
                        rows.addAll(upcoming)
                    }
                    if (past.isNotEmpty()) {
                        rows.add(SectionHeader(ViewExtensions.getString(this, R.string.rent_car_reservations_past_title)))
                        rows.addAll(past)
                    }
                    mAdapter.replaceItems(rows)
                    mAdapter.notifyDataSetChanged()
                    ViewExtensions.show(views().recyclerView)
                    ViewExtensions.hide(views().linearLayoutEmptyState)
                }
            }
            // Every state, including loading and failure, is handed to the state layout, not only
            // the success case.
            RentCarStateLayout.`bindResource$default`(views().rentCarStateLayout, resource, null, 4)
        })
    }

    fun setHomeFragment(homeFragment: HomeTicketsFragment) {
        this.homeFragment = homeFragment
    }

    private fun onCancelClicked(reservation: RentCarReservationResponseModel) {
        // The cache is filled only on a successful load, so a failed reasons request is retried on
        // the next cancel tap.
        if (cancellationReasons.isNotEmpty()) {
            showCancellationReasons(cancellationReasons, reservation)
            return
        }
        mRentCarReservationViewModel.loadCancellationReasons().observe(viewLifecycleOwner, Observer { state: Any? ->
            val resource = state as ResourceState<*>
            if (resource is ResourceState.SuccessState<*>) {
                // Clearing first keeps a repeated success emission from duplicating the reasons.
                cancellationReasons.clear()
                (resource.data as? List<*>)?.filterIsInstance<RentCarCancellationReasonItemModel>()?.let { cancellationReasons.addAll(it) }
                showCancellationReasons(cancellationReasons, reservation)
            }
            RentCarStateLayout.`bindResource$default`(views().rentCarStateLayout, resource, null, 4)
        })
    }

    private fun showCancellationReasons(
        items: ArrayList<RentCarCancellationReasonItemModel>,
        reservation: RentCarReservationResponseModel,
    ) {
        val dialog = RentCarCancelFragment()
        val args = Bundle()
        // A new list is put into the arguments, so the dialog never receives the cached list
        // object itself.
        val copiedList = ArrayList<RentCarCancellationReasonItemModel>().apply { addAll(items) }
        args.putParcelableArrayList(IntentKeys.CANCELLATION_REASONS, copiedList)
        args.putParcelable(IntentKeys.RESERVATION_DATA, reservation)
        dialog.arguments = args

        dialog.show(childFragmentManager, null)
        dialog.setResultDataListener { data ->
            if (data.isNullOrEmpty()) return@setResultDataListener
            @Suppress("UNCHECKED_CAST")
            val item = (data as Map<String, Any?>)[""] as RentCarCancellationReasonItemModel
            // All three fields of the chosen reason are required; if any is missing, nothing is
            // sent.
            if (item.id == null || item.providerReasonId == null || item.reason == null) return@setResultDataListener

            mRentCarReservationViewModel
                .cancelReservation(reservation.id ?: 0, item.id)
                .observe(viewLifecycleOwner, Observer { state: Any? -> onCancelResult(state as ResourceState<*>, args) })
        }
    }

    /** A cancellation that went through reloads the list and shows the success dialog. */
    private fun onCancelResult(resource: ResourceState<*>, args: Bundle) {
        if (resource is ResourceState.SuccessState<*>) {
            // Only a Boolean true counts as cancelled. A false or any other value in a success
            // state shows the cancellation-failed error instead.
            if (resource.data == true) {
                observeTickets()
                val success = RentCarSuccessFragment()
                // The success dialog gets the same bundle as the cancel dialog, with the reasons
                // and the reservation.
                success.arguments = args
                success.show(childFragmentManager, null)
            } else {
                views().rentCarStateLayout.showError(ApiErrorException(ViewExtensions.getString(this, R.string.rent_car_cancellation_failed)))
            }
        }
        RentCarStateLayout.`bindResource$default`(views().rentCarStateLayout, resource, null, 4)
    }

    /** Opens the reservation search by reservation number over the tickets screen. */
    fun openPnrSearch() {
        val fragment = RentCarPnrSearchFragment()
        // The search screen is pushed through the tickets fragment given to setHomeFragment.
        homeFragment?.pushFragmentFromBottom(fragment)
    }
}
