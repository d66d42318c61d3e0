package app.injection6;

/**
 * Declares no members; all behaviour is inherited from BaseActivity.
 */
public class HotelDetailActivityModule extends com.cytavex.androidside.presentation.activity.BaseActivity  {
}
