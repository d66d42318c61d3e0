/*
 * Builds info-section rows for a list adapter, where each new row inflates the info-section layout
 * into a CampaignInfoSectionViewHolder and passes it the listener set earlier, so the listener
 * should be set before the list first creates rows.
 */
package app.campaign.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.InfoSectionBinding
import app.campaign3.CampaignAdapterListener
import campaign.viewholder.CampaignInfoSectionViewHolder
import app.ui.adapter.BaseListAdapter

class InfoSectionsAdapter(context: Context, list: List<*>) : BaseListAdapter(context, list) {

    /**
     * Only the latest holder is kept, and each onCreateViewHolder call overwrites it.
     */
    private var infoSectionsViewHolder: CampaignInfoSectionViewHolder? = null

   private var onClickListener: CouponActionListener? = null

    fun setOnClickListener(onClickListener: CampaignAdapterListener) {
        this.onClickListener = onClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        infoSectionsViewHolder = CampaignInfoSectionViewHolder(
            InfoSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        // If no listener has been set yet, the holder is given null.
        return infoSectionsViewHolder!!.apply {
            this.setOnClickListener(onClickListener)
        }
    }
}
