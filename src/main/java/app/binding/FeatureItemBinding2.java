/*
 * Holds an icon view and a name text view from one ConstraintLayout-rooted layout, each set once
 * by the constructor. getRoot returns that root as a plain View for code that works through the
 * ViewBinding interface.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FeatureItemBinding2 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CytavexImageView ivFeatureIcon;

  public final CytavexTextView tvFeatureName;

  public FeatureItemBinding2(ConstraintLayout rootView, CytavexImageView ivFeatureIcon,
      CytavexTextView tvFeatureName) {
    this.rootView = rootView;
    this.ivFeatureIcon = ivFeatureIcon;
    this.tvFeatureName = tvFeatureName;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
