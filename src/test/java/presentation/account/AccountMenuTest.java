package presentation.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.testing.LocalBackend;
import accountmenu.MenuAdapter;

import app.ui.injection.AccountMenuHostFragment;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.presentation.screen.alerts.activity.AlertsActivity;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.account.StoredTexts;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 55: a member's account tab shows the account menu, and its rows open the member's screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountMenuTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start();
    }

    @Test
    public void aMemberSeesTheAccountMenuAndItsAlertsRowOpensTheAlerts() throws Exception {
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        session.isLogin = true;
        session.loginSubject.accept(true);
        session.activeLanguage = new ActiveLanguageResponse("English", "English", "en-US", "EUR", true, "GB");
        StoredTexts.storeWithHomeTabs("account_about_us_label", "account_alerts_label", "account_campaigns_title_label",
                "account_help_label", "account_tickets_label", "account_user_info_label", "account_welcome_text", "title_settings");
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
    }
}
