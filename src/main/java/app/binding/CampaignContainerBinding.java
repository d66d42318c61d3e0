/*
 * Holds a FrameLayout root and two FrameLayout children, campaignContainer and
 * tokenErrorContainer, all supplied by the caller through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CampaignContainerBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final FrameLayout campaignContainer;

   @NonNull
   public final FrameLayout tokenErrorContainer;

   /**
    * The two child parameters share a type, so swapping them compiles but binds each field to the
    * other view.
    */
   public CampaignContainerBinding(
         @NonNull FrameLayout rootView,
         @NonNull FrameLayout campaignContainer,
         @NonNull FrameLayout tokenErrorContainer
   ) {
      this.rootView = rootView;
      this.campaignContainer = campaignContainer;
      this.tokenErrorContainer = tokenErrorContainer;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }
}
