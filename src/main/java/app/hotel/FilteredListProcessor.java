package app.hotel;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import app.common.ErrorMessageFormatter;
import app.coroutines.CoroutineLauncher;
import app.coroutines.main.MainDispatcherHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The hotel map sheet's city-centre switch was turned on (HotelMapFragment2.onCityCenterToggled):
 * the city-centre pin options are built off the main thread (markerOptions null), then a second
 * run on the main thread adds them to the map and keeps the markers in the sheet's city marker
 * list, so turning the switch off removes them. Without a map nothing is added. It never suspends.
 */
public final class FilteredListProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HotelMapFragment2 fragment;
    public final List<MarkerOptions> markerOptions;

    public FilteredListProcessor(HotelMapFragment2 fragment, Continuation continuation) {
        this(fragment, null, continuation);
    }

    public FilteredListProcessor(HotelMapFragment2 fragment, List<MarkerOptions> markerOptions, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.markerOptions = markerOptions;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilteredListProcessor(this.fragment, this.markerOptions, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilteredListProcessor) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HotelMapFragment2 fragment = this.fragment;
        if (this.markerOptions == null) {
            ArrayList<MarkerOptions> options = HotelMapFragment2.buildCityMarkers(fragment);
            CoroutineLauncher.launch(ErrorMessageFormatter.getLifecycleScope(fragment), MainDispatcherHolder.dispatcher, null, new FilteredListProcessor(fragment, options, null), 2);
            return Unit.INSTANCE;
        }
        GoogleMap map = HotelMapFragment2.getMap(fragment);
        if (map != null) {
            ArrayList<Marker> cityMarkers = fragment.getCityMarkerList();
            for (MarkerOptions options : this.markerOptions) {
                Marker marker = map.addMarker(options);
                if (marker != null) {
                    cityMarkers.add(marker);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
