/*
 * Adds to the mandate confirmation activity a suspending call that hands p().q() and an a_2 built
 * from this activity and the controller to FlowUtils.collectSafely.
 */
package app.bacs

import bottomsheet.BottomSheetController
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.a_2
import flow.FlowUtils

internal suspend fun BacsMandateConfirmationActivity.collectBacsMandate(dataCollector: BottomSheetController) {
    FlowUtils.collectSafely(p().q(), a_2(this, dataCollector, null))
}
