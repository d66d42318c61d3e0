package app.callback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 1, 4 and 20 of app.callback.CallbackDispatcher, split out: they were written for classes of
 * another version (RoomPriceClickListener.getPredicate with loading.LoadedItem, core.FilterPair with
 * filters.FastFilterAdapter, app.favorite.CollectEventJob), which this tree does not hold; no screen
 * of the app builds these kinds.
 */
final class OtherVersionCallbackDispatcherCases {
    Object target;

    Object invoke(int kind, Object arg1) {
        switch (kind) {
            case 1: {
                loading.LoadedItem it = (loading.LoadedItem) arg1;
                return (Boolean) ((RoomPriceClickListener) target).getPredicate().invoke(it);
            }

            case 4: {
                core.FilterPair pair = (core.FilterPair) arg1;
                filters.FastFilterAdapter adapter = (filters.FastFilterAdapter) target;
                adapter.replaceItems((java.util.List) pair.getSecond());
                adapter.notifyDataSetChanged();
                return kotlin.Unit.INSTANCE;
            }

            case 20: {
                app.analytics.events.AnalyticsEvent event = (app.analytics.events.AnalyticsEvent) arg1;
                Intrinsics.checkNotNullParameter(event, "it");
                app.favorite.FavoriteViewModel viewModel = (app.favorite.FavoriteViewModel) target;
                extensions.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                        null, null, new app.favorite.CollectEventJob(viewModel, event, null), 3);
                return kotlin.Unit.INSTANCE;
            }

            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
