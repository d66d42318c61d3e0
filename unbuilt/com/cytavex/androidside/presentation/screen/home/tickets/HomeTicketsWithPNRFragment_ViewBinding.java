/*
 * Extends the base fragment binding: the base binds its own views first, then the login and PNR
 * search buttons are found and their clicks sent to the fragment. unbind removes these listeners
 * before calling the base unbind.
 */
package com.cytavex.androidside.presentation.screen.home.tickets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;

public class HomeTicketsWithPNRFragment_ViewBinding extends CytavexFragment_ViewBinding {

    public HomeTicketsWithPNRFragment target;

    public View loginButtonView;

    public View pnrSearchButtonView;

    public HomeTicketsWithPNRFragment_ViewBinding(
            final HomeTicketsWithPNRFragment target
            , View source
    ) {
        // Runs the base binding before this one, so the base views are set before the buttons are
        // wired.
        super(target, source);

        this.target = target;

        View view;
        // Throws at bind time if the layout has no login_button.
        view = Utils.findRequiredView(source, R.id.login_button, "method 'onClickLogin'");
        loginButtonView = view;
        // Ignores extra clicks until the main thread runs again, so a double tap opens a single
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClickLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.pnr_search_button, "method 'onClickPnrSearch'");
        pnrSearchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClickPnrSearch();
            }
        });
    }

    @Override
    public void unbind() {
        // Makes a second unbind throw before any listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Clearing each listener releases the anonymous class that captured target.
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;

        pnrSearchButtonView.setOnClickListener(null);
        pnrSearchButtonView = null;

        // The base unbind runs last, after this class's own views are released.
        super.unbind();
    }
}
