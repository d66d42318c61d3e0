package app.di.android;

import com.cytavex.androidside.presentation.activity.BaseActivity;

/**
 * Subclass of BaseActivity with no members of its own.
 */
public class ActivityBaseTwo extends BaseActivity {}
