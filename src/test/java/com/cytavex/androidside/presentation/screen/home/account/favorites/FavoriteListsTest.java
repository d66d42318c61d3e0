package com.cytavex.androidside.presentation.screen.home.account.favorites;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.CreateListDialogBinding;
import app.binding.DeleteConfirmDialogBinding;
import app.common.model.IntentKeys;
import app.hotel.HotelFavoriteFragment2;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.presentation.screen.hotel.HotelScreens;
import com.google.gson.Gson;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ui.dialog.DeleteFavoriteDialog;
import ui.dialog.FavoriteNameDialog;

/**
 * A signed-in user's hotel favourite lists (FavoriteActivity with its lists screen): the lists
 * are synced with membership/SyncUserFavoriteProducts and each is shown by its name; a list shared by
 * its code (FavoriteActivity with the code, HotelFavoriteFragment) is fetched with
 * membership/GetUserFavoriteListByCode and shows its hotels. A list renamed from its row's menu is sent
 * with membership/AddOrUpdateUserFavoriteList and shows its new name; a list deleted from it is sent with
 * membership/DeleteUserFavoriteList and leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
// a phone's screen: a row's share and menu buttons, the rename dialog's okay button are tapped where a user sees them
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FavoriteListsTest {
    private static LocalBackend backend;
    private static CountDownLatch screenShown;
    private static final String SUMMER = "{\"id\":31,\"code\":\"c-31\",\"productType\":8,\"name\":\"Summer trips\",\"products\":[]}";
    private static final String WEEKENDS = "{\"id\":32,\"code\":\"c-32\",\"productType\":8,\"name\":\"Weekends\",\"products\":[]}";

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start().answer("/membership/SyncUserFavoriteProducts", "[" + SUMMER + "," + WEEKENDS + "]")
                .answer("/membership/GetUserFavoriteListByCode", "{\"id\":77,\"code\":\"c-77\",\"productType\":8,\"name\":\"Ada's picks\",\"products\":["
                        + "{\"id\":\"101\",\"name\":\"Sea Hotel\",\"seoname\":\"sea-hotel\",\"stars\":4.0,\"geoBasedLocations\":[],"
                        + "\"averageScore\":{\"text\":\"Very good\",\"value\":8.5},\"facilities\":[],\"commentCount\":12}]}");
    }

    @Before
    public void holdTheAnswersUntilTheScreenIsUp() {
        backend.answer("/membership/SyncUserFavoriteProducts", "[" + SUMMER + "," + WEEKENDS + "]");
        screenShown = HotelScreens.holdAnswers(backend);
    }

    @Test
    public void theUsersListsAreSyncedAndShown() throws Exception {
        CytavexApplication app = HotelScreens.afterTheSplash();
        app.session.isLogin = true;
        app.session.user = new Gson().fromJson("{\"id\":5,\"email\":\"ada@example.org\",\"full-name\":\"Ada L\"}", User.class);

        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        screenShown.countDown();

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(favorites.getWindow().getDecorView(), "Summer trips")
                && HotelScreens.shows(favorites.getWindow().getDecorView(), "Weekends")));
        assertTrue(backend.paths().contains("/membership/syncuserfavoriteproducts"));
        HotelScreens.assertNoCrash();
    }

    /** The lists' screen that the system re-creates (a phone turned) shows the user's lists again. */
    @Test
    public void theUsersListsShowAgainWhenTheScreenIsRecreated() throws Exception {
        ActivityController<FavoriteActivity> screen = listsShownOf("Weekends");

        screen.recreate();

        assertTrue(LocalBackend.waitFor(() -> HotelScreens.shows(screen.get().getWindow().getDecorView(), "Weekends")));
        HotelScreens.assertNoCrash();
    }

    @Test
    public void aSharedListOpensByItsCodeWithItsHotels() throws Exception {
        CytavexApplication app = HotelScreens.afterTheSplash();
        Intent shared = new Intent();
        shared.putExtra(IntentKeys.FAVORITE_HOTELS_CODE, "c-77");

        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class, shared).setup().get();
        screenShown.countDown();

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(favorites.getWindow().getDecorView(), "Sea Hotel")));
        assertTrue(backend.bodyOf("/membership/GetUserFavoriteListByCode"), backend.bodyOf("/membership/GetUserFavoriteListByCode").contains("c-77"));
        HotelScreens.assertNoCrash();
    }

    /** A shared list's screen that the system re-creates (a phone turned) shows the list's hotels again. */
    @Test
    public void aSharedListShowsItsHotelsAgainWhenTheScreenIsRecreated() throws Exception {
        HotelScreens.afterTheSplash();
        Intent shared = new Intent();
        shared.putExtra(IntentKeys.FAVORITE_HOTELS_CODE, "c-77");
        ActivityController<FavoriteActivity> screen = Robolectric.buildActivity(FavoriteActivity.class, shared).setup();
        screenShown.countDown();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(screen.get().getWindow().getDecorView(), "Sea Hotel")));

        screen.recreate();

        assertTrue(LocalBackend.waitFor(() -> HotelScreens.shows(screen.get().getWindow().getDecorView(), "Sea Hotel")));
        HotelScreens.assertNoCrash();
    }

    @Test
    public void aListRenamedFromItsMenuIsSentAndShowsItsNewName() throws Exception {
        // The server keeps the name it is sent: the lists synced after the rename carry it
        serverAnswersAfter("/membership/addorupdateuserfavoritelist", "{\"id\":32,\"code\":\"c-32\",\"productType\":8,\"name\":\"Beach 2027\",\"products\":[]}",
                "[" + SUMMER + ",{\"id\":32,\"code\":\"c-32\",\"productType\":8,\"name\":\"Beach 2027\",\"products\":[]}]");
        ActivityController<FavoriteActivity> screen = listsShownOf("Weekends");

        chooseFromTheMenuOf(screen.get(), "Weekends", 0);
        FavoriteNameDialog dialog = shown(screen.get(), FavoriteNameDialog.class);
        ((CreateListDialogBinding) dialog.binding).favNameText.setText("Beach 2027");
        PhoneScreen.tap("the rename dialog's okay button", ((CreateListDialogBinding) dialog.binding).okayButton);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/membership/addorupdateuserfavoritelist")));
        String sent = backend.bodyOf("/membership/AddOrUpdateUserFavoriteList");
        assertTrue(sent, sent.contains("Beach 2027") && sent.contains("c-32"));
        // The screen shows the list's new name
        assertTrue(LocalBackend.waitFor(() -> HotelScreens.shows(screen.get().getWindow().getDecorView(), "Beach 2027")));
        HotelScreens.assertNoCrash();
    }

    @Test
    public void aListDeletedFromItsMenuIsSentAndLeavesTheScreen() throws Exception {
        serverAnswersAfter("/membership/deleteuserfavoritelist", "true", "[" + SUMMER + "]");
        ActivityController<FavoriteActivity> screen = listsShownOf("Weekends");

        chooseFromTheMenuOf(screen.get(), "Weekends", 1);
        DeleteFavoriteDialog dialog = shown(screen.get(), DeleteFavoriteDialog.class);
        PhoneScreen.tap("the delete dialog's okay button", ((DeleteConfirmDialogBinding) dialog.binding).okayButton);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/membership/deleteuserfavoritelist")));
        assertTrue(backend.bodyOf("/membership/DeleteUserFavoriteList"), backend.bodyOf("/membership/DeleteUserFavoriteList").contains("32"));
        View root = screen.get().getWindow().getDecorView();
        assertTrue(LocalBackend.waitFor(() -> !HotelScreens.shows(root, "Weekends")));
        assertTrue(HotelScreens.shows(root, "Summer trips"));
        HotelScreens.assertNoCrash();
    }

    /** A list's share button shares the link of the list's code (unset, the code itself), not its name. */
    @Test
    public void aListIsSharedByTheLinkOfItsCode() throws Exception {
        ActivityController<FavoriteActivity> screen = listsShownOf("Weekends");
        HotelFavoriteFragment2 lists = (HotelFavoriteFragment2) screen.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        ViewGroup rows = lists.binding.favoriteListRecyclerview;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("Weekends".contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.fav_title)).getText())) {
                PhoneScreen.tap("the list's share button", rows.getChildAt(i).findViewById(R.id.share));
            }
        }

        Intent chooser = org.robolectric.Shadows.shadowOf(screen.get()).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        org.junit.Assert.assertEquals("c-32", shared.getStringExtra(Intent.EXTRA_TEXT));
        HotelScreens.assertNoCrash();
    }

    /** The signed-in user's lists screen, once it shows the list of this name. */
    private static ActivityController<FavoriteActivity> listsShownOf(String name) throws Exception {
        CytavexApplication app = HotelScreens.afterTheSplash();
        app.session.isLogin = true;
        app.session.user = new Gson().fromJson("{\"id\":5,\"email\":\"ada@example.org\",\"full-name\":\"Ada L\"}", User.class);
        int synced = java.util.Collections.frequency(backend.paths(), "/membership/syncuserfavoriteproducts");
        ActivityController<FavoriteActivity> screen = Robolectric.buildActivity(FavoriteActivity.class).setup();
        screenShown.countDown();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> HotelScreens.shows(screen.get().getWindow().getDecorView(), name)));
        // The screen syncs the lists twice as it starts (the list's load, then onResume's refresh 300 ms later), and a
        // sync cancels the one running before it: a change waits for both, so that its own sync is not the one cancelled
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(
                () -> java.util.Collections.frequency(backend.paths(), "/membership/syncuserfavoriteproducts") >= synced + 2));
        return screen;
    }

    /** From this request on, the server answers it with the data and syncs the lists as given (its state after the change). */
    private static void serverAnswersAfter(String changePath, String changeAnswer, String listsAfter) {
        backend.answer(changePath, changeAnswer);
        CountDownLatch shown = new CountDownLatch(1);
        screenShown = shown;
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                shown.await(20, TimeUnit.SECONDS);
                if (request.getPath().equalsIgnoreCase(changePath)) {
                    backend.answer("/membership/SyncUserFavoriteProducts", listsAfter);
                }
                return backend.dispatch(request);
            }
        });
    }

    /** Opens the menu of the row showing the name and picks the entry at this position (0 rename, 1 delete). */
    private static void chooseFromTheMenuOf(FavoriteActivity activity, String name, int position) throws Exception {
        HotelFavoriteFragment2 lists = (HotelFavoriteFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        ViewGroup rows = lists.binding.favoriteListRecyclerview;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.fav_title)).getText())) {
                PhoneScreen.tap("the list's menu button", row.findViewById(R.id.more_options));
            }
        }
        ListView menu = lists.binding.listview;
        assertTrue(LocalBackend.waitFor(() -> menu.getVisibility() == View.VISIBLE));
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
    }

    /** The dialog of this class the screen shows. */
    private static <T extends Fragment> T shown(FavoriteActivity activity, Class<T> type) throws Exception {
        Object[] found = new Object[1];
        assertTrue(type.getSimpleName(), LocalBackend.waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        }));
        return type.cast(found[0]);
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
