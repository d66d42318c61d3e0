/*
 * Backs the dropdown of ticket actions on a bus ticket row. Each menu item becomes a row whose
 * title, background and icon show whether it is active. The adapter holds an ActionDispatcher: its
 * delegate is the BusTicket and its target is the TicketViewHolder, and both static handlers read
 * these two. Active items select their spinner position and start an action chosen by type.
 * Inactive items only pass their info text on as a warning or an error.
 */
package app.ticket.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dateoption.adapter.ClickDispatcher;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;


import app.hotel.ActionDispatcher;


import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBindings;
import app.ui.filter.ViewHelpersKt;

import app.common.model.MessageStyle;

import app.ticket.BusTicketActionListener;
import app.ticket.TicketConstants;

import ticket.ui.BusTicketViewHolder;
import ticket.ui.TicketViewHolder;

import busticket.BusTicketActionType;
import busticket.BusTicketManagementMenuItem;

import extensions.ViewExtensions;

public final class TicketManagementAdapter extends ArrayAdapter<BusTicketManagementMenuItem> {

    /**
     * The static handlers cast delegate to BusTicket and target to TicketViewHolder, so both casts
     * must succeed whenever an item is handled.
     */
    private final ActionDispatcher callback;

    /**
     * Used to resolve the two row background colors in createItemView.
     */
    private final Context context;

    private final List<BusTicketManagementMenuItem> managementItems;

    /**
     * The layout resource passed to ArrayAdapter is 0 because getView and getDropDownView both
     * build their rows through createItemView.
     */
    public TicketManagementAdapter(final Context context, final List<BusTicketManagementMenuItem> managementItems, final ActionDispatcher actionDispatcher) {
        super(context, 0, managementItems);
        this.context = context;
        this.managementItems = managementItems;
        this.callback = actionDispatcher;
    }

    /**
     * Handles a tap on the item at position. The spinner selection is updated before the
     * button-listener check, so an active item is still selected when the holder has no listener
     * and no action follows. In every branch, a null actionListener means the action is dropped
     * without effect.
     */
    public static final void onItemClicked(final TicketManagementAdapter ticketManagementAdapter, final int position, final BusTicketManagementMenuItem busTicketManagementMenuItem) {
        final ActionDispatcher clickListener = ticketManagementAdapter.callback;

        final BusTicket ticket = (BusTicket) clickListener.delegate;
        final TicketViewHolder viewHolder = (TicketViewHolder) clickListener.target;
        if (busTicketManagementMenuItem.isActive()) {
            TicketViewHolder.getViewBinding(viewHolder).ticketManagementSpinner.setSelection(position);
        }
        if (viewHolder.onButtonClickListener == null) {
            return;
        }
        if (busTicketManagementMenuItem.isActive()) {
            // Each case casts the holder's button listener to OrderButtonClickListener to reach
            // the order and the row's actionListener; types without a case fall to default and do
            // nothing.
            switch (busTicketManagementMenuItem.getActionType()) {
                case VEHICLE_TRACKING: {
                    final OrderButtonClickListener listener = (OrderButtonClickListener) viewHolder.onButtonClickListener;
                    final BusTicketViewHolder holder = listener.holder;
                    final BusTicketActionListener ac = holder.actionListener;
                    if (ac != null) {
                        ac.onOrderSelected(listener.order);
                        // The analytics event is sent only after the listener has received the
                        // order, so a null actionListener records nothing.
                        holder.activity.trackEvent("Membership", "My Bus Tickets", "Clicked on Where is My Vehicle");
                        return;
                    }
                    return;
                }
                case E_TICKET_DOWNLOAD: {
                    final OrderButtonClickListener listener = (OrderButtonClickListener) viewHolder.onButtonClickListener;
                    final BusTicketActionListener ac = listener.holder.actionListener;
                    if (ac != null) {
                        // Download passes the ticket id as a string and no ticket list.
                        ac.onTicketsUpdated(TicketConstants.ACTION_DOWNLOAD_TICKET_FROM_SPINNER, ticket.id.toString(), listener.order, null);
                        return;
                    }
                    return;
                }
                case RESERVATION_DETAIL: {
                    final OrderButtonClickListener listener = (OrderButtonClickListener) viewHolder.onButtonClickListener;
                    final BusTicketActionListener ac = listener.holder.actionListener;
                    if (ac != null) {
                        // Reservation details need only the order, so the id and the ticket list
                        // are both null.
                        ac.onTicketsUpdated(TicketConstants.ACTION_RESERVATION_INFO, null, listener.order, null);
                        return;
                    }
                    return;
                }
                case RESERVATION_CANCEL: {
                    final OrderButtonClickListener listener = (OrderButtonClickListener) viewHolder.onButtonClickListener;
                    final BusTicketActionListener ac = listener.holder.actionListener;
                    if (ac != null) {
                        // Cancellation hands over the ticket itself instead of an action code.
                        ac.onTicketCancelRequested(listener.order, ticket);
                        return;
                    }
                    return;
                }
                case RESERVATION_CHANGE: {
                    final OrderButtonClickListener listener = (OrderButtonClickListener) viewHolder.onButtonClickListener;
                    final BusTicketActionListener ac = listener.holder.actionListener;
                    if (ac != null) {
                        // Change and open both pass the ticket wrapped by singleTicket, so ticket
                        // T arrives as the list [T].
                        ac.onTicketsUpdated(TicketConstants.ACTION_CHANGE_TICKET, null, listener.order, singleTicket(ticket));
                        return;
                    }
                    return;
                }
                case RESERVATION_OPEN: {
                    final OrderButtonClickListener listener = (OrderButtonClickListener) viewHolder.onButtonClickListener;
                    final BusTicketActionListener ac = listener.holder.actionListener;
                    if (ac != null) {
                        ac.onTicketsUpdated(TicketConstants.ACTION_OPEN_TICKET, null, listener.order, singleTicket(ticket));
                        return;
                    }
                    return;
                }
                default:
                    return;
            }
        }
        // Inactive items only report why they cannot be used
        final ButtonClickListener listener = viewHolder.onButtonClickListener;
        final String infoText = busTicketManagementMenuItem.getInfoText();
        // Vehicle tracking is shown as a warning; any other inactive type, for example
        // RESERVATION_CANCEL, is shown as an error.
        final MessageStyle errorStyle = busTicketManagementMenuItem.getActionType() == BusTicketActionType.VEHICLE_TRACKING ? MessageStyle.WARNING : MessageStyle.ERROR;
        final BusTicketActionListener ac = ((OrderButtonClickListener) listener).holder.actionListener;
        if (ac != null) {
            ac.onOptionSelected(infoText, errorStyle);
        }
    }

