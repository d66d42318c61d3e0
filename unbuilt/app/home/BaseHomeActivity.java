package app.home;

import com.cytavex.androidside.presentation.activity.BaseActivity;

/**
 * Shared base for home screen activities; adds nothing to BaseActivity.
 */
public class BaseHomeActivity extends BaseActivity {
}
