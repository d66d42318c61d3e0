package app.obdevik.injection;

import com.cytavex.androidside.presentation.activity.BaseActivity;

/**
 * Empty subclass, so every behaviour it has comes from BaseActivity.
 */
public class ObdeVikActivityShell extends BaseActivity {
}
