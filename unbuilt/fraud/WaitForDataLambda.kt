/*
 * Calls repository.getLatest and discards its result.
 */
package fraud

internal class WaitForDataLambda(private val repository: FraudDetectionViewModel) {
    suspend operator fun invoke() {
        repository.getLatest()
    }
}
