/*
 * Finds five required children of a ConstraintLayout row, checks that each exists and wraps them
 * with the root in one object. bind looks the children up one at a time, throws with the resource
 * name of the first missing one, and otherwise passes them to the constructor. getRoot and
 * getRootView both return the stored root, typed as View and ConstraintLayout respectively.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CompanyItemBinding implements ViewBinding {
    @NonNull
    public final CytavexTextView itemAddressTextView;

    @NonNull
    public final CytavexTextView itemFirmNameTextView;

    @NonNull
    public final MaterialRadioButton itemSelectRadioButton;

    @NonNull
    public final CytavexTextView itemTaxIdNumberTextView;

    @NonNull
    public final CytavexTextView itemUpdateTextView;

    @NonNull
    private final ConstraintLayout rootView;

    public CompanyItemBinding(@NonNull ConstraintLayout rootView,
                              @NonNull CytavexTextView itemAddressTextView,
                              @NonNull CytavexTextView itemFirmNameTextView,
                              @NonNull MaterialRadioButton itemSelectRadioButton,
                              @NonNull CytavexTextView itemTaxIdNumberTextView,
                              @NonNull CytavexTextView itemUpdateTextView) {
        this.rootView = rootView;
        this.itemAddressTextView = itemAddressTextView;
        this.itemFirmNameTextView = itemFirmNameTextView;
        this.itemSelectRadioButton = itemSelectRadioButton;
        this.itemTaxIdNumberTextView = itemTaxIdNumberTextView;
        this.itemUpdateTextView = itemUpdateTextView;
    }

    /**
     * ViewBindings.findChildViewById searches only the children of view, never view itself, and
     * returns null when view is not a ViewGroup. The order of checks decides which id is reported:
     * with both the firm name and update views absent, the message names itemFirmNameTextView.
     */
    @NonNull
    public static CompanyItemBinding bind(@NonNull View view) {
        int i = R.id.itemAddressTextView;
        CytavexTextView addressTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.itemAddressTextView);
        if (addressTextView != null) {
            i = R.id.itemFirmNameTextView;
            CytavexTextView firmNameTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.itemFirmNameTextView);
            if (firmNameTextView != null) {
                i = R.id.itemSelectRadioButton;
                MaterialRadioButton selectRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.itemSelectRadioButton);
                if (selectRadioButton != null) {
                    i = R.id.itemTaxIdNumberTextView;
                    CytavexTextView taxIdNumberTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.itemTaxIdNumberTextView);
                    if (taxIdNumberTextView != null) {
                        i = R.id.itemUpdateTextView;
                        CytavexTextView updateTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.itemUpdateTextView);
                        if (updateTextView != null) {
                            // If all five children exist but view is not a ConstraintLayout, this
                            // cast fails with ClassCastException, not the NullPointerException
                            // below.
                            return new CompanyItemBinding((ConstraintLayout) view, addressTextView, firmNameTextView, selectRadioButton, taxIdNumberTextView, updateTextView);
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's full package:type/entry name, and throws
        // Resources.NotFoundException if view's resources lack that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Same object as getRoot, typed so callers need no cast; it is not an override of
     * View.getRootView, since this class is not a View.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
