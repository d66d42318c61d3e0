/*
 * Hosts two ticket pages in a ViewPager with a TabLayout. Whenever the fragment is visible and its
 * view is bound, setupViewPager builds a new pager adapter holding a new TicketListFragment and a
 * new TicketFlightListFragment. The tab layout is then tied to the pager, and setupTabs gives the
 * tabs custom views. onViewCreated covers a fragment that is already visible when its view is
 * made, and setUserVisibleHint covers later visibility changes.
 */
package com.cytavex.androidside.tickets;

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

import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TicketsMainFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onViewCreated needs tabLayout and viewPager to be bound by the time this returns.
        return inflateView(inflater, R.layout.fragment_tickets_main, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getUserVisibleHint()) {
            setupViewPager(viewPager);

            // Tying the tabs to the pager rebuilds the tabs from the adapter's page titles, so
            // setupTabs has to run after it.
            tabLayout.setupWithViewPager(viewPager);
            setupTabs();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && viewPager != null) {
            // A new adapter with new fragments is created every time this becomes visible. This
            // needs the view to be bound; before that, onViewCreated does the setup.
            setupViewPager(viewPager);

            tabLayout.setupWithViewPager(viewPager);
            setupTabs();
        }
    }

    private void setupTabs() {

        // The first tab gets a fresh tab_layout view with no icon or text set here, and the second
        // gets the flight icon and title. getTabAt returns null when fewer tabs exist, so each
        // assignment is checked.
        if (tabLayout != null && tabLayout.getTabAt(0) != null) {
            View tabView = getBaseActivity().getLayoutInflater().inflate(R.layout.tab_layout, null);
            tabLayout.getTabAt(0).setCustomView(tabView);
        }

        View tabView = getBaseActivity().getLayoutInflater().inflate(R.layout.tab_layout, null);
        ImageView img = (ImageView) tabView.findViewById(R.id.tab_icon);
        img.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(), R.drawable.ic_flight));

        TextView title = (TextView) tabView.findViewById(R.id.tab_text);
        title.setText(R.string.ucak_text);

        if (tabLayout.getTabAt(1) != null) {
            tabLayout.getTabAt(1).setCustomView(tabView);
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // Uses the child fragment manager, so the pages are nested under this fragment.
        TicketsPagerAdapter adapter = new TicketsPagerAdapter(getChildFragmentManager());

        // Call order sets page order: position 0 is the TicketListFragment page and position 1 the
        // TicketFlightListFragment page, matching the tab indices setupTabs customizes.
        adapter.addFragment(new TicketListFragment(), getResources().getString(R.string.otobus_text));
        adapter.addFragment(new TicketFlightListFragment(), getResources().getString(R.string.ucak_text));
        viewPager.setAdapter(adapter);
    }

    /**
     * Serves pages from a fixed list that is filled before the adapter is set on the pager.
     */
    private class TicketsPagerAdapter extends FragmentPagerAdapter {
        /**
         * fragments and titles are parallel lists kept in step only by addFragment, so index i in
         * one matches index i in the other.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        TicketsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // Page fragment at the given position
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        // Number of pages
        @Override
        public int getCount() {
            return fragments.size();
        }

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        // Tab title of the page at the given position
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
