/*
 * Holds final references to the views of one card layout, all handed to the public constructor and
 * stored without null checks. getRoot and getRootView return the same MaterialCardView.
 * getRootView keeps the card type, so callers can use card methods without a cast.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class AddressItemBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final CytavexTextView itemAddressTextView;
    public final CytavexTextView itemChangeAddressTextView;
    public final CytavexTextView itemDeleteAddressTextView;
    /**
     * itemDivider and shareDivider are typed as plain View, so only View-level calls such as
     * setVisibility apply to them.
     */
    public final View itemDivider;
    public final CytavexTextView itemFirmNameTextView;
    public final CytavexTextView itemTaxIdTextView;
    public final View shareDivider;

    /**
     * Five parameters share the CytavexTextView type, so swapping two of them compiles silently and
     * wires the wrong text to the wrong field.
     */
    public AddressItemBinding(MaterialCardView rootView, CytavexTextView itemAddressTextView,
            CytavexTextView itemChangeAddressTextView, CytavexTextView itemDeleteAddressTextView, View itemDivider,
            CytavexTextView itemFirmNameTextView, CytavexTextView itemTaxIdTextView, View shareDivider) {
        this.rootView = rootView;
        this.itemAddressTextView = itemAddressTextView;
        this.itemChangeAddressTextView = itemChangeAddressTextView;
        this.itemDeleteAddressTextView = itemDeleteAddressTextView;
        this.itemDivider = itemDivider;
        this.itemFirmNameTextView = itemFirmNameTextView;
        this.itemTaxIdTextView = itemTaxIdTextView;
        this.shareDivider = shareDivider;
    }

    /**
     * This does not override View.getRootView, because this class is not a View. It simply returns
     * the card with its concrete type.
     */
    public final MaterialCardView getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
