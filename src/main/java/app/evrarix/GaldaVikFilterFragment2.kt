/*
 * Shows a bus/train filter panel that labels, for each journey type, the fastest duration and the
 * cheapest price, and lets the user switch each type on or off. onAttach takes the filter manager
 * and the journey list from the host RalriBexActivity. loadData finds the fastest bus and train
 * durations, sorts the journeys by price to pick the cheapest of each type, and formats each price
 * from the journey's currency plus the session's reference currency, symbol side and language. It
 * then wires the two buttons. A click goes to onBusesOnlyClicked or onTrainsOnlyClicked, which
 * flip the button's look through the select/deselect view methods and add or remove the matching
 * journey-type filter items through the manager. busesSelected and trainsSelected mirror what the
 * buttons show and decide whether the next click removes or restores filters.
 */
package app.evrarix

import evrarix.EvraRixItem
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.bus.sort.GaldaVikPriceComparator
import app.binding.BusTrainFilterBinding
import app.galdavik.viewmodel.GaldaVikViewModel
import app.currency2.CurrencyFormatter
import app.currency2.FormatUtils
import app.filter.GaldaVikFilter
import app.filter2.FilterConstants
import app.insurance.BaseMvpFragment
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.GaldaVik
import com.cytavex.androidside.presentation.activity.CytavexActivity
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity
import java.util.Collections

/**
 * Keeps no filter state of its own beyond the two toggle flags; the items' isSelected marks and
 * the manager's select/remove requests carry the actual filtering.
 */
class GaldaVikFilterFragment2 : BaseMvpFragment<BusTrainFilterBinding>() {

    /**
     * Set in onAttach from the host and cleared in onDetach. Every use in the click handlers goes
     * through ?., so a click while it is null changes only the views.
     */
    private var filterManager: GaldaVikFilter? = null
    /**
     * Assigned at the start of loadData. The price blocks and
     * setBusCheapestPrice/setTrainCheapestPrice read its session and dereference it with !!, so
     * they rely on loadData having set it first.
     */
    private var myActivity: CytavexActivity<*>? = null
    /**
     * True while the buses button is shown selected. Only selectBusesView and deselectBusesView
     * change it, and onBusesOnlyClicked reads it to choose between removing and restoring bus
     * filters.
     */
    private var busesSelected: Boolean = true
    /**
     * Same role as busesSelected for the trains button, changed only by selectTrainsView and
     * deselectTrainsView.
     */
    private var trainsSelected: Boolean = true
    /**
     * Filled from the host in onAttach. loadData scans it for the fastest durations and then
     * reorders it by price.
     */
    private var journeys: List<GaldaVik> = emptyList()

    private val galdaVikViewModel: GaldaVikViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BusTrainFilterBinding {
        // Passes false for attaching, so the inflated root is returned without being added to
        // container here.
        return BusTrainFilterBinding.inflate(inflater!!, container, false)
    }

