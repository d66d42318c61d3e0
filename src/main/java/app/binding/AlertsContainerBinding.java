/*
 * Wraps the alerts_container layout, whose root element is itself the FrameLayout used as the
 * alerts fragment container, so inflate builds a binding in which rootView and
 * alertsFragmentContainer are one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cytavex.androidside.R;

public final class AlertsContainerBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final FrameLayout alertsFragmentContainer;

   public AlertsContainerBinding(
         @NonNull FrameLayout rootView,
         @NonNull FrameLayout alertsFragmentContainer
   ) {
      this.rootView = rootView;
      this.alertsFragmentContainer = alertsFragmentContainer;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }

   @NonNull
   public static AlertsContainerBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent) {
      // Passing parent with attachToRoot false lets the inflater give the root layout params from
      // parent without adding it, and nothing here adds it to parent.
      View root = inflater.inflate(R.layout.alerts_container, parent, false);
      if (root == null) {
         throw new NullPointerException("rootView");
      }
      // A root of any other class makes this cast throw ClassCastException.
      FrameLayout alertsFragmentContainer = (FrameLayout) root;

      return new AlertsContainerBinding(
         alertsFragmentContainer,
         alertsFragmentContainer
      );
   }
}
