package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binding for the billing address block; rootView is stored as View although the constructor
 * requires a ConstraintLayout.
 */
public final class BillingAddressBinding implements ViewBinding {
    public final CytavexTextView addBillingAddressTextView;
    public final MaterialCardView billInfoCardView;
    public final View billInfoDivider;
    public final CytavexTextView billInfoHeaderTextView;
    public final CytavexTextView billingSeeAllTextView;
    public final CytavexCheckBox billingToFirmCheckBox;
    public final CytavexTextView billingToFirmTextView;
    public final LinearLayout checkBoxLayoutId;
    public final ConstraintLayout journeyBillingAddressLayout;
    /**
     * A nested binding for the chosen company row, placed inside selectedItemLayoutId; its views
     * are reached through it.
     */
    public final CompanyItemBinding selectedItemId;
    public final RelativeLayout selectedItemLayoutId;
    private final View rootView;

    /**
     * Arguments are stored unchecked, so a null here surfaces only when the field is later used.
     */
    public BillingAddressBinding(ConstraintLayout rootView, CytavexTextView addBillingAddressTextView, MaterialCardView billInfoCardView, View billInfoDivider, CytavexTextView billInfoHeaderTextView, CytavexTextView billingSeeAllTextView, CytavexCheckBox billingToFirmCheckBox, CytavexTextView billingToFirmTextView, LinearLayout checkBoxLayoutId, ConstraintLayout journeyBillingAddressLayout, CompanyItemBinding selectedItemId, RelativeLayout selectedItemLayoutId) {
        this.rootView = rootView;
        this.addBillingAddressTextView = addBillingAddressTextView;
        this.billInfoCardView = billInfoCardView;
        this.billInfoDivider = billInfoDivider;
        this.billInfoHeaderTextView = billInfoHeaderTextView;
        this.billingSeeAllTextView = billingSeeAllTextView;
        this.billingToFirmCheckBox = billingToFirmCheckBox;
        this.billingToFirmTextView = billingToFirmTextView;
        this.checkBoxLayoutId = checkBoxLayoutId;
        this.journeyBillingAddressLayout = journeyBillingAddressLayout;
        this.selectedItemId = selectedItemId;
        this.selectedItemLayoutId = selectedItemLayoutId;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
