/*
 * One-argument callback that hands a transaction response, together with a LifecycleOwner, to the
 * hotel payment view model: kind 0 forwards a begin-transaction response, and any other kind
 * forwards a Masterpass 3D validation response.
 */
package app.hotel.checkout;

import androidx.lifecycle.LifecycleOwner;

import com.cytavex.androidside.domain.model.MasterpassValidateTransaction3DResponse;
import com.cytavex.androidside.domain.model.hotel.HotelBeginTransanctionResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionResponseCallback extends Lambda implements Function1 {
    public final int kind;
    public final HotelPaymentViewModel viewModel;
    /**
     * Captured at construction and passed to whichever handler runs, so the callback keeps a
     * reference to it for its own lifetime.
     */
    public final LifecycleOwner lifecycleOwner;

    public TransactionResponseCallback(HotelPaymentViewModel hotelPaymentViewModel, LifecycleOwner owner, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = hotelPaymentViewModel;
        this.lifecycleOwner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                HotelBeginTransanctionResponse response = (HotelBeginTransanctionResponse) obj;
                // The begin-transaction response is not null-checked, unlike the 3D validation
                // response below, which throws on null.
                HotelPaymentViewModel.onBeginTransaction(viewModel, response, lifecycleOwner);
                return Unit.INSTANCE;
            }
            default: {
                MasterpassValidateTransaction3DResponse response = (MasterpassValidateTransaction3DResponse) obj;
                Intrinsics.checkNotNullParameter(response, "res");
                HotelPaymentViewModel.onMasterpass3DValidated(viewModel, response, lifecycleOwner);
                return Unit.INSTANCE;
            }
        }
    }
}
