/*
 * Looks up one car reservation by its number plus an e-mail or phone, shows it as a card, and lets
 * the user cancel it with a chosen reason. onDataReady must run first: it builds the view model
 * and wires the cancel listener and search button that every later path depends on. A cancel tap
 * loads reasons once into a cached list, opens RentCarCancelFragment with the reasons and the
 * reservation in a bundle, and sends the chosen reason to the view model. A true result repeats
 * the search and opens RentCarSuccessFragment with that same bundle; every observed ResourceState
 * also goes to the state layout.
 */
package app.rentcar.reservation

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.binding.RentCarPnrSearchBinding
import app.common.model.IntentKeys
import app.currency2.FormatUtils
import app.currency2.UnderlinedLinkHelper
import app.insurance.BaseFragment
import app.network.ResourceState
import com.cytavex.androidside.R
import com.cytavex.androidside.car.data.model.RentCarCancellationReasonItemModel
import com.cytavex.androidside.car.data.model.RentCarReservationRequestModel
import com.cytavex.androidside.car.data.model.RentCarReservationResponseModel
import com.cytavex.androidside.car.ui.custom.RentCarStateLayout
import com.cytavex.androidside.data.exception.ApiErrorException
import com.cytavex.androidside.presentation.screen.journeylist.rentcarlist.RentCarListActivity
import extensions.ViewExtensions
import javax.inject.Inject

/**
 * Car reservation search by reservation number and e-mail or phone
 * (rentacar/GetReservation); the reservation found can be cancelled from its card.
 */
class RentCarPnrSearchFragment : BaseFragment<RentCarPnrSearchBinding>() {

    /**
     * Assigned in onDataReady; any use before that throws, because the field is lateinit.
     */
    private lateinit var mRentCarReservationViewModel: RentCarReservationViewModel

    /**
     * Has to be injected before onDataReady runs, since that method builds the view model from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shows zero or one card, because each successful search replaces its items with a list of at
     * most one reservation.
     */
    private val mAdapter = CancelReasonAdapter()

    /** Cancellation reasons, loaded once on the first cancel tap. */
    private val cancellationReasons = ArrayList<RentCarCancellationReasonItemModel>()

    /**
     * These static accessors expose the private adapter and view model, and the dialog opener, to
     * code outside the class.
     */
    companion object {
        @JvmStatic
        fun getAdapter(fragment: RentCarPnrSearchFragment): app.ui.base.BaseRecyclerAdapter = fragment.mAdapter

        @JvmStatic
        fun getReservationViewModel(fragment: RentCarPnrSearchFragment): RentCarReservationViewModel =
            fragment.mRentCarReservationViewModel

        @JvmStatic
        fun showCancellationReasons(
            fragment: RentCarPnrSearchFragment,
            reasons: ArrayList<RentCarCancellationReasonItemModel>,
            data: RentCarReservationResponseModel
        ) = fragment.showCancellationDialog(reasons, data)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        RentCarPnrSearchBinding.inflate(inflater, container, false)

    /**
     * The cast holds because createBinding always inflates a RentCarPnrSearchBinding.
     */
    private fun views(): RentCarPnrSearchBinding = binding as RentCarPnrSearchBinding

    override fun onDataReady() {
        mRentCarReservationViewModel = ViewModelProvider(this, viewModelFactory)[RentCarReservationViewModel::class.java]

        // Tapping the underlined part of the info text opens the reservation inquiry page, where a
        // booking can be changed or cancelled.
        val cancelOrChangeUnderlineLink = UnderlinedLinkHelper.`createUnderlinedLink$default`(
            UnderlinedLinkHelper.INSTANCE, requireContext(), "rent_car_pnr_search_cancel_or_change_info_text"
        ) {
            val intent = Intent(requireContext(), RentCarListActivity::class.java)
            intent.putExtra(IntentKeys.RENT_CAR_URL_CONSTANT, IntentKeys.RENT_CAR_RESERVATION_URL)
            startActivity(intent)
        }

        views().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views().recyclerView.adapter = mAdapter

        // The adapter hands back an untyped item, and the cast expects the reservation model; any
        // other type throws ClassCastException.
        mAdapter.setOnCancelClickListener { reservation: Any? ->
            onCancelClicked(reservation as RentCarReservationResponseModel)
        }

        // The clickable span only reacts to taps when LinkMovementMethod is set; linksClickable on
        // its own does not dispatch the click.
        views().cancelOrChangeInfoTextview.linksClickable = true
        views().cancelOrChangeInfoTextview.movementMethod = LinkMovementMethod.getInstance()
        views().cancelOrChangeInfoTextview.text = cancelOrChangeUnderlineLink

        views().searchButton.setOnClickListener { onSearchClicked() }
    }

    private fun onCancelClicked(reservation: RentCarReservationResponseModel) {
        // Once reasons are cached, later taps open the dialog straight away without a network
        // call.
        if (cancellationReasons.isNotEmpty()) {
            showCancellationDialog(cancellationReasons, reservation)
            return
        }
        mRentCarReservationViewModel.loadCancellationReasons().observe(viewLifecycleOwner, Observer { state: Any? ->
            val resource = state as ResourceState<*>
            if (resource is ResourceState.SuccessState<*>) {
                // Clearing first means a repeated success emission replaces the cached reasons
                // instead of appending duplicates.
                cancellationReasons.clear()
                (resource.data as? List<*>)?.filterIsInstance<RentCarCancellationReasonItemModel>()?.let { cancellationReasons.addAll(it) }
                showCancellationDialog(cancellationReasons, reservation)
            }
            // Every state goes to the layout, including loading and error, so a success both opens
            // the dialog and updates the layout.
            RentCarStateLayout.`bindResource$default`(views().rentCarStateLayout, resource, null, 4)
        })
    }

    private fun showCancellationDialog(
        reasons: ArrayList<RentCarCancellationReasonItemModel>,
        data: RentCarReservationResponseModel,
    ) {
        val dialog = RentCarCancelFragment()
        val bundle = Bundle()
        // The bundle gets its own list, so the dialog never holds the cached list itself.
        val reasonList = ArrayList<RentCarCancellationReasonItemModel>()
        reasonList.addAll(reasons)
        bundle.putParcelableArrayList(IntentKeys.CANCELLATION_REASONS, reasonList)
        bundle.putParcelable(IntentKeys.RESERVATION_DATA, data)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, null)
        // A null or empty result map means no reason was chosen, and nothing is sent.
        dialog.setResultDataListener { map ->
            if (!map.isNullOrEmpty()) {
                // The selected reason is delivered under the empty key
                @Suppress("UNCHECKED_CAST")
                val reason = (map as Map<String, Any?>)[""] as RentCarCancellationReasonItemModel
                // All three reason fields must be non-null; if any is missing, the choice is
                // dropped and no error is shown.
                if (reason.id != null && reason.providerReasonId != null && reason.reason != null) {
                    // A reservation without an id is sent with id 0.
                    mRentCarReservationViewModel.cancelReservation(data.id ?: 0, reason.id).observe(
                        viewLifecycleOwner, Observer { state: Any? -> onCancelResult(state as ResourceState<*>, bundle) }
                    )
                }
            }
        }
    }

