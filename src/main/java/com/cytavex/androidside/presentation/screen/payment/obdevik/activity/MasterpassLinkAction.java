/*
 * Zero-argument callback bound to an ObdeVikActivity and an index fixed at construction. invoke
 * switches on the index: 0 shows a plain localized message from the client side with its own
 * localized title, and any other value opens a fixed terms address with the flag true. Both paths
 * return Unit.INSTANCE, so the class can serve wherever a Kotlin Function0 is expected.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.currency2.FlightTextUtils;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;

import com.cytavex.androidside.CytavexApplication;

/**
 * Masterpass link actions: {@code index} 0 shows the information dialog, any other value opens the terms page.
 */
public final class MasterpassLinkAction extends Lambda implements Function0 {

    public final ObdeVikActivity activity;

    public final int index;

    public MasterpassLinkAction(ObdeVikActivity activity, int index) {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        switch (this.index) {
            case 0:
                // The body text is read through the application instance with the flag true, while
                // the title is read as localized HTML.
                this.activity.showMessage(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "masterpass_information_dialog_text", true), MessageStyle.PLAIN, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("what_is_masterpass"));
                return Unit.INSTANCE;

            default:

                ObdeVikActivity obdeVikActivity = this.activity;
                // The address is fixed, so only index 0 differs in behaviour; every other index,
                // negative ones included, lands here.
                obdeVikActivity.openWebPage("https://www.masterpassturkiye.com/TermsAndConditions.aspx", true);
                return Unit.INSTANCE;
        }
    }
}
