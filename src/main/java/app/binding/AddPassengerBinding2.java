/*
 * Holds typed references to the views of one layout whose outermost view is a LinearLayout, so
 * callers reach each widget through a field instead of repeated id lookups. Instances come only
 * from the public constructor, which stores each view exactly as passed, with no null or type
 * checks. Whoever builds the object must therefore find every view first. getRoot then returns the
 * outermost view for the host to attach or display.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;

public final class AddPassengerBinding2 implements ViewBinding {

    /**
     * Private, so the outer view is reached only through getRoot; addPassengerRootLayout is a
     * separate field, and nothing in this class ties the two together.
     */
    private final LinearLayout rootView;

    public final CytavexRecyclerView addChildAgeRecyclerView;

    public final CytavexImageView addPassengerCloseImageView;

    public final ConstraintLayout addPassengerHeaderConstraintLayout;

    public final CytavexImageView addPassengerImageView;

    public final LinearLayout addPassengerRootLayout;

    public final CytavexRecyclerView addPassengerTypeRecyclerView;

    public final CytavexButton applyButtonAddPassenger;

    public final CytavexTextView dialogAddPassengerHeaderTextView;

    public final CytavexTabLayout ferryPassengerTabLayout;

    public final CytavexViewPager ferryPassengerViewPager;

    /**
     * Parameters follow field order. The two CytavexRecyclerView and two CytavexImageView
     * arguments share a type, so swapping either pair still compiles but wires the wrong widgets.
     */
    public AddPassengerBinding2(LinearLayout rootView,
            CytavexRecyclerView addChildAgeRecyclerView, CytavexImageView addPassengerCloseImageView,
            ConstraintLayout addPassengerHeaderConstraintLayout,
            CytavexImageView addPassengerImageView, LinearLayout addPassengerRootLayout,
            CytavexRecyclerView addPassengerTypeRecyclerView,
            CytavexButton applyButtonAddPassenger, CytavexTextView dialogAddPassengerHeaderTextView,
            CytavexTabLayout ferryPassengerTabLayout, CytavexViewPager ferryPassengerViewPager) {
        this.rootView = rootView;
        this.addChildAgeRecyclerView = addChildAgeRecyclerView;
        this.addPassengerCloseImageView = addPassengerCloseImageView;
        this.addPassengerHeaderConstraintLayout = addPassengerHeaderConstraintLayout;
        this.addPassengerImageView = addPassengerImageView;
        this.addPassengerRootLayout = addPassengerRootLayout;
        this.addPassengerTypeRecyclerView = addPassengerTypeRecyclerView;
        this.applyButtonAddPassenger = applyButtonAddPassenger;
        this.dialogAddPassengerHeaderTextView = dialogAddPassengerHeaderTextView;
        this.ferryPassengerTabLayout = ferryPassengerTabLayout;
        this.ferryPassengerViewPager = ferryPassengerViewPager;
    }

    /**
     * Widens the stored LinearLayout to View, as the ViewBinding interface requires; callers that
     * need LinearLayout methods must cast.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }

}
