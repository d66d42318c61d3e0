/*
 * Renders one hotel room offer as a price card and reports its selection. showOffer fills the
 * labels, quota, night count, prices, board name, refundability and selection state from the offer
 * and the night count given at construction. It also stores the card background matching the
 * offer's refundability in backgroundResId. Clicks on the radio button and on the card both end in
 * RoomOfferClickListener kind 0, which passes the adapter position and that background to
 * onListItemClickListener.
 */
package app.hotel.roomselection;

import android.graphics.Paint;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;

import app.binding.HotelRoomOfferBinding;

import app.bus.BaseViewHolder;
import app.currency2.CurrencyFormatter;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.hotel.list.PositionPairListener;
import room.PassengerRoomModel;

public final class RoomPriceViewHolder extends BaseViewHolder {
    private final CytavexSession mCytavexSession;
    /**
     * Number of nights. It drives the night-count text and whether a per-night price is shown, and
     * the total is the daily price times this count.
     */
    private final int mNight;
    public PositionPairListener onListItemClickListener;
    public HotelOfferModel offer;
    /**
     * Due date of the first cancellation policy from the last refundable binding; a later
     * non-refundable binding leaves it unchanged.
     */
    public String dueDateText;
    private final HotelRoomOfferBinding roomPriceViewBinding;
    /**
     * Drawable for the selected card, chosen in showOffer: toggled-on for refundable offers with a
     * first cancellation policy, toggled-off otherwise.
     */
    public int backgroundResId;
    public RoomPriceViewHolder(HotelRoomOfferBinding hotelRoomOfferBinding, CytavexSession cytavexSession, int night) {
        super(hotelRoomOfferBinding.getRootLayout());
        this.mCytavexSession = cytavexSession;
        this.mNight = night;
        this.roomPriceViewBinding = hotelRoomOfferBinding;
        // Set once here. The card's listener, set on each bind, clicks this radio button, so both
        // paths reach the same kind 0 handler.
        this.roomPriceViewBinding.radioButtonSelectedOffer.setOnClickListener(new RoomOfferClickListener(this, 0));
    }

    @Override 
    public final void bind(Object cytavexResponseModel) {
        showOffer((HotelOfferModel) cytavexResponseModel);
    }

