/*
 * Runnable that applies a status codec to the recorder and records it with the stored timestamp
 * and isInitial. When the statusComparison flag is enabled, it then compares the codec with the
 * other one. Unlike EventRecordDelayTask, it never updates the recorder's timestamp first.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.N6_2;

public final class EventRecordTask implements Runnable {
    private final StatusCodec codec;
    private final long timestamp;
    private final boolean isInitial;
    private final StatusCodec other;
    private final EventRecorder recorder;

    public EventRecordTask(EventRecorder recorder, StatusCodec codec, long timestamp, boolean isInitial, StatusCodec other) {
        this.codec = codec;
        this.timestamp = timestamp;
        this.isInitial = isInitial;
        this.other = other;
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        EventRecorder eventRecorder = this.recorder;
        eventRecorder.applyStatus(this.codec);
        // The timestamp fills the slot where the delayed task passes its delay.
        EventRecorder.recordStatus(eventRecorder, this.codec, this.timestamp, false, this.isInitial);
        N6_2.a();
        if (((AppComponent) eventRecorder.component).getConfig().isEnabled(null, ClientFlags.statusComparison)) {
            EventRecorder.compareStatus(eventRecorder, this.codec, this.other);
        }
    }
}
