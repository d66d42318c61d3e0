/*
 * Backs a bottom-sheet dialog that filters hotels by locations, board, facilities, themes,
 * cancellation, payment, availability, votes and a price range. applyPopularFilters turns each
 * incoming HotelFiltersModel into a call on the updater for its filter type, passing the shared
 * SelectedPopularFilters and the reset flag unchanged. createBinding inflates the layout, resolves
 * every child view it needs by id, and bundles them into a HotelFilterBinding. Any required child
 * that cannot be found ends view creation with an exception instead of returning a partial
 * binding. getDialogTheme gives the base dialog a number taken from the activity's screen height.
 */
package app.hotel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.HotelFilterBinding
import app.currency2.UiUtils
import app.dialog.BaseBottomSheetDialog
import app.hotel.filter2.FilterOption
import app.pricing2.SelectedPopularFilters
import com.google.android.material.slider.RangeSlider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cytavex.androidside.domain.entity.hotel.payment.HotelFiltersModel
import com.cytavex.androidside.presentation.screen.hotel.filter.PriceFilterGraph
import com.cytavex.androidside.presentation.widget.CytavexButton
import com.cytavex.androidside.presentation.widget.CytavexEditText
import com.cytavex.androidside.presentation.widget.CytavexImageView
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView
import com.cytavex.androidside.presentation.widget.CytavexTextView

/**
 * Extends BaseBottomSheetDialog, so the base class owns the dialog lifecycle and calls the
 * createBinding and getDialogTheme overrides below. Implementing both RangeSlider listener
 * interfaces lets this fragment itself be handed to a RangeSlider as its change and touch
 * listener, with no separate listener object.
 */
