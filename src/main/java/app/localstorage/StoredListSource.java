/*
 * Connects LocationStore's static loaders to RxJava through FlowableOnSubscribe: on each
 * subscription it reads one stored list and emits it.
 */
package app.localstorage;

import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;

public final class StoredListSource implements FlowableOnSubscribe {

    public final LocationStore store;
    public final int caseIndex;


    public StoredListSource(LocationStore store, int caseIndex) {
        this.caseIndex = caseIndex;
        this.store = store;
    }

    @Override
    public void subscribe(FlowableEmitter emitter) {
        // caseIndex selects the list: 0 is bus, 1 flight, 2 rent car, 3 general locations and 4
        // ferry; any other value, including negatives, loads hotel search terms. Indexes 3 and 4
        // do not follow the order in which LocationStore declares its loaders.
        switch (caseIndex) {
            case 0:
                LocationStore.loadBusLocations(store, emitter);
                break;
            case 1:
                LocationStore.loadFlightLocations(store, emitter);
                break;
            case 2:
                LocationStore.loadRentCarLocations(store, emitter);
                break;
            case 3:
                LocationStore.loadLocations(store, emitter);
                break;
            case 4:
                LocationStore.loadFerryLocations(store, emitter);
                break;
            default:
                LocationStore.loadHotelReservations(store, emitter);
        }
    }


}
