/*
 * Bundles the views of a campaign detail layout under one object: a ConstraintLayout root, nested
 * containers, image and text views, two plain divider views and a recycler list. Callers pass
 * every view to the constructor and then read the public final fields. getRoot and getRootView
 * return the same root object, one typed as View for the ViewBinding interface and one as
 * ConstraintLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CampaignDetailBinding2 implements ViewBinding {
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

  /**
   * Declared as plain View, as is secondDivider, so only base View methods are available on it
   * without a cast.
   */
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
   * Parameters follow the alphabetical field order, and neighbours such as campaignDetailTextview
   * and campaignTitleTextview share a type, so a swap still compiles but binds the wrong view.
   */
  public CampaignDetailBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout campaignDetailContainer,
      @NonNull CytavexImageView campaignDetailImageView,
      @NonNull CytavexTextView campaignDetailTextview,
      @NonNull CytavexTextView campaignTitleTextview,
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot but keeps the ConstraintLayout type, so callers needing
   * layout-specific methods skip a cast.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }
}
