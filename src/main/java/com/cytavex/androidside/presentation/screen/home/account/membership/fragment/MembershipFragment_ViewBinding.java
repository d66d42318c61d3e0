/*
 * Wires MembershipFragment's view fields to views found by id in a root view, on top of the base
 * fragment binding, and clears them again on unbind. The constructor fills the base fields first,
 * then these six; unbind may run once, after which the fragment holds none of these view
 * references.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public class MembershipFragment_ViewBinding extends CytavexFragment_ViewBinding {
    /**
     * Kept so unbind can reach the fragment; null once unbound.
     */
    public MembershipFragment target;

    public MembershipFragment_ViewBinding(MembershipFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class; the
        // quoted field name only feeds that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CytavexToolbar.class);

        target.loginWithFacebookTextView = Utils.findRequiredViewAsType(source, R.id.login_with_facebook_textView, "field 'loginWithFacebookTextView'", CytavexTextView.class);

        target.loginWithGoogleTextView = Utils.findRequiredViewAsType(source, R.id.login_with_google_textView, "field 'loginWithGoogleTextView'", CytavexTextView.class);

        target.loginWithFacebook = Utils.findRequiredViewAsType(source, R.id.login_with_facebook_layout, "field 'loginWithFacebook'", ConstraintLayout.class);

        target.loginWithGoogle = Utils.findRequiredViewAsType(source, R.id.login_with_google_layout, "field 'loginWithGoogle'", ConstraintLayout.class);

        target.installReferrerLayout = Utils.findRequiredViewAsType(source, R.id.from_install_referrer_layout, "field 'installReferrerLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MembershipFragment target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.loginWithFacebookTextView = null;
        target.loginWithGoogleTextView = null;
        target.loginWithFacebook = null;
        target.loginWithGoogle = null;
        target.installReferrerLayout = null;

        // The base binding clears its own fields last, after this class's.
        super.unbind();
    }
}
