package app.ui.cards;

/** The card list screen's listener that MasterpassCardAdapter hands to each row it creates. */
public interface MasterpassCardListener extends CardListener {
}
