/*
 * Obtains a hotel session from HotelRemoteDataSource.fetchHotelConfig and maps the answer through
 * a MultiActionConsumer wrapping a DispatchLambda bound to this use case. The constructor rejects
 * a null source.
 */
package app.favorites;

import io.reactivex.Single;

import app.api.HotelRemoteDataSource;
import app.galdavik.viewmodel.MultiActionConsumer;
import app.lambdas.DispatchLambda;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class HotelSessionUseCase {

    private final HotelRemoteDataSource hotelApiService;

    @Inject
    public HotelSessionUseCase(HotelRemoteDataSource hotelApiService) {
        Intrinsics.checkNotNullParameter(hotelApiService, "hotelApiService");
        this.hotelApiService = hotelApiService;
    }

    public final Single getHotelSession() {
        try {
            Single hotelConfig = this.hotelApiService.fetchHotelConfig();
            DispatchLambda dispatchLambda = new DispatchLambda(1, this);
            MultiActionConsumer consumer = new MultiActionConsumer(15, dispatchLambda);
            // getClass() throws NullPointerException if the call returned null, which the catch
            // below then handles.
            hotelConfig.getClass();
            return hotelConfig.map(consumer);
        }
        catch (Exception e2) {
            Single empty = Single.never();
            Intrinsics.checkNotNullExpressionValue(empty, "empty(...)");
            return empty;
        }
    }
}
