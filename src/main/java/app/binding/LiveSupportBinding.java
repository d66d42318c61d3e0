/*
 * Holds typed references to a live support form: a close image, a text view, three input layouts,
 * a message field, a connect button and three divider views. Every view arrives through the
 * constructor and is stored in a public final field. Nothing here inflates a layout or looks views
 * up, so callers must pass views taken from one hierarchy.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexEditText;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the views of the live support form, rooted at a LinearLayout. The message field is a bare
 * CytavexEditText, while name, mail and phone are wrapped in input layouts, so their text is
 * reached differently.
 */
public final class LiveSupportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CytavexImageView closeImageView;

    /**
     * The three dividers are typed as plain View, so any view class fills them.
     */
    @NonNull
    public final View firstDividerView;

    @NonNull
    public final CytavexTextView homeBottomNavLiveTextview;

    @NonNull
    public final CytavexButton liveSupportConnectSupportButton;

    @NonNull
    public final CytavexInputLayout liveSupportFullNameInputLayout;

    @NonNull
    public final CytavexInputLayout liveSupportMailInputLayout;

    @NonNull
    public final CytavexEditText liveSupportMessageEditText;

    @NonNull
    public final CytavexInputLayout liveSupportPhoneInputLayout;

    @NonNull
    public final View secondDividerView;

    @NonNull
    public final View thirdDividerView;

    public LiveSupportBinding(@NonNull LinearLayout rootView, @NonNull CytavexImageView closeImageView,
            @NonNull View firstDividerView, @NonNull CytavexTextView homeBottomNavLiveTextview,
            @NonNull CytavexButton liveSupportConnectSupportButton,
            @NonNull CytavexInputLayout liveSupportFullNameInputLayout,
            @NonNull CytavexInputLayout liveSupportMailInputLayout,
            @NonNull CytavexEditText liveSupportMessageEditText,
            @NonNull CytavexInputLayout liveSupportPhoneInputLayout, @NonNull View secondDividerView,
            @NonNull View thirdDividerView) {
        this.rootView = rootView;
        this.closeImageView = closeImageView;
        this.firstDividerView = firstDividerView;
        this.homeBottomNavLiveTextview = homeBottomNavLiveTextview;
        this.liveSupportConnectSupportButton = liveSupportConnectSupportButton;
        this.liveSupportFullNameInputLayout = liveSupportFullNameInputLayout;
        this.liveSupportMailInputLayout = liveSupportMailInputLayout;
        this.liveSupportMessageEditText = liveSupportMessageEditText;
        this.liveSupportPhoneInputLayout = liveSupportPhoneInputLayout;
        this.secondDividerView = secondDividerView;
        this.thirdDividerView = thirdDividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root stays private and is exposed only here, typed as View, so callers who need a
        // LinearLayout must cast.
        return rootView;
    }

}