class HotelFilterFragment : BaseBottomSheetDialog(), com.google.android.material.slider.RangeSlider.OnChangeListener,
        com.google.android.material.slider.RangeSlider.OnSliderTouchListener {

    /**
     * Routes each model in items to the updater for its filter type, in list order, and the
     * updaters receive filters and reset exactly as given. A null or empty list does nothing. Two
     * items of the same type are both processed, one after the other, against the same filters
     * object, so whatever the first leaves behind is what the second sees. The map is rebuilt on
     * every call, which is cheap because it only holds function references.
     */
    fun applyPopularFilters(items: List<HotelFiltersModel>?, filters: SelectedPopularFilters, reset : Boolean) {

        // Each filter type is routed to the updater that handles its items
        val map = mapOf(
                FilterOption.LOCATIONS to ::updateLocationItemsForPopularFilters,
                FilterOption.BOARD_ITEMS to ::updateBoardItemsItemsForPopularFilters,
                FilterOption.FACILITIES to ::updateFacilityItemsForPopularFilters,
                FilterOption.THEMES to ::updateThemeItemsForPopularFilters,
                FilterOption.FREE_CANCELLATION to ::updateFreeCancellationItemsForPopularFilters,
                FilterOption.PAY_IN_HOTEL to ::updatePayInHotelItemsForPopularFilters,
                FilterOption.AVAILABLE to ::updateAvailableItemsForPopularFilters,
                FilterOption.VOTE to ::updateVoteItemsForPopularFilters
        )

        // Safe call: when items is null the whole loop is skipped, and nothing is reset even if
        // reset is true.
        items?.forEach { item ->
            val filterOption = FilterOption.entries.find {
                // The match ignores case. If an entry's value were "Vote", a filterType of "VOTE"
                // or "vote" would select it. find returns the first matching entry in declaration
                // order, so if two entries shared a value, only the earlier one could ever be
                // chosen. A null filterType or a value that matches no entry yields null.
                it.value.equals(item.filterType, true)
            }

            // Items whose type matches no FilterOption are dropped silently, with no error and no
            // logging.
            filterOption?.let {
                // The map lookup is also null-safe. A FilterOption entry that exists but has no
                // updater registered above is skipped quietly, so a newly added option stays inert
                // until it is added to the map.
                map[it]?.invoke(filters, reset, item)
            }
        }
    }

    /**
     * Takes the value UiUtils reports for the activity's screen height, converts it to Float and
     * truncates it back to Int. For example, 2400 becomes 2400F and then 2400, so values of
     * ordinary screen size come back unchanged. activity is passed as it is, even when the
     * fragment is not attached.
     */
    override fun getDialogTheme(): Int =
            (UiUtils.getScreenHeight(activity) * 1F).toInt()

    /**
     * Builds the binding by hand with the same steps a generated binding class would take:
     * inflate, look up each child, then construct. The lookups run top to bottom, so the first id
     * that cannot be found is the one named in the exception, and later ids are never checked.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {

        // attachToRoot is false, so container only supplies layout parameters for the inflated
        // root. Attaching the view to its parent is left to the dialog or fragment machinery.
        // Passing true here would add the view twice.
        val rootView = inflater.inflate(2131558911, container, false)
        // findChildViewById searches the root's descendants for the id and returns null when
        // nothing matches. The elvis throw turns that null into a NullPointerException that names
        // the resource, via getResourceName, so a layout and binding that no longer match fail at
        // once with a readable message.
        val hotelFilterTitleTextview = ViewBindings.findChildViewById<CytavexTextView>(rootView, 2131362495)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131362495)))
        val hotelFilterCloseButtonImage = ViewBindings.findChildViewById<CytavexImageView>(rootView, 2131362508)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131362508)))
        val hfiHairdresserZone = ViewBindings.findChildViewById<View>(rootView, 2131362798)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131362798)))
        val hfiHamamItem = ViewBindings.findChildViewById<View>(rootView, 2131362799)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131362799)))
        val hfiKindsClubItem = ViewBindings.findChildViewById<View>(rootView, 2131362800)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131362800)))
        val hfiParkingItem = ViewBindings.findChildViewById<View>(rootView, 2131362801)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131362801)))
        val hfiSpaItem = ViewBindings.findChildViewById<View>(rootView, 2131362802)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131362802)))
        val hfiSportItem = ViewBindings.findChildViewById<View>(rootView, 2131362805)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131362805)))
        val hfiTurkishBathZone = ViewBindings.findChildViewById<View>(rootView, 2131362806)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131362806)))
        val hfiWellnessAndMassageItem = ViewBindings.findChildViewById<View>(rootView, 2131362807)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131362807)))
        val hfiFreeWiFiItem = ViewBindings.findChildViewById<View>(rootView, 2131362808)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131362808)))
        // From here the binding collects the action views. Each must exist and must be of the
        // declared widget class; a view of another type would fail on use rather than at this
        // lookup.
        val apply = ViewBindings.findChildViewById<CytavexTextView>(rootView, 2131363023)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131363023)))
        val applyButton = ViewBindings.findChildViewById<CytavexButton>(rootView, 2131363442)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131363442)))
        val seeAllText = ViewBindings.findChildViewById<TextView>(rootView, 2131363461)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131363461)))
        val seeAllLayout = ViewBindings.findChildViewById<View>(rootView, 2131363462)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131363462)))
        val cleanAllText = ViewBindings.findChildViewById<TextView>(rootView, 2131363490)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131363490)))
        val cleanAllLayout = ViewBindings.findChildViewById<View>(rootView, 2131363491)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131363491)))
        // The vote, board and facilities sections each come as a clear-text view plus a
        // surrounding layout, and both members of each pair are required.
        val voteClearText = ViewBindings.findChildViewById<TextView>(rootView, 2131363545)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131363545)))
        val voteClearLayout = ViewBindings.findChildViewById<View>(rootView, 2131363546)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131363546)))
        val boardClearText = ViewBindings.findChildViewById<TextView>(rootView, 2131363434)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131363434)))
        val boardClearLayout = ViewBindings.findChildViewById<View>(rootView, 2131363435)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131363435)))
        val facilitiesClearText = ViewBindings.findChildViewById<TextView>(rootView, 2131363582)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131363582)))
        val facilitiesClearLayout = ViewBindings.findChildViewById<View>(rootView, 2131363583)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131363583)))
        // Price-range views. The graph, the slider and the min/max input fields are fetched
        // separately, so any code that keeps them in step has to work through the binding fields.
        val linearLayoutPriceRange = ViewBindings.findChildViewById<LinearLayout>(rootView, 2131364908)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131364908)))
        val priceFilterGraph = ViewBindings.findChildViewById<PriceFilterGraph>(rootView, 2131364896)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131364896)))
        // This is the RangeSlider whose change and touch events the listener interfaces on this
        // class are shaped to receive.
        val rangeSlider = ViewBindings.findChildViewById<RangeSlider>(rootView, 2131365015)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131365015)))
        // Nine recycler views are looked up in all, and each keeps its own id. Their constructor
        // positions further down must line up with the binding's parameters, because all of them
        // share the same type.
        val recyclerViewBoard = ViewBindings.findChildViewById<CytavexRecyclerView>(rootView, 2131365054)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131365054)))
        val recyclerViewFacility = ViewBindings.findChildViewById<CytavexRecyclerView>(rootView, 2131365055)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131365055)))
        val recyclerViewLocation = ViewBindings.findChildViewById<CytavexRecyclerView>(rootView, 2131365056)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131365056)))
        val recyclerViewOtherFacility = ViewBindings.findChildViewById<CytavexRecyclerView>(rootView, 2131365058)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131365058)))
        val recyclerViewPopularLocations = ViewBindings.findChildViewById<CytavexRecyclerView>(rootView, 2131365059)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131365059)))
        val recyclerViewTheme = ViewBindings.findChildViewById<CytavexRecyclerView>(rootView, 2131365060)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131365060)))
        val recyclerViewVoteRating = ViewBindings.findChildViewById<CytavexRecyclerView>(rootView, 2131365062)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131365062)))
        val recyclerViewEighth = ViewBindings.findChildViewById<CytavexRecyclerView>(rootView, 2131365063)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131365063)))
        val recyclerViewNinth = ViewBindings.findChildViewById<CytavexRecyclerView>(rootView, 2131365064)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131365064)))
        val searchHotelFilterEditText = ViewBindings.findChildViewById<CytavexEditText>(rootView, 2131365115)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131365115)))
        // Scroll and tooltip containers are required too, even though none of the code here uses
        // them directly.
        val scrollContainerConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, 2131365166)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131365166)))
        val tooltipNestedScrollView = ViewBindings.findChildViewById<NestedScrollView>(rootView, 2131365170)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131365170)))
        val freeCancellationFinishImage = ViewBindings.findChildViewById<ImageView>(rootView, 2131365345)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131365345)))
        val freeCancellationFinishText = ViewBindings.findChildViewById<CytavexTextView>(rootView, 2131365346)
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(2131365346)))
        // The remaining lookups are the same null-check-and-throw pattern, only wrapped across
        // several lines. The failure behaviour does not change.
        val freeCancellationFinishZone =
                ViewBindings.findChildViewById<LinearLayout>(rootView, 2131365347) ?: throw NullPointerException(
                        "Missing required view with ID: ".plus
                        (rootView.resources.getResourceName(2131365347))
                )
        val linearLayoutTooltip =
                ViewBindings.findChildViewById<LinearLayout>(rootView, 2131365675) ?: throw NullPointerException(
                        "Missing required view with ID: ".plus
                        (rootView.resources.getResourceName(2131365675))
                )
        val minPointText = ViewBindings.findChildViewById<CytavexTextView>(rootView, 2131365676) ?: throw NullPointerException(
                "Missing required view with ID: ".plus
                (rootView.resources.getResourceName(2131365676))
        )
        val maxPointText = ViewBindings.findChildViewById<CytavexTextView>(rootView, 2131365677) ?: throw NullPointerException(
                "Missing required view with ID: ".plus
                (rootView.resources.getResourceName(2131365677))
        )
        // Min and max price each come as a TextInputLayout plus its inner TextInputEditText. Both
        // pairs are stored so that hints or errors go on the layout and text goes on the edit
        // field.
        val textInputLayoutMinPrice =
                ViewBindings.findChildViewById<TextInputLayout>(rootView, 2131365733) ?: throw NullPointerException(
                        "Missing required view with ID: ".plus
                        (rootView.resources.getResourceName(2131365733))
                )
        val textInputEditTextMinPrice =
                ViewBindings.findChildViewById<TextInputEditText>(rootView, 2131365756) ?: throw NullPointerException(
                        "Missing required view with ID: ".plus
                        (rootView.resources.getResourceName(2131365756))
                )
        val textInputLayoutMaxPrice =
                ViewBindings.findChildViewById<TextInputLayout>(rootView, 2131365734) ?: throw NullPointerException(
                        "Missing required view with ID: ".plus
                        (rootView.resources.getResourceName(2131365734))
                )
        val textInputEditTextMaxPrice =
                ViewBindings.findChildViewById<TextInputEditText>(rootView, 2131365757) ?: throw NullPointerException(
                        "Missing required view with ID: ".plus
                        (rootView.resources.getResourceName(2131365757))
                )
        // The location and hotel ranking texts are looked up in the order 3, 2, 1, following their
        // ids, and they are passed to the binding in that same order.
        val topLocationsTitle =
                ViewBindings.findChildViewById<CytavexTextView>(rootView, 2131365759) ?: throw NullPointerException(
                        "Missing required view with ID: ".plus
                        (rootView.resources.getResourceName(2131365759))
                )
        val topLocations3Text =
                ViewBindings.findChildViewById<CytavexTextView>(rootView, 2131365761) ?: throw NullPointerException(
                        "Missing required view with ID: ".plus
                        (rootView.resources.getResourceName(2131365761))
                )
        val topLocations2Text =
                ViewBindings.findChildViewById<CytavexTextView>(rootView, 2131365762) ?: throw NullPointerException(
                        "Missing required view with ID: ".plus
                        (rootView.resources.getResourceName(2131365762))
                )
        val topLocations1Text =
                ViewBindings.findChildViewById<CytavexTextView>(rootView, 2131365764) ?: throw NullPointerException(
                        "Missing required view with ID: ".plus
                        (rootView.resources.getResourceName(2131365764))
                )
        val topHotelsTitle = ViewBindings.findChildViewById<CytavexTextView>(rootView, 2131365765) ?: throw NullPointerException(
                "Missing required view with ID: ".plus
                (rootView.resources.getResourceName(2131365765))
        )
        val topHotels3Text = ViewBindings.findChildViewById<CytavexTextView>(rootView, 2131365766) ?: throw NullPointerException(
                "Missing required view with ID: ".plus
                (rootView.resources.getResourceName(2131365766))
        )
        val topHotels2Text = ViewBindings.findChildViewById<CytavexTextView>(rootView, 2131365768) ?: throw NullPointerException(
                "Missing required view with ID: ".plus
                (rootView.resources.getResourceName(2131365768))
        )
        val topHotels1Text = ViewBindings.findChildViewById<CytavexTextView>(rootView, 2131365770) ?: throw NullPointerException(
                "Missing required view with ID: ".plus
                (rootView.resources.getResourceName(2131365770))
        )
        // Label texts with ordinal names are taken as they stand. Each is simply a required text
        // view.
        val ninthLabelText = ViewBindings.findChildViewById<CytavexTextView>(rootView, 2131365773) ?: throw NullPointerException(
                "Missing required view with ID: ".plus
                (rootView.resources.getResourceName(2131365773))
        )
        val tenthLabelText = ViewBindings.findChildViewById<CytavexTextView>(rootView, 2131365781) ?: throw NullPointerException(
                "Missing required view with ID: ".plus
                (rootView.resources.getResourceName(2131365781))
        )
        val eleventhLabelText = ViewBindings.findChildViewById<CytavexTextView>(rootView, 2131365784) ?: throw NullPointerException(
                "Missing required view with ID: ".plus
                (rootView.resources.getResourceName(2131365784))
        )
        // The last required view. Once this lookup succeeds, every view the binding needs has been
        // found.
        val constraintLayoutClose = ViewBindings.findChildViewById<ConstraintLayout>(rootView, 2131365830) ?: throw NullPointerException(
                "Missing required view with ID: ".plus
                (rootView.resources.getResourceName(2131365830))
        )

        // The root is cast to ConstraintLayout, so a layout whose root is of another type throws
        // ClassCastException here. Arguments are positional: swapping two views of the same type,
        // such as two recycler views or two text views, still compiles but silently binds the
        // wrong widget, so this order must follow HotelFilterBinding's constructor exactly.
        return HotelFilterBinding(
                rootView as ConstraintLayout, hotelFilterTitleTextview,
                hotelFilterCloseButtonImage,
                hfiHairdresserZone, hfiHamamItem, hfiKindsClubItem, hfiParkingItem,
                hfiSpaItem, hfiSportItem, hfiTurkishBathZone, hfiWellnessAndMassageItem,
                hfiFreeWiFiItem, apply, applyButton,
                seeAllText, seeAllLayout, cleanAllText, cleanAllLayout, voteClearText,
                voteClearLayout, boardClearText, boardClearLayout, facilitiesClearText,
                facilitiesClearLayout,
                linearLayoutPriceRange, priceFilterGraph, rangeSlider, recyclerViewBoard,
                recyclerViewFacility, recyclerViewLocation, recyclerViewOtherFacility,
                recyclerViewPopularLocations, recyclerViewTheme, recyclerViewVoteRating,
                recyclerViewEighth, recyclerViewNinth,
                searchHotelFilterEditText, scrollContainerConstraintLayout, tooltipNestedScrollView,
                freeCancellationFinishImage, freeCancellationFinishText,
                freeCancellationFinishZone, linearLayoutTooltip, minPointText,
                maxPointText, textInputLayoutMinPrice, textInputEditTextMinPrice,
                textInputLayoutMaxPrice, textInputEditTextMaxPrice, topLocationsTitle,
                topLocations3Text, topLocations2Text, topLocations1Text, topHotelsTitle,
                topHotels3Text, topHotels2Text, topHotels1Text, ninthLabelText,
                tenthLabelText, eleventhLabelText,
                constraintLayoutClose
        )
    }

}
