/*
 * Connects CancelTicketDialog's annotated fields and click handlers to the views of a source
 * hierarchy, and undoes the connection in unbind. The constructor looks up each id and stores the
 * text view and the two buttons on the target. It attaches debouncing click listeners that call
 * onClickPositive for the action button and onClickNegative for the secondary button, the primary
 * button and the close image. The binder keeps its own references to the four clickable views so
 * that unbind can remove their listeners after clearing the target's fields. unbind may run only
 * once per instance.
 */
package com.cytavex.androidside.presentation.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class CancelTicketDialog_ViewBinding implements Unbinder {
    public CancelTicketDialog target;

    public View liveBtnView;
    public View cancelBtnView;
    public View primaryBtnView;
    public View closeImageView;

    public CancelTicketDialog_ViewBinding(CancelTicketDialog target, View source) {
        this.target = target;

        View view;
        target.textView = Utils.findRequiredViewAsType(source, R.id.alert_dialog_alert_message_textView, "field 'textView'", CytavexTextView.class);
        // findRequiredView throws when the id is absent from source, and this description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.alert_dialog_alert_action_button, "field 'liveBtn' and method 'onClickPositive'");
        // castView checks that the same view is a CytavexButton before storing it, so one lookup
        // serves both the field and the listener.
        target.liveBtn = Utils.castView(view, R.id.alert_dialog_alert_action_button, "field 'liveBtn'", CytavexButton.class);
        liveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPositive();
            }
        });
        view = Utils.findRequiredView(source, R.id.alert_dialog_alert_basic_secondary_button, "field 'cancelBtn' and method 'onClickNegative'");
        target.cancelBtn = Utils.castView(view, R.id.alert_dialog_alert_basic_secondary_button, "field 'cancelBtn'", CytavexButton.class);
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNegative();
            }
        });
        // The primary button and the close image have no field on the target, so this binder's
        // reference is the only one unbind can use.
        view = Utils.findRequiredView(source, R.id.alert_dialog_alert_basic_primary_button, "method 'onClickNegative'");
        primaryBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNegative();
            }
        });
        view = Utils.findRequiredView(source, R.id.alert_dialog_close_imageView, "method 'onClickNegative'");
        closeImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNegative();
            }
        });
    }

    @Override
    public void unbind() {
        CancelTicketDialog target = this.target;
        // A second unbind call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first is what makes any later unbind call reach the check above.
        this.target = null;

        target.textView = null;
        target.liveBtn = null;
        target.cancelBtn = null;
        // The listeners are removed because each anonymous listener captures target, and the views
        // would otherwise keep the dialog reachable.
        liveBtnView.setOnClickListener(null);
        liveBtnView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        primaryBtnView.setOnClickListener(null);
        primaryBtnView = null;
        closeImageView.setOnClickListener(null);
        closeImageView = null;
    }
}
