package app.loading;

/**
 * Puts up the app's alerts; screens hold it by this type and call it through AlertPresenterImpl.
 */
public interface AlertPresenter {
}
