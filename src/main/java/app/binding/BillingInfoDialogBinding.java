/*
 * Holds typed references to the views of a billing-information dialog whose root is a
 * LinearLayout: six input layouts, a title text, a close image, a save button and six divider
 * views. The constructor only stores what it is given and getRoot hands back the root, so every
 * view lookup has to happen before construction.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class BillingInfoDialogBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot, typed here as LinearLayout while getRoot returns
     * it as a plain View.
     */
    private final LinearLayout rootView;
    
    public final CytavexInputLayout billingAddressInputLayout;
    
    public final CytavexTextView billingInfoTextview;
    
    public final CytavexImageView closeImageView;
    
    public final CytavexInputLayout districtInputLayout;
    
    public final View fifthDividerView;
    
    public final CytavexInputLayout firmNameInputLayout;
    
    public final View firstDividerView;
    
    public final View fourthDividerView;
    
    public final CytavexInputLayout provinceInputLayout;
    
    public final CytavexButton saveButton;
    
    public final View secondDividerView;
    
    public final View sixthDividerView;
    
    public final CytavexInputLayout taxIdNumberInputLayout;
    
    public final CytavexInputLayout taxOfficeInputLayout;
    
    public final View thirdDividerView;

    /**
     * Parameters are grouped by type, not in field order, so two of the six View dividers or two
     * of the six input layouts can be swapped without a compile error; each argument must go in
     * exactly its listed position or the wrong view ends up behind a field.
     */
    public BillingInfoDialogBinding(View fifthDividerView, View firstDividerView,
        View fourthDividerView, View secondDividerView, View sixthDividerView,
        View thirdDividerView, LinearLayout rootView, CytavexButton saveButton,
        CytavexImageView closeImageView, CytavexInputLayout billingAddressInputLayout,
        CytavexInputLayout districtInputLayout, CytavexInputLayout firmNameInputLayout,
        CytavexInputLayout provinceInputLayout, CytavexInputLayout taxIdNumberInputLayout,
        CytavexInputLayout taxOfficeInputLayout, CytavexTextView billingInfoTextview) {
      this.rootView = rootView;
      this.billingAddressInputLayout = billingAddressInputLayout;
      this.billingInfoTextview = billingInfoTextview;
      this.closeImageView = closeImageView;
      this.districtInputLayout = districtInputLayout;
      this.fifthDividerView = fifthDividerView;
      this.firmNameInputLayout = firmNameInputLayout;
      this.firstDividerView = firstDividerView;
      this.fourthDividerView = fourthDividerView;
      this.provinceInputLayout = provinceInputLayout;
      this.saveButton = saveButton;
      this.secondDividerView = secondDividerView;
      this.sixthDividerView = sixthDividerView;
      this.taxIdNumberInputLayout = taxIdNumberInputLayout;
      this.taxOfficeInputLayout = taxOfficeInputLayout;
      this.thirdDividerView = thirdDividerView;
    }

    @Override
    public View getRoot() {
      return rootView;
    }
  }
