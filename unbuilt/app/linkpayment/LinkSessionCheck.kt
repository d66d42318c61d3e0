/*
 * run casts b_2.p's result to DefaultSessionStore, which throws for another type, then calls
 * fetch.
 */
package app.linkpayment

import com.stripe.android.link.b_2
import session.DefaultSessionStore

class LinkSessionCheck(private val linkController: b_2) {
    suspend fun run() {
        (b_2.p(linkController) as DefaultSessionStore).fetch()
    }
}
