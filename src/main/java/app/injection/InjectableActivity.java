/*
 * Empty subclass of ActivityModule that adds nothing to the module it extends.
 */
package app.injection;

import com.cytavex.androidside.presentation.activity.ActivityModule;

public class InjectableActivity extends ActivityModule {
}
