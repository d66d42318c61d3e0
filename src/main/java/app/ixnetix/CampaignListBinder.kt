/*
 * Builds the campaign section of a hotel search form from a list of campaign filters. Only active
 * filters are shown: they feed a horizontal filter list, and whether a hotel campaign is among
 * them is handed to the fragment's pager observer. The fragment holds the campaign layout and
 * filter adapter, so its setters must run before the getters used here. The main layout's children
 * are then re-added in a new order.
 */
package app.ixnetix

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.HotelReservationFormBinding
import app.campaign4.PrivateCampaignsFilterModel
import com.cytavex.androidside.R
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import countdown.CampaignType
import ui.campaign.CampaignFilterAdapter

class CampaignListBinder(private val fragment: HotelSearchFragment) : (List<PrivateCampaignsFilterModel>) -> Unit {

    override fun invoke(privateCampaignsFilterModel: List<PrivateCampaignsFilterModel>) {
        val inflater = LayoutInflater.from(fragment.requireContext())
        val binding = fragment.binding as HotelReservationFormBinding
        // The slider is inflated against mainLayoutId for its layout params but not attached,
        // because it is added at a chosen index further down.
        val campaignLayout = inflater.inflate(R.layout.campaign_slider_layout, binding.mainLayoutId, false)
        fragment.setCampaignLayout(campaignLayout)
        val recyclerView: CytavexRecyclerView = fragment.getCampaignLayout().findViewById(R.id.campaignRecyclerView)!!
        val campaignPager: ViewPager2 = fragment.getCampaignLayout().findViewById(R.id.campaignPager)!!
        val dotsIndicator: DotsIndicator = fragment.getCampaignLayout().findViewById(R.id.dotsIndicator)!!
        fragment.setFilterAdapter(CampaignFilterAdapter(fragment.requireContext(), CampaignFilterListener(fragment)))
        val linearLayoutManager = LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
        
        val filteredList = privateCampaignsFilterModel.filter { it.isActive }
        // This is true only when an active filter carries the Hotel campaign id.
        val isHotelExists = filteredList.isNotEmpty() && filteredList.any { it.id == CampaignType.Hotel.id }
        fragment.getFilterAdapter()!!.replaceItems(filteredList)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = fragment.getFilterAdapter()
        
        // Configure ViewPager2 for proper clipping
        val recyclerViewChild = campaignPager.getChildAt(0) as RecyclerView
        // The first child of ViewPager2 is its internal RecyclerView. With clipping off and 20 px
        // of right padding, part of the next page shows at the edge.
        recyclerViewChild.apply {
            clipToPadding = false
            setPadding(0, 0, 20, 0)
            clipChildren = false
        }
        fragment.observeCampaignPager(campaignPager, dotsIndicator, isHotelExists)

        val mainLayout: ViewGroup = binding.mainLayoutId
        val continueLayout: LinearLayout = binding.continueReservationLayoutId.root // Kaldığın Yerden Devam Et
        val lastSearchLayout: LinearLayout = binding.lastSearchLayoutId.root // Son Aramalar

        // This check must come before removeAllViews, which detaches every child.
        val continueLayoutTop = mainLayout.indexOfChild(continueLayout) != -1


        mainLayout.removeAllViews()


        // The continue layout stays on top only if it was present and reservations exist. With an
        // empty reservation list, the order becomes last searches, then campaigns.
        if (fragment.getContinueReservationList().isEmpty() || !continueLayoutTop) {
            mainLayout.addView(lastSearchLayout, 0)
            mainLayout.addView(fragment.getCampaignLayout(), 1)
        } else {
            mainLayout.addView(continueLayout, 0)
            mainLayout.addView(fragment.getCampaignLayout(), 1)
            mainLayout.addView(lastSearchLayout, 2)
        }
    }
}
