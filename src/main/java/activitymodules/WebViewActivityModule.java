package activitymodules;

/**
 * The activity module of WebViewActivity's subcomponent: the activity is its context (see ActivityModule),
 * like injection3.ActivityShellOne for the other activities.
 */
public class WebViewActivityModule extends com.cytavex.androidside.presentation.activity.ActivityModule {}
