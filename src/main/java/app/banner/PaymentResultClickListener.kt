/*
 * One listener class serves many controls on the hotel payment result screen. The action number
 * given at construction picks which branch onClick runs, so each instance always does the same
 * job. Each branch reads the fragment's view model, session or binding at click time, not when the
 * listener is built. Branches that need an activity or context do nothing while the fragment is
 * detached, and any action outside 0 to 8 opens the cancellation dialog.
 */
package app.banner

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.widget.Toast
import app.busticket.VoucherDialog
import app.currency2.FlightTextUtils
import app.currency2.LocaleHelper
import app.hotel.CancellationDialog
import app.hotel.filter2.HotelConstants
import com.cytavex.androidside.CytavexApplication

// hotel payment result fragment's click listeners, selected by action
/*
* 0 voucher dialog
* 1 voucher coupon container visibility
* 2 copy reservation number
* 3 copy operation code
* 4 share payment result
* 5 open payment result page in the browser
* 6 show distance sales contract
* 7 show terms of use
* 8 price detail
* else cancellation dialog
* */
class PaymentResultClickListener(
    private val owner: HotelPaymentResultFragment,
    private val action:Int
):View.OnClickListener {

    override fun onClick(view: View?) {
        when(action){
            0->{
                val context = owner.context
                // The context is null when the fragment is not attached, so no dialog is built
                // then.
                if(context == null) return
                VoucherDialog(context, 0).apply {
                    // Back presses and outside touches will not dismiss this dialog.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    show()
                }
            }
            1->{
                // This sets visibility from whether a voucher response exists, so repeated clicks
                // give the same result rather than toggling.
                if(owner.session.voucherResponse != null)
                    owner.priceDetailBinding.hotelVoucherCouponContainer.visibility = View.VISIBLE
                else owner.priceDetailBinding.hotelVoucherCouponContainer.visibility = View.GONE

            }
            2->{
                // The apply block is skipped when there is no activity, and inside it
                // getSystemService and applicationContext resolve against the activity.
                owner.activity?.apply {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("Reservation No", owner.hotelPaymentResultViewModel.reservationCodes)
                    clipboard.setPrimaryClip(clip)
                    // The localized text is a format template that receives the reservation codes,
                    // and the HTML is then turned into plain text for the toast.
                    val message = Html.fromHtml(
                        FlightTextUtils.getLocalizedHtml("your_reservation_number_copy_label").format(
                            owner.hotelPaymentResultViewModel.reservationCodes
                        )
                    ).toString()
                    if(message.isNotEmpty()) Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                }
            }
            3->{
                owner.activity?.apply {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("Operation Code", owner.hotelPaymentResultViewModel.operationCodeText)
                    clipboard.setPrimaryClip(clip)
                    // Unlike action 2, the localized label is not passed through Html.fromHtml;
                    // the operation code is appended after a space.
                    val message = "${FlightTextUtils.getLocalizedHtml("hotel_payment_operation_code_label_text")} ${owner.hotelPaymentResultViewModel.operationCodeText}"
                    if(message.isNotEmpty()) Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                }
            }
            4-> owner.startActivity(owner.hotelPaymentResultViewModel.createShareIntent())
            5 -> {
                owner.activity?.apply {
                    val paymentResultUrl = owner.hotelPaymentResultViewModel.getPaymentCompletedUrl(
                        LocaleHelper.getSavedLanguage(this)
                    )
                    // Session cookies are cleared first, then currency and culture cookies from
                    // the app session are set, and sync runs before the URL is opened.
                    val cookieSyncMngr: CookieSyncManager = CookieSyncManager.createInstance(this.applicationContext)
                    val cookieManager: CookieManager = CookieManager.getInstance()
                    cookieManager.setAcceptCookie(true)
                    cookieManager.removeSessionCookie()
                    cookieManager.setCookie("https://www.travel-tickets.example/", "ob:Currency=" + CytavexApplication.sInstance.session.currencyReferenceCode)
                    cookieManager.setCookie("https://www.travel-tickets.example/", "ob:Culture=" + CytavexApplication.sInstance.session.selectedAppLanguage)
                    cookieSyncMngr.sync()
                    owner.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(paymentResultUrl)))
                }
            }
            // Actions 6 and 7 share one view model request and differ only in the document
            // constant.
            6 -> owner.hotelPaymentResultViewModel.requestSalesContract(HotelConstants.HOTEL_CHECKOUT_DISTANCE_SALES_CONTRACT_PDF)
            7 -> owner.hotelPaymentResultViewModel.requestSalesContract(HotelConstants.HOTEL_TERMS_OF_USE_PDF)
            8 -> HotelPaymentResultFragment.togglePriceDetail(owner)

            else->{
                // The activity is passed in as it so that its supportFragmentManager hosts the
                // dialog.
                owner.activity?.let {
                    CancellationDialog().apply {
                        setCancelable(false)
                        // The due date and price are set before show, so the dialog has them when
                        // it appears.
                        setCancellationDetails(owner.hotelPaymentResultViewModel.formattedDueDate, owner.hotelPaymentResultViewModel.formattedPrice)
                        show(it.supportFragmentManager, tag)
                    }
                }
            }
        }
    }
}
