/*
 * Holds typed, final references to the views of the campaign_coupon_dialog layout, so callers need
 * no lookups of their own. Either inflate overload inflates the layout detached, optionally adds
 * it to a parent, and then hands the root to bind. bind resolves every id through find and passes
 * the results to the constructor in field order. The instance keeps no other state, and each view
 * is fetched once, at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavex.androidside.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CampaignCouponDialogBinding implements ViewBinding {
    /**
     * The layout's root, cast to ConstraintLayout in bind; getRoot hands it out as a plain View.
     */
    private final ConstraintLayout rootView;
    
    /**
     * bind fills this with the root itself, so it and rootView are the same object; only a direct
     * constructor call can make them differ.
     */
    public final ConstraintLayout alertDialogRootConstraintLayout;
    
    public final CytavexTextView campaignsLabelTextView;
    
    public final CytavexImageView closeImageView;
    
    public final CytavexImageView copyImageView;
    
    /**
     * Guideline extends View, which is why find can return it like any other view.
     */
    public final Guideline guideline2;
    
    public final CytavexTextView hotelCampaignCouponCode;
    
    public final CytavexImageView cytavexImageView4;
    
    public final CytavexTextView textViewCopied;
    
    public final CytavexTextView textViewDiscount;
    
    public final CytavexTextView textViewDiscountCode;
    
    public final CytavexTextView textViewInfo;
    
    public final CytavexTextView textViewLabel;
    
    /**
     * Arguments are taken in the same order as the fields are declared. Several share the type
     * CytavexTextView or CytavexImageView, so swapping two of them still compiles but silently binds
     * the wrong views.
     */
    public CampaignCouponDialogBinding(
        ConstraintLayout rootView,
        ConstraintLayout alertDialogRootConstraintLayout,
        CytavexTextView campaignsLabelTextView,
        CytavexImageView closeImageView,
        CytavexImageView copyImageView,
        Guideline guideline2,
        CytavexTextView hotelCampaignCouponCode,
        CytavexImageView cytavexImageView4,
        CytavexTextView textViewCopied,
        CytavexTextView textViewDiscount,
        CytavexTextView textViewDiscountCode,
        CytavexTextView textViewInfo,
        CytavexTextView textViewLabel) {
        this.rootView = rootView;
        this.alertDialogRootConstraintLayout = alertDialogRootConstraintLayout;
        this.campaignsLabelTextView = campaignsLabelTextView;
        this.closeImageView = closeImageView;
        this.copyImageView = copyImageView;
        this.guideline2 = guideline2;
        this.hotelCampaignCouponCode = hotelCampaignCouponCode;
        this.cytavexImageView4 = cytavexImageView4;
        this.textViewCopied = textViewCopied;
        this.textViewDiscount = textViewDiscount;
        this.textViewDiscountCode = textViewDiscountCode;
        this.textViewInfo = textViewInfo;
        this.textViewLabel = textViewLabel;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /** The campaign coupon dialog's layout (HotelCampaignCouponDialog), its root the dialog's content. */
    public static CampaignCouponDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CampaignCouponDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the inflated root rather than
        // the parent, and a non-null parent still supplies its layout params. Adding the view
        // afterwards keeps the root as the view that gets bound.
        View root = inflater.inflate(R.layout.campaign_coupon_dialog, parent, false);
        // If attachToParent is true and the parent is null, addView throws a NullPointerException,
        // so callers must pass a parent whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id (the root itself counts); a missing view throws, naming its id. */
    public static CampaignCouponDialogBinding bind(View rootView) {
        // The root is not looked up by id. bind assumes the passed view is the layout's root, and
        // a view of another type fails here with ClassCastException.
        ConstraintLayout alertDialogRootConstraintLayout = (ConstraintLayout) rootView;
        // Each find call throws at the first id it cannot see. Later ids are then never checked,
        // so the message names only that one.
        CytavexTextView campaignsLabelTextView = find(rootView, R.id.campaigns_label_text_view);
        CytavexImageView closeImageView = find(rootView, R.id.close_image_view);
        CytavexImageView copyImageView = find(rootView, R.id.copy_image_view);
        Guideline guideline2 = find(rootView, R.id.guideline2);
        CytavexTextView hotelCampaignCouponCode = find(rootView, R.id.hotel_campaign_coupon_code);
        CytavexImageView cytavexImageView4 = find(rootView, R.id.cytavex_image_view4);
        CytavexTextView textViewCopied = find(rootView, R.id.text_view_copied);
        CytavexTextView textViewDiscount = find(rootView, R.id.text_view_discount);
        CytavexTextView textViewDiscountCode = find(rootView, R.id.text_view_discount_code);
        CytavexTextView textViewInfo = find(rootView, R.id.text_view_info);
        CytavexTextView textViewLabel = find(rootView, R.id.text_view_label);
        return new CampaignCouponDialogBinding((ConstraintLayout) rootView, alertDialogRootConstraintLayout, campaignsLabelTextView,
                closeImageView, copyImageView, guideline2, hotelCampaignCouponCode, cytavexImageView4, textViewCopied,
                textViewDiscount, textViewDiscountCode, textViewInfo, textViewLabel);
    }

    /**
     * T is inferred from the assignment target. A view found under the id but of another class
     * passes the null check and fails with ClassCastException where the result is assigned.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName gives the id's full package:type/entry name, so the message shows
            // which layout id is absent; it runs only on this failure path.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
