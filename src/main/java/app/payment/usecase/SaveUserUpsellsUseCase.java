/*
 * execute hands the request to the remote source's saveUserUpsells and returns that Single
 * unchanged.
 */
package app.payment.usecase;

import app.api.CytavexRemoteSource;
import app.usecase.BaseUseCase;
import com.cytavex.androidside.domain.model.SaveUserUpsellsRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

/**
 * Use case that saves upsell choices through CytavexRemoteSource rather than the payment facade.
 */
public final class SaveUserUpsellsUseCase extends BaseUseCase {

    private final CytavexRemoteSource paymentApiService;

    @Inject
    public SaveUserUpsellsUseCase(CytavexRemoteSource paymentApiService) {
        // A null source fails here at construction rather than on the first execute.
        Intrinsics.checkNotNullParameter(paymentApiService, "paymentApiService");
        this.paymentApiService = paymentApiService;
    }

    public final Single execute(SaveUserUpsellsRequest saveUserUpsellsRequest) {
        Single saveUserUpsells = this.paymentApiService.saveUserUpsells(saveUserUpsellsRequest);
        // Throws if saveUserUpsells returns null; the request itself is not checked and may be
        // null.
        Intrinsics.checkNotNullExpressionValue(saveUserUpsells, "saveUserUpsells(...)");
        return saveUserUpsells;
    }
}
