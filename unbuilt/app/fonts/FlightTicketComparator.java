package app.fonts;

import ui.LocalizationHelper;

import scheduling.EventScheduler;

import app.hotel.remote.BusFlightTicketViewModel;

import android.text.TextUtils;

import com.cytavex.androidside.domain.entity.DradeLorPolicy;
import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.StatusValueModel;
import com.cytavex.androidside.domain.entity.campaign.OrderCampaign;
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionLayout;

import checks.ParamChecks;

import guard.CrashGuard;

import app.currency2.DateUtils2;

import app.model.tickets.FlightTicketItem;

import evrarix.EvraRixItem;

import booking.pricing.FilterModel2;

import filter.FilterPair;

import jobs.FindeksSuitabilityJob;

import ranking.RankedEntry;

import sorting.EntrySorter;

import scoring.ScoredEntry;
import scoring.ScoredEntrySorter;

import keys.SortKey;

import files.FileKeys;

import java.io.File;
import java.text.Collator;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * The type fixed at construction selects one ordering. Each case casts both arguments to its own
 * element type, so mixed types throw ClassCastException.
 */
public final class FlightTicketComparator implements Comparator {
    public final int type;

    public FlightTicketComparator(int type) {
        this.type = type;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.type) {
            // Shorter arrays sort first. Equal lengths compare byte by byte as signed values, so
            // 0x7F sorts after (byte) 0x80, which is -128.
            case 0:
                byte[] bytes = (byte[]) left;
                byte[] bytes2 = (byte[]) right;
                if (bytes.length != bytes2.length) {
                    return bytes.length - bytes2.length;
                }
                for (int i = 0; i < bytes.length; i++) {
                    byte b = bytes[i];
                    byte b2 = bytes2[i];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            case 1:
                // Ascending by float order. NaN sorts last under Float.compare, and -0.0 and 0.0
                // pass the == check and fall back to the index.
                LocalizationHelper localizationHelper = (LocalizationHelper) left;
                LocalizationHelper localizationHelper2 = (LocalizationHelper) right;
                // equal order falls back to the index
                return localizationHelper.getOrder() == localizationHelper2.getOrder()
                        ? ParamChecks.compareInts(localizationHelper.getIndex(), localizationHelper2.getIndex())
                        : Float.compare(localizationHelper.getOrder(), localizationHelper2.getOrder());
            case 2:
                return ((Passenger) left).seat.compareTo(((Passenger) right).seat);
            case 3:
                // Turkish collation orders titles by Turkish alphabet rules rather than raw char
                // codes. A new Collator is fetched on every comparison.
                Locale locale = new Locale("tr", "TR");
                return Collator.getInstance(locale).compare(((EvraRixItem) left).title, ((EvraRixItem) right).title);
            case 4:
                // Campaigns without a coupon validity date sort before dated ones. Dated ones sort
                // by earliest expiry. Two undated, or an unparseable date on either side, compare
                // equal.
                OrderCampaign orderCampaign = (OrderCampaign) left;
                OrderCampaign orderCampaign2 = (OrderCampaign) right;
                if (TextUtils.isEmpty(orderCampaign.campaignCode.couponValidDate)) {
                    if (!TextUtils.isEmpty(orderCampaign2.campaignCode.couponValidDate)) {
                        return -1;
                    }
                } else {
                    if (TextUtils.isEmpty(orderCampaign2.campaignCode.couponValidDate)) {
                        return 1;
                    }
                    Date parseDateSafe = DateUtils2.parseDateSafe(orderCampaign.campaignCode.couponValidDate, "yyyy-MM-dd'T'HH:mm:ss");
                    Date parseDateSafe2 = DateUtils2.parseDateSafe(orderCampaign2.campaignCode.couponValidDate, "yyyy-MM-dd'T'HH:mm:ss");
                    if (parseDateSafe != null && parseDateSafe2 != null) {
                        return parseDateSafe.compareTo(parseDateSafe2);
                    }
                }
                return 0;
            // Same ordering as type 4.
            case 5:
                OrderCampaign orderCampaign3 = (OrderCampaign) left;
                OrderCampaign orderCampaign4 = (OrderCampaign) right;
                if (TextUtils.isEmpty(orderCampaign3.campaignCode.couponValidDate)) {
                    if (!TextUtils.isEmpty(orderCampaign4.campaignCode.couponValidDate)) {
                        return -1;
                    }
                } else {
                    if (TextUtils.isEmpty(orderCampaign4.campaignCode.couponValidDate)) {
                        return 1;
                    }
                    Date parseDateSafe3 = DateUtils2.parseDateSafe(orderCampaign3.campaignCode.couponValidDate, "yyyy-MM-dd'T'HH:mm:ss");
                    Date parseDateSafe4 = DateUtils2.parseDateSafe(orderCampaign4.campaignCode.couponValidDate, "yyyy-MM-dd'T'HH:mm:ss");
                    if (parseDateSafe3 != null && parseDateSafe4 != null) {
                        return parseDateSafe3.compareTo(parseDateSafe4);
                    }
                }
                return 0;
            case 6:
                // Ascending by span, second minus first. For example, (2,5) with span 3 sorts
                // before (0,10) with span 10.
                FilterPair filterPair = (FilterPair) left;
                FilterPair filterPair2 = (FilterPair) right;
                return (((Number) filterPair.getSecond()).intValue() - ((Number) filterPair.getFirst()).intValue()) - (((Number) filterPair2.getSecond()).intValue() - ((Number) filterPair2.getFirst()).intValue());
            case 7:
                return ParamChecks.compareInts(((EventScheduler) left).getPriority(), ((EventScheduler) right).getPriority());
            case 8:
                // Departure comes only from the first segment of the first flight. Later
                // departures sort first, and a refunded ticket sorts after an unrefunded one
                // whatever its date.
                FlightTicketItem flightTicketItem = (FlightTicketItem) left;
                FlightTicketItem flightTicketItem2 = (FlightTicketItem) right;
                Date parseDateSafe5 = DateUtils2.parseDateSafe(flightTicketItem.flightTicket.journey.flights.get(0).segments.get(0).route.departure, "yyyy-MM-dd'T'HH:mm:ss");
                Date parseDateSafe6 = DateUtils2.parseDateSafe(flightTicketItem2.flightTicket.journey.flights.get(0).segments.get(0).route.departure, "yyyy-MM-dd'T'HH:mm:ss");
                boolean hasRefundedTicket = BusFlightTicketViewModel.hasRefundedTicket(flightTicketItem.flightTicket.tickets);
                boolean hasRefundedTicket2 = BusFlightTicketViewModel.hasRefundedTicket(flightTicketItem2.flightTicket.tickets);
                return (hasRefundedTicket || hasRefundedTicket2) ? (hasRefundedTicket ? (hasRefundedTicket2 ? parseDateSafe6.compareTo(parseDateSafe5) : 1) : -1) : parseDateSafe6.compareTo(parseDateSafe5);
            case 9:
                GaldaVikDetailsCell galdaVikDetailsCell = (GaldaVikDetailsCell) left;
                GaldaVikDetailsCell galdaVikDetailsCell2 = (GaldaVikDetailsCell) right;
                int i = CytavexSeatSelectionLayout.DEFAULT_INDEX;
                return Integer.compare(galdaVikDetailsCell.seat, galdaVikDetailsCell2.seat);
            case 10:
                // Orders seats by row, then column, then floor.
                GaldaVikDetailsCell galdaVikDetailsCell3 = (GaldaVikDetailsCell) left;
                GaldaVikDetailsCell galdaVikDetailsCell4 = (GaldaVikDetailsCell) right;
                int index = CytavexSeatSelectionLayout.DEFAULT_INDEX;
                int compare = Integer.compare(galdaVikDetailsCell3.row, galdaVikDetailsCell4.row);
                if (compare != 0) {
                    return compare;
                }
                int compare2 = Integer.compare(galdaVikDetailsCell3.col, galdaVikDetailsCell4.col);
                return compare2 != 0 ? compare2 : Integer.compare(galdaVikDetailsCell3.floor, galdaVikDetailsCell4.floor);
            case 11:
                StatusValueModel valueModel = (StatusValueModel) left;
                StatusValueModel valueModel2 = (StatusValueModel) right;
                try {
                    // The Z pattern expects a numeric offset such as +0300. A ParseException on
                    // either end date makes the pair compare equal.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
                    return dateFormat.parse(((DradeLorPolicy) valueModel.value).endDate).compareTo(dateFormat.parse(((DradeLorPolicy) valueModel2.value).endDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return 0;
                }
            case 12:
                // Returns 0 without comparing while the guard flags EntrySorter as crashing. It
                // also returns 0 after reporting any throwable, so failures make elements compare
                // equal.
                RankedEntry o1 = (RankedEntry) left;
                RankedEntry o2 = (RankedEntry) right;
                EntrySorter sorter = EntrySorter.INSTANCE;
                if (!CrashGuard.isCrashing(EntrySorter.class)) {
                    try {
                        ParamChecks.checkParameter(o2, "o2");
                        return o1.compareWith(o2);
                    } catch (Throwable throwable) {
                        CrashGuard.handleThrowable(throwable, EntrySorter.class);
                        return 0;
                    }
                }
                return 0;
            case 13:
                Locale locale2 = new Locale("tr", "TR");
                return Collator.getInstance(locale2).compare(((FilterModel2) left).title, ((FilterModel2) right).title);
            case 14:
                RankedEntry a1 = (RankedEntry) left;
                RankedEntry a2 = (RankedEntry) right;
                ParamChecks.checkParameter(a2, "o2");
                return a1.compareWith(a2);
            case 15:
                ScoredEntry models = (ScoredEntry) left;
                ScoredEntry other = (ScoredEntry) right;
                ScoredEntrySorter scoredSorter = ScoredEntrySorter.INSTANCE;
                ParamChecks.checkParameter(other, "o2");
                return models.compareWith(other);
            case 16:
                return SortKey.compare((SortKey) left, (SortKey) right);
            case 17:
                return ((Passenger) left).seat.compareTo(((Passenger) right).seat);
            case 18:
                File file = (File) left;
                // The arguments are swapped, so the most recently modified file sorts first.
                return Long.compare(((File) right).lastModified(), file.lastModified());
            case 19:
                FindeksSuitabilityJob.Entry entry = (FindeksSuitabilityJob.Entry) left;
                FindeksSuitabilityJob.Entry entry2 = (FindeksSuitabilityJob.Entry) right;
                return entry.getKey().compareTo(entry2.getKey());
            case 20:
                // The swapped arguments give names in reverse lexicographic order.
                File file2 = (File) left;
                return ((File) right).getName().compareTo(file2.getName());
            default:
                // This is the ordering for every other type: ascending by the key FileKeys derives
                // from each name.
                File file3 = (File) left;
                File file4 = (File) right;
                return FileKeys.keyOf(file3.getName()).compareTo(FileKeys.keyOf(file4.getName()));
        }
    }

    /**
     * This constructor ignores its argument and always selects type 8, the flight ticket ordering.
     */
    public FlightTicketComparator(BusFlightTicketViewModel busFlightTicketViewModel) {
        this.type = 8;
    }
}
