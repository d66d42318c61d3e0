/*
 * Tab pager adapter for the home package that adds nothing to TabPagerAdapter beyond its
 * constructor.
 */
package app.home;

import androidx.fragment.app.FragmentManager;

import app.ui.adapter.TabPagerAdapter;

public final class HomePagerAdapter extends TabPagerAdapter {
    public HomePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
