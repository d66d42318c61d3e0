/*
 * Holds direct references to the views of one campaign list item: a ConstraintLayout root, a title
 * text, a detail text and a partner image. The constructor only stores views it is given; nothing
 * here inflates a layout or looks views up.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CampaignItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CytavexTextView campaignDetailTextview;

  @NonNull public final CytavexTextView campaignTitleTextview;

  @NonNull public final CytavexImageView partnerImageView;

  public CampaignItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexTextView campaignDetailTextview,
      @NonNull CytavexTextView campaignTitleTextview,
      @NonNull CytavexImageView partnerImageView) {
    this.rootView = rootView;
    this.campaignDetailTextview = campaignDetailTextview;
    this.campaignTitleTextview = campaignTitleTextview;
    this.partnerImageView = partnerImageView;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
