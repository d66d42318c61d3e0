package app.rentcar.reservation

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HotelPnrSearchBinding
import app.insurance.BaseFragment
import app.common.model.IntentKeys
import app.currency2.FormatUtils
import app.currency2.UnderlinedLinkHelper
import com.cytavex.androidside.car.data.model.RentCarCancellationReasonItemModel
import com.cytavex.androidside.car.data.model.RentCarReservationRequestModel
import com.cytavex.androidside.car.data.model.RentCarReservationResponseModel
import javax.inject.Inject

/**
 * Fragment where a rental-car reservation is looked up by PNR plus an e-mail or phone number, and
 * where a found reservation can be cancelled after a reason is picked.
 */
class RentCarPnrSearchFragment : BaseFragment<HotelPnrSearchBinding?>() {


    private lateinit var mRentCarReservationViewModel: RentCarReservationViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup): HotelPnrSearchBinding? {
        return HotelPnrSearchBinding.inflate(inflater, container, false)
    }

    override fun onDataReady() {

        // Scoped to this fragment, so the view model is shared by the search and the cancellation
        // flows and outlives configuration changes.
        mRentCarReservationViewModel = ViewModelProvider(this, viewModelFactory)[RentCarReservationViewModel::class]

        // Tapping the underlined part of the info text asks the listener to open the service
        // points page.
        val cancelOrChangeUnderlineLink = UnderlinedLinkHelper.createUnderlinedLink(requireContext(),"rent_car_pnr_search_cancel_or_change_info_text"){
            listener?.onAction(AppActions._REDIRECT_SERVICE_POINTS_PAGE)
        }

        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
        }

        binding?.recyclerView?.adapter = mAdapter

        // This list is never filled here, so the dialog receives whatever it holds when a cancel
        // click arrives.
        val cancellationReasons = ArrayList<RentCarCancellationReasonItemModel>()
        mAdapter.setOnCancelClickListener { reservation: RentCarReservationResponseModel ->
            showCancellationDialog(cancellationReasons, reservation)
        }

        binding?.cancelOrChangeInfoTextview?.isLinksClickable = true
        // Without a LinkMovementMethod the clickable span in the info text would not react to
        // taps.
        binding?.cancelOrChangeInfoTextview?.movementMethod = LinkMovementMethod.getInstance()
        binding?.cancelOrChangeInfoTextview?.text = cancelOrChangeUnderlineLink

        binding?.searchButton?.setOnClickListener { onSearchClicked() }


    }

    /**
     * Created with the fragment instance, so the adapter survives view recreation while the view
     * binding is replaced in onDataReady.
     */
    private val mAdapter = CancelReasonAdapter()

    private fun showCancellationDialog(
        reasons: ArrayList<RentCarCancellationReasonItemModel>,
        data: RentCarReservationResponseModel,
    ) {
        val dialog = RentCarCancellationReasonDialog()
        val bundle = Bundle()
        // The dialog gets its own copy of the reasons, so changes it makes do not reach the
        // caller's list.
        val reasonList = ArrayList<RentCarCancellationReasonItemModel>()
        reasonList.addAll(reasons)
        bundle.putParcelableArrayList(IntentKeys.CANCELLATION_REASONS, reasonList)
        bundle.putParcelable(IntentKeys.RESERVATION_DATA, data)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, null)
        dialog.setOnReasonSelectedListener { map: Map<String, Any?> ->
            if (map.isNotEmpty()) {
                // The selected reason is delivered under the empty key
                val reason = map[""] as RentCarCancellationReasonItemModel
                // Cancelling is skipped silently unless the reason carries an id, a provider id
                // and a text; only the id is sent.
                if (reason.id != null && reason.providerReasonId != null && reason.reason != null) {
                    // A missing reservation id is sent as 0.
                    mRentCarReservationViewModel.cancelReservation(data.id ?: 0, reason.id).observe(
                        viewLifecycleOwner,
                        object : ResourceObserver<Any?>() {
                            override fun onSuccess(response: Any?, totalCount: Int?) {
                                // The same bundle that launched the dialog, holding the reasons
                                // and the reservation, is passed on as the result.
                                listener?.onSuccess(bundle)
                            }

                            override fun onError(count: Int?, title: Map<String, String>?, message: Map<String, String>?) {
                                listener?.onError(title, message)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Does nothing unless both fields hold non-blank text; the binding must exist when this is
     * called.
     */
    fun onSearchClicked(){
        binding!!.let {
            val pnr = it.pnrReservationNumberText.text
            if (!pnr.isNullOrBlank()) {
                val emailOrPhone = it.contentEmailAndPhoneNumberText.text
                if (!emailOrPhone.isNullOrBlank()) {

                    val reservationRequestModel =
                        RentCarReservationRequestModel(it.pnrReservationNumberText.text.toString())

                    if (TextUtils.isEmpty(it.contentEmailAndPhoneNumberText.text.toString()) || !TextUtils.isDigitsOnly(it.contentEmailAndPhoneNumberText.text.toString())) {
                        reservationRequestModel.email = it.contentEmailAndPhoneNumberText.text.toString()
                    } else {
                        reservationRequestModel.phone = FormatUtils.normalizePhone(it.contentEmailAndPhoneNumberText.text.toString())
                    }

                    mRentCarReservationViewModel.createReservation(reservationRequestModel).observe(
                        viewLifecycleOwner,
                        object : ResourceObserver<RentCarReservationResponseModel?>() {
                            override fun onSuccess(avoidPnrSearchResponseModel: RentCarReservationResponseModel?, totalCount: Int?) {
                                // A null response is dropped, so the listener hears nothing in
                                // that case.
                                avoidPnrSearchResponseModel?.let {
                                    listener?.onSuccess(androidx.core.os.bundleOf(IntentKeys.RESERVATION_DATA to it))
                                }
                            }

                            override fun onError(count: Int?, title: Map<String, String>?, message: Map<String, String>?) {
                                listener?.onError(title,message)
                            }
                        }
                    )
                }
            }
        }
    }
}
