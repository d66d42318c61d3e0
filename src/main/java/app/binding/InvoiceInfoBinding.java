/*
 * Gives typed access to the views of an invoice details form: six input layouts, six divider
 * views, a save button and a frame container, all under a RelativeLayout root. Each view is passed
 * to the constructor already resolved and kept in a public final field, so the set of views is
 * fixed for the life of the instance. getRoot returns the RelativeLayout widened to View.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

public final class InvoiceInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CytavexInputLayout billingAddressInputLayout;

  @NonNull
  public final CytavexInputLayout districtInputLayout;

  /**
   * The six divider fields are plain Views named first to sixth; with alphabetical parameter order
   * they arrive as fifth, first, fourth, second, sixth, third, not in numeric order.
   */
  @NonNull
  public final View fifthDividerView;

  @NonNull
  public final CytavexInputLayout firmNameInputLayout;

  @NonNull
  public final View firstDividerView;

  @NonNull
  public final View fourthDividerView;

  @NonNull
  public final CytavexInputLayout provinceInputLayout;

  @NonNull
  public final CytavexButton saveButton;

  @NonNull
  public final View secondDividerView;

  @NonNull
  public final View sixthDividerView;

  @NonNull
  public final CytavexInputLayout taxIdNumberInputLayout;

  @NonNull
  public final CytavexInputLayout taxOfficeInputLayout;

  @NonNull
  public final View thirdDividerView;

  /**
   * Typed as FrameLayout, a container, unlike the other fields; nothing in this class adds
   * children to it.
   */
  @NonNull
  public final FrameLayout tokenErrorContainer;

  /**
   * Parameters follow the alphabetical field order; several share type View or CytavexInputLayout,
   * so swapping two would compile without error.
   */
  public InvoiceInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CytavexInputLayout billingAddressInputLayout,
      @NonNull CytavexInputLayout districtInputLayout, @NonNull View fifthDividerView,
      @NonNull CytavexInputLayout firmNameInputLayout, @NonNull View firstDividerView,
      @NonNull View fourthDividerView, @NonNull CytavexInputLayout provinceInputLayout,
      @NonNull CytavexButton saveButton, @NonNull View secondDividerView,
      @NonNull View sixthDividerView, @NonNull CytavexInputLayout taxIdNumberInputLayout,
      @NonNull CytavexInputLayout taxOfficeInputLayout, @NonNull View thirdDividerView,
      @NonNull FrameLayout tokenErrorContainer) {
    this.rootView = rootView;
    this.billingAddressInputLayout = billingAddressInputLayout;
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
    this.tokenErrorContainer = tokenErrorContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is exposed only as View; there is no RelativeLayout-typed getter, so callers
    // needing its own methods must cast.
    return rootView;
  }
}
