/*
 * Rx callback for the tickets pager. Type 0 receives chat button visibility flags and any other
 * type receives unread message counts, and each value is applied to the owner's binding on the UI
 * thread.
 */
package app.bus.cancel;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TicketsPanelCallback extends Lambda implements Function1 {
   public final int callbackType;
   public final HomeTicketsPagerFragment owner;

   public TicketsPanelCallback(HomeTicketsPagerFragment owner, int callbackType) {
      // Arity 1, matching Function1.
      super(1);
      this.callbackType = callbackType;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      int type = this.callbackType;
      Fragment fragment = this.owner;
      if(type != 0) {
         Integer count = (Integer)value;
         // requireActivity throws when the fragment is detached; the error is then logged and the
         // count is dropped.
         try {
            // The unread message count, shown in parentheses, e.g. 3 becomes "(3)".
            fragment.requireActivity().runOnUiThread(() -> (((HomeTicketsPagerFragment) fragment).binding).messageCounter.setText("(" + count + ")"));
         } catch (Exception e) {
            Log.e("onFinish: ", e.toString());
         }

         return Unit.INSTANCE;
      } else {
         // A null flag counts as hidden.
         Boolean visible = (Boolean)value;
         // getActivity returns null once detached, so the update is skipped instead of throwing.
         Activity activity = fragment.getActivity();
         if(activity != null) {
            // Shows or hides the support chat button.
            activity.runOnUiThread(() -> (((HomeTicketsPagerFragment) fragment).binding).connectToSupportFab.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE));
         }

         return Unit.INSTANCE;
      }
   }
}
