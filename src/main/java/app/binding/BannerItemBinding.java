/*
 * Holds direct references to the views of a banner row under a LinearLayout root, so callers reach
 * each view through a public final field instead of looking it up again. Every reference is fixed
 * at construction and never changes afterwards.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexTextView bannerButtonText;

  @NonNull
  public final CytavexImageView bannerImage;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final View bannerSelected;

  @NonNull
  public final CytavexTextView bannerText;

  @NonNull
  public final View transparency;

  public BannerItemBinding(@NonNull LinearLayout rootView, @NonNull CytavexTextView bannerButtonText,
      @NonNull CytavexImageView bannerImage, @NonNull LinearLayout bannerLayout,
      @NonNull View bannerSelected, @NonNull CytavexTextView bannerText, @NonNull View transparency) {
    this.rootView = rootView;
    this.bannerButtonText = bannerButtonText;
    this.bannerImage = bannerImage;
    this.bannerLayout = bannerLayout;
    this.bannerSelected = bannerSelected;
    this.bannerText = bannerText;
    this.transparency = transparency;
  }

  /**
   * Returns the same object as getRoot, but typed as LinearLayout so callers can use layout
   * methods without a cast.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
