package app.common.core.presentation.screen.billinginfo.action;

import com.cytavex.androidside.domain.entity.BillingInformation;

/**
 * The older billing info rows' listener: an action (create, update or delete, see
 * app.action.ActionType) on a billing record, null for create.
 */
public interface BillingInfoActionListener {
    void onBillingInfoAction(int actionType, BillingInformation billingInformation);
}
