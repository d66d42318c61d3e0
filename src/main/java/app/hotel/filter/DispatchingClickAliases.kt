package app.hotel.filter

import androidx.fragment.app.DialogFragment
import app.campaign3.CampaignFragment
import app.galdavik.viewmodel.PurchaseErrorConsumer

// The shortened names DispatchingClickListener calls, handing on to the real members.

/** DialogFragment.dismiss() under its shortened name. */
internal fun DialogFragment.L() = dismiss()

/** DialogFragment's dismissInternal(allowStateLoss, fromOnDismiss) under its shortened name. */
internal fun DialogFragment.M(allowStateLoss: Boolean, fromOnDismiss: Boolean) =
    if (allowStateLoss) dismissAllowingStateLoss() else dismiss()

/** The four values a PurchaseErrorConsumer carries, in the order it was built with. */
internal val PurchaseErrorConsumer.first: Any? get() = viewModel
internal val PurchaseErrorConsumer.second: Any? get() = journeyListBuilder
internal val PurchaseErrorConsumer.third: Any? get() = filter
internal val PurchaseErrorConsumer.fourth: Any? get() = filterItem

/** The campaigns the list fragment shows, by adapter position. */
internal fun CampaignFragment.campaigns(): List<Any?> = getShowableCampaigns()
