/*
 * Runs the invoice information screens against a local backend that holds one saved company
 * address and answers delete and create requests. The first test reads the list and taps the row's
 * change and remove actions. It checks the detail intent's parcel and the delete request's id. The
 * second test taps the trailing add row, builds the detail activity from the started intent, and
 * fills the form. It also checks the tax number filtering and the save button's position, then
 * checks the create request and that closing the success message finishes the form. Texts are
 * stored per test, and each test settles its work.
 */
package com.cytavex.androidside.presentation.screen.billinginfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BillingAddressBinding2;
import app.binding.InvoiceInfoBinding;
import app.common.model.IntentKeys;
import app.testing.LocalBackend;

import billinginfo.BillingInfoViewHolder;

import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.presentation.screen.home.account.StoredTexts;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The invoice information screen lists the saved billing addresses, opens one for change, deletes one and adds
 * one, tapped on a phone's screen; the form's fields have their titles (the tax number takes digits only) and save stands
 * after them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class BillingInfoScreenTest {
    /**
     * Started once and shared by both tests.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // The list answer holds one company address with id 5; delete answers true and create
        // answers with a new id 6.
        backend = LocalBackend.start().answer("/membership/getbillinginformation",
                "[{\"id\":5,\"name\":\"Acme Ltd\",\"is-company\":true,\"tax-no\":\"1234567890\",\"city\":\"Nicosia\"}]")
                .answer("/membership/deletebillinginformation", "true")
                .answer("/membership/createorupdatebillinginformation", "{\"id\":6,\"name\":\"Beta Ltd\",\"is-company\":true}");
    }

    @Test
    public void theSavedAddressesAreListedChangeOpensTheDetailWithTheAddressAndRemoveDeletesIt() throws Exception {
        CytavexApplication.sInstance.session.deviceID = "d-1";
        CytavexApplication.sInstance.session.sessionID = "s-1";
        // Each key is stored with itself as its text, so dialogs and buttons have texts to show.
        StoredTexts.store("billing_info_add_billing_info_button_label", "billing_info_change_address_button_label",
                "billing_info_remove_address_button_label", "billing_info_delete_info_message", "billing_info_delete_info_title",
                "give_up", "delete");
        BillingInfoActivity screen = Robolectric.buildActivity(BillingInfoActivity.class).setup().get();
        // The activity's binding is cast to the list layout's binding type to reach the recycler
        // view.
        RecyclerView list = ((BillingAddressBinding2) screen.binding).billingAddressListRecyclerView;

        // The address and the trailing "add" row.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> list.getAdapter().getItemCount() == 2
                && list.findViewHolderForAdapterPosition(0) != null));
        // The holder for the saved address, reused below for both the change and the remove taps.
        BillingInfoViewHolder row = (BillingInfoViewHolder) list.findViewHolderForAdapterPosition(0);
        PhoneScreen.tap("the row's change", row.binding.itemChangeAddressTextView);

        // Read straight after the tap, with no waiting, so the change action must start the detail
        // activity synchronously.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BillingInfoDetailActivity.class.getName(), next.getComponent().getClassName());
        // The opened address travels as a parcelable extra; name and tax number must match the
        // list answer.
        BillingInformation opened = next.getParcelableExtra(IntentKeys.BILLING_INFORMATION);
        assertEquals("Acme Ltd", opened.name);
        assertEquals("1234567890", opened.taxNo);

        // Remove, confirmed with the dialog's "delete", deletes the address.
        PhoneScreen.tap("the row's remove", row.binding.itemDeleteAddressTextView);
        // The latest dialog is the delete confirmation; its action button is the "delete" that
        // confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogAlertActionButton).performClick();
        // bodyOf gives null until the path has been asked, so this waits for the delete request.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.bodyOf("/membership/deletebillinginformation") != null));
        // The address is deleted by its id, sent as the data field.
        assertTrue(backend.bodyOf("/membership/deletebillinginformation"), backend.bodyOf("/membership/deletebillinginformation").contains("\"data\":5"));
    }

    @Test
    public void theAddRowOpensAnEmptyDetailWhoseSavedAddressIsCreated() throws Exception {
        CytavexApplication.sInstance.session.deviceID = "d-1";
        CytavexApplication.sInstance.session.sessionID = "s-1";
        StoredTexts.store("billing_info_add_billing_info_button_label", "billing_info_change_address_button_label",
                "billing_info_remove_address_button_label", "save_info_label", "billing_info_create_success_message",
                "billing_info_create_title");
        BillingInfoActivity screen = Robolectric.buildActivity(BillingInfoActivity.class).setup().get();
        RecyclerView list = ((BillingAddressBinding2) screen.binding).billingAddressListRecyclerView;
        // One saved address plus the add row make two items.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> list.getAdapter().getItemCount() == 2));
        // The trailing "add" row, scrolled to.
        list.scrollToPosition(1);
        // Frames are run after the scroll so the row at position 1 has a view holder to tap.
        PhoneScreen.frames(list);

        // The tap goes to the add button layout inside the row, not to the row's own view.
        PhoneScreen.tap("the add row", list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.add_billing_info_button_layout));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BillingInfoDetailActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records the started intent but does not launch it, so the detail activity is
        // built from that intent here.
        BillingInfoDetailActivity detail = Robolectric.buildActivity(BillingInfoDetailActivity.class, next).setup().get();
        InvoiceInfoBinding form = (InvoiceInfoBinding) detail.binding;
        form.firmNameInputLayout.setText("Beta Ltd");
        // the tax number takes digits only, typed one at a time
        for (char typed : "12345a67890".toCharArray()) {
            // Each character is appended separately, so the field's input handling sees them one
            // at a time; the letter in the middle must not reach the saved tax number, checked
            // below as 1234567890.
            form.taxIdNumberInputLayout.inputEditText.getText().append(typed);
        }
        form.taxOfficeInputLayout.setText("Nicosia");
        form.billingAddressInputLayout.setText("1 Main Street");
        form.provinceInputLayout.setText("Nicosia");
        form.districtInputLayout.setText("Centre");
        // The district field's title reads DISTRICT.
        assertEquals("DISTRICT", form.districtInputLayout.titleView.getText().toString());
        // getLocationInWindow fills x at index 0 and y at index 1; only y is compared.
        int[] district = new int[2];
        int[] save = new int[2];
        form.districtInputLayout.getLocationInWindow(district);
        form.saveButton.getLocationInWindow(save);
        // A larger y is lower on the screen, so save lies below the last field.
        assertTrue("save stands after the fields", save[1] > district[1]);
        PhoneScreen.tap("save", form.saveButton);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.bodyOf("/membership/createorupdatebillinginformation") != null));
        String body = backend.bodyOf("/membership/createorupdatebillinginformation");
        // The body must hold the typed firm name and the tax number with only its digits.
        assertTrue(body, body.contains("\"name\":\"Beta Ltd\"") && body.contains("\"tax-no\":\"1234567890\""));
        // Closing the saved message closes the form.
        java.util.function.Supplier<android.app.Dialog> message = () -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.alertDialogCloseImageView) != null).findFirst().orElse(null);
        assertTrue(LocalBackend.waitFor(() -> message.get() != null));
        message.get().findViewById(R.id.alertDialogCloseImageView).performClick();
        // Closing the message must finish the detail activity; isFinishing is polled as a method
        // reference.
        assertTrue(LocalBackend.waitFor(detail::isFinishing));
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
