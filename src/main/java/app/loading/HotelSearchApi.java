package app.loading;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;

import io.reactivex.Observable;

/**
 * The alert and loading calls a screen offers its fragments and dialogs: each show call puts up an
 * alert and returns the index of the button the user pressed (0 the basic button, 1 the action
 * button); clearSearch hides the loading indicator and onRefresh shows it. CytavexActivity does the
 * work; the base fragments and dialogs hand the calls on to their host activity.
 */
public interface HotelSearchApi {

    /** Alert with title and both buttons. */
    Observable<Integer> showAlert(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title, CharSequence basicButton, CharSequence actionButton);

    /** Message without title. */
    Observable<Integer> showMessage(CharSequence message, MessageStyle messageStyle, PartyRole partyRole);

    /** Message with title. */
    Observable<Integer> showMessage(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title);

    /** Alert with title and a basic button only. */
    Observable<Integer> showDialog(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title, CharSequence basicButton);

    /** Alert with every option: icon resource (-1 none) and whether it may be cancelled. */
    Observable<Integer> showAlert(CharSequence message, MessageStyle messageStyle, PartyRole partyRole, CharSequence title, CharSequence basicButton, CharSequence actionButton, int iconResId, boolean cancelable);

    /** Hides the loading indicator. */
    void clearSearch();

    /** Shows the loading indicator. */
    void onRefresh();

    /** Plain message. */
    Observable<Integer> showPlainMessage(CharSequence message);

    /** Plain alert with a single OK button. */
    Observable<Integer> showOkAlert(CharSequence message);

    // The same calls under the names most screens use.

    /** Shows the loading indicator. */
    default void showProgressDialog() {
        onRefresh();
    }

    /** Hides the loading indicator. */
    default void hideProgressDialog() {
        clearSearch();
    }
}
