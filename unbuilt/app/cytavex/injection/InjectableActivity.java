package app.cytavex.injection;

import com.cytavex.androidside.presentation.activity.BaseActivity;

/**
 * Empty subclass of BaseActivity that adds no members; it only gives injection code a concrete
 * activity type.
 */
public class InjectableActivity extends BaseActivity {}
