/*
 * Holds direct references to the views of the billing_address layout so callers do not have to
 * look them up. inflate builds the tree, can add it to a parent, and hands the root to bind. bind
 * resolves every id, wraps the selected_item_id subtree in a CompanyItemBinding and passes
 * everything to the constructor. The root is kept as a plain View with no cast, so bind accepts a
 * root of any view type.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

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
     * A nested binding object rather than a view, built in bind from the subtree found at
     * R.id.selected_item_id.
     */
    public final CompanyItemBinding selectedItemId;
    public final RelativeLayout selectedItemLayoutId;
    private final View rootView;

    /**
     * Stores each argument as given with no null checks; only the path through bind guarantees
     * non-null fields. Arguments are positional and several share the CytavexTextView type, so a
     * swapped pair still compiles.
     */
    public BillingAddressBinding(View rootView, CytavexTextView addBillingAddressTextView, MaterialCardView billInfoCardView, View billInfoDivider, CytavexTextView billInfoHeaderTextView, CytavexTextView billingSeeAllTextView, CytavexCheckBox billingToFirmCheckBox, CytavexTextView billingToFirmTextView, LinearLayout checkBoxLayoutId, ConstraintLayout journeyBillingAddressLayout, CompanyItemBinding selectedItemId, RelativeLayout selectedItemLayoutId) {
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

  public static BillingAddressBinding inflate(LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the null parent is never dereferenced and
    // the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static BillingAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent still lets it build layout params for that parent, and the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.billing_address, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent throws
      // NullPointerException here, before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static BillingAddressBinding bind(View rootView) {
    // Checks run in this fixed order, and the first missing id ends bind, so only one id is
    // reported even when several are absent.
    CytavexTextView addBillingAddressTextView = rootView.findViewById(R.id.add_billing_address_textView);
    if (addBillingAddressTextView == null) {
      throw missingView(rootView, R.id.add_billing_address_textView);
    }
    MaterialCardView billInfoCardView = rootView.findViewById(R.id.bill_info_card_view);
    if (billInfoCardView == null) {
      throw missingView(rootView, R.id.bill_info_card_view);
    }
    View billInfoDivider = rootView.findViewById(R.id.bill_info_divider);
    if (billInfoDivider == null) {
      throw missingView(rootView, R.id.bill_info_divider);
    }
    CytavexTextView billInfoHeaderTextView = rootView.findViewById(R.id.bill_info_header_text_view);
    if (billInfoHeaderTextView == null) {
      throw missingView(rootView, R.id.bill_info_header_text_view);
    }
    CytavexTextView billingSeeAllTextView = rootView.findViewById(R.id.billing_see_all_text_view);
    if (billingSeeAllTextView == null) {
      throw missingView(rootView, R.id.billing_see_all_text_view);
    }
    CytavexCheckBox billingToFirmCheckBox = rootView.findViewById(R.id.billing_to_firm_checkBox);
    if (billingToFirmCheckBox == null) {
      throw missingView(rootView, R.id.billing_to_firm_checkBox);
    }
    CytavexTextView billingToFirmTextView = rootView.findViewById(R.id.billing_to_firm_textView);
    if (billingToFirmTextView == null) {
      throw missingView(rootView, R.id.billing_to_firm_textView);
    }
    LinearLayout checkBoxLayoutId = rootView.findViewById(R.id.check_box_layout_id);
    if (checkBoxLayoutId == null) {
      throw missingView(rootView, R.id.check_box_layout_id);
    }
    ConstraintLayout journeyBillingAddressLayout = rootView.findViewById(R.id.journey_billing_address_layout);
    if (journeyBillingAddressLayout == null) {
      throw missingView(rootView, R.id.journey_billing_address_layout);
    }
    View selectedItemIdView = rootView.findViewById(R.id.selected_item_id);
    if (selectedItemIdView == null) {
      throw missingView(rootView, R.id.selected_item_id);
    }
    // Anything CompanyItemBinding.bind throws escapes unchanged because nothing here catches it.
    // This call runs before selected_item_layout_id is checked, so a failure inside it is what
    // gets reported even if that id is missing too.
    CompanyItemBinding selectedItemId = CompanyItemBinding.bind(selectedItemIdView);
    RelativeLayout selectedItemLayoutId = rootView.findViewById(R.id.selected_item_layout_id);
    if (selectedItemLayoutId == null) {
      throw missingView(rootView, R.id.selected_item_layout_id);
    }
    return new BillingAddressBinding(rootView, addBillingAddressTextView, billInfoCardView, billInfoDivider, billInfoHeaderTextView, billingSeeAllTextView, billingToFirmCheckBox, billingToFirmTextView, checkBoxLayoutId, journeyBillingAddressLayout, selectedItemId, selectedItemLayoutId);
  }

  /**
   * The exception is returned, not thrown, so each caller writes throw missingView(...) and the
   * compiler sees that the branch ends. getResourceName gives the full package:type/entry name, so
   * a missing divider yields a message ending in id/bill_info_divider.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
