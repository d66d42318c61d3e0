/*
 * Builds a new MainActivityInjector for each MainActivity it is given, passing the app component
 * plus fresh BaseHomeActivity and LoadingModule instances, so no module state carries over between
 * activity instances. A non-MainActivity throws ClassCastException.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.home.MainActivity;

import dagger.android.AndroidInjector;
import app.home.BaseHomeActivity;
import app.home.HomeActivityInjectorBuilder;
import app.loading.LoadingModule;

public final class MainActivityInjectorFactory implements HomeActivityInjectorBuilder {
    public final AppComponent parentComponent;

    public MainActivityInjectorFactory(AppComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((MainActivity) instance).getClass();
        return new MainActivityInjector(this.parentComponent, new BaseHomeActivity(), new LoadingModule(), (MainActivity) instance);
    }
}
