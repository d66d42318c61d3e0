package com.cytavex.androidside.event;

import com.cytavex.androidside.models.ResponseInstallmentOptions;

/**
 * EventBus event of the older screens: an installment option of the card was chosen. Written from
 * its posters and subscribers.
 */
public class InstallmentSelectedEvent {

    private final ResponseInstallmentOptions.Data installment;

    public InstallmentSelectedEvent(ResponseInstallmentOptions.Data installment) {
        this.installment = installment;
    }

    public ResponseInstallmentOptions.Data getInstallment() {
        return installment;
    }
}
