/*
 * Each function builds a new request flow, moves its upstream work to the IO dispatcher with
 * flowOn and wraps it with asLiveData, which starts collecting when the LiveData gets an active
 * observer. The request functions take the repository's API service through its static accessor
 * and pass it, with the repository, to their flow builders.
 */
package app.rentcar.reservation

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.network.ResourceState
import com.cytavex.androidside.car.data.model.CancelReservationRequestModel
import com.cytavex.androidside.car.data.model.RentCarReservationRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The reservation requests of [RentCarReservationViewModel] as LiveData: each call runs its flow
 * (loading, then the result) on the IO dispatcher while the LiveData is observed.
 */
fun reservationsLiveData(repository: RentCarReservationRepository): LiveData<ResourceState<*>> =
    flow { emitAll(RentCarReservationCoroutine(repository)()) }.flowOn(Dispatchers.IO).asLiveData()

/**
 * Each call returns a LiveData over its own new flow, so separate calls do not share a result.
 */
fun reservationLiveData(repository: RentCarReservationRepository, request: RentCarReservationRequestModel): LiveData<ResourceState<*>> =
    rentCarReservationFlow(repository, RentCarReservationRepository.getApiService(repository), request).flowOn(Dispatchers.IO).asLiveData()

fun cancellationReasonsLiveData(repository: RentCarReservationRepository): LiveData<ResourceState<*>> =
    cancellationReasonsFlow(repository, RentCarReservationRepository.getApiService(repository)).flowOn(Dispatchers.IO).asLiveData()

/**
 * This follows the same pattern as the reservation call, with the cancel request model passed to
 * its flow builder.
 */
fun cancelReservationLiveData(repository: RentCarReservationRepository, request: CancelReservationRequestModel): LiveData<ResourceState<*>> =
    cancelReservationFlow(repository, RentCarReservationRepository.getApiService(repository), request).flowOn(Dispatchers.IO).asLiveData()
