/*
 * Holds the views of a layout rooted at a CardView, namely a text view and two image views; they
 * are passed in through the constructor and kept in final fields, and getRoot returns the card.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class BannerCardBinding implements ViewBinding {

  @NonNull private final CardView rootView;

  @NonNull public final CytavexTextView bannerText;

  @NonNull public final CytavexImageView firmLogo;

  @NonNull public final CytavexImageView image;

  /**
   * firmLogo and image are both CytavexImageView; argument order decides which is which.
   */
  public BannerCardBinding(@NonNull CardView rootView, @NonNull CytavexTextView bannerText,
      @NonNull CytavexImageView firmLogo, @NonNull CytavexImageView image) {
    this.rootView = rootView;
    this.bannerText = bannerText;
    this.firmLogo = firmLogo;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The CardView comes back typed only as View, so callers who need card methods must cast it.
    return rootView;
  }

}
