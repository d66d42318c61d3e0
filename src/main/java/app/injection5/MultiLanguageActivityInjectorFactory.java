/*
 * Creates a new MultiLanguageActivityComponent on every call, combining the AppComponent given at
 * construction with a new InjectableActivity, a new LoadingModule and the activity instance
 * itself.
 */
package app.injection5;

import app.injection2.InjectableActivity;
import app.injection2.ServiceInjectorFactory;
import app.loading.LoadingModule;
import com.cytavex.androidside.presentation.screen.home.account.membership.activity.MultiLanguageMultiCurrencyActivity;
import dagger.android.AndroidInjector;

public final class MultiLanguageActivityInjectorFactory implements ServiceInjectorFactory {

    public final AppComponent component;

    public MultiLanguageActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        ((MultiLanguageMultiCurrencyActivity) instance).getClass();
        // The activity is cast again here; the getClass call just before has already rejected null
        // or any other type.
        return new MultiLanguageActivityComponent(this.component, new InjectableActivity(), new LoadingModule(), (MultiLanguageMultiCurrencyActivity) instance);
    }
}
