/*
 * When b_2.s is true, run calls U without checking state. Otherwise DefaultStateCheck decides:
 * Successful also calls U, AttestationFailed calls L, and Failure or AccountError calls b_2.v.
 */
package app.linkpayment

import com.stripe.android.link.b_2
import result.AccountError
import result.AttestationFailed
import result.DefaultStateCheck
import result.Failure
import result.Successful

class LinkStateHandler(private val linkController: b_2) {
    suspend fun run() {
        when {
            b_2.s(linkController) -> linkController.U()
            else -> when(val state = (b_2.q(linkController) as DefaultStateCheck).check()) {
                is AttestationFailed -> linkController.L()
                Successful -> linkController.U()
                is Failure, is AccountError -> b_2.v(linkController)
            }
        }
    }
}
