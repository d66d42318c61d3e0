package app.zalmefen.card;

import app.payment.MasterpassStateObserver;

/**
 * Lines of app.zalmefen.card.MasterpassClickListener kinds 1 (link Masterpass) and 0 (the
 * suggestion card), split out unchanged: another version asked the membership view model for a
 * Masterpass authorisation of the session's MSISDN and observed its result with
 * app.payment.MasterpassStateObserver. This tree's AccountViewModel has no Masterpass request
 * (requestMasterpassAuth / getMasterpassResult) and MasterpassStateObserver is absent; the bus
 * checkout checks the Masterpass account through ZalmeFenViewModel.fetchAccountAccess, handled by
 * ZalmeFenActivity (ZalmeFenCallback kind 15), and links through linkMasterpassToAccount, as the
 * flight version of this listener does.
 */
final class OtherVersionMasterpassClickListenerLines {
    private OtherVersionMasterpassClickListenerLines() {
    }

    static void onClick(int type, PaymentOptionsFragment fragment, PaymentOptionsFragment suggestionFragment) {
        switch (type) {
            case 1:
                    fragment.bankSignal.requestMasterpassAuth(fragment.session.masterpassMsisdn);
                    fragment.bankSignal.getMasterpassResult().observe(fragment.getViewLifecycleOwner(), new MasterpassStateObserver(fragment, true, 1));
                break;
            case 0:
                suggestionFragment.bankSignal.requestMasterpassAuth(suggestionFragment.session.masterpassMsisdn);
                suggestionFragment.bankSignal.getMasterpassResult().observe(suggestionFragment.getViewLifecycleOwner(), new MasterpassStateObserver(suggestionFragment, false, 1));
                break;
        }
    }
}
