package app.hotel.list;

/**
 * Callback that receives a pair of positions, first and last.
 */
public interface PositionPairListener {

    void onPositionPair(int first, int last);

}
