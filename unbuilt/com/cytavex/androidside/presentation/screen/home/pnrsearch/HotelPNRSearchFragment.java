/*
 * Looks up a hotel reservation from a reservation code plus a phone number or e-mail, and shows
 * the result as a ticket card. A search click checks both inputs, builds a request and asks the
 * ViewModel to fetch it, then observes the ViewModel's LiveData. Each non-null result is stored,
 * and its order code is kept for the share and download links. bindReservation then fills the card
 * views. The change and cancel rows open live support, each with its own source tag and a message
 * built from the reservation. viewModel is only assigned in initOnCreate, so that must run before
 * any search.
 */
package com.cytavex.androidside.presentation.screen.home.pnrsearch;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;
import com.cytavex.androidside.domain.entity.hotel.ReservationModel;
import com.cytavex.androidside.domain.model.SearchHotelReservationDetailRequest;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.common.model.PartyRole;
import app.common.model.MessageStyle;
import app.ticket.TicketConstants;
import app.common.core.ui.viewmodel.base.FlightTicketsViewModel;
import viewmodel.ViewModelFactory;
import app.currency2.LocaleUtils;
import app.currency2.DateUtils2;
import app.currency2.ImageLoader;
import app.currency2.FormatUtils;
import app.currency2.CurrencyFormatter;
import app.currency2.ShareIntentFactory;
import util.StringResources;
import app.currency2.ChatHelper;

import javax.inject.Inject;

public class HotelPNRSearchFragment extends CytavexFragment {

    /**
     * Must be injected before initOnCreate, which hands it to ViewModelProviders to build the
     * ViewModel.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Whole result card; it stays visible only while the latest value from the reservation
     * LiveData is non-null.
     */
    @BindView(R.id.hotel_ticket_container)
    public ConstraintLayout rootLayout;
    @BindView(R.id.item_hotel_tickets_root_layout)
    public ConstraintLayout hotelTicketsRootLayout;

    @BindView(R.id.pnr_hotel_reservation_number_text)
    public CytavexEditText searchPnrNumber;
    @BindView(R.id.content_email_and_phone_number_text)
    public CytavexEditText searchPhoneOrEmail;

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
    @BindView(R.id.item_hotel_cancel_option)
    public CytavexTextView cancelOptionText;
    @BindView(R.id.item_hotel_tickets_reservation_owner_detail_text)
    public CytavexTextView reservationOwnerTextView;

    @BindView(R.id.item_hotel_tickets_total_price)
    public CytavexTextView totalPriceTextView;

    @BindView(R.id.item_hotel_ticket_change_layout)
    public LinearLayout ticketChangeLayout;
    @BindView(R.id.item_bus_ticket_cancel_layout)
    public LinearLayout ticketCancelLayout;
    /**
     * Shown only when the reservation's first payment booking option equals 6. Any other value, an
     * empty list or a null list hides it.
     */
    @BindView(R.id.pay_hotel_layout)
    public LinearLayout payHotelLayout;

    public FlightTicketsViewModel viewModel;
    /**
     * Replaced by every non-null result the reservation observer receives.
     */
    public HotelReservationModel reservationModel;

    /**
     * Starts empty, so before a reservation loads, the share and download URLs end with the bare
     * path and a trailing slash.
     */
    public String orderCode = "";

