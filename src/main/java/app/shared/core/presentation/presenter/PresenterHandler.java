package app.shared.core.presentation.presenter;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;

import io.reactivex.Observable;

/**
 * The loading and alert calls the older screens' base fragments (CytavexFragment,
 * CytavexRegularFragment) hand on to their host: CytavexActivity does the work. Each request shows
 * an alert and emits the index of the button pressed (0 the basic button, 1 the action button).
 */
public interface PresenterHandler {

    void showLoading();

    void hideLoading();

    /** Plain alert with a single OK button. */
    Observable<Integer> request(CharSequence message);

    /** Plain alert with a single OK button and the given icon resource. */
    Observable<Integer> request(CharSequence message, int messageId);

    /** Message without title. */
    Observable<Integer> request(CharSequence message, MessageStyle messageType, PartyRole alertType);

    /** Message with title. */
    Observable<Integer> request(CharSequence message, MessageStyle messageType, PartyRole alertType, CharSequence title);

    /** Alert with title and both buttons (an empty button text hides that button). */
    Observable<Integer> request(CharSequence message, MessageStyle messageType, PartyRole alertType, CharSequence title,
                                CharSequence basicButton, CharSequence actionButton);
}
