/*
 * Fills the flight-summary row of the journey list from the item's journeySummary. Bind sets the
 * header and examine labels from localized text, then the first origin, first destination,
 * duration and journey count, all on the shared JourneyItemBinding. A null item throws at the
 * non-null assertion.
 */
package app.journeylist.holder

import app.binding.JourneyItemBinding
import app.currency2.FlightTextUtils
import app.currency2.FormatUtils
import app.journey.model.JourneyListItem
import androidx.core.text.HtmlCompat
import app.bus.BaseViewHolder
import com.cytavex.androidside.presentation.activity.CytavexActivity

class JourneySummaryViewHolder(private val summaryGaldaVikBinding: JourneyItemBinding) :
    BaseViewHolder<Any?>(summaryGaldaVikBinding.root) {

    private var activity: CytavexActivity<*> = itemView.context as CytavexActivity<*>

    override fun bind(`object`: Any?) {
        val item: JourneyListItem? = `object` as JourneyListItem?
        val journeySummary = item!!.journeySummary

        summaryGaldaVikBinding.itemJourneyTitleTextView.text = FlightTextUtils.getLocalizedHtml("journey_list_flight_summary_header")
        summaryGaldaVikBinding.itemGoIntoTextView.text = FlightTextUtils.getLocalizedHtml("journey_list_detail_examine_label")

        val origins = journeySummary.origins
        // A null or empty list skips the name.
        if (!origins.isNullOrEmpty()) {
            summaryGaldaVikBinding.itemJourneyOriginTextView.text = origins[0].name
        }
        val destinations = journeySummary.destinations
        if (!destinations.isNullOrEmpty()) {
            summaryGaldaVikBinding.itemJourneyDestinationTextView.text = destinations[0].name
        }

        summaryGaldaVikBinding.itemDurationTextView.text = FormatUtils.formatDuration(journeySummary.durations?.key)
        // The localized label is the format string and the count is its argument, so a label of
        // "%d journeys" with count 4 gives "4 journeys", which is then parsed as HTML in legacy
        // mode.
        summaryGaldaVikBinding.itemJourneyCountTextView.text = HtmlCompat.fromHtml(
            String.format(FlightTextUtils.getLocalizedHtml("journey_count_label"), journeySummary.journeyCount),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }
}
