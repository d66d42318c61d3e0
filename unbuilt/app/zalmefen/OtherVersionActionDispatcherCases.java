package app.zalmefen;

import base.BaseViewModel;

/**
 * The default kind of app.zalmefen.ActionDispatcher.accept, split out unchanged: a result-code
 * consumer on BaseViewModel (handleResultCode) of another version, which this tree's BaseViewModel
 * does not hold; no screen builds an ActionDispatcher of a kind that reaches it (every constructed
 * kind has its own case or goes to another of the class's callbacks).
 */
final class OtherVersionActionDispatcherCases {
    private OtherVersionActionDispatcherCases() {
    }

    static void accept(Object obj2, Object obj) {
        BaseViewModel.handleResultCode((BaseViewModel) obj2, (Integer) obj);
    }
}
