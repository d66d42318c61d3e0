package app.di.activity;

import com.cytavex.androidside.presentation.activity.ActivityModule;

/**
 * Activity with no behaviour beyond ActivityModule.
 */
public class HotelActivity extends ActivityModule {

    public HotelActivity() {
    }
}
