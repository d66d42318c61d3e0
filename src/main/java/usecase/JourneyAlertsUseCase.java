/*
 * Looks up a subscriber's seat alerts by handing the subscriber id to the injected ServiceRequests
 * and returning its Single untouched.
 */
package usecase;

import app.api.ServiceRequests;
import app.usecase.BaseUseCase;

import javax.inject.Inject;

import io.reactivex.Single;

/** The seat alerts (alerts/journeyalertsbysubscriberid) of the alerts screen. */
public class JourneyAlertsUseCase extends BaseUseCase {
    private final ServiceRequests serviceRequests;

    @Inject
    public JourneyAlertsUseCase(ServiceRequests serviceRequests) {
        this.serviceRequests = serviceRequests;
    }

    /**
     * The id is not checked here, so an empty or null value goes on to the request.
     */
    public final Single execute(String subscriberId) {
        return serviceRequests.getJourneyAlerts(subscriberId);
    }
}
