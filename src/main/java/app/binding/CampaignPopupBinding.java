/*
 * Holds the views of a popup whose root is a FrameLayout: a LinearLayout container, a close image
 * and two text views. Every view is passed to the constructor and kept in a final field, and
 * getRoot returns the frame.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CampaignPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout campaingContainer;

  @NonNull
  public final CytavexImageView closePopupDialog;

  @NonNull
  public final CytavexTextView contentCampaign;

  @NonNull
  public final CytavexTextView titleCampaign;

  public CampaignPopupBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout campaingContainer, @NonNull CytavexImageView closePopupDialog,
      @NonNull CytavexTextView contentCampaign, @NonNull CytavexTextView titleCampaign) {
    this.rootView = rootView;
    this.campaingContainer = campaingContainer;
    this.closePopupDialog = closePopupDialog;
    this.contentCampaign = contentCampaign;
    // contentCampaign and titleCampaign share a type and arrive content first, then title. A
    // swapped call compiles but fills each field with the other view.
    this.titleCampaign = titleCampaign;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
