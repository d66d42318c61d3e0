/*
 * Inflates a campaign coupon layout for each view holder and hands each new holder the listener
 * set through setOnClickListener.
 */
package app.ui.campaign

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.CampaignCouponBinding
import app.ui.base.BaseRecyclerAdapter

class CampaignItemAdapter : BaseRecyclerAdapter() {
    /**
     * Keeps only the most recently created holder; each onCreateViewHolder call overwrites it.
     */
    private var campaignItemViewHolder: CampaignViewHolder? = null
    private var onClickListener: CampaignActionListener? = null
    /**
     * The listener reaches holders only in onCreateViewHolder, so holders created before this call
     * keep the earlier one.
     */
    fun setOnClickListener(onClickListener: CampaignActionListener?){
        this.onClickListener = onClickListener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the view itself.
        val binding = CampaignCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        campaignItemViewHolder = CampaignViewHolder(binding)
        campaignItemViewHolder!!.setOnClickListener(onClickListener)
        return campaignItemViewHolder as CampaignViewHolder
    }

}
