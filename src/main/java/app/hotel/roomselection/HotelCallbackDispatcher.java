/*
 * One class serves as a stream Function, a stream Predicate and an RxJava Consumer, and the kind
 * number fixed at construction picks what each method does. apply with kind 0 maps a handicap to
 * its description. Any other kind builds the joined description text by filtering with a kind 5
 * instance and mapping with a kind 0 instance.
 */
package app.hotel.roomselection;




import com.cytavex.androidside.domain.model.hotel.HandicapDetailAction;
import com.cytavex.androidside.domain.model.hotel.HotelOffersHandicap;

import java.util.List;

public final class HotelCallbackDispatcher implements com.annimon.stream.function.Function, com.annimon.stream.function.Predicate, io.reactivex.functions.Consumer {
    // (F4.j_2, M.v_2, M3.w_2, c4.x_2, o7.g_2: library interfaces, with their methods in LibraryHotelCallbackCases)
    public final int kind;

    public HotelCallbackDispatcher(int i) {
        this.kind = i;
    }


    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 4:
                {
                    Boolean value = (Boolean) obj;
                    return;
                }
            default:
                {
                    Throwable error = (Throwable) obj;
                    return;
                }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((HotelOffersHandicap) obj).description;
            // Example: handicaps A and B that show details and C that does not give the text AB,
            // since the joining uses no separator.
            default:
                {
                    // Joins the descriptions of the filtered handicaps into one string
                    com.annimon.stream.Stream handicaps = com.annimon.stream.Stream.of((List) obj).filter(new HotelCallbackDispatcher(5));
                    return (String) handicaps.map(new HotelCallbackDispatcher(0))
                            .collect(com.annimon.stream.Collectors.joining());
                }
        }
    }




    @Override
    public boolean test(Object t) {
        switch (this.kind) {
            // Kind 1 accepts handicaps whose detail action opens the calendar and whose details
            // are shown.
            case 1:
                {
                    HotelOffersHandicap handicap = (HotelOffersHandicap) t;
                    return handicap.getDetailAction() == HandicapDetailAction.OPEN_CALENDAR && handicap.getHandicapAction().getDetailShow();
                }
            case 5:
                // Kind 5 (the handicaps whose descriptions make the room's presentation text):
                // those with details to show.
                return ((HotelOffersHandicap) t).getHandicapAction().getDetailShow();
            // Every other kind accepts handicaps that show details but do not let checkout
            // continue.
            default:
                {
                    HotelOffersHandicap handicap = (HotelOffersHandicap) t;
                    return !handicap.getHandicapAction().getContinueCheckout() && handicap.getHandicapAction().getDetailShow();
                }
        }
    }
}
