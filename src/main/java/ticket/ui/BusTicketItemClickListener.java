/*
 * Routes a click on one bus ticket row to the action picked by the kind fixed at construction.
 * Kind 0 opens a BusTicketOpenedDialog on the owner's activity. Kinds 1–3 and the default reach a
 * BusTicketActionListener through the holder of the owner's OrderButtonClickListener. Kinds 4 and
 * 5 use the owner's own actionListener instead. Each branch that calls a listener first checks
 * that listener for null and does nothing when it is unset.
 */
package ticket.ui;

import app.ticket.list.OrderButtonClickListener;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.Passenger;

import app.busticket.BusTicketOpenedDialog;

import app.common.model.MessageStyle;

import app.currency2.FormatUtils;

import app.ticket.BusTicketActionListener;

import app.ticket.TicketConstants;

import app.ticket.list.ButtonClickListener;

import java.util.ArrayList;

/**
 * Per-ticket click handler; kind selects the action. Cases 1–3 and the default assume
 * onButtonClickListener is an OrderButtonClickListener whose holder is a BusTicketViewHolder and whose order
 * is the order.
 */
public final class BusTicketItemClickListener implements android.view.View.OnClickListener {
    public final BusTicket ticket;
    public final TicketViewHolder owner;
    /**
     * Picks the branch in onClick: 0 to 5 have their own cases, and any other value falls to the
     * promotion-button default.
     */
    public final int kind;

    public BusTicketItemClickListener(TicketViewHolder owner, BusTicket ticket, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.ticket = ticket;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TicketViewHolder ticketViewHolder = owner;
                BusTicketOpenedDialog busTicketOpenedDialog = new BusTicketOpenedDialog(ticketViewHolder.activity, R.style.dialog_theme_bus_cancellation_guarantee_dialog);
                busTicketOpenedDialog.bind(ticketViewHolder.activity, ticket);
                // Both cancel flags are cleared, so neither a back press nor a tap outside
                // dismisses the dialog.
                busTicketOpenedDialog.setCancelable(false);
                busTicketOpenedDialog.setCanceledOnTouchOutside(false);
                busTicketOpenedDialog.show();
                break;
            }
            case 1: {
                // Cases 1–3 differ only in which callback they make (cancel, select or refund),
                // each getting the order held by the OrderButtonClickListener along with this
                // ticket.
                if (owner.onButtonClickListener != null) {
                    OrderButtonClickListener callback = (OrderButtonClickListener) owner.onButtonClickListener;
                    BusTicketActionListener busTicketActionListener = callback.holder.actionListener;
                    if (busTicketActionListener != null) {
                        busTicketActionListener.onTicketCancelRequested(callback.order, ticket);
                    }
                }
                break;
            }
            case 2: {
                if (owner.onButtonClickListener != null) {
                    OrderButtonClickListener callback = (OrderButtonClickListener) owner.onButtonClickListener;
                    BusTicketActionListener busTicketActionListener = callback.holder.actionListener;
                    if (busTicketActionListener != null) {
                        busTicketActionListener.onTicketSelected(callback.order, ticket);
                    }
                }
                break;
            }
            case 3: {
                if (owner.onButtonClickListener != null) {
                    OrderButtonClickListener callback = (OrderButtonClickListener) owner.onButtonClickListener;
                    BusTicketActionListener busTicketActionListener = callback.holder.actionListener;
                    if (busTicketActionListener != null) {
                        busTicketActionListener.onTicketRefundRequested(callback.order, ticket);
                    }
                }
                break;
            }
            case 4: {
                TicketViewHolder ticketViewHolder = owner;
                if (ticketViewHolder.actionListener != null) {
                    // The listener takes a list, so the single ticket is wrapped in one; the id
                    // and order arguments are null for a change request.
                    ArrayList<BusTicket> busTickets = new ArrayList<>();
                    busTickets.add(ticket);
                    ticketViewHolder.actionListener.onTicketsUpdated(TicketConstants.ACTION_CHANGE_TICKET, null, null, busTickets);
                }
                break;
            }
            case 5: {
                TicketViewHolder ticketViewHolder = owner;
                if (ticketViewHolder.actionListener != null) {
                    // The tracking event is sent only when a listener is present, and before the
                    // passenger is built.
                    Adjust.trackEvent(new AdjustEvent("ozd55m"));
                    Passenger bpmdata = new Passenger();
                    // First and last name both come from fullName through extractLastWord,
                    // differing only in the boolean flag passed.
                    bpmdata.firstName = FormatUtils.extractLastWord(ticket.fullName, true);
                    bpmdata.lastName = FormatUtils.extractLastWord(ticket.fullName, false);
                    bpmdata.govId = ticket.govId;
                    bpmdata.passportNo = ticket.passportNo;
                    bpmdata.nationality = ticket.nationality;
                    // Any gender code other than 1, including 0 or 2, becomes false.
                    bpmdata.gender = ticket.gender == 1; // 1 = male (true)
                    bpmdata.hesCode = ticket.hesCode;
                    ticketViewHolder.actionListener.onPassengerEdited(TicketConstants.ACTION_SAVE_PASSENGER, bpmdata);
                }
                break;
            }
            default: {
                // A non-null error text replaces the action with a message: promotionButtonState 2
                // shows it as a warning, and any other state shows it as an error.
                if (ticket.promotionButtonErrorText != null) {
                    ButtonClickListener clickListener = owner.onButtonClickListener;
                    MessageStyle style = ticket.promotionButtonState == 2 ? MessageStyle.WARNING : MessageStyle.ERROR;
                    BusTicketActionListener busTicketActionListener = ((OrderButtonClickListener) clickListener).holder.actionListener;
                    if (busTicketActionListener != null) {
                        busTicketActionListener.onOptionSelected(ticket.promotionButtonErrorText, style);
                    }
                } else {
                    OrderButtonClickListener callback = (OrderButtonClickListener) owner.onButtonClickListener;
                    BusTicketActionListener busTicketActionListener = callback.holder.actionListener;
                    if (busTicketActionListener != null) {
                        // The three states are checked in turn, and a state matching none of them
                        // makes the click do nothing.
                        if (ticket.promotionButtonState == TicketConstants.OPEN_TICKET) {
                            busTicketActionListener.onTicketCancelRequested(callback.order, ticket);
                        } else if (ticket.promotionButtonState == TicketConstants.WHERE_IS_MY_PASSENGER) {
                            busTicketActionListener.onOrderSelected(callback.order);
                            // The tracking event follows onOrderSelected and is recorded only on
                            // this path.
                            callback.holder.activity.trackEvent("Membership", "My Bus Tickets", "Clicked on Where is My Vehicle");
                        } else if (ticket.promotionButtonState == TicketConstants.E_TICKET_DOWNLOAD) {
                            // The ticket id is sent as a string together with the order, and the
                            // ticket list argument is null.
                            busTicketActionListener.onTicketsUpdated(TicketConstants.ACTION_DOWNLOAD_TICKET_FROM_SPINNER, ticket.id.toString(), callback.order, null);
                        }
                    }
                }
            }
        }
    }
}
