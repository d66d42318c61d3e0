package app.home;

import com.cytavex.androidside.presentation.activity.ActivityModule;

/**
 * Activity module of the home screen (MainActivity), given to MainActivityInjector; adds nothing to
 * ActivityModule.
 */
public class BaseHomeActivity extends ActivityModule {
}
