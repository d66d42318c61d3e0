/*
 * Click listener tied to a HotelRoomDetailFragment whose type code picks the action: type 0
 * dismisses the fragment's dialog, and any other value runs the fragment's static action-button
 * handler.
 */
package app.hotel;

import android.view.View;

import app.dialog.BaseFragment;

public final class SwitchClickListener implements View.OnClickListener {
   public final int type;
   public final HotelRoomDetailFragment dialog;

   public SwitchClickListener(HotelRoomDetailFragment dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         BaseFragment fragment = this.dialog;
         fragment.dismissDialog();
         break;
      default:
         HotelRoomDetailFragment.onActionButtonClick(this.dialog);
      }

   }
}
