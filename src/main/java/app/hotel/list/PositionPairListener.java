package app.hotel.list;

/**
 * Callback that receives a pair of positions, first and last.
 */
public interface PositionPairListener {

    void onPositionPair(int first, int last);


    // The names the room price rows and their merged callbacks use for the same pair.
    default void onPositionSelected(int first, int last) {
        onPositionPair(first, last);
    }

    default void onOfferSelected(int first, int last) {
        onPositionPair(first, last);
    }

    default void onSelectOffer(int first, int last) {
        onPositionPair(first, last);
    }
}
