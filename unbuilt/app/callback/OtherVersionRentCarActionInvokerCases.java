package app.callback;

import com.cytavex.androidside.domain.entity.BillingInformation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.dialog.BaseDialogFragment;
import app.hotel.BillingInfoFragment;

/**
 * Kinds 0 and 14 of app.callback.RentCarActionInvoker, split out: kind 0 unregisters from a
 * DateAxisFormatter registry (a chart class of another version) and kind 14 posts the result of
 * app.hotel.BillingInfoFragment (a billing form of another version, built only by
 * app.hotel.BillingInfoHandler, which is outside the set); neither class is in this tree and no
 * screen of the app builds these kinds.
 */
final class OtherVersionRentCarActionInvokerCases {
    Object target;
    Object extra;

    Object invoke(int switchField, Object arg) {
        Object extra = this.extra;
        Object target = this.target;
        switch (switchField) {
            // Runs on completion. Only the unregister step uses target and extra; the Throwable is
            // ignored.
            case 0: {
                Throwable th = (Throwable) arg;
                DateAxisFormatter.getRegistry((DateAxisFormatter) target).unregister((CampaignDetailClickListener) extra);
                return Unit.INSTANCE;
            }
            case 14: {
                // The integer argument is not used. Only the presence of billing information
                // matters here.
                Integer num = (Integer) arg;
                BaseDialogFragment baseDialogFragment = (BillingInfoFragment) extra;
                BillingInformation billingInformation = (BillingInformation) target;
                // Without billing information, no result is posted and the dialog stays bound.
                if (billingInformation != null) {
                    baseDialogFragment.putResultData(billingInformation, app.common.model.IntentKeys.BILLING_INFORMATION);
                    baseDialogFragment.unbind();
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
