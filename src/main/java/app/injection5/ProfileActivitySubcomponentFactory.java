/*
 * Builds a ProfileActivitySubcomponent for one ProfileActivity, giving it the application
 * component and new InjectableActivity and LoadingModule instances on every create call.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.home.account.profile.activity.ProfileActivity;

import java.util.Objects;

import app.loading.LoadingModule;
import app.injection3.ActivityInjectorFactory;
import app.injection3.InjectableActivity;

public final class ProfileActivitySubcomponentFactory implements ActivityInjectorFactory {
    public final AppComponent component;

    public ProfileActivitySubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // requireNonNull rejects null with NullPointerException, and the cast then rejects any
        // object that is not a ProfileActivity with ClassCastException.
        ProfileActivity activity = (ProfileActivity) Objects.requireNonNull(instance);
        InjectableActivity injectableActivity = new InjectableActivity();
        LoadingModule loadingModule = new LoadingModule();
        return new ProfileActivitySubcomponent(component, injectableActivity, loadingModule, activity);
    }
}
