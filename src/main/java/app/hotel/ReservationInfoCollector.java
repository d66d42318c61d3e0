/*
 * Copies each search bar title state from a flow into the hotel detail screen's reservation date,
 * adult count and sticky reservation info texts, overwriting all three on every emission.
 */
package app.hotel;

import app.insurance.BaseFragment;
import app.binding.HotelDetailBinding;
import app.hotel.detail.HotelDetailViewModel.SearchBarTitleState;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 예약 날짜, 인원 정보를 화면에 표시하는 Flow 컬렉터
 *
 * @see SearchBarTitleState
 */
public final class ReservationInfoCollector implements FlowCollector {

    public final HotelDetailFragment binding;

    public ReservationInfoCollector(HotelDetailFragment fragment) {
        this.binding = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        SearchBarTitleState state = (SearchBarTitleState) value;
        // The fragment's binding is cast to HotelDetailBinding for each view access.
        BaseFragment fragment = binding;
        ((HotelDetailBinding) fragment.binding).reservationDateText.setText(state.getReservationDateText());
        ((HotelDetailBinding) fragment.binding).adultNumberText.setText(state.getAdultNumberText());
        ((HotelDetailBinding) fragment.binding).txtReservationInfoSticky.setText(state.getTxtReservationInfoSticky());
        // Returning Unit completes emit at once without suspending.
        return Unit.INSTANCE;
    }
}
