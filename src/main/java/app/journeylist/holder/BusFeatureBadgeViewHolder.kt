/*
 * Draws a coloured badge for one BusFeature and opens a detail dialog when it is tapped. The icon
 * URL template is read once per holder from the session's image parameters. Bind picks the icon by
 * feature id: a built-in wallet icon for -1, a built-in drawable for the Int.MAX_VALUE id, or a
 * remote image built from that template. The text colour, background tint and icon tint all come
 * from the feature's colour strings.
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
import compat.ColorUtils
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.BusFeature
import com.cytavex.androidside.presentation.activity.CytavexActivity
import app.settings.RemoteConfigKeys

class BusFeatureBadgeViewHolder(private var busFeatureBadgeViewBinding: ItemBadgeBinding) :
    BaseViewHolder<Any?>(busFeatureBadgeViewBinding.root) {
    /**
     * Read at construction, so the holder must be inflated inside a CytavexActivity or the cast
     * throws; a missing entry leaves this null.
     */
    private var iconUrl: String? = (itemView.context as CytavexActivity<*>).session.getParameters(RemoteConfigKeys.IMAGES)
        .parameters[RemoteConfigKeys.FEATURE]
    private val SHUTTLE_BADGE_ID = Int.MAX_VALUE

    override fun bind(`object`: Any?) {
        val feature = `object` as BusFeature?
        busFeatureBadgeViewBinding.itemBadgeTitleTextView.text = FlightTextUtils.getLocalizedHtml("journey_list_easy_commerce_label")
        // Color.parseColor throws IllegalArgumentException for a malformed colour string, and a
        // null feature throws here before any view is changed.
        val foreColor = Color.parseColor(feature!!.foreColor)
        val backColor = Color.parseColor(feature.backColor)
        busFeatureBadgeViewBinding.itemBadgeTitleTextView.text = feature.name
        busFeatureBadgeViewBinding.itemBadgeTitleTextView.setTextColor(foreColor)
        ViewCompat.setBackgroundTintList(busFeatureBadgeViewBinding.itemBadgeLayout, ColorStateList.valueOf(backColor))
        // Clears the blue filter that the -1 branch sets, so a recycled badge does not keep that
        // filter after it is rebound to another feature.
        busFeatureBadgeViewBinding.itemBadgeImageView.clearColorFilter()
        when (feature.id.toInt()) {
            -1 -> {
                busFeatureBadgeViewBinding.itemBadgeImageView.setImageResource(R.drawable.ic_wallet_money)
                busFeatureBadgeViewBinding.itemBadgeImageView.setColorFilter(
                    ColorUtils.ContextColors.getColor(itemView.context, R.color.blue)
                )
            }
            SHUTTLE_BADGE_ID -> {
                busFeatureBadgeViewBinding.itemBadgeImageView.apply {
                    setImageResource(R.drawable.sefer_detay_otobus_yilan)
                    // Removes any tint left by the remote-icon branch, so the built-in drawable
                    // keeps its own colours.
                    supportImageTintList = null
                }
            }
            else -> {
                ImageLoader.loadImageSimple(
                    busFeatureBadgeViewBinding.itemBadgeImageView,
                    iconUrl!!.replace("{id}", feature.id.toString() + "-promoted")
                )
                busFeatureBadgeViewBinding.itemBadgeImageView.supportImageTintList = ColorStateList.valueOf(foreColor)
            }
        }
        busFeatureBadgeViewBinding.itemBadgeLayout.setOnClickListener {
            // Opens the feature's name and description in a dialog closed by back or an outside touch.
            val dialog = BusFeatureDialog(itemView.context)
            dialog.busFeature = feature
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
    }
}
