package app.journey.usecase;

import app.api.ServiceRequests;

import com.cytavex.androidside.domain.model.OrderRequestData;

import gj.s_2;

import javax.inject.Inject;

import pi.f_2;

import app.usecase.BaseUseCase;

/**
 * Fetches bus orders through the V2 service call, not through the journey repository.
 */
public final class BusOrdersUseCase extends BaseUseCase {
    private final ServiceRequests journeyApiService;

    @Inject
    public BusOrdersUseCase(ServiceRequests serviceRequests) {
        s_2.h(serviceRequests, "journeyApiService");
        this.journeyApiService = serviceRequests;
    }

    public final f_2 execute(OrderRequestData orderRequestData) {
        f_2 orders = this.journeyApiService.getBusOrdersV2(orderRequestData);
        // Fails at once if the service returns null.
        s_2.g(orders, "getBusOrdersV2(...)");
        return orders;
    }
}
