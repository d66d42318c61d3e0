/*
 * Builds coupon rows for a recycler list, wrapping each inflated coupon-code layout in a
 * CouponViewHolder that receives the listener set beforehand.
 */
package app.campaign.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CouponCodeBinding
import app.campaign3.CampaignAdapterListener
import app.ui.base.BaseRecyclerAdapter

class GetNewCouponAdapter : BaseRecyclerAdapter() {

    private var getNewCouponViewHolder: CouponViewHolder? = null

    private var onClickListener: CouponClickListener? = null

    /**
     * Call this before rows are created, because holders get the listener only when they are
     * built, so later calls do not reach existing rows.
     */
    fun setOnClickListener(onClickListener: CampaignAdapterListener) {
        this.onClickListener = onClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout is inflated with attachToParent false, because the RecyclerView attaches the
        // row itself.
        getNewCouponViewHolder = CouponViewHolder(
            CouponCodeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        return getNewCouponViewHolder!!.apply {
            this.setOnClickListener(onClickListener)
        }
    }
}
