// Stand-in for Google Pay's com.google.android.gms.wallet.PaymentsClient (play-services-wallet, which no package registry
// here serves). Google Pay is a billing service: this stand-in answers that it is not ready to pay on this device.
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    public final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    /** Google Pay is not ready on this device. */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }
}
