/*
 * Serves as the three callbacks of loadAccountAccess: action 0 for subscribe, 1 for success and
 * any other number for error, each carrying the caller's flag.
 */
package app.masterpass.presenter;

import com.cytavex.androidside.domain.model.MasterpassGetCardsResponse;

import io.reactivex.functions.Consumer;
public final class MasterpassResultCallback implements Consumer {
    public final int action;
    public final MasterpassViewModel target;
    /**
     * Copied from loadAccountAccess's requiresNetwork; when false, no loading indicator is shown
     * and a token error is not marked showError.
     */
    public final boolean flag;

    public MasterpassResultCallback(MasterpassViewModel target, boolean flag, int action) {
        this.action = action;
        this.target = target;
        this.flag = flag;
    }

    // The action index selects subscribe, success or error handling for the account access call.
    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                // Action 0 runs on subscribe, so obj is a Disposable and is ignored.
                if (this.flag) {
                    this.target.showLoading();
                    return;
                }
                return;
            case 1:
                MasterpassViewModel.onAccountAccessSuccess(this.target, this.flag, (MasterpassGetCardsResponse) obj);
                return;
            default:
                MasterpassViewModel.onTokenError(this.target, this.flag, (Throwable) obj);
                return;
        }
    }
}
