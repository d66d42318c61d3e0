/*
 * Holds references for a tab view with a LinearLayout root: two text views, a plain View and a
 * RelativeLayout container. The constructor stores them as given, with no lookup. Both root
 * accessors hand back the same LinearLayout, getRootView typed narrowly and getRoot typed as View.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class HomeTabBinding implements ViewBinding {
    
    public final CytavexTextView homeFragmentNewVerticalLabelTextview;
    
    public final CytavexTextView paymentOptionNameTextView;
    
    public final View paymentOptionView;
    
    public final RelativeLayout tabNewIconContainer;
    
    private final LinearLayout rootView;
    
    /**
     * The two CytavexTextView parameters sit next to each other, so swapping them compiles and
     * exchanges the label and name views.
     */
    public HomeTabBinding(@NonNull final LinearLayout rootView,
            @NonNull final CytavexTextView homeFragmentNewVerticalLabelTextview,
            @NonNull final CytavexTextView paymentOptionNameTextView,
            @NonNull final View paymentOptionView,
            @NonNull final RelativeLayout tabNewIconContainer) {
        this.rootView = rootView;
        this.homeFragmentNewVerticalLabelTextview = homeFragmentNewVerticalLabelTextview;
        this.paymentOptionNameTextView = paymentOptionNameTextView;
        this.paymentOptionView = paymentOptionView;
        this.tabNewIconContainer = tabNewIconContainer;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
