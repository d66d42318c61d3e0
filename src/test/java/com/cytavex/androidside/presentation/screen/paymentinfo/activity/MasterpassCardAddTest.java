package com.cytavex.androidside.presentation.screen.paymentinfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MasterpassCardFormBinding;
import app.binding.MasterpassOtpDialogBinding;
import app.binding.PhoneRegisterBinding;
import app.dialog.WebViewDialogFragment;
import app.dialog2.MasterpassOtpDialog;
import app.localization.LocalizationTextDao;
import app.localization.LocalizationTextEntity;
import app.payment.masterpass.MasterpassCardListFragment;
import app.payment.masterpass.MasterpassRegisterCardFragment;
import app.payment.masterpass.PhoneInputFragment;
import app.testing.LocalBackend;

import app.payment.masterpass.adapter.MasterpassCardViewHolder;

import cardholder.AddCardViewHolder;

import backend.MasterpassBackend;

import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.domain.entity.User;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Adding a card: a member without a Masterpass account opens the saved cards screen, gives a phone number,
 * fills the card form, types the SMS code the Masterpass service asks for, and the card is then listed; the list's
 * "add a different card" row adds a second one, each under its own first digits (bin); against the Masterpass stand-in of
 * ./run.sh (stubs/backend/MasterpassBackend, whose public key the app encrypts the card number with), on a phone's screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class MasterpassCardAddTest {
    private static final String TEXT_KEYS = "masterpass_card_list_info_message masterpass_card_list_storage_info_message "
            + "masterpass_register_card_info_phone_message phone_label turkey_phone_code continue_label "
            + "masterpass_in_use_card_types_label input_phone_empty_error_message input_phone_invalid_error_message "
            + "input_phone_missing_error_message masterpass_register_card_info_message what_is_label "
            + "masterpass_register_card_button_label masterpass_link_sucess_message masterpass_card_register_succeed "
            + "masterpass_add_different_card_title";
    private static LocalBackend backend;
    /** What the Masterpass service was asked: each request's path and body. */
    private static final List<String> masterpassAsked = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startTheServicesOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/payment/generatepaymenttoken", "{\"token\":\"T-1\",\"session\":\"S-1\",\"user\":\"U-1\"}")
                .answer("/payment/getterminalusercontacts", "[]");
        MasterpassBackend cards = new MasterpassBackend();
        System.setProperty("cytavex.masterpass.publicKey", MasterpassBackend.PUBLIC_KEY);
        LocalBackend.masterpass().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                masterpassAsked.add(request.getPath() + " " + request.getBody().clone().readUtf8());
                return cards.dispatch(request);
            }
        });
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCardIsAddedWithItsSmsCodeAndListedAndTheAddRowAddsAnother() throws Exception {
        signIn();
        PaymentInfoActivity screen = Robolectric.buildActivity(PaymentInfoActivity.class).setup().get();

        // No stored Masterpass number and no profile phone: the number is asked for.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> shown(screen, PhoneInputFragment.class) != null));
        PhoneRegisterBinding phone = shown(screen, PhoneInputFragment.class).binding;
        // the number's title is the page's phone label (the field's own title stays hidden), above the number on the screen
        PhoneScreen.assertReachable("the phone number's title", phone.personalPhoneTitle);
        int[] title = new int[2];
        int[] number = new int[2];
        phone.personalPhoneTitle.getLocationInWindow(title);
        phone.phoneNumberInputLayout.inputEditText.getLocationInWindow(number);
        assertTrue(phone.personalPhoneTitle.getText().length() > 0 && title[1] < number[1]);
        phone.phoneNumberInputLayout.setText("5321234567");
        PhoneScreen.tap("continue", phone.continueToRegisterButton);

        // The number has no Masterpass account yet: the card form opens.
        assertTrue("Masterpass asked: " + masterpassAsked, LocalBackend.waitFor(() -> shown(screen, MasterpassRegisterCardFragment.class) != null));
        assertTrue(masterpassAsked.get(0), masterpassAsked.get(0).contains("AccountKey=905321234567"));
        // Its info text's words open their own pages: the terms, and what Masterpass is.
        TextView info = shown(screen, MasterpassRegisterCardFragment.class).binding.masterpassInfoTextView;
        tapWord(info, "Terms");
        Fragment[] terms = new Fragment[1];
        assertTrue(LocalBackend.waitFor(() -> (terms[0] = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WebViewDialogFragment).findFirst().orElse(null)) != null));
        assertTrue(terms[0].getArguments().toString(), terms[0].getArguments().toString().contains("TermsAndConditions"));
        ((WebViewDialogFragment) terms[0]).dismiss();
        tapWord(info, "about");
        assertEquals("What is masterpass", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogAlertTitleTextView)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        Dialog otp = addCard(screen, "5406675406675403");
        String added = asked("/api/v2/account/add-card");
        assertTrue(added, added.contains("\"accountKey\":\"905321234567\"") && !added.contains("5406675406675403"));

        // Verified: the card is kept and the card list shows it (its row, the add row and the storage note).
        assertTrue("Masterpass asked: " + masterpassAsked, LocalBackend.waitFor(() -> rows(screen) != null && rows(screen).getAdapter().getItemCount() == 3));
        assertTrue(asked("/api/v2/validate/verify"), asked("/api/v2/validate/verify").contains("\"otpCode\":\"123456\""));
        assertFalse(otp.isShowing());
        RecyclerView list = rows(screen);
        PhoneScreen.frames(list);
        assertEquals(0, list.getAdapter().getItemViewType(0));
        // kept under the card's own first digits (bin) and last four
        assertEquals("540667******5403", ((MasterpassCardViewHolder) list.findViewHolderForAdapterPosition(0)).binding.itemCardNumberTextView.getText().toString());

        // The add row, labelled, opens the card form again; the second card is listed after its code.
        AddCardViewHolder addRow = (AddCardViewHolder) list.findViewHolderForAdapterPosition(1);
        PhoneScreen.assertReachable("the add row's label", addRow.binding.masterpassAddDifferentCardTitleTextview);
        assertEquals("masterpass_add_different_card_title", addRow.binding.masterpassAddDifferentCardTitleTextview.getText().toString());
        PhoneScreen.tap("add a different card", addRow.binding.addDifferentCardButtonLayout);
        assertTrue(LocalBackend.waitFor(() -> shown(screen, MasterpassRegisterCardFragment.class) != null));
        // the form stands alone: its page hides the list under it
        assertEquals(PixelFormat.OPAQUE, shown(screen, MasterpassRegisterCardFragment.class).getView().getBackground().getOpacity());
        addCard(screen, "4111111111111111");
        assertTrue("Masterpass asked: " + masterpassAsked, LocalBackend.waitFor(() -> rows(screen) != null && rows(screen).getAdapter().getItemCount() == 4));
    }

    /** Fills the card form shown, ticks its agreement, registers the card and types the SMS code asked; the code dialog. */
    private static Dialog addCard(PaymentInfoActivity screen, String number) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        MasterpassCardFormBinding form = shown(screen, MasterpassRegisterCardFragment.class).binding;
        form.creditCardInputLayout.getInputEditText().append(number);
        form.expDateInputLayout.setText("12/30");
        form.cvcInputLayout.getInputEditText().append("123");
        // The agreement box takes only a touch of the user (no click from code).
        tap(form.mpCheckBoxId);
        assertTrue(LocalBackend.waitFor(form.mpCheckBoxId::isChecked));
        PhoneScreen.tap("register", form.registerButtonLayout);

        // The service asks for the SMS code of the new card.
        assertTrue("Masterpass asked: " + masterpassAsked, LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MasterpassOtpDialog
                && ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()));
        Dialog otp = ShadowDialog.getLatestDialog();
        MasterpassOtpDialogBinding code = ((MasterpassOtpDialog) otp).binding;
        code.masterpassOtpEditText.append("123456");
        code.dialogOkButton.performClick();
        return otp;
    }

    /** A finger's tap on a word of a text, which its link takes. */
    private static void tapWord(TextView text, String word) {
        PhoneScreen.assertReachable(word, text);
        int at = text.getText().toString().indexOf(word) + 1;
        int line = text.getLayout().getLineForOffset(at);
        int[] window = new int[2];
        text.getLocationInWindow(window);
        float x = window[0] + text.getTotalPaddingLeft() + text.getLayout().getPrimaryHorizontal(at);
        float y = window[1] + text.getTotalPaddingTop() + (text.getLayout().getLineTop(line) + text.getLayout().getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        text.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        text.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        PhoneScreen.frames(text);
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** The body of the last request sent to the Masterpass service at a path, or "". */
    private static String asked(String path) {
        for (int i = masterpassAsked.size() - 1; i >= 0; i--) {
            if (masterpassAsked.get(i).startsWith(path + " ")) {
                return masterpassAsked.get(i);
            }
        }
        return "";
    }

    private static <T extends Fragment> T shown(PaymentInfoActivity screen, Class<T> kind) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment) && fragment.isAdded() && ((app.insurance.BaseMvpFragment<?>) fragment).binding != null) {
                return kind.cast(fragment);
            }
        }
        return null;
    }

    private static RecyclerView rows(PaymentInfoActivity screen) {
        MasterpassCardListFragment list = shown(screen, MasterpassCardListFragment.class);
        return list == null || MasterpassCardListFragment.getAdapter(list) == null ? null
                : list.binding.cardListRecyclerView;
    }

    /**
     * The signed-in member without a phone, and the texts the screens show as the splash loads them (each reads as its key;
     * the Masterpass info message, with its two links at fixed places, is the app's own).
     */
    private static void signIn() {
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        session.isLogin = true;
        session.masterpassMsisdn = null;
        session.user = new Gson().fromJson("{\"email\":\"ada@example.com\"}", User.class);
        String[] keys = TEXT_KEYS.split(" ");
        // Only these: texts another class stored stay in the database of this run.
        ((LocalizationTextDao) AppDb.getInstance(CytavexApplication.sInstance).localizationTextDao()).deleteAll();
        for (int i = 0; i < keys.length; i++) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            text.id = i + 1;
            text.key = keys[i];
            text.value = keys[i];
            session.localizationTextResponse.add(text);
            ((LocalizationTextDao) AppDb.getInstance(CytavexApplication.sInstance).localizationTextDao()).insertAll(text);
        }
    }

    @AfterClass
    public static void forgetTheStandInsKey() {
        System.clearProperty("cytavex.masterpass.publicKey");
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
