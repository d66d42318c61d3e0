/*
 * Empty subclass that takes all its behavior from ActivityModule.
 */
package app.ui.injection;

import com.cytavex.androidside.presentation.activity.ActivityModule;

public class ScreenActivity extends ActivityModule {
}
