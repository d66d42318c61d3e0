package app.di.android;

import com.cytavex.androidside.presentation.activity.ActivityModule;

/**
 * Subclass of ActivityModule with no members of its own.
 */
public class ActivityBaseOne extends ActivityModule {}
