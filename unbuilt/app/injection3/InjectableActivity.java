package app.injection3;

import com.cytavex.androidside.presentation.activity.BaseActivity;

/**
 * Empty subclass of BaseActivity that adds no behaviour of its own.
 */
public class InjectableActivity extends BaseActivity {

}
