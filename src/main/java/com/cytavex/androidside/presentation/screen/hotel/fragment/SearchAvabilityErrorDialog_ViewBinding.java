/*
 * Binds the availability error dialog's message text and close button onto its fields. Both the
 * close button and a separate close image route taps to closeDialog through debounced listeners.
 * unbind nulls the two fields and detaches both listeners, and it may run only once.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class SearchAvabilityErrorDialog_ViewBinding implements Unbinder {
    public SearchAvabilityErrorDialog target;

    /**
     * Close button reference kept so unbind can remove its listener after the field is nulled.
     */
    public View view7f0a017d;

    /**
     * Close image reference; it has no field on the dialog, so this is the only handle unbind has
     * to it.
     */
    public View view7f0a0073;

    public SearchAvabilityErrorDialog_ViewBinding(final SearchAvabilityErrorDialog target, View source) {
        this.target = target;

        View view;
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text_search_avability, "field 'errorText'", CytavexTextView.class);
        // One lookup serves as both the closeButton field and a closeDialog click target; a
        // missing or wrongly typed view throws IllegalStateException.
        view = Utils.findRequiredView(source, R.id.close_button_search_avability, "field 'closeButton' and method 'closeDialog'");
        target.closeButton = Utils.castView(view, R.id.close_button_search_avability, "field 'closeButton'", CytavexButton.class);
        view7f0a017d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeDialog();
            }
        });
        // A second route to the same closeDialog, so either control closes the dialog the same
        // way.
        view = Utils.findRequiredView(source, R.id.alert_dialog_close_imageView, "method 'closeDialog'");
        view7f0a0073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeDialog();
            }
        });
    }

    @Override
    public void unbind() {
        SearchAvabilityErrorDialog target = this.target;
        // target is cleared first, so a second unbind throws here rather than running on nulled
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.errorText = null;
        target.closeButton = null;

        // Both listeners capture target, so they are removed to drop the views' hold on the
        // dialog.
        view7f0a017d.setOnClickListener(null);
        view7f0a017d = null;
        view7f0a0073.setOnClickListener(null);
        view7f0a0073 = null;
    }
}
