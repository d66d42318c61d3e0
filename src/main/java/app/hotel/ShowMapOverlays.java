/*
 * Coroutine block that shows the map screen's loading bar and makes the map, search-in-area
 * button, city-centre toggle and zoom controls visible again. create builds a new instance holding
 * the host fragment, and invoke runs its body straight away; nothing in it suspends. It mirrors
 * HideMapOverlays but leaves the hotel detail card as it is.
 */
package app.hotel;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import app.binding.HotelDetailBottomSheetBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowMapOverlays extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HotelMapFragment host;

    public ShowMapOverlays(HotelMapFragment host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowMapOverlays(host, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowMapOverlays) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failed resumption before touching any view.
        ResultKt.throwOnFailure($result);
        
        HotelMapFragment fragment = host;
        // binding is reread and null-checked at each step, so when the fragment's views are gone
        // every step does nothing instead of crashing.
        HotelDetailBottomSheetBinding loadingBinding = fragment.binding;
        if (loadingBinding != null) {
            ContentLoadingProgressBar it = loadingBinding.mapLoading;
            if (it != null) {
                // ContentLoadingProgressBar.show() may hold the bar back for a short delay, so a
                // load that ends quickly may never show it.
                it.show();
            }
        }

        HotelDetailBottomSheetBinding mapBinding = fragment.binding;
        View zoomView = null;
        View map;
        if (mapBinding != null) {
            map = mapBinding.map;
        } else {
            map = null;
        }

        if (map != null) {
            map.setVisibility(View.VISIBLE);
        }

        HotelDetailBottomSheetBinding areaBinding = fragment.binding;
        View searchInThisArea;
        if (areaBinding != null) {
            searchInThisArea = areaBinding.searchInThisArea;
        } else {
            searchInThisArea = null;
        }

        if (searchInThisArea != null) {
            searchInThisArea.setVisibility(View.VISIBLE);
        }

        HotelDetailBottomSheetBinding cityCenterBinding = fragment.binding;
        View containerShowHideCityCenter;
        if (cityCenterBinding != null) {
            containerShowHideCityCenter = cityCenterBinding.containerShowHideCityCenter;
        } else {
            containerShowHideCityCenter = null;
        }

        if (containerShowHideCityCenter != null) {
            containerShowHideCityCenter.setVisibility(View.VISIBLE);
        }

        HotelDetailBottomSheetBinding zoomBinding = fragment.binding;
        if (zoomBinding != null) {
            zoomView = zoomBinding.zoomInZoomOutLay;
        }

        if (zoomView != null) {
            // The detail card is not among the views restored here. It stays GONE after
            // HideMapOverlays until other code shows it.
            zoomView.setVisibility(View.VISIBLE);
        }

        return Unit.INSTANCE;
    }

}
