/*
 * Builds and drives a hotel filter bar with three parts: a row of fixed MAP, ORDER and FILTER
 * buttons, a scrollable tab strip for the other filters, and one LIST button that can take the
 * strip's place. setTabLayoutList must run first. It sorts the models by key, inflates a view for
 * each one and starts collectors that copy each model's selected, visibility and label-visibility
 * values onto its view. Later calls mostly write those model values through
 * fixLayoutLastStateVisibleList, and the collectors repaint the views. Clicks reach the host
 * through the one callback set by setFilterListener, and the companion exposes the same paths as
 * static functions for Java callers.
 */
package com.cytavex.androidside.presentation.screen.hotel.filter

import app.binding.FilterItemBinding
import app.binding.FixedTabBinding
import app.hotel.filter.FiltersModel
import app.hotel.filter.ScreenTab
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cytavex.androidside.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.properties.Delegates

class HotelFilterView : ConstraintLayout {
    /**
     * Binding of the inflated fixed_tab layout, which holds fixedViewLayout for the fixed buttons,
     * tabLayout for the scrollable tabs and fixedLastItem for the LIST button.
     */
    private val viewBinding: FixedTabBinding
    /**
     * The only click callback. It stays null until setFilterListener runs, so clicks before then
     * reach nobody.
     */
    private var onClickEvent: ((FiltersModel) -> Unit)? = null

