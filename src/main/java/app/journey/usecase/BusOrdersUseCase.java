/*
 * Injectable use case that submits an order request through the service-request API and returns
 * its Single. The injected service is checked for null on construction, and the Single on each
 * call, so failures surface at those two points.
 */
package app.journey.usecase;

import app.api.ServiceRequests;

import com.cytavex.androidside.domain.model.OrderRequestData;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import io.reactivex.Single;

import app.usecase.BaseUseCase;

public final class BusOrdersUseCase extends BaseUseCase {
    private final ServiceRequests journeyApiService;

    @Inject
    public BusOrdersUseCase(ServiceRequests serviceRequests) {
        Intrinsics.checkNotNullParameter(serviceRequests, "journeyApiService");
        this.journeyApiService = serviceRequests;
    }

    public final Single execute(OrderRequestData orderRequestData) {
        Single orders = this.journeyApiService.submitOrder(orderRequestData);
        Intrinsics.checkNotNullExpressionValue(orders, "getBusOrdersV2(...)");
        return orders;
    }
}
