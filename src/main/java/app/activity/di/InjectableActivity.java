package app.activity.di;

/**
 * Adds no members; it is ActivityModule under its own type.
 */
public class InjectableActivity extends com.cytavex.androidside.presentation.activity.ActivityModule {

}
