/*
 * Emits one favorite action through the object returned by getFavoriteEvent, suspending until emit
 * returns.
 */
package app.favorite

suspend fun collectActionJob(viewModel: FavoriteViewModel, action: FavoriteViewModel.FavoriteAction) {
    viewModel.getFavoriteEvent().emit(action)
}
