package app.injection4;

import com.cytavex.androidside.presentation.activity.ActivityModule;

/**
 * Empty subclass, so every behaviour comes from ActivityModule.
 */
public class InjectedActivity extends ActivityModule {
}
