package app.hotel.remote

import app.hotel.usecases.HotelCancelReservationUseCase
import app.hotel.usecases.HotelCancellationReasonsUseCase
import app.hotel.usecases.HotelReservationDetailUseCase
import com.cytavex.androidside.data.exception.ApiErrorException
import com.cytavex.androidside.domain.model.CytavexResponseModel
import com.cytavex.androidside.domain.model.HotelCancelReservationByReasonRequest
import com.cytavex.androidside.domain.model.HotelCancellationReasonsRequest
import com.cytavex.androidside.domain.model.SearchHotelReservationDetailRequest
import io.reactivex.Single
import io.reactivex.rxjava3.core.Observable
import java.net.HttpURLConnection

/** The backend's answer status values, as the coroutine calls compare them. */
object Constants {
    /** The envelope's status of a successful answer (ResponseMapper's rule). */
    const val CYTAVEX_RESULT_SUCCESS = "Success"
}

internal const val HTTP_NO_CONTENT = HttpURLConnection.HTTP_NO_CONTENT

/** The envelope's outcome: its status. */
internal val CytavexResponseModel<*>.result: String?
    get() = status

internal fun CytavexResponseModel<*>.isSuccess() = result == Constants.CYTAVEX_RESULT_SUCCESS

/**
 * The envelope carries no HTTP code: every envelope came with 200; a success without data is the
 * backend's "no content".
 */
internal val CytavexResponseModel<*>.statusCode: Int
    get() = if (isSuccess() && data == null) HTTP_NO_CONTENT else HttpURLConnection.HTTP_OK

/** The error an unsuccessful envelope stands for, as ResponseMapper makes it: the user message, with the answer. */
internal fun fromGetResourceErrorMessage(answer: CytavexResponseModel<*>): Throwable =
    ApiErrorException(answer.userMessage).apply { responseModel = answer }

internal fun HotelCancellationReasonsUseCase.execute(request: HotelCancellationReasonsRequest) =
    enveloped(cancellationReasons(request))

internal fun HotelCancelReservationUseCase.execute(request: HotelCancelReservationByReasonRequest) =
    enveloped(cancelReservation(request))

internal fun HotelReservationDetailUseCase.execute(request: SearchHotelReservationDetailRequest) =
    enveloped(reservationDetail(request))

/**
 * The use case's answer in its envelope again: the data of a success in a "Success" envelope, the
 * backend's own envelope of an ApiErrorException; other errors (network ...) stay errors.
 */
private fun enveloped(answer: Single<*>): Observable<CytavexResponseModel<Any?>> =
    Observable.fromPublisher(
        answer.map { data ->
            CytavexResponseModel<Any?>().apply {
                status = Constants.CYTAVEX_RESULT_SUCCESS
                this.data = data
            }
        }.onErrorResumeNext(io.reactivex.functions.Function<Throwable, Single<CytavexResponseModel<Any?>>> { error ->
            val envelope = (error as? ApiErrorException)?.responseModel
            @Suppress("UNCHECKED_CAST")
            if (envelope != null) Single.just(envelope as CytavexResponseModel<Any?>) else Single.error(error)
        }).toFlowable()
    )