    override fun loadData() {
        // The hosting activity must be an CytavexActivity; the session values used for currency
        // display come from it.
        myActivity = requireActivity() as CytavexActivity<*>
        // Start above any real duration so the first matching journey always wins
        var fastestGaldaVikDuration: String = "9:99:59:59"
        // Both sentinels parse to 9*1440 + 99*60 + 59 + 59/60, about 18959.98 minutes. They are
        // also compared as strings below to tell that no journey of that type matched.
        var fastestTrainJourneyDuration: String = "9:99:59:59"
        var fastestGaldaVikDurationString = ""
        var fastestTrainJourneyDurationString = ""
        try {
            // Each journey can update at most one running minimum, chosen by its busType; journeys
            // of any other type are ignored. Strict < keeps the first of equally fast journeys.
            for (journey in journeys) {
                if (journey.busType.equals(FilterConstants.JOURNEY_TYPE_BUS)
                    && parseDurationMinutes(journey.journey.duration) < parseDurationMinutes(fastestGaldaVikDuration)) {
                    fastestGaldaVikDuration = journey.journey.duration
                } else if (journey.busType.equals(FilterConstants.JOURNEY_TYPE_TRAIN)
                    && parseDurationMinutes(journey.journey.duration) < parseDurationMinutes(fastestTrainJourneyDuration)) {
                    fastestTrainJourneyDuration = journey.journey.duration
                }
            }
            // A value still equal to the sentinel means no bus journey matched, so the label is
            // blanked instead of formatting the sentinel.
            fastestGaldaVikDurationString = if (fastestGaldaVikDuration == "9:99:59:59") "" else FormatUtils.formatDuration(fastestGaldaVikDuration)
            fastestTrainJourneyDurationString = if (fastestTrainJourneyDuration == "9:99:59:59") "" else FormatUtils.formatDuration(fastestTrainJourneyDuration)
        } catch (e: Exception) {
            fastestGaldaVikDurationString = ""
            fastestTrainJourneyDurationString = ""
        }
        binding.busFastestJourneyTextview.text = fastestGaldaVikDurationString
        binding.trainFastestJourneyTextview.text = fastestTrainJourneyDurationString
        // Reorders journeys by GaldaVikPriceComparator, so the next loop can take the first
        // journey of each type in that order as the cheapest.
        Collections.sort(journeys, GaldaVikPriceComparator())
        var cheapestGaldaVik: GaldaVik? = null
        var cheapestTrainJourney: GaldaVik? = null
        for (journey in journeys) {
            // The null check keeps only the first bus journey met after sorting; later, pricier
            // ones are skipped.
            if (journey.busType.equals(FilterConstants.JOURNEY_TYPE_BUS) && cheapestGaldaVik == null) {
                cheapestGaldaVik = journey
            } else if (journey.busType.equals(FilterConstants.JOURNEY_TYPE_TRAIN) && cheapestTrainJourney == null) {
                cheapestTrainJourney = journey
            }

            // Stops once both are found. If a type is absent, the loop runs to the end, that type
            // stays null, and its price block below is skipped.
            if (cheapestGaldaVik != null && cheapestTrainJourney != null) break
        }
        // Each type's price block has its own try, so a failure while formatting the bus price
        // still lets the train price be shown.
        try {
            if (cheapestGaldaVik != null && this.myActivity != null) {
                val journey = cheapestGaldaVik.journey
                // internetPrice wins when present. With both prices null, every formatter below
                // gets 0.0.
                val price = if (journey?.internetPrice != null) journey.internetPrice else journey?.originalPrice
                val currency = journey?.currency
                // EUR journeys go through formatEuroPrice and TL/TRY journeys through
                // formatOptionalSymbol. Any other currency is first converted with convertAndRound
                // and then formatted with a fixed count of fraction digits.
                val formattedPrice = when (currency) {
                    "EUR" -> {
                        // With a lira reference currency the EUR text is kept whole, and one
                        // currency label is made visible. busCurrencyTextview is shown when the
                        // symbol goes on the right or the reference is SAR or JOD; otherwise it is
                        // busCurrencyTextviewEng. setBusCheapestPrice sets these labels again
                        // afterwards.
                        if (this.myActivity!!.session.currencyReferenceCode.equals("TL", ignoreCase = true) ||
                            this.myActivity!!.session.currencyReferenceCode.equals("TRY", ignoreCase = true)) {
                            val euroPrice = CurrencyFormatter.formatEuroPrice(price ?: 0.0)
                            if (this.myActivity!!.session.activeLanguage.currenciesSymbolOnRight
                                || this.myActivity!!.session.currencyReferenceCode == "SAR"
                                || this.myActivity!!.session.currencyReferenceCode == "JOD") {
                                binding.busCurrencyTextview.visibility = View.VISIBLE
                                binding.busCurrencyTextviewEng.visibility = View.GONE
                            } else {
                                binding.busCurrencyTextview.visibility = View.GONE
                                binding.busCurrencyTextviewEng.visibility = View.VISIBLE
                            }
                            euroPrice
                        } else if (this.myActivity!!.session.currencyReferenceCode.equals("EUR", ignoreCase = true)) {
                            if (this.myActivity!!.session.selectedAppLanguage == "en-US") {
                                CurrencyFormatter.formatEuroPrice(price ?: 0.0)
                            } else {
                                // Keeps the text before the first space, so a result such as
                                // "12,50 €" becomes "12,50"; only en-US keeps the whole text.
                                CurrencyFormatter.formatEuroPrice(price ?: 0.0).split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                            }
                        } else {
                            CurrencyFormatter.formatEuroPrice(price ?: 0.0)
                        }
                    }
                    "TL", "TRY" -> CurrencyFormatter.formatOptionalSymbol(price ?: 0.0, true)

                    else -> {
                        if (this.myActivity!!.session.currencyReferenceCode == "TL" || this.myActivity!!.session.currencyReferenceCode == "TRY") {
                            // A TL/TRY reference shows the converted amount with 0 fraction
                            // digits; every other reference uses 2.
                            CurrencyFormatter.formatWithDigits(0, CurrencyFormatter.convertAndRound(price ?: 0.0, cheapestGaldaVik.journey?.currency).toDouble())
                        } else {
                            CurrencyFormatter.formatWithDigits(2, CurrencyFormatter.convertAndRound(price ?: 0.0, cheapestGaldaVik.journey?.currency).toDouble())
                        }
                    }
                }
                // setBusCheapestPrice then trims the text unless the session symbol is "TL", and
                // places it next to the session's currency symbol.
                setBusCheapestPrice(formattedPrice)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Same steps as the bus block, writing to the train views. A change to one block
            // usually needs the same change in the other.
            if (cheapestTrainJourney != null && this.myActivity != null) {
                val journey = cheapestTrainJourney.journey
                val price = if (journey?.internetPrice != null) journey.internetPrice else journey?.originalPrice
                val currency = journey?.currency
                val formattedPrice = when (currency) {
                    "EUR" -> {
                        if (this.myActivity!!.session.currencyReferenceCode.equals("TL", ignoreCase = true) ||
                            this.myActivity!!.session.currencyReferenceCode.equals("TRY", ignoreCase = true)) {
                            val euroPrice = CurrencyFormatter.formatEuroPrice(price ?: 0.0)
                            if (this.myActivity!!.session.activeLanguage.currenciesSymbolOnRight
                                || this.myActivity!!.session.currencyReferenceCode == "SAR"
                                || this.myActivity!!.session.currencyReferenceCode == "JOD") {
                                binding.trainCurrencyTextview.visibility = View.VISIBLE
                                binding.trainCurrencyTextviewEng.visibility = View.GONE
                            } else {
                                binding.trainCurrencyTextview.visibility = View.GONE
                                binding.trainCurrencyTextviewEng.visibility = View.VISIBLE
                            }
                            euroPrice
                        } else if (this.myActivity!!.session.currencyReferenceCode.equals("EUR", ignoreCase = true)) {
                            if (this.myActivity!!.session.selectedAppLanguage == "en-US") {
                                CurrencyFormatter.formatEuroPrice(price ?: 0.0)
                            } else {
                                CurrencyFormatter.formatEuroPrice(price ?: 0.0).split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                            }
                        } else {
                            CurrencyFormatter.formatEuroPrice(price ?: 0.0)
                        }
                    }
                    "TL", "TRY" -> CurrencyFormatter.formatOptionalSymbol(price ?: 0.0, true)

                    else -> {
                        if (this.myActivity!!.session.currencyReferenceCode == "TL" || this.myActivity!!.session.currencyReferenceCode == "TRY") {
                            CurrencyFormatter.formatWithDigits(0, CurrencyFormatter.convertAndRound(price ?: 0.0, cheapestTrainJourney.journey?.currency).toDouble())
                        } else {
                            CurrencyFormatter.formatWithDigits(2, CurrencyFormatter.convertAndRound(price ?: 0.0, cheapestTrainJourney.journey?.currency).toDouble())
                        }
                    }
                }
                setTrainCheapestPrice(formattedPrice)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The view model's selectBusAndTrainFilter() emits a bare signal (always TRUE): both the
        // buses and the trains button are shown selected again.
        galdaVikViewModel.busAndTrainFilterSelection.observe(this) { _ ->
            selectBusesView()
            selectTrainsView()
        }

        binding.buttonFilterBusesOnly.setOnClickListener(FilterClickListener2(this, 0))

        binding.buttonFilterTrainsOnly.setOnClickListener(FilterClickListener2(this, 1))
    }

    /** The buses-only button's click (FilterClickListener2 kind 0). */
    private fun onBusesOnlyClicked() {
            // Turning off: the view flips first, so busesSelected becomes false. Then every
            // selected item of the journey-type filter whose busType is bus is unmarked, and its
            // removal is requested one item at a time.
            if (busesSelected) {
                deselectBusesView()
                val selectedBusFilters = (filterManager?.getSelectedFiltersByType(FilterConstants.FILTER_BUS_JOURNEY_TYPE) as ArrayList<EvraRixItem>?)
                selectedBusFilters?.forEach {
                    // Train items share FILTER_BUS_JOURNEY_TYPE with bus items, so this busType
                    // check is what leaves them untouched.
                    if (it.busType.equals(FilterConstants.JOURNEY_TYPE_BUS)) {
                        it.isSelected = false
                        filterManager?.requestRemoveFilters(listOf(it))
                    }
                }
            } else {
                // Turning on: bus items from getPlainFiltersByType of the same filter type are
                // marked selected and selected singly. With a null filterManager, only the view
                // changes.
                selectBusesView()
                val plainBusFilters = (filterManager?.getPlainFiltersByType(FilterConstants.FILTER_BUS_JOURNEY_TYPE) as ArrayList<EvraRixItem>?)
                plainBusFilters?.forEach {
                    if (it.busType.equals(FilterConstants.JOURNEY_TYPE_BUS)) {
                        it.isSelected = true
                        filterManager?.selectFilters(listOf(it))
                    }
                }
            }
    }

    /** The trains-only button's click (FilterClickListener2 kind 1). */
    private fun onTrainsOnlyClicked() {
            // Same as the bus handler, but it matches JOURNEY_TYPE_TRAIN items within the shared
            // FILTER_BUS_JOURNEY_TYPE filter type and uses the train flag and views.
            if (trainsSelected) {
                deselectTrainsView()
                val selectedTrainFilters = (filterManager?.getSelectedFiltersByType(FilterConstants.FILTER_BUS_JOURNEY_TYPE) as ArrayList<EvraRixItem>?)
                selectedTrainFilters?.forEach {
                    if (it.busType.equals(FilterConstants.JOURNEY_TYPE_TRAIN)) {
                        it.isSelected = false
                        filterManager?.requestRemoveFilters(listOf(it))
                    }
                }
            } else {
                selectTrainsView()
                val plainTrainFilters = (filterManager?.getPlainFiltersByType(FilterConstants.FILTER_BUS_JOURNEY_TYPE) as ArrayList<EvraRixItem>?)
                plainTrainFilters?.forEach {
                    if (it.busType.equals(FilterConstants.JOURNEY_TYPE_TRAIN)) {
                        it.isSelected = true
                        filterManager?.selectFilters(listOf(it))
                    }
                }
            }
    }

    /**
     * Shows the unchecked icon, the plain bus image and the disabled underline, then clears
     * busesSelected, so the next buses click restores filters.
     */
    fun deselectBusesView() {
        binding.busAwesomeCheckCircle.setImageResource(R.drawable.ic_awesome_uncheck_circle)
        binding.evraRixImageview.setImageResource(R.drawable.ic_awesome_bus_bus)
        binding.busesBottomView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.disable))
        busesSelected = false
    }

    /**
     * Train counterpart of deselectBusesView. It clears trainsSelected last, so the next trains
     * click restores train filters.
     */
    fun deselectTrainsView() {
        binding.trainAwesomeCheckCircle.setImageResource(R.drawable.ic_awesome_uncheck_circle)
        binding.trainFilterImageview.setImageResource(R.drawable.ic_train)
        binding.trainsBottomView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.disable))
        trainsSelected = false
    }

    /**
     * Places the bus price and the session's currency symbol. With a "TL" symbol the price is
     * shown as given; otherwise the part after its last separator is dropped. The symbol goes into
     * busCurrencyTextviewEng unless it belongs on the right or the reference currency is SAR or
     * JOD, in which case busCurrencyTextview is used.
     */
    private fun setBusCheapestPrice(price: String) {
        if (myActivity!!.session.currencySymbol == "TL") {
            if (!myActivity!!.session.activeLanguage.currenciesSymbolOnRight) {
                if (myActivity!!.session.currencyReferenceCode != "SAR" && myActivity!!.session.currencyReferenceCode != "JOD") {
                    binding.busCheapestJourneyTextview.text = price
                    binding.busCurrencyTextviewEng.visibility = View.VISIBLE
                    binding.busCurrencyTextviewEng.text = myActivity!!.session.currencySymbol
                } else {
                    binding.busCheapestJourneyTextview.text = price
                    binding.busCurrencyTextview.visibility = View.VISIBLE
                    binding.busCurrencyTextview.text = myActivity!!.session.currencySymbol
                }
            } else {
                binding.busCheapestJourneyTextview.text = price
                binding.busCurrencyTextviewEng.visibility = View.GONE
                binding.busCurrencyTextview.text = myActivity!!.session.currencySymbol
            }
        } else {
            // Keep only the integer part with its thousands groups
            val splittedValues = Regex("[,.]").split(price).dropLastWhile { it.isEmpty() }.toTypedArray()
            var cheapestPrice = splittedValues[0]
            // Examples: outside en-US, "1.234,56" splits into 1, 234, 56 and becomes "1.234".
            // Under en-US, "1,234.56" becomes "1,234". "12.50" splits into only two parts and
            // keeps "12".
            if ((price.contains(",", ignoreCase = false) || price.contains(".", ignoreCase = false)) && splittedValues.size > 2) {
                cheapestPrice =
                    if (myActivity!!.session.selectedAppLanguage != "en-US") splittedValues.dropLast(1).joinToString(".")
                    else splittedValues.dropLast(1).joinToString(",")
            }
            // A null activeLanguage makes this false, so that case takes the right-side layout
            // below.
            if (myActivity!!.session.activeLanguage != null && !myActivity!!.session.activeLanguage.currenciesSymbolOnRight) {
                if (myActivity!!.session.currencyReferenceCode != "SAR" && myActivity!!.session.currencyReferenceCode != "JOD") {
                    binding.busCurrencyTextviewEng.visibility = View.VISIBLE
                    binding.busCurrencyTextviewEng.text = myActivity!!.session.currencySymbol
                    binding.busCheapestJourneyTextview.text = cheapestPrice
                    binding.busCurrencyTextview.visibility = View.GONE
                } else {
                    binding.busCurrencyTextview.visibility = View.VISIBLE
                    binding.busCurrencyTextview.text = myActivity!!.session.currencySymbol
                    binding.busCheapestJourneyTextview.text = cheapestPrice
                    binding.busCurrencyTextviewEng.visibility = View.GONE
                }
            } else {
                binding.busCurrencyTextviewEng.visibility = View.GONE
                // Only this right-side layout sets the price view's visibility explicitly; the
                // others set just its text.
                binding.busCheapestJourneyTextview.visibility = View.VISIBLE
                binding.busCheapestJourneyTextview.text = cheapestPrice
                binding.busCurrencyTextview.text = myActivity!!.session.currencySymbol
            }
        }
    }

    /**
     * Same placement and trimming rules as setBusCheapestPrice, applied to the train views.
     */
    private fun setTrainCheapestPrice(price: String) {
        if (myActivity!!.session.currencySymbol == "TL") {
            if (!myActivity!!.session.activeLanguage.currenciesSymbolOnRight) {
                if (myActivity!!.session.currencyReferenceCode != "SAR" && myActivity!!.session.currencyReferenceCode != "JOD") {
                    binding.trainCheapestJourneyTextview.text = price
                    binding.trainCurrencyTextviewEng.visibility = View.VISIBLE
                    binding.trainCurrencyTextviewEng.text = myActivity!!.session.currencySymbol
                } else {
                    binding.trainCheapestJourneyTextview.text = price
                    binding.trainCurrencyTextview.visibility = View.VISIBLE
                    binding.trainCurrencyTextview.text = myActivity!!.session.currencySymbol
                }
            } else {
                binding.trainCheapestJourneyTextview.text = price
                binding.trainCurrencyTextviewEng.visibility = View.GONE
                binding.trainCurrencyTextview.text = myActivity!!.session.currencySymbol
            }
        } else {
            // Keep only the integer part with its thousands groups
            val splittedValues = Regex("[,.]").split(price).dropLastWhile { it.isEmpty() }.toTypedArray()
            var cheapestPrice = splittedValues[0]
            if ((price.contains(",", ignoreCase = false) || price.contains(".", ignoreCase = false)) && splittedValues.size > 2) {
                cheapestPrice =
                    if (myActivity!!.session.selectedAppLanguage != "en-US") splittedValues.dropLast(1).joinToString(".")
                    else splittedValues.dropLast(1).joinToString(",")
            }
            if (myActivity!!.session.activeLanguage != null && !myActivity!!.session.activeLanguage.currenciesSymbolOnRight) {
                if (myActivity!!.session.currencyReferenceCode != "SAR" && myActivity!!.session.currencyReferenceCode != "JOD") {
                    binding.trainCurrencyTextviewEng.visibility = View.VISIBLE
                    binding.trainCurrencyTextviewEng.text = myActivity!!.session.currencySymbol
                    binding.trainCheapestJourneyTextview.text = cheapestPrice
                    binding.trainCurrencyTextview.visibility = View.GONE
                } else {
                    binding.trainCurrencyTextview.visibility = View.VISIBLE
                    binding.trainCurrencyTextview.text = myActivity!!.session.currencySymbol
                    binding.trainCheapestJourneyTextview.text = cheapestPrice
                    binding.trainCurrencyTextviewEng.visibility = View.GONE
                }
            } else {
                binding.trainCurrencyTextviewEng.visibility = View.GONE
                binding.trainCheapestJourneyTextview.visibility = View.VISIBLE
                binding.trainCheapestJourneyTextview.text = cheapestPrice
                binding.trainCurrencyTextview.text = myActivity!!.session.currencySymbol
            }
        }
    }

    /**
     * Reverse of deselectBusesView: checked icon, selected bus image and primary underline, then
     * busesSelected is set true, so the next buses click removes filters.
     */
    fun selectBusesView() {
        binding.busAwesomeCheckCircle.setImageResource(R.drawable.ic_awesome_check_circle)
        binding.evraRixImageview.setImageResource(R.drawable.ic_awesome_bus_bus_selected)
        binding.busesBottomView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary))
        busesSelected = true
    }

    /**
     * Train counterpart of selectBusesView. It sets trainsSelected true, so the next trains click
     * removes train filters.
     */
    fun selectTrainsView() {
        binding.trainAwesomeCheckCircle.setImageResource(R.drawable.ic_awesome_check_circle)
        binding.trainFilterImageview.setImageResource(R.drawable.ic_awesome_bus_train_selected)
        binding.trainsBottomView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary))
        trainsSelected = true
    }

    /**
     * The host must be a RalriBexActivity with non-null allJourneys. Otherwise the cast or
     * the !! throws here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val ralriBexActivity = context as RalriBexActivity
        // Both the manager and the journey list come from the host at attach time; loadData and
        // the click handlers rely on them being set.
        filterManager = ralriBexActivity.getJourneyFilterManager()
        journeys = ralriBexActivity.getAllJourneys()!!
    }

    override fun onDetach() {
        super.onDetach()
        // Only the manager is released. journeys keeps the last list it was given.
        filterManager = null
    }

    companion object {
        /** The fragment's filter manager (null after onDetach), as app.callbacks.DispatchLambda kind 5 reads it. */
        @JvmStatic
        fun getFilterManager(fragment: GaldaVikFilterFragment2): GaldaVikFilter? = fragment.filterManager

        /**
         * Static entry points that run the private click handlers for a given fragment. They need
         * its binding to be live, since the handlers update views first.
         */
        @JvmStatic
        fun toggleBuses(fragment: GaldaVikFilterFragment2) = fragment.onBusesOnlyClicked()

        @JvmStatic
        fun toggleTrains(fragment: GaldaVikFilterFragment2) = fragment.onTrainsOnlyClicked()

        // Converts "d:h:m:s" or "h:m:s" to minutes; any other format sorts last
        private fun parseDurationMinutes(duration: String): Double {
            val parts = duration.split(":")
            if (parts.size == 4) {
                val tempDay = parts[0].toDouble()
                val tempHour = parts[1].toDouble()
                val tempMinute = parts[2].toDouble()
                val tempSec = parts[3].toDouble()
                // Example: "1:02:30:00" gives 1440 + 120 + 30 + 0 = 1590 minutes.
                return ((tempDay * 24 * 60) + (tempHour * 60) + tempMinute + (tempSec / 60))
            } else if (parts.size == 3) {
                val tempHour = parts[0].toDouble()
                val tempMinute = parts[1].toDouble()
                val tempSec = parts[2].toDouble()
                // Example: "02:30:30" gives 120 + 30 + 0.5 = 150.5 minutes.
                return ((tempHour * 60) + tempMinute + (tempSec / 60))
            }
            // MAX_VALUE is never below the sentinel's minutes, so a journey with such a duration
            // is never picked as fastest.
            return Double.MAX_VALUE
        }
    }

}
