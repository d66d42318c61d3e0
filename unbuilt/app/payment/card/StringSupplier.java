/*
 * Value provider that returns its stored string whatever the index.
 */
package app.payment.card;

import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import functions.ValueProvider;

public final class StringSupplier implements ValueProvider {
    public final int index;
    public final String text;

    public StringSupplier(String str, int i) {
        this.index = i;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        String str = this.text;
        // Index 0 returns the text directly; any other index first reads the analytics factory's
        // companion and then returns the same text.
        switch (i) {
            case 0:
                return str;
            default:
                PaymentAnalyticsRequestFactory.a_2 companion = PaymentAnalyticsRequestFactory.Companion;
                return str;
        }
    }
}
