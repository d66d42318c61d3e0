/*
 * Holds a campaign list screen's views under a ConstraintLayout root that getRoot returns: a
 * recycler view, a progress bar, a loading FrameLayout and an error FrameLayout. There is no
 * lookup here; callers pass the views to the constructor.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public final class UserCampaignsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar busTicketsLoadingProgressBar;

  @NonNull
  public final FrameLayout tokenErrorContainer;

  @NonNull
  public final FrameLayout userCampaignLoadingLayout;

  @NonNull
  public final CytavexRecyclerView userCampaignsRecyclerView;

  /**
   * The root is the fourth parameter, not the first, and the two FrameLayouts come first. Swapping
   * those two compiles but binds the wrong container.
   */
  public UserCampaignsBinding(@NonNull FrameLayout tokenErrorContainer,
      @NonNull FrameLayout userCampaignLoadingLayout,
      @NonNull ProgressBar busTicketsLoadingProgressBar, @NonNull ConstraintLayout rootView,
      @NonNull CytavexRecyclerView userCampaignsRecyclerView) {
    this.rootView = rootView;
    this.busTicketsLoadingProgressBar = busTicketsLoadingProgressBar;
    this.tokenErrorContainer = tokenErrorContainer;
    this.userCampaignLoadingLayout = userCampaignLoadingLayout;
    this.userCampaignsRecyclerView = userCampaignsRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
