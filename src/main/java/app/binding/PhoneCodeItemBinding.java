/*
 * Holds one phone code item's container, divider, icon and title. These are passed to the
 * constructor with a ConstraintLayout root and kept in final fields. getRoot and getRootView
 * return the root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PhoneCodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * container is a separate ConstraintLayout from the root. The constructor takes the root first
   * and container second.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dividerPhoneCodeSpinner;

  @NonNull
  public final CytavexImageView icon;

  @NonNull
  public final CytavexTextView title;

  public PhoneCodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View dividerPhoneCodeSpinner,
      @NonNull CytavexImageView icon, @NonNull CytavexTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.dividerPhoneCodeSpinner = dividerPhoneCodeSpinner;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root comes back typed ConstraintLayout, which spares callers a cast. This class is not a
   * View, so nothing is overridden.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }
}
