/*
 * Hosts two pages in a ViewPager linked to a TabLayout. After the view is created, the pager gets
 * an adapter with a FindGaldaVikFragment page and a FindFlightJourneyFragment page, titled from
 * string resources. The tab layout is then linked to the pager, and custom tab views are applied.
 * The order matters: setupWithViewPager creates the tabs from the adapter, so setupTabs must run
 * after it for getTabAt to find them.
 */
package com.cytavex.androidside;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cytavex.androidside.bundle.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment {
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This class makes no bind call of its own, so tabLayout and viewPager must already be
        // bound by the time onViewCreated uses them.
        return inflateView(inflater, R.layout.fragment_main, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        setupTabs();
    }

    private void setupTabs() {
        // The first tab gets the tab_layout view as inflated, keeping that layout's own icon and
        // text. The second tab's icon and text are replaced below.
        if(tabLayout != null && tabLayout.getTabAt(0) != null) {
            tabLayout.getTabAt(0).setCustomView(getBaseActivity().getLayoutInflater().inflate(R.layout.tab_layout, null));
        }

        View planeTab = getBaseActivity().getLayoutInflater().inflate(R.layout.tab_layout, null);
        ImageView planeIcon = (ImageView) planeTab.findViewById(R.id.tab_icon);
        planeIcon.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(), R.drawable.ic_flight));

        TextView planeText = (TextView) planeTab.findViewById(R.id.tab_text);
        planeText.setText(R.string.ucak_text);

        // With the two pages added in setupViewPager, index 1 exists.
        if(tabLayout.getTabAt(1) != null) {
            tabLayout.getTabAt(1).setCustomView(planeTab);
        }
    }

    /**
     * Sets viewpager adapter and adds fragments to it.
     */
    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager is used because the pages are nested in this fragment.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        pagerAdapter.addFragment(new FindGaldaVikFragment(), getResources().getString(R.string.otobus_text));
        pagerAdapter.addFragment(new FindFlightJourneyFragment(), getResources().getString(R.string.ucak_text));

        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both, so index i in
     * each belongs to the same page, and getItem, getCount and getPageTitle rely on that.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int currentPosition) {
            return fragments.get(currentPosition);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        void addFragment(Fragment fragment, String fragmentTitle) {
            fragments.add(fragment);
            titles.add(fragmentTitle);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
