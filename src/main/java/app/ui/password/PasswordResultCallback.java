/*
 * Turns a Boolean result from the account view model into a message shown by the host
 * UserInfoActivity. Variant 0 handles password change results and any other variant handles forgot
 * password results; each picks its success or error text from the value and passes it with a title
 * to showMessage.
 */
package app.ui.password;

import app.currency2.FlightTextUtils;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;

import android.content.Context;

import com.cytavex.androidside.presentation.screen.userinfo.activity.UserInfoActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
public final class PasswordResultCallback extends Lambda implements Function1 {

    public final int variant;

    public final ChangePasswordFragment fragment;

    public PasswordResultCallback(ChangePasswordFragment fragment, int variant) {
        // Arity 1 matches the single value that each LiveData change passes to invoke.
        super(1);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.variant;
        ChangePasswordFragment fragment = this.fragment;

        switch(index) {
            case 0: {
                // A null value fails checkNotNull below, so the view model must post true or
                // false.
                Boolean success = (Boolean) obj;
                Context context = fragment.getContext();
                // With no context the fragment is detached and nothing is shown, though Unit is
                // still returned.
                if (context != null) {
                    Intrinsics.checkNotNull(success);
                    // True selects the update success text; false selects the update error text.
                    String string2 = success != false ? FlightTextUtils.getLocalizedHtml("password_change_update_success_message") : FlightTextUtils.getLocalizedHtml("password_change_update_error_message");
                    String title = FlightTextUtils.getLocalizedHtml("password_change_update_success_title");
                    // The cast requires the host to be UserInfoActivity, the same host onAttach
                    // needs to find the view model.
                    UserInfoActivity userInfoActivity = (UserInfoActivity)context;
                    userInfoActivity.showMessage(string2, MessageStyle.SUCCESS, PartyRole.CLIENT, title);
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 0, in practice the 1 set in loadData, handles forgot password
            // results the same way with its own text keys.
            default: {
                Boolean success = (Boolean) obj;
                Context context = fragment.getContext();
                if (context != null) {
                    Intrinsics.checkNotNull(success);
                    String string3 = success != false ? FlightTextUtils.getLocalizedHtml("membership_forgot_password_success_message") : FlightTextUtils.getLocalizedHtml("membership_forgot_password_error_message");
                    String title = FlightTextUtils.getLocalizedHtml("membership_forgot_password_success_message_title");
                    UserInfoActivity userInfoActivity = (UserInfoActivity)context;
                    userInfoActivity.showMessage(string3, MessageStyle.SUCCESS, PartyRole.CLIENT, title);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