    /** A cancellation that went through searches again and shows the success dialog. */
    private fun onCancelResult(resource: ResourceState<*>, bundle: Bundle) {
        if (resource is ResourceState.SuccessState<*>) {
            // Only a Boolean true counts as cancelled; false, null or any other value shows the
            // cancellation-failed error instead.
            if (resource.data == true) {
                // Searching again reads the still-filled input fields, so the card reloads with
                // the reservation's new state.
                onSearchClicked()
                val success = RentCarSuccessFragment()
                // The success dialog reuses the cancel dialog's bundle, so it receives the same
                // reasons and reservation.
                success.arguments = bundle
                success.show(childFragmentManager, null)
            } else {
                views().rentCarStateLayout.showError(ApiErrorException(ViewExtensions.getString(this, R.string.rent_car_cancellation_failed)))
            }
        }
        // This runs after either branch above, for every state including loading and error.
        RentCarStateLayout.`bindResource$default`(views().rentCarStateLayout, resource, null, 4)
    }

    /**
     * Called from the search button and again after a successful cancellation.
     */
    fun onSearchClicked() {
        val it = views()
        val pnr = it.pnrReservationNumberText.text
        // If either field is blank, the method returns without a request or any message.
        if (!pnr.isNullOrBlank()) {
            val emailOrPhone = it.contentEmailAndPhoneNumberText.text
            if (!emailOrPhone.isNullOrBlank()) {

                val reservationRequestModel = RentCarReservationRequestModel(pnr.toString())

                // Input containing any non-digit counts as an e-mail: "+905551234567" fails
                // isDigitsOnly because of the plus sign and goes to email. "5551234567" counts as
                // a phone number and is normalized.
                if (TextUtils.isEmpty(emailOrPhone.toString()) || !TextUtils.isDigitsOnly(emailOrPhone.toString())) {
                    reservationRequestModel.email = emailOrPhone.toString()
                } else {
                    reservationRequestModel.phone = FormatUtils.normalizePhone(emailOrPhone.toString())
                }

                mRentCarReservationViewModel.createReservation(reservationRequestModel).observe(
                    viewLifecycleOwner, Observer { state: Any? ->
                        val resource = state as ResourceState<*>
                        if (resource is ResourceState.SuccessState<*>) {
                            // Data that is not a reservation model yields an empty list, which
                            // clears any card shown earlier.
                            val reservation = resource.data as? RentCarReservationResponseModel
                            // The explanatory texts stay hidden after the first successful search.
                            ViewExtensions.hide(it.cancelOrChangeInfoTextview)
                            ViewExtensions.hide(it.cancelOrChangeHeaderTextview)
                            mAdapter.replaceItems(if (reservation != null) listOf(ReservationUiData(reservation)) else emptyList())
                            // replaceItems is followed by a full refresh, so every row is redrawn.
                            mAdapter.notifyDataSetChanged()
                        }
                        RentCarStateLayout.`bindResource$default`(it.rentCarStateLayout, resource, null, 4)
                    }
                )
            }
        }
    }
}
