/*
 * Holds one public BillingInformation field, which both constructors leave null.
 */
package billing;

import com.cytavex.androidside.domain.entity.BillingInformation;

public class BillingInfoHolder {
    public BillingInformation billingInformation;

    public BillingInfoHolder() {}

    public BillingInfoHolder(int i) {}
}
