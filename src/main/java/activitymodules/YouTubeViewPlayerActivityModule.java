package activitymodules;

/**
 * The activity module of YouTubeViewPlayerActivity's subcomponent: the activity is its context (see ActivityModule),
 * like injection3.ActivityShellOne for the other activities.
 */
public class YouTubeViewPlayerActivityModule extends com.cytavex.androidside.presentation.activity.ActivityModule {}