    /**
     * True only for a non-empty run of digits. "5551234567" passes, while "", "+90555" or "555
     * 1234" fail because of emptiness, the plus sign or the space.
     */
    public boolean isNumeric(String str) {
        return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str);
    }

    @OnClick(R.id.item_hotel_ticket_download_layout)
    public void downloadReservationDetailAsPdf() {

        // The placeholder is swapped for orderCode, so with orderCode "ABC" the link is the base
        // URL, then the path, ending in "/ABC".
        String url = LocaleUtils.getBaseUrl() + "otel/odemetamamlandi/{orderCode}".replace("{orderCode}", orderCode);
        // ACTION_VIEW passes the URL to whichever installed app handles it. startActivity throws
        // ActivityNotFoundException if no app does.
        Intent hotelPaymentSuccessIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(hotelPaymentSuccessIntent);


    }

    @Override
    public void initOnCreate() {

        // The ViewModel is scoped to this fragment, so every later search reuses the same instance
        // and the same LiveData objects.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FlightTicketsViewModel.class);
        bindViewModel(viewModel);
    }

    public void searchReservation() {
        // A blank code or blank contact field shows the empty-field error and returns before any
        // request is built.
        if (StringResources.isBlank(searchPhoneOrEmail.getText().toString()) || StringResources.isBlank(searchPnrNumber.getString())) {
            request(StringResources.getString("hotel_pnr_search_empty_layer_error_text"), MessageStyle.ERROR, PartyRole.CLIENT);
            return;
        }

        SearchHotelReservationDetailRequest request = new SearchHotelReservationDetailRequest();
        request.reservationCode = searchPnrNumber.getText().toString();

        // digits only: treat the input as a phone number, otherwise as an e-mail
        if (isNumeric(searchPhoneOrEmail.getText().toString())) {
            // Only digit-only input reaches here. The normalized text is parsed into a long, so
            // any leading zero left after normalizing is lost, e.g. "0555" becomes 555.
            request.phone = Long.parseLong(FormatUtils.normalizePhone(searchPhoneOrEmail.getText().toString()));
        } else {
            // Everything else, including input with a plus sign or spaces, goes into the e-mail
            // field, and phone is not assigned.
            request.email = searchPhoneOrEmail.getText().toString();
        }

        // LiveData hands its latest value to an observer when it becomes active, so attaching the
        // observer after starting the fetch still delivers the result.
        viewModel.fetchReservation(request);

        // With this fragment as lifecycle owner, delivery stops once the fragment is destroyed.
        viewModel.getReservation().observe(this, reservationModel -> {
            if (reservationModel != null) {
                rootLayout.setVisibility(View.VISIBLE);

                this.reservationModel = reservationModel;

                // shareReservation and downloadReservationDetailAsPdf build their URLs from this
                // value.
                orderCode = reservationModel.order.code;

                bindReservation(reservationModel);

                // The checks short-circuit left to right, so a null or empty list is rejected
                // before get(0) could throw.
                if (reservationModel.reservation.hotelPaymentBookingOptions != null &&
                        !reservationModel.reservation.hotelPaymentBookingOptions.isEmpty() &&
                        reservationModel.reservation.hotelPaymentBookingOptions.get(0) == 6) {
                    payHotelLayout.setVisibility(View.VISIBLE);
                } else {
                    payHotelLayout.setVisibility(View.GONE);
                }

            } else {

                // A null value hides the card, so an earlier reservation does not stay on screen.
                rootLayout.setVisibility(View.GONE);
            }
        });

        // The error observer is attached only once, so repeated searches do not show the error
        // message several times per failure.
        if (!viewModel.getError().hasObservers()) {
            viewModel.getError().observe(this, responseContainer -> {
                request(StringResources.getString("hotel_pnr_search_general_error"), MessageStyle.ERROR, PartyRole.CLIENT);
            });
        }
    }

    @OnClick(R.id.hotel_pnr_search_forget_reservation_number_textView)
    public void onClickCouldNotFindPnr() {
        // Only the source tag is passed; no user or reservation details are sent from here.
        ChatHelper.openLiveSupport((CytavexActivity) getActivity(), null, null, null, null,
                "android-otelrezervasyonpnrsearchwebview");
    }

    @OnClick(R.id.hotel_search_button)
    public void onClickSearch() {
        searchReservation();
    }

    @OnClick(R.id.item_hotel_ticket_share_layout)
    public void shareReservation() {

        // Builds the same link as the download action and passes it to ShareIntentFactory,
        // together with the app name and the share label text.
        String url = LocaleUtils.getBaseUrl() + "otel/odemetamamlandi/{orderCode}".replace("{orderCode}", orderCode);
        Intent shareIntent = ShareIntentFactory.createShareIntent(StringResources.getString("app_name"), url,
                StringResources.getString("hotel_payment_result_share_ticket_label"));
        startActivity(shareIntent);
    }

    public void showReservationOwner(HotelReservationModel reservationModel) {
        // Example: 2 adults and 1 child give 3, which is formatted into the guests text. fromHtml
        // followed by toString keeps the words and drops any markup.
        int countGuests = reservationModel.reservation.adultCount + reservationModel.reservation.childCount;
        String guests = StringResources.getString("hotel_payment_result_guests_text");
        Spanned result = Html.fromHtml(String.format(guests, String.valueOf(countGuests)));

        StringBuilder guestListText = new StringBuilder();
        // The leader's name is appended once, with the owner label and comma; every other guest
        // is appended plainly.
        for (int i = 0; i < reservationModel.reservation.guests.size(); i++) {
            if (reservationModel.reservation.guests.get(i).isLeader) {
                guestListText.append(reservationModel.reservation.guests.get(i).firstName).append(" ").append(reservationModel.reservation.guests.get(i).lastName).append("(rezervasyon sahibi), ");
                continue;
            }
            guestListText.append(reservationModel.reservation.guests.get(i).firstName).append(" ").append(reservationModel.reservation.guests.get(i).lastName).append(" ");
        }

        // Example: a leader "A B" followed by a guest "C D" gives "A B(...), C D " and then the
        // guest count text. Names keep list order, so a leader later in the list is not moved to
        // the front.
        reservationOwnerTextView.setText(guestListText.toString() + result.toString());
    }

    public void bindReservation(HotelReservationModel reservation) {

        String showCasePhoto = reservation.hotel.showCasePhoto;
        ImageLoader.load(hotelImage, showCasePhoto);

        hotelName.setText(reservation.hotel.name);

        StringBuilder address = new StringBuilder();

        // Address parts are joined with no separator, so "Street 1" and "City" become "Street
        // 1City".
        for (int i = 0; i < reservation.hotel.address.size(); i++) {
            address.append(reservation.hotel.address.get(i).address.toString());
        }
        hotelLocation.setText(address);
        ticketsReservationNo.setText(reservation.reservation.bkgNumber);

        // Dates arrive as text in the yyyy-MM-dd'T'HH:mm:ss shape and are shown as day, full month
        // name and year.
        ticketsCheckInDate.setText(DateUtils2.format(reservation.reservation.checkInDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy"));
        // The time after the weekday is the fixed 14:00 here, and 12:00 for check-out, written
        // into the pattern. It is not taken from the stored date value.
        ticketsCheckInDay.setText(DateUtils2.format(reservation.reservation.checkInDate, "yyyy-MM-dd'T'HH:mm:ss", "EEEE 14:00"));
        ticketsCheckOutDate.setText(DateUtils2.format(reservation.reservation.checkOutDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy"));
        ticketsCheckOutDay.setText(DateUtils2.format(reservation.reservation.checkOutDate, "yyyy-MM-dd'T'HH:mm:ss", "EEEE 12:00"));
        // Zero children selects the adults-only text with one argument; any other count uses the
        // text that takes both the adult and child counts.
        if (reservation.reservation.childCount == 0) {
            travellersDetailTextView.setText(Html.fromHtml(String.format(StringResources.getString("hotel_travellers_passenger_no_children_detail_text"), reservation.reservation.adultCount)));
        } else {
            travellersDetailTextView.setText(Html.fromHtml(String.format(StringResources.getString("hotel_travellers_passenger_with_children_detail_text"),
                    reservation.reservation.adultCount, reservation.reservation.childCount)));
        }

        nightsCountTextView.setText(Html.fromHtml(String.format(StringResources.getString("hotel_travellers_night_count"), reservation.reservation.night)));

        hotelRoomTypeText.setText(reservation.reservation.roomName);
        hotelBoardNameText.setText(reservation.reservation.boardName);

        showReservationOwner(reservation);

        // The policy layout is shown when policies exist and hidden otherwise.
        if (reservation.reservation.policies != null) {
            policyLayout.setVisibility(View.VISIBLE);
        } else {
            policyLayout.setVisibility(View.GONE);
        }

        // The price is formatted with its currency symbol and rounded by the shared formatter.
        totalPriceTextView.setText(CurrencyFormatter.formatWithSymbolRounded(reservation.reservation.price));

        // These listeners are replaced on every bind, so a click always acts on the reservation
        // from the latest result.
        ticketChangeLayout.setOnClickListener(view -> {
            handleTicketAction(TicketConstants.ACTION_CHANGE_TICKET, reservation, reservation.reservation);
        });

        ticketCancelLayout.setOnClickListener(view -> {
            handleTicketAction(TicketConstants.ACTION_CANCEL_TICKET, reservation, reservation.reservation);
        });
    }

    /**
     * Change and cancel differ only in their support tag. When logged in, the session user's name
     * and e-mail are passed. When session.user is non-null, the reservation message fills both
     * message slots; otherwise all four values are null. Any other action value does nothing.
     */
    public void handleTicketAction(int action, HotelReservationModel hotelReservation, ReservationModel hotelTicket) {
        if (action == TicketConstants.ACTION_CHANGE_TICKET) {
            String agentName = null, agentEmail = null;
            if (session.isLogin) {
                agentName = session.user.fullName;
                agentEmail = session.user.email;
            }

            String message = ChatHelper.buildMessage(hotelReservation);
            if (session.user != null) {
                ChatHelper.openLiveSupport((CytavexActivity) getActivity(), agentName, agentEmail, message, message, "android-otelrezervasyondegisimwebview");
            } else {
                ChatHelper.openLiveSupport((CytavexActivity) getActivity(), null, null, null, null, "android-otelrezervasyondegisimwebview");
            }

        } else if (action == TicketConstants.ACTION_CANCEL_TICKET) {
            String agentName = null, agentEmail = null;
            if (session.isLogin) {
                agentName = session.user.fullName;
                agentEmail = session.user.email;
            }

            String message = ChatHelper.buildMessage(hotelReservation);
            if (session.user != null) {
                ChatHelper.openLiveSupport((CytavexActivity) getActivity(), agentName, agentEmail, message, message, "android-otelrezervasyoniptalwebview");
            } else {
                ChatHelper.openLiveSupport((CytavexActivity) getActivity(), null, null, null, null, "android-otelrezervasyoniptalwebview");
            }

        }
    }

    @Override
    public int getLayoutId() {
        // Layout for this screen; the generated binding requires every bound id to exist in it.
        return R.layout.fragment_hotel_pnr_search;
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getActivityCode() {
        // Returns a raw resource id rather than a numeric request code.
        return R.raw.loading_hotel;
    }
}
