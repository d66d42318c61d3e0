/*
 * Robolectric tests open the bus PNR search fragment inside TicketsActivity or from home's
 * MainActivity, tap its company row, and find the PartnerSearchFragment among the search's child
 * fragments. They then wait until the picker holds the partners from the backend's
 * partner/getpartners answer. The backend is started once for the class and shared; the empty-list
 * test swaps that answer and restores the two-company list in a finally block, so the other tests
 * see the same companies whatever order they run in. One test also binds a row by hand and clicks
 * it, then checks the search shows the picked company's name.
 */
package jc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TicketSearchBinding;
import app.bus.cancel.BusPnrSearchFragment;
import app.partner.PartnerHeaderItem;
import app.partner.ui.PartnerAdapter;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsSession;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The company row of the bus PNR search opens the bus company picker, which lists the partners from
 * partner/getpartners; the company picked is the one the search shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerSearchTest {
    /**
     * Shared by all tests; its getpartners answer is the two-company list unless a test changes
     * it.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start().answer("/partner/getpartners",
                "[{\"id\":3,\"name\":\"Nordbus\"},{\"id\":4,\"name\":\"Isar Express\"}]");
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void theCompanyRowListsTheBusCompaniesAndTakesThePickedOne() throws Exception {
        // Prepares the tickets session before the activity is built.
        TicketsSession.prepare(false);
        TicketsActivity activity = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        // The bus tab of the guest's PNR search
        BusPnrSearchFragment search = new BusPnrSearchFragment();
        // commitNow attaches the fragment at once, so its binding can be read on the next line.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fcv_src, search).commitNow();
        TicketSearchBinding form = search.binding;

        // Opens the picker as a child fragment of the search; idling the main looper runs that
        // transaction.
        PhoneScreen.tap("the company row", form.findBusPartnerLayout);
        shadowOf(Looper.getMainLooper()).idle();
        PartnerSearchFragment picker = null;
        // Keeps the last PartnerSearchFragment among the children and stays null if there is none.
        for (Fragment shown : search.getChildFragmentManager().getFragments()) {
            picker = shown instanceof PartnerSearchFragment ? (PartnerSearchFragment) shown : picker;
        }
        assertTrue("no company picker", picker != null);
        // A final copy of the picker for the lambda below.
        PartnerSearchFragment opened = picker;

        // The list fills only after the request returns, so the test waits for a non-empty list.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> PartnerSearchFragment.getAllPartner(opened).size() > 0));
        List<?> partners = PartnerSearchFragment.getAllPartner(picker);
        assertEquals("Nordbus", ((PartnerHeaderItem) partners.get(0)).partner.name);
        assertEquals("Isar Express", ((PartnerHeaderItem) partners.get(1)).partner.name);
        // One adapter row per partner, with no extra header rows.
        assertEquals(2, PartnerSearchFragment.getAdapter(picker).getItemCount());
        // The request asks for product-type 1.
        assertTrue(backend.bodyOf("/partner/getpartners").contains("\"product-type\":1"));

        // The user picks the second company (its row).
        PartnerAdapter adapter = PartnerSearchFragment.getAdapter(picker);
        // The row is built in a bare FrameLayout instead of laid out by a RecyclerView; binding it
        // to position 1 gives it the second partner and whatever the adapter sets up when binding.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        row.itemView.performClick();
        // Runs work the click posted, so the search field is updated before the check.
        shadowOf(Looper.getMainLooper()).idle();

        // The search shows the picked partner's name, the second in the backend's list.
        assertEquals("Isar Express", form.ticketSearchPartnerTextview.getText().toString());
    }

    /** From home (the launcher's MainActivity), where the picker is injected by home's graph, it lists the companies too. */
    @Test
    public void fromHomeThePickerListsTheBusCompanies() throws Exception {
        TicketsSession.prepare(false);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selects the tickets tab before the search is added over the content view.
        home.bottomNavigationView.setSelectedItemId(MainActivity.TAB_TICKETS);
        BusPnrSearchFragment search = new BusPnrSearchFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, search).commitNow();

        // A plain performClick, not a PhoneScreen tap.
        search.binding.findBusPartnerLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A one-slot array lets the lambda record the picker it finds.
        PartnerSearchFragment[] picker = new PartnerSearchFragment[1];
        // The picker may attach later, so each wait round searches the child fragments again, then
        // checks it holds both companies.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> {
            for (Fragment shown : search.getChildFragmentManager().getFragments()) {
                picker[0] = shown instanceof PartnerSearchFragment ? (PartnerSearchFragment) shown : picker[0];
            }
            return picker[0] != null && PartnerSearchFragment.getAllPartner(picker[0]).size() == 2;
        }));
        assertEquals("Nordbus", ((PartnerHeaderItem) PartnerSearchFragment.getAllPartner(picker[0]).get(0)).partner.name);
    }

    /** An empty company list ends the picker's loading: its progress goes and no row shows. */
    @Test
    public void anEmptyCompanyListHidesTheProgress() throws Exception {
        // The picker receives an empty list for this test only.
        backend.answer("/partner/getpartners", "[]");
        try {
            TicketsSession.prepare(false);
            TicketsActivity activity = Robolectric.buildActivity(TicketsActivity.class).setup().get();
            BusPnrSearchFragment search = new BusPnrSearchFragment();
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.fcv_src, search).commitNow();

            search.binding.findBusPartnerLayout.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            PartnerSearchFragment picker = null;
            for (Fragment shown : search.getChildFragmentManager().getFragments()) {
                picker = shown instanceof PartnerSearchFragment ? (PartnerSearchFragment) shown : picker;
            }
            assertTrue("no company picker", picker != null);
            PartnerSearchFragment opened = picker;

            // Waits until the request has gone out and the picker's progress view is GONE, which
            // marks the end of loading.
            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/partner/getpartners")
                    && opened.binding.progress.getVisibility() == View.GONE));
            // An empty answer leaves the adapter with no rows.
            assertEquals(0, PartnerSearchFragment.getAdapter(picker).getItemCount());
        } finally {
            // Restores the same two-company answer set in startTheBackendOnThisMachine, even when
            // an assertion above fails.
            backend.answer("/partner/getpartners", "[{\"id\":3,\"name\":\"Nordbus\"},{\"id\":4,\"name\":\"Isar Express\"}]");
        }
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        // Runs after every test, so work one test started does not spill into the next.
        LocalBackend.settle();
    }
}
