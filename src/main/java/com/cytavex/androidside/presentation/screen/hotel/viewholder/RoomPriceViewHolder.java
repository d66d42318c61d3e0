/*
 * Shows one hotel room offer as a price card and handles taps on its button and on its
 * cancellation date. bind() stores the offer in offerResponse and fills the board, quota, price,
 * refund and per-night texts. It also walks the offer's handicaps to decide whether the button
 * selects the room or sends the user back to edit the search, and keeps the last handicap in
 * selectedHandicap. selectRoom() repeats the same handicap tests to choose between closing room
 * selection for an edit and calling onRoomSelected. cancellationDateClick() opens a dialog with
 * formattedDueDate, which only bind() fills, so both click handlers need bind() to have run first.
 */
package com.cytavex.androidside.presentation.screen.hotel.viewholder;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelOffersHandicap;
import com.cytavex.androidside.domain.model.hotel.HotelOffersResponseModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.hotel.fragment.HotelCancellationDialogFragment;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.shared.core.ui.screen.hotel.adapter.PriceChoiceAdapter;
import app.shared.core.ui.screen.hotel.listener.HotelRoomListener;
import app.currency2.DateUtils2;
import app.currency2.CurrencyFormatter;
import util.HotelUtils;
import util.StringResources;

public class RoomPriceViewHolder extends BaseViewHolder<HotelOffersResponseModel> {

    /**
     * Set during bind() to the last entry of offerResponse.handicaps, or null when there is none;
     * selectRoom() reads it to choose between editing the search and selecting the room.
     */
    public HotelOffersHandicap selectedHandicap;
    /**
     * The offer from the last bind(); both click handlers read it, so a tap before any bind()
     * throws NullPointerException.
     */
    public HotelOffersResponseModel offerResponse;
    /**
     * The cancellation due date that bind() converts to "dd MMMM yyyy"; cancellationDateClick()
     * passes it to the dialog.
     */
    public String formattedDueDate;
    public CytavexActivity activity;
    /**
     * Set from outside this class; selectRoom() does nothing while it is null.
     */
    public PriceChoiceAdapter.Listener onListItemClickListener;
    /**
     * Read from the inflated layout before any bind(), so bind() can restore it when a recycled
     * card that was highlighted as cheapest later shows a pricier offer.
     */
    private Drawable defaultOfferCardBackground;

    @BindView(R.id.offer_card)
    public ConstraintLayout offerCard;

    @BindView(R.id.pension_chooice_text)
    public CytavexTextView pensionChooiceText;

    @BindView(R.id.pension_pay_at_hotel)
    public CytavexTextView pensionPayAtHotel;

    @BindView(R.id.price_without_discount_text)
    public CytavexTextView fakeAmountText;

    @BindView(R.id.total_price_text)
    public CytavexTextView amountText;

    @BindView(R.id.number_of_day_text)
    public CytavexTextView numberOfNightText;

    @BindView(R.id.price_per_night_text)
    public CytavexTextView pricePerNightText;

    @BindView(R.id.hotel_detail_lowest_price_label)
    public CytavexTextView lowestPriceText;

    @BindView(R.id.irrevocable_text)
    public CytavexTextView revocabilityText;

    @BindView(R.id.irrevocable_date_text)
    public CytavexTextView revocabilityDateText;

    @BindView(R.id.total_price_room_layout)
    public LinearLayout totalPriceRoomLayout;

    @BindView(R.id.time_accommodation_restriction_text)
    public CytavexTextView timeAccommodationRestrictionText;

    @BindView(R.id.select_room_button)
    public LinearLayout selectRoomButton;

    @BindView(R.id.hotel_detail_quota_container)
    public LinearLayout quotaContainer;

    @BindView(R.id.hotel_detail_quota_info)
    public CytavexTextView quotaWarning;

    @BindView(R.id.hotel_detail_quota_image)
    public CytavexImageView quotaWarningImage;

    @BindView(R.id.title_select_room_button)
    public CytavexTextView titleSelectRoomButton;

    public RoomPriceViewHolder(View view) {
        super(view);
        // ButterKnife.bind finds RoomPriceViewHolder_ViewBinding by class name, and that class
        // fills the @BindView fields and attaches both click handlers; this must run before
        // offerCard is read below.
        ButterKnife.bind(this, view);
        defaultOfferCardBackground = offerCard.getBackground();
        // The item view's context must be an CytavexActivity, or this cast throws; its session and
        // fragment manager are used later.
        activity = (CytavexActivity) view.getContext();
    }

