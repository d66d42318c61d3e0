/*
 * Shows one car-pooling offer in the journey list, taking the partner logo, endpoints, duration,
 * option count and minimum price from the item's carPoolingResponse. Tapping the row calls
 * openRedirectPage, which logs a click event on a background coroutine and opens the offer's
 * redirect link in WebViewActivity. The price text follows the session's currency settings, and
 * symbolOnRight is kept as holder state between binds.
 */
package app.journeylist.holder

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.binding.GaldaVikItemBinding
import app.ralribex.listeners.RalriBexCallbacks as GaldaVikItemClickHandler
import app.currency2.CurrencyFormatter
import app.currency2.FormatUtils
import app.currency2.ImageLoader
import app.journey.model.JourneyListItem
import app.ui.filter.ViewHelpersKt.setConcatenatedText
import app.currency2.FlightTextUtils
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse
import app.bus.BaseViewHolder
import ralribex.adapter.GaldaVikItemClickListener
import com.cytavex.androidside.R
import com.cytavex.androidside.presentation.activity.CytavexActivity
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity
import com.cytavex.androidside.presentation.screen.shared.activity.WebViewActivity
import app.settings.RemoteConfigKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CarPoolingViewHolder(
    private val selectedFiltersBinding: GaldaVikItemBinding,
    private val onClickListener: GaldaVikItemClickListener,

    ) : BaseViewHolder<Any?>(selectedFiltersBinding.root) {
    /**
     * The cast fails at construction if the holder is inflated outside an CytavexActivity.
     */
    private var activity: CytavexActivity<*> = itemView.context as CytavexActivity<*>
    /**
     * Updated only when the session has an active currency; otherwise it keeps the value from an
     * earlier bind, starting at false.
     */
    private var symbolOnRight: Boolean = false

    companion object {

        /**
         * The listener must be a GaldaVikItemClickHandler or the cast throws when the row is
         * tapped; a null item still opens the web view, with a null URL.
         */
        fun openRedirectPage(holder: CarPoolingViewHolder, item: JourneyListItem?) {
            val redirectLink = item?.carPoolingResponse?.redirectLink
            val originLocationName = item?.carPoolingResponse?.locationEventLabel?.originLocationName
            val destinationLocationName = item?.carPoolingResponse?.locationEventLabel?.destinationLocationName
            val ralriBexActivity: RalriBexActivity =
                (holder.onClickListener as GaldaVikItemClickHandler).activity
            val intent = Intent(ralriBexActivity, WebViewActivity::class.java)
            intent.putExtra("WEB_VIEW_ACTIVITY_URL", redirectLink)
            // Runs on the IO dispatcher in the activity's lifecycleScope, so the event is
            // cancelled if the activity is destroyed, and it is not awaited before the web view is
            // started below.
            ralriBexActivity.lifecycleScope.launch(Dispatchers.IO) {
                ralriBexActivity.sendCarPoolingClickEvent(originLocationName, destinationLocationName)
            }
            ralriBexActivity.startActivity(intent)
        }
    }

    override fun bind(`object`: Any?) {
        val item = `object` as JourneyListItem?
        selectedFiltersBinding.apply {
            // Looked up on every bind; the non-null assertion below throws if the image parameters
            // have no partner-small entry.
            val partnerSmall =
                activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters[RemoteConfigKeys.PARTNER_SMALL]
            // partnerId is read through a nullable chain, and Kotlin's toString on null gives
            // "null", so a missing id puts "null" in place of "{id}".
            ImageLoader.loadImageAutomatic(
                itemPartnerImageView, partnerSmall!!.replace(
                    "{id}",
                    item?.carPoolingResponse?.partnerId.toString()
                )
            )
            itemOriginTextView.text = item?.carPoolingResponse?.originLocation?.name
            itemDestinationTextView.text = item?.carPoolingResponse?.destinationLocation?.name
            // The key is passed through even when null; how a null key is shown depends on
            // formatDuration.
            itemDurationTextView.text =
                FormatUtils.formatDuration(item?.carPoolingResponse?.durations?.key)
            setConcatenatedText(
                item?.carPoolingResponse?.optionCount?.toString(),
                " ",
                FlightTextUtils.getLocalizedHtml("journey_count_label"),
                itemOptionExamineTextView
            )

            // The price text is only set when both price and currency exist; otherwise it is
            // cleared.
            if (item?.carPoolingResponse?.prices?.key != null &&
                item.carPoolingResponse?.currency != null
            ) {

                itemPriceTextView.text = displayMinPrice(
                    item.carPoolingResponse?.prices?.key!!,
                    item.carPoolingResponse?.currency!!
                )
            } else {
                itemPriceTextView.text = ""
            }

            // The listener captures the item of this bind, and rebinding the row replaces it with
            // a listener for the new item.
            rootView.setOnClickListener {
                openRedirectPage(this@CarPoolingViewHolder,item)
            }
        }
    }


    // TL/TRY prices use the session's currency symbol; other currencies are formatted on their own
    private fun displayMinPrice(price: Double, currency: String): String {
        // Refreshes symbolOnRight from the session first; the cast assumes the active currency
        // object is an ActiveCurrencyResponse.
        if (activity.session.activeCurrencyOptional.isPresent) {
            symbolOnRight = (activity.session.activeCurrencyOptional.get() as ActiveCurrencyResponse).symbolOnRight
        }
        val priceText = when (currency) {
            "TL", "TRY" -> {
                // For TL/TRY the amount comes first ("amount symbol") when symbolOnRight is set
                // and the language is not en-US, or when the reference code is SAR or JOD. Every
                // other case puts the symbol first, so symbolOnRight true with en-US and any other
                // code gives "symbol amount".
                if (symbolOnRight && activity.session.selectedAppLanguage != "en-US") {
                    CurrencyFormatter.formatOptionalSymbol(price, true) + " " + activity.session.currencySymbol
                } else {
                    if (activity.session.currencyReferenceCode == "SAR" || activity.session.currencyReferenceCode == "JOD") {
                        CurrencyFormatter.formatOptionalSymbol(price, true) + " " + activity.session.currencySymbol
                    } else {
                        activity.session.currencySymbol + " " + CurrencyFormatter.formatOptionalSymbol(
                            price, true
                        )
                    }
                }
            }

            "EUR" -> CurrencyFormatter.formatEuroPrice(price)
            "RON", "RSD" -> CurrencyFormatter.formatWithCurrencyCode(price, currency)
            else -> CurrencyFormatter.formatWithCurrencyCode(price, currency)
        }
        return priceText
    }
}
