/*
 * Pairs a feature icon with its name text under a ConstraintLayout root; the constructor only
 * stores the three views and getRoot returns the root as a plain View.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FeatureItemBinding4 implements ViewBinding {

    private final ConstraintLayout rootView;

    public final CytavexImageView ivFeatureIcon;

    public final CytavexTextView tvFeatureName;

    public FeatureItemBinding4(ConstraintLayout rootView, CytavexImageView ivFeatureIcon,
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
