package app.injection5;

import app.injection.InjectableActivity;
import app.loading.LoadingModule;

import com.cytavex.androidside.presentation.screen.splash.activity.SplashScreen;

/**
 * Creates the injector of one splash screen (ComponentProvider case 25), with new module objects
 * for each activity instance.
 */
public final class SplashScreenInjectorFactory implements ActivityInjectorBuilder {
    public final AppComponent component;

    public SplashScreenInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        SplashScreen splashScreen = (SplashScreen) instance;
        // A null instance throws here, before any injector is built.
        splashScreen.getClass();
        return new SplashScreenInjector(this.component, new InjectableActivity(), new LoadingModule(), splashScreen);
    }
}