    public final void showOffer(HotelOfferModel offerModel) {
        this.roomPriceViewBinding.pensionPayAtHotel.setText(FlightTextUtils.getLocalizedHtml("pay_hotel_label"));
        this.roomPriceViewBinding.titleSelectRoomButton.setText(FlightTextUtils.getLocalizedHtml("select_room"));
        this.offer = offerModel;
        // The pay-at-hotel label and the irrevocable-date text are shown in turn. The label
        // appears only when the first payment option has type 6, and the date text appears in
        // every other case, including when there are no payment options.
        if (this.offer.getPaymentOptions() == null || this.offer.getPaymentOptions().isEmpty() || this.offer.getPaymentOptions().get(0).paymentType != 6) {
            this.roomPriceViewBinding.pensionPayAtHotel.setVisibility(View.GONE);
            this.roomPriceViewBinding.irrevocableDateText.setVisibility(View.VISIBLE);
        } else {
            this.roomPriceViewBinding.pensionPayAtHotel.setVisibility(View.VISIBLE);
            this.roomPriceViewBinding.irrevocableDateText.setVisibility(View.GONE);
        }
        // A quota above 1 uses the counting template (a quota of 3 fills it with 3). Exactly 1
        // uses the last-room text, and 0 or less hides the view.
        if (this.offer.getQuota() > 0) {
            this.roomPriceViewBinding.hotelDetailQuotaInfo.setVisibility(View.VISIBLE);
            if (this.offer.getQuota() > 1) {
                this.roomPriceViewBinding.hotelDetailQuotaInfo.setText(String.format(FlightTextUtils.getLocalizedHtml("hotel_detail_quota_info_label"), this.offer.getQuota()));
            } else {
                this.roomPriceViewBinding.hotelDetailQuotaInfo.setText(FlightTextUtils.getLocalizedHtml("hotel_detail_last_quota_info"));
            }
        } else {
            this.roomPriceViewBinding.hotelDetailQuotaInfo.setVisibility(View.GONE);
        }
        this.roomPriceViewBinding.offerCard.setOnClickListener(new RoomOfferClickListener(this, 1));
        // The night count goes into the string resource as text, and the result is formatted again
        // and parsed as HTML.
        Spanned noOfDayFromHtml = Html.fromHtml(String.format(this.itemView.getContext().getString(R.string.hotel_room_night_count, String.valueOf(this.mNight))));
        roomPriceViewBinding.numberOfDayText.setText(noOfDayFromHtml);
        Double dailyPrice = offerModel.getDailyRoomPrice();
        for (PassengerRoomModel passengerRoomModel1 : this.mCytavexSession.passengerRoomModelList){
            passengerRoomModel1.getRoomInfo().setPassengerType("Child");
        }

        // The per-night price appears only for stays longer than one night.
        if (mNight > 1) {
            String priceText = String.format(itemView.getContext().getString(R.string.hotel_room_price_per_night_format, CurrencyFormatter.formatRoundedPrice(dailyPrice)));
            Spanned perNightPrice = Html.fromHtml(priceText);
            roomPriceViewBinding.pricePerNightText.setText(perNightPrice);
            roomPriceViewBinding.pricePerNightText.setVisibility(View.VISIBLE);
        }else {
            roomPriceViewBinding.pricePerNightText.setVisibility(View.GONE);
        }
        // The text is set to empty rather than left alone, so a recycled row shows no board name
        // from an earlier offer.
        if (offer.getBoardItem() != null) {
            roomPriceViewBinding.pensionChooiceText.setText(offer.getBoardItem().name);
        } else {
            roomPriceViewBinding.pensionChooiceText.setText("");
        }

        // The struck-through original price shows only when fakeAmount is nonzero and above
        // amount. Both branches set the total to the daily price times the nights, so 120.0 for 3
        // nights formats 360.0.
        if (offerModel.getPrice() != null && offerModel.getPrice().fakeAmount != 0 && offerModel.getPrice().fakeAmount - offerModel.getPrice().amount > 0) {
            roomPriceViewBinding.priceWithoutDiscountText.setVisibility(View.VISIBLE);
            roomPriceViewBinding.priceWithoutDiscountText.setText(CurrencyFormatter.formatRoundedPrice(offer.getPrice().fakeAmount));
            roomPriceViewBinding.priceWithoutDiscountText.setPaintFlags(roomPriceViewBinding.priceWithoutDiscountText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            roomPriceViewBinding.totalPriceText.setText(CurrencyFormatter.formatRoundedPrice(offer.getDailyRoomPrice() * mNight));
        } else {
            // This hides the view; the other branch makes it visible again for recycled rows.
            roomPriceViewBinding.priceWithoutDiscountText.setVisibility(View.GONE);
            roomPriceViewBinding.totalPriceText.setText(CurrencyFormatter.formatRoundedPrice(offer.getDailyRoomPrice() * mNight));
        }
        // Only the first cancellation policy is checked; an empty list fails the check.
        if (offerModel.isRefundable() && offerModel.getCancellationPolicies() != null && !offerModel.getCancellationPolicies().isEmpty() && offerModel.getCancellationPolicies().get(0) != null) {
            int roomBackgroundToggled = R.drawable.hotel_checkout_offer_card_background_select_toggled_on;
            backgroundResId = roomBackgroundToggled;
            // The date text is shown again only when the pay-at-hotel label is hidden, so the two
            // still appear in turn as set above.
            if (roomPriceViewBinding.pensionPayAtHotel.getVisibility() == View.GONE) {
                roomPriceViewBinding.irrevocableDateText.setVisibility(View.VISIBLE);
            }
            roomPriceViewBinding.irrevocableText.setText(FlightTextUtils.getLocalizedHtml("hotel_detail_is_refundable_text"));
            // The due date is parsed as yyyy-MM-dd'T'HH:mm:ss and shown as day, full month name
            // and year.
            this.dueDateText = DateUtils2.reformatDateString(offerModel.getCancellationPolicies().get(0).dueDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy");
            Spanned cancelDateTitle = Html.fromHtml(String.format(FlightTextUtils.getLocalizedHtml("cancellation_due_date_title"), this.dueDateText));
            roomPriceViewBinding.irrevocableDateText.setText(cancelDateTitle);
        } else {
            int roomBackgroundToggleOf = R.drawable.hotel_checkout_offer_card_background_select_toggled_off;
            this.backgroundResId = roomBackgroundToggleOf;
            roomPriceViewBinding.irrevocableText.setText(FlightTextUtils.getLocalizedHtml("hotel_detail_is_not_refundable_text"));
            roomPriceViewBinding.irrevocableDateText.setVisibility(View.GONE);
        }
        // backgroundResId was set just above, so a selected card uses the background matching this
        // offer's refundability; unselected cards get no background.
        if (offerModel.isSelectedByUser()) {
            this.roomPriceViewBinding.radioButtonSelectedOffer.setChecked(true);
            this.roomPriceViewBinding.offerCard.setBackground(ContextCompat.getDrawable(this.itemView.getContext(), this.backgroundResId));
        } else {
            this.roomPriceViewBinding.radioButtonSelectedOffer.setChecked(false);
            this.roomPriceViewBinding.offerCard.setBackground(null);
        }
        // The meal icon is hidden when there is no board item and for board category 38.
        if (offerModel.getBoardItem() != null && offerModel.getBoardItem().boardCategoryId != 38) {
            roomPriceViewBinding.mealIcon.setVisibility(View.VISIBLE);
        } else {
            roomPriceViewBinding.mealIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Used by the card's kind 1 handler; performClick runs the radio button's handler, so a card
     * click selects the offer exactly as a radio click does.
     */
    public static void clickSelectButton(RoomPriceViewHolder roomPriceViewHolder) {
        roomPriceViewHolder.roomPriceViewBinding.radioButtonSelectedOffer.performClick();
    }
}
