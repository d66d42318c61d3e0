/*
 * Bundles twelve views under a ConstraintLayout root: two dividers, an install-referrer layout
 * with title and message text views, two login option layouts each with its text view, a label, a
 * frame container and a toolbar. Unlike the classes that have bind, nothing here finds views by
 * id, so the caller must look up each view and pass it to the constructor. getRoot hands back only
 * the root, as a View.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public final class LoginBinding2 implements ViewBinding {
    public final View dividerLeft;

    public final View dividerRight;

    public final LinearLayout fromInstallReferrerLayout;

    public final CytavexTextView installReferrerInfoMessageTextview;

    public final CytavexTextView installReferrerInfoTitleTextview;

    public final ConstraintLayout loginWithFacebookLayout;

    public final CytavexTextView loginWithFacebookTextView;

    public final ConstraintLayout loginWithGoogleLayout;

    public final CytavexTextView loginWithGoogleTextView;

    /**
     * A FrameLayout. Only the reference is stored; nothing in this class adds children to it.
     */
    public final FrameLayout membershipContainer;

    public final CytavexTextView orLabelTextView;

    public final CytavexToolbar toolbar;

    /**
     * Private ConstraintLayout. getRoot returns it typed as View, and this class has no getter
     * that keeps its ConstraintLayout type.
     */
    private final ConstraintLayout rootView;

    /**
     * Every parameter is stored unchanged and no argument is checked for null. Several parameters
     * share a type, such as View, ConstraintLayout and CytavexTextView, so swapping two neighbours
     * still compiles but binds the wrong view.
     */
    public LoginBinding2(ConstraintLayout rootView, View dividerLeft, View dividerRight, LinearLayout fromInstallReferrerLayout, CytavexTextView installReferrerInfoMessageTextview, CytavexTextView installReferrerInfoTitleTextview, ConstraintLayout loginWithFacebookLayout, CytavexTextView loginWithFacebookTextView, ConstraintLayout loginWithGoogleLayout, CytavexTextView loginWithGoogleTextView, FrameLayout membershipContainer, CytavexTextView orLabelTextView, CytavexToolbar toolbar) {
        this.rootView = rootView;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.fromInstallReferrerLayout = fromInstallReferrerLayout;
        this.installReferrerInfoMessageTextview = installReferrerInfoMessageTextview;
        this.installReferrerInfoTitleTextview = installReferrerInfoTitleTextview;
        this.loginWithFacebookLayout = loginWithFacebookLayout;
        this.loginWithFacebookTextView = loginWithFacebookTextView;
        this.loginWithGoogleLayout = loginWithGoogleLayout;
        this.loginWithGoogleTextView = loginWithGoogleTextView;
        this.membershipContainer = membershipContainer;
        this.orLabelTextView = orLabelTextView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
