/*
 * Suspends while the view model's API service fetches a rental purchase's status by its id.
 */
package app.carui

import com.cytavex.androidside.domain.model.CytavexRequestModel

suspend fun fetchRentCarPurchaseStatus(vm: RentCarPaymentViewModel, purchaseId: String) =
    RentCarPaymentViewModel.getApiService(vm).getRentCarPurchaseStatus(CytavexRequestModel(purchaseId))