    private var buttonToggleActive: Boolean by Delegates.notNull()
    /**
     * Both colours are assigned only when attrs is non-null. Delegates.notNull throws
     * IllegalStateException if they are read before assignment, and createTabItemLayout and every
     * collector read them.
     */
    private var selectedColor: Int by Delegates.notNull()
    private var unSelectedColor: Int by Delegates.notNull()
    /**
     * The full list from the last setTabLayoutList, fixed and LIST models included.
     * onFixedItemClick and setOtherItemSelected search it.
     */
    private var tabListItems: List<FiltersModel>? = null
    /**
     * The models that received fixed buttons. Every setter below looks its model up here by key,
     * so before setTabLayoutList, or when a key is absent, those setters do nothing.
     */
    private val fixLayoutLastStateVisibleList = HashSet<FiltersModel>()
    /**
     * Collector jobs for the current views. Each setTabLayoutList cancels and clears them, so
     * views from an earlier list stop receiving updates.
     */
    private val bindingJobs = ArrayList<Job>()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // The layout is inflated without attaching and then added by hand, so its root becomes a
        // child of this view and can be bound.
        val inflater = LayoutInflater.from(context).inflate(R.layout.fixed_tab, this, false)
        addView(inflater)
        viewBinding = FixedTabBinding.bind(inflater)
        attrs?.let { attrSet ->
            val typedArray =
                context.obtainStyledAttributes(attrSet, R.styleable.HotelFilterView)
            // The fallback colours apply when the XML does not set the attribute.
            selectedColor = typedArray.getColor(
                R.styleable.HotelFilterView_text_selected_color,
                ContextCompat.getColor(this.context, R.color.colorOrange)
            )
            unSelectedColor = typedArray.getColor(
                R.styleable.HotelFilterView_text_unselected_color,
                ContextCompat.getColor(this.context, R.color.vomet_feed_dark)
            )
            buttonToggleActive =
                typedArray.getBoolean(R.styleable.HotelFilterView_button_toggel_active, true)
            // The TypedArray is recycled only after every attribute has been read.
            typedArray.recycle()
        }
    }

    /**
     * Toggles the scrollable tab whose title text equals a model's name. It looks for the tv_title
     * view first and falls back to the other title. The first model in tabListItems with that name
     * is updated and passed to the callback.
     */
    private fun onFixedItemClick(
        clickedItem: ConstraintLayout,
        hotelFilterView: HotelFilterView
    ) {
        val filterCountOfItem = clickedItem.findViewById<TextView>(R.id.tv_title)
            ?: clickedItem.findViewById(R.id.filterName) // a scrollable tab's title (createTabItemLayout's FilterItemBinding3)
        if (filterCountOfItem != null) {
            val otherTabItem =
                hotelFilterView.tabListItems?.find { it.name == filterCountOfItem.text }
            if (otherTabItem != null) {
                // The title's selected flag follows its parent layout, because setSelected
                // propagates to children and bindSelectedState writes the layout's flag. Negating
                // it therefore flips the tab's current state, for example from selected to
                // unselected.
                val newSelected = !filterCountOfItem.isSelected
                // This call changes only a model whose key is OTHER and whose id matches. The next
                // line sets the found model's value whatever its key.
                hotelFilterView.setOtherItemSelected(
                    otherTabItem.id,
                    newSelected
                )
                otherTabItem.isSelected.value = newSelected
                hotelFilterView.onClickEvent?.invoke(otherTabItem)
            }
        }
    }

    private fun onTabLayoutTouch(
        hotelFilterView: HotelFilterView,
        motionEvent: MotionEvent
    ) {
        // Label visibility is decided only when the finger lifts, never during the drag.
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            // once the tabs are scrolled away from the start, the fixed labels are hidden
            if (hotelFilterView.viewBinding.tabLayout.scrollX > 100) {
                hotelFilterView.setFilterText(false)
                hotelFilterView.setOrderText(false)
            } else {
                hotelFilterView.resetTabScroll()
                // When there is no MAP model, this reads as false, so the labels are shown.
                val mapFilterModelVisibilityValue =
                    hotelFilterView.fixLayoutLastStateVisibleList.find { it.key == ScreenTab.MAP }
                        ?.visibility?.value ?: false
                hotelFilterView.setFilterText(!mapFilterModelVisibilityValue)
                hotelFilterView.setOrderText(!mapFilterModelVisibilityValue)
            }
        }
    }

    /**
     * Brings the tab strip back after showFixedLastItem and restores the ORDER button. The map
     * button and the labels follow the MAP model's stored visibility, and the method returns that
     * visibility.
     */
    fun restoreTabLayoutState(): Boolean {
        viewBinding.fixedLastItem.itemLayout.visibility = View.GONE
        viewBinding.tabLayout.visibility = View.VISIBLE
        var isMapSelected =
            fixLayoutLastStateVisibleList.find { it.key == ScreenTab.MAP }?.visibility?.value
                ?: false
        if (isMapSelected) {
            // The map button is shown directly and also through its model, so the view and the
            // model value agree.
            setMapVisibilityAsOnlyUIChanges(true)
            selectMapItem()
            setOrderText(false)
            setFilterText(false)
        } else {
            resetTabScroll()
            setMapVisibilityAsOnlyUIChanges(false)
            setOrderText(true)
            setFilterText(true)
        }
        // Undoes the ORDER hiding done by showFixedLastItem, through ORDER's visibility collector.
        fixLayoutLastStateVisibleList.find { it.key == ScreenTab.ORDER }?.visibility?.value = true
        return isMapSelected
    }

    /**
     * The ORDER button's colour changes through the collector that bindSelectedState attached.
     */
    fun setOrderSelectionColor(isSelected: Boolean) {
        fixLayoutLastStateVisibleList.find { it.key == ScreenTab.ORDER }?.isSelected?.value =
            isSelected
    }


    /**
     * Swaps the strip for the LIST button. The map button and ORDER are hidden and the FILTER
     * label is shown. restoreTabLayoutState reverses this.
     */
    fun showFixedLastItem() {
        viewBinding.fixedLastItem.itemLayout.visibility = View.VISIBLE
        viewBinding.tabLayout.visibility = View.GONE
        setMapVisibilityAsOnlyUIChanges(false)
        fixLayoutLastStateVisibleList.find { it.key == ScreenTab.ORDER }?.visibility?.value = false
        setFilterText(true)
    }

    /**
     * The FILTER model's selected value follows the count. For example, 3 selects it and 0
     * deselects it. The filterCount collector from setTabLayoutList also recolours the title.
     */
    fun setFilterNumber(filterAppliedCount: Int) {
        fixLayoutLastStateVisibleList.find { it.key == ScreenTab.FILTER }?.apply {
            filterCount.value = filterAppliedCount
            isSelected.value = filterAppliedCount != 0
        }
    }

    /**
     * These two set the MAP model's visibility, which bindVisibilityState applies to the button.
     * restoreTabLayoutState and onTabLayoutTouch read this value to decide whether map mode is on.
     */
    fun selectMapItem() {
        fixLayoutLastStateVisibleList.find { it.key == ScreenTab.MAP }?.visibility?.value = true

    }

    fun deselectMapItem() {
        fixLayoutLastStateVisibleList.find { it.key == ScreenTab.MAP }?.visibility?.value = false
    }

    /**
     * Changes only the view. It finds the fixed children whose tag equals the MAP key value, as
     * set by createTabItemLayout, and leaves the MAP model's value untouched.
     */
    private fun setMapVisibilityAsOnlyUIChanges(isVisible: Boolean) {
        for (i in 0 until viewBinding.fixedViewLayout.childCount) {
            val tagName = viewBinding.fixedViewLayout.getChildAt(i).tag
            if (tagName == ScreenTab.MAP.value) {
                viewBinding.fixedViewLayout.getChildAt(i).visibility =
                    if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Writes the FILTER label visibility, which bindTextState applies. It does nothing when there
     * is no FILTER model. setOrderText does the same for ORDER.
     */
    fun setFilterText(selected: Boolean) {
        fixLayoutLastStateVisibleList.find { it.key == ScreenTab.FILTER }
            ?.let { filterItem ->
                if (selected)
                    filterItem.textVisibility.value = true
                else
                    filterItem.textVisibility.value = false

            }
    }

    fun setOrderText(selected: Boolean) {
        fixLayoutLastStateVisibleList.find { it.key == ScreenTab.ORDER }
            ?.let { filterItem ->
                if (selected)
                    filterItem.textVisibility.value = true
                else
                    filterItem.textVisibility.value = false
            }
    }

    /**
     * Whether the fixed FILTER label is shown (the tab row is at its start, not scrolled away or in
     * map mode); a missing FILTER entry reads as collapsed.
     */
    fun isExpanded(): Boolean =
        fixLayoutLastStateVisibleList.find { it.key == ScreenTab.FILTER }?.textVisibility?.value ?: false

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun setFilterListener(listener: (FiltersModel) -> Unit) {
        this.onClickEvent = listener
    }

    /**
     * Changes only a model with key OTHER and a matching id. Any other match is ignored.
     */
    fun setOtherItemSelected(id: Int, isSelected: Boolean) {
        tabListItems?.also {
            it.find { tabItem -> tabItem.key == ScreenTab.OTHER && tabItem.id == id }
                ?.also { selectedItem -> selectedItem.isSelected.value = isSelected }
        }
    }

    /**
     * Resets the scroll position of the tab layout.
     */
    fun resetTabScroll() {
        viewBinding.tabLayout.scrollTo(0, 0)
    }

    /**
     * For each given item, the OTHER tab with that id is selected if any current tab name equals
     * the item's name ignoring case, and deselected otherwise. For example, "pool" matches a tab
     * named "Pool".
     */
    fun setTabLayoutChildSelectableColor(quickFilterSelectedItems: Set<FiltersModel>) {
        quickFilterSelectedItems.forEach { quickFilterSelectedItem ->
            tabListItems?.let { tabItems ->
                setOtherItemSelected(
                    quickFilterSelectedItem.id,
                    tabItems.any {
                        it.name.equals(
                            quickFilterSelectedItem.name,
                            true
                        )
                    }
                )
            }

        }
    }

    /**
     * Rebuilds the whole bar. MAP, ORDER and FILTER are each taken out as fixed buttons in that
     * order, LIST fills the reused last-item button, and every model left over becomes a
     * scrollable tab.
     */
    fun setTabLayoutList(mList: List<FiltersModel>) {
        tabListItems = mList
        // Earlier collectors are cancelled before new ones start, so detached views stop updating.
        bindingJobs.forEach { it.cancel() }
        bindingJobs.clear()
        var modifiableList: MutableList<FiltersModel> = mList.toMutableList()
        fixLayoutLastStateVisibleList.clear()
        // Removes the earlier fixed buttons. fixedLastItem is not recreated; only its listener and
        // contents are reset below.
        viewBinding.fixedViewLayout.removeAllViews()
        // find returns the first model with the key, so only that model gets a fixed button. Any
        // other model with the same key stays in the list and becomes a tab.
        modifiableList.find { it.key == ScreenTab.MAP }?.also { mapFilter ->

            val mapLayout = createFixedItemLayout(mapFilter) { onClickEvent?.invoke(mapFilter) }
            this.bindVisibilityState(mapLayout, mapFilter)
            this.bindTextState(mapLayout, mapFilter)
            this.bindSelectedState(mapLayout, mapFilter)
            fixLayoutLastStateVisibleList.add(mapFilter)
            // The model is removed so the tab loop below does not add it again.
            modifiableList.remove(mapFilter)
        }

        modifiableList.find { it.key == ScreenTab.ORDER }?.also { orderFilter ->
            val orderLayout = createFixedItemLayout(orderFilter) { onClickEvent?.invoke(orderFilter) }
            this.bindVisibilityState(orderLayout, orderFilter)
            this.bindTextState(orderLayout, orderFilter)
            this.bindSelectedState(orderLayout, orderFilter)
            fixLayoutLastStateVisibleList.add(orderFilter)
            modifiableList.remove(orderFilter)
        }

        modifiableList.find { it.key == ScreenTab.FILTER }?.also { filterItem ->
            val filterLayout = createFixedItemLayout(filterItem) { onClickEvent?.invoke(filterItem) }
            this.bindVisibilityState(filterLayout, filterItem)
            this.bindTextState(filterLayout, filterItem)
            this.bindSelectedState(filterLayout, filterItem)
            // FILTER is tracked and removed only when the context is a LifecycleOwner. Otherwise
            // it also becomes a scrollable tab, and the FILTER setters find nothing.
            this.context?.let { context ->
                if (context is LifecycleOwner) {
                    // The title colour is set both here from the count and in bindSelectedState
                    // from isSelected, so the later emission wins.
                    bindingJobs.add(filterItem.filterCount.onEach { count ->
                        filterLayout.findViewById<TextView>(R.id.tv_title)
                            ?.setTextColor(if (count > 0) selectedColor else unSelectedColor)
                    }.launchIn(context.lifecycleScope))

                    fixLayoutLastStateVisibleList.add(filterItem)
                    modifiableList.remove(filterItem)
                }
            }
        }

        // The LIST model gets no new view. It reuses fixedLastItem, which is always marked
        // selected and drawn in the selected colour.
        modifiableList.find { it.key == ScreenTab.LIST }
            ?.also { lastItem ->
                viewBinding.fixedLastItem.itemLayout.setOnClickListener {
                    onClickEvent?.invoke(lastItem)
                }
                viewBinding.fixedLastItem.itemLayout.isSelected = true
                viewBinding.fixedLastItem.itemLayout.findViewById<TextView>(R.id.tv_title)?.apply {
                    setTextColor(selectedColor)
                    text = lastItem.name
                }
                viewBinding.fixedLastItem.itemLayout.findViewById<ImageView>(R.id.icon)?.also { iv ->
                    lastItem.icon?.also { iconId ->
                        iv.setImageDrawable(ContextCompat.getDrawable(viewBinding.tabLayout.context, iconId))
                        iv.visibility = View.VISIBLE
                    }
                    // The tint applies to whatever drawable the icon view holds, including the
                    // layout's own drawable when the model has no icon.
                    DrawableCompat.setTint(iv.drawable, selectedColor)
                }
                modifiableList.remove(lastItem)
            }


        // Removes the earlier tabs before the new ones are added.
        viewBinding.tabLayout.removeAllTabs()


        // Each remaining model gets a tab whose click goes through onFixedItemClick, which toggles
        // it, rather than straight to the callback.
        modifiableList.forEach { filterModel ->
            val tab = viewBinding.tabLayout.newTab()
            val tabItemLayout = createTabItemLayout(filterModel)
            this.bindSelectedState(tabItemLayout, filterModel)
            tabItemLayout.setOnClickListener { onFixedItemClick(tabItemLayout, this) }
            tab.customView = tabItemLayout

            // Models with empty names are built and bound but never added as tabs.
            if (filterModel.name.isNotEmpty())
                viewBinding.tabLayout.addTab(tab)

        }

        if (viewBinding.tabLayout.tabCount > 0) {
            // The first child of the tab layout is the strip that holds the tab views. Each tab
            // view loses its padding and gets an 8-pixel right margin, since setMargins takes
            // pixels.
            val mainChild = viewBinding.tabLayout.getChildAt(0) as ViewGroup
            val tabCount = mainChild.childCount
            for (i in 0 until tabCount) {

                val tabView = mainChild.getChildAt(i)
                tabView.setPadding(0, 0, 0, 0)
                val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, 0, 8, 0)
                tabView.layoutParams = layoutParams
                tabView.requestLayout()
            }
        }
        // Clears the selected flag on every tab view once all tabs are added.
        for (k in 0 until viewBinding.tabLayout.tabCount) {
            val tab = viewBinding.tabLayout.getTabAt(k)
            val tabView = tab?.view
            tabView?.isSelected = false
        }
        // Returning false leaves the touch to the tab layout, so scrolling still works while
        // onTabLayoutTouch watches for the lift.
        viewBinding.tabLayout.setOnTouchListener { _, motionEvent ->
            onTabLayoutTouch(this, motionEvent)
            false
        }

    }

    /**
     * Builds a fixed button with createTabItemLayout and gives it an 8-pixel left margin. It is
     * added to fixedViewLayout only when the name is non-empty, but it is returned either way so
     * the caller can bind it.
     */
    fun createFixedItemLayout(
        item: FiltersModel,
        listener: () -> Unit
    ): ConstraintLayout {

        val fixedItem = createTabItemLayout(item)

        val buttonMarginParams =
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(
                    8,
                    0,
                    0,
                    0
                )
            }
        fixedItem.layoutParams = buttonMarginParams

        fixedItem.setOnClickListener { listener() }
        if (item.name.isNotEmpty())
            viewBinding.fixedViewLayout.addView(
                fixedItem,
                fixedItem.layoutParams
            )

        return fixedItem
    }

    /**
     * Inflates one item view. MAP, ORDER and FILTER get an icon, the selected look and a tag equal
     * to the bare key value, which setMapVisibilityAsOnlyUIChanges searches for. Any other key
     * gets the unselected look and a tag of key value, "_" and id, for example "<key value>_12"
     * for id 12.
     */
    fun createTabItemLayout(filterItem: FiltersModel): ConstraintLayout {
        val tabItemBinding = app.binding.FilterItemBinding3.bind(
            LayoutInflater.from(viewBinding.tabLayout.context).inflate(R.layout.hotel_filter_tab_item, viewBinding.tabLayout, false)
        )
        tabItemBinding.root.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (filterItem.key == ScreenTab.ORDER || filterItem.key == ScreenTab.FILTER || filterItem.key == ScreenTab.MAP) {
            filterItem.icon?.also { iconId ->
                tabItemBinding.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        viewBinding.tabLayout.context,
                        iconId
                    )
                )
                tabItemBinding.icon.visibility = View.VISIBLE
            }
            DrawableCompat.setTint(
                tabItemBinding.icon.drawable,
                selectedColor
            )
            tabItemBinding.itemLayout.isSelected = true
            tabItemBinding.filterName.text = filterItem.name
            tabItemBinding.filterName.setTextColor(selectedColor)
            tabItemBinding.root.tag = filterItem.key.value
        } else {
            tabItemBinding.icon.visibility = View.GONE
            tabItemBinding.itemLayout.isSelected = false
            tabItemBinding.filterName.text = filterItem.name
            tabItemBinding.filterName.setTextColor(unSelectedColor)
            tabItemBinding.root.tag = filterItem.key.value + "_" + filterItem.id
        }
        return tabItemBinding.rootLayout
    }

    /**
     * Mirrors the model's selected value onto the layout and its title colour, using whichever of
     * the two title views exists.
     */
    fun bindSelectedState(layout: ConstraintLayout, model: FiltersModel) {
        this.apply {
            // Every binding collects in the lifecycle scope of the context and is cancelled when
            // setTabLayoutList rebuilds the views;
            // with a non-owner context nothing is bound.
            if (context is LifecycleOwner)
                bindingJobs.add(model.isSelected.onEach { isSelected ->
                    layout.isSelected = isSelected
                    (layout.findViewById<TextView>(R.id.tv_title) ?: layout.findViewById<TextView>(R.id.filterName))
                        ?.setTextColor(if (isSelected) selectedColor else unSelectedColor)
                }.launchIn((context as LifecycleOwner).lifecycleScope))
        }
    }

    /**
     * GONE removes the button from the layout entirely, so the fixed buttons next to it close the
     * gap.
     */
    fun bindVisibilityState(layout: ConstraintLayout, mapModel: FiltersModel) {
        if (context is LifecycleOwner)
            bindingJobs.add(mapModel.visibility.onEach { isVisible ->
                layout.visibility = if (isVisible) View.VISIBLE else View.GONE
            }.launchIn((context as LifecycleOwner).lifecycleScope))

    }

    /**
     * Hides only the title. The icon and the button itself stay visible.
     */
    fun bindTextState(layout: ConstraintLayout, model: FiltersModel) {
        if (context is LifecycleOwner)
            bindingJobs.add(model.textVisibility.onEach { isVisible ->
                (layout.findViewById<TextView>(R.id.tv_title) ?: layout.findViewById<TextView>(R.id.filterName))?.visibility =
                    if (isVisible) View.VISIBLE else View.GONE
            }.launchIn((context as LifecycleOwner).lifecycleScope))

    }

    /**
     * Static entry points that take the view as a parameter, so they can be called without an
     * instance receiver.
     */
    companion object {
        /** The tab colours and the tab click callback, for the Java suspend lambdas and actions that read them. */
        @JvmStatic
        fun readSelectedColor(hotelFilterView: HotelFilterView): Int = hotelFilterView.selectedColor

        @JvmStatic
        fun readUnSelectedColor(hotelFilterView: HotelFilterView): Int = hotelFilterView.unSelectedColor

        @JvmStatic
        fun getOnFilterSelected(hotelFilterView: HotelFilterView): ((FiltersModel) -> Unit)? = hotelFilterView.onClickEvent

        /** The Java dispatchers' forms: a filter tab click (ViewActionListener kind 0). */
        @JvmStatic
        fun onFilterClick(hotelFilterView: HotelFilterView, filterModel: FiltersModel) {
            hotelFilterView.onClickEvent?.invoke(filterModel)
        }

        /** A scrollable tab's click (ViewActionListener kind 1). */
        @JvmStatic
        fun onLayoutClick(clickedItem: ConstraintLayout, hotelFilterView: HotelFilterView) {
            // Passing the same view twice reaches the same toggle as a tab's own click listener.
            hotelFilterView.onFixedItemClick(clickedItem, hotelFilterView)
        }

        /** The tab strip's touch (TouchActionListener kind 0). */
        @JvmStatic
        fun handleTouch(hotelFilterView: HotelFilterView, motionEvent: MotionEvent) {
            hotelFilterView.onTabLayoutTouch(hotelFilterView, motionEvent)
        }
    }
}
