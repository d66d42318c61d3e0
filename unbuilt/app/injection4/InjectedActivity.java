package app.injection4;

import com.cytavex.androidside.presentation.activity.BaseActivity;

/**
 * Empty subclass, so every behaviour comes from BaseActivity.
 */
public class InjectedActivity extends BaseActivity {
}
