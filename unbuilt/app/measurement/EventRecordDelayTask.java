/*
 * Runnable that applies a status codec to the recorder and then records it with the stored delay.
 * Between these steps, unless the skipTimestampUpdate flag is enabled, it updates the recorder's
 * timestamp from the stored timestamp, passing false. When the statusComparison flag is enabled,
 * it finally compares the codec with the other one.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.N6_2;

public final class EventRecordDelayTask implements Runnable {
    private final StatusCodec codec;
    private final long timestamp;
    private final long delay;
    private final boolean isInitial;
    private final StatusCodec other;
    private final EventRecorder recorder;

    public EventRecordDelayTask(EventRecorder recorder, StatusCodec codec, long timestamp, long delay, boolean isInitial, StatusCodec other) {
        this.codec = codec;
        this.timestamp = timestamp;
        this.delay = delay;
        this.isInitial = isInitial;
        this.other = other;
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        EventRecorder eventRecorder = this.recorder;
        eventRecorder.applyStatus(this.codec);
        com.google.android.gms.internal.measurement.F5_2.a();
        if (!((AppComponent) eventRecorder.component).getConfig().isEnabled(null, ClientFlags.skipTimestampUpdate)) {
            eventRecorder.updateTimestamp(this.timestamp, false);
        }
        // Passes the delay, not the timestamp, with true in the fourth position. EventRecordTask
        // passes its timestamp and false.
        EventRecorder.recordStatus(eventRecorder, this.codec, this.delay, true, this.isInitial);
        N6_2.a();
        if (((AppComponent) eventRecorder.component).getConfig().isEnabled(null, ClientFlags.statusComparison)) {
            EventRecorder.compareStatus(eventRecorder, this.codec, this.other);
        }
    }
}
