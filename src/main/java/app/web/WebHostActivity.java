package app.web;

import com.cytavex.androidside.presentation.activity.ActivityModule;

/**
 * Activity that adds nothing to ActivityModule.
 */
public class WebHostActivity extends ActivityModule {
}
