/*
 * Drives the home screen's account tab in Robolectric with a logged-in member and checks what its
 * rows open. One LocalBackend, started once for the class and given fixed answers for the two
 * alerts paths, serves every test. Each test first fills the session by hand through
 * openTheAccountMenu, builds MainActivity and finds the menu fragment inside the account tab. Rows
 * are clicked through the adapter's listener, and the started intent is read from the activity's
 * shadow; the alerts test then builds AlertsActivity from that intent and taps through its list
 * and dialog. After each test the remaining work settles, so it cannot run into the next test.
 */
package presentation.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.testing.PhoneScreen;

import alerts.JourneyAlertsFragment;

import app.settings.RemoteConfigKeys;
import app.testing.LocalBackend;
import app.ui.adapter.BaseListAdapter;
import accountmenu.MenuAdapter;

import app.ui.injection.AccountMenuHostFragment;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.Parameters;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.domain.model.JourneyAlertsResponse;
import com.cytavex.androidside.presentation.screen.alerts.activity.AlertsActivity;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.account.StoredTexts;
import com.cytavex.androidside.presentation.screen.home.account.profile.activity.ProfileActivity;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A member's account tab shows the account menu, and its rows open the member's screens; its sign-out
 * signs out without the "login expired" page; each row opens its screen, and so does each row of the profile row's
 * menu; the alerts screen it opens lists the member's journey
 * alerts (alerts/journeyalertsbysubscriberid) and deletes one from its row (alerts/deletejourneyalert).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AccountMenuTest {
    /**
     * Static, so a single server serves every test of the class.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // One journey alert with id 4, which the delete request must carry later, and true as the
        // answer to any delete.
        backend = LocalBackend.start().answer("/alerts/journeyalertsbysubscriberid",
                "[{\"id\":4,\"origin-station-name\":\"Berlin ZOB\",\"destination-station-name\":\"Hamburg ZOB\",\"departure-time\":\"2026-12-20T10:00:00\"}]")
                .answer("/alerts/deletejourneyalert", "true");
    }

    /** A member (token and user stored as a log-in stores them) on the home screen's account tab: its account menu. */
    private static MainFragment openTheAccountMenu(MainActivity[] home) throws Exception {
        // The application's session lives for the whole process, so each test writes into it what
        // a log-in would leave before the activity starts.
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        session.updateToken("token-1");
        session.updateUser(new Gson().fromJson("{\"full-name\":\"Ada Lovelace\",\"email\":\"ada@example.com\"}", User.class));
        session.activeLanguage = new ActiveLanguageResponse("English", "English", "en-US", "EUR", true, "GB");
        Parameters images = new Parameters();
        images.name = RemoteConfigKeys.IMAGES;
        images.parameters = new HashMap<>();
        // The small partner image setting points at this machine's backend, with {id} left in the
        // pattern.
        images.parameters.put(RemoteConfigKeys.PARTNER_SMALL, backend.server.url("/logos/{id}.png").toString());
        session.parametersList.add(images);
        // The texts are stored ahead of the activity build below.
        StoredTexts.storeWithHomeTabs("account_about_us_label", "account_alerts_label", "account_campaigns_title_label",
                "account_help_label", "account_tickets_label", "account_user_info_label", "account_welcome_text", "title_settings",
                "alerts_bus_journey_title", "alerts_bus_route_title", "alerts_cancel_button_text", "give_up",
                "alerts_incoming_lists_header_label", "alerts_no_journey_message", "alerts_no_seat_message",
                "campaigns_title", "currency_title", "main_account_screen_login_button_text", "main_account_title");
        // setup() takes the activity through create, start, resume and visible, so its tabs exist
        // before one is selected.
        home[0] = Robolectric.buildActivity(MainActivity.class).setup().get();

        home[0].selectTab(MainActivity.TAB_ACCOUNT);
        // The account tab's fragment is read from the pager adapter's cache after selectTab.
        AccountMenuHostFragment account = (AccountMenuHostFragment) home[0].pagerAdapter.getCachedFragment(MainActivity.TAB_ACCOUNT);
        MainFragment[] menu = new MainFragment[1];
        // A lambda cannot assign a local, so the found fragment goes into a one-slot array. The
        // wait holds until the tab is added, its container holds a MainFragment, and that fragment
        // has a binding.
        assertTrue(LocalBackend.waitFor(() -> account.isAdded() && (menu[0] = (MainFragment) account.getChildFragmentManager()
                .findFragmentById(R.id.containerLayout)) != null && menu[0].binding != null));
        // The tab shows the menu as it resumes, and again when the login state comes from an io thread: the last one stands
        LocalBackend.settle();
        // Looked up again rather than returning menu[0], since a later showing of the menu may
        // have replaced the fragment the wait found.
        return (MainFragment) account.getChildFragmentManager().findFragmentById(R.id.containerLayout);
    }

    @Test
    public void aMemberSeesTheAccountMenuAndItsAlertsRowOpensTheirAlertsWhichDeleteFromTheirRow() throws Exception {
        // A one-slot array as an out value: the helper returns the menu fragment and hands the
        // activity back through it.
        MainActivity[] home = new MainActivity[1];
        MainFragment menu = openTheAccountMenu(home);

        MenuAdapter rows = (MenuAdapter) menu.binding.accountMenuRecyclerView.getAdapter();
        // Tickets, campaigns, alerts, user info, help, settings, about us (no favourites without hotels).
        assertEquals(7, rows.getItemCount());
        // Cleared so that the next started activity is the one this click starts, not one from
        // setting up the home screen.
        shadowOf(home[0]).clearNextStartedActivities();
        // Position 2 is the third row in the order above: tickets 0, campaigns 1, alerts 2.
        rows.itemClickListener.onItemClick(2);
        Intent next = shadowOf(home[0]).getNextStartedActivity();
        assertEquals(AlertsActivity.class.getName(), next.getComponent().getClassName());

        // Built from the started intent, so the alerts screen gets whatever the row put into it.
        AlertsActivity alerts = Robolectric.buildActivity(AlertsActivity.class, next).setup().get();
        JourneyAlertsResponse[] shown = new JourneyAlertsResponse[1];
        // Holds until the list's first row is an alert not flagged isEmpty; on timeout, the
        // message lists the paths the backend was asked for.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> (shown[0] = firstJourneyAlert(alerts)) != null && !shown[0].isEmpty));
        // The member's alerts are asked by the subscriber the seat alarm creates them with: the member's e-mail.
        String asked = backend.bodyOf("/alerts/journeyalertsbysubscriberid");
        // The body must carry the e-mail of the user stored in the session as its data value.
        assertTrue(asked, asked.contains("\"data\":\"ada@example.com\""));
        // The row shows the origin of the one alert the backend answers with.
        assertEquals("Berlin ZOB", shown[0].originStationName);

        RecyclerView list = find(alerts.getSupportFragmentManager()).binding.seatAlertsRecyclerView;
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out, so the
        // list gets frames before its first row is tapped.
        PhoneScreen.frames(list);
        PhoneScreen.tap("the alert's cancel", list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_seat_cancel_alert_button));
        // The cancel button opens a confirmation dialog, and that dialog's delete action is tapped
        // next.
        PhoneScreen.tap("the confirmation's delete", ShadowDialog.getLatestDialog().findViewById(R.id.alert_cancel_dialog_alert_action_button));
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.bodyOf("/alerts/deletejourneyalert") != null));
        // 4 is the id of the alert the backend listed, sent as the delete's data value.
        assertTrue(backend.bodyOf("/alerts/deletejourneyalert"), backend.bodyOf("/alerts/deletejourneyalert").contains("\"data\":4"));
    }

    @Test
    public void signingOutFromTheAccountMenuIsNoExpiredLogIn() throws Exception {
        MainActivity[] home = new MainActivity[1];
        MainFragment menu = openTheAccountMenu(home);
        // The sign-out row says what it is
        assertEquals(menu.getString(R.string.oldcore3_logout), menu.binding.exit.itemTitleTextView.getText().toString());
        assertNotNull(menu.binding.exit.itemIconImageView.getDrawable());

        PhoneScreen.tap("the sign-out row", menu.binding.exit.itemRootLayout);

        // The condition never holds, so this only waits out the limit, giving sign-out time to
        // finish before the checks.
        LocalBackend.waitFor(() -> false);
        assertFalse(CytavexApplication.sInstance.session.isLogin);
        // No fragment in the token error container means the expired log-in page was not shown.
        assertNull(home[0].getSupportFragmentManager().findFragmentById(R.id.token_error_container));
    }

    @Test
    public void eachRowOfTheAccountMenuAndOfTheProfileMenuOpensItsScreen() throws Exception {
        MainActivity[] home = new MainActivity[1];
        MainFragment menu = openTheAccountMenu(home);
        MenuAdapter rows = (MenuAdapter) menu.binding.accountMenuRecyclerView.getAdapter();
        List<String> opened = new java.util.ArrayList<>();
        Intent profile = null;
        // Each row is clicked in turn, and the shadow is cleared first so that each entry of
        // opened belongs to its own row.
        for (int row = 0; row < rows.getItemCount(); row++) {
            shadowOf(home[0]).clearNextStartedActivities();
            rows.itemClickListener.onItemClick(row);
            Intent next = shadowOf(home[0]).getNextStartedActivity();
            // The greedy regex drops everything up to the last dot, so a short name such as
            // .presentation.screen.alerts.activity.AlertsActivity becomes AlertsActivity.
            opened.add(next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            // Keeps the intent that opened ProfileActivity for building the profile screen below;
            // it stays null if no row opened it.
            profile = next.getComponent().getClassName().equals(ProfileActivity.class.getName()) ? next : profile;
        }
        assertEquals(List.of("TicketsActivity", "CampaignsActivity", "AlertsActivity", "ProfileActivity", "AboutUsStaticActivity",
                "MultiLanguageMultiCurrencyActivity", "AboutUsActivity"), opened);

        // The user info row's profile menu: personal information, saved cards, saved passengers, billing information.
        StoredTexts.store("user_info_personal_info_title", "account_payment_info_label", "account_saved_passengers_label",
                "account_billing_info_label", "account_welcome_text");
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class, profile).setup().get();
        RecyclerView profileRows = screen.binding.accountMenuRecyclerView;
        // measure(0, 0) asks for any size (unspecified), and layout gives 1080 by 4000 pixels,
        // tall enough for all four profile rows to become children.
        profileRows.measure(0, 0);
        profileRows.layout(0, 0, 1080, 4000);
        // getChildCount counts laid-out rows only, so this checks that four rows are shown, not
        // just that the adapter holds four.
        assertEquals(4, profileRows.getChildCount());
        opened.clear();
        // No clearing is needed here, because getNextStartedActivity takes each intent off the
        // shadow's queue as it reads it.
        for (int row = 0; row < 4; row++) {
            screen.menuAdapter.itemClickListener.onItemClick(row);
            opened.add(shadowOf(screen).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        assertEquals(List.of("UserInfoActivity", "PaymentInfoActivity", "TordeLinActivity", "BillingInfoActivity"), opened);
    }

    /** The first row of the alerts screen's journey alerts list, or null before the list shows. */
    private static JourneyAlertsResponse firstJourneyAlert(AlertsActivity alerts) {
        JourneyAlertsFragment journeyAlerts = find(alerts.getSupportFragmentManager());
        // Null until the fragment is found and its view binding exists, so callers can poll.
        if (journeyAlerts == null || journeyAlerts.binding == null) {
            return null;
        }
        List<?> rows = ((BaseListAdapter) journeyAlerts.binding.seatAlertsRecyclerView.getAdapter()).dataList;
        // An empty adapter list also gives null, meaning the answer has not been shown yet.
        return rows.isEmpty() ? null : (JourneyAlertsResponse) rows.get(0);
    }

    private static JourneyAlertsFragment find(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof JourneyAlertsFragment) {
                return (JourneyAlertsFragment) fragment;
            }
            // Depth first: a fragment's children are searched before its later siblings, but only
            // for added fragments, since AndroidX throws when a fragment that is not attached is
            // asked for its child manager.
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
        // Runs after every test, before the shared backend and session are used again.
        LocalBackend.settle();
    }
}
