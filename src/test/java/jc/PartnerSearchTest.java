package jc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.partner.PartnerHeaderItem;
import app.testing.LocalBackend;

import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsSession;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 51: the bus company picker of the PNR search lists the partners from partner/getpartners. */
@RunWith(RobolectricTestRunner.class)
public class PartnerSearchTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start().answer("/partner/getpartners",
                "[{\"id\":3,\"name\":\"Nordbus\"},{\"id\":4,\"name\":\"Isar Express\"}]");
    }

    @Test
    public void thePickerListsTheBusCompanies() throws Exception {
        TicketsSession.prepare(false);
        TicketsActivity activity = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        PartnerSearchFragment picker = new PartnerSearchFragment();
        picker.show(activity.getSupportFragmentManager(), null);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> PartnerSearchFragment.getAllPartner(picker).size() > 0));
        List<?> partners = PartnerSearchFragment.getAllPartner(picker);
        assertEquals("Nordbus", ((PartnerHeaderItem) partners.get(0)).partner.name);
        assertEquals("Isar Express", ((PartnerHeaderItem) partners.get(1)).partner.name);
        assertEquals(2, PartnerSearchFragment.getAdapter(picker).getItemCount());
        assertTrue(backend.bodyOf("/partner/getpartners").contains("\"product-type\":1"));
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
