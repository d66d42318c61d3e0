/*
 * Shows the user's email and SMS notice permissions as two checkboxes and saves every change
 * straight away. onViewCreated builds a User from the session user, restores the checkbox states
 * from bits of its preferences field and attaches the listeners. Each toggle updates the matching
 * bit, records an analytics event and hands the whole user to the view model. The view model comes
 * from the host UserInfoActivity while the fragment is attached.
 */
package com.cytavex.androidside.presentation.screen.userinfo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.userinfo.activity.UserInfoActivity;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.core.main.ui.fragment.BaseFragment;
import app.core.main.ui.viewmodel.userinfo.UserInfoViewModel;
import app.currency2.LocaleUtils;
import util.StringResources;

public class NoticePreferencesFragment extends BaseFragment {

    @BindView(R.id.email_permission_title_textView)
    public CytavexTextView emailPermTitleTextView;

    @BindView(R.id.email_permission_checkBox)
    public CytavexCheckBox emailPermCheckBox;

    @BindView(R.id.sms_permission_title_textView)
    public CytavexTextView smsPermTitleTextView;

    @BindView(R.id.sms_permission_checkBox)
    public CytavexCheckBox smsPermCheckBox;

    public User user;

    public UserInfoViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice_preferences;
    }

    @Override
    public void onDataRefresh() {

    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        // Builds a new User from the session user. Later toggles change this object, and it is
        // what savePreferences sends. The cast requires the host to be a CytavexActivity.
        user = new User(((CytavexActivity)getActivity()).session.user);

        emailPermTitleTextView.setText(StringResources.getString("mail_label").toUpperCase(LocaleUtils.getLocale()));
        smsPermTitleTextView.setText(StringResources.getString("sms_label").toUpperCase(LocaleUtils.getLocale()));

        // Bit 0x01 of preferences drives the email checkbox and bit 0x04 the SMS one, so a value
        // of 5 checks both. States are restored before the listeners are attached, so restoring
        // saves and tracks nothing.
        if((user.preferences & 0x01) != 0) {
            emailPermCheckBox.setChecked(true);
        }

        if((user.preferences & 0x04) != 0) {
            smsPermCheckBox.setChecked(true);
        }

        emailPermCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                user.preferences |= 0x01;
            } else {
                // Clearing with the inverted mask leaves the other bits alone: 5 & ~0x01 gives 4,
                // so SMS stays on.
                user.preferences &= ~0x01;
            }

            trackPreferenceChange(false, isChecked);

            savePreferences();
        });

        smsPermCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                user.preferences |= 0x04;
            } else {
                user.preferences &= ~0x04;
            }

            // isSms true selects the SMS labels in trackPreferenceChange. The email listener
            // passes false.
            trackPreferenceChange(true, isChecked);

            savePreferences();
        });
    }

    /**
     * Sends the full user, not just the changed bit, and relies on viewModel being set, which
     * means the fragment must be attached.
     */
    public void savePreferences() {
        viewModel.updateUser(user);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        viewModel = ((UserInfoActivity)context).viewModel;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        viewModel = null;
    }

    public void trackPreferenceChange(boolean isSms, boolean isChecked) {
        String label;
        if(isSms) {
            label = isChecked ? "selected_sms_communication" : "deselected_sms_communication";
        }
        else {
            label = isChecked ? "selected_email_communication" : "deselected_email_communication";
        }

        // Nested ternaries pick one of four action strings that match the label chosen above. For
        // example, isSms false with isChecked true gives the selected-email action.
        String action = isSms ? isChecked ? "Selected SMS Communication" : "Deselected SMS Communication" : isChecked ? "Selected Email Communication" : "Deselected Email Communication";

        sendEvent("My Account", "Personal Information", action);
        Bundle bundle = new Bundle();
        bundle.putString("label",label);
        trackEvent("my_account_personal_information", bundle);
    }
}
