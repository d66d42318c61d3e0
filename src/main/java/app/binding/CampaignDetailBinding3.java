/*
 * Bundles the views of a campaign detail layout into final fields so screen code uses them without
 * id lookups. The constructor only stores what it is given and performs no lookup, so the caller
 * must pass views taken from one inflated hierarchy. Nothing here changes a view; setting text,
 * images or list contents is left to the code holding the binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CampaignDetailBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout campaignDetailContainer;

  @NonNull
  public final CytavexImageView campaignDetailImageView;

  @NonNull
  public final CytavexTextView campaignDetailTextview;

  @NonNull
  public final CytavexTextView campaignTitleTextview;

  @NonNull
  public final CytavexRecyclerView campaingOrderRecyclerView;

  @NonNull
  public final CytavexTextView couponDetailTextview;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final CytavexImageView partnerImageView;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Four parameters are ConstraintLayout and two are plain View dividers, so mixing up the root,
   * the containers or the two dividers still compiles; each value lands in the field matching its
   * position.
   */
  public CampaignDetailBinding3(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout campaignDetailContainer,
      @NonNull CytavexImageView campaignDetailImageView,
      @NonNull CytavexTextView campaignDetailTextview, @NonNull CytavexTextView campaignTitleTextview,
      @NonNull CytavexRecyclerView campaingOrderRecyclerView,
      @NonNull CytavexTextView couponDetailTextview, @NonNull View firstDivider,
      @NonNull ConstraintLayout mainContainer, @NonNull CytavexImageView partnerImageView,
      @NonNull View secondDivider, @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.campaignDetailContainer = campaignDetailContainer;
    this.campaignDetailImageView = campaignDetailImageView;
    this.campaignDetailTextview = campaignDetailTextview;
    this.campaignTitleTextview = campaignTitleTextview;
    this.campaingOrderRecyclerView = campaingOrderRecyclerView;
    this.couponDetailTextview = couponDetailTextview;
    this.firstDivider = firstDivider;
    this.mainContainer = mainContainer;
    this.partnerImageView = partnerImageView;
    this.secondDivider = secondDivider;
    this.titleContainer = titleContainer;
  }

  // Same root as getRoot(), typed as its layout.
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Widened to View for the ViewBinding contract; callers needing ConstraintLayout methods use
    // getRootLayout rather than casting this result.
    return rootView;
  }
}
