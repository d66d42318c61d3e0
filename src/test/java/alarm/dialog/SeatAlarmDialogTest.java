package alarm.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.InputType;

import app.galdavik.viewmodel.GaldaVikViewModel;
import app.localization.LocalizationTextEntity;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The seat alarm of a sold-out journey. The dialog is wired as the bus journey list wires it (its
 * host hands the request to the list's view model, built by the app's graph) and sends alerts/createbusalert. Its
 * buttons are tapped on a phone's screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SeatAlarmDialogTest {
    private static LocalBackend backend;
    private GaldaVikViewModel viewModel;
    private SeatAlarmDialog dialog;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start().answer("/alerts/createbusalert", "true");
    }

    @Before
    public void openTheDialogOfJourney7() {
        CytavexApplication app = CytavexApplication.sInstance;
        // The texts the splash loads from the server.
        for (String key : new String[] {"seat_selection_available_seat_alarm_title", "seat_selection_available_seat_alarm_info_text",
                "passenger_count_label", "gender_label", "gender_male", "gender_female", "give_up", "journey_list_set_alarm_label",
                "input_email_empty_error_message", "input_email_invalid_error_message", "input_phone_empty_error_message",
                "input_phone_invalid_error_message", "input_phone_missing_error_message"}) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            text.key = key;
            text.value = key;
            app.session.localizationTextResponse.add(text);
        }
        RalriBexActivity journeyList = Robolectric.buildActivity(RalriBexActivity.class).get();
        app.androidInjector().inject(journeyList);
        viewModel = (GaldaVikViewModel) journeyList.galdaVikViewModelFactory.create(GaldaVikViewModel.class);
        dialog = new SeatAlarmDialog(Robolectric.buildActivity(Activity.class).setup().get(), R.style.dialog_theme_bus_cancellation_guarantee_dialog);
        dialog.journeyId = 7;
        dialog.passengerCount = 2;
        dialog.host = request -> {
            viewModel.createBusAlert(request);
            return Unit.INSTANCE;
        };
        dialog.show();
    }

    @Test
    public void setAlarmSendsTheJourneyAndContactAndPublishesTheResult() throws Exception {
        dialog.binding.dialogMailInputLayout.setText("ada@example.com");
        // the phone field opens a phone's keyboard; typed and emptied, it shows its empty message; the number typed is sent
        CytavexInputLayout phone = dialog.binding.dialogPhoneInputLayout;
        assertEquals(InputType.TYPE_CLASS_PHONE, phone.inputEditText.getInputType());
        phone.inputEditText.append("5");
        phone.inputEditText.getText().clear();
        assertEquals("input_phone_empty_error_message", phone.errorView.getText().toString());
        for (char digit : "5321234567".toCharArray()) {
            phone.inputEditText.append(String.valueOf(digit));
        }
        // the passenger count's plus adds a seat to the alarm
        PhoneScreen.tap("plus", dialog.binding.dialogPassengerTypePlusImageButton);
        PhoneScreen.tap("set the alarm", dialog.binding.dialogSetAlarmButton);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> viewModel.getCreateBusAlertResponse().getValue() != null));
        String body = backend.bodyOf("/alerts/createbusalert");
        assertTrue(body, body.contains("\"journey-id\":7") && body.contains("\"number-of-seats\":3")
                && body.contains("\"email\":\"ada@example.com\"") && body.contains("5321234567"));
        assertEquals(Boolean.TRUE, viewModel.getCreateBusAlertResponse().getValue());
    }

    @Test
    public void withoutMailOrPhoneNothingIsSent() throws Exception {
        int sent = backend.paths().size();
        PhoneScreen.assertReachable("the close image", dialog.binding.dialogCloseImageView);
        PhoneScreen.tap("set the alarm", dialog.binding.dialogSetAlarmButton);
        LocalBackend.waitFor(() -> false);

        assertEquals(sent, backend.paths().size());
        assertTrue(dialog.isShowing());
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
