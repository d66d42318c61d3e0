package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the views of the campaign coupon dialog layout so callers reach them as fields instead of
 * looking each one up by id. Every field is final and set once in the constructor, so the binding
 * always points at the same view tree.
 */
public final class CampaignCouponDialogBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so callers see it as a plain View.
     */
    private final ConstraintLayout rootView;
    
    public final ConstraintLayout alertDialogRootConstraintLayout;
    
    public final CytavexTextView campaignsLabelTextView;
    
    public final CytavexImageView closeImageView;
    
    public final CytavexImageView copyImageView;
    
    /**
     * A Guideline only positions its siblings and draws nothing, so changing its visibility or
     * size has no visible effect on its own.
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

    /**
     * Returns the same layout object given to the constructor on every call.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    
}
