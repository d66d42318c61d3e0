package app.valsanix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * After a confirmed PIN: leaves the confirmation dialog on screen for two seconds, then closes it
 * and the OTP dialog and hands on to the detail screen's success action (the credit report check).
 */
class PinDialogCoroutine(
    private val dialog: ChangeConfirmDialog,
    private val fragment: ValsanixOtpDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        dialog.dismiss()
        fragment.valsanixCheckSuccess.invoke()
        fragment.dismiss()
    }
}
