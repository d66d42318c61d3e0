/*
 * A no-argument Kotlin lambda whose actionId picks one of two Masterpass dialogs on the activity:
 * 0 shows a localized information dialog, and any other value opens the terms page in a web view
 * dialog. Each invoke returns Unit.
 */
package app.zalmefen;

import kotlin.Unit;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

import app.common.model.PartyRole;
import app.common.model.MessageStyle;
import app.currency2.FlightTextUtils;

public final class MasterpassInfoAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final int actionId;
	public final ZalmeFenActivity activity;

	public MasterpassInfoAction(ZalmeFenActivity zalmeFenActivity, int actionId) {
		// The arity of zero passed to Lambda matches the Function0 interface.
		super(0);
		this.actionId = actionId;
		this.activity = zalmeFenActivity;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		int actionId = this.actionId;
		ZalmeFenActivity zalmeFenActivity = this.activity;
		// Only 0 is matched, so actionId 1 or 5 both reach the web view branch.
		switch (actionId) {
			case 0:
				// Shows the "what is Masterpass" information dialog
				zalmeFenActivity.showInformationDialog(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "masterpass_information_dialog_text", true), MessageStyle.PLAIN, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("what_is_masterpass"));
				return Unit.INSTANCE;
			default:
				ZalmeFenActivity.Companion companion = ZalmeFenActivity.Companion;
				zalmeFenActivity.showWebViewDialog("https://www.masterpassturkiye.com/TermsAndConditions.aspx", true);
				return Unit.INSTANCE;
		}
	}
}
