/*
 * Builds a new YouTubeViewPlayerActivitySubcomponent for each YouTubeViewPlayerActivity, giving it
 * the shared AppComponent and freshly created activity and loading modules.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.shared.activity.YouTubeViewPlayerActivity;

import activitymodules.YouTubeViewPlayerActivityModule;
import app.loading.LoadingModule;

public final class YouTubeViewPlayerActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public YouTubeViewPlayerActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        // A target of another type throws ClassCastException here, and getClass() below throws
        // NullPointerException for null.
        YouTubeViewPlayerActivity activity = (YouTubeViewPlayerActivity) target;
        activity.getClass();
        // New modules are created on each call, so no module state carries over between activity
        // instances.
        YouTubeViewPlayerActivityModule activityContextModule = new YouTubeViewPlayerActivityModule();
        LoadingModule loadingModule = new LoadingModule();
        return new YouTubeViewPlayerActivitySubcomponent(this.component, activityContextModule, loadingModule, activity);
    }
}
