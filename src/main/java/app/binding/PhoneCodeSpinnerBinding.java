/*
 * Holds a divider, an icon and a title under a ConstraintLayout root, as passed to the
 * constructor. getRoot returns the root typed View, and getRootView returns the same object typed
 * ConstraintLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PhoneCodeSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The divider is a plain View, so any widget type fits this slot.
   */
  @NonNull
  public final View dividerPhoneCodeSpinner;

  @NonNull
  public final CytavexImageView iconPhoneCodeSpinner;

  @NonNull
  public final CytavexTextView titlePhoneCodeSpinner;

  public PhoneCodeSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerPhoneCodeSpinner, @NonNull CytavexImageView iconPhoneCodeSpinner,
      @NonNull CytavexTextView titlePhoneCodeSpinner) {
    this.rootView = rootView;
    this.dividerPhoneCodeSpinner = dividerPhoneCodeSpinner;
    this.iconPhoneCodeSpinner = iconPhoneCodeSpinner;
    this.titlePhoneCodeSpinner = titlePhoneCodeSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This method returns the same root as getRoot without needing a cast. The class is not a View,
   * so it overrides nothing.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }
}
