package app.hotel.map;

/**
 * Callback for hotel screens to show a title, navigate, dismiss, or report errors and dialogs.
 */
public interface HotelNavigationListener {
    void showTitle(String title);

    void navigateTo(String navigationId);

    void dismiss();

    void showError(String errorTitle);

    void showDialog(String title, String message);

    /** A back press in the edit-reservation dialog; listeners that don't handle it ignore it. */
    default void onBackPressed() {
    }
}
