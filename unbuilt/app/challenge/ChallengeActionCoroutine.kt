/*
 * Passes the action to the view model's action handler, cast to b_2, and hands the result of c to
 * the result LiveData's k.
 */
package app.challenge

import com.stripe.android.stripe3ds2.transaction.ChallengeAction
import com.stripe.android.stripe3ds2.transaction.b_2

internal suspend fun challengeActionCoroutine(viewModel: ContinuationCoroutine, data: ChallengeAction) =
    ContinuationCoroutine.getResultLiveData(viewModel).k((ContinuationCoroutine.getActionHandler(viewModel) as b_2).c(data))
