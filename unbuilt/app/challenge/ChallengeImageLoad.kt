/*
 * Loads a challenge image through the view model's image loader and emits the loaded value into
 * the LiveData scope.
 */
package app.challenge

import androidx.lifecycle.LiveDataScope
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData

/**
 * Load a challenge image without blocking.
 */
internal suspend fun LiveDataScope<Any?>.challengeImageLoad(
    viewModel: ContinuationCoroutine,
    image: ChallengeResponseData.Image?,
    desiredWidth: Int
) {
    // A null image skips the a call and passes null to loadImage.
    val repo = ContinuationCoroutine.getImageLoader(viewModel).loadImage(image?.a(desiredWidth))
    emit(repo)
}
