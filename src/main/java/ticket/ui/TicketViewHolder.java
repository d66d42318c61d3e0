/*
 * Fills one bus ticket row in a list from a BusTicket and decides which open, change, cancel, live
 * support, save passenger and management controls the row shows. bind works in a fixed order: it
 * restores or highlights the background, sets localized labels and ticket values, formats the
 * price, attaches click listeners, runs a chain of availability checks, and finally settles the
 * inner background and the cancel container. applyTicketActions is a second chain of similar
 * checks, and bind calls it from two places. Public fields such as response, voucherModel and
 * pnrActionListener are assigned from outside and read during bind or on a tap. The static helpers
 * at the end give other classes access to the private binding.
 */
package ticket.ui;

import app.hotel.ActionDispatcher;
import com.cytavex.androidside.R;
import compat.ColorUtils.ContextColors;
import app.currency2.CurrencyFormatter;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.LocaleUtils;
import app.bus.BaseViewHolder;
import app.binding.TicketItemBinding;
import app.ticket.BusTicketActionListener;
import app.ticket.StringClickListener;
import app.ticket.list.ButtonClickListener;
import app.ticket.list.TicketManagementAdapter;

import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.VoucherModel;
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import java.util.Calendar;
import java.util.Date;

public final class TicketViewHolder
        extends BaseViewHolder {
    public BusTicketActionListener actionListener;
    public ButtonClickListener onButtonClickListener;
    /**
     * Read only in bind's branch where no action is offered, and only when the ticket is not
     * cancelled; a null value there skips the per-currency handling of the info text.
     */
    public VoucherModel voucherModel;
    /**
     * Binding for the row layout. It is private, so code outside reaches the views through
     * getViewBinding or the static helpers at the end of the class.
     */
    private final TicketItemBinding mViewBinding;
    /**
     * Field initializers run after super() has stored the root view, so itemView is already set
     * here. The cast requires the row to be inflated with an CytavexActivity context.
     */
    public final CytavexActivity activity = ((CytavexActivity) this.itemView.getContext());
    /**
     * Order data that isWithinCancellationWindow reads for the departure time and the partner.
     * Both places that call it evaluate it only for uninsured tickets, so it must be set before
     * such a ticket reaches those checks.
     */
    public BusTicketOrderResponse response;
    /**
     * Receives the displayed PNR text in onPnrClick; while it is null, that helper does nothing.
     */
    public StringClickListener pnrActionListener;
    /**
     * Background the changed container has in the inflated layout. bind restores it because a
     * previous bind may have replaced it with the highlight color.
     */
    private final Drawable changedContainerBackground;
    public TicketViewHolder(TicketItemBinding mViewBinding) {
        super(mViewBinding.getRoot());
        this.mViewBinding = mViewBinding;
        // Read before any bind runs, so it holds the layout's own drawable and never a highlight
        // color.
        this.changedContainerBackground = mViewBinding.itemBusTicketChangedContainer.getBackground();
    }

    /**
     * True when the hours left until the order's departure are below the partner's cancellation
     * offset (-1 without a partner). It needs response to be set.
     */
    public final boolean isWithinCancellationWindow() {
        String str = this.response.departure;
        // A null departure is given length 0, so null and "" both take the early return and no
        // date is computed.
        int length = str != null ? str.length() : 0;
        if (length == 0) {
            return false;
        }
        // The limit is the partner's offset in hours, or -1 without a partner. Example: offset 24
        // with hoursUntil giving 10 yields 10 < 24, so true; hoursUntil giving 30 yields false.
        // With no partner, the result is true only when hoursUntil returns less than -1.
        return DateUtils2.hoursUntil(this.response.departure) < (this.response.partner != null ? this.response.partner.cancellationOffsetInHours : -1);
    }

    /**
     * Returns true at the first code point that is not whitespace, and false for an empty or
     * all-whitespace string. The index advances by Character.charCount, so a surrogate pair is
     * tested as one code point and not as two halves. Example: "  x" skips two spaces and returns
     * true at index 2.
     */
    private static boolean containsNonWhitespace(String text) {
        int length = text.length();
        int codePoint;
        for (int i = 0; i < length; i += Character.charCount(codePoint)) {
            codePoint = text.codePointAt(i);
            if (!Character.isWhitespace(codePoint)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The same holder is reused for different tickets, so most views get their visibility, text,
     * listeners and background set on each call. Leaving any of them out would let the previous
     * ticket's state show through.
     */
    @Override
    public final void bind(Object obj) {
        // The item must be a BusTicket; an item of any other type throws ClassCastException here.
        BusTicket busTicket = (BusTicket) obj;
        String departure = busTicket.departure;
        // Restoring the layout background first clears a highlight left by an earlier ticket on
        // this recycled row. Without this, an old ticket's color would carry over to a ticket
        // outside the seven-day range.
        mViewBinding.itemBusTicketChangedContainer.setBackground(changedContainerBackground);
        // Highlight tickets whose departure lies within the last seven days
        if (departure != null && containsNonWhitespace(departure)) {
            // The departure must match yyyy-MM-dd'T'HH:mm:ss. Calendar.getInstance uses the
            // default time zone, and the seven days are added in that zone.
            Date date = DateUtils2.parseDateSafe(busTicket.departure, "yyyy-MM-dd'T'HH:mm:ss");
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            // This adds seven calendar days. For example, a departure
            // at day D 10:00 stays highlighted until day D+7 10:00.
            instance.add(Calendar.DATE, 7);
            // Both bounds are strict: now must be after the departure and before departure plus
            // seven days. A departure that is still in the future is never highlighted.
            if (new Date().after(DateUtils2.parseDateSafe(busTicket.departure, "yyyy-MM-dd'T'HH:mm:ss")) && new Date().before(instance.getTime())) {
                // The changed container background is restored at the start of bind(), and the
                // inner root background is replaced again further down by the isTicketActive branch.
                mViewBinding.itemBusTicketChangedContainer.setBackground(new ColorDrawable(ContextColors.getColor(this.activity, R.color.color_item_price)));
                mViewBinding.itemTicketPassengerInnerRootLayout.setBackground(new ColorDrawable(ContextColors.getColor(this.activity, R.color.color_item_price)));
            }
        }
        // Fixed labels are looked up by key through FlightTextUtils; only the passenger name, seat
        // and PNR that follow come from the ticket.
        mViewBinding.paymentResultTicketSavePassengerLabelTextview.setText(FlightTextUtils.getLocalizedHtml("payment_result_ticket_save_passenger_label"));
        mViewBinding.itemTicketPnrLabelTextView.setText(FlightTextUtils.getLocalizedHtml("payment_result_ticket_pnr_label"));
        mViewBinding.itemTicketSeatNumberLabelTextview.setText(FlightTextUtils.getLocalizedHtml("seat_number"));
        mViewBinding.itemTicketPriceLabelTextView.setText(FlightTextUtils.getLocalizedHtml("payment_result_ticket_price_label"));
        mViewBinding.ticketOpenText.setText(FlightTextUtils.getLocalizedHtml("tickets_open_label"));
        mViewBinding.ticketChangeText.setText(FlightTextUtils.getLocalizedHtml("tickets_change_label"));
        mViewBinding.ticketCancelText.setText(FlightTextUtils.getLocalizedHtml("tickets_cancel_label"));
        mViewBinding.homeBottomNavLiveSupportTextview.setText(FlightTextUtils.getLocalizedHtml("home_bottom_nav_live_support"));
        mViewBinding.itemTicketPassengerNameTextView.setText(busTicket.fullName);
        if (busTicket.seatNumber != 0) { // 0 = no seat assigned
            mViewBinding.itemTicketSeatNumberLabelTextview.setVisibility(View.VISIBLE);
            mViewBinding.itemTicketSeatNumberTextView.setVisibility(View.VISIBLE);
            // Formatted with the app's current locale, so the seat digits follow that locale's
            // number format.
            mViewBinding.itemTicketSeatNumberTextView.setText(String.format(LocaleUtils.getCurrentLocale(), "%d", busTicket.seatNumber));
        } else {
            mViewBinding.itemTicketSeatNumberLabelTextview.setVisibility(View.GONE);
            mViewBinding.itemTicketSeatNumberTextView.setVisibility(View.GONE);
        }
        // Shuttle info needs both a shuttle code and the passenger flag. Otherwise the view is
        // hidden, so a recycled row does not keep another ticket's shuttle text.
        if (busTicket.shuttleCode != null && busTicket.showShuttleStopsByPassenger) {
            mViewBinding.shuttleInfoTextView.setVisibility(View.VISIBLE);
            String str2 = (busTicket != null ? busTicket.shuttleCode : null);
            // The lazy pattern removes everything up to and including the first " - ": "X - Y - Z"
            // becomes "Y - Z", and a code without " - " is left unchanged.
            String systemShuttleCode = str2.replaceFirst(".*? - ", "");
            // The localized text serves as a format pattern with the trimmed code as its argument,
            // and the result is parsed as HTML, so markup in the template is rendered.
            mViewBinding.shuttleInfoTextView.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "bus_payment_shuttle_info_text", false), systemShuttleCode)));
        } else {
            mViewBinding.shuttleInfoTextView.setVisibility(View.GONE);
        }
        mViewBinding.itemTicketPnrTextView.setText((busTicket != null ? busTicket.pnrCode : null));
        // The same listener class is attached again further down with argument 1, for the
        // management layout.
        mViewBinding.itemTicketPnrTextView.setOnClickListener(new TicketSectionClickListener(this, 0));
        // The ticket's size is compared with the row position to find the last row, which shows
        // the second divider instead of the regular one. Example: size 3 makes the row at position
        // 2 the last.
        if (this.getAdapterPosition() == busTicket.size - 1) {
            mViewBinding.itemDivider.setVisibility(View.GONE);
            mViewBinding.secondDividerView.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.itemDivider.setVisibility(View.VISIBLE);
            mViewBinding.secondDividerView.setVisibility(View.GONE);
        }
        // Only the changed-ticket info view's state from this branch lasts. The live-support
        // container's visibility set here is set again in both cases by the next check.
        if (busTicket.isOpened) {
            mViewBinding.itemBusTicketChangedLiveSupportContainer.setVisibility(View.GONE);
            mViewBinding.itemBusChangedTicketInfo.setVisibility(View.VISIBLE);
            // The same listener class is used with codes 0 to 6; the integer is the only
            // difference between these instances.
            mViewBinding.itemBusChangedTicketInfo.setOnClickListener(new BusTicketItemClickListener(this, busTicket, 0));
        } else {
            mViewBinding.itemBusTicketChangedLiveSupportContainer.setVisibility(View.VISIBLE);
            mViewBinding.itemBusChangedTicketInfo.setVisibility(View.GONE);
        }
        // The live-support container ends up visible only for a transferred ticket with a system
        // terminal that is not cancelled, because the next check hides it for cancelled tickets.
        if (busTicket.isTransferred && busTicket.hasSystemTerminal) {
            mViewBinding.itemBusTicketChangedLiveSupportContainer.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.itemBusTicketChangedLiveSupportContainer.setVisibility(View.GONE);
        }
        if (busTicket.isCancelled) {
            mViewBinding.itemBusTicketChangedLiveSupportContainer.setVisibility(View.GONE);
        }
        // Dynamic BGN tickets hide the whole change card and skip both the action setup and the
        // insured check in the else branch.
        if (busTicket.isDynamic && busTicket.currency.equals("BGN")) {
            mViewBinding.changeCardView.setVisibility(View.GONE);
        } else {
            mViewBinding.changeCardView.setVisibility(View.VISIBLE);
            // If either change or cancel is offered, the cancel container shows and
            // applyTicketActions chooses the buttons. If neither is offered, the changed container
            // shows instead, with the info text only when the ticket has no management menu
            // entries.
            if (busTicket.changeTicketAvailable || busTicket.cancelTicketAvailable) {
                mViewBinding.itemBusTicketCancelContainer.setVisibility(View.VISIBLE);
                applyTicketActions(busTicket);
                mViewBinding.itemBusTicketChangedContainer.setVisibility(View.GONE);
            } else {
                mViewBinding.itemBusTicketCancelContainer.setVisibility(View.GONE);
                mViewBinding.itemBusTicketChangedContainer.setVisibility(View.VISIBLE);
                if (busTicket.busTicketManagementMenuItemList.isEmpty()) {
                    mViewBinding.itemTicketChangedTextview.setVisibility(View.VISIBLE);
                    mViewBinding.itemTicketChangedTextview.setText(busTicket.infoText);
                } else {
                    mViewBinding.itemTicketChangedTextview.setVisibility(View.GONE);
                    // Clearing the text as well as hiding the view keeps an earlier ticket's info
                    // text from reappearing when a later bind makes the view visible again.
                    mViewBinding.itemTicketChangedTextview.setText("");
                }
            }
            // The == false test requires every operand to be false: no change, no cancel,
            // insurance present, not cancelled and not opened. Example: an insured, untouched
            // ticket offering neither action shows the cancel container, runs applyTicketActions,
            // and then gets an INVISIBLE open button that keeps its space. Such a ticket already
            // took the else branch above, so this is its only applyTicketActions call.
            if ((busTicket.changeTicketAvailable || busTicket.cancelTicketAvailable || !busTicket.hasCancellationInsurance || busTicket.isCancelled || busTicket.isOpened) == false) {
                mViewBinding.itemBusTicketCancelContainer.setVisibility(View.VISIBLE);
                applyTicketActions(busTicket);
                mViewBinding.itemBusTicketOpenLayout.setVisibility(View.INVISIBLE);
            }
        }
        // EUR and RON have their own formatters. TRY and TL build the string from the session's
        // currency symbol. Every other code, BGN included, goes through formatWithCurrencyCode.
        if (busTicket.currency.equals("EUR")) {
            mViewBinding.itemTicketPriceTextView.setText(CurrencyFormatter.formatEuroPrice(busTicket.finalPrice));
        } else if (busTicket.currency.equals("RON")) {
            mViewBinding.itemTicketPriceTextView.setText(CurrencyFormatter.formatRomanianLei(busTicket.finalPrice));
        } else if (busTicket.currency.equals("BGN")) {
            mViewBinding.itemTicketPriceTextView.setText(CurrencyFormatter.formatWithCurrencyCode(busTicket.finalPrice, busTicket.currency));
        } else if (!busTicket.currency.equals("TRY") && !busTicket.currency.equals("TL")) {
            mViewBinding.itemTicketPriceTextView.setText(CurrencyFormatter.formatWithCurrencyCode(busTicket.finalPrice, busTicket.currency));
        } else {
            String concat;
            // The symbol follows the amount when the active currency says so, unless the app
            // language is "en-US". Example: symbolOnRight with "tr-TR" gives amount, space,
            // symbol; the same currency under "en-US" gives symbol, space, amount.
            if (((ActiveCurrencyResponse) this.activity.session.activeCurrencyOptional.get()).symbolOnRight && !this.activity.session.selectedAppLanguage.equals("en-US")) {
                concat = new StringBuilder().append(CurrencyFormatter.formatOptionalSymbol(busTicket.finalPrice, true)).append(" ").append(this.activity.session.currencySymbol).toString();
                mViewBinding.itemTicketPriceTextView.setText(concat);
            } else {
                concat = new StringBuilder().append(this.activity.session.currencySymbol).append(" ").append(CurrencyFormatter.formatOptionalSymbol(busTicket.finalPrice, true)).toString();
                mViewBinding.itemTicketPriceTextView.setText(concat);
            }
        }
        // For isDradeLor tickets the change button shows only for RSD. Other tickets show it here,
        // and the availability chain below can still change that.
        if (busTicket.isDradeLor) {
            if (busTicket.currency.equals("RSD")) {
                mViewBinding.itemBusTicketChangeLayout.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.itemBusTicketChangeLayout.setVisibility(View.GONE);
            }
        } else {
            mViewBinding.itemBusTicketChangeLayout.setVisibility(View.VISIBLE);
        }


        // Listeners are attached again on every bind, so each one holds the ticket now on the row.
        // Setting an OnClickListener also makes a view clickable, which undoes setClickable(false)
        // from an earlier bind before the chain below may disable a button again.
        mViewBinding.itemBusTicketOpenLayout.setOnClickListener(new BusTicketItemClickListener(this,  busTicket, 1));
        mViewBinding.itemBusTicketCancelLayout.setOnClickListener(new BusTicketItemClickListener(this, busTicket, 2));
        mViewBinding.itemBusTicketChangeLayout.setOnClickListener(new BusTicketItemClickListener(this, busTicket, 3));
        mViewBinding.itemBusTicketChangedLiveSupport.setOnClickListener(new BusTicketItemClickListener(this, busTicket, 4));
        // Only the first matching branch of this chain runs. Here all three actions are offered
        // and the ticket is neither past, opened nor cancelled, so all three buttons show.
        if (busTicket.cancelTicketAvailable && busTicket.openTicketAvailable && busTicket.changeTicketAvailable && !busTicket.isPast && !busTicket.isOpened && !busTicket.isCancelled) {
            mViewBinding.itemBusTicketOpenLayout.setVisibility(View.VISIBLE);
            mViewBinding.itemBusTicketChangeLayout.setVisibility(View.VISIBLE);
            mViewBinding.itemBusTicketCancelLayout.setVisibility(View.VISIBLE);
        } else if (!busTicket.cancelTicketAvailable && !busTicket.openTicketAvailable && !busTicket.changeTicketAvailable && busTicket.hasCancellationInsurance) {
            if (!busTicket.isCancelled && busTicket.isOpened) {
                mViewBinding.itemBusTicketOpenLayout.setVisibility(View.GONE);
                mViewBinding.itemBusTicketChangeLayout.setVisibility(View.GONE);
                mViewBinding.itemBusTicketCancelLayout.setVisibility(View.GONE);
                mViewBinding.itemTicketChangedTextview.setText(busTicket.infoText);
            } else {
                mViewBinding.itemBusTicketOpenLayout.setVisibility(View.INVISIBLE);
                mViewBinding.itemBusTicketChangeLayout.setVisibility(View.INVISIBLE);
                mViewBinding.itemBusTicketCancelLayout.setVisibility(View.VISIBLE);
                // A positive upsell allowance makes cancel depend on the refund guarantee. With
                // the guarantee, cancel shows and the changed container hides. Without it, cancel
                // hides and the changed container shows, with the live-support text only when
                // there are no management entries.
                if (busTicket.upsellCancellationAllowanceInMinutes > 0) {
                    if (busTicket.isCancellableWithRefundGuarantee) {
                        mViewBinding.itemBusTicketCancelLayout.setVisibility(View.VISIBLE);
                        mViewBinding.itemTicketChangedTextview.setText("");
                        mViewBinding.itemTicketChangedTextview.setVisibility(View.GONE);
                        mViewBinding.itemBusTicketChangedContainer.setVisibility(View.GONE);
                    } else {
                        mViewBinding.itemBusTicketCancelLayout.setVisibility(View.GONE);
                        if (busTicket.busTicketManagementMenuItemList.isEmpty()) {
                            mViewBinding.itemTicketChangedTextview.setText(FlightTextUtils.getLocalizedHtml("live_support_for_change"));
                            mViewBinding.itemTicketChangedTextview.setVisibility(View.VISIBLE);
                        } else {
                            mViewBinding.itemTicketChangedTextview.setText("");
                            mViewBinding.itemTicketChangedTextview.setVisibility(View.GONE);
                        }
                        mViewBinding.itemBusTicketChangedContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    mViewBinding.itemBusTicketCancelLayout.setVisibility(View.VISIBLE);
                }
            }
            // All three action layouts are set again in every path here, so their final visibility
            // comes from this check. The block above can still leave behind its info text and
            // changed-container state.
            if (busTicket.isCancelled && !busTicket.isOpened) {
                mViewBinding.itemBusTicketOpenLayout.setVisibility(View.GONE);
                mViewBinding.itemBusTicketChangeLayout.setVisibility(View.GONE);
                mViewBinding.itemBusTicketCancelLayout.setVisibility(View.GONE);
                mViewBinding.itemTicketChangedTextview.setText(busTicket.infoText);
            } else {
                mViewBinding.itemBusTicketOpenLayout.setVisibility(View.INVISIBLE);
                mViewBinding.itemBusTicketChangeLayout.setVisibility(View.INVISIBLE);
                // Past tickets keep the space of the cancel button but do not show it.
                if (busTicket.isPast) {
                    mViewBinding.itemBusTicketCancelLayout.setVisibility(View.INVISIBLE);
                } else if (busTicket.upsellCancellationAllowanceInMinutes > 0) {
                    if (busTicket.isCancellableWithRefundGuarantee) {
                        mViewBinding.itemBusTicketCancelLayout.setVisibility(View.VISIBLE);
                        mViewBinding.itemTicketChangedTextview.setText("");
                        mViewBinding.itemTicketChangedTextview.setVisibility(View.GONE);
                        mViewBinding.itemBusTicketChangedContainer.setVisibility(View.GONE);
                    } else {
                        mViewBinding.itemBusTicketCancelLayout.setVisibility(View.GONE);
                        mViewBinding.itemBusTicketChangedContainer.setVisibility(View.VISIBLE);
                        mViewBinding.itemTicketChangedTextview.setVisibility(View.VISIBLE);
                        if (busTicket.busTicketManagementMenuItemList.isEmpty()) {
                            mViewBinding.itemTicketChangedTextview.setText(FlightTextUtils.getLocalizedHtml("live_support_for_change"));
                        } else {
                            mViewBinding.itemTicketChangedTextview.setText("");
                            mViewBinding.itemTicketChangedTextview.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mViewBinding.itemBusTicketCancelLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (!busTicket.cancelTicketAvailable && !busTicket.openTicketAvailable && busTicket.changeTicketAvailable && busTicket.hasCancellationInsurance) {
            if (busTicket.isOpened && busTicket.isCancelled) {
                mViewBinding.itemBusTicketOpenLayout.setVisibility(View.GONE);
                mViewBinding.itemBusTicketChangeLayout.setVisibility(View.GONE);
                mViewBinding.itemBusTicketCancelLayout.setVisibility(View.GONE);
                mViewBinding.itemTicketChangedTextview.setText(busTicket.infoText);
            } else {
                mViewBinding.itemBusTicketOpenLayout.setVisibility(View.VISIBLE);
                mViewBinding.itemBusTicketChangeLayout.setVisibility(View.VISIBLE);
                mViewBinding.itemBusTicketCancelLayout.setVisibility(View.VISIBLE);
                mViewBinding.ticketCancelText.setTextColor(ContextColors.getColor(this.activity, R.color.color_title_color));
                mViewBinding.ticketCancelImg.setColorFilter(ContextColors.getColor(this.activity, R.color.color_title_color), PorterDuff.Mode.SRC_IN);
                if (busTicket.upsellCancellationAllowanceInMinutes > 0) {
                    if (busTicket.isCancellableWithRefundGuarantee) {
                        mViewBinding.itemBusTicketCancelLayout.setVisibility(View.VISIBLE);
                        mViewBinding.itemBusTicketChangedContainer.setVisibility(View.GONE);
                        mViewBinding.itemTicketChangedTextview.setText("");
                        mViewBinding.itemTicketChangedTextview.setVisibility(View.GONE);
                    } else {
                        mViewBinding.itemBusTicketCancelLayout.setVisibility(View.GONE);
                        if (busTicket.busTicketManagementMenuItemList.isEmpty()) {
                            mViewBinding.itemTicketChangedTextview.setText(FlightTextUtils.getLocalizedHtml("live_support_for_change"));
                            mViewBinding.itemTicketChangedTextview.setVisibility(View.VISIBLE);
                        } else {
                            mViewBinding.itemTicketChangedTextview.setText("");
                            mViewBinding.itemTicketChangedTextview.setVisibility(View.GONE);
                        }
                        mViewBinding.itemBusTicketChangedContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    mViewBinding.itemBusTicketCancelLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (!busTicket.cancelTicketAvailable && !busTicket.openTicketAvailable && busTicket.changeTicketAvailable && !busTicket.hasCancellationInsurance) {
            mViewBinding.itemBusTicketCancelLayout.setVisibility(View.VISIBLE);
            mViewBinding.ticketCancelText.setTextColor(ContextColors.getColor(this.activity, R.color.color_ticket_cancel_text));
            mViewBinding.ticketCancelImg.setColorFilter(ContextColors.getColor(this.activity, R.color.color_ticket_cancel_text), PorterDuff.Mode.SRC_IN);
            mViewBinding.itemBusTicketCancelLayout.setClickable(false);
            mViewBinding.itemBusTicketOpenLayout.setVisibility(View.VISIBLE);
            mViewBinding.ticketOpenText.setTextColor(ContextColors.getColor(this.activity, R.color.color_ticket_cancel_text));
            mViewBinding.ticketOpenImg.setColorFilter(ContextColors.getColor(this.activity, R.color.color_ticket_cancel_text), PorterDuff.Mode.SRC_IN);
            mViewBinding.itemBusTicketOpenLayout.setClickable(false);
            mViewBinding.itemBusTicketChangeLayout.setVisibility(View.VISIBLE);
        } else if (!busTicket.isCancelled && !busTicket.isOpened && !busTicket.isOrderCancellable && !busTicket.isPast && busTicket.hasPartialRefund) {
            mViewBinding.itemBusTicketCancelContainer.setVisibility(View.VISIBLE);
            mViewBinding.itemBusTicketOpenLayout.setVisibility(View.GONE);
            mViewBinding.itemBusTicketChangeLayout.setVisibility(View.GONE);
            mViewBinding.itemBusTicketCancelLayout.setVisibility(View.VISIBLE);
            mViewBinding.itemBusTicketChangedContainer.setVisibility(View.GONE);
            if (busTicket.isSinglePassengerCancelAllowed && busTicket.busTicketManagementMenuItemList.isEmpty()) {
                mViewBinding.itemBusTicketCancelContainer.setVisibility(View.GONE);
                mViewBinding.itemBusTicketCancelLayout.setVisibility(View.GONE);
                mViewBinding.itemBusTicketChangedContainer.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.itemBusTicketCancelContainer.setVisibility(View.VISIBLE);
                mViewBinding.itemBusTicketCancelLayout.setVisibility(View.VISIBLE);
                mViewBinding.itemBusTicketChangedContainer.setVisibility(View.GONE);
            }
        } else if ((!busTicket.cancelTicketAvailable && !busTicket.openTicketAvailable && !busTicket.changeTicketAvailable && !busTicket.hasCancellationInsurance)) {
            mViewBinding.itemBusTicketOpenLayout.setVisibility(View.GONE);
            mViewBinding.itemBusTicketChangeLayout.setVisibility(View.GONE);
            mViewBinding.itemBusTicketCancelLayout.setVisibility(View.GONE);
            if (!busTicket.isSinglePassengerCancelAllowed) {
                if (!busTicket.isCancelled && this.voucherModel != null) {
                    if (busTicket.currency.equals("TRY")) {
                        mViewBinding.itemTicketChangedTextview.setVisibility(View.GONE);
                    } else if (busTicket.currency.equals("EUR")) {
                        mViewBinding.itemBusTicketOpenLayout.setVisibility(View.GONE);
                        mViewBinding.itemBusTicketChangeLayout.setVisibility(View.GONE);
                        mViewBinding.itemBusTicketCancelLayout.setVisibility(View.GONE);
                        mViewBinding.itemTicketChangedTextview.setVisibility(View.GONE);
                    } else if (busTicket.currency.equals("RON")) {
                        mViewBinding.itemTicketChangedTextview.setVisibility(View.GONE);
                    }
                } else if ((busTicket.isCancelled)) {
                    mViewBinding.itemTicketChangedTextview.setVisibility(View.VISIBLE);
                }
            }
        } else if (!busTicket.hasCancellationInsurance && isWithinCancellationWindow() && busTicket.hasPartialRefund) {
            mViewBinding.itemBusTicketOpenLayout.setVisibility(View.GONE);
            mViewBinding.itemBusTicketChangeLayout.setVisibility(View.GONE);
            mViewBinding.itemBusTicketCancelLayout.setVisibility(View.VISIBLE);
        }
        // Save passenger appears only in a logged-in session for a passenger not yet saved. When
        // it is hidden, its listener is removed as well.
        if ((busTicket.isPassengerAlreadySaved || !this.activity.session.isLogin)) {
            mViewBinding.itemTicketSavePassengerLayout.setVisibility(View.GONE);
            mViewBinding.itemTicketSavePassengerLayout.setOnClickListener(null);
        } else {
            mViewBinding.itemTicketSavePassengerLayout.setVisibility(View.VISIBLE);
            mViewBinding.itemTicketSavePassengerLayout.setOnClickListener(new BusTicketItemClickListener(this, busTicket, 5));
        }
        // With single-passenger cancel and at least one menu entry, the management menu replaces
        // the cancel container. The spinner gets a new adapter over the ticket's menu list on
        // every bind.
        if (busTicket.isSinglePassengerCancelAllowed && !busTicket.busTicketManagementMenuItemList.isEmpty()) {
            mViewBinding.ticketManagementContainer.setVisibility(View.VISIBLE);
            mViewBinding.itemBusTicketCancelContainer.setVisibility(View.GONE);
            TicketManagementAdapter ticketManagementAdapter = new TicketManagementAdapter(this.activity, busTicket.busTicketManagementMenuItemList, new ActionDispatcher(29, this, busTicket, false));
            mViewBinding.ticketManagementSpinner.setAdapter(ticketManagementAdapter);
            mViewBinding.ticketManagementLayout.setOnClickListener(new TicketSectionClickListener(this, 1));
            // A non-null error text gives the promotion button the second inner-root drawable
            // instead of its usual promotion background.
            if (busTicket.promotionButtonErrorText != null) {
                mViewBinding.promotionButton.setBackgroundResource(R.drawable.bg_item_bus_ticket_inner_root_layout_2);
            } else {
                mViewBinding.promotionButton.setBackgroundResource(R.drawable.bg_promotion_button);
            }
            // Without a system terminal the promotion button is INVISIBLE, so it keeps its space
            // in the layout.
            if (busTicket.hasSystemTerminal) {
                mViewBinding.promotionButton.setVisibility(View.VISIBLE);
                mViewBinding.promotionButtonText.setText(busTicket.promotionButtonTitle);
                mViewBinding.promotionButton.setOnClickListener(new BusTicketItemClickListener(this, busTicket, 6));
            } else {
                mViewBinding.promotionButton.setVisibility(View.INVISIBLE);
            }
        } else {
            mViewBinding.ticketManagementContainer.setVisibility(View.GONE);
            mViewBinding.itemBusTicketCancelContainer.setVisibility(View.VISIBLE);
        }
        // Active tickets use the first inner-root drawable and others the second, the same
        // drawable the promotion button uses when it has an error text.
        if (busTicket.isTicketActive) {
            mViewBinding.itemTicketPassengerInnerRootLayout.setBackgroundResource(R.drawable.bg_item_bus_ticket_inner_root_layout);
        } else {
            mViewBinding.itemTicketPassengerInnerRootLayout.setBackgroundResource(R.drawable.bg_item_bus_ticket_inner_root_layout_2);
        }
        // This check decides the cancel container last, overriding every earlier setVisibility on
        // it in bind. The container shows exactly when single-passenger cancel is not allowed.
        if (busTicket.isSinglePassengerCancelAllowed) {
            mViewBinding.itemBusTicketCancelContainer.setVisibility(View.GONE);
        } else {
            mViewBinding.itemBusTicketCancelContainer.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Sets the open, change and cancel buttons from the ticket's availability flags; only the
     * first matching branch runs. bind calls it when change or cancel is offered, and again for
     * insured tickets that offer neither.
     */
    public final void applyTicketActions(BusTicket busTicket) {
        // Because it is checked first, an uninsured ticket with a partial refund inside the
        // cancellation window shows only cancel, even when all three actions are offered.
        if (!busTicket.hasCancellationInsurance && isWithinCancellationWindow() && busTicket.hasPartialRefund) {
            mViewBinding.itemBusTicketOpenLayout.setVisibility(View.GONE);
            mViewBinding.itemBusTicketChangeLayout.setVisibility(View.GONE);
            mViewBinding.itemBusTicketCancelLayout.setVisibility(View.VISIBLE);
        } else if (busTicket.cancelTicketAvailable && busTicket.changeTicketAvailable && busTicket.openTicketAvailable && !busTicket.isPast && !busTicket.isOpened && !busTicket.isCancelled) {
            mViewBinding.itemBusTicketOpenLayout.setVisibility(View.VISIBLE);
            mViewBinding.itemBusTicketChangeLayout.setVisibility(View.VISIBLE);
            mViewBinding.itemBusTicketCancelLayout.setVisibility(View.VISIBLE);
        } else if (busTicket.cancelTicketAvailable && busTicket.changeTicketAvailable && !busTicket.openTicketAvailable) {
            mViewBinding.itemBusTicketOpenLayout.setVisibility(View.GONE);
        } else if (busTicket.cancelTicketAvailable && !busTicket.changeTicketAvailable && !busTicket.openTicketAvailable) {
            mViewBinding.itemBusTicketOpenLayout.setVisibility(View.GONE);
            mViewBinding.ticketChangeText.setTextColor(ContextColors.getColor(this.activity, R.color.color_ticket_cancel_text));
            mViewBinding.ticketChangeImg.setColorFilter(ContextColors.getColor(this.activity, R.color.color_ticket_cancel_text), PorterDuff.Mode.SRC_IN);
            mViewBinding.itemBusTicketChangeLayout.setClickable(false);
        } else if (!busTicket.cancelTicketAvailable && busTicket.changeTicketAvailable && !busTicket.openTicketAvailable) {
            mViewBinding.itemBusTicketOpenLayout.setVisibility(View.GONE);
            mViewBinding.ticketCancelText.setTextColor(ContextColors.getColor(this.activity, R.color.color_ticket_cancel_text));
            mViewBinding.ticketCancelImg.setColorFilter(ContextColors.getColor(this.activity, R.color.color_ticket_cancel_text), PorterDuff.Mode.SRC_IN);
            mViewBinding.itemBusTicketCancelLayout.setClickable(false);
        } else if (busTicket.cancelTicketAvailable && !busTicket.changeTicketAvailable && busTicket.openTicketAvailable) {
            mViewBinding.ticketChangeText.setTextColor(ContextColors.getColor(this.activity, R.color.color_ticket_cancel_text));
            mViewBinding.ticketChangeImg.setColorFilter(ContextColors.getColor(this.activity, R.color.color_ticket_cancel_text), PorterDuff.Mode.SRC_IN);
            mViewBinding.itemBusTicketChangeLayout.setClickable(false);
        } else if (!busTicket.cancelTicketAvailable && !busTicket.openTicketAvailable && !busTicket.changeTicketAvailable && busTicket.hasCancellationInsurance) {
            // When the ticket is both cancelled and opened, or the upsell allowance is not zero,
            // all three buttons hide first and cancel then shows again only with a refund
            // guarantee. Example: an allowance of 30 with a guarantee ends with only cancel
            // visible.
            if ((busTicket.isCancelled && busTicket.isOpened) || (busTicket.upsellCancellationAllowanceInMinutes != 0)) {
                mViewBinding.itemBusTicketOpenLayout.setVisibility(View.GONE);
                mViewBinding.itemBusTicketChangeLayout.setVisibility(View.GONE);
                mViewBinding.itemBusTicketCancelLayout.setVisibility(View.GONE);
                if (busTicket.busTicketManagementMenuItemList.isEmpty()) {
                    mViewBinding.itemTicketChangedTextview.setText(busTicket.infoText);
                    mViewBinding.itemTicketChangedTextview.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.itemTicketChangedTextview.setText("");
                    mViewBinding.itemTicketChangedTextview.setVisibility(View.GONE);
                }
                if ((busTicket.isCancellableWithRefundGuarantee)) {
                    mViewBinding.itemBusTicketCancelLayout.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.itemBusTicketCancelLayout.setVisibility(View.GONE);
                }
            } else {
                mViewBinding.itemBusTicketOpenLayout.setVisibility(View.INVISIBLE);
                mViewBinding.itemBusTicketChangeLayout.setVisibility(View.INVISIBLE);
                mViewBinding.itemBusTicketCancelLayout.setVisibility(View.VISIBLE);
            }
        } else if ((!busTicket.cancelTicketAvailable && !busTicket.openTicketAvailable && busTicket.changeTicketAvailable && busTicket.hasCancellationInsurance)) {
            if ((!busTicket.isOpened && busTicket.isCancelled)) {
                mViewBinding.itemBusTicketOpenLayout.setVisibility(View.GONE);
                mViewBinding.itemBusTicketChangeLayout.setVisibility(View.GONE);
                mViewBinding.itemBusTicketCancelLayout.setVisibility(View.GONE);
                mViewBinding.itemTicketChangedTextview.setText(busTicket.infoText);
            } else {
                mViewBinding.itemBusTicketOpenLayout.setVisibility(View.INVISIBLE);
                mViewBinding.itemBusTicketChangeLayout.setVisibility(View.VISIBLE);
                mViewBinding.itemBusTicketCancelLayout.setVisibility(View.VISIBLE);
                mViewBinding.ticketCancelText.setTextColor(ContextColors.getColor(this.activity, R.color.color_title_color));
                mViewBinding.ticketCancelImg.setColorFilter(ContextColors.getColor(this.activity, R.color.color_title_color), PorterDuff.Mode.SRC_IN);
            }
            // This second check sets all three buttons again in both cases, so their final state
            // comes from here: they hide only for an opened, non-cancelled ticket. The first check
            // leaves behind only the info text it sets.
            if ((busTicket.isOpened && !busTicket.isCancelled)) {
                mViewBinding.itemBusTicketOpenLayout.setVisibility(View.GONE);
                mViewBinding.itemBusTicketChangeLayout.setVisibility(View.GONE);
                mViewBinding.itemBusTicketCancelLayout.setVisibility(View.GONE);
                mViewBinding.itemTicketChangedTextview.setText(busTicket.infoText);
            } else {
                mViewBinding.itemBusTicketOpenLayout.setVisibility(View.INVISIBLE);
                mViewBinding.itemBusTicketChangeLayout.setVisibility(View.VISIBLE);
                mViewBinding.itemBusTicketCancelLayout.setVisibility(View.VISIBLE);
                mViewBinding.ticketCancelText.setTextColor(ContextColors.getColor(this.activity, R.color.color_title_color));
                mViewBinding.ticketCancelImg.setColorFilter(ContextColors.getColor(this.activity, R.color.color_title_color), PorterDuff.Mode.SRC_IN);
            }
        } else if ((!busTicket.cancelTicketAvailable && !busTicket.openTicketAvailable && busTicket.changeTicketAvailable && !busTicket.hasCancellationInsurance)) {
            mViewBinding.itemBusTicketCancelLayout.setVisibility(View.VISIBLE);
            mViewBinding.ticketCancelText.setTextColor(ContextColors.getColor(this.activity, R.color.color_ticket_cancel_text));
            mViewBinding.ticketCancelImg.setColorFilter(ContextColors.getColor(this.activity, R.color.color_ticket_cancel_text), PorterDuff.Mode.SRC_IN);
            mViewBinding.itemBusTicketCancelLayout.setClickable(false);
            mViewBinding.itemBusTicketOpenLayout.setVisibility(View.VISIBLE);
            mViewBinding.ticketOpenText.setTextColor(ContextColors.getColor(this.activity, R.color.color_ticket_cancel_text));
            mViewBinding.ticketOpenImg.setColorFilter(ContextColors.getColor(this.activity, R.color.color_ticket_cancel_text), PorterDuff.Mode.SRC_IN);
            mViewBinding.itemBusTicketOpenLayout.setClickable(false);
            mViewBinding.itemBusTicketChangeLayout.setVisibility(View.VISIBLE);
        } else if (!busTicket.isOrderCancellable && !busTicket.isPast && busTicket.hasPartialRefund) {
            mViewBinding.itemBusTicketOpenLayout.setVisibility(View.GONE);
            mViewBinding.itemBusTicketChangeLayout.setVisibility(View.GONE);
            mViewBinding.itemBusTicketCancelLayout.setVisibility(View.VISIBLE);
        } else if ((!busTicket.cancelTicketAvailable && !busTicket.openTicketAvailable && !busTicket.changeTicketAvailable && !busTicket.hasCancellationInsurance)) {
            mViewBinding.itemBusTicketOpenLayout.setVisibility(View.GONE);
            mViewBinding.itemBusTicketChangeLayout.setVisibility(View.GONE);
            mViewBinding.itemBusTicketCancelLayout.setVisibility(View.GONE);
            if (busTicket.busTicketManagementMenuItemList.isEmpty()) {
                mViewBinding.itemTicketChangedTextview.setText(FlightTextUtils.getLocalizedHtml("live_support_for_change"));
                mViewBinding.itemTicketChangedTextview.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.itemTicketChangedTextview.setText("");
                mViewBinding.itemTicketChangedTextview.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Spinner.performClick opens the spinner's item list, so a tap on another view can show the
     * management menu.
     */
    public static void openManagementMenu(TicketViewHolder ticketViewHolder) {
        ticketViewHolder.mViewBinding.ticketManagementSpinner.performClick();
    }

    public static void onPnrClick(TicketViewHolder ticketViewHolder) {
        if (ticketViewHolder.pnrActionListener != null) {
            // Sends the text currently shown, which bind took from the ticket's pnrCode; a null
            // pnrCode shows as empty text, so "" is sent.
            ticketViewHolder.pnrActionListener.onClick(ticketViewHolder.mViewBinding.itemTicketPnrTextView.getText().toString());
        }
    }

    /**
     * Lets other classes reach the private binding through a holder.
     */
    public static TicketItemBinding getViewBinding(TicketViewHolder ticketViewHolder) {
        return ticketViewHolder.mViewBinding;
    }
}
