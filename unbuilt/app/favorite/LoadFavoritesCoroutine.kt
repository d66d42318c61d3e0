package app.favorite

import A.W_2

class LoadFavoritesCoroutine(
    @JvmField val viewModel: FavoritesViewModel,
    @JvmField val refreshFavorites: String?,
) : suspend (sj.H_2) -> Unit {

    override suspend fun invoke(scope: sj.H_2) {
        val favorites = zj.e_2.a(Fa.e_2.m(viewModel.getFavoritesSource(), true, false))
        val block = W_2(3, null, 3)
        // Each emitted list goes to state 0, with refreshFavorites as payload.
        vj.p(favorites, block).b(ValsanixRetryRunnable(viewModel, 0, refreshFavorites))
    }
}
