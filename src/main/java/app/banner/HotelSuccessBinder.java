/*
 * Binds a hotel payment success screen from one of two kinds of data, chosen by the branch value
 * fixed at construction. Given a HotelReservationModel, it hands the reservation to the fragment's
 * HotelPaymentResultViewModel and asks that view model to load cross-sell banners for the hotel's
 * city and check-in date. It then fills reservation codes, hotel details, the price breakdown,
 * voucher rows and the cancellation policy, mostly from view model getters, and sends a purchase
 * analytics event. Given a ListBannerResponseModel, it sets up the rent-car and flight cross-sell
 * sections, their localized texts, a vehicle list adapter and click listeners. The reservation
 * path calls setReservation before it reads any of those getters, and both paths write only into
 * the fragment's bindings and view model.
 */
package app.banner;

import android.graphics.Paint;
import app.hotel.UiActionLambda;

import app.hotel.filter.ViewActionListener;

import app.model.VoucherType;

import app.hotel2.HotelPaymentResultViewModel;

import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;
import app.currency2.TextFormatter;

import app.binding.HotelPaymentResultBinding;
import app.binding.HotelPaymentTravellerDetailBinding;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.R;
import extensions.ViewExtensions;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.HotelSuccessBannerRequestDataModel;
import com.cytavex.androidside.domain.entity.HotelSuccessBannerRequestModel;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.entity.ListBannerVehicleItemModel;
import com.cytavex.androidside.domain.entity.hotel.HotelModel;
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HotelSuccessBinder extends Lambda implements Function1 {
    public final int branch;
    public final HotelPaymentResultFragment screen;

    /**
     * super(1) declares arity one to the Kotlin Lambda base, matching the single argument that
     * invoke accepts.
     */
    public HotelSuccessBinder(HotelPaymentResultFragment hotelPaymentResultFragment, int i) {
        super(1);
        this.branch = i;
        this.screen = hotelPaymentResultFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        HotelPaymentResultFragment hotelPaymentResultFragment = this.screen;
        // Starts empty and is only reassigned inside the hotel-name expression below, where it
        // doubles as the fallback value.
        String str = "";
        // branch 0 binds the loaded reservation, any other branch binds the cross-sell banner response
        switch (this.branch) {
            case 0: {
                // The cast is unchecked. A value of another type throws ClassCastException, while
                // null passes the cast and skips everything after setReservation.
                HotelReservationModel hotelReservationModel = (HotelReservationModel) obj;
                // Called before the null check, so a null reservation is still handed to the view
                // model. Every view model getter used below is read only after this call.
                hotelPaymentResultFragment.getHotelPaymentResultViewModel().setReservation(hotelReservationModel);
                if (hotelReservationModel != null) {
                    int i2 = hotelReservationModel.hotel.city;
                    String str2 = hotelReservationModel.reservation.checkInDate;
                    // The banner request carries the check-in date string and the hotel's city
                    // value taken directly from the argument. It is issued before any view is
                    // filled.
                    HotelSuccessBannerRequestModel hotelSuccessBannerRequestModel = new HotelSuccessBannerRequestModel();
                    hotelSuccessBannerRequestModel.data = new HotelSuccessBannerRequestDataModel(str2, i2);
                    hotelPaymentResultFragment.getHotelPaymentResultViewModel().loadBannerResponse(hotelSuccessBannerRequestModel);
                    hotelPaymentResultFragment.binding.hotelPaymentSuccessReservationNoTextView.setText(hotelPaymentResultFragment.getHotelPaymentResultViewModel().getReservationCodes());
                    hotelPaymentResultFragment.binding.hotelPaymentSuccessOperationNoTextView.setText(hotelPaymentResultFragment.getHotelPaymentResultViewModel().getOperationCodeText());
                    hotelPaymentResultFragment.binding.hotelPaymentResultReservationDetailContactText.setText(hotelPaymentResultFragment.getHotelPaymentResultViewModel().getContactText());
                    TextView textView = hotelPaymentResultFragment.getSuccessDetailBinding().itemHotelPaymentResultHotelName;
                    HotelReservationModel reservationModel = hotelPaymentResultFragment.getHotelPaymentResultViewModel().getReservationModel();
                    HotelModel hotelModel;
                    // Reads the name back from the view model rather than from the argument. A
                    // null at any link of reservation, hotel or name gives an empty string.
                    textView.setText((reservationModel == null || (hotelModel = reservationModel.hotel) == null || (str = hotelModel.name) == null) ? "" : str);
                    hotelPaymentResultFragment.getSuccessDetailBinding().itemHotelPaymentResultHotelAddress.setText(hotelPaymentResultFragment.getHotelPaymentResultViewModel().getHotelAddress());
                    HotelReservationModel reservationModel2 = hotelPaymentResultFragment.getHotelPaymentResultViewModel().getReservationModel();
                    HotelModel hotelModel2;
                    String str3;
                    // Loads the image only for a non-null, non-empty showcase photo. Otherwise the
                    // image view is left as it was.
                    if (!(reservationModel2 == null || (hotelModel2 = reservationModel2.hotel) == null || (str3 = hotelModel2.showCasePhoto) == null || str3.length() <= 0)) {
                        ImageLoader.loadImage(hotelPaymentResultFragment.getSuccessDetailBinding().itemHotelPaymentResultHotelImage, str3);
                    }
                    hotelPaymentResultFragment.getSuccessDetailBinding().itemHotelPaymentResultCheckInDate.setText(hotelPaymentResultFragment.getHotelPaymentResultViewModel().getFormattedCheckInDate());
                    hotelPaymentResultFragment.getSuccessDetailBinding().itemHotelPaymentResultCheckInDayHour.setText(hotelPaymentResultFragment.getHotelPaymentResultViewModel().getCheckInDayAndTime());
                    hotelPaymentResultFragment.getSuccessDetailBinding().itemHotelPaymentResultCheckOutDate.setText(hotelPaymentResultFragment.getHotelPaymentResultViewModel().getFormattedCheckOutDate());
                    hotelPaymentResultFragment.getSuccessDetailBinding().itemHotelPaymentResultCheckOutDayHour.setText(hotelPaymentResultFragment.getHotelPaymentResultViewModel().getCheckOutDayAndTime());
                    hotelPaymentResultFragment.getSuccessDetailBinding().itemHotelTravellersDetailTextview.setText(hotelPaymentResultFragment.getHotelPaymentResultViewModel().getPassengerDetail());
                    TextView textView2 = hotelPaymentResultFragment.getSuccessDetailBinding().itemHotelNightCount;
                    Integer nightCount = hotelPaymentResultFragment.getHotelPaymentResultViewModel().getNightCount();
                    String obj2;
                    // Formats the night count into a localized template and drops any HTML markup
                    // through Html.fromHtml(...).toString(). For example, a count of 3 is passed
                    // as the template's only argument. A null count leaves the text empty.
                    if (nightCount != null) {
                        int intValue = nightCount.intValue();
                        String nightCountFormat = FlightTextUtils.getString("hotel_travellers_night_count");
                        obj2 = Html.fromHtml(String.format(nightCountFormat, Arrays.copyOf(new Object[]{Integer.valueOf(intValue)}, 1))).toString();
                        if (obj2 == null) {
                            obj2 = "";
                        }
                    } else {
                        obj2 = "";
                    }
                    textView2.setText(obj2);
                    // Within a non-null reservation the room-type row is always made visible, even
                    // when the room description is empty.
                    hotelPaymentResultFragment.getSuccessDetailBinding().roomTypeContainer.setVisibility(View.VISIBLE);
                    hotelPaymentResultFragment.getSuccessDetailBinding().itemHotelRoomType.setText(hotelPaymentResultFragment.getHotelPaymentResultViewModel().getRoomDescription());
                    String boardName = hotelPaymentResultFragment.getHotelPaymentResultViewModel().getBoardName();
                    // The board row is only ever shown here, never hidden. With an empty board
                    // name it keeps whatever visibility it already had.
                    if (boardName.length() > 0) {
                        hotelPaymentResultFragment.getSuccessDetailBinding().boardContainer.setVisibility(View.VISIBLE);
                        hotelPaymentResultFragment.getSuccessDetailBinding().itemHotelBoardType.setText(boardName);
                    }
                    String accommodationTaxText = hotelPaymentResultFragment.getHotelPaymentResultViewModel().getAccommodationTaxText();
                    // The note container collapses when
                    // there is no accommodation tax text.
                    hotelPaymentResultFragment.getPriceDetailBinding().hotelAccommodationNoteContainer.setVisibility(accommodationTaxText.length() > 0 ? View.VISIBLE : View.GONE);
                    hotelPaymentResultFragment.getPriceDetailBinding().hotelAccommodationNoteTextView.setText(accommodationTaxText);
                    TextView nightCountPriceDetailTitle = hotelPaymentResultFragment.getPriceDetailBinding().nightCountPriceDetailTitle;
                    HotelPaymentResultViewModel nightPriceViewModel = hotelPaymentResultFragment.getHotelPaymentResultViewModel();
                    String nightPriceTitle;
                    // Derives the per-night price. When the accommodation amount is exactly 0.0,
                    // the total with installment is divided by the night count. Otherwise the
                    // accommodation amount is divided. For example, a total of 900.0 over 3 nights
                    // gives 300.0. A null night count divides by 1, and a null total counts as
                    // 0.0. A night count of 0 divides a double by zero, which yields Infinity or
                    // NaN rather than throwing.
                    if (nightPriceViewModel.getAccommodationAmount() == 0.0d) {
                        String nightPriceFormat = FlightTextUtils.getString("night_count_night_price_title");
                        Double totalPrice = nightPriceViewModel.getTotalPriceWithInstallment();
                        double totalPriceValue = totalPrice != null ? totalPrice.doubleValue() : 0.0d;
                        Integer nightCount2 = nightPriceViewModel.getNightCount();
                        // The second template argument is the raw Integer night count, which may
                        // be null even though the divisor above fell back to 1.
                        nightPriceTitle = Html.fromHtml(String.format(nightPriceFormat, Arrays.copyOf(new Object[]{CurrencyFormatter.moneyStringIncludingTurkishCurrencySymbol(totalPriceValue / (nightCount2 != null ? nightCount2.intValue() : 1)), nightPriceViewModel.getNightCount()}, 2))).toString();
                    } else {
                        String nightPriceFormat = FlightTextUtils.getString("night_count_night_price_title");
                        double accommodationAmount = nightPriceViewModel.getAccommodationAmount();
                        Integer nightCount2 = nightPriceViewModel.getNightCount();
                        nightPriceTitle = Html.fromHtml(String.format(nightPriceFormat, Arrays.copyOf(new Object[]{CurrencyFormatter.moneyStringIncludingTurkishCurrencySymbol(accommodationAmount / (nightCount2 != null ? nightCount2.intValue() : 1)), nightPriceViewModel.getNightCount()}, 2))).toString();
                    }
                    nightCountPriceDetailTitle.setText(nightPriceTitle == null ? "" : nightPriceTitle);
                    // The percent sign is prepended outside the localized template. The discount
                    // ratio is passed as a single Float argument.
                    hotelPaymentResultFragment.getPriceDetailBinding().promotionPriceTitle.setText("%" + ViewHelpersKt.fromHtmlFormat(new Object[]{Float.valueOf(hotelPaymentResultFragment.getHotelPaymentResultViewModel().getDiscountRatio())}, 1, FlightTextUtils.getString("discount_promotion_title")));
                    TextView promotionPriceContent = hotelPaymentResultFragment.getPriceDetailBinding().promotionPriceContent;
                    HotelPaymentResultViewModel discountViewModel = hotelPaymentResultFragment.getHotelPaymentResultViewModel();
                    String discountText;
                    // Only a positive discount gets a leading minus. For example, 50.0 is shown as
                    // "-" followed by the formatted 50.0, while zero or a negative value is shown
                    // exactly as formatted.
                    if (discountViewModel.getDiscount() > 0.0d) {
                        discountText = "-" + CurrencyFormatter.moneyStringIncludingTurkishCurrencySymbol(discountViewModel.getDiscount());
                    } else {
                        discountText = CurrencyFormatter.moneyStringIncludingTurkishCurrencySymbol(discountViewModel.getDiscount());
                    }
                    promotionPriceContent.setText(discountText);
                    hotelPaymentResultFragment.getPriceDetailBinding().subTotalPriceContent.setText(hotelPaymentResultFragment.getHotelPaymentResultViewModel().getFakeAmountText());
                    TextView textView3 = hotelPaymentResultFragment.getPriceDetailBinding().hotelTotalPriceTextView;
                    Double totalPriceWithInstallment = hotelPaymentResultFragment.getHotelPaymentResultViewModel().getTotalPriceWithInstallment();
                    // A null total gives an empty string rather than a formatted zero.
                    String totalPriceText = totalPriceWithInstallment != null ? CurrencyFormatter.moneyStringIncludingTurkishCurrencySymbol(totalPriceWithInstallment.doubleValue()) : null;
                    if (totalPriceText == null) {
                        totalPriceText = "";
                    }
                    textView3.setText(totalPriceText);
                    TextView accommodationTotalPriceContent = hotelPaymentResultFragment.getPriceDetailBinding().accommodationTotalPriceContent;
                    HotelPaymentResultViewModel totalViewModel = hotelPaymentResultFragment.getHotelPaymentResultViewModel();
                    double accommodationAmount = totalViewModel.getAccommodationAmount();
                    // Stays an empty string unless the installment total is non-null and not equal
                    // to 0.0. In that case it holds that total formatted into the
                    // fake_amount_title template. It is only used as the fallback for a zero
                    // accommodation amount.
                    Object totalPriceTitle = "";
                    // Intrinsics.areEqual compares the boxed Double with a boxed 0.0 using equals,
                    // so only an exact zero skips the formatting.
                    if (totalViewModel.getTotalPriceWithInstallment() != null && !Intrinsics.areEqual(totalViewModel.getTotalPriceWithInstallment(), 0.0d)) {
                        String fakeAmountFormat = FlightTextUtils.getString("fake_amount_title");
                        Double installmentPrice = totalViewModel.getTotalPriceWithInstallment();
                        totalPriceTitle = ViewHelpersKt.formatSpanned(new Object[]{CurrencyFormatter.moneyStringIncludingTurkishCurrencySymbol(installmentPrice != null ? installmentPrice.doubleValue() : 0.0d)}, 1, fakeAmountFormat);
                    }
                    String accommodationTotalText;
                    // A zero accommodation amount falls back to the installment-total text built
                    // above, which is empty when that total is null or zero. Otherwise the
                    // accommodation amount is formatted into the same template and passed through
                    // TextFormatter.cleanText.
                    if (accommodationAmount == 0.0d) {
                        accommodationTotalText = totalPriceTitle.toString();
                    } else {
                        String fakeAmountFormat = FlightTextUtils.getString("fake_amount_title");
                        accommodationTotalText = TextFormatter.cleanText(String.format(fakeAmountFormat, Arrays.copyOf(new Object[]{CurrencyFormatter.moneyStringIncludingTurkishCurrencySymbol(accommodationAmount)}, 1))).toString();
                    }
                    accommodationTotalPriceContent.setText(accommodationTotalText);
                    View hotelVoucherCouponContainer = hotelPaymentResultFragment.getPriceDetailBinding().hotelVoucherCouponContainer;
                    // A null voucher amount hides both voucher containers. A present amount is
                    // written with a leading minus to two views, even when it is 0.0.
                    Double voucherAmount = hotelPaymentResultFragment.getHotelPaymentResultViewModel().getVoucherAmount();
                    int voucherVisibility;
                    if (voucherAmount != null) {
                        double voucherValue = voucherAmount.doubleValue();
                        // The refundable voucher type hides the third divider and sets the
                        // open-ticket title. That title is then replaced below by either the
                        // discount or the gift title, because both following branches set it
                        // again.
                        if (hotelPaymentResultFragment.getHotelPaymentResultViewModel().getVoucherType() == VoucherType.VOUCHER_REFUNDABLE) {
                            hotelPaymentResultFragment.getPriceDetailBinding().dividerThirdResult.setVisibility(View.GONE);
                            hotelPaymentResultFragment.getPriceDetailBinding().hotelVoucherCouponTitleTextView.setText(FlightTextUtils.getString("voucher_coupon_type_open_ticket"));
                        }
                        hotelPaymentResultFragment.getPriceDetailBinding().hotelVoucherCouponTextView.setText("-" + CurrencyFormatter.moneyStringIncludingTurkishCurrencySymbol(voucherValue));
                        hotelPaymentResultFragment.getPriceDetailBinding().voucherCouponPriceDetailContent.setText("-" + CurrencyFormatter.moneyStringIncludingTurkishCurrencySymbol(voucherValue));
                        // Any non-zero voucher amount, including a negative one, shows both
                        // voucher containers under the discount title. Exactly 0.0 hides them and
                        // uses the gift title.
                        if (voucherValue != 0.0d) {
                            // strike through the total price
                            hotelPaymentResultFragment.getPriceDetailBinding().hotelTotalPriceTextView.setPaintFlags(hotelPaymentResultFragment.getPriceDetailBinding().hotelTotalPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            hotelPaymentResultFragment.getPriceDetailBinding().hotelVoucherCouponTitleTextView.setText(FlightTextUtils.getString("voucher_coupon_type_discount"));
                            voucherVisibility = View.VISIBLE;
                        } else {
                            // Only the strike-through flag is cleared on the total; other paint
                            // flags are kept.
                            hotelPaymentResultFragment.getPriceDetailBinding().hotelTotalPriceTextView.setPaintFlags(hotelPaymentResultFragment.getPriceDetailBinding().hotelTotalPriceTextView.getPaintFlags() & ~0x10);
                            hotelPaymentResultFragment.getPriceDetailBinding().hotelVoucherCouponTitleTextView.setText(FlightTextUtils.getString("voucher_coupon_type_gift"));
                            voucherVisibility = View.GONE;
                        }
                    } else {
                        voucherVisibility = View.GONE;
                    }
                    // Both voucher containers share the one computed visibility, so they always
                    // appear or disappear together.
                    hotelVoucherCouponContainer.setVisibility(voucherVisibility);
                    hotelPaymentResultFragment.getPriceDetailBinding().voucherCouponPriceDetailContainer.setVisibility(voucherVisibility);
                    // The same formatted order price goes to both the price-detail total and the
                    // payable amount.
                    hotelPaymentResultFragment.getPriceDetailBinding().totalPricePriceDetailContent.setText(hotelPaymentResultFragment.getHotelPaymentResultViewModel().getFormattedOrderPrice());
                    hotelPaymentResultFragment.getPriceDetailBinding().payablePriceTextView.setText(hotelPaymentResultFragment.getHotelPaymentResultViewModel().getFormattedOrderPrice());
                    // The promotion, subtotal, first divider and price-detail rows appear only
                    // when both the discount ratio and the discount amount are positive. A
                    // positive ratio with a zero amount hides all four.
                    if (hotelPaymentResultFragment.getHotelPaymentResultViewModel().getDiscountRatio() > 0.0f && hotelPaymentResultFragment.getHotelPaymentResultViewModel().getDiscount() > 0.0d) {
                        hotelPaymentResultFragment.getPriceDetailBinding().promotionPriceContainer.setVisibility(View.VISIBLE);
                        hotelPaymentResultFragment.getPriceDetailBinding().subTotalPriceDetailContainer.setVisibility(View.VISIBLE);
                        hotelPaymentResultFragment.getPriceDetailBinding().firstDividerPriceDetail.setVisibility(View.VISIBLE);
                        hotelPaymentResultFragment.getPriceDetailBinding().priceDetailContainer.setVisibility(View.VISIBLE);
                    } else {
                        hotelPaymentResultFragment.getPriceDetailBinding().promotionPriceContainer.setVisibility(View.GONE);
                        hotelPaymentResultFragment.getPriceDetailBinding().subTotalPriceDetailContainer.setVisibility(View.GONE);
                        hotelPaymentResultFragment.getPriceDetailBinding().firstDividerPriceDetail.setVisibility(View.GONE);
                        hotelPaymentResultFragment.getPriceDetailBinding().priceDetailContainer.setVisibility(View.GONE);
                    }
                    HotelPaymentTravellerDetailBinding hotelPaymentTravellerDetailBinding = hotelPaymentResultFragment.successTravellersDetailBinding;
                    // The guest names go through the traveller detail binding, which is read as a
                    // field on the fragment rather than through a getter.
                    hotelPaymentTravellerDetailBinding.hotelPaymentResultTravellerDetailTextview.setText(hotelPaymentResultFragment.getHotelPaymentResultViewModel().getGuestNames());
                    // setOnClickListener replaces any listener set on a previous delivery, so
                    // repeated calls do not stack handlers.
                    hotelPaymentResultFragment.getPriceDetailBinding().itemVoucherDescriptionInfoImage.setOnClickListener(new PaymentResultClickListener(hotelPaymentResultFragment, 0));
                    // The purchase event is sent only when the view model returns parameters.
                    // Because this runs on every non-null reservation delivered, each delivery
                    // sends it again.
                    Bundle buildAnalyticsParams = hotelPaymentResultFragment.getHotelPaymentResultViewModel().buildAnalyticsParams();
                    if (buildAnalyticsParams != null) {
                        hotelPaymentResultFragment.trackFirebaseEvent("purchase", buildAnalyticsParams);
                    }
                    // With a hotel payment type, the policy layout is hidden and payHotelLayout is
                    // shown. Otherwise the policy layout is shown and its content is chosen by
                    // isRefundable.
                    if (hotelPaymentResultFragment.getHotelPaymentResultViewModel().hasHotelPaymentType()) {
                        hotelPaymentResultFragment.getSuccessDetailBinding().hotelPnrTicketsPolicyLayout.setVisibility(View.GONE);
                        hotelPaymentResultFragment.getSuccessDetailBinding().payHotelLayout.setVisibility(View.VISIBLE);
                    } else {
                        hotelPaymentResultFragment.getSuccessDetailBinding().hotelPnrTicketsPolicyLayout.setVisibility(View.VISIBLE);
                        // A refundable booking shows the cancel-option line with the formatted due
                        // date. A non-refundable booking hides that line and shows only the
                        // not-refundable text.
                        if (hotelPaymentResultFragment.getHotelPaymentResultViewModel().isRefundable()) {
                            hotelPaymentResultFragment.getSuccessDetailBinding().itemHotelCancelOption.setVisibility(View.VISIBLE);
                            // refundable policy icon
                            hotelPaymentResultFragment.getSuccessDetailBinding().policyLayoutIconContainer.setImageResource(R.drawable.ic_policy_layout_icon_container);
                            hotelPaymentResultFragment.getSuccessDetailBinding().cancelOptionCheckout.setText(FlightTextUtils.getString("cancel_option_hotel_checkout_text"));
                            TextView textView4 = hotelPaymentResultFragment.getSuccessDetailBinding().itemHotelCancelOption;
                            HotelPaymentResultViewModel hotelPaymentResultViewModel2 = hotelPaymentResultFragment.getHotelPaymentResultViewModel();
                            String cancellationFormat = FlightTextUtils.getString("hotel_payment_result_cancellation_policy_text");
                            // The due date is the template's only argument, and
                            // Html.fromHtml(...).toString() keeps the plain text without styling.
                            textView4.setText(Html.fromHtml(String.format(cancellationFormat, Arrays.copyOf(new Object[]{hotelPaymentResultViewModel2.getFormattedDueDate()}, 1))).toString());
                        } else {
                            hotelPaymentResultFragment.getSuccessDetailBinding().itemHotelCancelOption.setVisibility(View.GONE);
                            // non-refundable policy icon
                            hotelPaymentResultFragment.getSuccessDetailBinding().policyLayoutIconContainer.setImageResource(R.drawable.ic_policy_layout_icon_container_2);
                            hotelPaymentResultFragment.getSuccessDetailBinding().cancelOptionCheckout.setText(FlightTextUtils.getString("hotel_detail_is_not_refundable_text"));
                        }
                    }
                }
                // Unit is returned for a null reservation too, after the view model has already
                // received that null.
                return Unit.INSTANCE;
            }
            default: {
                // Unchecked cast, as in the reservation branch. A null response skips all banner
                // binding and leaves the container as it was.
                ListBannerResponseModel listBannerResponseModel = (ListBannerResponseModel) obj;
                if (listBannerResponseModel != null) {
                    LinearLayout linearLayout = hotelPaymentResultFragment.binding.llHotelSuccessBannerContainer;
                    ViewExtensions.show(linearLayout);
                    // The blue-ribbon flag makes the discount-price view visible. Its header text
                    // is set only when the lowest popup car-rent price is above 0.0, so at 0.0 the
                    // view is visible with its text unchanged.
                    if (listBannerResponseModel.crossSellBannerParameters.hotel.RentCarBlueRibbon) {
                        hotelPaymentResultFragment.binding.rentCarBannerDiscountPrice.setVisibility(View.VISIBLE);
                        if (listBannerResponseModel.listBannerVehicleModel.getPopupCampaigCarRentLowestPrice() > 0.0d) {
                            ConstraintLayout constraintLayout = hotelPaymentResultFragment.binding.rentCarBannerDiscountPrice;
                            ViewExtensions.show(constraintLayout);
                            hotelPaymentResultFragment.binding.rentCarBannerHeaderPriceInfo.setText(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_success_rentcar_banner_price_info", false));
                        }
                    } else {
                        hotelPaymentResultFragment.binding.rentCarBannerDiscountPrice.setVisibility(View.GONE);
                    }
                    // The cross-sell flag shows the rent-car banner. The passive container is
                    // hidden, the see-all button shown and an adapter built only when the vehicle
                    // list is non-null. With a null list the banner is visible and none of those
                    // happen here.
                    if (listBannerResponseModel.crossSellBannerParameters.hotel.RentCarCrossSell) {
                        hotelPaymentResultFragment.binding.rentCarCrossSellBanner.setVisibility(View.VISIBLE);
                        if (listBannerResponseModel.listBannerVehicleModel.getVehicles() != null) {
                            LinearLayout linearLayout2 = hotelPaymentResultFragment.binding.llRentCarPassiveContainer;
                            ViewExtensions.hide(linearLayout2);
                            CytavexTextView cytavexTextView = hotelPaymentResultFragment.binding.seeAllRentCarsButton;
                            ViewExtensions.show(cytavexTextView);
                            // The inner null check repeats the outer one. collectionSizeOrDefault
                            // returns the list's size for a Collection, so the new list is sized
                            // exactly.
                            List<ListBannerVehicleItemModel> vehicles = listBannerResponseModel.listBannerVehicleModel.getVehicles();
                            ArrayList arrayList;
                            if (vehicles != null) {
                                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(vehicles, 10));
                                for (ListBannerVehicleItemModel listBannerVehicleItemModel : vehicles) {
                                    // Each vehicle is replaced by a copy built from its own image
                                    // URL, so the adapter receives new item objects rather than
                                    // the response's list.
                                    arrayList.add(listBannerVehicleItemModel.copy(listBannerVehicleItemModel.getVehicleImageUrl()));
                                }
                            } else {
                                arrayList = null;
                            }
                            // A fresh adapter is created and set on every delivery, replacing any
                            // previous one. Its item-click handler holds this response.
                            BannerAdapter bannerAdapter = new BannerAdapter(hotelPaymentResultFragment.requireContext());
                            bannerAdapter.setOnItemClickListener(new UiActionLambda(hotelPaymentResultFragment, 17, listBannerResponseModel));
                            bannerAdapter.setDataList(arrayList);
                            hotelPaymentResultFragment.binding.rvHotelSuccessBanner.setAdapter(bannerAdapter);
                        }
                    } else {
                        hotelPaymentResultFragment.binding.rentCarCrossSellBanner.setVisibility(View.GONE);
                    }
                    // The flight cross-sell banner follows its flag directly. Unlike the rent-car
                    // sections, it has no nested data check.
                    hotelPaymentResultFragment.binding.flightCarCrossSellBanner.setVisibility(listBannerResponseModel.crossSellBannerParameters.hotel.FlightCrossSell ? View.VISIBLE : View.GONE);
                    TextView rentCarBannerPopularAreaTextView = hotelPaymentResultFragment.binding.rentCarBannerPopularAreaTextView;
                    String popularAreaFormat = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_success_rentcar_populer_area", false);
                    // The Html.fromHtml result is set as-is rather than converted with toString as
                    // in the reservation branch, so any markup styling in the template survives.
                    rentCarBannerPopularAreaTextView.setText(Html.fromHtml(String.format(popularAreaFormat, Arrays.copyOf(new Object[]{listBannerResponseModel.locationName}, 1))));
                    CytavexTextView rentCarBannerPopularAreaAllCarsTitle = hotelPaymentResultFragment.binding.rentCarBannerPopularAreaAllCarsTitle;
                    String allCarsFormat = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_success_rentcar_populer_area_all_cars", false);
                    // The same location name is the only argument to each of these localized
                    // templates, whether it is formatted here through setFormattedText or inline
                    // through String.format.
                    ViewHelpersKt.setFormattedText(new Object[]{listBannerResponseModel.locationName}, 1, allCarsFormat, rentCarBannerPopularAreaAllCarsTitle);
                    hotelPaymentResultFragment.binding.rentCarBannerPopularAreaAllCarsTouch.setText(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_success_rentcar_populer_area_touch", false));
                    hotelPaymentResultFragment.binding.rentCarBannerRentNowText.setText(FlightTextUtils.getLocalizedHtml("hotel_success_rentcar_rent_now_button"));
                    TextView flightPlanYourFlightHeader = hotelPaymentResultFragment.binding.flightPlanYourFlightHeader;
                    String planYourFlightFormat = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_success_flight_plan_your_flight", false);
                    flightPlanYourFlightHeader.setText(Html.fromHtml(String.format(planYourFlightFormat, Arrays.copyOf(new Object[]{listBannerResponseModel.locationName}, 1))));
                    CytavexTextView flightAllFlightsTitle = hotelPaymentResultFragment.binding.flightAllFlightsTitle;
                    String allFlightsFormat = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_success_flight_all_flights_text", false);
                    ViewHelpersKt.setFormattedText(new Object[]{listBannerResponseModel.locationName}, 1, allFlightsFormat, flightAllFlightsTitle);
                    CytavexTextView flightAllFlightSearchTitle = hotelPaymentResultFragment.binding.flightAllFlightSearchTitle;
                    String allFlightSearchFormat = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_success_flight_search_all_flights", false);
                    ViewHelpersKt.setFormattedText(new Object[]{listBannerResponseModel.locationName}, 1, allFlightSearchFormat, flightAllFlightSearchTitle);
                    hotelPaymentResultFragment.binding.flightAllFlightSearchButtonText.setText(FlightTextUtils.getLocalizedHtml("find_flight_ticket"));
                    // The see-all button text is also set here, even when the button was not shown
                    // above.
                    hotelPaymentResultFragment.binding.seeAllRentCarsButton.setText(Html.fromHtml(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "hotel_success_banner_see_all", false)));
                    // Each delivery attaches new listeners. setOnClickListener keeps only the
                    // latest one per view.
                    hotelPaymentResultFragment.binding.btnSearchFlight.setOnClickListener(new ViewActionListener(LocalBroadcastManager.getInstance(hotelPaymentResultFragment.requireContext()), 28, hotelPaymentResultFragment));
                    // The two BannerClickListener instances share the fragment and this response,
                    // and differ only in the selector 0 or 1.
                    hotelPaymentResultFragment.binding.seeAllRentCarsButton.setOnClickListener(new BannerClickListener(hotelPaymentResultFragment, listBannerResponseModel, 0));
                    hotelPaymentResultFragment.binding.searchCarButton2.setOnClickListener(new BannerClickListener(hotelPaymentResultFragment, listBannerResponseModel, 1));
                }
                // Returns Unit whether or not a response was bound.
                return Unit.INSTANCE;
            }
        }
    }
}
