/*
 * Keeps per-filter state for one app id, keyed by integer filter id. Two bitsets hold boolean
 * results, one map holds the latest timestamp per filter and another holds lists of event
 * timestamps, all in seconds. update merges one FilterResult into this state. toProto writes a
 * b2_2 message with the filter id, the first marker, the previous snapshot if there is one, and a
 * new m2_2 snapshot built from the current state. The second constructor restores state from an
 * earlier snapshot.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.X5_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.c2_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.n2_2;

import util.CompactMap;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class FilterState {
    private final FilterHost host;
    private String appId;
    private m2_2 lastSnapshot;
    /**
     * True only for state built by the first constructor. It is copied into every toProto output.
     */
    private boolean first;
    private BitSet enabledFlags;
    private BitSet setFlags;
    private Map<Integer, Long> lastTimestamps;
    private Map<Integer, List<Long>> timestampLists;

    public FilterState(FilterHost host, String appId) {
        this.host = host;
        this.appId = appId;
        this.first = true;
        this.enabledFlags = new BitSet();
        this.setFlags = new BitSet();
        this.lastTimestamps = new CompactMap();
        this.timestampLists = new CompactMap();
    }

    public FilterState(FilterHost host, String appId, m2_2 lastSnapshot, BitSet enabledFlags, BitSet setFlags, CompactMap lastTimestamps, CompactMap timestamps) {
        this.host = host;
        this.appId = appId;
        this.enabledFlags = enabledFlags;
        this.setFlags = setFlags;
        this.lastTimestamps = lastTimestamps;
        // The restored map holds a single Long per filter, but timestampLists needs a List per
        // filter that update can append to. Each value is therefore wrapped in its own ArrayList.
        this.timestampLists = new CompactMap();

        // Each restored timestamp starts its own list.
        for (Integer key : (Iterable<Integer>) timestamps.keySet()) {
            ArrayList<Long> list = new ArrayList<>();
            list.add((Long) timestamps.get(key));
            this.timestampLists.put(key, list);
        }

        this.first = false;
        this.lastSnapshot = lastSnapshot;
    }

    public static BitSet getEnabledFlags(FilterState filterState) {
        return filterState.enabledFlags;
    }

    /**
     * Every write into builder.a or snapshotBuilder.a comes after a call to e() on that builder.
     * c() then produces the built message.
     */
    public final b2_2 toProto(int filterId) {
        Y3_2 builder = b2_2.w();
        builder.e();
        b2_2.t((b2_2) builder.a, filterId);
        boolean first = this.first;
        builder.e();
        b2_2.v((b2_2) builder.a, first);
        m2_2 lastSnapshot = this.lastSnapshot;
        if (lastSnapshot != null) {
            builder.e();
            b2_2.x((b2_2) builder.a, lastSnapshot);
        }

        Y3_2 snapshotBuilder = m2_2.E();
        ArrayList flagList = BitSetUtils.toLongList(this.enabledFlags);
        snapshotBuilder.e();
        m2_2.w((m2_2) snapshotBuilder.a, flagList);
        ArrayList setFlagList = BitSetUtils.toLongList(this.setFlags);
        snapshotBuilder.e();
        m2_2.t((m2_2) snapshotBuilder.a, setFlagList);
        ArrayList timestampEntries;
        // If lastTimestamps is null, the timestamp field is left unset. If timestampLists is null,
        // an empty list is still written further down. Map entries whose value is null are
        // skipped.
        if (this.lastTimestamps == null) {
            timestampEntries = null;
        } else {
            timestampEntries = new ArrayList(this.lastTimestamps.size());

            for (Integer key : this.lastTimestamps.keySet()) {
                int id = key;
                Long timestamp = this.lastTimestamps.get(key);
                if (timestamp != null) {
                    Y3_2 listBuilder = c2_2.w();
                    listBuilder.e();
                    c2_2.t((c2_2) listBuilder.a, id);
                    long listValue = timestamp;
                    listBuilder.e();
                    c2_2.u((c2_2) listBuilder.a, listValue);
                    c2_2 listEntry1 = (c2_2) listBuilder.c();
                    timestampEntries.add(listEntry1);
                }
            }
        }

        if (timestampEntries != null) {
            snapshotBuilder.e();
            m2_2.A((m2_2) snapshotBuilder.a, timestampEntries);
        }

        List listEntry;
        if (this.timestampLists == null) {
            listEntry = Collections.EMPTY_LIST;
        } else {
            listEntry = new ArrayList(this.timestampLists.size());

            for (Integer key : this.timestampLists.keySet()) {
                Y3_2 entryBuilder = n2_2.x();
                int id = key;
                entryBuilder.e();
                n2_2.u((n2_2) entryBuilder.a, id);
                List timestamps = this.timestampLists.get(key);
                if (timestamps != null) {
                    // This sorts the state's own list in place, so later update calls append to an
                    // ascending list.
                    Collections.sort(timestamps);
                    entryBuilder.e();
                    n2_2.v((n2_2) entryBuilder.a, timestamps);
                }

                n2_2 entry = (n2_2) entryBuilder.c();
                listEntry.add(entry);
            }
        }

        snapshotBuilder.e();
        m2_2.D((m2_2) snapshotBuilder.a, listEntry);
        builder.e();
        b2_2.u((b2_2) builder.a, (m2_2) snapshotBuilder.c());
        return (b2_2) builder.c();
    }

    /**
     * A null field in the result leaves the matching part of the state unchanged. Bits are set at
     * index filterId, so the id must not be negative.
     */
    public final void update(FilterResult result) {
        int filterId = result.getFilterId();
        Boolean setResult = result.setResult;
        if (setResult != null) {
            this.setFlags.set(filterId, setResult);
        }

        Boolean enabledResult = result.enabledResult;
        if (enabledResult != null) {
            this.enabledFlags.set(filterId, enabledResult);
        }

        // Timestamps are kept in seconds.
        if (result.lastTimestamp != null) {
            Long previous = this.lastTimestamps.get(filterId);
            // Milliseconds are truncated to seconds, for example 5999 becomes 5. The value is
            // stored only if it is strictly greater, so 5 replaces a stored 4 but leaves a stored
            // 5 as it is.
            long seconds = result.lastTimestamp / 1000L;
            if (previous == null || seconds > previous) {
                this.lastTimestamps.put(filterId, seconds);
            }
        }

        if (result.eventTimestamp != null) {
            List<Long> timestamps = this.timestampLists.get(filterId);
            if (timestamps == null) {
                timestamps = new ArrayList<>();
                this.timestampLists.put(filterId, timestamps);
            }

            // Clearing happens before the new timestamp is added. The list then holds only this
            // event's second, unless no add follows.
            if (result.clearsTimestamps()) {
                timestamps.clear();
            }

            X5_2.a();
            Config config = ((AppComponent) this.host.component).getConfig();
            String appId = this.appId;
            FlagSet dedupFlag = FlagDefinitions.dedupTimestamps;
            // The second clear happens only when dedupTimestamps is enabled for this app id and
            // the result asks for it.
            if (config.isEnabled(appId, dedupFlag) && result.clearsTimestampsWhenFlagged()) {
                timestamps.clear();
            }

            X5_2.a();
            if (((AppComponent) this.host.component).getConfig().isEnabled(this.appId, dedupFlag)) {
                // With dedup on, 12345 ms becomes 12 and is skipped if 12 is already in the list.
                // contains compares boxed Long values by equality.
                long seconds = result.eventTimestamp / 1000L;
                if (!timestamps.contains(seconds)) {
                    timestamps.add(seconds);
                }
            } else {
                // Without dedup, the same second can appear several times.
                timestamps.add(result.eventTimestamp / 1000L);
            }
        }
    }
}
