/*
 * Keeps the user's favourite hotel lists in local storage and sends them to HotelRemoteDataSource
 * as SyncUserFavoriteProductsRequest objects. Each stored FavoriteListModel becomes a request with
 * its id, code, the constant 8, its name and one ProductRequest per product, whose string id is
 * parsed to an int. Two fields carry state between calls: syncUserFavoriteJob, which each
 * launchFavoriteSync cancels and replaces, and calendar, the earliest time a throttled
 * syncFavorites may reach the server. A stored timestamp, written by updateSyncTimestamp and read
 * by isSyncDue, marks when a sync was last started. Writes back to storage run on the IO
 * dispatcher through FavoriteListSaver.
 */
package app.favorites;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import app.coroutines.CoroutineLauncher;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import io.reactivex.Flowable;
import io.reactivex.BackpressureStrategy;

import app.api.HotelRemoteDataSource;
import app.hotel.CallbackDispatcher;
import app.localstorage.SharedPrefsStorage;
import app.localstorage.StorageKeys;
import app.runtime.tasks.ListUtils;
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel;
import com.cytavex.androidside.domain.model.hotel.ProductRequest;
import com.cytavex.androidside.domain.model.hotel.SyncUserFavoriteProductsRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class FavoriteListManager {

    private final HotelRemoteDataSource hotelApiService;
    private final SharedPrefsStorage localStorage;
    private final String favoriteModelBaseUrl;

    /**
     * Job from the latest launchFavoriteSync; null until the first launch, and only the newest job
     * is kept.
     */
    private Job syncUserFavoriteJob;
    /**
     * Earliest moment a throttled sync may reach the server; null until the first throttled call.
     */
    private Calendar calendar;

    @Inject
    public FavoriteListManager(HotelRemoteDataSource hotelApiService,
                               SharedPrefsStorage localStorage) {
        Intrinsics.checkNotNullParameter(hotelApiService, "hotelApiService");
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        this.hotelApiService = hotelApiService;
        this.localStorage = localStorage;
        this.favoriteModelBaseUrl = "https://www.tickets.example/favoriler/";
    }

    /**
     * Cancels a running favorite sync and starts a new one for the given emitter.
     */
    public static void launchFavoriteSync(FavoriteListManager manager, List list, SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Job syncUserFavoriteJob = manager.syncUserFavoriteJob;
        if (syncUserFavoriteJob != null) {
            // Cancelling first means a call made while a sync runs replaces that sync rather than
            // running beside it; the null gives the cancellation no custom cause.
            syncUserFavoriteJob.cancel((java.util.concurrent.CancellationException) null);
        }
        // A new scope on the IO dispatcher is made per call and not kept, so this field is the
        // only handle for cancelling the job.
        manager.syncUserFavoriteJob = CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new FavoriteListSyncTimeErrorCoroutine(manager, list, emitter, null), 3);
    }

    public static final HotelRemoteDataSource getHotelApiService(FavoriteListManager manager) {
        return manager.hotelApiService;
    }

    public static final SharedPrefsStorage getLocalStorage(FavoriteListManager manager) {
        return manager.localStorage;
    }

    /**
     * Milliseconds since the epoch; isSyncDue measures from this value, so each call restarts its
     * one-hour count.
     */
    public final void updateSyncTimestamp() {
        long currentTimeMillis = System.currentTimeMillis();
        localStorage.putLong(currentTimeMillis, StorageKeys.FAVORITE_HOTELS_SYNC_USER_TIMESTAMP);
    }

    /**
     * Builds a list code from the base-36 time and 16 characters of a random UUID.
     */
    public static String generateListCode() {
        long currentTimeMillis = System.currentTimeMillis();
        kotlin.text.CharsKt.checkRadix(36);
        // Any time from 36^7 to 36^8−1 milliseconds has 8 base-36 digits, so the code is 8 + 16 =
        // 24 characters long.
        String l = Long.toString(currentTimeMillis, 36);
        Intrinsics.checkNotNullExpressionValue(l, "toString(...)");
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        // Dropping the four hyphens leaves 32 hex digits, of which the first 16 are kept; the 13th
        // is the UUID version digit, always 4 for randomUUID. Codes made in the same millisecond
        // differ only in this part.
        String suffix = uuid.replace("-", "").substring(0, 16);
        Intrinsics.checkNotNullExpressionValue(suffix, "substring(...)");
        return l.concat(suffix);
    }

    /**
     * Takes one of three paths. syncImmediately stamps the time and sends favoriteList at once.
     * throttled sends the stored lists at most once per ten-second window and otherwise answers
     * with them. With neither flag, the work waits for subscription.
     */
    public static Single<List<FavoriteListModel>> syncFavorites(FavoriteListManager manager, boolean syncImmediately, boolean throttled) {
        // The immediate and deferred paths pass on this empty list; only the throttled path builds
        // its batch from storage.
        List favoriteList = java.util.Collections.emptyList();
        Intrinsics.checkNotNullParameter(favoriteList, "favoriteList");
        // Checked first, so with both flags true the throttle window is neither read nor moved.
        if (syncImmediately) {
            manager.updateSyncTimestamp();
            Single result = manager.hotelApiService.fetchHotelsByIds(favoriteList);
            Intrinsics.checkNotNullExpressionValue(result, "syncUserFavoriteProducts(...)");
            return result;
        }
        if (throttled) {
            if (manager.calendar == null) {
                manager.calendar = Calendar.getInstance();
            }
            Calendar now = Calendar.getInstance();
            Calendar calendar = manager.calendar;
            // The first throttled call set calendar to its own time, so the difference is at least
            // 0 and it syncs. For example, if an allowed call at 12:00:00 moved calendar to
            // 12:00:10, a call at 12:00:05 gets the stored lists and a call at 12:00:10 syncs.
            if (calendar != null && now.getTimeInMillis() - calendar.getTimeInMillis() >= 0L) {
                // The next throttled sync is allowed ten seconds from now.
                Calendar nextAllowed = Calendar.getInstance();
                manager.calendar = nextAllowed;
                if (nextAllowed != null) {
                    nextAllowed.add(Calendar.SECOND, 10);
                }
                // Stamped before the request is built or answered, so the time marks the attempt,
                // not a successful reply.
                manager.updateSyncTimestamp();
                HotelRemoteDataSource hotelApiService = manager.hotelApiService;
                Iterable iterable = (Iterable) manager.getFavoriteLists();
                ArrayList requests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (FavoriteListModel model : (Iterable<FavoriteListModel>) iterable) {
                    String code = model.getCode();
                    Integer id = model.getId();
                    String name = model.getName();
                    Iterable<FavoriteProductModel> products = (Iterable) model.getProducts();
                    ArrayList<ProductRequest> productRequests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
                    for (FavoriteProductModel product : products) {
                        // Integer.parseInt throws NumberFormatException for an id that is not a
                        // decimal int; it is thrown from this method itself, not delivered as an
                        // error of the returned Single.
                        productRequests.add(new ProductRequest(Integer.parseInt(product.getId())));
                    }
                    requests.add(new SyncUserFavoriteProductsRequest(id, code, 8, name, productRequests));
                }
                Single result = hotelApiService.fetchHotelsByIds(requests);
                Intrinsics.checkNotNullExpressionValue(result, "syncUserFavoriteProducts(...)");
                return result;
            }
            // Inside the window the stored lists stand in for the server answer.
            return Single.just(manager.getFavoriteLists());
        }
        // Nothing runs until subscription; Single.create hands each subscriber's emitter to a
        // CallbackDispatcher built with the manager, 3 and the empty list.
        return Single.create(new CallbackDispatcher(manager, 3, favoriteList));
    }

    /**
     * Sends every list in currentList plus a new one holding only productModel, with a null id, a
     * fresh generated code and listName. The caller's list is copied, not changed, and nothing is
     * written to storage here.
     */
    public final Single createFavoriteList(ArrayList<FavoriteListModel> currentList,
                                           FavoriteProductModel productModel,
                                           String listName) {
        Intrinsics.checkNotNullParameter(productModel, "productModel");
        Intrinsics.checkNotNullParameter(listName, "listName");
        ArrayList arrayList = new ArrayList(currentList);
        arrayList.add(new FavoriteListModel(null, generateListCode(), 8, listName, CollectionsKt.mutableListOf(productModel)));
        List parts1 = arrayList;
        ArrayList parts2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts1, 10));
        for (Object obj : (Iterable) parts1) {
            FavoriteListModel favoriteListModel = (FavoriteListModel) obj;
            String code = favoriteListModel.getCode();
            Integer id = favoriteListModel.getId();
            String name = favoriteListModel.getName();
            List products = favoriteListModel.getProducts();
            ArrayList parts3 = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) products, 10));
            for (Object obj2 : (Iterable) products) {
                FavoriteProductModel favoriteProductModel = (FavoriteProductModel) obj2;
                parts3.add(new ProductRequest(Integer.parseInt(favoriteProductModel.getId())));
            }
            parts2.add(new SyncUserFavoriteProductsRequest(id, code, 8, name, parts3));
        }
        Single result = hotelApiService.fetchHotelsByIds(parts2);
        Intrinsics.checkNotNullExpressionValue(result, "syncUserFavoriteProducts(...)");
        return result;
    }

    public final List<FavoriteListModel> getFavoriteLists() {
        // Read synchronously on the calling thread; a null result fails at the check below instead
        // of reaching callers.
        List list = localStorage.getList(FavoriteListModel.class, StorageKeys.HOTEL_PRODUCT_FAVORITE_LIST);
        Intrinsics.checkNotNullExpressionValue(list, "getList(...)");
        return list;
    }

    /** The name of the stored favourite list with this code, or "" when no list has it. */
    public final String getFavoriteListNameByCode(String code) {
        for (FavoriteListModel model : getFavoriteLists()) {
            // Null entries are skipped and the first list with an equal code wins; a null code
            // argument matches nothing and gives the empty result.
            if (model != null && model.getCode().equals(code)) {
                return model.getName() != null ? model.getName() : "";
            }
        }
        return "";
    }

    public final Single getListByCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        Single userFavoriteListByCode = this.hotelApiService.fetchHotelByCode(code);
        Intrinsics.checkNotNullExpressionValue(userFavoriteListByCode, "getUserFavoriteListByCode(...)");
        return userFavoriteListByCode;
    }

    /**
     * Sends one list through syncFavoriteProducts instead of the batch call; storage is neither
     * read nor written.
     */
    public final Single addOrUpdateList(FavoriteListModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        List products = model.getProducts();
        ArrayList parts = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) products, 10));

        for (final FavoriteProductModel hotelProduct : (Iterable<FavoriteProductModel>) products) {
            parts.add(new ProductRequest(Integer.parseInt(hotelProduct.getId())));
        }
        final HotelRemoteDataSource hotelApiService = this.hotelApiService;
        final String code = model.getCode();
        final Integer id = model.getId();
        final String name = model.getName();
        final SyncUserFavoriteProductsRequest syncedRequest = new SyncUserFavoriteProductsRequest(id, code, 8, name, parts);
        final Single syncFavorites = hotelApiService.syncFavoriteProducts(syncedRequest);
        Intrinsics.checkNotNullExpressionValue(syncFavorites, "addOrUpdateUserFavoriteList(...)");
        return syncFavorites;
    }

    /**
     * True when at least an hour has passed since the stored sync time.
     */
    public final boolean isSyncDue() {
        long currentTimeMillis = System.currentTimeMillis();
        // With no stored time the default is now, so the difference is 0 and no sync is due.
        // toHours truncates: 59 min 59 s gives 0 and 60 min gives 1. A stored time in the future
        // gives false.
        return TimeUnit.MILLISECONDS.toHours(currentTimeMillis - this.localStorage.getLong(StorageKeys.FAVORITE_HOTELS_SYNC_USER_TIMESTAMP, currentTimeMillis)) >= 1;
    }

    public final Single purge(int i) {
        Single result = this.hotelApiService.fetchHotelById(i);
        Intrinsics.checkNotNullExpressionValue(result, "deleteUserFavoriteList(...)");
        return result;
    }

    public final void saveFavoriteLists(List response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Returns at once and the write happens later on an IO thread, so an immediate
        // getFavoriteLists may still see the old lists. Each call launches its own coroutine, so
        // writes from calls close together are not ordered here.
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new FavoriteListSaver(this, response, null), 3);
    }

    public final String getFavoriteListUrl(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        return ListUtils.appendPath(this.favoriteModelBaseUrl, code);
    }

    /**
     * Syncs all favorite lists, merging the given products into the last visited list.
     */
    public final Single updateLastVisitedList(List list) {
        Iterable iterable = (Iterable) getFavoriteLists();
        ArrayList requests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (FavoriteListModel model : (Iterable<FavoriteListModel>) iterable) {
            String code = model.getCode();
            Integer id = model.getId();
            String name = model.getName();
            Iterable<FavoriteProductModel> products = (Iterable) model.getProducts();
            ArrayList<ProductRequest> productRequests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
            for (FavoriteProductModel product : products) {
                productRequests.add(new ProductRequest(Integer.parseInt(product.getId())));
            }
            requests.add(new SyncUserFavoriteProductsRequest(id, code, 8, name, productRequests));
        }
        // Working copy; with a null or empty list, or no stored lists, it is sent unchanged.
        ArrayList buildUpdateList = new ArrayList(requests);
        if (list != null && !buildUpdateList.isEmpty() && !((Collection) list).isEmpty()) {
            ArrayList exactMatches = new ArrayList<>();
            for (Object item : buildUpdateList) {
                // A list whose code is exactly lastVisitedList is dropped from the batch, and its
                // products are not merged.
                if (Intrinsics.areEqual(((SyncUserFavoriteProductsRequest) item).getCode(), "lastVisitedList")) {
                    exactMatches.add(item);
                }
            }
            for (SyncUserFavoriteProductsRequest request : (ArrayList<SyncUserFavoriteProductsRequest>) exactMatches) {
                buildUpdateList.remove(request);
            }
            ArrayList lists = new ArrayList<>();
            SyncUserFavoriteProductsRequest lastVisited = null;
            // The first remaining list whose code starts with the prefix, in any case, becomes the
            // merge target, for example one coded lastVisitedList-abc.
            for (Object item : buildUpdateList) {
                if (isLastVisitedCode(((SyncUserFavoriteProductsRequest) item).getCode())) {
                    lastVisited = (SyncUserFavoriteProductsRequest) item;
                    break;
                }
            }
            if (lastVisited != null) {
                ArrayList matches = new ArrayList<>();
                // Every prefixed list, the target included, gives up its products and leaves the
                // batch; the target is added back once afterwards, so the batch ends with exactly
                // one such list, placed last.
                for (Object item : buildUpdateList) {
                    if (isLastVisitedCode(((SyncUserFavoriteProductsRequest) item).getCode())) {
                        matches.add(item);
                    }
                }
                for (SyncUserFavoriteProductsRequest request : (ArrayList<SyncUserFavoriteProductsRequest>) matches) {
                    List<ProductRequest> products = request.getProducts();
                    if (products != null) {
                        lists.add(products);
                    }
                    buildUpdateList.remove(request);
                }
                // The new products go last, and distinctFlatten keeps first occurrences, so
                // products already stored keep their place. With target [1, 2], another prefixed
                // list [2, 3] and list [3, 4], the result is [1, 2, 3, 4] if ProductRequest
                // equality compares ids.
                lists.add(list);
                lastVisited.setProducts(distinctFlatten(lists));
                buildUpdateList.add(lastVisited);
            } else {
                // No prefixed list exists, so a new one is created with a null id and name, a code
                // made of the prefix, a hyphen and a generated code, and the caller's list as its
                // products.
                String code = "lastVisitedList-".concat(generateListCode());
                buildUpdateList.add(new SyncUserFavoriteProductsRequest(null, code, 8, null, list));
            }
        }
        Single result = this.hotelApiService.fetchHotelsByIds(buildUpdateList);
        Intrinsics.checkNotNullExpressionValue(result, "syncUserFavoriteProducts(...)");
        return result;
    }

    /** A code of the last visited list: "lastVisitedList" at its start, in any case. */
    private static boolean isLastVisitedCode(String code) {
        // The case-insensitive match covers only the first 15 characters, so LASTVISITEDLIST-x
        // matches and any code shorter than 15 characters does not.
        return code != null && code.regionMatches(true, 0, "lastVisitedList", 0, "lastVisitedList".length());
    }

    /** The products of all lists in order, each product once. */
    private static List<ProductRequest> distinctFlatten(List lists) {
        java.util.LinkedHashSet<ProductRequest> products = new java.util.LinkedHashSet<>();
        for (Object part : lists) {
            products.addAll((Collection<ProductRequest>) part);
        }
        return new ArrayList<>(products);
    }

    /** Name the rx subscriber (CallbackDispatcher kind 3) calls. */
    public static void launchSync(FavoriteListManager manager, List list, SingleEmitter emitter) {
        launchFavoriteSync(manager, list, emitter);
    }

    /**
     * Whether the favourite feature is on. The flag the app read for this is not in the sources
     * (no remote-config key names it), so favourites are always on here.
     */
    public final boolean isFavoriteEnabled() {
        return true;
    }
}
