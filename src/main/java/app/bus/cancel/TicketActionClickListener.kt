/*
 * Handles button clicks on the bus ticket screen by the type fixed at construction: 0 opens a
 * full-screen partner search, 1 opens live support and tracks the click, and any other value
 * submits the fragment's search.
 */
package app.bus.cancel

import android.view.View
import app.currency2.ChatHelper
import jc.PartnerSearchFragment
import com.cytavex.androidside.presentation.activity.CytavexActivity

class TicketActionClickListener(busTicketFragment: BusTicketFragment, i: Int) : View.OnClickListener {
    val fragment: BusTicketFragment
    val type: Int

    init {
        fragment = busTicketFragment
        type = i
    }

    override fun onClick(view: View?) {
        var int = type
        if (int == 0){
            val partnerSearchFragment: PartnerSearchFragment = PartnerSearchFragment()
            // The partner search result comes back through BusTicketCallbacks.onResult to
            // applySelectedPartner; kind 1 does not affect that path.
            partnerSearchFragment.setResultDataListener(BusTicketCallbacks(fragment,1))
            partnerSearchFragment.setFullScreen(true)
            partnerSearchFragment.show(fragment.getChildFragmentManager(), partnerSearchFragment.getTag())
        } else if (int == 1){
            var tt1 = fragment.getActivity() as CytavexActivity<*>
            ChatHelper.openLiveSupport(tt1,null,null,null,null,"android-otobusbiletipnrsearchwebview")

            fragment.trackEvent("Bus PNR Search", "Cancel or Change Ticket", "Clicked on Find PNR button")

        } else {
            fragment.submitSearch()
        }
    }
}
