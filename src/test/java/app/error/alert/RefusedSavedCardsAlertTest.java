package app.error.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.screen.home.account.StoredTexts;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Error path: when the Masterpass service refuses the saved cards request (an error without an error
 * code), the saved cards screen shows the generic error alert.
 */
@RunWith(RobolectricTestRunner.class)
public class RefusedSavedCardsAlertTest {
    private static LocalBackend backend;
    /** What the Masterpass service was asked. */
    private static final List<RecordedRequest> masterpassAsked = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startTheServicesOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/payment/getterminalusercontacts", "[{\"terminal-id\":1012,\"contact\":\"905321234567\"}]")
                .answer("/payment/generatepaymenttoken", "{\"token\":\"T-1\",\"session\":\"S-1\",\"user\":\"U-1\"}");
        LocalBackend.masterpass().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                masterpassAsked.add(request);
                return new MockResponse().setResponseCode(500).setBody("{}");
            }
        });
    }

    @Test
    public void aRefusedCardsRequestShowsTheGenericErrorAlert() throws Exception {
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        StoredTexts.store("masterpass_card_list_info_message", "masterpass_card_list_storage_info_message", "masterpass_delete_card_text",
                "no", "yes", "masterpass_error_default_message", "generic_error_title", "exception_message_generic");

        Robolectric.buildActivity(PaymentInfoActivity.class).setup();

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> !masterpassAsked.isEmpty() && alertMessage() != null));
        assertTrue(masterpassAsked.get(0).getPath(), masterpassAsked.get(0).getPath().startsWith("/api/v2/account/account-access"));
        assertEquals("exception_message_generic", alertMessage());
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogAlertTitleTextView);
        assertEquals("generic_error_title", title.getText().toString());
    }

    /** A request that cannot reach the server is told as a lost connection, in the texts the app holds by name. */
    @Test
    public void aLostConnectionIsToldInTheAppsOwnTexts() {
        AlertContent alert = ErrorMessageFactory.toErrorAlert(CytavexApplication.sInstance, new java.net.ConnectException());
        assertEquals("Exception title no connection", alert.title);
        assertEquals("Exception message no connection", alert.message);
    }

    /** The message of the alert shown last, or null while none is shown. */
    private static String alertMessage() {
        Dialog shown = ShadowDialog.getLatestDialog();
        TextView message = shown == null ? null : shown.findViewById(R.id.alertDialogAlertMessageTextView);
        return message == null ? null : message.getText().toString();
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
