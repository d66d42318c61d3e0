/*
 * Fills one list row for a hotel reservation from a HotelReservationModel and handles the row's
 * taps. The constructor binds the views and keeps the hosting CytavexActivity. bind writes the
 * text, dates, prices and visibilities, and stores the order code that the download and share taps
 * later use to build a web link. bind also calls setGuestNames for the guest line and installs
 * change and cancel listeners, which route through onTicketAction to open live support with a note
 * built from the item. Holders are reused across items, so bind sets visibility on both branches
 * of most of its conditions.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;
import com.cytavex.androidside.domain.entity.hotel.ReservationModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import com.cytavex.androidside.presentation.screen.tickets.listener.HotelTicketActionListener;
import app.ticket.TicketConstants;
import app.currency2.LocaleUtils;
import app.currency2.DateUtils2;
import app.currency2.ImageLoader;
import app.currency2.CurrencyFormatter;
import app.currency2.ShareIntentFactory;
import util.StringResources;
import app.currency2.ChatHelper;

public class HotelTicketViewHolder extends BaseViewHolder<HotelReservationModel> {

    @BindView(R.id.item_hotel_tickets_root_layout)
    public ConstraintLayout hotelTicketsRootLayout;
    @BindView(R.id.item_hotel_tickets_hotel_name)
    public CytavexTextView hotelName;
    @BindView(R.id.item_hotel_tickets_hotel_location)
    public CytavexTextView hotelLocation;
    @BindView(R.id.item_hotel_tickets_reservation_no)
    public CytavexTextView ticketsReservationNo;
    @BindView(R.id.item_hotel_tickets_hotel_image)
    public CytavexImageView hotelImage;
    @BindView(R.id.item_hotel_tickets_checkIn_date)
    public CytavexTextView ticketsCheckInDate;
    @BindView(R.id.item_hotel_tickets_checkIn_day_hour)
    public CytavexTextView ticketsCheckInDay;
    @BindView(R.id.item_hotel_tickets_checkOut_date)
    public CytavexTextView ticketsCheckOutDate;
    @BindView(R.id.item_hotel_tickets_checkOut_day_hour)
    public CytavexTextView ticketsCheckOutDay;
    @BindView(R.id.hotel_ticket_container)
    public ConstraintLayout hotelTicketContainer;
    @BindView(R.id.item_hotel_travellers_detail_textview)
    public CytavexTextView travellersDetailTextView;
    @BindView(R.id.item_hotel_night_count)
    public CytavexTextView nightsCountTextView;
    @BindView(R.id.item_hotel_room_type)
    public CytavexTextView hotelRoomTypeText;
    @BindView(R.id.item_hotel_board_type)
    public CytavexTextView hotelBoardNameText;
    @BindView(R.id.hotel_pnr_tickets_policy_layout)
    public LinearLayout policyLayout;
    @BindView(R.id.item_hotel_ticket_config_container)
    public LinearLayout configContainer;

    @BindView(R.id.item_hotel_cancel_option)
    public CytavexTextView cancelOptionText;
    @BindView(R.id.item_hotel_tickets_reservation_owner_detail_text)
    public CytavexTextView reservationOwnerTextView;
    @BindView(R.id.item_hotel_tickets_total_price)
    public CytavexTextView totalPriceTextView;
    @BindView(R.id.item_hotel_tickets_cancelled_tickets_textView)
    public CytavexTextView cancelledText;
    @BindView(R.id.item_hotel_ticket_header_textView)
    public CytavexTextView ticketHeaderTextView;
    @BindView(R.id.item_hotel_ticket_change_layout)
    public LinearLayout ticketChangeLayout;
    @BindView(R.id.item_bus_ticket_cancel_layout)
    public LinearLayout ticketCancelLayout;
    @BindView(R.id.discount_coupon_container_layout)
    public LinearLayout discountContainerLayout;
    @BindView(R.id.title_discount_coupon)
    public CytavexTextView titleDiscountCoupon;
    @BindView(R.id.amount_pay_container_layout)
    public LinearLayout amountPayContainerLayout;
    @BindView(R.id.title_amount_pay)
    public CytavexTextView titleAmountPay;
    @BindView(R.id.content_discount_coupon)
    public CytavexTextView contentDiscountCoupon;
    @BindView(R.id.black_layout)
    public View blackLayout;
    @BindView(R.id.pay_hotel_layout)
    public LinearLayout payHotelLayout;

    public HotelTicketActionListener actionListener;
    /**
     * Taken from the item view's context; launching the browser, the share sheet and live support
     * all go through it, and onTicketAction reads its session.
     */
    public CytavexActivity activity;
    /**
     * Holds the order code of the item last bound to this holder; download and share read it at
     * tap time, so they always act on that most recent item.
     */
    public String orderCode = "";

    public HotelTicketViewHolder(View itemView) {
        super(itemView);
        // Must run before any view field is used: it fills every @BindView field and attaches the
        // @OnClick handlers below.
        ButterKnife.bind(this, itemView);
        // The cast requires the row to be inflated with a CytavexActivity context; any other
        // context makes it throw ClassCastException.
        activity = (CytavexActivity) itemView.getContext();
    }


    @OnClick(R.id.item_hotel_ticket_download_layout)
    public void downloadIncomingTicket() {
        String value;
        // The language only picks the path segment; the placeholder is replaced inside the literal
        // before the base URL is prefixed, so for order code X the non-tr link is base +
        // "hotel/paymentcompleted/X".
        if (LocaleUtils.getLanguage(activity).equals("tr")) {
            value = LocaleUtils.getWebBaseUrl() + "otel/odemetamamlandi/{orderCode}".replace("{orderCode}", orderCode);
        } else {
            value = LocaleUtils.getWebBaseUrl() + "hotel/paymentcompleted/{orderCode}".replace("{orderCode}", orderCode);
        }
        // ACTION_VIEW with the built URI lets the system choose a handler such as a browser;
        // startActivity throws ActivityNotFoundException if nothing can handle it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
        activity.startActivity(browserIntent);
    }

    @OnClick(R.id.item_hotel_ticket_share_layout)
    public void shareIncomingTicket() {
        String value;
        // Builds the same link as downloadIncomingTicket, so sharing and downloading point at the
        // same page for a given order code.
        if (LocaleUtils.getLanguage(activity).equals("tr")) {
            value = LocaleUtils.getWebBaseUrl() + "otel/odemetamamlandi/{orderCode}".replace("{orderCode}", orderCode);
        } else {
            value = LocaleUtils.getWebBaseUrl() + "hotel/paymentcompleted/{orderCode}".replace("{orderCode}", orderCode);
        }
        // The link is wrapped in a share intent with the app name and a label from the string
        // resources, and the intent is started directly.
        Intent intent = ShareIntentFactory.createShareIntent(StringResources.getString("app_name"), value, StringResources.getString("hotel_payment_result_share_ticket_label"));
        activity.startActivity(intent);
    }

    @Override
    public void bind(HotelReservationModel item) {

        // For past items these two visibilities are set again by the state block further down,
        // which leaves cancelledText hidden in the end.
        if (item.isPast) {
            configContainer.setVisibility(View.GONE);
            cancelledText.setVisibility(View.VISIBLE);
        }

        // Visibility is set on every bind, so a recycled holder that once showed a coupon hides
        // the coupon rows for a later item without one.
        if (item.coupon != null) {
            discountContainerLayout.setVisibility(View.VISIBLE);
            amountPayContainerLayout.setVisibility(View.VISIBLE);
            titleDiscountCoupon.setText(CurrencyFormatter.formatWithSymbolRounded(item.coupon.discountAmount));
            // The amount to pay is the reservation price minus the coupon discount; a price of
            // 1000 with a discount of 150 shows 850, formatted with the currency symbol and
            // rounded.
            titleAmountPay.setText(CurrencyFormatter.formatWithSymbolRounded(item.reservation.price - item.coupon.discountAmount));
        } else {
            discountContainerLayout.setVisibility(View.GONE);
            amountPayContainerLayout.setVisibility(View.GONE);
        }

        // Saved here because the download and share handlers do not receive the item.
        orderCode = item.order.code;

        ImageLoader.loadImage(hotelImage, item.hotel.showCasePhoto);
        hotelName.setText(item.hotel.name);

        StringBuilder stringBuilder1 = new StringBuilder();

        // Address parts are concatenated with no separator between them; an empty address list
        // leaves the location text empty.
        for (int i = 0; i < item.hotel.address.size(); i++) {
            stringBuilder1.append(item.hotel.address.get(i).address.toString());
        }

        hotelLocation.setText(stringBuilder1);
        ticketsReservationNo.setText(item.reservation.bkgNumber);

        ticketsCheckInDate.setText(DateUtils2.reformatDate(item.reservation.checkInDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy"));
        // The output patterns put a fixed 14:00 check-in time and a fixed 12:00 check-out time
        // after the weekday, so the hour in the source value is not shown.
        ticketsCheckInDay.setText(DateUtils2.reformatDate(item.reservation.checkInDate, "yyyy-MM-dd'T'HH:mm:ss", "EEEE 14:00"));

        ticketsCheckOutDate.setText(DateUtils2.reformatDate(item.reservation.checkOutDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy"));
        ticketsCheckOutDay.setText(DateUtils2.reformatDate(item.reservation.checkOutDate, "yyyy-MM-dd'T'HH:mm:ss", "EEEE 12:00"));

        // The two resources take different arguments: one adult count without children, or an
        // adult count and a child count. Html.fromHtml renders any markup in the resource text.
        if (item.reservation.childCount == 0) {
            String travellerText = String.format(StringResources.getString("hotel_travellers_passenger_no_children_detail_text"), item.reservation.adultCount);
            travellersDetailTextView.setText(Html.fromHtml(travellerText));
        } else {
            String travellerText = StringResources.getString("hotel_travellers_passenger_with_children_detail_text");
            travellersDetailTextView.setText(Html.fromHtml(String.format(travellerText, item.reservation.adultCount, item.reservation.childCount)));
        }

        String night = StringResources.getString("hotel_travellers_night_count");
        // The night count is formatted into a resource string that may contain markup, so the
        // formatted result is passed through Html.fromHtml.
        nightsCountTextView.setText(Html.fromHtml(String.format(night, item.reservation.night)));
        hotelRoomTypeText.setText(item.reservation.roomName);
        hotelBoardNameText.setText(item.reservation.boardName);

        String paymentType = item.reservation.paymentType;
        // Only the exact value "PayLater" shows the pay-at-hotel layout; a null, empty or any
        // other payment type hides it.
        if (((paymentType != null) && (!paymentType.isEmpty()) && item.reservation.paymentType.equals("PayLater"))) {
            payHotelLayout.setVisibility(View.VISIBLE);
        } else {
            payHotelLayout.setVisibility(View.GONE);
        }

        // Like the coupon rows, the policy layout is hidden again when there are no policies, so
        // it does not stay visible on a recycled holder.
        if (item.reservation.policies != null) {
            // Only a null check is made, so an empty policy collection still shows the layout.
            policyLayout.setVisibility(View.VISIBLE);
        } else {
            policyLayout.setVisibility(View.GONE);
        }

        // Past items take precedence over state. For items that are not past, "Booked" shows the
        // change and cancel container, while any other state shows the cancelled label and the
        // black overlay instead.
        if (item.isPast) {
            configContainer.setVisibility(View.GONE);
            cancelledText.setVisibility(View.GONE);
            blackLayout.setVisibility(View.GONE);
        } else if ((item.reservation.state).equals("Booked")) {
            configContainer.setVisibility(View.VISIBLE);
            cancelledText.setVisibility(View.GONE);
            blackLayout.setVisibility(View.GONE);

        } else {
            configContainer.setVisibility(View.GONE);
            cancelledText.setVisibility(View.VISIBLE);
            blackLayout.setVisibility(View.VISIBLE);

        }

        setGuestNames(item);

        // A null or empty title hides the header.
        if (StringResources.isNullOrEmpty(item.title)) {
            ticketHeaderTextView.setVisibility(View.GONE);
        } else {
            ticketHeaderTextView.setVisibility(View.VISIBLE);
            ticketHeaderTextView.setText(item.title);
        }

        // The lambdas capture this item and are replaced on every bind, so a reused holder always
        // acts on the item it currently shows.
        ticketChangeLayout.setOnClickListener(v -> onTicketAction(TicketConstants.ACTION_CHANGE_TICKET, item, item.reservation));
        ticketCancelLayout.setOnClickListener(v -> onTicketAction(TicketConstants.ACTION_CANCEL_TICKET, item, item.reservation));

        // The total shows the full reservation price; the coupon discount is applied only in the
        // amount-to-pay row above.
        totalPriceTextView.setText(CurrencyFormatter.formatWithSymbolRounded(item.reservation.price));

    }

    /**
     * Builds one line listing every guest's name followed by a guest-count sentence. adultCount is
     * a String parsed here, and a non-numeric value makes parseInt throw NumberFormatException;
     * with "2" adults and 1 child the sentence receives "3".
     */
    public void setGuestNames(HotelReservationModel reservationResponse) {

        int guestCount = Integer.parseInt(reservationResponse.reservation.adultCount) + reservationResponse.reservation.childCount;
        Spanned guestsString = Html.fromHtml(String.format(StringResources.getString("hotel_payment_result_guests_text"), String.valueOf(guestCount)));

        StringBuilder guestNames = new StringBuilder();

        // The first guest is tagged as reservation owner when marked as the reservation leader.
        boolean firstIsLeader = !reservationResponse.reservation.guests.isEmpty() && reservationResponse.reservation.guests.get(0).isLeader;
        if (firstIsLeader) {
            guestNames.append(reservationResponse.reservation.guests.get(0).firstName)
                    .append(" ")
                    .append(reservationResponse.reservation.guests.get(0).lastName)
                    .append("(rezervasyon sahibi), ");
        }

        // Starts at 1 when the first guest was already written with the owner tag, so that guest
        // does not appear twice. With a leader and one other guest, the text is leader(rezervasyon
        // sahibi), other followed by the count text. An empty list yields only the count text.
        for (int i = firstIsLeader ? 1 : 0; i < reservationResponse.reservation.guests.size(); i++) {
            guestNames.append(reservationResponse.reservation.guests.get(i).firstName)
                    .append(" ")
                    .append(reservationResponse.reservation.guests.get(i).lastName)
                    .append(" ");
        }
        guestNames.append(guestsString.toString());

        reservationOwnerTextView.setText(guestNames.toString());
    }

    /**
     * Change and cancel differ only in the final tag passed to ChatHelper.openLiveSupport; any
     * other action value does nothing. Name and mail are filled only when the session is logged
     * in, while topic is passed whenever session.user is non-null.
     */
    public void onTicketAction(int action, HotelReservationModel item, ReservationModel reservationItem) {

        if (action == TicketConstants.ACTION_CHANGE_TICKET) {
            String name = null;
            String mail = null;

            if (activity.session.isLogin) {
                name = activity.session.user.fullName;
                mail = activity.session.user.email;
            }
            String topic = ChatHelper.buildHotelTicketNote(item);
            if (activity.session.user != null) {
                // If session.user is set but isLogin is false, this call gets null name and mail
                // but still receives the topic note.
                ChatHelper.openLiveSupport(activity, name, mail, topic, topic, "android-otelrezervasyondegisimwebview");
            } else {
                ChatHelper.openLiveSupport(activity, null, null, null, null, "android-otelrezervasyondegisimwebview");
            }

        } else if (action == TicketConstants.ACTION_CANCEL_TICKET) {
            String name = null;
            String mail = null;

            if (activity.session.isLogin) {
                name = activity.session.user.fullName;
                mail = activity.session.user.email;
            }
            String topic = ChatHelper.buildHotelTicketNote(item);
            if (activity.session.user != null) {
                ChatHelper.openLiveSupport(activity, name, mail, topic, topic, "android-otelrezervasyoniptalwebview");
            } else {
                ChatHelper.openLiveSupport(activity, null, null, null, null, "android-otelrezervasyoniptalwebview");
            }

        }
    }
}
