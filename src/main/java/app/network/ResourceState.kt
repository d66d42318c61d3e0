package app.network

/**
 * State of a call made through SafeApiCall: still running, done with data, or failed with the
 * exception that tells why (NetworkConnectionException, LoginExpiredException, ApiErrorException).
 */
sealed class ResourceState<out T> {
    object LoadingState : ResourceState<Nothing>()

    data class SuccessState<out T>(val data: T) : ResourceState<T>()

    data class ErrorState(val exception: Exception) : ResourceState<Nothing>()
}
