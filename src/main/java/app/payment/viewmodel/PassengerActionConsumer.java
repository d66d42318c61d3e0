/*
 * Serves as a single RxJava Consumer class whose index picks which PaymentPassengerViewModel
 * action to run. The view model creates one instance per subscribe, success or error slot of each
 * request. The argument is cast according to the index, so each index must be wired to a stream
 * that emits the matching type.
 */
package app.payment.viewmodel;

import com.cytavex.androidside.data.exception.SkipErrorException;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.entity.Passenger;

import java.util.List;

import io.reactivex.functions.Consumer;
public final class PassengerActionConsumer implements Consumer
{
    /**
     * Indexes 0, 4 and 7 show loading; 2, 5 and 8 take results; 1, 3, 6 and 9 take errors;
     * anything else is handled as an upsell purchase error.
     */
    public final int index;

    public final PaymentPassengerViewModel viewModel;

    public PassengerActionConsumer(PaymentPassengerViewModel viewModel, int index)
    {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object argument)
    {
        switch (index)
        {
            case 0:
            {
                viewModel.showLoading();
                return;
            }
            case 1:
                PaymentPassengerViewModel.onMuttasPurchaseError(viewModel, (Throwable) argument);
                return;
            case 2:
                PaymentPassengerViewModel.onCreatedPassenger(viewModel, (Passenger) argument);
                return;
            case 3:
                PaymentPassengerViewModel.onCreatedPassengerError(viewModel, (Throwable) argument);
                return;
            case 4:
            {
                viewModel.showLoading();
                return;
            }
            case 5:
                PaymentPassengerViewModel.onTordeLinLoaded(viewModel, (List<Passenger>) argument);
                return;
            case 6:
                viewModel.handleError((Throwable) argument);
                return;
            case 7:
            {
                viewModel.showLoading();
                return;
            }
            case 8:
                PaymentPassengerViewModel.onBannerLoaded(viewModel, (ListBannerResponseModel) argument);
                return;
            // Banner load errors are wrapped in SkipErrorException and passed to reportError
            // rather than handleError.
            case 9:
            {
                Throwable it = (Throwable) argument;
                SkipErrorException exception = new SkipErrorException(it);
                viewModel.reportError(exception);
                return;
            }
            // The view model uses index 10 for upsell purchase errors, which lands here, as would
            // any other unlisted index.
            default:
                PaymentPassengerViewModel.onUpsellPurchaseError(viewModel, (Throwable) argument);
        }
    }
}