    /**
     * Passes the item's info text to the row's actionListener, always with the ERROR style. It
     * leaves the spinner selection alone and does not look at whether the item is active.
     */
    public static final void reportError(final TicketManagementAdapter ticketManagementAdapter, final BusTicketManagementMenuItem busTicketManagementMenuItem) {
        final ActionDispatcher clickListener = ticketManagementAdapter.callback;

        final TicketViewHolder viewHolder = (TicketViewHolder) clickListener.target;
        final ButtonClickListener buttonClickListener = viewHolder.onButtonClickListener;
        final String infoText = busTicketManagementMenuItem.getInfoText();
        final MessageStyle errorStyle = MessageStyle.ERROR;
        final BusTicketActionListener ac = ((OrderButtonClickListener) buttonClickListener).holder.actionListener;
        if (ac != null) {
            ac.onOptionSelected(infoText, errorStyle);
        }
    }

    /**
     * Builds a new row for the item at position. The three child views are looked up in a fixed
     * order, and missingId moves ahead before each lookup, so the exception names the first absent
     * view. Example: the divider is found but the icon is missing, so the chain exits with
     * missingId set to icon_view.
     */
    public final ConstraintLayout createItemView(final ViewGroup parent, final int position) {
        final View view = ViewHelpersKt.inflate2(parent, R.layout.ticket_management_adapter, parent, false);
        final ConstraintLayout layout = (ConstraintLayout) view;
        int missingId = R.id.divider_phone_code_spinner;
        final View divider = ViewBindings.findChildViewById(view, R.id.divider_phone_code_spinner);
        if (divider != null) {
            missingId = R.id.icon_view;
            final CytavexImageView iconView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.icon_view);
            if (iconView != null) {
                missingId = R.id.title;
                final CytavexTextView titleView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.title);
                if (titleView != null) {
                                        // With no item at this position, the row is returned
                                        // without a title, colors or click listeners.
                                        final BusTicketManagementMenuItem item = getItem(position);
                    if (item != null) {
                        final CytavexTextView title = titleView;
                        title.setText(item.getTitle());
                        // Active rows get one background color and a visible icon; inactive rows
                        // get the other color and a hidden icon. Both still receive the click
                        // listeners below.
                        if (item.isActive()) {
                            layout.setBackgroundColor(context.getColor(R.color.color_dialog_web_view_close));
                            final CytavexImageView icon = iconView;
                            ViewExtensions.show(icon);
                        } else {
                            layout.setBackgroundColor(context.getColor(R.color.color_set_background_color));
                            final CytavexImageView icon = iconView;
                            ViewExtensions.hide(icon);
                        }

                        // The icon and the whole row get separate listeners. Each carries this
                        // adapter, the position and the item, the same values that onItemClicked
                        // and reportError take.
                        iconView.setOnClickListener(new ClickDispatcher(this, position, item));

                        layout.setOnClickListener(new DispatchingClickListener(position, 0, this, item));
                    }

                    final ConstraintLayout root = layout;
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Dropdown rows and the collapsed view share createItemView; the recycled view argument is
     * ignored, so each call inflates a new row.
     */
    @Override
    public final View getDropDownView(final int position, final View view, final ViewGroup parent) {
        return createItemView(parent, position);
    }

    @Override
    public final View getView(final int position, final View view, final ViewGroup parent) {
        return createItemView(parent, position);
    }

    /** The change and open actions take the ticket as a one-element list. */
    private static ArrayList<BusTicket> singleTicket(BusTicket ticket) {
        ArrayList<BusTicket> tickets = new ArrayList<>();
        tickets.add(ticket);
        return tickets;
    }
}
