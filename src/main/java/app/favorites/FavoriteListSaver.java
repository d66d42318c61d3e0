/*
 * Runs as a Kotlin suspend lambda launched by FavoriteListManager.saveFavoriteLists and writes the
 * given list under HOTEL_PRODUCT_FAVORITE_LIST. create copies the manager and list into a fresh
 * instance bound to the continuation, and invoke runs that copy. invokeSuspend then makes the
 * single putObject call with no suspension point and completes with Unit.
 */
package app.favorites;

import app.localstorage.StorageKeys;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * Stores the favorite lists in local storage from a coroutine.
 */
public final class FavoriteListSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final FavoriteListManager manager;
    public final List favoriteLists;

    public FavoriteListSaver(FavoriteListManager favoriteListManager, List list, Continuation continuation) {
        super(2, continuation);
        this.manager = favoriteListManager;
        this.favoriteLists = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoriteListSaver(this.manager, this.favoriteLists, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((FavoriteListSaver) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown here, before anything is written.
        kotlin.ResultKt.throwOnFailure(obj);
        FavoriteListManager.getLocalStorage(this.manager).putObject(this.favoriteLists, StorageKeys.HOTEL_PRODUCT_FAVORITE_LIST);
        return Unit.INSTANCE;
    }
}
