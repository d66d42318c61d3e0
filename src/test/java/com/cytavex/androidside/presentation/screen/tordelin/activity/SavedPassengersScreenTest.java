package com.cytavex.androidside.presentation.screen.tordelin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.common.model.IntentKeys;
import app.passenger.PassengerItem;
import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 57: the saved passengers screen loads the member's passengers and opens one for editing. */
@RunWith(RobolectricTestRunner.class)
public class SavedPassengersScreenTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start().answer("/membership/getpassengerinformation",
                "[{\"id\":11,\"first-name\":\"Ada\",\"gov-id\":\"10000000146\"},{\"id\":12,\"first-name\":\"Alan\"}]");
    }

    @Test
    public void theSavedPassengersAreListedAndOneOpensInTheDetailScreen() throws Exception {
        CytavexApplication.sInstance.session.deviceID = "d-1";
        CytavexApplication.sInstance.session.sessionID = "s-1";
        TordeLinActivity screen = Robolectric.buildActivity(TordeLinActivity.class).setup().get();

        // The two passengers and the trailing "add passenger" row.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> TordeLinActivity.getAdapter(screen).getItemCount() == 3));
        PassengerItem first = (PassengerItem) TordeLinActivity.getAdapter(screen).dataList.get(0);
        assertEquals("Ada", first.passenger.firstName);

        TordeLinActivity.onPassengerAction(screen, 1, first.passenger);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SavedPassengerDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(IntentKeys.PASSENGER), next.getStringExtra(IntentKeys.PASSENGER).contains("\"first-name\":\"Ada\""));
    }
}
