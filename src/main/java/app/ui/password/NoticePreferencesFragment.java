/*
 * Binds the communication-settings layout by hand and fills the two check boxes from the session
 * user's preference bits. Each later toggle becomes a bit change, two tracking events and a save.
 * onAttach takes the view model from a hosting UserInfoActivity and onDetach drops it, so saves
 * are sent only while the fragment is attached to that activity. loadData reads the binding's
 * views, so it depends on createBinding having built them. The preferences field is the state
 * shared between loadData and the toggle handler.
 */
package app.ui.password;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.presentation.screen.userinfo.activity.UserInfoActivity;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.Locale;

import account.viewmodel.AccountViewModel;
import app.binding.PermissionConsentBinding;
import app.currency2.FlightTextUtils;
import app.insurance.BaseBindingFragment;

/**
 * Communication settings tab of UserInfoActivity (the current, view-binding form of the old
 * ButterKnife screen.userinfo.fragment.NoticePreferencesFragment). Two check boxes map onto bits
 * of the session user's preferences (0x01 e-mail, 0x04 SMS, as in the old screen); every toggle
 * sends the new preferences through AccountViewModel.updateUserPermissions, and the activity
 * stores the returned user. The WhatsApp row of the layout stays hidden: its preference bit is
 * not known from the code left to us.
 */
public final class NoticePreferencesFragment extends BaseBindingFragment<PermissionConsentBinding> {

    /**
     * Masks are tested with &, so a stored value of 0x05 has both boxes checked.
     */
    private static final int EMAIL_PERMISSION = 0x01;
    private static final int SMS_PERMISSION = 0x04;

    /**
     * Null whenever the host is not a UserInfoActivity or the fragment is detached;
     * onPermissionChanged checks for that.
     */
    private AccountViewModel viewModel;
    /** The preference bits being edited; starts from the session user's. */
    private int preferences;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Under any other host the view model stays null, so toggles are still tracked but never
        // saved.
        if (context instanceof UserInfoActivity) {
            viewModel = ((UserInfoActivity) context).getMembershipViewModel();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach no update can be sent, even if a check box listener still fires.
        viewModel = null;
    }

