package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.domain.model.hotel.NearestCityCenter;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body (run on the IO dispatcher after a search) that builds the city-centre pins of the
 * hotel map from the results: one pin per city centre the results ask to show, at its position,
 * titled with its name. The "show city centres" switch adds these pins to the map.
 */
public final class MapMarkersLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HotelMapFragment host;

    public MapMarkersLoader(HotelMapFragment host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MapMarkersLoader(host, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MapMarkersLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        List<HotelSearchHotelResponseModel> hotels = new ArrayList<>(HotelMapFragment.getOriginalSearchList(host));
        ArrayList<MarkerOptions> pins = new ArrayList<>();
        // Several hotels share a city centre; each position gets one pin.
        Set<LatLng> seen = new LinkedHashSet<>();
        for (HotelSearchHotelResponseModel hotel : hotels) {
            NearestCityCenter center = hotel.nearestCityCenter;
            if (center == null || !center.isShowCityCenterPin || center.geoLocation == null) {
                continue;
            }
            LatLng position = new LatLng(center.geoLocation.latitude, center.geoLocation.longitude);
            if (seen.add(position)) {
                pins.add(new MarkerOptions().position(position).title(center.locationName));
            }
        }
        ArrayList<MarkerOptions> cityCenterMarkerOptions = HotelMapFragment.getCityCenterMarkerOptions(host);
        synchronized (cityCenterMarkerOptions) {
            cityCenterMarkerOptions.clear();
            cityCenterMarkerOptions.addAll(pins);
        }
        return Unit.INSTANCE;
    }
}
