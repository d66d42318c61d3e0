package app.di.activity;

import com.cytavex.androidside.presentation.activity.BaseActivity;

/**
 * Activity with no behaviour beyond BaseActivity.
 */
public class HotelActivity extends BaseActivity {

    public HotelActivity() {
    }
}
