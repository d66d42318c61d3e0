/*
 * Fills one journey-list row for an alternative bus route from the JourneyListItem that the
 * adapter passes to bind. Each bind rewrites the examine label, the endpoints, the duration and
 * the journey count on the shared JourneyItemBinding, so a recycled row gets fresh values.
 */
package app.journeylist.holder

import android.text.Spanned
import app.binding.JourneyItemBinding
import app.currency2.FlightTextUtils
import app.currency2.FormatUtils
import app.journey.model.JourneyListItem
import app.ui.filter.ViewHelpersKt.fromHtmlFormat
import app.bus.BaseViewHolder
import ralribex.adapter.BusAlternateRouteListener
import com.cytavex.androidside.presentation.activity.CytavexActivity

class AlternativeRouteViewHolder(private val alternativeRouteGaldaVikBinding: JourneyItemBinding) :
    BaseViewHolder<Any?>(alternativeRouteGaldaVikBinding.root) {

    private var busAlternateRouteListener: BusAlternateRouteListener? = null
    private var activity: CytavexActivity<*> = itemView.context as CytavexActivity<*>

    override fun bind(`object`: Any?) {
        // The cast accepts null, but the non-null assertion on the next line throws for a null
        // item, so only items with an alternate route may reach this holder.
        val item: JourneyListItem? = `object` as JourneyListItem?
        val alternateBusRoute = item!!.alternateBusRoute

        alternativeRouteGaldaVikBinding.itemGoIntoTextView.text = FlightTextUtils.getLocalizedHtml("journey_list_detail_examine_label")
        // Only the first origin and the first destination are shown. A null or empty list yields
        // null, which the TextView shows as empty text.
        alternativeRouteGaldaVikBinding.itemJourneyOriginTextView.text = alternateBusRoute.origins?.firstOrNull()?.name
        alternativeRouteGaldaVikBinding.itemJourneyDestinationTextView.text = alternateBusRoute.destinations?.firstOrNull()?.name

        val durations = alternateBusRoute.durations
        // An empty duration key clears the text, so a recycled row never shows an old
        // duration.
        if (durations != null && !durations.key.isNullOrEmpty()) {
            val key = durations.key
            alternativeRouteGaldaVikBinding.itemDurationTextView.text = FormatUtils.formatDuration(key)
        } else {
            alternativeRouteGaldaVikBinding.itemDurationTextView.text = ""
        }

        val journeyCountLabel = FlightTextUtils.getLocalizedHtml("journey_count_label")
        // The count is passed as the only element of the argument array, together with the
        // localized label, and the resulting Spanned is what the count view shows.
        val journeyCount: Spanned = fromHtmlFormat(
            arrayOf<Any?>(alternateBusRoute.journeyCount),
            1,
            journeyCountLabel
        )
        alternativeRouteGaldaVikBinding.itemJourneyCountTextView.text = journeyCount
    }
}
