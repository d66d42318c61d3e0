package app.di.activity;

import com.cytavex.androidside.presentation.activity.ActivityModule;

/**
 * Activity with no behaviour beyond ActivityModule.
 */
public class HotelSearchActivity extends ActivityModule {

    public HotelSearchActivity() {
    }
}
