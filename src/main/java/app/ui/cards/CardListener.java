package app.ui.cards;

/**
 * The listener a Masterpass saved-card row holds. The row's click handlers
 * (payment.viewholder.CheckedChangeListener kind 2, app.dateoption.adapter.ClickDispatcher kind 5)
 * read the card list screen it stands for and do the selection / removal there.
 */
public interface CardListener {
}
