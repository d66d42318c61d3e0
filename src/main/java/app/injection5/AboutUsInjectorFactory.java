/*
 * Creates the AboutUsActivity injector from the shared AppComponent, with fresh InjectableActivity
 * and LoadingModule instances on every create call.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsActivity;

import app.injection.InjectableActivity;
import app.loading.LoadingModule;

public final class AboutUsInjectorFactory implements ActivityInjectorBuilder {
    public final AppComponent component;

    public AboutUsInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        AboutUsActivity aboutUsActivity = (AboutUsActivity) obj;
        // getClass throws NullPointerException for a null activity, so the call fails before any
        // subcomponent is built.
        aboutUsActivity.getClass();
        return new AboutUsActivitySubcomponentImpl(this.component, new InjectableActivity(), new LoadingModule(), aboutUsActivity);
    }
}
