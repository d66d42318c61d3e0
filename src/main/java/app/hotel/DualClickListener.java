/*
 * Dismisses the given CancellationDialog when clicked. The type code picks a switch branch, and
 * both branches dismiss the same dialog through BaseFragment.
 */
package app.hotel;

import android.view.View;

import app.dialog.BaseFragment;

public final class DualClickListener implements View.OnClickListener {
   public final int type;
   public final CancellationDialog dialog;

   public DualClickListener(CancellationDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0: {
         BaseFragment fragment = this.dialog;
         fragment.dismissDialog();
         break;
      }
      default: {
         BaseFragment fragment = this.dialog;
         fragment.dismissDialog();
      }
      }

   }
}
