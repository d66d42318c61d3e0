/*
 * Runs a suspending Retrofit call and turns its outcome into a ResourceState. An exception thrown
 * by the call, or while reading the response, becomes a NetworkConnectionException. A successful
 * response with a body is classified by its status string. Any other response falls through to a
 * plain ApiErrorException.
 */
package app.network

import com.cytavex.androidside.data.exception.ApiErrorException
import com.cytavex.androidside.data.exception.LoginExpiredException
import com.cytavex.androidside.data.exception.NetworkConnectionException
import com.cytavex.androidside.domain.model.CytavexResponseModel
import retrofit2.Response
import app.network.ResourceState.ErrorState
import app.network.ResourceState.SuccessState

open class SafeApiCall {
    companion object {
        const val CONNECTION_ERROR = "Bağlantı Hatası"
    }

    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<CytavexResponseModel<T>>): ResourceState<T> {
        // lateinit lets the value assigned inside the first try be read in the second block.
        lateinit var response: Response<CytavexResponseModel<T>>
        try {
            response = apiCall()
        } catch (e: Exception) {
            e.printStackTrace()
            return ErrorState(NetworkConnectionException())
        }
        try {
            if (response.isSuccessful) {
                response.body()?.let {
                    // A "Success" status with null data matches no branch below except the last,
                    // so it yields ApiErrorException carrying userMessage.
                    if (it.status == "Success" && it.data != null) {
                        return SuccessState(it.data!!)
                    } else if (it.status == "LoginExpired") {
                        return ErrorState(LoginExpiredException())
                    } else if (it.status == "Unknown") {
                        // A null or blank message is replaced by CONNECTION_ERROR, and no
                        // responseModel is attached in that case.
                        return if (it.userMessage == null || it.userMessage!!.isBlank()) {
                            ErrorState(ApiErrorException(CONNECTION_ERROR))
                        } else {
                            ErrorState(ApiErrorException(it.userMessage!!).apply {
                                responseModel = it
                            })
                        }
                    } else {
                        return ErrorState(ApiErrorException(it.userMessage).apply {
                            responseModel = it
                        })
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ErrorState(NetworkConnectionException())
        }

        // Reached when the response is not successful or its body is null.
        return ErrorState(ApiErrorException())
    }
}
