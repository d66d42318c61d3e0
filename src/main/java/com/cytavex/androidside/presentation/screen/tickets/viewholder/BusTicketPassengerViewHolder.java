/*
 * Renders one passenger's bus ticket row: name, seat, PNR, price and dividers, an action card for
 * cancel, change and open, plus status and save-passenger controls. bind sets visibility in a
 * fixed sequence where later steps overwrite earlier ones, so reordering its blocks changes what
 * is shown. updateTicketActions first restores default colours and visibility, then greys or hides
 * actions according to the availability flags. Clicks go to listeners set from outside:
 * onButtonClickListener for the three actions, actionListener for live support and saving the
 * passenger, and pnrActionListener for the PNR. Each click does nothing while its listener is
 * null.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.payment.shared.common.BusTicketOpenedDialog;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import common.helper.shared.util.PriceTextSetter;
import app.bus.BaseViewHolder;
import app.mobile.core.presentation.screen.tickets.adapter.PassengerTicketAdapter.TicketButtonClickListener;
import app.ticket.StringClickListener;
import app.ticket.TicketConstants;
import com.cytavex.androidside.presentation.screen.tickets.listener.TicketActionListener;
import app.currency2.LocaleUtils;
import app.currency2.FormatUtils;
import app.currency2.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

public class BusTicketPassengerViewHolder extends BaseViewHolder<BusTicket> {

    public TicketActionListener actionListener;
    public StringClickListener pnrActionListener;

    @BindView(R.id.item_ticket_passenger_name_textView)
    public CytavexTextView passengerNameTextView;
    @BindView(R.id.item_ticket_seat_number_textView)
    public CytavexTextView seatNumberTextView;
    @BindView(R.id.item_ticket_seat_number_label_textview)
    public CytavexTextView seatNumberLabel;
    @BindView(R.id.item_ticket_pnr_textView)
    public CytavexTextView pnrTextView;
    @BindView(R.id.item_ticket_price_textView)
    public CytavexTextView priceTextView;
    @BindView(R.id.item_divider)
    public View divider;

    @BindView(R.id.second_divider_view)
    public View secondDivider;

    @BindView(R.id.item_bus_ticket_changed_info_label)
    public LinearLayout ticketChangedInfo;
    @BindView(R.id.item_bus_changed_ticket_info)
    public ImageView ticketChangedInfoImg;
    @BindView(R.id.item_ticket_changed_textview)
    public CytavexTextView ticketChangedInfoTv;
    @BindView(R.id.item_bus_ticket_cancel_layout)
    public LinearLayout ticketCancelLayout;
    @BindView(R.id.item_bus_ticket_cancel_container)
    public LinearLayout ticketCancelContainer;
    @BindView(R.id.item_bus_ticket_change_layout)
    public LinearLayout ticketChangeLayout;
    @BindView(R.id.item_bus_ticket_open_layout)
    public LinearLayout ticketOpenLayout;
    @BindView(R.id.item_bus_ticket_changed_container)
    public LinearLayout ticketChangedContainer;

    @BindView(R.id.item_bus_ticket_changed_live_support_container)
    public LinearLayout ticketChangedLiveSupportContainer;

    @BindView(R.id.item_bus_ticket_changed_live_support)
    public LinearLayout ticketChangedLiveSupport;

    @BindView(R.id.ticket_cancel_img)
    public CytavexImageView ticketCancelImg;
    @BindView(R.id.ticket_cancel_text)
    public CytavexTextView ticketCancelText;
    @BindView(R.id.ticket_change_img)
    public CytavexImageView ticketChangeImg;
    @BindView(R.id.ticket_change_text)
    public CytavexTextView ticketChangeText;
    @BindView(R.id.ticket_open_img)
    public CytavexImageView ticketOpenImg;
    @BindView(R.id.ticket_open_text)
    public CytavexTextView ticketOpenText;
    @BindView(R.id.change_cardView)
    public MaterialCardView btnContainer;

    @BindView(R.id.item_ticket_save_passenger_layout)
    public LinearLayout savePassengerLayout;

    public TicketButtonClickListener onButtonClickListener;
    /**
     * Taken from the item view's context in the constructor. It is used for the opened-ticket
     * dialog, colour lookups and the session's login state.
     */
    public CytavexActivity activity;

    /**
     * Text colours read from the layout at construction, so updateTicketActions can restore them
     * after a previous row greyed them.
     */
    private final ColorStateList defaultCancelTextColors;
    private final ColorStateList defaultChangeTextColors;

    public BusTicketPassengerViewHolder(View itemView) {
        super(itemView);
        // The host context must be an CytavexActivity; any other context throws ClassCastException
        // here.
        activity = (CytavexActivity) itemView.getContext();
        ButterKnife.bind(this, itemView);
        // Must follow ButterKnife.bind, because the text view fields are set only by that call.
        defaultCancelTextColors = ticketCancelText.getTextColors();
        defaultChangeTextColors = ticketChangeText.getTextColors();
    }

    @Override
    @SuppressLint("CheckResult")
    public void bind(BusTicket data) {

        passengerNameTextView.setText(data.fullName);
        // A seat number of 0 hides both label and value. Any other value is shown as a plain
        // integer in the locale from LocaleUtils.
        if (data.seatNumber != 0) {
            seatNumberLabel.setVisibility(View.VISIBLE);
            seatNumberTextView.setVisibility(View.VISIBLE);
            seatNumberTextView.setText(String.format(LocaleUtils.getLocale(), "%d", data.seatNumber));
        } else {
            seatNumberLabel.setVisibility(View.GONE);
            seatNumberTextView.setVisibility(View.GONE);
        }

        pnrTextView.setText(data.pnrCode);
        // The click passes the text currently shown, which is the pnrCode set just above.
        pnrTextView.setOnClickListener(v -> {
            if (pnrActionListener != null) {
                pnrActionListener.onClick(pnrTextView.getText().toString());
            }
        });

        // data.size is compared with the holder's position to find the last row. With size 3,
        // position 2 shows secondDivider and hides divider, and positions 0 and 1 do the reverse.
        if (getAdapterPosition() == data.size - 1) {
            divider.setVisibility(View.GONE);
            secondDivider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.VISIBLE);
            secondDivider.setVisibility(View.GONE);
        }

        // An opened ticket shows the info icon. Clicking it opens BusTicketOpenedDialog for this
        // ticket, and back presses or touches outside do not dismiss that dialog.
        if (data.isOpened) {
            ticketChangedLiveSupportContainer.setVisibility(View.GONE);
            ticketChangedInfoImg.setVisibility(View.VISIBLE);

            ticketChangedInfoImg.setOnClickListener(view -> {

                BusTicketOpenedDialog busTicketOpenedDialog = new BusTicketOpenedDialog(activity);
                busTicketOpenedDialog.initialize(activity, data);
                busTicketOpenedDialog.setCancelable(false);
                busTicketOpenedDialog.setCanceledOnTouchOutside(false);
                busTicketOpenedDialog.show();

            });
        } else {
            ticketChangedLiveSupportContainer.setVisibility(View.VISIBLE);
            ticketChangedInfoImg.setVisibility(View.GONE);
        }

        // This overwrites the live-support visibility set in the isOpened branch, and the
        // cancelled check below can overwrite it again. The container ends visible only when
        // isTransferred is true and isCancelled is false; for example, an opened, transferred,
        // uncancelled ticket still shows it.
        if (data.isTransferred) {
            ticketChangedLiveSupportContainer.setVisibility(View.VISIBLE);
        } else {
            ticketChangedLiveSupportContainer.setVisibility(View.GONE);
        }
        if (data.isCancelled) {
            ticketChangedLiveSupportContainer.setVisibility(View.GONE);
        }
        // Dynamic tickets hide the whole action card. The availability branches below run only for
        // tickets that are not dynamic.
        if (data.isDynamic) {
            btnContainer.setVisibility(View.GONE);
        } else {
            btnContainer.setVisibility(View.VISIBLE);
            // With neither change nor cancel available, the actions are replaced by the info text.
            // Otherwise the actions are shown and updateTicketActions greys or hides them.
            if (!data.changeTicketAvailable && !data.cancelTicketAvailable) {
                ticketCancelContainer.setVisibility(View.GONE);
                ticketChangedContainer.setVisibility(View.VISIBLE);
                ticketChangedInfoTv.setText(data.infoText);
            } else {
                ticketCancelContainer.setVisibility(View.VISIBLE);
                updateTicketActions(data);
                ticketChangedContainer.setVisibility(View.GONE);
            }
            // Cancellation insurance overrides the info-text case just set: the actions come back,
            // and the info container and open action become INVISIBLE, so they keep their space
            // without showing.
            if (!data.changeTicketAvailable &&
                    !data.cancelTicketAvailable && data.hasCancellationInsurance) {
                ticketCancelContainer.setVisibility(View.VISIBLE);
                updateTicketActions(data);
                ticketChangedContainer.setVisibility(View.INVISIBLE);
                ticketOpenLayout.setVisibility(View.INVISIBLE);
            }
        }


        // EUR and RON use their own CurrencyFormatter methods, and any other currency goes through
        // PriceTextSetter.
        if (data.currency.equals("EUR")) {
            priceTextView.setText(CurrencyFormatter.formatEuroPrice(data.price));
        } else if (data.currency.equals("RON")) {
            priceTextView.setText(CurrencyFormatter.formatRomanianLei(data.price));
        } else {
            PriceTextSetter.setPrice(data.price, priceTextView);
        }

        // Runs after updateTicketActions and overrides its change-action visibility. The change
        // action shows when there are no branded fares or the fare has no name, and is GONE for a
        // named fare.
        if (data.brandedFares != null) {
            if (data.brandedFares.name == null) {
                ticketChangeLayout.setVisibility(View.VISIBLE);
            } else {
                ticketChangeLayout.setVisibility(View.GONE);
            }

        } else {
            ticketChangeLayout.setVisibility(View.VISIBLE);
        }

        // Reapplies the insurance-only layout, because the branded-fares step may have made the
        // change action visible or GONE. This runs whether or not the ticket is dynamic.
        if (!data.cancelTicketAvailable && !data.openTicketAvailable && !data.changeTicketAvailable && data.hasCancellationInsurance) {
            ticketOpenLayout.setVisibility(View.INVISIBLE);
            ticketChangeLayout.setVisibility(View.INVISIBLE);
            ticketCancelLayout.setVisibility(View.VISIBLE);
        }

        // Listeners are replaced on every bind and capture this bind's ticket, so a recycled row
        // reports the ticket it currently shows.
        ticketOpenLayout.setOnClickListener((v) -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onOpenClick(data);
            }
        });
        ticketCancelLayout.setOnClickListener((v) -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onCancelClick(data);
            }
        });
        ticketChangeLayout.setOnClickListener((v) -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onChangeClick(data);
            }
        });
        // Live support sends ACTION_CHANGE_TICKET with a one-element list holding this ticket.
        ticketChangedLiveSupport.setOnClickListener((v) -> {
            if (actionListener != null) {
                List<BusTicket> tickets = new ArrayList<>();
                tickets.add(data);
                actionListener.onAction(TicketConstants.ACTION_CHANGE_TICKET, null, null, null, tickets);
            }
        });

        // Shown only for a logged-in session and a passenger not yet saved. The else branch also
        // drops any click listener left from an earlier bind.
        if (!data.isPassengerAlreadySaved && activity.session.isLogin) {
            savePassengerLayout.setVisibility(View.VISIBLE);
            savePassengerLayout.setOnClickListener((v) -> {
                if (actionListener != null) {
                    // The Adjust event is tracked only when actionListener is set, just before the
                    // passenger is built.
                    Adjust.trackEvent(new AdjustEvent("ozd55m"));

                    Passenger passenger = new Passenger();
                    // Both name parts come from fullName through extractLastWord; only the boolean
                    // flag differs between the two calls.
                    passenger.firstName = FormatUtils.extractLastWord(data.fullName, true);
                    passenger.lastName = FormatUtils.extractLastWord(data.fullName, false);
                    passenger.govId = data.govId;
                    passenger.passportNo = data.passportNo;
                    passenger.nationality = data.nationality;
                    // gender becomes true only for the code 1; 0, 2 or any other value gives
                    // false.
                    passenger.gender = data.gender == 1;
                    passenger.hesCode = data.hesCode;
                    actionListener.onPassengerAction(TicketConstants.ACTION_SAVE_PASSENGER, null, null, passenger, null);
                }
            });
        } else {
            savePassengerLayout.setVisibility(View.GONE);
            savePassengerLayout.setOnClickListener(null);
        }

    }

    /**
     * Greys out or hides actions by which of cancel, change and open are available. Views are
     * first restored to visible and ungreyed, so a recycled row does not carry an earlier row's
     * styling.
     */
    public final void updateTicketActions(BusTicket data) {

        ticketOpenLayout.setVisibility(View.VISIBLE);
        ticketChangeLayout.setVisibility(View.VISIBLE);
        ticketCancelLayout.setVisibility(View.VISIBLE);
        ticketCancelText.setTextColor(defaultCancelTextColors);
        ticketChangeText.setTextColor(defaultChangeTextColors);
        // clearColorFilter removes the light-grey SRC_IN tint that the branches below may have set
        // on an earlier bind.
        ticketCancelImg.clearColorFilter();
        ticketChangeImg.clearColorFilter();

        // Combinations not listed keep every action visible and ungreyed.
        if (data.cancelTicketAvailable && data.changeTicketAvailable && !data.openTicketAvailable) {
            ticketOpenLayout.setVisibility(View.GONE);
        } else if (data.cancelTicketAvailable && !data.changeTicketAvailable && !data.openTicketAvailable) {
            ticketOpenLayout.setVisibility(View.GONE);
            ticketChangeText.setTextColor(ContextCompat.getColor(activity, R.color.colorLightGray));
            ticketChangeImg.setColorFilter(ContextCompat.getColor(activity, R.color.colorLightGray), android.graphics.PorterDuff.Mode.SRC_IN);
        } else if (!data.cancelTicketAvailable && data.changeTicketAvailable && !data.openTicketAvailable) {
            ticketOpenLayout.setVisibility(View.GONE);
            ticketCancelText.setTextColor(ContextCompat.getColor(activity, R.color.colorLightGray));
            ticketCancelImg.setColorFilter(ContextCompat.getColor(activity, R.color.colorLightGray), android.graphics.PorterDuff.Mode.SRC_IN);
        } else if (data.cancelTicketAvailable && !data.changeTicketAvailable && data.openTicketAvailable) {
            ticketChangeText.setTextColor(ContextCompat.getColor(activity, R.color.colorLightGray));
            ticketChangeImg.setColorFilter(ContextCompat.getColor(activity, R.color.colorLightGray), android.graphics.PorterDuff.Mode.SRC_IN);
        } else if (!data.cancelTicketAvailable && !data.openTicketAvailable && !data.changeTicketAvailable && data.hasCancellationInsurance) {
            ticketOpenLayout.setVisibility(View.INVISIBLE);
            ticketChangeLayout.setVisibility(View.INVISIBLE);
            ticketCancelLayout.setVisibility(View.VISIBLE);
        }
    }
}
