package app.hotel;

import com.google.android.gms.maps.GoogleMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body started once the hotel map is ready (HotelMapFragment.onMapReady): from then on
 * every camera move records the user's zoom, which fitCameraToHotels keeps when the next results
 * cover the same area. It never suspends.
 */
public final class ClearMapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HotelMapFragment host;

    public ClearMapCoroutine(HotelMapFragment host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearMapCoroutine(host, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClearMapCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        final GoogleMap map = HotelMapFragment.getMap(host);
        if (map != null) {
            map.setOnCameraMoveListener(() -> HotelMapFragment.setZoomLevel(host, map.getCameraPosition().zoom));
        }
        return Unit.INSTANCE;
    }
}
