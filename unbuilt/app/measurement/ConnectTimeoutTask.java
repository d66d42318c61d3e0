package app.measurement;

/** Reschedules the recorder's timer for 2000 ms when the component reports itself enabled. */
public final class ConnectTimeoutTask extends CarListToSortAction {

    private final EventRecorder owner;

    public ConnectTimeoutTask(EventRecorder owner, AppMeasurementContext context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final void onTimeout() {
        // When measurement is disabled the timer is not rescheduled, so no further 2000 ms timeout
        // follows.
        if (((AppComponent)owner.component).isMeasurementEnabled()) {
            EventRecorder.getTimer(owner).schedule(2000L);
        }
    }
}