    @Override
    public PermissionConsentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false; the root is cast to FrameLayout when the binding is built.
        View view = inflater.inflate(R.layout.notice_preferences, container, false);
        // id always holds the id of the view being looked up, so the exception below names the
        // first view that is missing.
        int id = R.id.email_permission_checkBox;
        // Each lookup is nested inside the previous one. For example, if sms_permission_checkBox
        // is absent, the chain stops there and the throw reports that id.
        CytavexCheckBox emailCheckBox = ViewBindings.findChildViewById(view, id);
        if (emailCheckBox != null) {
            id = R.id.email_permission_content_textView;
            CytavexTextView emailContent = ViewBindings.findChildViewById(view, id);
            if (emailContent != null) {
                id = R.id.email_permission_title_textView;
                CytavexTextView emailTitle = ViewBindings.findChildViewById(view, id);
                if (emailTitle != null) {
                    id = R.id.main_container_email_permission;
                    LinearLayout emailContainer = ViewBindings.findChildViewById(view, id);
                    if (emailContainer != null) {
                        id = R.id.main_container_sms_permission;
                        LinearLayout smsContainer = ViewBindings.findChildViewById(view, id);
                        if (smsContainer != null) {
                            id = R.id.main_container_whatsapp_permission;
                            LinearLayout whatsappContainer = ViewBindings.findChildViewById(view, id);
                            if (whatsappContainer != null) {
                                id = R.id.sms_permission_checkBox;
                                CytavexCheckBox smsCheckBox = ViewBindings.findChildViewById(view, id);
                                if (smsCheckBox != null) {
                                    id = R.id.sms_permission_content_textView;
                                    CytavexTextView smsContent = ViewBindings.findChildViewById(view, id);
                                    if (smsContent != null) {
                                        id = R.id.sms_permission_title_textView;
                                        CytavexTextView smsTitle = ViewBindings.findChildViewById(view, id);
                                        if (smsTitle != null) {
                                            id = R.id.whatsapp_permission_checkBox;
                                            CytavexCheckBox whatsappCheckBox = ViewBindings.findChildViewById(view, id);
                                            if (whatsappCheckBox != null) {
                                                id = R.id.whatsapp_permission_content_textView;
                                                CytavexTextView whatsappContent = ViewBindings.findChildViewById(view, id);
                                                if (whatsappContent != null) {
                                                    id = R.id.whatsapp_permission_title_textView;
                                                    CytavexTextView whatsappTitle = ViewBindings.findChildViewById(view, id);
                                                    if (whatsappTitle != null) {
                                                        // The arguments are positional and must follow
                                                        // PermissionConsentBinding's constructor order.
                                                        return new PermissionConsentBinding((FrameLayout) view, emailCheckBox,
                                                                emailContent, emailTitle, emailContainer, smsContainer,
                                                                whatsappContainer, smsCheckBox, smsContent, smsTitle,
                                                                whatsappCheckBox, whatsappContent, whatsappTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name, so the message identifies the missing view
        // by name instead of by number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void loadData() {
        // With no session or no user, preferences is 0 and both boxes start unchecked.
        User user = session != null ? session.user : null;
        preferences = user != null ? user.preferences : 0;
        // Titles are localized and then upper-cased with the device's default locale.
        binding.emailPermissionTitleTextView.setText(FlightTextUtils.getLocalizedHtml("mail_label").toUpperCase(Locale.getDefault()));
        binding.smsPermissionTitleTextView.setText(FlightTextUtils.getLocalizedHtml("sms_label").toUpperCase(Locale.getDefault()));
        // The WhatsApp check box gets no listener, so it never changes preferences.
        binding.mainContainerWhatsappPermission.setVisibility(View.GONE);
        // Example: preferences 0x04 leaves e-mail unchecked and checks SMS.
        binding.emailPermissionCheckBox.setChecked((preferences & EMAIL_PERMISSION) != 0);
        binding.smsPermissionCheckBox.setChecked((preferences & SMS_PERMISSION) != 0);
        // Listeners are attached after the stored state is shown, so filling it in neither
        // tracks nor saves.
        binding.emailPermissionCheckBox.setOnCheckedChangeListener((button, isChecked) -> onPermissionChanged(EMAIL_PERMISSION, false, isChecked));
        // setOnCheckedChangeListener replaces any earlier listener, so calling loadData again does
        // not stack handlers.
        binding.smsPermissionCheckBox.setOnCheckedChangeListener((button, isChecked) -> onPermissionChanged(SMS_PERMISSION, true, isChecked));
    }

    /** Sets or clears one bit, tracks the change and saves right away (one update per toggle). */
    private void onPermissionChanged(int bit, boolean isSms, boolean isChecked) {
        // Bits outside the two masks are kept as they came. Example: 0x05 with e-mail unchecked
        // gives 5 & ~1 = 4, and checking it again gives 4 | 1 = 5.
        preferences = isChecked ? (preferences | bit) : (preferences & ~bit);
        // A readable action name for the event tracker; the next string is the snake_case label
        // for the bundle event.
        String action = isSms
                ? (isChecked ? "Selected SMS Communication" : "Deselected SMS Communication")
                : (isChecked ? "Selected Email Communication" : "Deselected Email Communication");
        String label = isSms
                ? (isChecked ? "selected_sms_communication" : "deselected_sms_communication")
                : (isChecked ? "selected_email_communication" : "deselected_email_communication");
        // Both events are sent before the save and even when there is no view model.
        trackEvent("My Account", "Personal Information", action);
        Bundle bundle = new Bundle();
        bundle.putString("label", label);
        trackFirebaseEvent("my_account_personal_information", bundle);
        // The whole preferences value is sent, not just the bit that changed.
        if (viewModel != null) {
            viewModel.updateUserPermissions(preferences, false); // false: a failure is shown
        }
    }
}