    @OnClick({R.id.irrevocable_date_text})
    public void cancellationDateClick() {
        // Taps on non-refundable offers are ignored. The dialog shows formattedDueDate and the
        // first policy's amount, so cancellationPolicies must hold at least one entry here.
        if (offerResponse.isRefundable) {
            HotelCancellationDialogFragment dialogFragment = new HotelCancellationDialogFragment();
            // With setCancelable(false), neither the back key nor a tap outside the dialog closes
            // it.
            dialogFragment.setCancelable(false);
            String amount = CurrencyFormatter.formatAmount(offerResponse.cancellationPolicies.get(0).price.amount.doubleValue());
            dialogFragment.setExampleValues(formattedDueDate, amount);
            dialogFragment.show(activity.getSupportFragmentManager(), dialogFragment.getTag());
        }
    }

    @OnClick({R.id.select_room_button})
    public void selectRoom() {
        if (onListItemClickListener != null) {
            // This is the same test as bind()'s type 3 branch. For example, value "3" with night 2
            // gives 2 < 3, so the tap closes room selection and opens the date and guest change.
            // getValue() must parse as an int, or NumberFormatException is thrown.
            if (selectedHandicap != null && selectedHandicap.type == 3 && offerResponse.night < Integer.parseInt(selectedHandicap.getValue())) {
                // onListItemClickListener must be a RoomSelectionClickListener whose holder
                // listener is a HotelRoomListener, or this cast throws
                // ClassCastException.
                HotelRoomListener listener = (HotelRoomListener) ((RoomSelectionClickListener) onListItemClickListener).viewHolder.onItemClickListener;
                listener.presenter.closeRoomSelection();
                listener.presenter.changeDateAndNumberOfPerson();
            } else if ((selectedHandicap != null && selectedHandicap.type == 1) && HotelUtils.getChildCount(activity.session.passengerRoomModelList) > 0) {
                HotelRoomListener listener = (HotelRoomListener) ((RoomSelectionClickListener) onListItemClickListener).viewHolder.onItemClickListener;
                listener.presenter.closeRoomSelection();
                listener.presenter.changeDateAndNumberOfPerson();
            } else {
                ((HotelRoomListener) ((RoomSelectionClickListener) onListItemClickListener).viewHolder.onItemClickListener).onRoomSelected(offerResponse);
            }
        }

    }

