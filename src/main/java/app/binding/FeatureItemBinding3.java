/*
 * Pairs a ConstraintLayout root with one CytavexImageView icon and one CytavexTextView name, all
 * supplied to the constructor and kept in final fields; getRoot returns the root as a View.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FeatureItemBinding3 implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final CytavexImageView ivFeatureIcon;

   @NonNull
   public final CytavexTextView tvFeatureName;

   /**
    * The three parameters differ in type, so a swapped argument fails to compile.
    */
   public FeatureItemBinding3(
         @NonNull ConstraintLayout rootView,
         @NonNull CytavexImageView ivFeatureIcon,
         @NonNull CytavexTextView tvFeatureName
   ) {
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
