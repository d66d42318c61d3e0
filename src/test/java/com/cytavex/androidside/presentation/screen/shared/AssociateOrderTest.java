package com.cytavex.androidside.presentation.screen.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.binding.AssociateOrderBinding;
import app.common.model.IntentKeys;
import app.testing.LocalBackend;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsSession;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 52: a guest order is attached to the signed-in account by the e-mail it was bought with (a malformed e-mail is refused). */
@RunWith(RobolectricTestRunner.class)
public class AssociateOrderTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start().answer("/membership/associateorderwithuser", "true");
    }

    private static AssociateOrderFragment open(TicketsActivity activity) {
        AssociateOrderFragment screen = new AssociateOrderFragment();
        Bundle arguments = new Bundle();
        arguments.putString(IntentKeys.TICKET_INFO_FROM_INSTALL_REFERRER, "ORD501");
        screen.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fcv_src, screen).commitNow();
        return screen;
    }

    @Test
    public void theOrderIsAttachedByEmail() throws Exception {
        TicketsSession.prepare(true);
        AssociateOrderFragment screen = open(Robolectric.buildActivity(TicketsActivity.class).setup().get());
        AssociateOrderBinding form = (AssociateOrderBinding) screen.binding;

        form.emailInputLayout.setText("ada@example.org");
        form.associateOrderTryAgainButton.performClick();

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> screen.viewModel.getAssociateResponse().getValue() != null));
        assertEquals(Boolean.TRUE, screen.viewModel.getAssociateResponse().getValue());
        JsonObject sent = JsonParser.parseString(backend.bodyOf("/membership/associateorderwithuser")).getAsJsonObject().getAsJsonObject("data");
        assertEquals("ada@example.org", sent.get("email").getAsString());
        assertEquals("ORD501", sent.get("ticket-info").getAsString());
    }

    @Test
    public void aMalformedEmailIsRefusedWithoutAsking() throws Exception {
        TicketsSession.prepare(true);
        AssociateOrderFragment screen = open(Robolectric.buildActivity(TicketsActivity.class).setup().get());
        AssociateOrderBinding form = (AssociateOrderBinding) screen.binding;

        int asked = Collections.frequency(backend.paths(), "/membership/associateorderwithuser");
        form.emailInputLayout.setText("ada-at-example");
        form.associateOrderTryAgainButton.performClick();
        LocalBackend.waitFor(() -> Collections.frequency(backend.paths(), "/membership/associateorderwithuser") > asked);

        assertEquals(asked, Collections.frequency(backend.paths(), "/membership/associateorderwithuser"));
        assertEquals(null, screen.viewModel.getAssociateResponse().getValue());
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
