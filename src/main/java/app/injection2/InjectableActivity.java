/*
 * Subclass of ActivityModule that adds no members of its own.
 */
package app.injection2;

import com.cytavex.androidside.presentation.activity.ActivityModule;

public class InjectableActivity extends ActivityModule {
}
