/*
 * Use case that fetches by number through ServiceRequests rather than the payment facade,
 * returning fetchByNumber's Single.
 */
package app.payment.usecase;

import app.api.ServiceRequests;
import app.usecase.BaseUseCase;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class PartnerTerminalsUseCase extends BaseUseCase {

    private final ServiceRequests journeyDataRepository;

    @Inject
    public PartnerTerminalsUseCase(ServiceRequests journeyDataRepository) {
        // Rejects a null dependency at construction.
        Intrinsics.checkNotNullParameter(journeyDataRepository, "journeyDataRepository");
        this.journeyDataRepository = journeyDataRepository;
    }

    public final Single execute(int i) {
        Single partnerTerminals = this.journeyDataRepository.fetchByNumber(i);
        // Throws if fetchByNumber returns null; the int argument is not checked, so zero or
        // negative values reach the source as given.
        Intrinsics.checkNotNullExpressionValue(partnerTerminals, "getPartnerTerminals(...)");
        return partnerTerminals;
    }
}
