/*
 * Wires AllCampaignsFragment's three views and its login button after the base binding runs. The
 * button's click goes to loginClick() through a debouncing listener. unbind() clears the fields
 * and the listener, then hands off to the base class.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public class AllCampaignsFragment_ViewBinding extends CytavexFragment_ViewBinding {
    public AllCampaignsFragment target;

    public AllCampaignsFragment_ViewBinding(AllCampaignsFragment target, View source) {
        // The parent binding runs first, so the base fragment's bound views exist before this
        // subclass sets its own.
        super(target, source);

        this.target = target;

        target.allRecyclerView = Utils.findRequiredViewAsType(source, R.id.allCampaignsRecyclerView, "field 'allRecyclerView'", CytavexRecyclerView.class);
        target.containerAllCampaign = Utils.findRequiredViewAsType(source, R.id.container_all_campaign, "field 'containerAllCampaign'", FrameLayout.class);
        target.loginContainer = Utils.findRequiredViewAsType(source, R.id.login_container, "field 'loginContainer'", ConstraintLayout.class);
        View view;
        // The button is a plain View here because only its click is bound, not a field.
        view = Utils.findRequiredView(source, R.id.button_not_login_dialog, "method 'loginClick'");
        buttonNotLoginDialogView = view;
        // DebouncingOnClickListener drops a second click that comes before the first has been
        // handled, so loginClick() is not run twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginClick();
            }
        });
    }

    @Override
    public void unbind() {
        AllCampaignsFragment target = this.target;
        // Calling unbind() twice throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.allRecyclerView = null;
        target.containerAllCampaign = null;
        target.loginContainer = null;

        // Removing the listener drops its reference to the fragment, so the button no longer keeps
        // a cleared fragment reachable.
        buttonNotLoginDialogView.setOnClickListener(null);
        buttonNotLoginDialogView = null;

        // The base class is cleared last, the reverse of the order the constructor used.
        super.unbind();
    }

    public View buttonNotLoginDialogView;
}
