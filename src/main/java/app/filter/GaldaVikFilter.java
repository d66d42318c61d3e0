/*
 * Keeps the full bus journey list for one search, builds the filter items that can be picked from
 * it, and emits the journeys that pass the current selection. buildFilters stores the journeys and
 * date, empties all three filter collections and refills plainFilterList, so
 * createJourneyTypeFilters and createQuickFilters must run after it or their items are wiped.
 * Selection changes are emitted on private signals that the constructor subscribes to with
 * FilterActionConsumer. Each handler edits selectedFilterList or selectedOrderFilter and then
 * calls applyFilters, which filters, optionally reorders and emits on
 * filteredBusJourneysUpdateSubject.
 */
package app.filter;

import app.bus.sort.GaldaVikDepartureComparator;
import app.bus.sort.GaldaVikPriceComparator;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.LocaleUtils;
import app.filter2.FilterConstants;
import app.runtime.tasks.ListUtils;

import signal.UpsellSignal;

import android.util.Pair;

import evrarix.EvraRixItem;

import com.cytavex.androidside.domain.entity.BusFeature;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.JourneyStop;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class GaldaVikFilter {
    private final CytavexActivity activity;
    /**
     * Output of the last applyFilters run, null before the first run; it is always a list separate
     * from plainBusJourneys.
     */
    private List<GaldaVik> filteredBusJourneys;
    /**
     * Emits each new filtered journey list.
     */
    private final UpsellSignal filteredBusJourneysUpdateSubject;
    /**
     * Emits TRUE once clearAllFilters has finished.
     */
    private final UpsellSignal filterCleared;
    /**
     * Emits plainFilterList itself, not a copy, at the end of buildFilters.
     */
    private final UpsellSignal filterCreatedSubject;
    /**
     * This and the next four signals are read only by the FilterActionConsumer subscriptions made
     * in the constructor; emitting on them is how the public request methods change the selection.
     */
    private final UpsellSignal applyFilterSubject;
    private final UpsellSignal applyOrderFilterSubject;
    private final UpsellSignal removeFilterSubject;
    private final UpsellSignal removeOrderFilterSubject;
    private final UpsellSignal clearFilterSubject;
    /**
     * Day of the search; it anchors the five time-of-day windows and the next-day check used by
     * price ordering.
     */
    private Date journeyDate;
    /**
     * Every available filter item, keyed by filter type followed by its value. LinkedHashMap keeps
     * first-insertion order, and putting an existing key replaces the item but keeps its position.
     */
    private final LinkedHashMap<String, EvraRixItem> plainFilterList;
    /**
     * Journeys exactly as passed to buildFilters, held by reference; clearAllFilters sorts this
     * list in place.
     */
    private List<GaldaVik> plainBusJourneys;
    /**
     * Quick-filter items: the five time-of-day items from buildFilters, with the bus-type item
     * from createQuickFilters inserted at the front.
     */
    private final List<EvraRixItem> quickFilterList;
    /**
     * Items currently applied. addFilters appends without checking, so duplicates can occur, and
     * removeAll drops every equal copy.
     */
    private final List<EvraRixItem> selectedFilterList;
    /**
     * Chosen sort; null keeps the journeys' current order.
     */
    private EvraRixItem selectedOrderFilter;

    public GaldaVikFilter(RalriBexActivity activity) {
        this.activity = activity;
        UpsellSignal upsellSignal = new UpsellSignal();
        this.filteredBusJourneysUpdateSubject = upsellSignal;
        UpsellSignal upsellSignal2 = new UpsellSignal();
        this.filterCreatedSubject = upsellSignal2;
        this.filterCleared = new UpsellSignal();
        this.applyFilterSubject = new UpsellSignal();
        this.applyOrderFilterSubject = new UpsellSignal();
        this.removeFilterSubject = new UpsellSignal();
        this.removeOrderFilterSubject = new UpsellSignal();
        this.clearFilterSubject = new UpsellSignal();
        this.plainFilterList = new LinkedHashMap();
        this.selectedFilterList = new ArrayList();
        this.quickFilterList = new ArrayList();
        // Each subscription is handed to the activity through addDisposable. The number given to
        // each consumer selects its handler, so these codes must match FilterActionConsumer's
        // switch.
        activity.addDisposable(this.applyFilterSubject.subscribe(new FilterActionConsumer(this, 0)));
        activity.addDisposable(this.applyOrderFilterSubject.subscribe(new FilterActionConsumer(this, 1)));
        activity.addDisposable(this.removeFilterSubject.subscribe(new FilterActionConsumer(this, 2)));
        activity.addDisposable(this.removeOrderFilterSubject.subscribe(new FilterActionConsumer(this, 3)));
        activity.addDisposable(this.clearFilterSubject.subscribe(new FilterActionConsumer(this, 4)));
    }

    /**
     * Drops the sort choice and re-filters, so the journeys keep their order in plainBusJourneys.
     */
    public static void removeOrderFilter(GaldaVikFilter filter) {
        filter.selectedOrderFilter = null;
        filter.applyFilters();
    }

    /**
     * Removes every element equal to one in the list, then re-filters; items that were not
     * selected are ignored.
     */
    public static void removeFilters(GaldaVikFilter filter, List list) {
        filter.selectedFilterList.removeAll(list);
        filter.applyFilters();
    }

    /**
     * Unmarks each selected item, empties the selection and re-filters, leaving
     * selectedOrderFilter unchanged. The departure sort of plainBusJourneys runs after
     * applyFilters has already built and emitted its list, so it affects later runs, and
     * filterCleared fires last.
     */
    public static void clearAllFilters(GaldaVikFilter filter) {
        Iterator it = filter.selectedFilterList.iterator();
        while (it.hasNext()) {
            ((EvraRixItem) it.next()).isSelected = false;
        }
        filter.selectedFilterList.clear();
        filter.applyFilters();
        Collections.sort(filter.plainBusJourneys, new GaldaVikDepartureComparator());
        filter.filterCleared.onNext(Boolean.TRUE);
    }

    /**
     * Appends the items as given and re-filters.
     */
    public static void addFilters(GaldaVikFilter filter, List list) {
        filter.selectedFilterList.addAll(list);
        filter.applyFilters();
    }

    /**
     * Replaces any earlier sort choice before re-filtering.
     */
    public static void setOrderFilter(GaldaVikFilter filter, EvraRixItem filterItem) {
        filter.selectedOrderFilter = filterItem;
        filter.applyFilters();
    }

    public final void selectFilters(List list) {
        // When the session flags a banner click, a clear-all request is emitted before the new
        // selection and the flag is reset, so only the first selection after the click clears.
        if (this.activity.session.isBannerClicked) {
            requestClearFilters();
            this.activity.session.isBannerClicked = false;
        }
        this.applyFilterSubject.onNext(list);
    }

    public final void selectOrderFilter(EvraRixItem filterItem) {
        if (this.activity.session.isBannerClicked) {
            requestClearFilters();
            this.activity.session.isBannerClicked = false;
        }
        this.applyOrderFilterSubject.onNext(filterItem);
    }

    /**
     * Clearing goes through clearFilterSubject, so it runs in the subscribed consumer rather than
     * directly here.
     */
    public final void requestClearFilters() {
        this.clearFilterSubject.onNext(Boolean.TRUE);
    }

    /**
     * When the activity reports both trains and buses, adds a bus item and a train item and
     * preselects both, which together let a journey of either type pass. Otherwise it adds one
     * unselected item matching the first journey's busType, which needs a non-empty list, and adds
     * nothing if that type is neither. It ends with applyFilters so the preselection takes effect.
     */
    public final void createJourneyTypeFilters(List list) {
        String localizedHtml = FlightTextUtils.getLocalizedHtml("bus_journey_filter_bus_only");
        String localizedHtml2 = FlightTextUtils.getLocalizedHtml("bus_journey_filter_train_only");
        if (((RalriBexActivity) this.activity).isJourneysContainsBothTrainAndBus()) {
            String str = FilterConstants.FILTER_BUS_JOURNEY_TYPE + FilterConstants.JOURNEY_TYPE_BUS;
            EvraRixItem evraRixItem = new EvraRixItem(str, FilterConstants.FILTER_BUS_JOURNEY_TYPE, localizedHtml, FilterConstants.JOURNEY_TYPE_BUS, true);
            this.plainFilterList.put(str, evraRixItem);
            this.selectedFilterList.add(evraRixItem);
            String str2 = FilterConstants.FILTER_BUS_JOURNEY_TYPE + FilterConstants.JOURNEY_TYPE_TRAIN;
            EvraRixItem evraRixItem2 = new EvraRixItem(str2, FilterConstants.FILTER_BUS_JOURNEY_TYPE, localizedHtml2, FilterConstants.JOURNEY_TYPE_TRAIN, true);
            this.plainFilterList.put(str2, evraRixItem2);
            this.selectedFilterList.add(evraRixItem2);
        } else if (((GaldaVik) list.get(0)).busType.equals(FilterConstants.JOURNEY_TYPE_BUS)) {
            String str3 = FilterConstants.FILTER_BUS_JOURNEY_TYPE + FilterConstants.JOURNEY_TYPE_BUS;
            EvraRixItem evraRixItem3 = new EvraRixItem(str3, FilterConstants.FILTER_BUS_JOURNEY_TYPE, localizedHtml, FilterConstants.JOURNEY_TYPE_BUS, false);
            this.plainFilterList.put(str3, evraRixItem3);
        } else if (((GaldaVik) list.get(0)).busType.equals(FilterConstants.JOURNEY_TYPE_TRAIN)) {
            String str4 = FilterConstants.FILTER_BUS_JOURNEY_TYPE + FilterConstants.JOURNEY_TYPE_TRAIN;
            EvraRixItem evraRixItem4 = new EvraRixItem(str4, FilterConstants.FILTER_BUS_JOURNEY_TYPE, localizedHtml2, FilterConstants.JOURNEY_TYPE_TRAIN, false);
            this.plainFilterList.put(str4, evraRixItem4);
        }
        applyFilters();
    }

    /**
     * Builds two bus-type items keyed by type plus localized label. Both go into plainFilterList,
     * but only the first goes into quickFilterList, at index 0 ahead of the time-of-day items.
     * Unlike the other builders, this method does not re-filter.
     */
    public final void createQuickFilters() {
        String localizedHtml = FlightTextUtils.getLocalizedHtml("quick_filter_constant_bus_type_2_1");
        String sb2 = ListUtils.buildString(new StringBuilder(), String.valueOf(FilterConstants.FILTER_TYPE_BUS_TYPE), localizedHtml);
        EvraRixItem evraRixItem = new EvraRixItem(sb2, FilterConstants.FILTER_TYPE_BUS_TYPE, localizedHtml, localizedHtml);
        this.plainFilterList.put(sb2, evraRixItem);
        this.quickFilterList.add(0, evraRixItem);
        String localizedHtml2 = FlightTextUtils.getLocalizedHtml("quick_filter_constant_bus_type_2_2");
        String sb4 = ListUtils.buildString(new StringBuilder(), String.valueOf(FilterConstants.FILTER_TYPE_BUS_TYPE), localizedHtml2);
        EvraRixItem evraRixItem2 = new EvraRixItem(sb4, FilterConstants.FILTER_TYPE_BUS_TYPE, localizedHtml2, localizedHtml2);
        this.plainFilterList.put(sb4, evraRixItem2);
    }

    public final UpsellSignal getFilterCleared() {
        return this.filterCleared;
    }

    public final UpsellSignal getFilterCreatedSubject() {
        return this.filterCreatedSubject;
    }

    public final UpsellSignal getFilteredBusJourneysUpdateSubject() {
        return this.filteredBusJourneysUpdateSubject;
    }

    /**
     * Scans every item on each call and returns a new list in the map's insertion order.
     */
    public final ArrayList getPlainFiltersByType(int i) {
        ArrayList arrayList = new ArrayList();
        for (EvraRixItem evraRixItem : this.plainFilterList.values()) {
            if (evraRixItem.filterType == i) {
                arrayList.add(evraRixItem);
            }
        }
        return arrayList;
    }

    /**
     * Returns the live list, so callers see later changes.
     */
    public final List getQuickFilterList() {
        return this.quickFilterList;
    }

    /**
     * Reports zero while the banner-click flag is set, even when items are selected.
     */
    public final int getSelectedFilterCount() {
        return this.activity.session.isBannerClicked ? 0 : this.selectedFilterList.size();
    }

    /**
     * Returns the live list; changing it bypasses the signals and does not re-filter.
     */
    public final List getSelectedFilterList() {
        return this.selectedFilterList;
    }

    /**
     * Returns a new list on each call; applyFilters calls this twice per filter type for every
     * journey.
     */
    public final ArrayList getSelectedFiltersByType(int i) {
        ArrayList arrayList = new ArrayList();
        for (EvraRixItem evraRixItem : this.selectedFilterList) {
            if (evraRixItem.filterType == i) {
                arrayList.add(evraRixItem);
            }
        }
        return arrayList;
    }

    /**
     * Titles follow selection order and repeat if an item was added twice.
     */
    public final ArrayList getSelectedFilterTitles() {
        ArrayList arrayList = new ArrayList();
        for (EvraRixItem evraRixItem : this.selectedFilterList) {
            arrayList.add(evraRixItem.title);
        }
        return arrayList;
    }

    /**
     * Clears every selection except selectedOrderFilter and rebuilds the items from the new
     * journeys. It does not call applyFilters, so filteredBusJourneys still holds the previous
     * result until something re-filters.
     */
    public final void buildFilters(List<GaldaVik> list, Date date) {
        this.plainBusJourneys = list;
        this.journeyDate = date;
        this.selectedFilterList.clear();
        this.quickFilterList.clear();
        this.plainFilterList.clear();
        Iterator<GaldaVik> it = this.plainBusJourneys.iterator();
        while (it.hasNext()) {
            GaldaVik galdaVik = it.next();
            // The key is the type followed by partnerId, so journeys from one partner collapse
            // into a single item whose title comes from the last such journey.
            String str = String.valueOf(FilterConstants.FILTER_TYPE_PARTNER) + galdaVik.partnerId;
            EvraRixItem evraRixItem = new EvraRixItem();
            evraRixItem.filterKey = str;
            evraRixItem.filterType = FilterConstants.FILTER_TYPE_PARTNER;
            evraRixItem.title = galdaVik.partnerName;
            evraRixItem.partnerId = galdaVik.partnerId;
            this.plainFilterList.put(str, evraRixItem);
        }
        Iterator<GaldaVik> it2 = this.plainBusJourneys.iterator();
        while (it2.hasNext()) {
            // Only origin stops produce departure-station items, keyed by station, with the stop
            // name as the title.
            for (final JourneyStop journeyStop : it2.next().journey.stops) {
                if (journeyStop.isOrigin) {
                    final String str2 = FilterConstants.FILTER_TYPE_DEPARTURE_STATION + journeyStop.station;
                    final int i = FilterConstants.FILTER_TYPE_DEPARTURE_STATION;
                    final String str3 = journeyStop.name;
                    final String str4 = journeyStop.station;
                    final EvraRixItem evraRixItem2 = new EvraRixItem(str2, i, str3, true, str4);
                    this.plainFilterList.put(str2, evraRixItem2);
                }
            }
        }
        Iterator<GaldaVik> it3 = this.plainBusJourneys.iterator();
        while (it3.hasNext()) {
            for (final JourneyStop journeyStop2 : it3.next().journey.stops) {
                // Only destination stops produce arrival-station items, built the same way as the
                // departure items.
                if (journeyStop2.isDestination) {
                    final String str5 = FilterConstants.FILTER_TYPE_ARRIVAL_STATION + journeyStop2.station;
                    final int i2 = FilterConstants.FILTER_TYPE_ARRIVAL_STATION;
                    final String str6 = journeyStop2.name;
                    final String str7 = journeyStop2.station;
                    final EvraRixItem evraRixItem3 = new EvraRixItem(str5, i2, str6, false, str7);
                    this.plainFilterList.put(str5, evraRixItem3);
                }
            }
        }
        for (GaldaVik galdaVik2 : this.plainBusJourneys) {
            // A discount item is made only where dynamic pricing is on and the original and
            // internet prices differ, with one item per partner.
            if (galdaVik2.hasDynamicPricing && !galdaVik2.journey.originalPrice.equals(galdaVik2.journey.internetPrice)) {
                String str8 = String.valueOf(FilterConstants.FILTER_TYPE_DYNAMIC_PRICING) + galdaVik2.partnerId;
                EvraRixItem evraRixItem4 = new EvraRixItem();
                evraRixItem4.filterKey = str8;
                evraRixItem4.filterType = FilterConstants.FILTER_TYPE_DYNAMIC_PRICING;
                evraRixItem4.title = "indirimli";
                evraRixItem4.hasDynamicPricing = galdaVik2.hasDynamicPricing;
                this.plainFilterList.put(str8, evraRixItem4);
            }
        }
        // Five windows on journeyDate: start of day to hour 5, 5 to 12, 12 to 17, 17 to 22, and 22
        // to hour 5 of the next day. A departure at 13:30 matches only the third window. One at
        // exactly 12:00 matches both the second and the third, because applyFilters checks both
        // bounds inclusively.
        for (int i3 = 0; i3 < 5; i3++) {
            Date date2 = this.journeyDate;
            Pair pair;
            if (i3 == 0) {
                pair = new Pair(DateUtils2.startOfDay(date2), DateUtils2.withHourOfDay(5, date2));
            } else if (i3 == 1) {
                pair = new Pair(DateUtils2.withHourOfDay(5, date2), DateUtils2.withHourOfDay(12, date2));
            } else if (i3 == 2) {
                pair = new Pair(DateUtils2.withHourOfDay(12, date2), DateUtils2.withHourOfDay(17, date2));
            } else if (i3 == 3) {
                pair = new Pair(DateUtils2.withHourOfDay(17, date2), DateUtils2.withHourOfDay(22, date2));
            } else {
                // the night time zone ends on the following day
                Calendar calendar = Calendar.getInstance(LocaleUtils.getCurrentLocale());
                calendar.setTime(date2);
                calendar.add(Calendar.DATE, 1);
                pair = new Pair(DateUtils2.withHourOfDay(22, date2), DateUtils2.withHourOfDay(5, calendar.getTime()));
            }
            // The key uses the window's start, so each of the five windows gets a distinct key.
            String str9 = FilterConstants.FILTER_TYPE_TIME_ZONE + ((Date) pair.first).toString();
            int i4 = FilterConstants.FILTER_TYPE_TIME_ZONE;
            // The long label goes into title and the short one into shortTitle, both chosen by the
            // window index.
            String localizedHtml = i3 == 0 ? FlightTextUtils.getLocalizedHtml("filter_list_constant_towards_morning") : i3 == 1 ? FlightTextUtils.getLocalizedHtml("filter_list_constant_morning") : i3 == 2 ? FlightTextUtils.getLocalizedHtml("filter_list_constant_midday") : i3 == 3 ? FlightTextUtils.getLocalizedHtml("filter_list_constant_evening") : FlightTextUtils.getLocalizedHtml("filter_list_constant_connected_night");
            String localizedHtml2 = i3 == 0 ? FlightTextUtils.getLocalizedHtml("quick_filter_constant_towards_morning") : i3 == 1 ? FlightTextUtils.getLocalizedHtml("quick_filter_constant_morning") : i3 == 2 ? FlightTextUtils.getLocalizedHtml("quick_filter_constant_midday") : i3 == 3 ? FlightTextUtils.getLocalizedHtml("quick_filter_constant_evening") : FlightTextUtils.getLocalizedHtml("quick_filter_constant_connected_night");
            EvraRixItem evraRixItem5 = new EvraRixItem();
            evraRixItem5.filterKey = str9;
            evraRixItem5.filterType = i4;
            evraRixItem5.title = localizedHtml;
            evraRixItem5.shortTitle = localizedHtml2;
            evraRixItem5.timeZone = pair;
            this.plainFilterList.put(str9, evraRixItem5);
            // Appended in window order, into the list that was cleared at the top of this method.
            this.quickFilterList.add(evraRixItem5);
        }
        Iterator<GaldaVik> it4 = this.plainBusJourneys.iterator();
        while (it4.hasNext()) {
            // Each distinct feature id across all journeys yields one item.
            for (BusFeature busFeature : it4.next().features) {
                String str10 = String.valueOf(FilterConstants.FILTER_TYPE_BUS_FEATURE) + busFeature.id;
                EvraRixItem evraRixItem6 = new EvraRixItem();
                evraRixItem6.filterKey = str10;
                evraRixItem6.filterType = FilterConstants.FILTER_TYPE_BUS_FEATURE;
                evraRixItem6.title = busFeature.name;
                evraRixItem6.busFeatureId = busFeature.id;
                this.plainFilterList.put(str10, evraRixItem6);
            }
        }
        // Subscribers receive the live map, so later builder calls change what they hold.
        this.filterCreatedSubject.onNext(this.plainFilterList);
    }

    public final void requestRemoveFilters(List<EvraRixItem> list) {
        this.removeFilterSubject.onNext(list);
    }

    public final void requestRemoveOrderFilter() {
        this.removeOrderFilterSubject.onNext(Boolean.TRUE);
    }

    /**
     * With nothing selected and no sort, emits a copy of plainBusJourneys and returns. Otherwise
     * every filter type with at least one selected item acts as a gate: a journey must match any
     * one item of that type and pass every active gate, and a continue skips it. For example, with
     * partners A and B and feature X selected, a journey from B with X stays, while one from A
     * without X is dropped.
     */
    public final void applyFilters() {
        boolean z;
        // Reset so that the sort branch can tell whether a filtered list was built in this run.
        this.filteredBusJourneys = null;
        if (this.selectedFilterList.isEmpty()) {
            if (this.selectedOrderFilter == null) {
                List<GaldaVik> arrayList = new ArrayList<>(this.plainBusJourneys);
                this.filteredBusJourneys = arrayList;
                this.filteredBusJourneysUpdateSubject.onNext(arrayList);
                return;
            }
        }
        if (!this.selectedFilterList.isEmpty()) {
            this.filteredBusJourneys = new ArrayList();
            for (GaldaVik galdaVik : this.plainBusJourneys) {
                // Partner gate: passes when any selected partner item has the journey's partnerId.
                if (!getSelectedFiltersByType(FilterConstants.FILTER_TYPE_PARTNER).isEmpty()) {
                    z = false;
                    for (EvraRixItem evraRixItem : (ArrayList<EvraRixItem>) getSelectedFiltersByType(FilterConstants.FILTER_TYPE_PARTNER)) {
                        if (evraRixItem.partnerId == galdaVik.partnerId) {
                            z = true;
                            break;
                        }
                    }
                    if (!z) {
                        continue;
                    }
                }
                // Feature gate: passes when any selected feature id appears among the journey's
                // features.
                if (!getSelectedFiltersByType(FilterConstants.FILTER_TYPE_BUS_FEATURE).isEmpty()) {
                    z = false;
                    for (EvraRixItem evraRixItem2 : (ArrayList<EvraRixItem>) getSelectedFiltersByType(FilterConstants.FILTER_TYPE_BUS_FEATURE)) {
                        Iterator<BusFeature> it = galdaVik.features.iterator();
                        while (it.hasNext()) {
                            if (evraRixItem2.busFeatureId == it.next().id) {
                                z = true;
                                break;
                            }
                        }
                        if (z) {
                            break;
                        }
                    }
                    if (!z) {
                        continue;
                    }
                }
                // The departure text is parsed for each selected window; the journey passes when
                // its departure lies on or between that window's two bounds.
                if (!getSelectedFiltersByType(FilterConstants.FILTER_TYPE_TIME_ZONE).isEmpty()) {
                    z = false;
                    for (EvraRixItem evraRixItem3 : (ArrayList<EvraRixItem>) getSelectedFiltersByType(FilterConstants.FILTER_TYPE_TIME_ZONE)) {
                        Date parseDateSafe = DateUtils2.parseDateSafe(galdaVik.journey.departure, "yyyy-MM-dd'T'HH:mm:ss");
                        Object obj = evraRixItem3.timeZone.first;
                        if (parseDateSafe.compareTo((Date) obj) >= 0) {
                            Object obj2 = evraRixItem3.timeZone.second;
                            if (parseDateSafe.compareTo((Date) obj2) <= 0) {
                                z = true;
                                break;
                            }
                        }
                    }
                    if (!z) {
                        continue;
                    }
                }
                // Only origin stops count here, matched by station against the item's
                // originLocationId.
                if (!getSelectedFiltersByType(FilterConstants.FILTER_TYPE_DEPARTURE_STATION).isEmpty()) {
                    z = false;
                    for (EvraRixItem evraRixItem4 : (ArrayList<EvraRixItem>) getSelectedFiltersByType(FilterConstants.FILTER_TYPE_DEPARTURE_STATION)) {
                        Iterator<JourneyStop> it2 = galdaVik.journey.stops.iterator();
                        while (it2.hasNext()) {
                            JourneyStop next = it2.next();
                            if (next.isOrigin && evraRixItem4.originLocationId.equals(next.station)) {
                                z = true;
                                break;
                            }
                        }
                        if (z) {
                            break;
                        }
                    }
                    if (!z) {
                        continue;
                    }
                }
                // Only destination stops count here, matched by station against the item's
                // destinationLocationId.
                if (!getSelectedFiltersByType(FilterConstants.FILTER_TYPE_ARRIVAL_STATION).isEmpty()) {
                    z = false;
                    for (EvraRixItem evraRixItem5 : (ArrayList<EvraRixItem>) getSelectedFiltersByType(FilterConstants.FILTER_TYPE_ARRIVAL_STATION)) {
                        Iterator<JourneyStop> it3 = galdaVik.journey.stops.iterator();
                        while (it3.hasNext()) {
                            JourneyStop next2 = it3.next();
                            if (next2.isDestination && evraRixItem5.destinationLocationId.equals(next2.station)) {
                                z = true;
                                break;
                            }
                        }
                        if (z) {
                            break;
                        }
                    }
                    if (!z) {
                        continue;
                    }
                }
                if (!getSelectedFiltersByType(FilterConstants.FILTER_TYPE_BUS_TYPE).isEmpty()) {
                    z = false;
                    for (EvraRixItem evraRixItem6 : (ArrayList<EvraRixItem>) getSelectedFiltersByType(FilterConstants.FILTER_TYPE_BUS_TYPE)) {
                        if (evraRixItem6.busType.equals(galdaVik.busType)) {
                            z = true;
                            break;
                        }
                    }
                    if (!z) {
                        continue;
                    }
                }
                // Any selected discount item applies the same test, ignoring which partner the
                // item was built for.
                if (!getSelectedFiltersByType(FilterConstants.FILTER_TYPE_DYNAMIC_PRICING).isEmpty()) {
                    if (!galdaVik.hasDynamicPricing) {
                        continue;
                    }
                    if (galdaVik.journey.originalPrice.equals(galdaVik.journey.internetPrice)) {
                        continue;
                    }
                }
                // Journey-type gate: passes when a selected item's busType equals the journey's,
                // so selecting both items lets either type through.
                if (!getSelectedFiltersByType(FilterConstants.FILTER_BUS_JOURNEY_TYPE).isEmpty()) {
                    z = false;
                    for (EvraRixItem evraRixItem7 : (ArrayList<EvraRixItem>) getSelectedFiltersByType(FilterConstants.FILTER_BUS_JOURNEY_TYPE)) {
                        if (evraRixItem7.busType.equals(galdaVik.busType)) {
                            z = true;
                            break;
                        }
                    }
                    if (!z) {
                        continue;
                    }
                }
                this.filteredBusJourneys.add(galdaVik);
            }
        }
        if (this.selectedOrderFilter != null) {
            // With a sort but no selection, sorting works on a fresh copy, leaving
            // plainBusJourneys untouched.
            if (this.filteredBusJourneys == null) {
                this.filteredBusJourneys = new ArrayList(this.plainBusJourneys);
            }
            int orderType = this.selectedOrderFilter.orderType;
            // Price order first removes, through the iterator, journeys that DateUtils2.isNextDay
            // reports as departing after journeyDate, then sorts by GaldaVikPriceComparator.
            if (orderType == FilterConstants.ORDER_TYPE_BY_PRICE) {
                Iterator it4 = this.filteredBusJourneys.iterator();
                while (it4.hasNext()) {
                    if (DateUtils2.isNextDay(this.journeyDate, DateUtils2.parseDateSafe(((GaldaVik) it4.next()).journey.departure, "yyyy-MM-dd'T'HH:mm:ss"))) {
                        it4.remove();
                    }
                }
                Collections.sort(this.filteredBusJourneys, new GaldaVikPriceComparator());
            } else if (orderType == FilterConstants.ORDER_TYPE_BY_TIME) {
                Collections.sort(this.filteredBusJourneys, new GaldaVikDepartureComparator());
            }
        }
        // Emits the same list object that filteredBusJourneys holds.
        this.filteredBusJourneysUpdateSubject.onNext(this.filteredBusJourneys);
    }

    /** Selects every item of a list (the name the filter list's "select all" uses). */
    public final void selectAllItem(List list) {
        // Goes through selectFilters, so the banner-click clear applies here too.
        selectFilters(list);
    }

    /** Removes every item of a list from the selection (the filter list's "deselect all"). */
    public final void deselectAllItem(List<EvraRixItem> list) {
        // Takes the same signal path as requestRemoveFilters.
        requestRemoveFilters(list);
    }
}
