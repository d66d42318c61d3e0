package app.subcomponent;

/**
 * The activity module of the flight journey list's subcomponent: the activity is its context (see
 * ActivityModule), like injection3.ActivityShellOne for the other activities.
 */
public class FlightJourneyListActivityModule extends com.cytavex.androidside.presentation.activity.ActivityModule {}
