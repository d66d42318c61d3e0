/*
 * Binds the gallery dialog's slider and its two navigation buttons onto the fragment's fields and
 * routes a tap on the close view to closeDialog. unbind undoes this: it nulls the three fields and
 * removes the close listener, and it throws if called a second time.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.smarteist.autoimageslider.SliderView;

public class HotelSeeAllImageDialogFragment_ViewBinding implements Unbinder {
    public HotelSeeAllImageDialogFragment target;

    /**
     * The close view is bound only as a click target, not as a field, so this reference is the
     * only way unbind can reach it.
     */
    public View view7f0a017b;

    public HotelSeeAllImageDialogFragment_ViewBinding(final HotelSeeAllImageDialogFragment target, View source) {
        this.target = target;

        View view;
        target.roomImage = Utils.findRequiredViewAsType(source, R.id.image_room_info, "field 'roomImage'", SliderView.class);
        target.previousButton = Utils.findRequiredViewAsType(source, R.id.previous_image_room_info_bottom, "field 'previousButton'", LinearLayout.class);
        target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_image_room_info_bottom, "field 'nextButton'", LinearLayout.class);
        // A missing close_button view makes this lookup throw IllegalStateException.
        view = Utils.findRequiredView(source, R.id.close_button, "method 'closeDialog'");
        view7f0a017b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeDialog();
            }
        });
    }

    @Override
    public void unbind() {
        HotelSeeAllImageDialogFragment target = this.target;
        // Clearing this.target first makes any repeat unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roomImage = null;
        target.previousButton = null;
        target.nextButton = null;

        // Detaches the debounced listener so the view no longer holds the fragment.
        view7f0a017b.setOnClickListener(null);
        view7f0a017b = null;
    }
}
