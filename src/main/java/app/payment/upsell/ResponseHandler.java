/*
 * Implements every callback of PaymentResultPresenter's requests as one single-argument Kotlin
 * function whose behaviour is fixed by the action code given at construction. invoke casts its
 * argument to the type the chosen branch expects, updates the presenter's loading state or one of
 * its holders, and returns Unit.
 */
package app.payment.upsell;

import kotlin.Unit;
import com.cytavex.androidside.data.exception.SkipErrorException;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.entity.Passenger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResponseHandler extends Lambda implements Function1, ValueHandler {
    /**
     * Codes 0 to 9 each have their own branch; any other value, including 10, falls to the default
     * branch, which treats the argument as a Throwable.
     */
    public final int action;
    public final PaymentResultPresenter viewModel;

    public ResponseHandler(PaymentResultPresenter paymentResultPresenter, int action) {
        // Arity 1 matches Function1 and the single-argument invoke below.
        super(1);
        this.action = action;
        this.viewModel = paymentResultPresenter;
    }

    @Override
    public final Object invoke(Object o) {
        // Each action code is one subscribe, success or error callback of a PaymentResultPresenter request.
        switch (action) {
            case 0: {
                this.viewModel.showLoading();
                return Unit.INSTANCE;
            }
            case 1: {
                // The cast throws ClassCastException if the success value is not a Passenger, and
                // the null check rejects a null response before loading is hidden.
                Passenger passenger = (Passenger) o;
                Intrinsics.checkNotNullParameter(passenger, "response");
                this.viewModel.hideLoading();
                this.viewModel.getCreatedPassenger().setValue(passenger);
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable throwable = (Throwable) o;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                this.viewModel.getCreatedPassengerError().setValue(throwable);
                this.viewModel.handleError(throwable);
                return Unit.INSTANCE;
            }
            case 3: {
                this.viewModel.showLoading();
                return Unit.INSTANCE;
            }
            case 4: {
                ListBannerResponseModel listBannerResponseModel = (ListBannerResponseModel) o;
                Intrinsics.checkNotNullParameter(listBannerResponseModel, "response");
                this.viewModel.hideLoading();
                PaymentResultPresenter.bannerLiveDataOf(this.viewModel).setValue(listBannerResponseModel);
                return Unit.INSTANCE;
            }
            case 5: {
                // The received error is not read; a new SkipErrorException goes to dispatchError
                // instead.
                SkipErrorException skipErrorException = new SkipErrorException();
                this.viewModel.dispatchError(skipErrorException);
                return Unit.INSTANCE;
            }
            case 6: {
                this.viewModel.showLoading();
                return Unit.INSTANCE;
            }
            case 7: {
                List list = (List) o;
                Intrinsics.checkNotNullParameter(list, "response");
                this.viewModel.hideLoading();
                PaymentResultPresenter.tordeLinOf(this.viewModel).setValue(list);
                return Unit.INSTANCE;
            }
            case 8: {
                Throwable throwable = (Throwable) o;
                this.viewModel.handleError(throwable);
                return Unit.INSTANCE;
            }
            case 9: {
                List list = (List) o;
                // A null list throws NullPointerException here, so upsellPurchase is only ever set
                // to a non-null list.
                Intrinsics.checkNotNullParameter(list, "t");
                PaymentResultPresenter.upsellPurchaseOf(this.viewModel).setValue(list);
                return Unit.INSTANCE;
            }
            default: {
                // For action 10, observers of upsellPurchaseError get the actual throwable, while
                // dispatchError gets a new SkipErrorException.
                Throwable throwable = (Throwable) o;
                PaymentResultPresenter.upsellPurchaseErrorOf(this.viewModel).setValue(throwable);
                this.viewModel.dispatchError(new SkipErrorException());
                return Unit.INSTANCE;
            }
        }
    }
}
