package app.buslocation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.HotelTicketsBinding
import app.bus.cancel.HomeTicketsPagerFragment
import app.common.model.IntentKeys
import app.currency2.FlightTextUtils
import app.hotel.HotelCancellationDialog
import app.hotel.ActionDispatcher
import app.hotel.HotelCancellationListener
import app.hotel.remote.HotelReservationViewModel
import app.hotel.remote.HotelReservationViewModelFactory
import app.insurance.BaseFragment
import app.ticket.list.TicketListAdapter3
import app.ui.adapter.BaseListAdapter
import app.ui.collect.DispatchCollector
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel
import com.cytavex.androidside.domain.model.HotelCancelReservationByReasonRequest
import com.cytavex.androidside.domain.model.HotelCancellationPenaltyInfoRequest
import com.cytavex.androidside.domain.model.HotelCancellationReasonsResponse
import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The hotel tab of my tickets: the signed-in user's reservations, upcoming first, then past, under
 * a PNR search row. Cancelling opens the cancellation dialog with the reasons loaded for the tab.
 * The view model's events are handled by DispatchCollector (kind 24).
 */
class HotelTicketsFragment : BaseFragment<HotelTicketsBinding>(), HotelCancellationListener {

    @Inject
    lateinit var hotelTicketsViewModelFactory: HotelReservationViewModelFactory

    lateinit var hotelTicketsViewModel: HotelReservationViewModel
        private set

    private var adapter: TicketListAdapter3? = null
    private var homeFragment: HomeTicketsFragment? = null
    private var cancellationReasons: List<HotelCancellationReasonsResponse>? = null
    private var cancellationDialog: HotelCancellationDialog? = null

    companion object {
        @JvmStatic
        fun getAdapter(fragment: HotelTicketsFragment): BaseListAdapter? = fragment.adapter

        /** The recycler shows once the list (at least the PNR search row) has arrived. */
        @JvmStatic
        fun showTickets(fragment: HotelTicketsFragment, reservations: List<HotelReservationModel>) {
            fragment.binding.hotelTicketsRecyclerView.visibility =
                if (reservations.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HotelTicketsBinding {
        val root = inflater.inflate(R.layout.fragment_hotel_tickets, container, false)
        return HotelTicketsBinding(
            root.findViewById<FrameLayout>(R.id.hotel_tickets_loading_layout)!!,
            root.findViewById<FrameLayout>(R.id.token_error_container)!!,
            root.findViewById<ProgressBar>(R.id.bus_tickets_loading_progressBar)!!,
            root as ConstraintLayout,
            root.findViewById<CytavexRecyclerView>(R.id.hotel_tickets_recyclerView)!!,
        )
    }

    override fun onSessionReady() {
        hotelTicketsViewModel = ViewModelProvider(this, hotelTicketsViewModelFactory).get(HotelReservationViewModel::class.java)
        subscribeToEvents(hotelTicketsViewModel, false)
    }

    override fun onDataReady() {
        val ticketsAdapter = TicketListAdapter3(requireContext())
        ticketsAdapter.setTicketListActionListener(CancelTicketListener(this))
        adapter = ticketsAdapter
        binding.hotelTicketsRecyclerView.adapter = ticketsAdapter
        // The overlay stays until the first list arrives, an empty one included.
        binding.hotelTicketsLoadingLayout.visibility = View.VISIBLE

        lifecycleScope.launch {
            hotelTicketsViewModel.hotelTicketEvent.collect(DispatchCollector(24, this@HotelTicketsFragment))
        }
        hotelTicketsViewModel.fetchHotelReservations()
        hotelTicketsViewModel.fetchCancellationReasons()
    }

    fun getHotelReservationViewModel(): HotelReservationViewModel = hotelTicketsViewModel

    /** The reservation a cancellation was last submitted for. */
    var reservation: HotelReservationModel? = null

    fun setHomeFragment(homeFragment: HomeTicketsFragment?) {
        this.homeFragment = homeFragment
    }

    fun setCancellationReasons(reasons: List<HotelCancellationReasonsResponse>?) {
        cancellationReasons = reasons
    }

    fun getCancellationDialog(): HotelCancellationDialog? = cancellationDialog

    /** Opens the PNR search pager on its hotel page, over the tickets tabs. */
    fun openPnrSearch() {
        val home = homeFragment ?: return
        val pnrSearch = HomeTicketsPagerFragment.Factory.create(home)
        val args = Bundle()
        args.putString(IntentKeys.TOOLBAR_TITLE, FlightTextUtils.getLocalizedHtml("search_tickets_with_pnr_title"))
        pnrSearch.arguments = args
        session.ticketPosition.accept(2)
        home.pushFragmentFromBottom(pnrSearch)
        trackEvent("My Tickets", "Hotel Tickets", "Clicked on Search PNR Button")
    }

    /**
     * A new dialog replaces the stored one on every cancel tap; it gets the reasons loaded so far. Its steps go to the
     * cancel actions (ActionDispatcher): live support opens the chat, and after a cancellation the list is loaded again.
     */
    fun showCancellationDialog(reservation: HotelReservationModel) {
        val dialog = HotelCancellationDialog(requireActivity())
        dialog.setHotelReservationModel(reservation)
        dialog.setCancellationReasons(cancellationReasons)
        dialog.setFragment(this)
        dialog.setListener(ActionDispatcher(this, 0, reservation))
        cancellationDialog = dialog
        dialog.show()
        trackEvent("My Tickets", "Hotel Tickets", "Clicked on Cancel Reservation")
    }

    override fun openReservation(reservationModel: HotelReservationModel?) {
        // Once cancelled, the list is loaded again so the reservation shows its new state.
        hotelTicketsViewModel.fetchHotelReservations()
    }

    override fun requestCancellationPenalty(request: HotelCancellationPenaltyInfoRequest?) {
        hotelTicketsViewModel.requestCancellationPenalty(request)
    }

    override fun cancelReservationByReason(request: HotelCancelReservationByReasonRequest?) {
        hotelTicketsViewModel.cancelReservationByReason(request)
    }

    override fun close() {
        cancellationDialog?.dismiss()
    }
}
