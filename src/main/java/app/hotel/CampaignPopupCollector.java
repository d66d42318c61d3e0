/*
 * Applies each coupon result state from a flow to the hotel detail screen. It sets the visibility
 * of the top coupon, middle campaign and bottom voucher popups, fills the three campaign texts and
 * underlines the top and bottom ones. Every emission rewrites all six views, so the latest state
 * fully replaces the previous one.
 */
package app.hotel;

import android.graphics.Paint;
import android.widget.TextView;

import app.insurance.BaseFragment;
import app.binding.HotelDetailBinding;
import app.hotel.detail.HotelDetailViewModel.CouponResultState;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 캠페인 팝업 표시 제어 - 쿠폰, 캠페인, 바우처 팝업
 *
 * @see CouponResultState
 */
public final class CampaignPopupCollector implements FlowCollector {

    public final HotelDetailFragment binding;

    public CampaignPopupCollector(HotelDetailFragment fragment) {
        this.binding = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        CouponResultState state = (CouponResultState) value;
        // The fragment alias is not used for anything beyond reading the binding.
        BaseFragment fragment = binding;
        ((HotelDetailBinding) fragment.binding).hotelDetailCouponTopPopupLayout.setVisibility(state.getCouponTopPopupVisibility());
        ((HotelDetailBinding) fragment.binding).hotelDetailCampaignMiddlePopup.setVisibility(state.getCampaignMiddleVisibility());
        ((HotelDetailBinding) fragment.binding).hotelDetailVoucherBottomPopup.setVisibility(state.getVoucherBottomPopupVisibility());
        ((HotelDetailBinding) fragment.binding).hotelDetailCampaignTopText.setText(state.getCampaignTopText());
        TextView textView = ((HotelDetailBinding) fragment.binding).hotelDetailCampaignTopText;
        // OR-ing UNDERLINE_TEXT_FLAG keeps the view's other paint flags, and repeating it on later
        // emissions changes nothing further.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ((HotelDetailBinding) fragment.binding).hotelDetailCampaignMiddleText.setText(state.getCampaignMiddleText());
        ((HotelDetailBinding) fragment.binding).hotelDetailCampaignBottomText.setText(state.getCampaignBottomText());
        TextView viewForBottom = ((HotelDetailBinding) fragment.binding).hotelDetailCampaignBottomText;
        viewForBottom.setPaintFlags(viewForBottom.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Returning Unit completes emit without suspending.
        return Unit.INSTANCE;
    }
}
