/*
 * Builds the filters a flight journey list can offer from the loaded journeys, tracks which of
 * them are selected, and publishes the filtered and ordered journey list. setJourneyData must run
 * first: it stores the journeys and lookup lists, derives baggage, duration, airline, airport,
 * time-range, price and transfer filters into plainFilterList and quickFilterList, and emits the
 * map on filterCreatedSubject. addSelectedFilter, removeFilter, clearSelectedFilters and
 * clearOrderFilter change the selection and each runs applyFilters. applyFilters keeps a journey
 * only if it passes every selected filter type, sorts by the selected order filter, and emits the
 * result on filteredFlightJourneysUpdateSubject. For most types a journey needs to match any one
 * selected filter of that type, while it must pass all types.
 */
package app.flight.dradelor;

import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.FormatUtils;
import app.runtime.tasks.ListUtils;

import eldelio.FlightDepartureComparator;
import eldelio.FlightDurationComparator;
import eldelio.FlightPriceComparator;

import booking.pricing.FilterModel2;

import signal.UpsellSignal;

import app.filter2.FilterConstants;

import baggage.BaggageConstants;

import android.util.Pair;

import com.cytavex.androidside.domain.entity.Airline;
import com.cytavex.androidside.domain.entity.Airport;
import com.cytavex.androidside.domain.entity.Flight;
import com.cytavex.androidside.domain.entity.FlightJourney;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.entity.PassengerBaggage;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.domain.entity.TypeValueModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class FlightFilterManager {
   /**
    * All filters that can be offered for the current journeys, keyed by filterKey. As a
    * LinkedHashMap it keeps first-insertion order. A put with a key already present replaces the
    * filter without moving it, so journeys that yield the same key share one entry.
    */
   private final LinkedHashMap<String, FilterModel2> plainFilterList = new LinkedHashMap<>();
   /**
    * Active filters of every type except the order filter, which is held in selectedOrderFilter.
    * applyFilters reads this list, and the getters hand out this same list, not a copy.
    */
   private final List<FilterModel2> selectedFilterList = new ArrayList<>();
   /**
    * Quick choices: direct flight at index 0, hand baggage only at index 1, then the departure
    * time ranges; rebuilt on each setJourneyData.
    */
   private final List<FilterModel2> quickFilterList = new ArrayList<>();
   /**
    * Receives the filtered journey list at the end of every applyFilters run; the value is always
    * a list built there, never plainFlightJourneys itself.
    */
   private final UpsellSignal filteredFlightJourneysUpdateSubject;
   /**
    * Receives plainFilterList once setJourneyData has finished building it.
    */
   private final UpsellSignal filterCreatedSubject;
   /**
    * Pulsed with TRUE and then FALSE whenever clearSelectedFilters runs.
    */
   private final UpsellSignal filterCleared;
   /**
    * Only its session.isBannerClicked flag is read and reset here.
    */
   private final CytavexActivity activity;
   /**
    * Unfiltered source list set by setJourneyData; filtering and sorting work on new lists, so
    * this list keeps its order.
    */
   private List<FlightJourney> plainFlightJourneys;
   /**
    * Lookup lists that turn a marketing airline code or airport code into an Airline or Airport; a
    * code not found yields no filter in setJourneyData and fails the matching filter type in
    * applyFilters.
    */
   private List<KeyValueModelTwoType<String, Airline>> airlines;
   private List<KeyValueModelTwoType<String, Airport>> airports;
   private FilterModel2 selectedOrderFilter;
   /**
    * Base day for the one-way and departure time ranges; secondJourneyDate is the base day for the
    * return ranges of a round trip.
    */
   private Date firstJourneyDate;
   private Date secondJourneyDate;
   /**
    * Set to null at the start of applyFilters and rebuilt before being emitted.
    */
   private List<FlightJourney> filteredFlightJourneys;

   /**
    * The signals are created once and live as long as the manager, so observers can subscribe
    * before setJourneyData runs.
    */
   public FlightFilterManager(FlightJourneyListActivity activity) {
      this.activity = activity;
      this.filteredFlightJourneysUpdateSubject = new UpsellSignal();
      this.filterCreatedSubject = new UpsellSignal();
      this.filterCleared = new UpsellSignal();
   }

   /**
    * Indexes 0, 1 and 2 pick the first three period labels; any other index, including negatives
    * and values above 3, falls to the evening label. getFlightFilterLabel and
    * getTimeRangeFilterPair use the same index scheme, so the three stay aligned.
    */
   public static String getQuickFilterLabel(int index) {
      switch (index) {
         case 0:
            return FlightTextUtils.getLocalizedHtml("quick_filter_constant_towards_morning");
         case 1:
            return FlightTextUtils.getLocalizedHtml("quick_filter_constant_morning");
         case 2:
            return FlightTextUtils.getLocalizedHtml("quick_filter_constant_midday");
         default:
            return FlightTextUtils.getLocalizedHtml("quick_filter_constant_evening");
      }
   }

   /**
    * Longer label for the same period as getQuickFilterLabel(index); the time-range filters
    * receive both labels together.
    */
   public static String getFlightFilterLabel(int index) {
      switch (index) {
         case 0:
            return FlightTextUtils.getLocalizedHtml("flight_filter_list_constant_towards_morning");
         case 1:
            return FlightTextUtils.getLocalizedHtml("flight_filter_list_constant_morning");
         case 2:
            return FlightTextUtils.getLocalizedHtml("flight_filter_list_constant_midday");
         default:
            return FlightTextUtils.getLocalizedHtml("flight_filter_list_constant_evening");
      }
   }

   /**
    * Builds the (start, end) pair for one of four periods of the given day: 0 runs from start of
    * day to hour 6, 1 from 6 to 12, 2 from 12 to 18, and any other index from 18 to 24.
    * applyFilters treats both ends as inclusive, so a departure exactly at a shared boundary value
    * matches both neighbouring periods.
    */
   public static Pair getTimeRangeFilterPair(int index, Date date) {
      switch (index) {
         case 0:
            return new Pair(DateUtils2.startOfDay(date), DateUtils2.withHourOfDay(6, date));
         case 1:
            return new Pair(DateUtils2.withHourOfDay(6, date), DateUtils2.withHourOfDay(12, date));
         case 2:
            return new Pair(DateUtils2.withHourOfDay(12, date), DateUtils2.withHourOfDay(18, date));
         default:
            return new Pair(DateUtils2.withHourOfDay(18, date), DateUtils2.withHourOfDay(24, date));
      }
   }

   /**
    * Counts the personal-baggage entries at the front of the list and returns that count as the
    * insertion point for hand baggage. Example: for [personal, hand, 20 kg] it returns 1, so new
    * hand baggage goes in before the existing hand entry. For an empty list, or one that starts
    * with any other unit, it returns 0.
    */
   private static int handBaggageIndex(List<Pair> baggages) {
      int index = 0;
      while (index < baggages.size() && BaggageConstants.BAGGAGE_UNIT_PERSONAL.equals(baggages.get(index).first)) {
         ++index;
      }
      return index;
   }

   /**
    * When the session banner flag is set, the current selection is discarded first and the flag is
    * reset, so the new filter starts a fresh selection; that clear itself runs applyFilters and
    * pulses filterCleared before the new filter is added.
    */
   public final void addSelectedFilter(FilterModel2 filter) {
      if (this.activity.session.isBannerClicked) {
         this.clearSelectedFilters();
         this.activity.session.isBannerClicked = false;
      }

      // Only one price filter and one duration filter per direction may be selected at a time
      if (filter.filterType == FilterConstants.FILTER_TYPE_JOURNEY_PRICE) {
         // Finds the first selected price filter. Because this removal runs on every add, at most
         // one can be present as long as the list changes only through this class, so removing the
         // first one is enough. The two duration blocks below follow the same rule per direction.
         int priceIndex = -1;
         for (int index = 0; index < this.selectedFilterList.size(); ++index) {
            if (this.selectedFilterList.get(index).filterType == FilterConstants.FILTER_TYPE_JOURNEY_PRICE) {
               priceIndex = index;
               break;
            }
         }

         if (priceIndex > -1) {
            this.selectedFilterList.remove(priceIndex);
         }
      }

      if (filter.filterType == FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_DURATION) {
         int durationIndex = -1;
         for (int index = 0; index < this.selectedFilterList.size(); ++index) {
            if (this.selectedFilterList.get(index).filterType == FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_DURATION) {
               durationIndex = index;
               break;
            }
         }

         if (durationIndex > -1) {
            this.selectedFilterList.remove(durationIndex);
         }
      }

      if (filter.filterType == FilterConstants.FILTER_TYPE_FLIGHT_RETURN_DURATION) {
         int durationIndex = -1;
         for (int index = 0; index < this.selectedFilterList.size(); ++index) {
            if (this.selectedFilterList.get(index).filterType == FilterConstants.FILTER_TYPE_FLIGHT_RETURN_DURATION) {
               durationIndex = index;
               break;
            }
         }

         if (durationIndex > -1) {
            this.selectedFilterList.remove(durationIndex);
         }
      }

      // The order filter is held apart, and a new one replaces the previous one. Every other
      // filter is appended without a duplicate check, so adding the same filter twice leaves two
      // entries, which removeFilter then removes together.
      if (filter.filterType == FilterConstants.FILTER_TYPE_ORDER) {
         this.selectedOrderFilter = filter;
      } else {
         this.selectedFilterList.add(filter);
      }

      // Recomputes and publishes the journey list after every change.
      this.applyFilters();
   }

   /**
    * Resets isSelected on each removed filter, so views bound to these FilterModel2 objects show
    * them unselected. selectedOrderFilter is left in place, so any chosen ordering still applies.
    */
   public final void clearSelectedFilters() {
      Iterator iterator = this.selectedFilterList.iterator();

      while (iterator.hasNext()) {
         FilterModel2 filter = (FilterModel2) iterator.next();
         filter.isSelected = false;
      }

      this.selectedFilterList.clear();
      this.applyFilters();
      // applyFilters has already emitted the updated list before observers see this TRUE, FALSE
      // pair.
      this.filterCleared.onNext(Boolean.TRUE);
      this.filterCleared.onNext(Boolean.FALSE);
   }

   public final UpsellSignal getFilterCleared() {
      return this.filterCleared;
   }

   public final UpsellSignal getFilterCreatedSubject() {
      return this.filterCreatedSubject;
   }

   public final UpsellSignal getFilteredFlightJourneysUpdateSubject() {
      return this.filteredFlightJourneysUpdateSubject;
   }

   /**
    * Returns, in plainFilterList insertion order, every available filter whose filterType equals
    * the argument; an unknown type gives an empty list. The do-while skips non-matching filters
    * and returns once the iterator is exhausted.
    */
   public final ArrayList getFiltersByType(int filterType) {
      ArrayList result = new ArrayList();
      Iterator iterator = this.plainFilterList.values().iterator();

      while (true) {
         FilterModel2 filter;
         do {
            if (!iterator.hasNext()) {
               return result;
            }

            filter = (FilterModel2) iterator.next();
         } while (filter.filterType != filterType);

         result.add(filter);
      }
   }

   public final List getQuickFilterList() {
      return this.quickFilterList;
   }

   /**
    * Reports 0 while the banner flag is set, even if filters remain selected. This matches
    * addSelectedFilter, which drops them on the next add.
    */
   public final int getSelectedFilterCount() {
      return this.activity.session.isBannerClicked ? 0 : this.selectedFilterList.size();
   }

   /**
    * Returns the live list, so changes made by the caller affect the next applyFilters.
    */
   public final List getSelectedFilterList() {
      return this.selectedFilterList;
   }

   /**
    * Returns the same list object as getSelectedFilterList.
    */
   public final List getSelectedFilterItems() {
      return this.selectedFilterList;
   }

   /**
    * Same scan as getFiltersByType, but over the selected filters in selection order. applyFilters
    * calls it several times per journey and type, and each call builds a new list.
    */
   public final ArrayList getSelectedFiltersByType(int filterType) {
      ArrayList result = new ArrayList();
      Iterator iterator = this.selectedFilterList.iterator();

      while (true) {
         FilterModel2 filter;
         do {
            if (!iterator.hasNext()) {
               return result;
            }

            filter = (FilterModel2) iterator.next();
         } while (filter.filterType != filterType);

         result.add(filter);
      }
   }

   /**
    * The for header adds each filter's title after next(), so titles come out in selection order.
    */
   public final ArrayList getSelectedFilterTitles() {
      ArrayList titles = new ArrayList();

      FilterModel2 filter;
      for (Iterator iterator = this.selectedFilterList.iterator(); iterator.hasNext(); titles.add(filter.title)) {
         filter = (FilterModel2) iterator.next();
      }

      return titles;
   }

   /**
    * Clears the selected, quick and plain filters and rebuilds them from the given journeys.
    * selectedOrderFilter is kept and applyFilters is not run here, so filteredFlightJourneys stays
    * as it was until the next change. Each journey needs a non-empty flights list, and its
    * outbound flight needs non-empty segments and passengerBaggages, because get(0) is read
    * without checks.
    */
   public final void setJourneyData(List plainFlightJourneys, List airlines, List airports, Date firstJourneyDate, Date secondJourneyDate) {
      this.plainFlightJourneys = plainFlightJourneys;
      this.airlines = airlines;
      this.airports = airports;
      this.firstJourneyDate = firstJourneyDate;
      this.secondJourneyDate = secondJourneyDate;
      this.selectedFilterList.clear();
      this.quickFilterList.clear();
      this.plainFilterList.clear();
      // Labels are fetched once and reused for both the departure and return baggage titles.
      String cabinBaggageLabel = FlightTextUtils.getLocalizedHtml("quick_filter_constant_cabin_baggage_only");
      String personalBaggageLabel = FlightTextUtils.getLocalizedHtml("flight_personal_baggage");
      String kgLabel = FlightTextUtils.getLocalizedHtml("kg_label");
      String checkInBaggageLabel = FlightTextUtils.getLocalizedHtml("check_in_baggage_label");
      ArrayList<Pair> departureBaggages = new ArrayList<>();

      // Collects one entry per distinct (unit, amount) pair from the outbound flight of every
      // journey. A pair that is already present skips to the next journey.
      for (FlightJourney journey : this.plainFlightJourneys) {
         flights:
         for (Flight flight : journey.flights.subList(0, 1)) {
            // Only the first passenger baggage entry is read. Its unit and amount form a Pair, and
            // Pair.equals compares both members, so the same unit with a different amount counts
            // as a new entry.
            String unit = flight.passengerBaggages.get(0).value.unit;
            Double amount = flight.passengerBaggages.get(0).value.amount;
            Pair baggagePair = new Pair(unit, amount);
            for (Pair existing : departureBaggages) {
               if (existing.equals(baggagePair)) {
                  continue flights;
               }
            }

            // Personal baggage goes to the front, hand baggage right after it
            if (!departureBaggages.isEmpty()) {
               // Hand baggage is inserted right after any personal entries, and a personal entry
               // inserted later at index 0 stays in front of it, so the result is personal, hand,
               // then the rest.
               if (unit.equals(BaggageConstants.BAGGAGE_UNIT_HAND)) {
                  departureBaggages.add(handBaggageIndex(departureBaggages), baggagePair);
               } else if (unit.equals(BaggageConstants.BAGGAGE_UNIT_PERSONAL)) {
                  departureBaggages.add(0, baggagePair);
               } else {
                  departureBaggages.add(baggagePair);
               }
            } else {
               departureBaggages.add(baggagePair);
            }
         }
      }

      // Turns each collected pair into a departure baggage filter. Hand and personal units get
      // their fixed labels whatever the amount. Other units get a title built from the
      // whole-kilogram amount and the kg and check-in labels, while the exact amount and unit stay
      // in the filter for matching.
      for (Pair baggagePair : departureBaggages) {
         String unit = (String) baggagePair.first;
         String title;
         if (unit.equals(BaggageConstants.BAGGAGE_UNIT_HAND)) {
            title = cabinBaggageLabel;
         } else if (unit.equals(BaggageConstants.BAGGAGE_UNIT_PERSONAL)) {
            title = personalBaggageLabel;
         } else {
            StringBuilder builder = new StringBuilder();
            // Math.round returns a long, and the int cast keeps whole kilograms: 22.4 becomes 22
            // and 22.5 becomes 23.
            ListUtils.appendParts(builder, (int) Math.round((Double) baggagePair.second), " ", kgLabel, " ");
            title = builder.append(checkInBaggageLabel).toString();
         }

         String key = ListUtils.buildKey(new StringBuilder(), String.valueOf(FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_BAGGAGE), title);
         FilterModel2 filter = new FilterModel2(key, FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_BAGGAGE, title, (Double) baggagePair.second, unit);
         this.plainFilterList.put(key, filter);
      }

      // Return-leg baggage filters are built only when the first journey has more than one flight.
      // The list is treated as round trip on that basis, and journeys with a single flight are
      // skipped inside the loop.
      if (this.plainFlightJourneys != null && !this.plainFlightJourneys.isEmpty() && this.plainFlightJourneys.get(0).flights.size() > 1) {
         ArrayList<Pair> returnBaggages = new ArrayList<>();

         returnJourneys:
         for (FlightJourney journey : this.plainFlightJourneys) {
            if (journey.flights.size() > 1) {
               // Reads the return flight's first passenger baggage, with the same deduplication
               // and personal, hand, rest ordering as the departure list.
               String unit = journey.flights.get(1).passengerBaggages.get(0).value.unit;
               Double amount = journey.flights.get(1).passengerBaggages.get(0).value.amount;
               Pair baggagePair = new Pair(unit, amount);
               for (Pair existing : returnBaggages) {
                  if (existing.equals(baggagePair)) {
                     continue returnJourneys;
                  }
               }

               if (!returnBaggages.isEmpty()) {
                  if (unit.equals(BaggageConstants.BAGGAGE_UNIT_HAND)) {
                     returnBaggages.add(handBaggageIndex(returnBaggages), baggagePair);
                  } else if (unit.equals(BaggageConstants.BAGGAGE_UNIT_PERSONAL)) {
                     returnBaggages.add(0, baggagePair);
                  } else {
                     returnBaggages.add(baggagePair);
                  }
               } else {
                  returnBaggages.add(baggagePair);
               }
            }
         }

         // Same title and key rules as the departure baggage filters, under the return baggage
         // type.
         for (Pair baggagePair : returnBaggages) {
            String unit = (String) baggagePair.first;
            String title;
            if (unit.equals(BaggageConstants.BAGGAGE_UNIT_HAND)) {
               title = cabinBaggageLabel;
            } else if (unit.equals(BaggageConstants.BAGGAGE_UNIT_PERSONAL)) {
               title = personalBaggageLabel;
            } else {
               StringBuilder builder = new StringBuilder();
               ListUtils.appendParts(builder, (int) Math.round((Double) baggagePair.second), " ", kgLabel, " ");
               title = builder.append(checkInBaggageLabel).toString();
            }

            String key = ListUtils.buildKey(new StringBuilder(), String.valueOf(FilterConstants.FILTER_TYPE_FLIGHT_RETURN_BAGGAGE), title);
            FilterModel2 filter = new FilterModel2(key, FilterConstants.FILTER_TYPE_FLIGHT_RETURN_BAGGAGE, title, (Double) baggagePair.second, unit);
            this.plainFilterList.put(key, filter);
         }
      }

      // Duration bounds come from DradeLorHelper with argument 0 for the departure flight; with no
      // journeys, a 0 to 24 range is used instead. The key appends the minimum to the type, so a
      // minimum of 1.5 gives the type followed by "1.5".
      Pair departureDurationRange;
      if (this.plainFlightJourneys.isEmpty()) {
         departureDurationRange = new Pair(0.0D, 24.0D);
      } else {
         departureDurationRange = new Pair(DradeLorHelper.getMinDuration(0, this.plainFlightJourneys), DradeLorHelper.getMaxDuration(0, this.plainFlightJourneys));
      }

      String departureDurationKey = FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_DURATION + ((Double) departureDurationRange.first).toString();
      FilterModel2 departureDurationFilter = new FilterModel2();
      departureDurationFilter.filterKey = departureDurationKey;
      departureDurationFilter.filterType = FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_DURATION;
      departureDurationFilter.durationMin = (Double) departureDurationRange.first;
      departureDurationFilter.durationMax = (Double) departureDurationRange.second;
      this.plainFilterList.put(departureDurationKey, departureDurationFilter);
      // Same construction with argument 1 for the return flight, under the same round-trip test as
      // the return baggage filters.
      if (this.plainFlightJourneys != null && !this.plainFlightJourneys.isEmpty() && this.plainFlightJourneys.get(0).flights.size() > 1) {
         Pair returnDurationRange;
         if (this.plainFlightJourneys.isEmpty()) {
            returnDurationRange = new Pair(0.0D, 24.0D);
         } else {
            returnDurationRange = new Pair(DradeLorHelper.getMinDuration(1, this.plainFlightJourneys), DradeLorHelper.getMaxDuration(1, this.plainFlightJourneys));
         }

         String returnDurationKey = FilterConstants.FILTER_TYPE_FLIGHT_RETURN_DURATION + ((Double) returnDurationRange.first).toString();
         FilterModel2 returnDurationFilter = new FilterModel2();
         returnDurationFilter.filterKey = returnDurationKey;
         returnDurationFilter.filterType = FilterConstants.FILTER_TYPE_FLIGHT_RETURN_DURATION;
         returnDurationFilter.durationMin = (Double) returnDurationRange.first;
         returnDurationFilter.durationMax = (Double) returnDurationRange.second;
         this.plainFilterList.put(returnDurationKey, returnDurationFilter);
      }

      // One airline filter per marketing airline of the first segment of each journey's outbound
      // flight; codes missing from the airline list are skipped.
      for (FlightJourney journey : this.plainFlightJourneys) {
         String marketingAirline = journey.flights.get(0).segments.get(0).marketingAirline;
         String key = ListUtils.buildKey(new StringBuilder(), String.valueOf(FilterConstants.FILTER_TYPE_AIRLINE), marketingAirline);
         Airline airline = FormatUtils.findAirline(marketingAirline, this.airlines);
         if (airline == null) {
            continue;
         }

         FilterModel2 filter = new FilterModel2();
         filter.filterKey = key;
         filter.filterType = FilterConstants.FILTER_TYPE_AIRLINE;
         filter.title = airline.name;
         filter.airlineId = airline.id;
         this.plainFilterList.put(key, filter);
      }

      // Departure airport filters come from the origin of the outbound flight's first segment, and
      // each filter is built with the flag true and the airport id.
      for (FlightJourney journey : this.plainFlightJourneys) {
         String code = journey.flights.get(0).segments.get(0).route.origin.code;
         Airport airport = FormatUtils.findAirport(code, this.airports);
         if (airport == null) {
            continue;
         }

         String key = ListUtils.buildKey(new StringBuilder(), String.valueOf(FilterConstants.FILTER_TYPE_DEPARTURE_AIRPORT), code);
         FilterModel2 filter = new FilterModel2(key, FilterConstants.FILTER_TYPE_DEPARTURE_AIRPORT, airport.name, true, airport.id);
         this.plainFilterList.put(key, filter);
      }

      // Arrival airport filters use the destination of the segment that getFromEnd(1, ...) returns
      // from the outbound flight; applyFilters reads the same segment, so both sides agree. These
      // filters are built with the flag false.
      for (FlightJourney journey : this.plainFlightJourneys) {
         String code = ((Segment) ListUtils.getFromEnd(1, journey.flights.get(0).segments)).route.destination.code;
         Airport airport = FormatUtils.findAirport(code, this.airports);
         if (airport == null) {
            continue;
         }

         String key = ListUtils.buildKey(new StringBuilder(), String.valueOf(FilterConstants.FILTER_TYPE_ARRIVAL_AIRPORT), code);
         FilterModel2 filter = new FilterModel2(key, FilterConstants.FILTER_TYPE_ARRIVAL_AIRPORT, airport.name, false, airport.id);
         this.plainFilterList.put(key, filter);
      }

      // Direct flight quick filter. applyFilters accepts a journey for it only when every flight
      // of the journey has a single segment.
      String directFlightTitle = FlightTextUtils.getLocalizedHtml("quick_filter_constant_direct_flight");
      FilterModel2 directFlightFilter = new FilterModel2();
      directFlightFilter.filterKey = ListUtils.buildKey(new StringBuilder(), String.valueOf(FilterConstants.FILTER_TYPE_DIRECT_FLIGHT), directFlightTitle);
      directFlightFilter.filterType = FilterConstants.FILTER_TYPE_DIRECT_FLIGHT;
      directFlightFilter.title = directFlightTitle;
      directFlightFilter.isDirectFlight = true;
      this.quickFilterList.add(0, directFlightFilter);
      // Hand baggage only quick filter, with amount 0.0 and the hand unit. applyFilters checks
      // only the unit, never the amount.
      String handBaggageTitle = FlightTextUtils.getLocalizedHtml("quick_filter_constant_cabin_baggage_only");
      String handBaggageKey = ListUtils.buildKey(new StringBuilder(), String.valueOf(FilterConstants.FILTER_TYPE_FLIGHT_ROUNDTRIP_HAND_BAGGAGE_ONLY), handBaggageTitle);
      FilterModel2 handBaggageFilter = new FilterModel2(handBaggageKey, FilterConstants.FILTER_TYPE_FLIGHT_ROUNDTRIP_HAND_BAGGAGE_ONLY, handBaggageTitle, 0.0D, BaggageConstants.BAGGAGE_UNIT_HAND);
      this.quickFilterList.add(1, handBaggageFilter);
      // With no journeys, the loop runs with indexes 0 to 3. Index 3 uses the default branch of
      // the label and range helpers.
      if (this.plainFlightJourneys.isEmpty()) {
         // Each of the four ranges is stored in plainFilterList and also appended to
         // quickFilterList after the direct and hand baggage entries.
         for (int index = 0; index < 4; ++index) {
            Pair range = getTimeRangeFilterPair(index, this.firstJourneyDate);
            String key = FilterConstants.FILTER_TYPE_TIME_ZONE + ((Date) range.first).toString();
            FilterModel2 filter = new FilterModel2(key, FilterConstants.FILTER_TYPE_TIME_ZONE, getFlightFilterLabel(index), getQuickFilterLabel(index), range);
            this.plainFilterList.put(key, filter);
            this.quickFilterList.add(filter);
         }
      } else if (this.plainFlightJourneys.get(0).flights.size() > 1) {
         // Round trip: departure ranges are also quick filters, return ranges are not
         for (int index = 0; index < 4; ++index) {
            Pair range = getTimeRangeFilterPair(index, this.firstJourneyDate);
            String key = FilterConstants.FILTER_TYPE_DEPARTURE_TIME_ZONE + ((Date) range.first).toString();
            FilterModel2 filter = new FilterModel2(key, FilterConstants.FILTER_TYPE_DEPARTURE_TIME_ZONE, getFlightFilterLabel(index), getQuickFilterLabel(index), range);
            this.plainFilterList.put(key, filter);
            this.quickFilterList.add(filter);
            // Return ranges use secondJourneyDate and the ARRIVAL_TIME_ZONE type. They go only
            // into plainFilterList, and applyFilters compares them with the departure time of the
            // second flight.
            range = getTimeRangeFilterPair(index, this.secondJourneyDate);
            key = FilterConstants.FILTER_TYPE_ARRIVAL_TIME_ZONE + ((Date) range.first).toString();
            filter = new FilterModel2(key, FilterConstants.FILTER_TYPE_ARRIVAL_TIME_ZONE, getFlightFilterLabel(index), getQuickFilterLabel(index), range);
            this.plainFilterList.put(key, filter);
         }
      } else {
         // One-way journeys get ranges of the plain TIME_ZONE type, which are also offered as
         // quick filters.
         for (int index = 0; index < 4; ++index) {
            Pair range = getTimeRangeFilterPair(index, this.firstJourneyDate);
            String key = FilterConstants.FILTER_TYPE_TIME_ZONE + ((Date) range.first).toString();
            FilterModel2 filter = new FilterModel2(key, FilterConstants.FILTER_TYPE_TIME_ZONE, getFlightFilterLabel(index), getQuickFilterLabel(index), range);
            this.plainFilterList.put(key, filter);
            this.quickFilterList.add(filter);
         }
      }

      // With no journeys, a 0 to 10000 range is used. Otherwise a copy is sorted so that
      // plainFlightJourneys keeps its order. The net prices of the first and last journeys after
      // sorting with FlightPriceComparator then give the lower and upper bounds.
      Pair priceRange;
      if (this.plainFlightJourneys.isEmpty()) {
         priceRange = new Pair(0.0D, 10000.0D);
      } else {
         ArrayList sortedJourneys = new ArrayList(this.plainFlightJourneys);
         Collections.sort(sortedJourneys, new FlightPriceComparator());
         priceRange = new Pair(DradeLorHelper.getJourneyNetPrice((FlightJourney) sortedJourneys.get(0)), DradeLorHelper.getJourneyNetPrice((FlightJourney) ListUtils.getFromEnd(1, sortedJourneys)));
      }

      // The key is the type followed by the lower bound, so a journey list with a different
      // minimum price gives a new key.
      String priceKey = FilterConstants.FILTER_TYPE_JOURNEY_PRICE + ((Double) priceRange.first).toString();
      FilterModel2 priceFilter = new FilterModel2(priceKey, FilterConstants.FILTER_TYPE_JOURNEY_PRICE, priceRange);
      this.plainFilterList.put(priceKey, priceFilter);
      ArrayList<FilterModel2> transferFilters = new ArrayList<>();
      String transferLabel = FlightTextUtils.getLocalizedHtml("journey_list_has_transfer_label");
      String directFlightLabel = FlightTextUtils.getLocalizedHtml("quick_filter_constant_direct_flight");

      transferJourneys:
      for (FlightJourney journey : this.plainFlightJourneys) {
         // Transfers are the outbound flight's segments minus one. Three segments give 2 and a
         // title of "2" plus the transfer label, while one segment gives 0 and the direct flight
         // label.
         int transferCount = journey.flights.get(0).segments.size() - 1;
         String title;
         if (transferCount == 0) {
            title = directFlightLabel;
         } else {
            title = transferCount + " " + transferLabel;
         }

         String key = ListUtils.buildKey(new StringBuilder(), String.valueOf(FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_TRANSFER), title);
         FilterModel2 transferFilter = new FilterModel2();
         transferFilter.filterKey = key;
         transferFilter.filterType = FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_TRANSFER;
         transferFilter.segments = transferCount;
         transferFilter.title = title;
         // A filter with the same segment count and title as one already collected is dropped, and
         // the loop moves on to the next journey.
         for (FilterModel2 existing : transferFilters) {
            if (existing.segments == transferFilter.segments && existing.title.equals(transferFilter.title)) {
               continue transferJourneys;
            }
         }

         // Direct flights come first, the rest is ordered by transfer count
         if (title.contains(directFlightLabel)) {
            transferFilters.add(0, transferFilter);
            continue;
         }

         if (transferFilters.isEmpty()) {
            transferFilters.add(transferFilter);
            continue;
         }

         // Keeps non-direct entries in ascending transfer order: the filter goes before the first
         // entry with more transfers, or at the end once the last position is reached. Example:
         // with [0, 2] and a new 1, position 0 does not match because 1 is not below 0, while
         // position 1 does because 1 < 2, giving [0, 1, 2].
         for (int position = 0; position < transferFilters.size(); ++position) {
            if (transferFilter.segments < transferFilters.get(position).segments) {
               transferFilters.add(position, transferFilter);
               break;
            }

            if (position == transferFilters.size() - 1) {
               transferFilters.add(transferFilter);
               break;
            }
         }
      }

      // Transfer filters are put into plainFilterList only after sorting, so they keep ascending
      // order in the map.
      for (FilterModel2 transferFilter : transferFilters) {
         this.plainFilterList.put(transferFilter.filterKey, transferFilter);
      }

      transferFilters.clear();
      // Emits the filter map itself, not a copy.
      this.filterCreatedSubject.onNext(this.plainFilterList);
   }

   /**
    * Removes every selected entry whose filterKey equals the argument's, so duplicates go
    * together. The iterator's remove avoids a ConcurrentModificationException, and isSelected is
    * not changed here.
    */
   public final void removeFilter(FilterModel2 filter) {
      Iterator iterator = this.selectedFilterList.iterator();

      while (iterator.hasNext()) {
         FilterModel2 selected = (FilterModel2) iterator.next();
         if (selected.filterKey.equals(filter.filterKey)) {
            iterator.remove();
         }
      }

      this.applyFilters();
   }

   /**
    * Drops only the ordering. Selected filters stay, and the recomputed list keeps the order of
    * plainFlightJourneys.
    */
   public final void clearOrderFilter() {
      this.selectedOrderFilter = null;
      this.applyFilters();
   }

   /**
    * There are three cases. With no selection and no order, the result is a copy of
    * plainFlightJourneys. An order filter alone sorts such a copy. Selected filters build a new
    * list in plainFlightJourneys order, which is then sorted if an order filter is also set.
    */
   public final void applyFilters() {
      this.filteredFlightJourneys = null;
      if (!this.selectedFilterList.isEmpty() || this.selectedOrderFilter != null) {
         if (!this.selectedFilterList.isEmpty()) {
            this.filteredFlightJourneys = new ArrayList<>();

            // Each type block below either continues the journeys loop, which rejects the journey,
            // or falls through to the next type. Only a journey that passes every block with
            // selected filters reaches the add at the end.
            journeys:
            for (FlightJourney journey : this.plainFlightJourneys) {
               // The do-while accepts the journey as soon as one selected airline filter carries
               // the journey's airline id. An airline missing from the lookup, or no matching id,
               // rejects it.
               if (!this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_AIRLINE).isEmpty()) {
                  Airline airline = FormatUtils.findAirline(journey.flights.get(0).segments.get(0).marketingAirline, this.airlines);
                  Iterator iterator = this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_AIRLINE).iterator();
                  FilterModel2 filter;
                  do {
                     if (!iterator.hasNext()) {
                        continue journeys;
                     }

                     filter = (FilterModel2) iterator.next();
                     if (airline == null) {
                        continue journeys;
                     }
                  } while (filter.airlineId != airline.id);
               }

               // A journey passes when its first segment's departure, parsed with the
               // yyyy-MM-dd'T'HH:mm:ss pattern, lies within any selected range, with both ends
               // included.
               if (!this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_TIME_ZONE).isEmpty()) {
                  Date departureDate = DateUtils2.parseDateSafe(journey.flights.get(0).segments.get(0).route.departure, "yyyy-MM-dd'T'HH:mm:ss");
                  Iterator iterator = this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_TIME_ZONE).iterator();
                  FilterModel2 filter;
                  do {
                     if (!iterator.hasNext()) {
                        continue journeys;
                     }

                     filter = (FilterModel2) iterator.next();
                  } while (departureDate.compareTo(filter.timeZone.first) < 0 || departureDate.compareTo(filter.timeZone.second) > 0);
               }

               // Same check for the round-trip departure ranges built from firstJourneyDate.
               if (!this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_DEPARTURE_TIME_ZONE).isEmpty()) {
                  Date departureDate = DateUtils2.parseDateSafe(journey.flights.get(0).segments.get(0).route.departure, "yyyy-MM-dd'T'HH:mm:ss");
                  Iterator iterator = this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_DEPARTURE_TIME_ZONE).iterator();
                  FilterModel2 filter;
                  do {
                     if (!iterator.hasNext()) {
                        continue journeys;
                     }

                     filter = (FilterModel2) iterator.next();
                  } while (departureDate.compareTo(filter.timeZone.first) < 0 || departureDate.compareTo(filter.timeZone.second) > 0);
               }

               if (!this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_ARRIVAL_TIME_ZONE).isEmpty()) {
                  // ListUtils.getAt(1, ...) reads the second flight, whose first-segment departure
                  // is compared with the ranges built from secondJourneyDate.
                  Date returnDate = DateUtils2.parseDateSafe(((Flight) ListUtils.getAt(1, journey.flights)).segments.get(0).route.departure, "yyyy-MM-dd'T'HH:mm:ss");
                  Iterator iterator = this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_ARRIVAL_TIME_ZONE).iterator();
                  FilterModel2 filter;
                  do {
                     if (!iterator.hasNext()) {
                        continue journeys;
                     }

                     filter = (FilterModel2) iterator.next();
                  } while (returnDate.compareTo(filter.timeZone.first) < 0 || returnDate.compareTo(filter.timeZone.second) > 0);
               }

               // Compares the airport id found for the first segment's origin with each selected
               // filter's originAirportId.
               if (!this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_DEPARTURE_AIRPORT).isEmpty()) {
                  Airport airport = FormatUtils.findAirport(journey.flights.get(0).segments.get(0).route.origin.code, this.airports);
                  Iterator iterator = this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_DEPARTURE_AIRPORT).iterator();
                  FilterModel2 filter;
                  do {
                     if (!iterator.hasNext()) {
                        continue journeys;
                     }

                     filter = (FilterModel2) iterator.next();
                     if (airport == null) {
                        continue journeys;
                     }
                  } while (filter.originAirportId != airport.id);
               }

               // Same comparison for the destination of the segment taken from the end, against
               // destinationAirportId.
               if (!this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_ARRIVAL_AIRPORT).isEmpty()) {
                  Airport airport = FormatUtils.findAirport(((Segment) ListUtils.getFromEnd(1, journey.flights.get(0).segments)).route.destination.code, this.airports);
                  Iterator iterator = this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_ARRIVAL_AIRPORT).iterator();
                  FilterModel2 filter;
                  do {
                     if (!iterator.hasNext()) {
                        continue journeys;
                     }

                     filter = (FilterModel2) iterator.next();
                     if (airport == null) {
                        continue journeys;
                     }
                  } while (filter.destinationAirportId != airport.id);
               }

               // The price passes when it lies within any selected priceLimit, with both bounds
               // inclusive; addSelectedFilter keeps at most one price filter selected.
               if (!this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_JOURNEY_PRICE).isEmpty()) {
                  Double price = DradeLorHelper.getJourneyNetPrice(journey);
                  Iterator iterator = this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_JOURNEY_PRICE).iterator();
                  FilterModel2 filter;
                  do {
                     if (!iterator.hasNext()) {
                        continue journeys;
                     }

                     filter = (FilterModel2) iterator.next();
                  } while (!(filter.priceLimit.first.doubleValue() <= price) || !(filter.priceLimit.second.doubleValue() >= price));
               }

               if (!this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_DIRECT_FLIGHT).isEmpty()) {
                  // Every flight of the journey has to be a single-segment flight
                  boolean directMatch = false;

                  // Trace: with one selected direct filter and a journey of two single-segment
                  // flights, directMatch ends true. Any flight with two or more segments, or a
                  // filter whose isDirectFlight is false, sets it to false and ends all checks at
                  // once.
                  directFilters:
                  for (Object item : this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_DIRECT_FLIGHT)) {
                     FilterModel2 filter = (FilterModel2) item;
                     for (Flight flight : journey.flights) {
                        if (filter.isDirectFlight && flight.segments.size() == 1) {
                           directMatch = true;
                           continue;
                        }

                        directMatch = false;
                        break directFilters;
                     }
                  }

                  if (!directMatch) {
                     continue;
                  }
               }

               // parseDurationHours turns the outbound flight's duration into hours, and the
               // journey passes when those hours lie between any selected filter's durationMin and
               // durationMax, inclusive.
               if (!this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_DURATION).isEmpty()) {
                  double departureHours = DradeLorHelper.parseDurationHours(journey.flights.get(0).duration);
                  boolean matched = false;
                  for (Object item : this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_DURATION)) {
                     FilterModel2 filter = (FilterModel2) item;
                     if (filter.durationMin <= departureHours && filter.durationMax >= departureHours) {
                        matched = true;
                        break;
                     }
                  }

                  if (!matched) {
                     continue;
                  }
               }

               if (!this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_FLIGHT_RETURN_DURATION).isEmpty()) {
                  // One-way journeys pass the return duration filter
                  boolean matched = true;
                  if (journey.flights.size() > 1) {
                     double returnHours = DradeLorHelper.parseDurationHours(journey.flights.get(1).duration);
                     matched = false;
                     for (Object item : this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_FLIGHT_RETURN_DURATION)) {
                        FilterModel2 filter = (FilterModel2) item;
                        if (filter.durationMin <= returnHours && filter.durationMax >= returnHours) {
                           matched = true;
                           break;
                        }
                     }
                  }

                  if (!matched) {
                     continue;
                  }
               }

               // Matches when a selected filter has the same amount, compared as doubles with ==,
               // and the same unit as the outbound flight's first passenger baggage.
               if (!this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_BAGGAGE).isEmpty()) {
                  List<TypeValueModel<String, PassengerBaggage>> passengerBaggages = journey.flights.get(0).passengerBaggages;
                  boolean matched = false;
                  for (Object item : this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_BAGGAGE)) {
                     FilterModel2 filter = (FilterModel2) item;
                     if (filter.baggage.doubleValue() == passengerBaggages.get(0).value.amount
                           && filter.baggageName.equals(passengerBaggages.get(0).value.unit)) {
                        matched = true;
                        break;
                     }
                  }

                  if (!matched) {
                     continue;
                  }
               }

               // Unlike the return duration check, a journey without a second flight fails this
               // filter, because matched stays false.
               if (!this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_FLIGHT_RETURN_BAGGAGE).isEmpty()) {
                  boolean matched = false;
                  if (journey.flights.size() > 1) {
                     List<TypeValueModel<String, PassengerBaggage>> passengerBaggages = journey.flights.get(1).passengerBaggages;
                     for (Object item : this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_FLIGHT_RETURN_BAGGAGE)) {
                        FilterModel2 filter = (FilterModel2) item;
                        if (filter.baggage.doubleValue() == passengerBaggages.get(0).value.amount
                              && filter.baggageName.equals(passengerBaggages.get(0).value.unit)) {
                           matched = true;
                           break;
                        }
                     }
                  }

                  if (!matched) {
                     continue;
                  }
               }

               // Compares the outbound flight's segments minus one with each selected filter's
               // segments count.
               if (!this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_TRANSFER).isEmpty()) {
                  int transferCount = journey.flights.get(0).segments.size() - 1;
                  boolean matched = false;
                  for (Object item : this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_FLIGHT_DEPARTURE_TRANSFER)) {
                     if (((FilterModel2) item).segments == transferCount) {
                        matched = true;
                        break;
                     }
                  }

                  if (!matched) {
                     continue;
                  }
               }

               // Same check on the second flight; one-way journeys fail it.
               if (!this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_FLIGHT_RETURN_TRANSFER).isEmpty()) {
                  boolean matched = false;
                  if (journey.flights.size() > 1) {
                     int transferCount = journey.flights.get(1).segments.size() - 1;
                     for (Object item : this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_FLIGHT_RETURN_TRANSFER)) {
                        if (((FilterModel2) item).segments == transferCount) {
                           matched = true;
                           break;
                        }
                     }
                  }

                  if (!matched) {
                     continue;
                  }
               }

               if (!this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_FLIGHT_ROUNDTRIP_HAND_BAGGAGE_ONLY).isEmpty()) {
                  // Outbound baggage must be hand baggage, and so must the return baggage if there is a return flight
                  TypeValueModel outboundBaggage = journey.flights.get(0).passengerBaggages.get(0);
                  // Trace: if the outbound unit is hand and there is a return flight, the first
                  // filter sets matched from the return unit and the loop ends. If the outbound
                  // unit is hand and there is no return flight, oneWayMatch is set, and matched
                  // takes that value once the iterator is exhausted. If the outbound unit is not
                  // hand, matched stays false and the journey is rejected.
                  Iterator iterator = this.getSelectedFiltersByType(FilterConstants.FILTER_TYPE_FLIGHT_ROUNDTRIP_HAND_BAGGAGE_ONLY).iterator();
                  boolean oneWayMatch = false;
                  boolean matched = false;

                  while (true) {
                     if (iterator.hasNext()) {
                        iterator.next();
                        if (Objects.equals(((PassengerBaggage) outboundBaggage.value).unit, BaggageConstants.BAGGAGE_UNIT_HAND)) {
                           if (journey.flights.size() <= 1) {
                              oneWayMatch = true;
                              continue;
                           }

                           if (Objects.equals(journey.flights.get(1).passengerBaggages.get(0).value.unit, BaggageConstants.BAGGAGE_UNIT_HAND)) {
                              matched = true;
                           }
                        }
                     } else {
                        matched = oneWayMatch;
                     }

                     if (!matched) {
                        continue journeys;
                     }
                     break;
                  }
               }

               this.filteredFlightJourneys.add(journey);
            }
         }

         // Sorting runs after filtering. With no selected filters, the list is first copied from
         // plainFlightJourneys so the source keeps its order. An orderType outside the three
         // handled values leaves the list in its current order.
         if (this.selectedOrderFilter != null) {
            if (this.filteredFlightJourneys == null) {
               this.filteredFlightJourneys = new ArrayList<>(this.plainFlightJourneys);
            }

            if (this.selectedOrderFilter.orderType == FilterConstants.ORDER_TYPE_BY_PRICE) {
               Collections.sort(this.filteredFlightJourneys, new FlightPriceComparator());
            } else if (this.selectedOrderFilter.orderType == FilterConstants.ORDER_TYPE_BY_TIME) {
               Collections.sort(this.filteredFlightJourneys, new FlightDepartureComparator());
            } else if (this.selectedOrderFilter.orderType == FilterConstants.ORDER_TYPE_BY_DURATION) {
               Collections.sort(this.filteredFlightJourneys, new FlightDurationComparator());
            }
         }
      } else {
         this.filteredFlightJourneys = new ArrayList<>(this.plainFlightJourneys);
      }

      // Emits on every call, even when the result is unchanged.
      this.filteredFlightJourneysUpdateSubject.onNext(this.filteredFlightJourneys);
   }
}
