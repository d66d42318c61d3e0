package com.cytavex.androidside.presentation.screen.aboutus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.common.model.IntentKeys;
import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 64: a row of the about-us menu loads its document from the backend and shows it on the static page. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsScreenTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start().answer("/document/renderdocument",
                "{\"key\":\"about\",\"value\":\"<h1>About Cytavex</h1>\"}");
    }

    @Test
    public void theFirstRowShowsTheAboutDocumentUnderItsTitle() throws Exception {
        CytavexApplication.sInstance.session.deviceID = "d-1";
        CytavexApplication.sInstance.session.sessionID = "s-1";
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        RecyclerView menu = screen.binding.aboutUsRecyclerView;
        assertTrue(LocalBackend.waitFor(() -> menu.findViewHolderForAdapterPosition(0) != null));
        shadowOf(screen).clearNextStartedActivities();

        menu.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent[] next = new Intent[1];
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null));
        String asked = backend.bodyOf("/document/renderdocument");
        assertTrue(asked, asked.startsWith("{\"data\":17,"));
        assertEquals(AboutUsStaticActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("<h1>About Cytavex</h1>", next[0].getStringExtra(IntentKeys.WEB_VIEW_SOURCE));
        assertEquals(AboutUsActivity.getAdapter(screen).dataList.get(0), next[0].getStringExtra(IntentKeys.WEB_VIEW_TITLE));
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
