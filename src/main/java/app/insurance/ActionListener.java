package app.insurance;

/**
 * Written from its callers: the action of a ticket dialog (LiveSupportDialog's live-support button), which
 * app.bus.cancel.FlightTicketActionListener answers.
 */
public interface ActionListener {
    void onAction();
}
