/*
 * Holds a FrameLayout root and a FrameLayout child named fragmentContainer, both passed in by the
 * caller; the two parameters share a type, so only their order tells them apart.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding2 implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final FrameLayout fragmentContainer;

   public FragmentContainerBinding2(
         @NonNull FrameLayout rootView,
         @NonNull FrameLayout fragmentContainer
   ) {
      this.rootView = rootView;
      this.fragmentContainer = fragmentContainer;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }
}
