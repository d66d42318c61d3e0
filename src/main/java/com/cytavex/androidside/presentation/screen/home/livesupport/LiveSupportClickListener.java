/*
 * Handles the two buttons of the live support dialog, chosen by kind. Kind 0 checks the full name,
 * phone, e-mail and first message in that order and stops at the first one that fails, marking
 * that field and moving focus to it. Only when every check passes does it open the live support
 * chat with the entered values. Any other kind, such as the close button's 1, dismisses the
 * dialog.
 */
package com.cytavex.androidside.presentation.screen.home.livesupport;

import analytics.FieldValidator;

import app.currency2.ChatHelper;
import app.currency2.FlightTextUtils;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import validation.MultiWordValidator;
import validation.FormatValidator;
import validation.ValidationErrors;

import android.content.Intent;
import android.view.View;

import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import java.util.ArrayList;

public final class LiveSupportClickListener implements View.OnClickListener {

    public final int kind;
    public final LiveSupportFragment fragment;

    public LiveSupportClickListener(LiveSupportFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 is the connect button; every other value falls to default.
        switch (this.kind) {
            case 0:
                this.fragment.getContext();
                // The name and e-mail validators are rebuilt on every click; they read the field values
                // as they are at the moment of the click. The phone's is the field's own.
                ArrayList nameErrors = ValidationErrors.fullNameErrors();
                FieldValidator fullNameValidator = new MultiWordValidator(nameErrors);
                fullNameValidator.value = this.fragment.binding.liveSupportFullNameInputLayout.getInputString();
                this.fragment.getContext();
                ArrayList emailErrors = ValidationErrors.emailErrors();
                FieldValidator emailValidator = new FormatValidator(emailErrors, 1, (byte) 0);
                emailValidator.value = this.fragment.binding.liveSupportMailInputLayout.getInputString();
                // Only the first failing field is marked per click, so a later invalid field shows
                // its error only after the earlier ones are fixed.
                if (!fullNameValidator.validate()) {
                    this.fragment.binding.liveSupportFullNameInputLayout.setErrorStatus(fullNameValidator.getErrorMessage());
                    this.fragment.binding.liveSupportFullNameInputLayout.requestInputFocus();
                    return;
                } else if (!this.fragment.binding.liveSupportPhoneInputLayout.validate()) {
                    this.fragment.binding.liveSupportPhoneInputLayout.setErrorStatus(fullNameValidator.getErrorMessage());
                    this.fragment.binding.liveSupportPhoneInputLayout.requestInputFocus();
                    return;
                } else if (!emailValidator.validate()) {
                    this.fragment.binding.liveSupportMailInputLayout.setErrorStatus(emailValidator.getErrorMessage());
                    this.fragment.binding.liveSupportMailInputLayout.requestInputFocus();
                    return;
                } else if (FlightTextUtils.isNullOrEmpty(this.fragment.binding.liveSupportMessageEditText.getString().trim())) {
                    this.fragment.binding.liveSupportMessageEditText.requestFocus();
                    this.fragment.showMessage(FlightTextUtils.getLocalizedHtml("live_support_first_message_empty_error_message"), MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("live_support_first_message_error_title"));
                    return;
                } else {
                    this.fragment.binding.liveSupportMessageEditText.getString();
                    // Passes the four values as entered, untrimmed, together with a fixed screen
                    // label.
                    ChatHelper.openLiveSupport((CytavexActivity) this.fragment.getActivity(), this.fragment.binding.liveSupportFullNameInputLayout.getInputString(), this.fragment.binding.liveSupportPhoneInputLayout.getInputString(), this.fragment.binding.liveSupportMailInputLayout.getInputString(), this.fragment.binding.liveSupportMessageEditText.getString(), "LiveSupportScreent");
                    // Records the chat event, then starts the chat screen from the fragment's
                    // activity.
                    ZopimChat.trackEvent(FlightTextUtils.getLocalizedHtml("chat_track_event_home_page"));
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), ZopimChatActivity.class));
                    return;
                }
            default:
                // Kind 1, set on the close image, lands here.
                this.fragment.dismissDialog();
                return;
        }
    }
}
