package app.injection5;

import app.ui.injection.ScreenActivity;
import app.loading.LoadingModule;

import com.cytavex.androidside.presentation.screen.home.account.favorites.FavoriteActivity;

import dagger.android.AndroidInjector;

/**
 * Creates the injector of one favourite hotel lists screen (FavoriteActivity), with new module objects for each instance.
 */
public final class FavoriteInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public FavoriteInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        FavoriteActivity activity = (FavoriteActivity) instance;
        // A null instance throws here, before any injector is built.
        activity.getClass();
        return new FavoriteActivityComponent(this.component, new ScreenActivity(), new LoadingModule(), activity);
    }
}
