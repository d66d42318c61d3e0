/*
 * Creates the injector for an AboutUsStaticActivity from the stored application component, a new
 * InjectableActivity and LoadingModule, and the activity itself.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsStaticActivity;

import app.injection.InjectableActivity;
import app.loading.LoadingModule;

import dagger.android.AndroidInjector;

public final class AboutUsStaticActivitySubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent applicationComponent;

    public AboutUsStaticActivitySubcomponentFactory(AppComponent appComponent) {
        this.applicationComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        AboutUsStaticActivity aboutUsStaticActivity = (AboutUsStaticActivity) obj;
        // Called only for its side effect: a null argument throws NullPointerException here rather
        // than inside the subcomponent.
        aboutUsStaticActivity.getClass();
        return new AboutUsStaticActivitySubcomponent(this.applicationComponent, new InjectableActivity(), new LoadingModule(), aboutUsStaticActivity);
    }
}
