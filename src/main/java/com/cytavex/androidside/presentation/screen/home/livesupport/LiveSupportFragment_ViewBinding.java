/*
 * Connects a LiveSupportFragment's fields to the views in its inflated layout, wires its close
 * control, and undoes both on unbind. The constructor looks up five required views by id and
 * stores them in the target. It then finds the close image, stores it, keeps it in closeView and
 * routes its debounced clicks to target.onClickClose. unbind may run only once per binding: it
 * clears the same six target fields and detaches the close listener.
 */
package com.cytavex.androidside.presentation.screen.home.livesupport;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

public class LiveSupportFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null afterwards marks the binding as released.
     */
    public LiveSupportFragment target;

    /**
     * Kept apart from target.closeImageView so unbind can still reach the view and remove its
     * listener after that field is cleared.
     */
    public View closeView;

    public LiveSupportFragment_ViewBinding(final LiveSupportFragment target, View source) {
        this.target = target;

        View view;
        target.fullNameInputLayout = Utils.findRequiredViewAsType(source, R.id.live_support_full_name_inputLayout, "field 'fullNameInputLayout'", CytavexInputLayout.class);
        target.mailInputLayout = Utils.findRequiredViewAsType(source, R.id.live_support_mail_inputLayout, "field 'mailInputLayout'", CytavexInputLayout.class);
        target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.live_support_phone_inputLayout, "field 'phoneInputLayout'", CytavexInputLayout.class);
        target.messageEditText = Utils.findRequiredViewAsType(source, R.id.live_support_message_editText, "field 'messageEditText'", CytavexEditText.class);
        target.connectButton = Utils.findRequiredViewAsType(source, R.id.live_support_connect_support_button, "field 'connectButton'", CytavexButton.class);
        // One lookup serves both the field and the click handler, and the description names both,
        // so a missing view reports every member that needed it.
        view = Utils.findRequiredView(source, R.id.close_imageView, "field 'closeImageView' and method 'onClickClose'");
        target.closeImageView = Utils.castView(view, R.id.close_imageView, "field 'closeImageView'", CytavexImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClose();
            }
        });
    }

    @Override
    public void unbind() {
        LiveSupportFragment target = this.target;
        // A second unbind finds target null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.fullNameInputLayout = null;
        target.mailInputLayout = null;
        target.phoneInputLayout = null;
        target.messageEditText = null;
        target.connectButton = null;
        target.closeImageView = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
