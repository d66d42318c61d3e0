package app.rentcar.reservation

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.B0_2
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.model.IntentKeys
import app.currency2.FlightTextUtils
import app.bus.cancel.HomeTicketsPagerFragment
import app.insurance.BaseFragment
import app.binding.RentCarEmptyStateBinding
import com.cytavex.androidside.car.data.model.RentCarCancellationReasonItemModel
import com.cytavex.androidside.car.data.model.RentCarReservationResponseModel
import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment
import javax.inject.Inject

class RentCarReservationFragment : BaseFragment<RentCarEmptyStateBinding>() {
    private lateinit var mRentCarReservationViewModel: RentCarReservationViewModel

    private val mAdapter = CancelReasonAdapter()

    private var homeFragment: HomeTicketsFragment? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup,
    ): RentCarEmptyStateBinding {
        return RentCarEmptyStateBinding.inflate(inflater, container, false)
    }

    override fun onDataReady() {
        mRentCarReservationViewModel = B0_2.a(this, viewModelFactory)
            .c(RentCarReservationViewModel::class)

        val spannableString = SpannableString(binding.textViewSearch.text)
        // The underline covers the whole current text. Assigning the spannable back is what makes
        // it show.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.textViewSearch.text = spannableString

        binding.textViewSearch.setOnClickListener {
            openPnrSearch()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter

        // When an update is pending, onResume does the loading instead, so the first display
        // doesn't observe twice.
        if (!session.shouldRentCarTicketsUpdate)
            observeTickets()

        // This list is never filled here. The dialog gets a copy of it.
        val list = ArrayList<RentCarCancellationReasonItemModel>()
        mAdapter.setOnCancelClickListener {
            // A null tag is ignored. Any other tag must be a reservation, or the cast throws.
            showCancellationReasons(list, (it?.tag ?: return@setOnCancelClickListener) as RentCarReservationResponseModel)
        }
        binding.buttonSearchRentCar.setOnClickListener { openPnrSearch() }
    }

    fun observeTickets() {
        mRentCarReservationViewModel.loadReservationData().observe(
            viewLifecycleOwner,
            Observer { response ->
                binding.state.gone()
                // A missing response or missing reservations clears the adapter rather than
                // keeping old rows.
                mAdapter.setItems(response.data?.reservations ?: emptyList())
            },
        )
    }

    fun setHomeFragment(homeFragment: HomeTicketsFragment) {
        this.homeFragment = homeFragment
    }

    override fun onResume() {
        super.onResume()
        if (session.shouldRentCarTicketsUpdate) {
            observeTickets()
            // The flag is cleared only after loading, so later resumes skip reloading until it is
            // set again.
            session.shouldRentCarTicketsUpdate = false
        }
    }

    private fun showCancellationReasons(
        items: ArrayList<RentCarCancellationReasonItemModel>,
        reservation: RentCarReservationResponseModel,
    ) {
        val dialog = CampaignDetailClickListener()
        val args = Bundle()
        // The copy keeps the dialog's arguments from sharing one list instance with this fragment.
        val copiedList = ArrayList<RentCarCancellationReasonItemModel>().apply { addAll(items) }
        args.putParcelableArrayList(IntentKeys.CANCELLATION_REASONS, copiedList)
        args.putParcelable(IntentKeys.RESERVATION_DATA, reservation)
        dialog.arguments = args

        dialog.show(childFragmentManager, null)
        dialog.setResultDataListener { data ->
            if (data!!.isEmpty()) return@setResultDataListener
            val item = data[""] as RentCarCancellationReasonItemModel
            // The cancellation goes ahead only when id, providerReasonId and reason are all
            // present.
            if (item.id == null || item.providerReasonId == null || item.reason == null) return@setResultDataListener

            mRentCarReservationViewModel
                .cancelReservation(reservation.id ?: 0, item.id)
                .observe(viewLifecycleOwner, Observer { response ->
                    Toast.makeText(requireContext(), response.data?.message, Toast.LENGTH_SHORT)
                        .show()
                    // The list is reloaded after each cancellation response so it shows the new
                    // state.
                    observeTickets()
                })
        }
    }

    private fun openPnrSearch() {
        val fragment =
            homeFragment?.let { HomeTicketsPagerFragment.create(it) }

        val bundle = Bundle()
        bundle.putString(
            IntentKeys.TOOLBAR_TITLE,
            FlightTextUtils.getLocalizedHtml("search_tickets_with_pnr_title"),
        )
        fragment?.arguments = bundle
        // setHomeFragment must have been called first, or this throws.
        homeFragment!!.pushFragmentFromBottom(fragment)
        session.ticketPosition.accept(3)
    }
}
