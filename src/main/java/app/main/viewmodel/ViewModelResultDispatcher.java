/*
 * Implements RxJava's Consumer so that one class can serve as every onSubscribe, success and error
 * callback HomeViewModel attaches to its Singles. The constructor fixes a kind number and the view
 * model. accept then switches on that number to show loading, report an error, or pass the typed
 * value to one of HomeViewModel's static setters.
 */
package app.main.viewmodel;


import com.cytavex.androidside.data.exception.SkipErrorException;
import com.cytavex.androidside.domain.entity.BusLocation;

import java.util.List;

import io.reactivex.functions.Consumer;

// Routes the Rx callbacks of HomeViewModel; kind selects the handler.
public final class ViewModelResultDispatcher implements Consumer {
    /**
     * The kinds in use run from 0 to 16; kind 16 and any unlisted value fall to the default
     * branch.
     */
    private final int kind;
    private final HomeViewModel viewModel;

    public ViewModelResultDispatcher(HomeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                this.viewModel.showLoading();
                return;
            case 1:
                this.viewModel.handleError((Throwable) o);
                return;
            case 2:
                HomeViewModel.setEventSentValue(this.viewModel, (Boolean) o);
                return;
            case 3:
                this.viewModel.handleError((Throwable) o);
                return;
            case 4:
                this.viewModel.showLoading();
                return;
            case 5:
                HomeViewModel.onSeatSelected(this.viewModel, (Boolean) o);
                return;
            case 6:
                this.viewModel.handleError((Throwable) o);
                return;
            case 7:
                HomeViewModel.setBannerSelected(this.viewModel, (Boolean) o);
                return;
            case 8:
                HomeViewModel.resetBannerSelected(this.viewModel);
                return;
            // Kinds 9, 12 and 14 build a new SkipErrorException and drop o, while kind 13 passes o
            // into it.
            case 9:
                this.viewModel.handleError(new SkipErrorException());
                return;
            case 10:
                this.viewModel.showLoading();
                return;
            case 11:
                HomeViewModel.onCampaignDeepLinkParamsLoaded(this.viewModel, (List) o);
                return;
            case 12:
                this.viewModel.handleError(new SkipErrorException());
                return;
            case 13:
                this.viewModel.handleError(new SkipErrorException((Throwable) o));
                return;
            case 14: {
                SkipErrorException exception = new SkipErrorException();
                this.viewModel.dispatchError(exception);
                return;
            }
            case 15:
                this.viewModel.showLoading();
                return;
            default:
                HomeViewModel.onBusLocationLoaded(this.viewModel, (BusLocation) o);
                return;
        }
    }
}
