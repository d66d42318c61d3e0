/*
 * Bundles a LinearLayout root with one text child and one image child, each fixed at construction;
 * callers pass in views they already hold, and getRoot returns the root as LinearLayout.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class BrandedFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView brandedFeatureTxtViewId;

  @NonNull
  public final CytavexImageView brandedIncludedImgId;

  /**
   * Takes the image view before the text view, the reverse of the field order; their types differ,
   * so swapping them fails to compile.
   */
  public BrandedFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexImageView brandedIncludedImgId,
      @NonNull CytavexTextView brandedFeatureTxtViewId) {
    this.rootView = rootView;
    this.brandedFeatureTxtViewId = brandedFeatureTxtViewId;
    this.brandedIncludedImgId = brandedIncludedImgId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
