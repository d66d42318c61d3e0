/*
 * Pairs a billing information entry with a selection flag in public mutable fields.
 */
package app.booking;

import com.cytavex.androidside.domain.entity.BillingInformation;

public final class SelectableBillingInfo {
    public BillingInformation billingInformation;
    /**
     * Not set by the constructor; it stays null until assigned.
     */
    public String noInformationText;
    public boolean isSelected;

    public SelectableBillingInfo(BillingInformation billingInformation, boolean isSelected)
    {
        this.billingInformation = billingInformation;
        this.isSelected = isSelected;
    }
}
