/*
 * Serves several buttons of a payment result screen with one listener class; the action code fixed
 * at construction picks what a click does. Most codes call a single activity method, while codes 1
 * and 2 open a voucher dialog and code 3 builds an info bottom sheet from the session's selected
 * journey.
 */
package app.galribex;

import app.busticket.VoucherDialog;

import app.currency2.FlightTextUtils;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity;

import app.seat.ui.InfoBottomSheet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class PaymentResultClickListener implements View.OnClickListener {
    /**
     * Codes 0 and 5 show route details, 1 and 2 open a voucher dialog in modes 2 and 1, 3 shows
     * the platform sheet, 4 and any unlisted code open the return date picker, 6 shares and 7
     * downloads.
     */
    public final int action;
    public final GalriBexActivity activity;

    public PaymentResultClickListener(GalriBexActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        GalriBexActivity activity = this.activity;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showRouteDetails();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog dialog = new VoucherDialog(activity, 2);
                // Neither the back key nor a touch outside closes the dialog, so it must close
                // itself.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog dialog2 = new VoucherDialog(activity, 1);
                dialog2.setCancelable(false);
                dialog2.setCanceledOnTouchOutside(false);
                dialog2.show();
                return;
            }
            case 3: {
                // Cases 3, 6 and 7 skip the activity null check, and this field chain is not
                // checked either, so a null along it throws NullPointerException.
                String peronNo = activity.session.selectedGaldaVik.journey.peronNo;
                // A null or empty platform number shows nothing.
                if (peronNo == null || peronNo.length() == 0) {
                    return;
                }
                InfoBottomSheet infoBottomSheet = new InfoBottomSheet();
                String header = FlightTextUtils.getLocalizedHtml("bus_payment_bus_platform_header_text");
                StringCompanionObject.INSTANCE.getClass();
                String bodyFormat = FlightTextUtils.getLocalizedHtml("bus_payment_bus_platform_number_info_dialog_text");
                Intrinsics.checkNotNullExpressionValue(bodyFormat, "getString(...)");
                // The platform number is the only format argument and fills the first placeholder
                // of the localized body text.
                infoBottomSheet.setHeaderAndBody(header, String.format(bodyFormat, Arrays.copyOf(new Object[]{activity.session.selectedGaldaVik.journey.peronNo}, 1)));
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                infoBottomSheet.show(supportFragmentManager, infoBottomSheet.getTag());
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showReturnTicketDatePicker();
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showRouteDetails();
                return;
            }
            case 6:
                activity.shareTicket();
                return;
            case 7:
                activity.downloadTicket();
                return;
            // Same behaviour as case 4, so codes above 7 or below 0 still open the date picker.
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showReturnTicketDatePicker();
                return;
            }
        }
    }
}
