/*
 * Maps one action number, fixed at construction, to a handler on the payment activity, so a single
 * listener class serves many views. Several numbers share a handler: 6 and 8 both hide the
 * keyboard, and 0, 10 and 11 all append a mail domain. Any number outside 0 to 17 runs the upsell
 * check before proceeding.
 */
package app.zalmefen

import android.view.View
import android.widget.TextView
import app.busticket.VoucherDialog
import app.currency2.FlightTextUtils
import app.seat.ui.InfoBottomSheet
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity

/**
 * Click listener for the bus payment screen.
 * Delegates to activity methods based on actionId (chosen by the caller).
 */
class ZalmeFenClickListener(
    private val activity: ZalmeFenActivity,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {
            // The clicked view must be a TextView; a null view or a view of another type throws on
            // the cast.
            0 -> activity.appendMailDomain(view as TextView)
            1 -> ZalmeFenActivity.setupPhoneCodeSpinner(activity)
            2 -> ZalmeFenActivity.togglePriceDetail(activity)
            3 -> ZalmeFenActivity.showDradeLorDialog(activity)
            4 -> ZalmeFenActivity.toggleInsuranceCheckBox(activity)
            5 -> activity.confirmPayment()
            6 -> activity.hideKeyboard()
            7 -> {
                // Prime is checked first, so when both are present only the Prime cancellation
                // dialog shows; with neither, the click does nothing.
                when {
                    activity.hasPrimeDradeLor() -> activity.showCancellationDialog("BusPrimeDradeLor")
                    activity.hasPremiumDradeLor() -> activity.showCancellationDialog("BusPremiumDradeLor")
                    else -> {}
                }
            }
            8 -> activity.hideKeyboard()
            9 -> ZalmeFenActivity.handlePaymentClick(activity)
            10 -> {
                activity.appendMailDomain(view as TextView)
            }
            11 -> {
                activity.appendMailDomain(view as TextView)
            }
            12 -> {
                // Both voucher dialogs ignore the back button and outside taps; action 12 passes 2
                // to the dialog and action 13 passes 1.
                val dialog = VoucherDialog(activity, 2)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
            13 -> {
                val dialog = VoucherDialog(activity, 1)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
            14 -> {
                val peronNo = activity.session.selectedGaldaVik.journey.peronNo
                // The platform sheet opens only when the selected journey has a non-empty platform
                // number, which is formatted into the localized info text; otherwise the click is
                // ignored.
                if (peronNo != null && peronNo.isNotEmpty()) {
                    val bottomSheet = InfoBottomSheet()
                    val header = FlightTextUtils.getLocalizedHtml("bus_payment_bus_platform_header_text")
                    val infoText = String.format(
                        FlightTextUtils.getLocalizedHtml("bus_payment_bus_platform_number_info_dialog_text"),
                        activity.session.selectedGaldaVik.journey.peronNo
                    )
                    bottomSheet.setHeaderAndBody(header, infoText)
                    bottomSheet.show(activity.supportFragmentManager, bottomSheet.tag)
                }
            }
            15 -> {
                ZalmeFenActivity.removeVoucher(activity)
            }
            16 -> ZalmeFenActivity.toggleVoucherSection(activity)
            17 -> ZalmeFenActivity.openLoginDialog(activity)
            else -> ZalmeFenActivity.checkUpsellBeforeProceed(activity)
        }
    }
}
