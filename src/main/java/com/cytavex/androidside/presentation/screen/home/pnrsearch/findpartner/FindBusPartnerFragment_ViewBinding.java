/*
 * Finds the fragment's three views by id, stores them in its fields and sends clicks on the close
 * icon to closeDialog. unbind reverses this; it can run only once per binding.
 */
package com.cytavex.androidside.presentation.screen.home.pnrsearch.findpartner;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexSearchEditText;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FindBusPartnerFragment_ViewBinding implements Unbinder {

    public FindBusPartnerFragment target;

    public View closeImageView;

    public FindBusPartnerFragment_ViewBinding(final FindBusPartnerFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout mismatch fails here and not later.
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.find_journey_search_editText, "field 'searchEditText'", CytavexSearchEditText.class);
        target.locationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.find_journey_location_recyclerView, "field 'locationsRecyclerView'", CytavexRecyclerView.class);
        target.fromWhereTextView = Utils.findRequiredViewAsType(source, R.id.find_journey_from_where_label, "field 'fromWhereTextView'", CytavexTextView.class);
        view = Utils.findRequiredView(source, R.id.find_journey_close_imageView, "method 'closeDialog'");
        closeImageView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs again, so a
        // quick double tap calls closeDialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.closeDialog();
            }
        });
    }

    @Override
    public void unbind() {
        FindBusPartnerFragment target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEditText = null;
        target.locationsRecyclerView = null;
        target.fromWhereTextView = null;

        // Removing the listener drops the anonymous class that captures target, so the view no
        // longer holds the fragment.
        closeImageView.setOnClickListener(null);
        closeImageView = null;
    }
}
