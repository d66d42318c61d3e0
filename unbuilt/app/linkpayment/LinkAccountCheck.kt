package app.linkpayment

import com.stripe.android.link.b_2

class LinkAccountCheck(private val linkController: b_2) {
    // runs when there is no current route or it is the start destination
    suspend fun run() {
        // A null route at any step counts the same as the start destination.
        linkController.I()?.u()?.d()?.r().let { if(it == null || it == StartDestination.route()) b_2.y(linkController) }
    }
}
