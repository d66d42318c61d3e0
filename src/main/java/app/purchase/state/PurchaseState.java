/*
 * Mutable holder of purchase-screen values: a size, a bought bus ticket and two page flags.
 */
package app.purchase.state;

import com.cytavex.androidside.domain.entity.PurchasedBusTicket;

public final class PurchaseState {
    public int size;

    public boolean isPassengerAlreadySaved;

    public PurchasedBusTicket busTicket;

    public boolean isTicketPage;
}
