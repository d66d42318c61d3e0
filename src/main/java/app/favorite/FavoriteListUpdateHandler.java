package app.favorite;

import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Turns a fetched favorite list into a product update for the view, followed by hiding the
 * indicator. The flag decides whether the update carries the session's current hotel favorites or
 * an empty list. The fetched model is always passed on alongside that list.
 */
public final class FavoriteListUpdateHandler implements FlowCollector<FavoriteListModel> {
    public final boolean useCurrentList;
    public final FavoriteViewModel viewModel;

    public FavoriteListUpdateHandler(boolean useCurrentList, FavoriteViewModel favoriteViewModel) {
        this.useCurrentList = useCurrentList;
        this.viewModel = favoriteViewModel;
    }

    @Override
    public Object emit(FavoriteListModel favoriteListModel, Continuation<? super Unit> completion) {
        FavoriteListModel response = favoriteListModel;
        // With the flag set, the session's hotel favorite list is used, and it must not be null.
        List products = this.useCurrentList ? this.viewModel.getSession().hotelFavoriteList : CollectionsKt.emptyList();
        // Throws a NullPointerException if the session list is null while the flag is set.
        Intrinsics.checkNotNull(products);
        this.viewModel.sendFavoriteAction(new UpdateProducts(products, response));
        this.viewModel.sendFavoriteAction(FavoriteViewModel.FavoriteAction.HideIndicator.INSTANCE);
        return Unit.INSTANCE;
    }
}
