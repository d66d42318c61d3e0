package app.ui.modules;

/**
 * The activity module of the hotel checkout's (PelvoVelActivity) subcomponent: the activity is
 * its context (see ActivityModule), like injection3.ActivityShellOne for the other activities.
 */
public class CheckOutActivityModule extends com.cytavex.androidside.presentation.activity.ActivityModule {}
