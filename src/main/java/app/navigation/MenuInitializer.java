package app.navigation;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bottom-navigation listener whose handler only sets the chosen item up; every selection is
 * accepted (shown as selected).
 */
public interface MenuInitializer extends BottomNavigationView.OnNavigationItemSelectedListener {
    void initMenu(MenuItem menuItem);

    @Override
    default boolean onNavigationItemSelected(MenuItem menuItem) {
        initMenu(menuItem);
        return true;
    }
}
