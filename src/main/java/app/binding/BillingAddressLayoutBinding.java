/*
 * Keeps typed references to the views of a billing address section. It covers a header, a divider,
 * see-all and add-address texts, a bill-to-firm checkbox with its own text, and a selected company
 * item. The selected item is held as a nested CompanyItemBinding, so its views are reached through
 * that object, while selectedItemLayoutId is a RelativeLayout bound here beside it. The
 * constructor only stores what it is given, and getRoot returns the stored root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class BillingAddressLayoutBinding implements ViewBinding {
    /**
     * Declared as View, but the constructor accepts only a ConstraintLayout, so the stored root is
     * always a ConstraintLayout. Code that needs ConstraintLayout methods on it must cast what
     * getRoot returns.
     */
    private final View rootView;

    public final CytavexTextView addBillingAddressTextView;

    public final MaterialCardView billInfoCardView;

    public final View billInfoDivider;

    public final CytavexTextView billInfoHeaderTextView;

    public final CytavexTextView billingSeeAllTextView;

    /**
     * The checkbox and the text next to it in the list are separate fields. Text set on
     * billingToFirmTextView does not change the checkbox's own label.
     */
    public final CytavexCheckBox billingToFirmCheckBox;

    public final CytavexTextView billingToFirmTextView;

    /**
     * The Id suffix is part of the field name. The field holds a LinearLayout, not an int resource
     * id; the same applies to selectedItemId and selectedItemLayoutId.
     */
    public final LinearLayout checkBoxLayoutId;

    public final ConstraintLayout journeyBillingAddressLayout;

    /**
     * This is a nested binding object, not a view, so it cannot be added to a layout directly.
     */
    public final CompanyItemBinding selectedItemId;

    public final RelativeLayout selectedItemLayoutId;

    /**
     * Several CytavexTextView arguments are adjacent, so swapping them compiles but binds the wrong
     * text. The root and journeyBillingAddressLayout are both ConstraintLayout and are kept
     * separate.
     */
    public BillingAddressLayoutBinding(ConstraintLayout rootView,
            CytavexTextView addBillingAddressTextView,
            MaterialCardView billInfoCardView, View billInfoDivider,
            CytavexTextView billInfoHeaderTextView,
            CytavexTextView billingSeeAllTextView,
            CytavexCheckBox billingToFirmCheckBox,
            CytavexTextView billingToFirmTextView,
            LinearLayout checkBoxLayoutId,
            ConstraintLayout journeyBillingAddressLayout,
            CompanyItemBinding selectedItemId,
            RelativeLayout selectedItemLayoutId) {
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

    @Override
    public View getRoot() {
        return rootView;
    }
}
