package app.shared.core.ui.screen.tickets.model;

/** Loyalty points a ticket earned. */
public class TicketPoint {
    public double value;
}
