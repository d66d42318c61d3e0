package injection3;

/**
 * Activity with no added behaviour of its own, built on ActivityModule.
 */
public class ActivityShellOne extends com.cytavex.androidside.presentation.activity.ActivityModule {}
