/*
 * Gives access to the car API service and keeps a short list of recently used filters in
 * shared-preferences storage. saveSelectedFilters drops range filters, clears each remaining
 * filter's selected flag and puts the new filters ahead of the stored ones, keeping at most five.
 * getLocalFilterOptions reads that list back as an array stored under a single key.
 */
package app.carlist;

import app.localstorage.SharedPrefsStorage;
import app.network.CytavexApi;
import app.network.SafeApiCall;

import com.cytavex.androidside.car.data.model.FilterItemModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public final class CarListRepository extends SafeApiCall {

    private final CytavexApi apiService;

    private final SharedPrefsStorage localStorage;

    @Inject
    public CarListRepository(CytavexApi apiService, SharedPrefsStorage localStorage) {
        this.apiService = apiService;
        this.localStorage = localStorage;
    }

    /**
     * The same key is used by both the read and the write. Changing it leaves any list already
     * saved under the old key unreachable.
     */
    private static final String LOCAL_FILTER_OPTIONS_KEY = "LOCAL_FILTER_OPTIONS_KEY";

    public static final Companion Companion = new Companion(0);

    /**
     * Static accessor that returns the same field as the instance getter below.
     */
    public static final CytavexApi getApiService(CarListRepository repository) {
        return repository.apiService;
    }

    public final CytavexApi getApiService() {
        return apiService;
    }

    public List<FilterItemModel> getLocalFilterOptions() {
        FilterItemModel[] filterItemModels = (FilterItemModel[]) localStorage.getObject(new FilterItemModel[0], FilterItemModel[].class, LOCAL_FILTER_OPTIONS_KEY);
        return kotlin.collections.ArraysKt.toList(filterItemModels);
    }

    public void saveSelectedFilters(List<FilterItemModel> selectedFilters) {
        // Range filters are not remembered
        List<FilterItemModel> models = new ArrayList<>();
        for (FilterItemModel model : selectedFilters) {
            if (model.getRangeType() == null) {
                models.add(model);
            }
        }
        for (FilterItemModel model : models) {
            // This changes the caller's own model objects, so the caller's list also ends up
            // unselected. Stored entries are always read back unselected.
            model.setSelected(false);
        }
        int count = models.size();
        // Five or more new filters replace the stored list outright, truncated by take with
        // 5.
        if (count >= 5) {
            models = (List) kotlin.collections.CollectionsKt.take(models, 5);
            localStorage.putObject(models, LOCAL_FILTER_OPTIONS_KEY);
            return;
        }

        // toMutableList is used to get a list that addAll can grow.
        List<FilterItemModel> alreadyItems = kotlin.collections.CollectionsKt.toMutableList((Collection) getLocalFilterOptions());

        if (alreadyItems.isEmpty()) {
            localStorage.putObject(models, LOCAL_FILTER_OPTIONS_KEY);
            return;
        }

        // New filters go before the stored ones, so the newest entries survive truncation to five.
        alreadyItems.addAll(0, models);
        // Example: 3 new filters and 4 stored ones give 7 merged entries, so take keeps the 3 new
        // ones and the first 2 old ones. Duplicates are not removed, so a filter saved twice
        // appears twice.
        if (alreadyItems.size() <= 5) {
            localStorage.putObject(alreadyItems, LOCAL_FILTER_OPTIONS_KEY);
        } else {
            localStorage.putObject(kotlin.collections.CollectionsKt.take(alreadyItems, 5), LOCAL_FILTER_OPTIONS_KEY);
        }
    }

    /**
     * Holds no state. The int constructor ignores its argument and only calls the private one.
     */
    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }
    }
}
