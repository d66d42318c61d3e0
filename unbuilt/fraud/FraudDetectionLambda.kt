/*
 * Returns fraud detection data, reusing the locally stored copy while it has not expired and
 * otherwise requesting new data. A failed request is reported and yields null. Any non-null result
 * that differs from repository.cachedData is saved.
 */
package fraud

import com.stripe.android.core.exception.StripeException
import com.stripe.android.core.frauddetection.FraudDetectionData
import reporting.AnalyticsEvent

internal class FraudDetectionLambda(private val repository: FraudDetectionViewModel) {

    suspend operator fun invoke(): FraudDetectionData? {
        val dataAccessNotice = repository.localStore.get()
        // Stored data that has not expired is used without a new request
        if (dataAccessNotice != null &&
            !dataAccessNotice.isExpired(FraudDetectionConfig.timestampSupplier()())
        ) {
            return finish(dataAccessNotice)
        }

        // The stored value, whether expired or null, goes to the request factory.
        val result = runCatching {
            repository
                .requestExecutor
                .execute(repository.requestFactory.create(dataAccessNotice))
                .let { FraudDetectionConfig.toFraudDetectionData(it) }
        }.onFailure {
            repository.errorReporter.report(
                AnalyticsEvent.FRAUD_DETECTION_API_FAILURE,
                StripeException.create(it)
            )
        }.getOrNull()

        return finish(result)
    }

    private fun finish(result: FraudDetectionData?): FraudDetectionData? {
        // Null is never saved, so a failed request leaves the saved data as it was.
        if (repository.cachedData != result && result != null) {
            repository.save(result)
        }

        return result
    }
}
