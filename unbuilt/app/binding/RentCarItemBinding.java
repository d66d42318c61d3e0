package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binding for one rental car card with a CardView root; the three RecyclerViews are separate lists
 * (details, features, badges) and each needs its own adapter.
 */
public final class RentCarItemBinding implements ViewBinding {
    public final CytavexImageView arrow;
    public final MaterialButton buttonDetails;
    /**
     * Guidelines are bound only as layout anchors; they are never drawn.
     */
    public final Guideline guideline3;
    public final Guideline guideline4;
    public final LinearLayout imageButton;
    public final ImageView imageViewCar;
    public final ImageView imageViewVendor;
    public final LinearLayout linearLayoutRoot;
    public final RecyclerView recyclerViewDetails;
    public final RecyclerView recyclerViewFeatures;
    public final RecyclerView rvRentCarBadges;
    public final TextView textViewCarType;
    public final TextView textViewCommentCount;
    public final TextView textViewDayPrice;
    public final TextView textViewDays;
    public final TextView textViewGain;
    public final TextView textViewName;
    public final TextView textViewOrSimilar;
    public final TextView textViewPrice;
    public final TextView textViewRating;
    public final TextView textViewWithoutDiscount;
    public final CytavexTextView titleSelectRoomButton;
    public final View view6;
    public final View view7;
    public final View viewDetail;
    private final CardView rootView;

    /**
     * Every argument is kept as given with no null checks, so callers must pass views found in the
     * same inflated card.
     */
    public RentCarItemBinding(CardView rootView, CytavexImageView arrow, MaterialButton buttonDetails, Guideline guideline3, Guideline guideline4, LinearLayout imageButton, ImageView imageViewCar, ImageView imageViewVendor, LinearLayout linearLayoutRoot, RecyclerView recyclerViewDetails, RecyclerView recyclerViewFeatures, RecyclerView rvRentCarBadges, TextView textViewCarType, TextView textViewCommentCount, TextView textViewDayPrice, TextView textViewDays, TextView textViewGain, TextView textViewName, TextView textViewOrSimilar, TextView textViewPrice, TextView textViewRating, TextView textViewWithoutDiscount, CytavexTextView titleSelectRoomButton, View view6, View view7, View viewDetail) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.buttonDetails = buttonDetails;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.imageButton = imageButton;
        this.imageViewCar = imageViewCar;
        this.imageViewVendor = imageViewVendor;
        this.linearLayoutRoot = linearLayoutRoot;
        this.recyclerViewDetails = recyclerViewDetails;
        this.recyclerViewFeatures = recyclerViewFeatures;
        this.rvRentCarBadges = rvRentCarBadges;
        this.textViewCarType = textViewCarType;
        this.textViewCommentCount = textViewCommentCount;
        this.textViewDayPrice = textViewDayPrice;
        this.textViewDays = textViewDays;
        this.textViewGain = textViewGain;
        this.textViewName = textViewName;
        this.textViewOrSimilar = textViewOrSimilar;
        this.textViewPrice = textViewPrice;
        this.textViewRating = textViewRating;
        this.textViewWithoutDiscount = textViewWithoutDiscount;
        this.titleSelectRoomButton = titleSelectRoomButton;
        this.view6 = view6;
        this.view7 = view7;
        this.viewDetail = viewDetail;
    }

    /**
     * Returns the CardView root, not linearLayoutRoot, which is an inner layout despite its name.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
