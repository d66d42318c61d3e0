package app.ui.modules;

/**
 * The activity module of HotelReservationDetailActivity's subcomponent: the activity is its context
 * (see ActivityModule), like activitymodules.YouTubeViewPlayerActivityModule for the video player.
 */
public class HotelReservationDetailModule extends com.cytavex.androidside.presentation.activity.ActivityModule {}
