/*
 * Runs the campaign screens against a local backend with three campaign sources: the member's
 * campaigns, all campaigns for the older list, and campaigns by version. The test shows which
 * screen version is used through a Campaign parameter in the session: with it set, the tabbed
 * version; without it, the older list. The older-list tests give a logo address in an IMAGES
 * parameter, either empty or on the backend. One test swaps the all-campaigns answer and restores
 * it in finally so the shared answer stays the same for other tests. Two helpers find the first
 * row's finished logo load and the older-list fragment nested anywhere in home. Each test settles
 * its work afterwards.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.CampaignTabsFragment;
import app.common.model.IntentKeys;
import app.dialog.WebContentDialogFragment;
import app.campaign5.CampaignsViewModel;
import app.settings.RemoteConfigKeys;
import app.testing.LocalBackend;

import campaign.viewholder.AllCampaignViewHolder;

import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.Parameters;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.entity.campaign.AllCampaignResponse;
import com.cytavex.androidside.domain.entity.campaign.CampaignResponse;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.account.StoredTexts;

import com.bumptech.glide.request.Request;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A member's campaigns screen (the current, tabbed version) loads the member's own campaigns; without
 * campaign settings the screen shows the older list of all campaigns, which leaves out hidden and ended ones, and a
 * tapped campaign opens its conditions; a member's campaigns tab on the home screen shows all campaigns without the
 * guest's log-in prompt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CampaignsScreenTest {
    /**
     * Started once and shared by every test.
     */
    private static LocalBackend backend;
    /**
     * Three campaigns: one running with content, one hidden, and one whose deactivation time is
     * past. Only the first should be showable in the older list.
     */
    private static final String ALL_CAMPAIGNS = "[{\"id\":1,\"name\":\"Winter sale\",\"content\":\"<p>10% off</p>\",\"status\":1,\"deactivation-time\":\"2099-01-31T00:00:00\"},"
            + "{\"id\":2,\"name\":\"Hidden\",\"status\":1,\"is-hidden\":true},"
            + "{\"id\":3,\"name\":\"Ended\",\"status\":1,\"deactivation-time\":\"2020-01-31T00:00:00\"}]";

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // Separate answers for the member's campaigns, the older list and the versioned campaigns.
        backend = LocalBackend.start().answer("/campaign/getusercampaigns",
                "{\"user-id\":3,\"campaigns\":[{\"coupon-code\":\"SUMMER10\",\"has-coupon\":false}]}")
                .answer("/document/getallcampaigns", ALL_CAMPAIGNS)
                .answer("/document/GetCampaignsByVersion", "[{\"Id\":1,\"Name\":\"Winter sale\",\"SeoName\":\"winter-sale\",\"Priority\":1,"
                        + "\"DeactivationTime\":\"2099-01-31T00:00:00\",\"ActiveVerticalsWithFlowInfo\":[{\"key\":\"ActiveVerticals\",\"value\":[\"Bus\"]}],\"VerticalsForDisplay\":[\"Bus\"],\"Images\":[]}]");
    }

    @Test
    public void theMembersCampaignsAreLoadedForTheirEmail() throws Exception {
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        // The member is set directly on the session fields; Gson reads the user from JSON with the
        // hyphenated field names.
        session.isLogin = true;
        session.user = new Gson().fromJson("{\"email\":\"ada@example.com\",\"full-name\":\"Ada Lovelace\"}", User.class);
        // This Campaign parameter with CurrentCampaignTypeProd set makes the screen the tabbed
        // version; the next test leaves it out and gets the older list.
        Parameters campaign = new Parameters();
        campaign.name = "Campaign";
        campaign.parameters = new HashMap<>();
        campaign.parameters.put("CurrentCampaignTypeProd", "2");
        session.parametersList.add(campaign);
        StoredTexts.store("campaign_detail_coupon_code", "campaign_empty_title_text", "close_message", "common_all_campaigns", "my_campaigns",
                "all_of_them", "home_tab_title_bus", "home_tab_title_car", "home_tab_title_ferry", "home_tab_title_flight",
                "home_tab_title_hotel", "private_campaigns_featured");

        CampaignsActivity screen = Robolectric.buildActivity(CampaignsActivity.class).setup().get();

        // The tabbed fragment fills the activity's container, and a static accessor gives its view
        // model.
        CampaignTabsFragment tabs = (CampaignTabsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.campaignFragmentContainer);
        CampaignsViewModel campaigns = CampaignTabsFragment.getCampaignsViewModel(tabs);
        // The user campaigns LiveData stays null until the answer arrives.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> campaigns.getUserCampaigns().getValue() != null));
        String asked = backend.bodyOf("/campaign/getusercampaigns");
        // The request body must carry the member's email.
        assertTrue(asked, asked.contains("\"email\":\"ada@example.com\""));
        // The coupon code is read from the first campaign of the parsed answer.
        assertEquals("SUMMER10", ((CampaignResponse) campaigns.getUserCampaigns().getValue()).campaigns.get(0).couponCode);
    }

    @Test
    public void withoutCampaignSettingsTheOlderListShowsOnlyRunningCampaigns() throws Exception {
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        // The logo address points at the local backend, with an {id} placeholder, so logo requests
        // stay on this machine.
        Parameters images = new Parameters();
        images.name = RemoteConfigKeys.IMAGES;
        images.parameters = new HashMap<>();
        images.parameters.put(RemoteConfigKeys.CAMPAIGN_LOGO, backend.server.url("/logos/{id}.png").toString());
        session.parametersList.add(images);
        StoredTexts.storeWithHomeTabs("campaigns_title");

        CampaignsActivity screen = Robolectric.buildActivity(CampaignsActivity.class).setup().get();

        app.campaign3.CampaignFragment all = (app.campaign3.CampaignFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.campaignFragmentContainer);
        // Waits until at least one campaign passes the filter.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> !all.getShowableCampaigns().isEmpty()));
        assertTrue(backend.paths().contains("/document/getallcampaigns"));
        // Of the three answered campaigns only the running, visible one remains.
        assertEquals(1, all.getShowableCampaigns().size());
        assertEquals("Winter sale", ((AllCampaignResponse) all.getShowableCampaigns().get(0)).name);

        // The tapped campaign's conditions open in the web dialog; the row is tapped once its logo has loaded
        shadowOf(Looper.getMainLooper()).idle();
        PhoneScreen.frames(all.binding.allCampaignsRecyclerView);
        // The row is tapped only once its logo load has ended, since a finished logo moves the
        // link.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> logoLoaded(all.binding.allCampaignsRecyclerView)));
        // The tap goes to the row's title text view.
        PhoneScreen.tap("the row's condition link (campaignDetailTextview)", ((AllCampaignViewHolder) all.binding.allCampaignsRecyclerView
                .findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.title_text_view_id));
        shadowOf(Looper.getMainLooper()).idle();
        // The conditions dialog is found by type among the activity's fragments; get fails the
        // test if none is there.
        WebContentDialogFragment conditions = (WebContentDialogFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WebContentDialogFragment).findFirst().get();
        // The dialog's arguments carry the campaign's name as title and its HTML content as the
        // page source.
        assertEquals("Winter sale", conditions.requireArguments().getString("title"));
        assertEquals("<p>10% off</p>", conditions.requireArguments().getString(IntentKeys.WEB_VIEW_SOURCE));
    }

    @Test
    public void aMembersCampaignsTabShowsAllCampaignsWithoutTheGuestsLogInPrompt() throws Exception {
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        // updateToken and updateUser are used instead of setting fields, so home starts with a
        // member.
        session.updateToken("token-1");
        session.updateUser(new Gson().fromJson("{\"email\":\"ada@example.com\",\"full-name\":\"Ada Lovelace\"}", User.class));
        session.activeLanguage = new ActiveLanguageResponse("English", "English", "en-US", "EUR", true, "GB");
        Parameters images = new Parameters();
        images.name = RemoteConfigKeys.IMAGES;
        images.parameters = new HashMap<>();
        // An empty logo address.
        images.parameters.put(RemoteConfigKeys.CAMPAIGN_LOGO, "");
        session.parametersList.add(images);
        StoredTexts.storeWithHomeTabs("coupon_wins", "all_of_them");
        // Counts earlier all-campaigns requests, so only loads made in this test are compared
        // below.
        int asked = Collections.frequency(backend.paths(), "/document/getallcampaigns");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        home.selectTab(MainActivity.TAB_CAMPAIGNS);

        app.campaign3.CampaignFragment[] all = new app.campaign3.CampaignFragment[1];
        // find searches nested child fragments, since the older-list fragment sits inside the
        // tab's container.
        assertTrue(LocalBackend.waitFor(() -> (all[0] = find(home.getSupportFragmentManager())) != null && !all[0].getShowableCampaigns().isEmpty()));
        // Settling first gives any second load time to be recorded before the count is checked.
        LocalBackend.settle();
        // Known as a member from the start: no prompt, and no second load as after a log-in
        assertEquals(View.GONE, all[0].binding.loginContainer.getVisibility());
        // Exactly one more request than before: the single load made for the member.
        assertEquals(asked + 1, Collections.frequency(backend.paths(), "/document/getallcampaigns"));
    }

    /** A campaign whose deactivation time is a date without its time is listed in the older list, not dropped with the list. */
    @Test
    public void theOlderListShowsACampaignWhoseEndHasNoTime() throws Exception {
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        Parameters images = new Parameters();
        images.name = RemoteConfigKeys.IMAGES;
        images.parameters = new HashMap<>();
        images.parameters.put(RemoteConfigKeys.CAMPAIGN_LOGO, "");
        session.parametersList.add(images);
        StoredTexts.storeWithHomeTabs("campaigns_title");
        // The all-campaigns answer is replaced by one campaign whose deactivation has a date but
        // no time.
        backend.answer("/document/getallcampaigns", "[{\"id\":4,\"name\":\"Spring sale\",\"status\":1,\"deactivation-time\":\"2099-04-30\"}]");
        try {
            CampaignsActivity screen = Robolectric.buildActivity(CampaignsActivity.class).setup().get();

            app.campaign3.CampaignFragment all = (app.campaign3.CampaignFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.campaignFragmentContainer);
            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> !all.getShowableCampaigns().isEmpty()));
            assertEquals("Spring sale", ((AllCampaignResponse) all.getShowableCampaigns().get(0)).name);
        } finally {
            // Restores the three-campaign answer even if an assertion fails, as the other tests
            // rely on it.
            backend.answer("/document/getallcampaigns", ALL_CAMPAIGNS);
        }
    }

    /** A guest's campaigns tab on the home screen (the current version) asks for the campaigns and lists them. */
    @Test
    public void aGuestsCampaignsTabOnTheHomeScreenListsTheCampaigns() throws Exception {
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        Parameters campaign = new Parameters();
        campaign.name = "Campaign";
        campaign.parameters = new HashMap<>();
        campaign.parameters.put("CurrentCampaignTypeProd", "2");
        session.parametersList.add(campaign);
        StoredTexts.storeWithHomeTabs("common_all_campaigns", "my_campaigns", "all_of_them", "private_campaigns_featured");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        home.selectTab(MainActivity.TAB_CAMPAIGNS);

        // Gets the CampaignsViewModel scoped to home through home's own factory.
        CampaignsViewModel campaigns = new androidx.lifecycle.ViewModelProvider(home, home.viewModelFactory).get(CampaignsViewModel.class);
        // Waits until the all-campaigns LiveData holds exactly one campaign; the raw List cast is
        // needed because the value's type is not a list.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> campaigns.getAllCampaigns().getValue() != null
                && ((java.util.List) campaigns.getAllCampaigns().getValue()).size() == 1));
    }

    /**
     * Whether the first row's logo (asked from the campaign logo address) has ended loading, shown or failed: a logo
     * makes the row taller and moves its condition link down, also after the link was brought into view.
     */
    private static boolean logoLoaded(RecyclerView list) {
        // A row not yet laid out has no holder, which counts as not loaded.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // Glide keeps the view's current request as a tag under glide_custom_view_target_tag on
        // the logo image view.
        Object load = row == null ? null : row.itemView.findViewById(R.id.campaign_image_view_id).getTag(R.id.glide_custom_view_target_tag);
        // A request that is no longer running has ended, either shown or failed.
        return load instanceof Request && !((Request) load).isRunning();
    }

    /**
     * Depth-first search through fragments and their child managers for the first older-list
     * fragment; null if none.
     */
    private static app.campaign3.CampaignFragment find(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof app.campaign3.CampaignFragment) {
                return (app.campaign3.CampaignFragment) fragment;
            }
            // Only added fragments' child managers are searched.
            app.campaign3.CampaignFragment inside = fragment.isAdded() ? find(fragment.getChildFragmentManager()) : null;
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        // Lets the work still running from this test end before the next test starts.
        LocalBackend.settle();
    }
}
