/*
 * Routes a click to one of CancelTicketDialog's static handlers chosen by index: 0 close, 1
 * cancel, 2 make open ticket, and any other index give up.
 */
package app.busticket;

import android.view.View;

public final class PopupClickListener implements View.OnClickListener {
    public final int index;
    public final CancelTicketDialog popup;
    public PopupClickListener(CancelTicketDialog popupDialog, int index) {
        this.index = index;
        this.popup = popupDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (index){
            case 0:
                CancelTicketDialog.onCloseClick(popup);
                break;
            case 1:
                CancelTicketDialog.onCancelClick(popup);
                break;
            case 2:
                CancelTicketDialog.onMakeOpenTicketClick(popup);
                break;
            // Any index outside 0 to 2, such as 3 or -1, lands here.
            default:
                CancelTicketDialog.onGiveUpClick(popup);
                break;
        }
    }
}
