package app.ui.modules;

import com.cytavex.androidside.presentation.activity.ActivityModule;

/**
 * Adds nothing; all behaviour comes from ActivityModule.
 */
public class ActivityShellP extends ActivityModule {

}
