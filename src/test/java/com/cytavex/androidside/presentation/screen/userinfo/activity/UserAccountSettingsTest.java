package com.cytavex.androidside.presentation.screen.userinfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import account.viewmodel.AccountViewModel;

import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.model.ChangePasswordRequest;
import com.cytavex.androidside.presentation.screen.home.account.StoredTexts;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 56: the profile screen's account view model (as UserInfoActivity creates it from the graph) changes the
 * password and deletes the membership. The screen's pages cannot be shown: their layout
 * fragment_personal_info_new is a placeholder without the views PassengerPersonalInfoFragment binds.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAccountSettingsTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/membership/changepassword", "true")
                .answer("/membership/cancelmembership", "true");
    }

    private AccountViewModel profileViewModel() {
        CytavexApplication.sInstance.session.deviceID = "d-1";
        CytavexApplication.sInstance.session.sessionID = "s-1";
        StoredTexts.store("user_info_personal_info_title", "user_info_change_password_title", "user_info_notice_preferences_title");
        return Robolectric.buildActivity(UserInfoActivity.class).create().get().getMembershipViewModel();
    }

    @Test
    public void theOldAndNewPasswordsAreSentAndTheChangeIsReported() throws Exception {
        AccountViewModel viewModel = profileViewModel();

        viewModel.changePassword(new ChangePasswordRequest("old-secret", "new-secret"));

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> viewModel.getChangePasswordResponse().getValue() != null));
        String body = backend.bodyOf("/membership/changepassword");
        assertTrue(body, body.contains("\"old-password\":\"old-secret\"") && body.contains("\"new-password\":\"new-secret\""));
        assertEquals(Boolean.TRUE, viewModel.getChangePasswordResponse().getValue());
    }

    @Test
    public void deletingTheAccountCancelsTheMembership() throws Exception {
        AccountViewModel viewModel = profileViewModel();

        viewModel.requestCancelMembership();

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> viewModel.getCancelMembership().getValue() != null));
        assertTrue(backend.paths().contains("/membership/cancelmembership"));
        assertEquals(Boolean.TRUE, viewModel.getCancelMembership().getValue());
    }
}
