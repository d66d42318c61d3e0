package app.callback;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 of app.callback.RentCarActionInvoker, split out: it unregisters from a DateAxisFormatter
 * registry (a chart class of another version, not in this tree); no screen of the app builds this kind.
 * (Kind 14, the result of app.hotel.BillingInfoFragment, is back in the built class.)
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
            default:
                return Unit.INSTANCE;
        }
    }
}
