package app.callback;

import java.util.ArrayList;
import java.util.List;

import com.cytavex.androidside.car.data.model.RentCarCancellationReasonItemModel;
import com.cytavex.androidside.car.data.model.RentCarReservationResponseModel;
import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;

import android.view.View;

import app.binding.ProgressRecyclerBinding;
import app.binding.RentCarEmptyStateBinding;
import app.binding.RentCarPnrSearchBinding;
import app.network.ResourceState;
import app.rentcar.reservation.RentCarPnrSearchFragment;
import app.rentcar.reservation.RentCarReservationFragment;
import journeys.BusJourneyAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Single-argument callbacks that carry three captured values; kind selects the behaviour.
 * Kinds 4 and 5 receive the cancellation reasons loaded for a car reservation (the first cancel
 * tap on the PNR search page and on the my-reservations page): the reasons fill the fragment's
 * cached list and the reason dialog opens for the reservation; the page's state layout shows
 * every state. Kind 22 shows the bus journeys of GaldaVikFragment.
 */
public final class LambdaDispatcher extends Lambda implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public LambdaDispatcher(Object first, Object second, Object third, int kind) {
        super(1);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 4: {
                ResourceState state = (ResourceState) arg;
                ArrayList<RentCarCancellationReasonItemModel> reasons = (ArrayList<RentCarCancellationReasonItemModel>) first;
                RentCarPnrSearchFragment fragment = (RentCarPnrSearchFragment) second;
                RentCarReservationResponseModel reservation = (RentCarReservationResponseModel) third;
                if (state instanceof ResourceState.SuccessState) {
                    fillReasons(reasons, ((ResourceState.SuccessState) state).getData());
                    RentCarPnrSearchFragment.showCancellationReasons(fragment, reasons, reservation);
                }
                RentCarPnrSearchBinding binding = fragment.binding;
                if (binding != null && state != null) {
                    RentCarStateLayout.bindResource$default(binding.rentCarStateLayout, state, null, 4);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ResourceState state = (ResourceState) arg;
                ArrayList<RentCarCancellationReasonItemModel> reasons = (ArrayList<RentCarCancellationReasonItemModel>) first;
                RentCarReservationFragment fragment = (RentCarReservationFragment) second;
                RentCarReservationResponseModel reservation = (RentCarReservationResponseModel) third;
                if (state instanceof ResourceState.SuccessState) {
                    fillReasons(reasons, ((ResourceState.SuccessState) state).getData());
                    RentCarReservationFragment.showCancellationReasons(fragment, reasons, reservation);
                }
                RentCarEmptyStateBinding binding = fragment.binding;
                if (binding != null && state != null) {
                    RentCarStateLayout.bindResource$default(binding.rentCarStateLayout, state, null, 4);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // The bus journeys of GaldaVikFragment: the progress bar shows while they load;
                // the loaded journeys fill the list.
                ResourceState state = (ResourceState) arg;
                ProgressRecyclerBinding binding = (ProgressRecyclerBinding) first;
                BusJourneyAdapter adapter = (BusJourneyAdapter) second;
                binding.progress.setVisibility(state instanceof ResourceState.LoadingState ? View.VISIBLE : View.GONE);
                if (state instanceof ResourceState.SuccessState) {
                    adapter.replaceItems((List) ((ResourceState.SuccessState) state).getData());
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("LambdaDispatcher kind " + kind + " is not written yet");
        }
    }

    /** Replaces the cached reasons with the loaded ones (non-reason items are skipped). */
    private static void fillReasons(ArrayList<RentCarCancellationReasonItemModel> reasons, Object data) {
        reasons.clear();
        if (data instanceof List) {
            for (Object item : (List<?>) data) {
                if (item instanceof RentCarCancellationReasonItemModel) {
                    reasons.add((RentCarCancellationReasonItemModel) item);
                }
            }
        }
    }
}
