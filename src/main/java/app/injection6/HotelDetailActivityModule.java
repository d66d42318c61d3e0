package app.injection6;

/**
 * Declares no members; all behaviour is inherited from ActivityModule.
 */
public class HotelDetailActivityModule extends com.cytavex.androidside.presentation.activity.ActivityModule  {
}
