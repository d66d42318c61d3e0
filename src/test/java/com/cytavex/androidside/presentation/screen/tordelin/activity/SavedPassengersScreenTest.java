package com.cytavex.androidside.presentation.screen.tordelin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.binding.PassengerFormBinding2;
import app.common.model.IntentKeys;
import app.localization.LocalizationTextDao;
import app.localization.LocalizationTextEntity;
import app.passenger.PassengerItem;
import app.settings.RemoteConfigKeys;
import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.domain.entity.Parameters;
import com.cytavex.androidside.presentation.screen.home.account.StoredTexts;

import java.util.HashMap;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 57: the saved passengers screen loads the member's passengers and opens one for editing in the detail screen. */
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
        StoredTexts.store("tc_no_label", "birth_date_label", "saved_passenger_update_info_label", "saved_passenger_remove_info_label",
                "passport_no_label", "gender_male", "gender_female");
        TordeLinActivity screen = Robolectric.buildActivity(TordeLinActivity.class).setup().get();

        // The two passengers and the trailing "add passenger" row.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> TordeLinActivity.getAdapter(screen).getItemCount() == 3));
        PassengerItem first = (PassengerItem) TordeLinActivity.getAdapter(screen).dataList.get(0);
        assertEquals("Ada", first.passenger.firstName);

        TordeLinActivity.onPassengerAction(screen, 1, first.passenger);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SavedPassengerDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(IntentKeys.PASSENGER), next.getStringExtra(IntentKeys.PASSENGER).contains("\"first-name\":\"Ada\""));

        storeDetailTexts();
        SavedPassengerDetailActivity detail = Robolectric.buildActivity(SavedPassengerDetailActivity.class, next).setup().get();
        PassengerFormBinding2 form = (PassengerFormBinding2) detail.binding;
        assertEquals("Ada", form.passengerNameInputLayout.getInputString());
        assertEquals("10000000146", form.passengerTcInputLayout.getInputString());
    }

    /** The session parameter and texts of the detail screen; its clarification text marks the link to the clarification document. */
    private static void storeDetailTexts() {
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
                + " input_hes_code_over_error_message input_min_length_error_message hotel_checkout_user_name_max_length_validation_error").split(" "));
        for (LocalizationTextEntity text : CytavexApplication.sInstance.session.localizationTextResponse) {
            if (text.key.equals("saved_passengers_clarification_text")) {
                text.value = "I have read the <span>clarification text span1</span> on my passengers' data.";
                ((LocalizationTextDao) AppDb.getInstance(CytavexApplication.sInstance).localizationTextDao()).insertAll(text);
            }
        }    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
