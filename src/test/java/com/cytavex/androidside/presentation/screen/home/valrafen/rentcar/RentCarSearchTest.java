package com.cytavex.androidside.presentation.screen.home.valrafen.rentcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import app.binding.FindRentCarBinding;
import app.common.model.IntentKeys;
import app.localization.LocalizationTextEntity;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.car.ui.RentCarActivity;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.domain.entity.RentCarLocation;
import com.cytavex.androidside.presentation.screen.home.MainActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The car search loads the rental locations (rentacar/searchlocationresult), refuses to search without a
 * pick-up place, and with the last searched place opens the car list for it (the native list, as the remote
 * setting car_rental_is_native is on).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class RentCarSearchTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start();
    }

    @Test
    public void searchNeedsAPickUpPlaceThenOpensTheListForIt() throws Exception {
        CytavexApplication app = CytavexApplication.sInstance;
        app.session.deviceID = "d-1";
        app.session.sessionID = "s-1";
        String[] keys = {"account_help_label", "campaign_empty_button_text", "campaign_empty_description_text",
                "campaign_empty_title_text", "main_account_title", "or_label", "pnr_search_button_text", "pnr_search_login_text",
                "pnr_search_login_text_label", "title_login_as_a_member", "account_about_us_label", "campaigns_title", "currency_title",
                "main_account_screen_login_button_text", "find_journey_empty_data_error_title", "find_rent_car",
                "find_rent_car_drop_checkbox_text", "find_rent_car_drop_date_label", "find_rent_car_drop_hour_label",
                "find_rent_car_drop_locations_label", "find_rent_car_empty_pick_up_locations_error_message",
                "find_rent_car_pick_up_date_label", "find_rent_car_pick_up_hour_label", "find_rent_car_pick_up_locations_label",
                "home_tab_title_car"};
        for (String key : keys) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            text.id = app.session.localizationTextResponse.size();
            text.key = key;
            text.value = key;
            app.session.localizationTextResponse.add(text);
            AppDb.getInstance(app).localizationTextDao().insertAll(text);
        }
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RentCarSearchFragment search = new RentCarSearchFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, search).commitNow();
        FindRentCarBinding views = search.binding;

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/rentacar/searchlocationresult")));
        PhoneScreen.tap("Find", views.findRentCarFindButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("searched without a pick-up place", shadowOf(home).getNextStartedActivity());

        RentCarLocation airport = new RentCarLocation(101, 0, 0, "Larnaca Airport", 2, "CY", false, null);
        search.rentCarViewModel.saveLastSearchedRentCarLocations(Arrays.asList(airport));
        search.rentCarViewModel.loadLastSearchedRentCarLocations();
        assertTrue(LocalBackend.waitFor(() -> "Larnaca Airport".contentEquals(views.findRentCarFromPickUpTextView.getText())));
        // The hours picked from their lists are the ones searched; the form reads pick-up place, date and hour,
        // drop-off, then Find, each on the phone's screen.
        PhoneScreen.assertReachable("the pick-up place", views.findRentCarFromPickUpLayout);
        PhoneScreen.assertReachable("the pick-up date", views.findRentCarPickUpDateLayout);
        pickHour("the pick-up hour", views.findRentCarPickUpHourLayout, "12:00");
        pickHour("the drop hour", views.findRentCarDropHourLayout, "08:00");
        assertTrue(below(views.findRentCarPickUpHourLayout, views.findRentCarFromPickUpLayout)
                && below(views.findRentCarDropDateLayout, views.findRentCarPickUpHourLayout)
                && below(views.findRentCarFindButton, views.findRentCarDropDateLayout));
        PhoneScreen.tap("Find", views.findRentCarFindButton);

        // With the remote setting car_rental_is_native on (stubs' remote settings), the list is the native one,
        // opened with the search info for that place.
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(RentCarActivity.class.getName(), list.getComponent().getClassName());
        String info = list.getStringExtra(IntentKeys.RENT_CAR_SEARCH_INFO_KEY);
        assertTrue(info, info.contains("\"rentCarPickupLocation\":{\"id\":101") && info.contains("Larnaca Airport")
                && info.contains("\"rentCarPickUpHour\":\"12:00\"") && info.contains("\"rentCarDropHour\":\"08:00\""));
    }

    /**
     * The user taps the hour field; its list stays open while the page lays out again, and the user taps the hour's row
     * (the picked hour reaches the spinner's listener as on Android).
     */
    private static void pickHour(String what, View field, String hour) {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            PhoneScreen.tap(what, field);
            // A layout pass of the page, as the next frame after any change on it, leaves the list open.
            field.requestLayout();
            PhoneScreen.frames(field);
            assertTrue(what + "'s list closed", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
            ListView hours = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            int row = 0;
            while (!hour.equals(hours.getItemAtPosition(hours.getFirstVisiblePosition() + row).toString())) {
                row++;
            }
            PhoneScreen.tap(hour + " in " + what + "'s list", hours.getChildAt(row));
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /** The first view stands lower on the screen than the second. */
    private static boolean below(android.view.View lower, android.view.View upper) {
        int[] a = new int[2];
        int[] b = new int[2];
        lower.getLocationOnScreen(a);
        upper.getLocationOnScreen(b);
        return a[1] > b[1];
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
