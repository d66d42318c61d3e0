/*
 * Draws a coloured badge for one BusFeature and opens a detail dialog when it is tapped. Unlike an
 * id-based choice, the icon here is always a remote image built from the feature id. The URL
 * template is read once from the session's image parameters at construction. Bind then applies the
 * feature's colours to the title, the background and the icon.
 */
package app.journeylist.holder

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.view.ViewCompat
import app.binding.ItemBadgeBinding
import app.currency2.FlightTextUtils
import app.currency2.ImageLoader
import app.bus.BaseViewHolder
import app.busticket.BusFeatureDialog
import com.cytavex.androidside.domain.entity.BusFeature
import com.cytavex.androidside.presentation.activity.CytavexActivity
import app.settings.RemoteConfigKeys

class ForeignBusFeatureBadgeViewHolder(private val foreignBusFeatureBadgeListBinding: ItemBadgeBinding
) : BaseViewHolder<Any?>(foreignBusFeatureBadgeListBinding.root) {
        /**
         * The holder's context must be a CytavexActivity or the cast throws at construction; a
         * missing template leaves this null, and bind then throws at the non-null assertion.
         */
        private var iconUrl: String? = (itemView.context as CytavexActivity<*>).session
            .getParameters(RemoteConfigKeys.IMAGES).parameters[RemoteConfigKeys.FEATURE]

    override fun bind(`object`: Any?) {
        val feature: BusFeature? = `object` as BusFeature?
        foreignBusFeatureBadgeListBinding.itemBadgeTitleTextView.text = FlightTextUtils.getLocalizedHtml("journey_list_easy_commerce_label")
        // A null feature or a malformed colour string throws here, before the title or tint is
        // changed.
        val foreColor: Int = Color.parseColor(feature!!.foreColor)
        val backColor: Int = Color.parseColor(feature.backColor)
        foreignBusFeatureBadgeListBinding.itemBadgeTitleTextView.text = feature.name
        foreignBusFeatureBadgeListBinding.itemBadgeTitleTextView.setTextColor(foreColor)
        ViewCompat.setBackgroundTintList(foreignBusFeatureBadgeListBinding.itemBadgeLayout, ColorStateList.valueOf(backColor))
        ImageLoader.loadImageSimple(
            foreignBusFeatureBadgeListBinding.itemBadgeImageView,
            iconUrl!!.replace("{id}", feature.id.toString() + "-promoted")
        )
        // The icon is tinted with the same colour as the title text.
        foreignBusFeatureBadgeListBinding.itemBadgeImageView.supportImageTintList =
            ColorStateList.valueOf(foreColor)
        foreignBusFeatureBadgeListBinding.itemBadgeLayout.setOnClickListener {
            // Opens the feature's name and description in a dialog closed by back or an outside touch.
            val dialog = BusFeatureDialog(itemView.context)
            dialog.busFeature = feature
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
    }
}
