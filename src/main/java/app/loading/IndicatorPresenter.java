package app.loading;

/**
 * Shows and hides a screen's loading indicator; screens hold it by this type and call it through
 * IndicatorPresenterImpl.
 */
public interface IndicatorPresenter {
}
