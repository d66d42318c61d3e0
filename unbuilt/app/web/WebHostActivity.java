package app.web;

import com.cytavex.androidside.presentation.activity.BaseActivity;

/**
 * Activity that adds nothing to BaseActivity.
 */
public class WebHostActivity extends BaseActivity {
}
