/*
 * Provides a no-argument callback for PelvoVelFragment. switchId 0 shows an information dialog
 * built from localized strings in plain style with the client role. Any other value opens a fixed
 * terms page through PelvoVelFragment.openUrl.
 */
package app.hotel;

import com.cytavex.androidside.CytavexApplication;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.FlightTextUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class MasterpassInfoAction extends Lambda implements Function0 {
    public final int switchId;
    public final PelvoVelFragment this$0;

    public MasterpassInfoAction(PelvoVelFragment pelvoVelFragment, int i10) {
        super(0);
        this.switchId = i10;
        this.this$0 = pelvoVelFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                // The message is looked up through the static application instance rather than
                // through the fragment.
                String message = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "masterpass_information_dialog_text", true);
                MessageStyle messageStyle = MessageStyle.PLAIN;
                PartyRole partyRole = PartyRole.CLIENT;
                String title = FlightTextUtils.getLocalizedHtml("what_is_masterpass");
                this.this$0.showInfoDialog(message, messageStyle, partyRole, title);
                return Unit.INSTANCE;
            default:
                // Any switchId other than 0 ends up here, and the address opened is fixed.
                PelvoVelFragment.openUrl(this.this$0, "https://www.masterpassturkiye.com/TermsAndConditions.aspx", true);
                return Unit.INSTANCE;
        }
    }
}
