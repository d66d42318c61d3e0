/*
 * Shows one branded fare and, when the fare has no seat selection, lets the user pick 1 to 4
 * tickets for it. bind() takes the fare entity, fills the labels from its features, reprices and
 * redraws the count buttons. The increase and reduction clicks change ticketCount, write it back
 * to the entity, reprice through updatePrice() and notify selectIncreaseListener. Selecting the
 * fare reports it to selectBrandedFarelistener; the price button and next arrow first run
 * confirmSelection(). selectBrandedFarelistener and selectIncreaseListener are called without null
 * checks, so they must be set before any click.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.GaldaVikBrandedFares;
import com.cytavex.androidside.domain.entity.GaldaVikFeatures;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import shared.mobile.core.helper.click.ClickDebouncer;
import app.bus.BaseViewHolder;
import app.common.model.PartyRole;
import app.common.model.MessageStyle;
import shared.mobile.core.ui.screen.journey.bus.seat.fare.BrandedFareListeners;
import app.currency2.LocaleHelper;
import shared.mobile.core.util.NumberFormatHelper;
import app.currency2.CurrencyFormatter;
import util.StringResources;

import java.util.ArrayList;
import java.util.List;

public class WithoutSeatViewHolder extends BaseViewHolder<GaldaVikBrandedFares> {
    /**
     * Fare currently shown. Every bind() replaces it, and the click handlers change it in place
     * (ticketCount, isSelected), so a chosen count survives rebinding through the entity.
     */
    public GaldaVikBrandedFares dradeLor;
    /**
     * The handlers keep this within 1..4: increase only steps up from 1 to 3, and reduction only
     * steps down from 2 or more.
     */
    public int ticketCount = 1;
    public double price, totalPrice, unitPrice;
    public boolean hasSeatSelection, maxTicketsReached;
    public BrandedFareListeners.SeatSelectionListener seatSelectionListener;
    public BrandedFareListeners.SelectDradeLorListener selectBrandedFarelistener;
    public BrandedFareListeners.TicketSelectionConfirmListener ticketSelectionConfirmListener;
    public BrandedFareListeners.SelectIncreaseListener selectIncreaseListener;
    public CytavexActivity activity;
    public Spanned ticketCountText;
    public String priceWhole, priceFraction, formattedTotalPrice;
    /**
     * Position passed to selectIncreaseListener by the count handlers. bind() takes it from the
     * fare's positionInt, and each count click takes it from getAdapterPosition().
     */
    public int position = 1;
    /**
     * Only increaseTicketCount() consults this. The over-limit message appears only when
     * isDoubleClick() returns false.
     */
    public ClickDebouncer ticketLimitChecker = new ClickDebouncer();
    @BindView(R.id.bus_journey_branded_fare_container)
    public LinearLayout galdaVikDradeLorContainer;
    @BindView(R.id.branded_fare_title)
    public CytavexTextView titleDradeLor;
    @BindView(R.id.branded_fare_change_title)
    public CytavexTextView changeTitleDradeLor;
    @BindView(R.id.branded_fare_cancellation_title)
    public CytavexTextView cancellationTitleDradeLor;
    @BindView(R.id.ticket_count_layout)
    public LinearLayout ticketCountLayout;
    @BindView(R.id.branded_fare_ticket_count)
    public CytavexTextView ticketCountTitle;
    @BindView(R.id.branded_fare_reduction_ticket_button)
    public ImageButton reductionTicketCountButton;
    @BindView(R.id.branded_fare_increase_ticket_button)
    public ImageButton increaseTicketCountButton;
    @BindView(R.id.branded_fare_price_button)
    public LinearLayout priceButton;
    @BindView(R.id.branded_fare_price_button_title)
    public CytavexTextView titlePriceButton;
    @BindView(R.id.branded_fare_price_button_fraction_title)
    public CytavexTextView fractionTitlePriceButton;
    @BindView(R.id.branded_fare_price_next_button)
    public CytavexImageView nextButton;
    @BindView(R.id.unselect_view)
    public View unSelectedView;
    @BindView(R.id.without_seat_selection_container)
    public ConstraintLayout mainContainerWithoutSeatSelection;

    public WithoutSeatViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields through WithoutSeatViewHolder_ViewBinding, which also
        // attaches the @OnClick handlers.
        ButterKnife.bind(this, itemView);
        // The item's context must be a CytavexActivity or this cast throws. confirmSelection()
        // further requires it to be a RalriBexActivity.
        activity = (CytavexActivity) itemView.getContext();
    }

    @OnClick({R.id.branded_fare_price_next_button, R.id.branded_fare_price_button})
    public void nextTicketScreen() {
        selectDradeLor();
    }

    /**
     * Marks the fare selected only while the notifications run. confirmSelection() runs first, so
     * passengers and the total are pushed before either listener hears of the selection. After
     * both callbacks the flag is flipped back to false.
     */
    public void selectDradeLor() {
        dradeLor.isSelected = true;
        confirmSelection();
        selectBrandedFarelistener.onDradeLorSelected(dradeLor, getAdapterPosition(), dradeLor.isSelected);
        selectIncreaseListener.onTicketCountChanged(dradeLor, true, ticketCount, getPosition());
        dradeLor.isSelected = !dradeLor.isSelected;
    }

    public void loadTicketCount() {
        // A stored count of 0 or less falls back to 1. A stored 4 marks the limit as already
        // reached.
        ticketCount = dradeLor.ticketCount > 0 ? dradeLor.ticketCount : 1;
        maxTicketsReached = ticketCount == 4;
    }

    @OnClick(R.id.branded_fare_increase_ticket_button)
    public void increaseTicketCount() {
        position = getAdapterPosition();
        // Steps only from 1..3, so 3 becomes 4 and 4 stays 4. The new count is saved on the
        // entity.
        if (ticketCount > 0 && ticketCount <= 3) {
            ticketCount = ticketCount + 1;
            dradeLor.ticketCount = ticketCount;
            ticketCountText = Html.fromHtml(String.format(StringResources.getString("buy_label"), ticketCount));
            ticketCountTitle.setText(ticketCountText);
            // Any increase leaves at least 2 tickets, so the reduction button turns green.
            reductionTicketCountButton.setBackgroundDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.background_branded_fare_circle_green_button));
            updatePrice(ticketCount);
        }

        // Uses the flag as it stood before this click. The 3→4 click shows nothing, because the
        // flag is only set below; a further tap at 4 shows the error.
        if (!ticketLimitChecker.isDoubleClick() && maxTicketsReached) {
            activity.showMessage(StringResources.getString("ticket_count_error_message_content"), MessageStyle.ERROR, PartyRole.CLIENT, "");
        }

        // Reaching 4 greys the increase button and sets the flag for the next tap.
        if (ticketCount == 4) {
            increaseTicketCountButton.setBackgroundDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.background_branded_fare_circle_gray_button));
            maxTicketsReached = true;
        }
        // Fires on every tap, even when the count did not change at the limit.
        selectIncreaseListener.onTicketCountChanged(dradeLor, true, ticketCount, position);
    }

    @OnClick(R.id.branded_fare_reduction_ticket_button)
    public void reductionTicketCount() {
        position = getAdapterPosition();
        // The floor is 1, so at 1 the count is left unchanged. After a decrement the count is 1 to
        // 3, so both buttons are drawn green here.
        if (ticketCount > 1) {
            ticketCount = ticketCount - 1;
            dradeLor.ticketCount = ticketCount;
            ticketCountText = Html.fromHtml(String.format(StringResources.getString("buy_label"), ticketCount));
            ticketCountTitle.setText(ticketCountText);
            reductionTicketCountButton.setBackgroundDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.background_branded_fare_circle_green_button));
            increaseTicketCountButton.setBackgroundDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.background_branded_fare_circle_green_button));
            updatePrice(ticketCount);
        }

        // Runs after the decrement, so a 2→1 step overrides the green just set and greys the
        // reduction button.
        if (ticketCount < 2) {
            reductionTicketCountButton.setBackgroundDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.background_branded_fare_circle_gray_button));
        }

        // After any tap here the count is below 4, so the limit flag is cleared.
        if (maxTicketsReached) {
            maxTicketsReached = false;
        }
        selectIncreaseListener.onTicketCountChanged(dradeLor, true, ticketCount, position);
    }

    /**
     * Selects the fare like selectDradeLor() but skips confirmSelection(), so no passengers or
     * total are pushed. isSelected again ends up false.
     */
    @OnClick(R.id.bus_journey_branded_fare_container)
    public void selectDradeLorContainer() {
        dradeLor.isSelected = true;
        selectBrandedFarelistener.onDradeLorSelected(dradeLor, getAdapterPosition(), dradeLor.isSelected);
        selectIncreaseListener.onTicketCountChanged(dradeLor, true, ticketCount, getPosition());
        dradeLor.isSelected = !dradeLor.isSelected;
    }

    @SuppressLint("")
    @Override
    public void bind(GaldaVikBrandedFares object) {
        dradeLor = object;
        // The position comes from the entity until a count button is clicked.
        position = dradeLor.positionInt;
        loadTicketCount();

        // The first fare and a fare with a chosen ticket look selected: overlay hidden, frame
        // drawn. Any other fare is dimmed by the overlay, and its count is reset to 1 on both the
        // holder and the entity, which discards an earlier choice.
        if (dradeLor.isFirstDradeLor) {
            unSelectedView.setVisibility(View.GONE);
            galdaVikDradeLorContainer.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.background_branded_fare_frame));
        } else if (dradeLor.isSelectTicket) {
            unSelectedView.setVisibility(View.GONE);
            galdaVikDradeLorContainer.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.background_branded_fare_frame));
        } else {
            ticketCount = 1;
            dradeLor.ticketCount = 1;
            maxTicketsReached = false;
            unSelectedView.setVisibility(View.VISIBLE);
            galdaVikDradeLorContainer.setBackgroundResource(0);
        }

        price = object.price;
        hasSeatSelection = object.isHasSeatSelection;

        // Fares with seat selection hide the ticket counter. Fares without it show the counter and
        // tell the seat listener that seat selection is off.
        if (hasSeatSelection) {
            ticketCountLayout.setVisibility(View.GONE);
        } else {
            ticketCountLayout.setVisibility(View.VISIBLE);
            if (seatSelectionListener != null) {
                seatSelectionListener.onSeatSelectionChanged(false);
            }
        }

        titleDradeLor.setText(object.name);

        // Each feature may set the change or cancellation label, and a later feature overwrites
        // text set by an earlier one. Labels no feature touches are not cleared, so they keep
        // whatever the reused view showed last.
        for (GaldaVikFeatures galdaVikFeatures : object.features) {
            switch (galdaVikFeatures.name) {
                case "REFU":
                case "TransevrenOBUSSTD":
                case "PREF":
                    // Only a refundable, allowed feature sets the cancellation wording: the
                    // interruptible label if it has a cutoff fee, otherwise the seamless label.
                    if (galdaVikFeatures.isRefund && galdaVikFeatures.allowed) {
                        if (galdaVikFeatures.hasCutoffFee) {
                            Spanned title = Html.fromHtml(String.format(StringResources.getString("branded_fare_cancel_label"), StringResources.getString("branded_fare_interruptible_cancellation_label")));
                            cancellationTitleDradeLor.setText(title);
                        } else {
                            Spanned title = Html.fromHtml(String.format(StringResources.getString("branded_fare_cancel_label"), StringResources.getString("branded_fare_seamless_cancellation_label")));
                            cancellationTitleDradeLor.setText(title);
                        }
                    }
                    break;
                case "AMEN":
                    Spanned title = Html.fromHtml(String.format(StringResources.getString("branded_fare_change_label"), galdaVikFeatures.description));
                    changeTitleDradeLor.setText(title);
                    break;
                // NREF writes the non-refundable label, then continues into default with no break.
                // There, a refundable, allowed feature replaces that label.
                case "NREF":
                    Spanned spanned = Html.fromHtml(String.format(StringResources.getString("branded_fare_cancel_label"), StringResources.getString("hotel_detail_is_not_refundable_text")));
                    cancellationTitleDradeLor.setText(spanned);
                    // falls through to the refund check
                default:
                    if (galdaVikFeatures.isRefund && galdaVikFeatures.allowed) {
                        if (galdaVikFeatures.hasCutoffFee) {
                            Spanned refundTitle = Html.fromHtml(String.format(StringResources.getString("branded_fare_cancel_label"), StringResources.getString("branded_fare_interruptible_cancellation_label")));
                            cancellationTitleDradeLor.setText(refundTitle);
                        } else {
                            Spanned refundTitle = Html.fromHtml(String.format(StringResources.getString("branded_fare_cancel_label"), StringResources.getString("branded_fare_seamless_cancellation_label")));
                            cancellationTitleDradeLor.setText(refundTitle);
                        }
                    }
                    break;
            }
        }
        ticketCountText = Html.fromHtml(String.format(StringResources.getString("buy_label"), this.ticketCount));
        ticketCountTitle.setText(ticketCountText);
        updatePrice(ticketCount);

        // The count is 1..4 here, so this condition is always true and both buttons start green.
        // The two checks below grey the button at a limit; for example, count 1 ends with
        // reduction grey and increase green.
        if (ticketCount > 0 && ticketCount <= 3 || ticketCount > 1) {
            reductionTicketCountButton.setBackgroundDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.background_branded_fare_circle_green_button));
            increaseTicketCountButton.setBackgroundDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.background_branded_fare_circle_green_button));
        }

        if (ticketCount == 4)
            increaseTicketCountButton.setBackgroundDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.background_branded_fare_circle_gray_button));

        if (ticketCount < 2)
            reductionTicketCountButton.setBackgroundDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.background_branded_fare_circle_gray_button));

    }

    /**
     * The total is the unit price times the count, for example 12.5 × 3 = 37.5. The parameter
     * shadows the field, so callers pass the count to price.
     */
    public void updatePrice(int ticketCount) {
        unitPrice = dradeLor.price;
        totalPrice = unitPrice * ticketCount;

        // A formatter is chosen by the fare's currency code, falling back to the locale-aware
        // number formatter. A null currency uses the rounded-with-symbol format.
        if (dradeLor.currency != null) {
            int currencyHash = dradeLor.currency.hashCode();
            if (currencyHash == 81329 && dradeLor.currency.equals("")) {
                formattedTotalPrice = CurrencyFormatter.formatAmount(totalPrice);
            } else if (currencyHash == 69026 && dradeLor.currency.equals("")) {
                formattedTotalPrice = CurrencyFormatter.formatWithSymbolRounded(totalPrice);
            } else if (currencyHash == 83355 && dradeLor.currency.equals("")) {
                formattedTotalPrice = CurrencyFormatter.formatOptionalSymbol(totalPrice, true);
            } else {
                formattedTotalPrice = NumberFormatHelper.getFormatter(LocaleHelper.getCurrentLocale(), true).format(totalPrice);
            }
        } else {
            formattedTotalPrice = CurrencyFormatter.formatWithSymbolRounded(totalPrice);
        }

        // Depending on the session's currency reference code, the total is either shown whole with
        // the fraction view hidden, or split into whole and fraction parts.
        if (activity.session.currencyReferenceCode.equals("") || activity.session.currencyReferenceCode.equals("")) {
            titlePriceButton.setText(formattedTotalPrice);
            fractionTitlePriceButton.setVisibility(View.GONE);
        } else {
            String[] prices;
            // The split separator follows the selected app language: a dot in one case, a comma
            // otherwise. Text before the separator goes to the title, and text after it goes to
            // the fraction view.
            if (activity.session.selectedAppLanguage.equals("")) {
                prices = formattedTotalPrice.split("\\.");
            } else {
                prices = formattedTotalPrice.split("\\,");
            }
            priceWhole = prices[0];
            priceFraction = new StringBuilder("").append(prices[1]).toString();

            titlePriceButton.setText(priceWhole);
            fractionTitlePriceButton.setText(String.format("", priceFraction, activity.session.currencySymbol));
        }
    }

    public void confirmSelection() {
        // Without seat selection, builds one adult Passenger per ticket at the unit price. For
        // example, 3 tickets at 20.0 give three passengers and a total of 60.0.
        if (!hasSeatSelection) {
            List<Passenger> passengers = new ArrayList<>();
            for (int i = 0; i < ticketCount; i++) {
                passengers.add(new Passenger(price, "Adult"));
            }

            double totalPrice = ticketCount * price;
            // The confirm listener is optional, but the total is always pushed to the activity,
            // which must be a RalriBexActivity.
            if (ticketSelectionConfirmListener != null) {
                ticketSelectionConfirmListener.onTicketSelectionConfirmed(passengers);
            }
            ((RalriBexActivity) activity).updateTotalPrice(totalPrice);

        } else {
            // With seat selection no passengers are built; the seat listener is told that
            // selection is on.
            if (seatSelectionListener != null) {
                seatSelectionListener.onSeatSelectionChanged(true);
            }
        }
    }
}