    /**
     * Can run on a recycled view for a different offer, so each view touched here is set on both
     * branches of its test.
     */
    @Override
    public void bind(HotelOffersResponseModel item) {
        offerResponse = item;

        // Only the first payment option is checked; the pay-at-hotel label shows when its
        // paymentType is 6 and is hidden for a null or empty list.
        if (offerResponse.paymentOptions != null && !offerResponse.paymentOptions.isEmpty()
                && offerResponse.paymentOptions.get(0).paymentType == 6) {
            pensionPayAtHotel.setVisibility(View.VISIBLE);
        } else {
            pensionPayAtHotel.setVisibility(View.GONE);
        }

        // Example: quota 3 shows the formatted count with a half red dot, quota 1 shows the
        // last-room text with a full red dot, and 0 or below hides the container.
        if (offerResponse.quota > 0) {
            quotaContainer.setVisibility(View.VISIBLE);
            if (offerResponse.quota > 1) {
                quotaWarning.setText(String.format(StringResources.getString("hotel_detail_quota_info_label"), offerResponse.quota));
                quotaWarningImage.setImageResource(R.drawable.half_red_dot);
            } else {
                quotaWarningImage.setImageResource(R.drawable.full_red_dot);
                quotaWarning.setText(StringResources.getString("hotel_detail_last_quota_info"));
            }

        } else {
            quotaContainer.setVisibility(View.GONE);
        }

        // The button starts as green "select room"; every handicap updates it, and the last one is
        // kept for selectRoom()
        selectedHandicap = null;
        fakeAmountText.setVisibility(View.VISIBLE);
        totalPriceRoomLayout.setVisibility(View.VISIBLE);
        timeAccommodationRestrictionText.setVisibility(View.GONE);
        selectRoomButton.setBackground(activity.getResources().getDrawable(R.drawable.background_button_tree_green));
        titleSelectRoomButton.setText(StringResources.getString("select_room"));
        // handicaps must not be null. Each branch rewrites all five price and button views, so
        // only the last entry decides the result: a type 1 entry (with children present) followed
        // by a type 2 entry ends green with "select room" and the prices visible.
        for (HotelOffersHandicap handicap : offerResponse.handicaps) {

            selectedHandicap = handicap;
            if (handicap != null && handicap.type == 1 && HotelUtils.getChildCount(activity.session.passengerRoomModelList) > 0) {

                fakeAmountText.setVisibility(View.GONE);
                totalPriceRoomLayout.setVisibility(View.GONE);
                timeAccommodationRestrictionText.setVisibility(View.VISIBLE);
                timeAccommodationRestrictionText.setText(StringResources.getString("title_childless_guest"));
                selectRoomButton.setBackground(activity.getResources().getDrawable(R.drawable.background_slate_gray_button));
                titleSelectRoomButton.setText(StringResources.getString("title_edit_search_button"));
            } else if (handicap != null && handicap.type == 3 && offerResponse.night < Integer.parseInt(handicap.getValue())) {
                // The value fills the resource's placeholder, and toString() below drops any HTML
                // styling, keeping only the plain text.
                Spanned infoText = Html.fromHtml(String.format(activity.getString(R.string.title_time_restriction), handicap.getValue()));

                fakeAmountText.setVisibility(View.GONE);
                totalPriceRoomLayout.setVisibility(View.GONE);
                timeAccommodationRestrictionText.setVisibility(View.VISIBLE);
                timeAccommodationRestrictionText.setText(infoText.toString());
                selectRoomButton.setBackground(activity.getResources().getDrawable(R.drawable.background_slate_gray_button));
                titleSelectRoomButton.setText(StringResources.getString("title_edit_date"));
            } else {
                fakeAmountText.setVisibility(View.VISIBLE);
                totalPriceRoomLayout.setVisibility(View.VISIBLE);
                timeAccommodationRestrictionText.setVisibility(View.GONE);
                selectRoomButton.setBackground(activity.getResources().getDrawable(R.drawable.background_button_tree_green));
                titleSelectRoomButton.setText(StringResources.getString("select_room"));
            }
        }

        pensionChooiceText.setText(offerResponse.boardItem.name);

        // A struck-through old price shows only when fakeAmount is non-zero and above amount. For
        // example, 120 and 100 show 120 crossed out next to 100, while 120 and 120 leave the old
        // price invisible.
        if (offerResponse.price.fakeAmount != 0 && offerResponse.price.fakeAmount - offerResponse.price.amount > 0) {
            fakeAmountText.setText(CurrencyFormatter.formatCurrentPrice(offerResponse.price.fakeAmount));
            // The OR keeps the view's existing paint flags and adds the strike-through.
            fakeAmountText.setPaintFlags(fakeAmountText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            amountText.setText(CurrencyFormatter.formatCurrentPrice(offerResponse.price.amount));
        } else {
            fakeAmountText.setVisibility(View.INVISIBLE);
            amountText.setText(CurrencyFormatter.formatCurrentPrice(offerResponse.price.amount));
        }

        // Only the first cancellation policy is checked; an empty list fails the check.
        if (offerResponse.isRefundable && !offerResponse.cancellationPolicies.isEmpty() && offerResponse.cancellationPolicies.get(0) != null) {
            revocabilityDateText.setVisibility(View.VISIBLE);
            revocabilityText.setText(StringResources.getString("hotel_detail_is_refundable_text"));
            // Converts the due date from the "yyyy-MM-dd'T'HH:mm:ss" pattern to "dd MMMM yyyy";
            // the result is also used by the dialog in cancellationDateClick().
            formattedDueDate = DateUtils2.formatDate(offerResponse.cancellationPolicies.get(0).dueDate
                    , "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy");
            Spanned cancellationInfoText = Html.fromHtml(String.format(activity.getString(R.string.cancellation_due_date_title), formattedDueDate));
            revocabilityDateText.setText(cancellationInfoText);

        } else {
            revocabilityText.setText(StringResources.getString("hotel_detail_is_not_refundable_text"));
            revocabilityDateText.setVisibility(View.GONE);
        }

        // getString puts the night count into the resource text, then Html.fromHtml turns its
        // markup into styled text.
        Spanned numberOfNightText = Html.fromHtml(String.format(activity.getString(R.string.number_of_night_title, String.valueOf(offerResponse.night))));
        this.numberOfNightText.setText(numberOfNightText);

        // Example: amount 300 over 3 nights gives 100, shown rounded with the currency symbol.
        // With one night the line is hidden, because the per-night price would match the total.
        double pricePerNight = offerResponse.price.amount / offerResponse.night;
        if (offerResponse.night > 1) {
            Spanned pricePerNightInfo = Html.fromHtml(String.format(activity.getString(R.string.price_per_night_title, CurrencyFormatter.formatWithSymbolRounded(pricePerNight))));
            pricePerNightText.setText(pricePerNightInfo);
            pricePerNightText.setVisibility(View.VISIBLE);
        } else {
            pricePerNightText.setVisibility(View.GONE);
        }

        // The cheapest offer in the session gets a highlighted card; other offers get the layout's
        // background and no label.
        if (activity.session.minAmount == (double) offerResponse.price.amount) {
            offerCard.setBackground(ContextCompat.getDrawable(activity, R.drawable.background_room_reservation_lowest_price));
            lowestPriceText.setVisibility(View.VISIBLE);
        } else {
            offerCard.setBackground(defaultOfferCardBackground);
            lowestPriceText.setVisibility(View.GONE);
        }
    }

}
