package app.hotel.filter

import app.galdavik.viewmodel.PurchaseErrorConsumer

/** The four values a PurchaseErrorConsumer carries, in the order it was built with. */
internal val PurchaseErrorConsumer.first: Any? get() = viewModel
internal val PurchaseErrorConsumer.second: Any? get() = journeyListBuilder
internal val PurchaseErrorConsumer.third: Any? get() = filter
internal val PurchaseErrorConsumer.fourth: Any? get() = filterItem
