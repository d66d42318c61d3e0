package app.obdevik.injection;

import com.cytavex.androidside.presentation.activity.ActivityModule;

/**
 * Empty subclass, so every behaviour it has comes from ActivityModule.
 */
public class ObdeVikActivityShell extends ActivityModule {
}
