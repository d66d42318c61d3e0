package com.cytavex.androidside.presentation.screen.home.account.favorites;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.common.model.IntentKeys;
import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.presentation.screen.hotel.HotelScreens;
import com.google.gson.Gson;

import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 34: a signed-in user's hotel favourite lists (FavoriteActivity with its lists screen): the lists
 * are synced with membership/SyncUserFavoriteProducts and each is shown by its name; a list shared by
 * its code (FavoriteActivity with the code, HotelFavoriteFragment) is fetched with
 * membership/GetUserFavoriteListByCode and shows its hotels.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteListsTest {
    private static LocalBackend backend;
    private static CountDownLatch screenShown;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start().answer("/membership/SyncUserFavoriteProducts", "["
                + "{\"id\":31,\"code\":\"c-31\",\"productType\":8,\"name\":\"Summer trips\",\"products\":[]},"
                + "{\"id\":32,\"code\":\"c-32\",\"productType\":8,\"name\":\"Weekends\",\"products\":[]}]")
                .answer("/membership/GetUserFavoriteListByCode", "{\"id\":77,\"code\":\"c-77\",\"productType\":8,\"name\":\"Ada's picks\",\"products\":["
                        + "{\"id\":\"101\",\"name\":\"Sea Hotel\",\"seoname\":\"sea-hotel\",\"stars\":4.0,\"geoBasedLocations\":[],"
                        + "\"averageScore\":{\"text\":\"Very good\",\"value\":8.5},\"facilities\":[],\"commentCount\":12}]}");
    }

    @Before
    public void holdTheAnswersUntilTheScreenIsUp() {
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
}
