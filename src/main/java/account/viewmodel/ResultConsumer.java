/*
 * Handles three signals by id: 1 publishes the is-user Boolean, 2 passes the Throwable to
 * onRequestFailed, and every other id is treated as a subscription start.
 */
package account.viewmodel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
/**
 * Routes the events of the is-user and login requests to the {@link AccountViewModel}.
 */
public final class ResultConsumer implements Consumer {
    public final int actionId;
    public final AccountViewModel viewModel;

    public ResultConsumer(AccountViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.actionId;
        if (i != 0) {
            if (i == 1) {
                AccountViewModel.publishIsUser(this.viewModel, (Boolean) obj);
                return;
            } else if (i == 2) {
                this.viewModel.onRequestFailed((Throwable) obj);
                return;
            }
        }
        // Login subscribes with id 3, which falls through to here just like id 0, so it only calls
        // onRequestStarted.
        Disposable it = (Disposable) obj;
        this.viewModel.onRequestStarted();
    }
}
