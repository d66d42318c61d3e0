/*
 * Coroutine block that hides the map screen's loading bar, map, search-in-area button, city-centre
 * toggle, hotel detail card and zoom controls. create copies the host fragment into a new
 * instance, and invoke runs it at once through invokeSuspend. The body never suspends, so it
 * finishes in one step. ShowMapOverlays is the counterpart, restoring the same views except the
 * detail card.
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

public final class HideMapOverlays extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment whose binding is read afresh before each view change.
     */
    public final HotelMapFragment host;

    public HideMapOverlays(HotelMapFragment host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HideMapOverlays(host, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((HideMapOverlays) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure($result);

        HotelMapFragment fragment = host;
        // Each step rereads binding and skips on null, so running after the fragment's views are
        // gone does nothing rather than throwing. Each view field is also null-checked before use.
        HotelDetailBottomSheetBinding loadingBinding = fragment.binding;
        if (loadingBinding != null) {
            ContentLoadingProgressBar it = loadingBinding.mapLoading;
            if (it != null) {
                // ContentLoadingProgressBar.hide() may delay removing a bar that has only just
                // appeared, so it can stay up briefly after this call.
                it.hide();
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
            // GONE, so the map gives up its layout space as well as being hidden.
            map.setVisibility(View.GONE);
        }

        HotelDetailBottomSheetBinding areaBinding = fragment.binding;
        View searchInThisArea;
        if (areaBinding != null) {
            searchInThisArea = areaBinding.searchInThisArea;
        } else {
            searchInThisArea = null;
        }

        if (searchInThisArea != null) {
            searchInThisArea.setVisibility(View.GONE);
        }

        HotelDetailBottomSheetBinding cityCenterBinding = fragment.binding;
        View containerShowHideCityCenter;
        if (cityCenterBinding != null) {
            containerShowHideCityCenter = cityCenterBinding.containerShowHideCityCenter;
        } else {
            containerShowHideCityCenter = null;
        }

        if (containerShowHideCityCenter != null) {
            containerShowHideCityCenter.setVisibility(View.GONE);
        }

        HotelDetailBottomSheetBinding cardBinding = fragment.binding;
        View bottomHotelDetailCard;
        if (cardBinding != null) {
            bottomHotelDetailCard = cardBinding.bottomHotelDetailCard;
        } else {
            bottomHotelDetailCard = null;
        }

        if (bottomHotelDetailCard != null) {
            // ShowMapOverlays does not restore the card, so after a hide and then a show it stays
            // GONE unless other code shows it.
            bottomHotelDetailCard.setVisibility(View.GONE);
        }

        HotelDetailBottomSheetBinding zoomBinding = fragment.binding;
        if (zoomBinding != null) {
            zoomView = zoomBinding.zoomInZoomOutLay;
        }

        if (zoomView != null) {
            zoomView.setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }

}
