/*
 * Builds the alerts screen: a toolbar above two tabs, journey alerts and route alerts, whose pages
 * sit in a view pager. createBinding inflates the layout and looks up each required child view,
 * throwing if one is absent. onDataReady then builds the page list and a matching title list,
 * hands both to a TabPagerAdapter, and wires the pager to the tab layout and listeners before
 * calling updateViews. updateViews does nothing until that adapter exists, so calls made before
 * onDataReady leave the toolbar as it is. AlertsTabListener writes the last unselected tab
 * position back through a static setter.
 */
package alerts;

import app.hotel.TabPageChangeListener;

import app.currency2.FlightTextUtils;

import app.insurance.BaseFragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.AlertsBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.alerts.activity.AlertsActivity;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.TabPagerAdapter;

public final class AlertsFragment extends BaseFragment<AlertsBinding> {
    public static final Companion Companion = new Companion(0);
    /**
     * Assigned only through the static setter below.
     */
    private app.home.alerts.AlertsFragment homeAlertsFragment;
    /**
     * Set by requestAlertsUpdate and cleared by updateViews once the adapter exists, so it stays
     * true when an update is requested before onDataReady.
     */
    private boolean isAlertsNeedUpdate;
    private TabPagerAdapter pagerAdapter;
    private List<BaseFragment<?>> pagerItems;
    private List<String> pagerTitles;
    /**
     * Written by AlertsTabListener.onTabUnselected with the position of the tab that just lost
     * selection.
     */
    private int unselectedPosition;

    /**
     * Static setters let other classes in this package write these private fields;
     * AlertsTabListener uses the position setter.
     */
    public static final void access$setHomeAlertsFragment$p(AlertsFragment alertsFragment, app.home.alerts.AlertsFragment homeAlertsFragment) {
        alertsFragment.homeAlertsFragment = homeAlertsFragment;
    }

    public static final void access$setUnselectedPosition$p(AlertsFragment alertsFragment, int position) {
        alertsFragment.unselectedPosition = position;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the cast below assumes the layout root is a
        // RelativeLayout, which the binding then receives in its first two slots.
        View viewInflate = inflater.inflate(R.layout.fragment_alerts, container, false);
        RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
        // id of the first child view that could not be found
        int missingId = R.id.alertsTabLayout;
        // Lookups run in the order tab layout, toolbar, view pager, and missingId is moved forward
        // before each one, so on failure it names the view whose lookup returned null; for
        // example, if the toolbar is absent, missingId is alertsToolbar and the exception names
        // that resource.
        CytavexTabLayout cytavexTabLayout = (CytavexTabLayout) ViewBindings.findChildViewById(viewInflate, R.id.alertsTabLayout);
        if (cytavexTabLayout != null) {
            missingId = R.id.alertsToolbar;
            CytavexToolbar cytavexToolbar = (CytavexToolbar) ViewBindings.findChildViewById(viewInflate, R.id.alertsToolbar);
            if (cytavexToolbar != null) {
                missingId = R.id.alertsViewPager;
                CytavexViewPager cytavexViewPager = (CytavexViewPager) ViewBindings.findChildViewById(viewInflate, R.id.alertsViewPager);
                if (cytavexViewPager != null) {
                    return new AlertsBinding(relativeLayout, relativeLayout, cytavexTabLayout, cytavexToolbar, cytavexViewPager);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSessionReady() {
    }

    @Override
    public final void onDataReady() {
        // Both lists are recreated on every call, so a repeat call starts from empty lists; titles
        // and pages are added in the same order, so index 0 is journeys and 1 is routes, matching
        // the positions AlertsTabListener checks.
        this.pagerItems = new ArrayList();
        this.pagerTitles = new ArrayList();
        List journeyTitles = this.pagerTitles;
        if (journeyTitles != null) {
            String journeyTitle = FlightTextUtils.getLocalizedHtml("alerts_bus_journey_title");
            Intrinsics.checkNotNullExpressionValue(journeyTitle, "getString(...)");
            journeyTitles.add(journeyTitle);
        }
        List routeTitles = this.pagerTitles;
        if (routeTitles != null) {
            String routeTitle = FlightTextUtils.getLocalizedHtml("alerts_bus_route_title");
            Intrinsics.checkNotNullExpressionValue(routeTitle, "getString(...)");
            routeTitles.add(routeTitle);
        }
        List journeyItems = this.pagerItems;
        if (journeyItems != null) {
            journeyItems.add(new JourneyAlertsFragment());
        }
        List routeItems = this.pagerItems;
        if (routeItems != null) {
            routeItems.add(new RouteAlertsFragment());
        }
        // The pages are fragments nested in this one, so the adapter gets the child fragment
        // manager.
        this.pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        List adapterItems = this.pagerItems;
        if (adapterItems != null) {
            TabPagerAdapter tabPagerAdapter = this.pagerAdapter;
            if (tabPagerAdapter != null) {
                tabPagerAdapter.setItems(adapterItems);
                List<String> adapterTitles = this.pagerTitles;
                if (adapterTitles != null) {
                    tabPagerAdapter.setTitles(adapterTitles);
                }
            }
            List<BaseFragment<?>> pageItems = this.pagerItems;
            if (pageItems != null) {
                this.binding.alertsViewPager.setAdapter(this.pagerAdapter);
                // The offscreen limit equals the page count, 2 here, so both pages are kept alive
                // while the user switches tabs.
                this.binding.alertsViewPager.setOffscreenPageLimit(pageItems.size());
                this.binding.alertsViewPager.addOnPageChangeListener(new TabPageChangeListener(7, this));
                // setupWithViewPager builds the tabs from the adapter's titles, which is why the
                // adapter is set on the pager first.
                this.binding.alertsTabLayout.setupWithViewPager(this.binding.alertsViewPager);
                this.binding.alertsTabLayout.addOnTabSelectedListener(new AlertsTabListener(this));
            }
        }
        updateViews();
    }

    /**
     * Marks an update as pending before refreshing; if the adapter is not yet built, the flag
     * stays set.
     */
    public final void requestAlertsUpdate() {
        this.isAlertsNeedUpdate = true;
        updateViews();
    }

    public final void updateViews() {
        // Before onDataReady pagerAdapter is null and nothing changes, the flag included.
        if (this.pagerAdapter != null) {
            this.isAlertsNeedUpdate = false;
            Log.d("xAlertsFragment", "updateViews");
            // The back arrow shows only when hosted by AlertsActivity; in other hosts it is GONE.
            if (getActivity() instanceof AlertsActivity) {
                this.binding.alertsToolbar.getNavigationImage().setVisibility(View.VISIBLE);
            } else {
                this.binding.alertsToolbar.getNavigationImage().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holder with no members; the int given to the public constructor is ignored.
     */
    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }
    }
}
