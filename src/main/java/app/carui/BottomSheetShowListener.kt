/*
 * Adjusts a bottom sheet dialog when it is shown, choosing the action by the integer type given at
 * construction and casting the untyped fragment argument to the class that type expects. Types 0,
 * 1, 2 and any value outside 0–4 stretch the sheet frame to the full screen height. Type 3
 * installs a new expanded behavior on the sheet and stores it on the dialog object. Type 4 only
 * schedules a delayed relayout. A type paired with the wrong kind of object throws a
 * ClassCastException inside onShow.
 */
package app.carui

import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.currency2.UiUtils
import app.dialog.BaseBottomSheetDialog
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cytavex.androidside.car.ui.list.filter.FiltersBottomSheetFragment
import com.cytavex.androidside.car.ui.payment.RentCar3DSecureBottomSheetFragment
import com.cytavex.androidside.car.ui.payment.RentCarBillingAddressBottomSheetFragment
import com.cytavex.androidside.car.ui.payment.RentCarContractWebViewFragment
import com.cytavex.androidside.presentation.common.LockableBottomSheetBehavior

/**
 * type selects the branch in onShow, and fragment must be an instance of the class that branch
 * casts to; nothing is checked at construction.
 */
class BottomSheetShowListener(
    private val type: Int,
    private val fragment: Any?
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        when (type) {
            0 -> {
                val rentCar3D = fragment as RentCar3DSecureBottomSheetFragment
                // The factor of 1.0 makes the sheet exactly as tall as the screen: a screen height
                // of 2000 px gives a sheet height of 2000. If the frame is not found, the safe
                // calls leave the layout unchanged.
                val sheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val params = sheet?.layoutParams
                if (params != null) {
                    params.height = (1.0f * UiUtils.getScreenHeight(rentCar3D.requireActivity())).toInt()
                }
                sheet?.requestLayout()
            }
            1 -> {
                val billing = fragment as RentCarBillingAddressBottomSheetFragment
                val sheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val params = sheet?.layoutParams
                if (params != null) {
                    params.height = (1.0f * UiUtils.getScreenHeight(billing.requireActivity())).toInt()
                }
                sheet?.requestLayout()
            }
            2 -> {
                val contractWebView = fragment as RentCarContractWebViewFragment
                val sheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val params = sheet?.layoutParams
                if (params != null) {
                    params.height = (1.0f * UiUtils.getScreenHeight(contractWebView.requireActivity())).toInt()
                }
                sheet?.requestLayout()
            }
            3 -> {
                val baseSheet = fragment as BaseBottomSheetDialog<*>
                // Unlike the other branches, this one requires the sheet frame to exist and its
                // parent to be a CoordinatorLayout; if either is missing, it throws.
                val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                val coordinator = bottomSheet.parent as CoordinatorLayout
                val lp = bottomSheet.getLayoutParams() as CoordinatorLayout.LayoutParams
                lp.height = baseSheet.getDialogTheme()
                bottomSheet.requestLayout()
                // The new behavior is stored on the dialog object, set to expanded and told to
                // skip the collapsed state before it is attached to the sheet's layout params; a
                // layout pass is then requested on the coordinator's parent.
                val behavior = LockableBottomSheetBehavior<FrameLayout>()
                baseSheet.sheetBehavior = behavior
                behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                lp.behavior = behavior
                coordinator.parent.requestLayout()
            }
            4 -> {
                // Here the argument is a view, not a fragment, and its relayout is posted to run
                // 100 ms later rather than during onShow.
                val container = fragment as ConstraintLayout
                container.postDelayed(
                    Runnable { container.requestLayout() },
                    100L
                )
            }
            else -> {
                val filters = fragment as FiltersBottomSheetFragment
                val sheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val params = sheet?.layoutParams
                if (params != null) {
                    params.height = (1.0f * UiUtils.getScreenHeight(filters.requireActivity())).toInt()
                }
                sheet?.requestLayout()
            }
        }
    }
}
