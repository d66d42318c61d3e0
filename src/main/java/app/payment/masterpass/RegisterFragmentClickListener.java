/*
 * Click handler for MasterpassRegisterFragment's header icons: type 0 is attached to the close
 * icon and dismisses the dialog, any other type to the back icon and removes the top step through
 * goBack.
 */
package app.payment.masterpass;

import android.view.View;

public final class RegisterFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final MasterpassRegisterFragment owner;

    public RegisterFragmentClickListener(MasterpassRegisterFragment masterpassRegisterFragment, int i) {
        this.type = i;
        this.owner = masterpassRegisterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.owner.dismissDialog();
                return;
            default:
                this.owner.goBack();
                return;
        }
    }
}
