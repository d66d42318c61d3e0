/*
 * Wraps one ServiceRequests call: the injected requests object is kept, and each execute passes
 * the alert id straight to it.
 */
package usecase;

import app.api.ServiceRequests;
import app.usecase.BaseUseCase;

import javax.inject.Inject;

import io.reactivex.Single;

/** Deletes one seat alert (alerts/deletejourneyalert). */
public class DeleteJourneyAlertsUseCase extends BaseUseCase {
    private final ServiceRequests serviceRequests;

    @Inject
    public DeleteJourneyAlertsUseCase(ServiceRequests serviceRequests) {
        this.serviceRequests = serviceRequests;
    }

    /**
     * The Single comes back as is, with no scheduling or error handling added here.
     */
    public final Single execute(int alertId) {
        return serviceRequests.deleteJourneyAlert(alertId);
    }
}
