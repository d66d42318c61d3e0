package app.injection3;

import com.cytavex.androidside.presentation.activity.ActivityModule;

/**
 * Empty subclass of ActivityModule that adds no behaviour of its own.
 */
public class InjectableActivity extends ActivityModule {

}
