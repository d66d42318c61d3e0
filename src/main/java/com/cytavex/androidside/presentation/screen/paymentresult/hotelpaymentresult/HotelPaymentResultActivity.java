package com.cytavex.androidside.presentation.screen.paymentresult.hotelpaymentresult;

import app.banner.HotelPaymentResultFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexBottomNavigationView;

import app.binding.HotelPaymentResultBinding2;
import app.callbacks2.CallbackAdapter;

public final class HotelPaymentResultActivity extends CytavexActivity {
    /** Marker read by the menu setup in CallbackAdapter; it carries no state. */
    public static final int NONE = 0;

    @Override
    public final void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // Only added on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second copy in the container.
        if (savedInstanceState == null) {
            final var paymentResultFragment = new HotelPaymentResultFragment();
            // Hands the launching intent's extras to the fragment unchanged, so whatever the
            // caller put in the intent is what the fragment reads as its arguments.
            paymentResultFragment.setArguments(getIntent().getExtras());

            addFragment(R.id.container, paymentResultFragment, false);
        }
        ((HotelPaymentResultBinding2) binding).mainNavigationView.getMenu().getItem(0).setCheckable(false);
        ((HotelPaymentResultBinding2) binding).mainNavigationView.setOnNavigationItemSelectedListener(new CallbackAdapter(22, this));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Each required child is looked up in turn; the first one not found stops the chain and
        // its id is reported below.
        View view = getLayoutInflater().inflate(2131558444, null, false);
        // Remembers the id of the view being looked up so a missing one can be reported.
        int missingId = R.id.container;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (container != null) {
            missingId = 2131364327;
            CytavexBottomNavigationView mainNavigationView = (CytavexBottomNavigationView) ViewBindings.findChildViewById(view, 2131364327);
            if (mainNavigationView != null) {
                missingId = 2131364328;
                View dividerView = ViewBindings.findChildViewById(view, 2131364328);
                if (dividerView != null) {
                    missingId = 2131365815;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131365815);
                    if (frameLayout != null) {
                        return new HotelPaymentResultBinding2((ConstraintLayout) view, container, mainNavigationView, dividerView, frameLayout);
                    }
                }
            }
        }
        // Reached only when some lookup returned null; missingId then holds the id of that first
        // absent view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getThemeResId() {
        return 2131951623;
    }

}
