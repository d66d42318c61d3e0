/*
 * Builds a card-list section inside the fragment's main layout each time it is called with
 * campaign filter models. It inflates the layout, gives the fragment a new filter adapter, fills
 * it with the active filters only, and lets pager pages peek past the edge. It then passes the
 * pager to the fragment and attaches the view last. All state lives on the fragment.
 */
package app.cards

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ui.campaign.CampaignFilterAdapter
import com.cytavex.androidside.R
import app.campaign4.PrivateCampaignsFilterModel
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import countdown.CampaignType

class CardListInflater(private val fragment: FlightSearchFragment):((List<PrivateCampaignsFilterModel>) -> Unit){

    override operator fun invoke(filterModels:List<PrivateCampaignsFilterModel>){
        val inflater = LayoutInflater.from(fragment.requireContext())
        // Inflated without attaching, so the parent only supplies layout params; the view is added
        // at the end, after setup, and a null fragment binding throws here.
        val view =
            inflater.inflate(R.layout.view_card_list,fragment.binding!!.mainLayoutId,false)

        val campaignFilterRecyclerView = view.findViewById<CytavexRecyclerView>(R.id.campaign_filter_recyclerview)!!
        val viewPager = view.findViewById<ViewPager2>(R.id.vp_card_list_pager)!!
        val indicator = view.findViewById<DotsIndicator>(R.id.pager_indicator)!!

        val context = fragment.requireContext()
        val filterAdapter = CampaignFilterAdapter(context) { fragment.onCampaignHeaderClick(it) }
        // The adapter is stored on the fragment and read back below; header clicks go to the
        // fragment's onCampaignHeaderClick.
        fragment.setFilterAdapter(filterAdapter)
        val layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)




        // Only active models count: [active with Flight id, inactive] gives one item and hasFlight
        // true, while an inactive Flight model alone gives an empty list and false.
        var hasFlight = false
        val activeCampaignFilters = ArrayList<PrivateCampaignsFilterModel>()
        filterModels.forEach {
            if (it.isActive) {
                activeCampaignFilters.add(it)
                if (it.id == CampaignType.Flight.id)
                    hasFlight=true
            }
        }
        fragment.getFilterAdapter()!!.replaceItems(activeCampaignFilters)



        campaignFilterRecyclerView.layoutManager = layoutManager




        campaignFilterRecyclerView.adapter = fragment.getFilterAdapter()


        (viewPager.getChildAt(0) as RecyclerView).apply {
            // Child 0 is ViewPager2's inner RecyclerView; 20 pixels of unclipped end padding lets
            // the next page show at the right.
            clipToPadding = false
            setPadding(0,0,20,0)
            clipChildren=false
        }
        fragment.observeCampaignPager(viewPager,indicator,hasFlight)

        fragment.binding!!.mainLayoutId.addView(view)
    }
}
