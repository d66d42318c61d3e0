/*
 * Serves two unrelated view models through one suspend lambda, with the variant field choosing the
 * branch. On completion, variant 0 reports a favorite-list result to the favorite view model, and
 * any other variant posts an alert event on the hotel reservation view model. The stored view
 * model and argument must match the chosen branch, or the casts throw a ClassCastException.
 */
package app.favorite;

import base.BaseViewModel;
import app.hotel.map.HotelAnalyticsEvent;
import app.hotel.remote.HotelReservationViewModel;
import app.hotel.remote.ShowAlertWithMessage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class FavoriteSyncCoroutine extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation, Object> {
    // 0: favorite view model with a hotel event, otherwise hotel reservation view model with an alert
    public final int variant;
    public final BaseViewModel viewModel;
    public final Object argument;

    public FavoriteSyncCoroutine(BaseViewModel viewModel, Object argument, Continuation completion, int variant) {
        super(3, completion);
        this.variant = variant;
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Object invoke(FlowCollector flowCollector, Throwable th, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // Each branch builds a new instance for the caller's continuation, keeping the
                // same view model and argument.
                return new FavoriteSyncCoroutine((FavoriteViewModel) this.viewModel, (HotelAnalyticsEvent) this.argument, continuation, 0).invokeSuspend(Unit.INSTANCE);
            default:
                // Any non-zero variant is rebuilt with variant 1, so it lands in the default
                // branch again.
                return new FavoriteSyncCoroutine((HotelReservationViewModel) this.viewModel, (ShowAlertWithMessage) this.argument, continuation, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                // A failure result is rethrown before the handler is called.
                ResultKt.throwOnFailure(result);
                // The false and null arguments are passed as they stand to the result handler.
                ((FavoriteViewModel) this.viewModel).onFavoriteListResult((HotelAnalyticsEvent) this.argument, false, null);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                ((HotelReservationViewModel) this.viewModel).postEvent((ShowAlertWithMessage) this.argument);
                return Unit.INSTANCE;
            }
        }
    }
}
