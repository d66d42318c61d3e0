/*
 * Holds direct references to a screen's views so callers avoid repeated lookups: a LinearLayout
 * root, a recycler list, a frame container and a toolbar. The constructor only stores what it
 * receives, and getRoot hands back the root for the ViewBinding contract.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

public final class BillingAddressBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexRecyclerView billingAddressListRecyclerView;

  @NonNull
  public final FrameLayout tokenErrorContainer;

  @NonNull
  public final CytavexToolbar toolbar;

  public BillingAddressBinding2(@NonNull LinearLayout rootView,
      @NonNull CytavexRecyclerView billingAddressListRecyclerView,
      @NonNull FrameLayout tokenErrorContainer, @NonNull CytavexToolbar toolbar) {
    this.rootView = rootView;
    this.billingAddressListRecyclerView = billingAddressListRecyclerView;
    this.tokenErrorContainer = tokenErrorContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
