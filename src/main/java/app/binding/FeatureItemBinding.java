/*
 * Holds the icon and name views of one feature row inside its ConstraintLayout root, stored once
 * by the constructor as final fields; getRoot returns the root widened to View.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FeatureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexImageView ivFeatureIcon;

  @NonNull
  public final CytavexTextView tvFeatureName;

  /**
   * No lookup happens here; all three views must come from one inflated row.
   */
  public FeatureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexImageView ivFeatureIcon, @NonNull CytavexTextView tvFeatureName) {
    this.rootView = rootView;
    this.ivFeatureIcon = ivFeatureIcon;
    this.tvFeatureName = tvFeatureName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
