package app.hotel.room;

import com.google.android.gms.location.LocationResult;

import fusedlocation.LocationCallbackDispatcher;
import fusedlocation.LocationCallbackHolder;
import location.LocationResultHandler;

/**
 * The Google Play Services location callback cases that the code shrinker had merged into
 * HotelRoomCallbacks (library internals, not app code). Kept out of the build (set-exclude.txt),
 * like the other Library*Cases files.
 */
final class LibraryLocationCases {
    private final int classId;
    private final Object target;

    LibraryLocationCases(Object target, int classId) {
        this.target = target;
        this.classId = classId;
    }

    public void onComplete(Object listener) {
        // For classId 16, the stored LocationResult is delivered to the listener. Every other id
        // releases the dispatcher's holder instead.
        switch (this.classId) {
            case 16:
                ((LocationResultHandler) listener).onLocationResult((LocationResult) this.target);
                return;
            default:
                ((LocationCallbackHolder) ((LocationCallbackDispatcher) this.target).getHolder()).release();
                return;
        }
    }

}
