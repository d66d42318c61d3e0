/*
 * Builds a horizontal row of transport labels from campaign flow data. setData either shows
 * starter verticals, an arrow and target verticals on a tinted rounded background, or, when
 * starters or targets are missing, a plain list of active verticals through setVerticals.
 * bindFlowItem turns each key into a localized label with its icon.
 */
package com.cytavex.androidside.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import app.binding.CytavexTextItemBinding
import app.binding.CytavexTextViewBinding
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType
import extensions.localizedString

class CampaignFlowLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Only the layout editor preview gets two sample labels.
        if (isInEditMode) {
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                marginStart = context.resources.getDimensionPixelSize(R.dimen.space_medium)
            }
            addView(CytavexTextViewBinding.inflate(LayoutInflater.from(context)).apply {
                root.text = "Uçak"
                root.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_os_fly_s, 0, 0, 0)
            }.root)
            addView(CytavexTextViewBinding.inflate(LayoutInflater.from(context)).root, lp)
        }
    }

    private fun setVerticals(verticals: List<String>) {
        // Clears the background, tint and padding that an earlier starters-to-targets layout may
        // have set, since removeAllViews leaves them in place.
        setBackgroundResource(0)
        backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        setPadding(0, 0, 0, 0)
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = context.resources.getDimensionPixelSize(R.dimen.space_medium)
        }
        // The first label gets no start margin; each later one is spaced by lp.
        var first = true
        verticals.forEach {
            val bindingItem = CytavexTextViewBinding.inflate(LayoutInflater.from(context))
            bindFlowItem(it, bindingItem.root)
            if (first) {
                first = false
                addView(bindingItem.root)
                return@forEach
            }
            addView(bindingItem.root, lp)
        }
    }

    fun bindFlowItem(it: String, item: CytavexTextView) {
        // Keys other than the five listed leave the item with its inflated text and icons
        // unchanged.
        when (it) {
            "Flight" -> {
                item.text = context.localizedString(R.string.flight)
                item.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_os_fly_s, 0, 0, 0)
            }

            "Hotel" -> {
                item.text = context.localizedString(R.string.hotel)
                item.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_os_bed_s, 0, 0, 0)
            }

            "Bus" -> {
                item.text = context.localizedString(R.string.bus)
                item.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_os_bus_s, 0, 0, 0)
            }

            "RentCar" -> {
                item.text = context.localizedString(R.string.rent_car)
                item.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_os_car_s, 0, 0, 0)
            }

            "Sea" -> {
                item.text = context.localizedString(R.string.sea)
                item.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_os_ship_s, 0, 0, 0)
            }
        }
    }

    fun setData(flowInfo: List<KeyValueModelTwoType<String, List<String>>>) {
        // Each call rebuilds the row from scratch.
        this.removeAllViews()

        // A missing key gives null, and "None" entries are dropped, so a list holding only "None"
        // counts as empty below.
        val verticalsFilter = flowInfo.firstOrNull { it.key == "ActiveVerticals" }?.value?.filter { it != "None" }
        val startersFilter = flowInfo.firstOrNull { it.key == "Starters" }?.value?.filter { it != "None" }
        val targetsFilter = flowInfo.firstOrNull { it.key == "Targets" }?.value?.filter { it != "None" }

        // Starters and targets take precedence over verticals; for example, Starters [Flight,
        // None] and Targets [Hotel] give Flight, arrow, Hotel. If neither branch applies, the row
        // stays empty but keeps its earlier background and padding.
        if (!startersFilter.isNullOrEmpty() && !targetsFilter.isNullOrEmpty()) {
            val lp =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    marginStart = context.resources.getDimensionPixelSize(R.dimen.space_medium)
                }
            setPadding(
                context.resources.getDimensionPixelSize(R.dimen.main_horizontal_margin),
                paddingTop,
                context.resources.getDimensionPixelSize(R.dimen.main_horizontal_margin),
                paddingBottom
            )
            setBackgroundResource(R.drawable.bg_button_white)
            backgroundTintList = ColorStateList.valueOf(Color.parseColor("#f6f7f8"))
            var first = true
            startersFilter.forEach {
                // Starter and target labels use the item layout, while verticals use the text view
                // layout.
                val bindingItem = CytavexTextItemBinding.inflate(LayoutInflater.from(context))
                bindFlowItem(it, bindingItem.root)
                if (first) {
                    first = false
                    addView(bindingItem.root)
                    return@forEach
                }
                addView(bindingItem.root, lp)
            }
            val arrow = ImageView(context).apply {
                setImageResource(R.drawable.ic_os_arrow_s)
                imageTintList = ColorStateList.valueOf(Color.parseColor("#5d686e"))
            }
            // The arrow gets a copy of lp, so widening its margins below leaves the shared lp used
            // by the labels unchanged.
            addView(arrow, LayoutParams(lp))
            // Both sides get the extra-large space, replacing the copied start margin.
            arrow.layoutParams.apply {
                this as LinearLayout.LayoutParams
                marginStart = context.resources.getDimensionPixelSize(R.dimen.space_xlarge)
                marginEnd = context.resources.getDimensionPixelSize(R.dimen.space_xlarge)
            }
            // Reset so that the first target label also starts without a margin.
            first = true
            targetsFilter.forEach {
                val bindingItem = CytavexTextItemBinding.inflate(LayoutInflater.from(context))
                bindFlowItem(it, bindingItem.root)
                if (first) {
                    first = false
                    addView(bindingItem.root)
                    return@forEach
                }
                addView(bindingItem.root, lp)
            }
        } else if (!verticalsFilter.isNullOrEmpty()) {
            setVerticals(verticalsFilter)
        }
    }
}
