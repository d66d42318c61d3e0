/*
 * Assigns the two permission titles and the two checkboxes of a NoticePreferencesFragment from the
 * given source view, each required to exist with the expected type. unbind clears them again and
 * may run only once.
 */
package com.cytavex.androidside.presentation.screen.userinfo.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class NoticePreferencesFragment_ViewBinding implements Unbinder {
    public NoticePreferencesFragment target;

    public NoticePreferencesFragment_ViewBinding(NoticePreferencesFragment target, View source) {
        this.target = target;

        target.emailPermTitleTextView = Utils.findRequiredViewAsType(source, R.id.email_permission_title_textView, "field 'emailPermTitleTextView'", CytavexTextView.class);
        target.emailPermCheckBox = Utils.findRequiredViewAsType(source, R.id.email_permission_checkBox, "field 'emailPermCheckBox'", CytavexCheckBox.class);
        target.smsPermTitleTextView = Utils.findRequiredViewAsType(source, R.id.sms_permission_title_textView, "field 'smsPermTitleTextView'", CytavexTextView.class);
        target.smsPermCheckBox = Utils.findRequiredViewAsType(source, R.id.sms_permission_checkBox, "field 'smsPermCheckBox'", CytavexCheckBox.class);
    }

    @Override
    public void unbind() {
        NoticePreferencesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is dropped before the fields are cleared, so a second unbind fails the
        // check above instead of clearing again.
        this.target = null;

        // Only the four bound views are cleared; user and viewModel are not touched here.
        target.emailPermTitleTextView = null;
        target.emailPermCheckBox = null;
        target.smsPermTitleTextView = null;
        target.smsPermCheckBox = null;
    }
}
