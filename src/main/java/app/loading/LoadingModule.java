package app.loading;

import android.content.Context;

import dagger.Module;
import dagger.Provides;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Provides the alert and loading-indicator presenters of one screen, both bound to that screen's
 * context.
 */
@Module
public class LoadingModule {

    @Provides
    public AlertPresenter provideAlertPresenter(Context context) {
        return new AlertPresenterImpl(context);
    }

    @Provides
    public IndicatorPresenter provideIndicatorPresenter(Context context) {
        return new IndicatorPresenterImpl(context);
    }

    /** The screen-scoped alert presenter: made once from the context, on first use. */
    public static Provider<AlertPresenter> alertPresenterProvider(LoadingModule module, Provider contextProvider) {
        return DoubleCheck.provider(() -> module.provideAlertPresenter((Context) contextProvider.get()));
    }

    /** The screen-scoped indicator presenter: made once from the context, on first use. */
    public static Provider<IndicatorPresenter> indicatorPresenterProvider(LoadingModule module, Provider contextProvider) {
        return DoubleCheck.provider(() -> module.provideIndicatorPresenter((Context) contextProvider.get()));
    }
}
