/*
 * Bundles the views of a bill-address dialog, rooted in a RelativeLayout, as public final fields
 * set once by the constructor. There is no typed root getter here, so a caller needing
 * RelativeLayout methods on the root must cast what getRoot returns.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class BillAddressesDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout approveLayoutId;

  @NonNull
  public final CytavexRecyclerView billAddressesRecyclerView;

  @NonNull
  public final CytavexTextView billDialogHeaderTextViewId;

  @NonNull
  public final CytavexImageView closeImageView;

  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final CytavexButton dialogApproveButton;

  /**
   * Arguments are positional: approveLayoutId and constraintLayout are both RelativeLayout, so
   * swapping them still compiles but binds each field to the other view.
   */
  public BillAddressesDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout approveLayoutId, @NonNull CytavexRecyclerView billAddressesRecyclerView,
      @NonNull CytavexTextView billDialogHeaderTextViewId, @NonNull CytavexImageView closeImageView,
      @NonNull RelativeLayout constraintLayout, @NonNull CytavexButton dialogApproveButton) {
    this.rootView = rootView;
    this.approveLayoutId = approveLayoutId;
    this.billAddressesRecyclerView = billAddressesRecyclerView;
    this.billDialogHeaderTextViewId = billDialogHeaderTextViewId;
    this.closeImageView = closeImageView;
    this.constraintLayout = constraintLayout;
    this.dialogApproveButton = dialogApproveButton;
  }

  /**
   * Returns the root the constructor received, typed only as View; the field is final and never
   * replaced.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
