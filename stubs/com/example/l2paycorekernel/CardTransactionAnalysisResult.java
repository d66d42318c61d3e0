// Stand-in for the contactless card kernel's CardTransactionAnalysisResult (no package registry serves the
// kernel): whether the transaction outcome counts as a success.
package com.example.l2paycorekernel;

public class CardTransactionAnalysisResult {
    public final boolean isTransactionSuccess;

    public CardTransactionAnalysisResult(boolean isTransactionSuccess) {
        this.isTransactionSuccess = isTransactionSuccess;
    }
}
