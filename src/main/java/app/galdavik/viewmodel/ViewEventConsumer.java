/*
 * Turns each callback value into a call on one GaldaVikViewModel, with the kind chosen at
 * construction deciding which call. Three groups recur: kinds 1, 5 and 8 take a Disposable and
 * call showLoading, kinds 4 and 7 pass the received Throwable to handleError, and kinds 0, 10 and
 * default hand handleError a new SkipErrorException instead.
 */
package app.galdavik.viewmodel;

import com.cytavex.androidside.data.exception.SkipErrorException;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
/**
 * Routes stream callbacks to GaldaVikViewModel according to kind.
 */
public final class ViewEventConsumer implements Consumer {
    public final int kind;
    /**
     * Typed directly as GaldaVikViewModel, so unlike the other forwarders only the incoming value
     * is cast.
     */
    public final GaldaVikViewModel target;

    public ViewEventConsumer(GaldaVikViewModel galdaVikViewModel, int kind) {
        this.kind = kind;
        this.target = galdaVikViewModel;
    }

    @Override // ui.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Throwable it = (Throwable) obj;
                    // The received throwable is not passed on; handleError gets a fresh
                    // SkipErrorException whatever failed.
                    this.target.handleError(new SkipErrorException());
                    return;
                }
            case 1:
                {
                    Disposable subscription = (Disposable) obj;
                    this.target.showLoading();
                    return;
                }
            case 2:
                // Kinds 2 and 6 hand a Boolean result to static setters on the view model, while
                // kind 3 sends the passenger draft validation error to its own handler rather than
                // handleError.
                GaldaVikViewModel.setValidatePassengerDraftsResult(this.target, (Boolean) obj);
                return;
            case 3:
                GaldaVikViewModel.onValidatePassengerDraftsError(this.target, (Throwable) obj);
                return;
            case 4:
                this.target.handleError((Throwable) obj);
                return;
            case 5:
                {
                    Disposable subscription = (Disposable) obj;
                    this.target.showLoading();
                    return;
                }
            case 6:
                GaldaVikViewModel.setCreateBusAlertResult(this.target, (Boolean) obj);
                return;
            case 7:
                this.target.handleError((Throwable) obj);
                return;
            case 8:
                {
                    Disposable disposable = (Disposable) obj;
                    this.target.showLoading();
                    return;
                }
            case 9:
                {
                    // onRequestSucceeded takes no argument, so any Integer, including null, leads
                    // to the same call.
                    Integer attempt = (Integer) obj;
                    this.target.onRequestSucceeded();
                    return;
                }
            case 10:
                {
                    Throwable it = (Throwable) obj;
                    this.target.handleError(new SkipErrorException());
                    return;
                }
            // Any kind above 10 ends here.
            default:
                {
                    Throwable it = (Throwable) obj;
                    this.target.handleError(new SkipErrorException());
                    return;
                }
        }
    }
}
