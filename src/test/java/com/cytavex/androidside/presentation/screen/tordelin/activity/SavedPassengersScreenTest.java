/*
 * Drives the saved passengers list (TordeLinActivity) and its detail form
 * (SavedPassengerDetailActivity) against a local backend, on a fixed phone-sized configuration.
 * openList sets the passengers the backend returns, clears its request record, stores the form's
 * texts and policy, and waits until the list shows every passenger plus the add row. Each test
 * then taps through PhoneScreen, builds the detail activity from the intent the list started, and
 * checks the JSON bodies the backend received. The add test also returns the detail's result to
 * the list, so that the list reloads and shows the new passenger. The letTheWorkEnd method settles
 * pending work after every test.
 */
package com.cytavex.androidside.presentation.screen.tordelin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PassengerFormBinding2;
import app.binding.TordeLinBinding;
import app.localization.LocalizationTextDao;
import app.localization.LocalizationTextEntity;
import app.passenger.PassengerItem;
import app.settings.RemoteConfigKeys;
import app.testing.LocalBackend;

import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.domain.entity.Parameters;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.presentation.screen.home.account.StoredTexts;

import com.google.gson.Gson;

import java.util.HashMap;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The saved passengers screen lists the member's passengers; its rows add, edit (in the detail screen) and delete
 * one, tapped on a phone's screen; the form's fields have their titles (the TC number takes digits only) and save stands
 * after them; a passenger who is no Turkish citizen is added with a nationality picked in its list and a passport number,
 * and listed with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SavedPassengersScreenTest {
    /**
     * Set up once for the class. Answers that stay the same are registered in
     * startTheBackendOnThisMachine; the passenger list is answered again in each openList call.
     */
    private static LocalBackend backend;
    /** The member's two saved passengers. */
    private static final String PASSENGERS =
            "{\"id\":11,\"first-name\":\"Ada\",\"last-name\":\"Lovelace\",\"gov-id\":\"10000000146\"},{\"id\":12,\"first-name\":\"Alan\"}";

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // The save answer returns id 13 for any save, and the delete answer is a plain true.
        backend = LocalBackend.start()
                .answer("/membership/createorupdatepassengerinformation", "{\"id\":13,\"first-name\":\"Grace\"}")
                .answer("/membership/deletepassengerinformation", "true")
                // the nationality list: the countries, of which the form leaves Turkey out
                .answer("/location/getlocations", "[{\"id\":1,\"name\":\"Turkey\",\"reference-code\":\"TR\"},"
                        + "{\"id\":2,\"name\":\"Germany\",\"reference-code\":\"DE\"},{\"id\":3,\"name\":\"Cyprus\",\"reference-code\":\"CY\"}]");
    }

    /** The saved passengers screen with its rows shown, as a member opens it. */
    private static RecyclerView openList(TordeLinActivity[] screen) throws Exception {
        // Uses the two passengers in PASSENGERS: Ada with id 11 and a TC number, and Alan with id
        // 12 and only a first name.
        return openList(screen, PASSENGERS);
    }

    /** The same with the given two passengers saved. */
    private static RecyclerView openList(TordeLinActivity[] screen, String passengers) throws Exception {
        // Registered before the activity is built, so the list's first load receives these
        // passengers.
        backend.answer("/membership/getpassengerinformation", "[" + passengers + "]");
        // Starts each test with an empty request record, so the paths listed in failure messages
        // belong to this test only.
        backend.asked.clear();
        // The same device and session ids that TicketsSession sets.
        CytavexApplication.sInstance.session.deviceID = "d-1";
        CytavexApplication.sInstance.session.sessionID = "s-1";
        // Runs on every call, so the policy parameter is appended again each time a list is
        // opened.
        storeDetailTexts();
        // The one-element array lets the caller get the built activity back, and lets the lambda
        // below read it, since a lambda can only capture effectively final locals.
        screen[0] = Robolectric.buildActivity(TordeLinActivity.class).setup().get();
        // The two passengers and the trailing "add passenger" row.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> TordeLinActivity.getAdapter(screen[0]).getItemCount() == 3));
        RecyclerView list = ((TordeLinBinding) screen[0].binding).tordeLinRecyclerView;
        // After this, callers look rows up with findViewHolderForAdapterPosition, which returns
        // null for a position that hasn't been laid out.
        PhoneScreen.frames(list);
        return list;
    }

    @Test
    public void aSavedPassengerIsEditedInTheDetailScreenAndSaved() throws Exception {
        TordeLinActivity[] screen = new TordeLinActivity[1];
        RecyclerView list = openList(screen);
        // Row 0 holds the first passenger in PASSENGERS, so its name is Ada.
        PassengerItem first = (PassengerItem) TordeLinActivity.getAdapter(screen[0]).dataList.get(0);
        assertEquals("Ada", first.passenger.firstName);

        PhoneScreen.tap("the row's update", list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_saved_passenger_update_textView));
        // Robolectric records the intent the tap started instead of launching it, and
        // getNextStartedActivity pops that recorded intent.
        Intent next = shadowOf(screen[0]).getNextStartedActivity();
        assertEquals(SavedPassengerDetailActivity.class.getName(), next.getComponent().getClassName());
        // Built from that same intent, so the detail screen receives whatever passenger the list
        // put into it; the prefilled fields below confirm it.
        SavedPassengerDetailActivity detail = Robolectric.buildActivity(SavedPassengerDetailActivity.class, next).setup().get();
        PassengerFormBinding2 form = (PassengerFormBinding2) detail.binding;
        assertEquals("Ada", form.passengerNameInputLayout.getInputString());
        assertEquals("10000000146", form.passengerTcInputLayout.getInputString());
        // The surname field's title is expected in upper case.
        assertEquals("SURNAME", form.passengerSurnameInputLayout.titleView.getText().toString());
        form.passengerSurnameInputLayout.setText("Byron");
        PhoneScreen.tap("save", form.savePassengerButton);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.bodyOf("/membership/createorupdatepassengerinformation") != null));
        String saved = backend.bodyOf("/membership/createorupdatepassengerinformation");
        // The saved body keeps id 11, which makes it an update of Ada rather than a new passenger.
        // It also carries the typed surname and the TC number unchanged.
        assertTrue(saved, saved.contains("\"id\":11") && saved.contains("\"last-name\":\"Byron\"") && saved.contains("\"gov-id\":\"10000000146\""));
        // Closing the saved message closes the form.
        java.util.function.Supplier<android.app.Dialog> message = () -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.alertDialogCloseImageView) != null).findFirst().orElse(null);
        assertTrue(LocalBackend.waitFor(() -> message.get() != null));
        message.get().findViewById(R.id.alertDialogCloseImageView).performClick();
        assertTrue(LocalBackend.waitFor(detail::isFinishing));
    }

    /**
     * The member edits their own entry (no id) whose surname changed: the detail opens though the policy has no HES entry,
     * and once saved the member's name is the one typed and they stay a Turkish citizen.
     */
    @Test
    public void theMembersOwnEntryEditedUpdatesTheMember() throws Exception {
        TordeLinActivity[] screen = new TordeLinActivity[1];
        // The first entry has no id and a name equal to the member's full name set below, so the
        // form treats it as the member's own entry.
        RecyclerView list = openList(screen, "{\"name\":\"Ada Lovelace\",\"first-name\":\"Ada\",\"last-name\":\"Lovelace\","
                + "\"gov-id\":\"10000000146\"},{\"id\":12,\"first-name\":\"Alan\"}");
        // Set after the list is open but before the detail is built, which is when the detail
        // reads the member.
        CytavexApplication.sInstance.session.user = new Gson().fromJson("{\"full-name\":\"Ada Lovelace\"}", User.class);
        // Removes the HES flag from the policy entry that storeDetailTexts added, so the detail
        // screen opens without that key.
        CytavexApplication.sInstance.session.getParameters(RemoteConfigKeys.GOVERNMENT_POLICY).parameters.remove(RemoteConfigKeys.GOVERNMENT_HES_CODE_REQUIRED);

        PhoneScreen.tap("the row's update", list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_saved_passenger_update_textView));
        SavedPassengerDetailActivity detail = Robolectric.buildActivity(SavedPassengerDetailActivity.class, shadowOf(screen[0]).getNextStartedActivity()).setup().get();
        PassengerFormBinding2 form = (PassengerFormBinding2) detail.binding;
        form.passengerSurnameInputLayout.setText("Byron");
        PhoneScreen.tap("save", form.savePassengerButton);

        // Waits for RESULT_OK on the detail instead of checking a request body; that result code
        // is the sign the save went through.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> shadowOf(detail).getResultCode() == Activity.RESULT_OK));
        // The first name from the entry combined with the typed surname: "Ada" plus "Byron".
        assertEquals("Ada Byron", CytavexApplication.sInstance.session.user.fullName);
        // The message is printed only if the assertion fails; the check itself requires tcCitizen
        // to stay true.
        assertTrue("the member is no longer a Turkish citizen", CytavexApplication.sInstance.session.user.tcCitizen);
    }

    @Test
    public void aPassengerIsAddedFromTheListAndAnotherDeletedFromItsRow() throws Exception {
        TordeLinActivity[] screen = new TordeLinActivity[1];
        RecyclerView list = openList(screen);
        // The member is set here so that the check after saving can show that adding someone else
        // leaves the member unchanged.
        CytavexApplication.sInstance.session.user = new Gson().fromJson("{\"full-name\":\"Ada Lovelace\"}", User.class);

        // the "add passenger" label is in its button, so a tap on the label adds
        list.scrollToPosition(2);
        PhoneScreen.frames(list);
        PhoneScreen.tap("the add passenger label", list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.add_passenger_title_textview));
        Intent next = shadowOf(screen[0]).getNextStartedActivity();
        assertEquals(SavedPassengerDetailActivity.class.getName(), next.getComponent().getClassName());
        SavedPassengerDetailActivity detail = Robolectric.buildActivity(SavedPassengerDetailActivity.class, next).setup().get();
        PassengerFormBinding2 form = (PassengerFormBinding2) detail.binding;
        form.passengerNameInputLayout.setText("Grace");
        form.passengerSurnameInputLayout.setText("Hopper");
        // the TC number takes digits only, typed one at a time
        PhoneScreen.tap("the TC number", form.passengerTcInputLayout.inputEditText);
        // Twelve characters are appended one at a time, so the field's filter sees each character
        // separately. The 'a' is dropped and the other eleven digits remain: "10000000146".
        for (char typed : "1000000014a6".toCharArray()) {
            form.passengerTcInputLayout.inputEditText.getText().append(typed);
        }
        assertEquals("10000000146", form.passengerTcInputLayout.getInputString());
        // no Turkish citizen after all: the TC number gives way to a nationality, picked in the list that its picker
        // opens (the countries but Turkey), and a passport number
        PhoneScreen.tap("the not-TC box", form.notTcCheckBox);
        // Ticking the box clears the TC number already typed, which is why the saved body below
        // must not contain it.
        assertEquals("", form.passengerTcInputLayout.getInputString());
        // The backend returns three countries, and the form leaves out Turkey, so the adapter
        // holds 2.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> detail.nationalityAdapter.getCount() == 2));
        PhoneScreen.tap("the nationality picker", form.passengerNationalityPickerLayout.getInputTextView());
        assertTrue("the nationality list is not shown", detail.nationalityPopup.isShowing());
        // The row is taken from the most recent popup window the application recorded, which is
        // the nationality list that was just opened.
        PhoneScreen.tap("Germany in the nationality list", row((ListView) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView(), "Germany"));
        assertTrue(!detail.nationalityPopup.isShowing());
        assertEquals("Germany", form.passengerNationalityPickerLayout.getInputString());
        PhoneScreen.tap("the passport number", form.passengerPassportNumberInputLayout.inputEditText);
        for (char typed : "U1234567".toCharArray()) {
            form.passengerPassportNumberInputLayout.inputEditText.getText().append(typed);
        }
        PhoneScreen.tap("the clarification box", form.savedPassengerClarificationCheckBox);
        PhoneScreen.tap("save", form.savePassengerButton);
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.bodyOf("/membership/createorupdatepassengerinformation") != null));
        String added = backend.bodyOf("/membership/createorupdatepassengerinformation");
        // The nationality is sent as Germany's reference code "DE", not its name. The body also
        // carries the passport number, and the TC number is absent.
        assertTrue(added, added.contains("\"first-name\":\"Grace\"") && added.contains("\"passport-no\":\"U1234567\"")
                && added.contains("\"nationality\":\"DE\"") && !added.contains("10000000146"));
        // The passenger added is no account owner: the member stays who they are.
        assertTrue(LocalBackend.waitFor(() -> shadowOf(detail).getResultCode() == Activity.RESULT_OK));
        assertEquals("Ada Lovelace", CytavexApplication.sInstance.session.user.fullName);
        // the list, told of the save, asks its passengers again and lists the one added by the passport number
        backend.answer("/membership/getpassengerinformation", "[" + PASSENGERS
                + ",{\"id\":13,\"first-name\":\"Grace\",\"last-name\":\"Hopper\",\"passport-no\":\"U1234567\",\"nationality\":\"DE\"}]");
        // Hands the detail's result back to the list with the same intent that started it. The
        // getpassengerinformation answer was changed just before this, so the reload gets three
        // passengers plus the add row: 4 items.
        shadowOf(screen[0]).receiveResult(next, shadowOf(detail).getResultCode(), null);
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> TordeLinActivity.getAdapter(screen[0]).getItemCount() == 4));
        // After the reload the order is Ada at 0, Alan at 1, Grace at 2, and the add row at 3.
        list.scrollToPosition(2);
        PhoneScreen.frames(list);
        View grace = list.findViewHolderForAdapterPosition(2).itemView;
        PhoneScreen.assertReachable("the added passenger's row", grace);
        // The row shows the name in upper case.
        assertEquals("GRACE HOPPER", ((TextView) grace.findViewById(R.id.item_saved_passenger_name_textView)).getText().toString());
        // Grace has no TC number, so the passport number appears in the row's TC column.
        assertEquals("U1234567", ((TextView) grace.findViewById(R.id.item_saved_passenger_tc_no_textView)).getText().toString());

        PhoneScreen.frames(list);
        // Row 1 is Alan, id 12, and the body check below expects exactly that id.
        PhoneScreen.tap("the row's delete", list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_saved_passenger_delete_textView));
        // The delete only goes to the backend once the confirmation dialog's action button is
        // pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogAlertActionButton).performClick();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.bodyOf("/membership/deletepassengerinformation") != null));
        assertTrue(backend.bodyOf("/membership/deletepassengerinformation"), backend.bodyOf("/membership/deletepassengerinformation").contains("\"data\":12"));
    }

    /** The row of a popup's list that reads the text. */
    private static View row(ListView list, String text) {
        // Only the rows the ListView currently has as child views are searched, and the row must
        // be a TextView whose text matches exactly.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof TextView && text.contentEquals(((TextView) list.getChildAt(i)).getText())) {
                return list.getChildAt(i);
            }
        }
        // Fails with the missing text named in the message, instead of passing null to the tap.
        throw new AssertionError(text + " is not in the list");
    }

    /** The session parameter and texts of the detail screen; its clarification text marks the link to the clarification document. */
    private static void storeDetailTexts() {
        // A policy group with the HES requirement set to "0".
        // theMembersOwnEntryEditedUpdatesTheMember removes this key to test the form without it.
        Parameters policy = new Parameters();
        policy.name = RemoteConfigKeys.GOVERNMENT_POLICY;
        policy.parameters = new HashMap<>();
        policy.parameters.put(RemoteConfigKeys.GOVERNMENT_HES_CODE_REQUIRED, "0");
        CytavexApplication.sInstance.session.parametersList.add(policy);
        StoredTexts.store(("gender_female gender_label gender_male input_miles_and_smiles_invalid_error_message label_hes_code"
                + " label_hes_code_description label_how_to_get_ges_code membership_terms_and_conditions_error_title"
                + " membership_terms_and_conditions_popup_error_message payment_passenger_not_tc_text"
                + " saved_passenger_detail_save_button_label saved_passengers_clarification_text saved_passengers_info_content_text"
                + " saved_passengers_update_error_message saved_passengers_update_title input_default_empty_error_message"
                + " input_name_empty_error_message input_name_invalid_error_message input_surname_empty_error_message"
                + " input_surname_invalid_error_message input_tc_empty_error_message input_tc_invalid_error_message"
                + " input_tc_missing_error_message input_passport_number_empty_error_message input_passport_number_missing_error_message"
                + " input_passport_number_over_error_message input_hes_code_empty_error_message input_hes_code_missing_error_message"
                + " input_hes_code_over_error_message input_min_length_error_message hotel_checkout_user_name_max_length_validation_error"
                + " tc_no_label passport_no_label birth_date_label saved_passenger_update_info_label saved_passenger_remove_info_label"
                + " saved_passengers_add_passenger_button_label saved_passengers_delete_info_message saved_passengers_delete_info_title"
                + " give_up delete saved_passengers_create_title saved_passengers_create_success_message saved_passengers_update_success_message").split(" "));
        // After the texts are stored, the clarification text gets a value with a span around the
        // part that links to the document. The changed entity is then handed to the database
        // again, so both copies carry the span.
        for (LocalizationTextEntity text : CytavexApplication.sInstance.session.localizationTextResponse) {
            if (text.key.equals("saved_passengers_clarification_text")) {
                text.value = "I have read the <span>clarification text span1</span> on my passengers' data.";
                ((LocalizationTextDao) AppDb.getInstance(CytavexApplication.sInstance).localizationTextDao()).insertAll(text);
            }
        }    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        // Lets the work the test started finish, so it doesn't run into the next test.
        LocalBackend.settle();
    }
}
