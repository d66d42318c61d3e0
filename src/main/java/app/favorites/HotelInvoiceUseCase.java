/*
 * Fetches a hotel invoice from HotelRepository as an RxJava 2 Single and also offers it as an
 * RxJava 3 Observable. The repository is checked for null at construction and its result before
 * return, so a null from either fails at once. execute builds on getInvoice, turning the Single
 * into a Flowable and wrapping that publisher.
 */
package app.favorites;

import io.reactivex.Single;

import app.hotel4.HotelRepository;
import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.accounting.GetHotelInvoiceRequest;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class HotelInvoiceUseCase extends BaseUseCase {

    private final HotelRepository hotelDataRepository;

    @Inject
    public HotelInvoiceUseCase(HotelRepository hotelDataRepository) {
        Intrinsics.checkNotNullParameter(hotelDataRepository, "hotelDataRepository");
        this.hotelDataRepository = hotelDataRepository;
    }

    public final Single getInvoice(GetHotelInvoiceRequest GetHotelInvoiceRequest) {
        Single hotelInvoice = this.hotelDataRepository.getHotelInvoice(GetHotelInvoiceRequest);
        Intrinsics.checkNotNullExpressionValue(hotelInvoice, "getHotelInvoice(...)");
        return hotelInvoice;
    }

    /** The invoice of getInvoice, as an RxJava 3 stream for the coroutine calls. */
    public final io.reactivex.rxjava3.core.Observable<Object> execute(GetHotelInvoiceRequest request) {
        // The Observable emits the one invoice and completes, or carries the Single's error.
        return io.reactivex.rxjava3.core.Observable.fromPublisher(getInvoice(request).toFlowable());
    }
}
