// Stand-in for the contactless (NFC) card-reading kernel com.example.l2paycorekernel.TapPassID used by the
// Masterpass SDK (no package registry serves the kernel). A plain stand-in: it reads no card, so start()
// answers DecisionMap.NOT_AVAILABLE and the caller reports a failed card read.
package com.example.l2paycorekernel;

import android.content.Context;

public class TapPassID {
    public TapPassID(Context context) {}

    public void init() {}

    /** Waits for a card; the stand-in has no kernel and returns at once with NOT_AVAILABLE. */
    public int start(int timeoutMs, int pollMs, CardTransactionResult result) {
        result.data = new byte[0];
        return DecisionMap.NOT_AVAILABLE;
    }

    public void stop() {}

    public static CardTransactionAnalysisResult Analysis(int code, CardTransactionResult result) {
        return new CardTransactionAnalysisResult(code == DecisionMap.APPROVED || code == DecisionMap.CARD_READ_OK);
    }
}
