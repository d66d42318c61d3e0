package presentation.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import alerts.JourneyAlertsFragment;

import app.testing.LocalBackend;
import app.ui.adapter.BaseListAdapter;
import accountmenu.MenuAdapter;

import app.ui.injection.AccountMenuHostFragment;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.domain.model.JourneyAlertsResponse;
import com.cytavex.androidside.presentation.screen.alerts.activity.AlertsActivity;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.account.StoredTexts;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 55: a member's account tab shows the account menu, and its rows open the member's screens;
 * job 61: the alerts screen it opens lists the member's journey alerts (alerts/journeyalertsbysubscriberid).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountMenuTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start().answer("/alerts/journeyalertsbysubscriberid",
                "[{\"id\":4,\"origin-station-name\":\"Berlin ZOB\",\"destination-station-name\":\"Hamburg ZOB\",\"departure-time\":\"2026-12-20T10:00:00\"}]");
    }

    @Test
    public void aMemberSeesTheAccountMenuAndItsAlertsRowOpensTheirAlerts() throws Exception {
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        // The partner logos of the alerts rows (client/getparameters' Images group)
        session.parametersList.add(new com.google.gson.Gson().fromJson("{\"name\":\"Images\",\"parameters\":{\"PartnerSmall\":\"https://img.example/{id}.png\"}}",
                com.cytavex.androidside.domain.entity.Parameters.class));
        session.isLogin = true;
        session.loginSubject.accept(true);
        session.activeLanguage = new ActiveLanguageResponse("English", "English", "en-US", "EUR", true, "GB");
        StoredTexts.storeWithHomeTabs("alerts_cancel_button_text", "alerts_incoming_lists_header_label", "alerts_no_journey_message", "alerts_no_seat_message", "account_about_us_label", "account_alerts_label", "account_campaigns_title_label",
                "account_help_label", "account_tickets_label", "account_user_info_label", "account_welcome_text", "title_settings",
                "alerts_bus_journey_title", "alerts_bus_route_title", "alerts_cancel_button_text", "give_up");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        home.selectTab(MainActivity.TAB_ACCOUNT);
        AccountMenuHostFragment account = (AccountMenuHostFragment) home.pagerAdapter.getCachedFragment(MainActivity.TAB_ACCOUNT);
        MainFragment[] menu = new MainFragment[1];
        assertTrue(LocalBackend.waitFor(() -> account.isAdded() && (menu[0] = (MainFragment) account.getChildFragmentManager()
                .findFragmentById(R.id.containerLayout)) != null && menu[0].binding != null));

        MenuAdapter rows = (MenuAdapter) menu[0].binding.accountMenuRecyclerView.getAdapter();
        // Tickets, campaigns, alerts, user info, help, settings, about us (no favourites without hotels).
        assertEquals(7, rows.getItemCount());
        shadowOf(home).clearNextStartedActivities();
        rows.itemClickListener.onItemClick(2);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AlertsActivity.class.getName(), next.getComponent().getClassName());

        AlertsActivity alerts = Robolectric.buildActivity(AlertsActivity.class, next).setup().get();
        JourneyAlertsResponse[] shown = new JourneyAlertsResponse[1];
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> (shown[0] = firstJourneyAlert(alerts)) != null && !shown[0].isEmpty));
        assertTrue(backend.paths().contains("/alerts/journeyalertsbysubscriberid"));
        assertEquals("Berlin ZOB", shown[0].originStationName);
    }

    /** The first row of the alerts screen's journey alerts list, or null before the list shows. */
    private static JourneyAlertsResponse firstJourneyAlert(AlertsActivity alerts) {
        JourneyAlertsFragment journeyAlerts = find(alerts.getSupportFragmentManager());
        if (journeyAlerts == null || journeyAlerts.binding == null) {
            return null;
        }
        List<?> rows = ((BaseListAdapter) journeyAlerts.binding.seatAlertsRecyclerView.getAdapter()).dataList;
        return rows.isEmpty() ? null : (JourneyAlertsResponse) rows.get(0);
    }

    private static JourneyAlertsFragment find(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof JourneyAlertsFragment) {
                return (JourneyAlertsFragment) fragment;
            }
            JourneyAlertsFragment inside = fragment.isAdded() ? find(fragment.getChildFragmentManager()) : null;
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
