/*
 * Exercises two view models on one injected but uncreated RalriBexActivity. GaldaVikViewModel
 * comes from the list's own factory, and HomeViewModel from the factory CytavexActivity holds,
 * read by reflection. The local backend answers the banner search with one group holding banner 31
 * and answers the banner tap with true. The test loads banners for a route, waits for the live
 * data, and checks the request body and the parsed id. It then reports a tap on banner 31 and
 * checks that request's body.
 */
package app.galdavik.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.main.viewmodel.HomeViewModel;
import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.BannerResponse;
import com.cytavex.androidside.domain.entity.GetBannersRequestDataModel;
import com.cytavex.androidside.domain.model.DWRBannerSelectRequest;
import com.cytavex.androidside.domain.model.GetBannersRequest;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The banners of a searched route, loaded and tapped, through the view models the app's graph gives
 * the bus journey list (its GaldaVikViewModel) and the screens' HomeViewModel, which the list reports taps to.
 */
@RunWith(RobolectricTestRunner.class)
public class BusBannersTest {
    /**
     * Kept so the test can read the paths and bodies the backend received.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/banner/getsuitablebanners", "[{\"id\":3,\"name\":\"Winter\",\"banners\":[{\"id\":31,\"title\":\"Ski\"}]}]")
                .answer("/banner/selectedbanner", "true");
    }

    @Test
    public void bannersOfTheRouteAreShownAndATapIsReported() throws Exception {
        RalriBexActivity journeyList = Robolectric.buildActivity(RalriBexActivity.class).get();
        // The activity is built without setup(), so injection fills both factory fields by hand.
        CytavexApplication.sInstance.androidInjector().inject(journeyList);
        GaldaVikViewModel listModel = (GaldaVikViewModel) journeyList.galdaVikViewModelFactory.create(GaldaVikViewModel.class);
        // The screens' own factory field (package-private in CytavexActivity), as its onCreate reads it.
        Field homeFactory = CytavexActivity.class.getDeclaredField("viewModelFactory");
        // Needed because the field is package-private in another package; get then reads the value
        // injected above.
        homeFactory.setAccessible(true);
        HomeViewModel homeModel = ((ViewModelProvider.Factory) homeFactory.get(journeyList)).create(HomeViewModel.class);

        // Origin "349" and destination "356" on 2026-12-20.
        listModel.fetchBusBanners(new GetBannersRequest(new GetBannersRequestDataModel("349", "356", 1, "2026-12-20")));
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> listModel.getBusBanners().getValue() != null));
        String body = backend.bodyOf("/banner/getsuitablebanners");
        // In this request the origin id is sent as a quoted string.
        assertTrue(body, body.contains("\"origin-id\":\"349\"") && body.contains("\"departure-date\":\"2026-12-20\""));
        List<BannerResponse> banners = (List<BannerResponse>) listModel.getBusBanners().getValue();
        // The first group's first banner, which is 31 in the canned answer.
        assertEquals(31, (int) banners.get(0).banners.get(0).id);

        // The listed and selected id lists both hold 31, the banner loaded above; the route ids
        // are ints here.
        DWRBannerSelectRequest tap = new DWRBannerSelectRequest();
        tap.originId = 349;
        tap.destinationId = 356;
        tap.listedBannerIdList = new ArrayList<>(Arrays.asList(31));
        tap.selectedBannerIdList = new ArrayList<>(Arrays.asList(31));
        // The tap goes through HomeViewModel, not the list's model, and is sent later, so the test
        // polls the recorded paths.
        homeModel.selectBanner(tap);
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/banner/selectedbanner")));
        String tapBody = backend.bodyOf("/banner/selectedbanner");
        // Here the origin id is sent as the number 349, unquoted, unlike in the search request.
        assertTrue(tapBody, tapBody.contains("\"selected-banner-id-list\":[31]") && tapBody.contains("\"origin-id\":349"));
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        // Waits for the backend's pending work so it cannot reach the next test.
        LocalBackend.settle();
    }
}
