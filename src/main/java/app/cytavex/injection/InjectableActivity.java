package app.cytavex.injection;

import com.cytavex.androidside.presentation.activity.ActivityModule;

/**
 * Empty subclass of ActivityModule that adds no members; it only gives injection code a concrete
 * activity type.
 */
public class InjectableActivity extends ActivityModule {}
