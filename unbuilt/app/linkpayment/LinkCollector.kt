/*
 * run passes stateFlow.v() and an AnalyticsEvent built on linkController to vj.h_2.c.
 */
package app.linkpayment

import com.stripe.android.link.b_2
import k2.j0_2

class LinkCollector(private val stateFlow: j0_2, private val linkController: b_2) {
    suspend fun run() {
        vj.h_2.c(stateFlow.v(), AnalyticsEvent(linkController))
    }
}
