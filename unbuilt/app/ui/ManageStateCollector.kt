/*
 * Suspends while manageActivity.u().b() is collected into a DispatchCollector built with 2 and the
 * activity.
 */
package app.ui

import app.ui.collect.DispatchCollector
import com.stripe.android.paymentelement.embedded.manage.ManageActivity

suspend fun collectManageState(manageActivity: ManageActivity) {
	manageActivity.u().b().collect(
		DispatchCollector(2,
			manageActivity
		)
	)
}
