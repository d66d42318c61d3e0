/*
 * Stateless one-argument function that wraps a single billing record in a new holder. One shared
 * INSTANCE is enough because invoke keeps no state, and a null record simply yields a holder whose
 * record is null.
 */
package app.billing.ui;

import billing.BillingInfoHolder;

import com.cytavex.androidside.domain.entity.BillingInformation;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class BillingInformationMapper extends Lambda implements Function1 {
    public static final BillingInformationMapper INSTANCE = new BillingInformationMapper();

    public BillingInformationMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BillingInformation billingInformation = (BillingInformation) obj;
        BillingInfoHolder holder = new BillingInfoHolder(0);
        holder.billingInformation = billingInformation;
        return holder;
    }
}
