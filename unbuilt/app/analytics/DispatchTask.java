/*
 * Runs one queued step of the analytics pipeline, chosen by an integer type. Each branch casts
 * owner and payload to the classes it expects, so a task only works when it is built with the
 * matching pair. Callers create a task and post it to a queue, and some branches post further
 * tasks (ListenerTask, SignalUpdateTask or another DispatchTask), which splits the work across
 * several posts. The longest branch, type 12, pairs timed-event start and end frames, applies drop
 * rules and emits the frames that survive. Other branches write frames to file storage, feed
 * senders or notify listeners.
 */
package app.analytics;

import android.location.Location;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.SignalStrength;
import android.util.Log;

import app.common.CoroutineLauncher;
import app.common.PreferenceHolder;
import app.engine.ZalmeFenListenerHolder;
import app.util.TextNormalizer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DispatchTask extends BaseSessionTask {
    /**
     * Selects the branch in run(), whichever constructor set it. Values with no case of their own
     * use the default branch, which treats owner as a ProviderEvent.
     */
    public final int type;
    /**
     * Usually the object that acts on the payload. In type 4 and the default branch it is instead
     * the event handed to the listener, and in type 20 it is the DispatchTask whose payload is
     * delivered.
     */
    public final Object owner;
    /**
     * In types 2, 4, 20 and the default branch this is the Listener to notify. In the other
     * branches it is the value the owner acts on.
     */
    public final Object payload;


    public DispatchTask(Object owner, int type, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * No branch checks its casts, so a task built with a mismatched owner or payload fails with
     * ClassCastException when it runs, not when it is constructed.
     */
    @Override
    public final void run() {
        switch (type) {
            case 0: {
                BooleanStringPair value = (BooleanStringPair) payload;
                LogUtil.log(3, "FlurryProvider", "isInstantApp: " + value.success);
                // The ProviderCallback only relays; the provider that actually receives the result
                // is the one the callback was created with.
                FlurryProvider flurryProvider = ((ProviderCallback) owner).owner;

                // The result is stored first, then the service check runs again, and only then is
                // the listener task posted. Because that task is posted rather than run inline,
                // the listener is called in a later turn of the tracker's queue.
                FlurryProvider.setProvider(flurryProvider, value);

                FlurryProvider.checkPlayServices(flurryProvider);

                ActivityTracker activityTracker = FlurryProvider.getMessenger(flurryProvider);
                Listener listener = FlurryProvider.getStatusCallback(flurryProvider);
                // getClass() has no effect except throwing NullPointerException when the tracker
                // is null, which happens before anything is posted.
                activityTracker.getClass();
                activityTracker.post(new ListenerTask(activityTracker, listener, 1));
                break;
            }
            case 1: {
                LocalizationHelper stateChange = (LocalizationHelper) payload;
                ActivityTracker activityTracker2 = (ActivityTracker) ((StateChangeListener) owner).target;
                // Only the first CREATED change is used. Once an activity name is stored this
                // condition is false, so later activities never overwrite it, and other states are
                // ignored.
                if (ActivityTracker.getActivityName(activityTracker2) == null && stateChange.state.equals(ActivityState.CREATED)) {
                    ActivityTracker.setActivityName(activityTracker2, stateChange.extras.getString("activity_name"));

                    // The refresh runs before the listener task is posted, so that task is queued
                    // after the new name is in place.
                    ActivityTracker.refresh(activityTracker2);

                    TaskQueue dispatcher = ActivityTracker.getDispatcher(activityTracker2);
                    Listener lst = ActivityTracker.getListener(activityTracker2);
                    // As in type 0, getClass() only throws NullPointerException early if the
                    // dispatcher is null.
                    dispatcher.getClass();
                    dispatcher.post(new ListenerTask(dispatcher, lst, 1));
                }
                break;
            }
            case 2: {
                LocationProvider provider = (LocationProvider) owner;
                // A null fix leaves the previously stored location in place, so the snapshot can
                // carry an older location rather than none.
                Location location = provider.fetchLocation();
                if (location != null) {
                    LocationProvider.setLastLocation(provider, location);
                }
                ((Listener) payload).onEvent(
                        new LocationSnapshot(provider.enabled,
                                LocationProvider.isActive(provider),
                                LocationProvider.getLastLocation(provider))
                );
                break;
            }
            case 3: {
                RoomPriceClickListener listener = (RoomPriceClickListener) owner;
                // The strength is stored on the owner before the update task is posted, so the
                // strength is in place before that task is queued.
                listener.setSignalStrength((SignalStrength) payload);
                listener.post(new SignalUpdateTask(listener, 3));
                break;
            }
            case 4:

                ((Listener) payload).onEvent((StatusEvent) owner);
                break;
            case 5: {
                AppState2 appState = (AppState2) payload;
                LogUtil.log(Log.DEBUG, "ReportingProvider", "End session: " + appState.name() + ", isManualSession: false");
                // Ends the session as a non-manual one (the last argument is false, matching the
                // log text), passing the app state that triggered it.
                EventScheduler.endSession((EventScheduler) owner, appState, SessionEvent.SESSION_END, false);
                break;
            }
            case 6:

                FilterItemBinding itemBinding = ((SessionPropertyCallback) owner).binding;
                // Every record type other than SESSION_START, including SESSION_END, yields a
                // ScopeChange with false; both variants carry the binding's current scope.
                boolean isStartSession = ((SessionRecord) payload).type.equals(SessionEvent.SESSION_START);
                itemBinding.publish(
                        isStartSession
                                ? new ScopeChange(true, FilterItemBinding.getScope(itemBinding))
                                : new ScopeChange(false, FilterItemBinding.getScope(itemBinding))
                );

                break;
            case 7: {
                LogUtil.log(3, "SessionPropertyProvider", "Receive instant app data");
                FilterItemBinding.setInstantApp(((SessionPropertyCallback) owner).binding, (BooleanStringPair) payload);
                break;
            }
            case 8:
                String blockId = (String) payload;
                SenderCore consumer = (SenderCore) owner;
                // A pending send is rescheduled before the block id is cleared from the
                // in-progress set.
                if (consumer.pendingSend != null) {
                    FileSender.scheduleSend(false);
                }
                // remove returns false when the id was never marked as in progress or was already
                // removed, for example when the same block completes twice. That case is only
                // logged.
                boolean remove = consumer.inProgressBlocks.remove(blockId);
                if (!remove) {
                    LogUtil.log(6, consumer.logTag, "Internal error. Block with id = " + blockId + " was not in progress state");
                }
                break;
            case 9:
                FileSender sender = (FileSender) owner;
                ArrayList<String> fileNames = (ArrayList<String>) payload;
                // New names are appended to the pending list before processing, so processNextFile
                // works from the whole backlog and not only from this batch.
                FileSender.getPendingFiles(sender).addAll(fileNames);
                sender.processNextFile();
                break;
            case 10:

                BatchSender batchSender = (BatchSender) owner;
                ArrayList<SessionFrame> frames = (ArrayList<SessionFrame>) payload;
                // Frames join the existing pending items before flush runs, so a flush covers
                // earlier leftovers as well as this batch.
                BatchSender.getPendingItems(batchSender).addAll(frames);
                batchSender.flush();
                break;
            case 11:
                ((TaskRegistry) owner).enqueue((SessionFrame) payload);
                break;
            case 12:
                FrameRouter router = (FrameRouter) owner;
                // Maps an event name to the start frames still waiting for their end. Several
                // starts under one name can be open at once, kept in arrival order.
                HashMap<String, List<SessionFrame>> timedEvents = router.timedEvents;
                SessionFrame frame = (SessionFrame) payload;
                ArrayList<SessionFrame> processedFrames;

                // Only timed analytics events go through start/end pairing; every other frame goes
                // to the flush-trigger check or the plain path.
                if (frame.getFrameType().equals(SessionEventType.ANALYTICS_EVENT) &&
                        ((AnalyticsEventData) ((BaseAnalyticsEvent) frame).getEventData()).timed) {
                    // Timed event is stored as a individual frame with eventName, eventId,
                    // timing information and parameters. The duration will be calculated when the endTimedEvent frame is receieved.
                    processedFrames = new ArrayList();
                    BaseAnalyticsEvent event2 = (BaseAnalyticsEvent) frame;

                    String eventName = ((AnalyticsEventData) event2.getEventData()).eventName;
                    List<SessionFrame> timedEventRecord = timedEvents.get(eventName);
                    // A start frame is both remembered and passed on, so the start is reported at
                    // once and its data is reused when the end arrives.
                    if (((AnalyticsEventData) event2.getEventData()).timedStart) {
                        if (timedEventRecord == null) {
                            timedEventRecord = new ArrayList();
                        }
                        timedEventRecord.add(frame);
                        timedEvents.put(eventName, timedEventRecord);
                        processedFrames.add(frame);
                    } else {

                        if (timedEventRecord != null && !timedEventRecord.isEmpty()) {
                            SessionFrame timedStartFrame = null;
                            String eventId = ((AnalyticsEventData) event2.getEventData()).eventId;
                            // With an id, the first start frame carrying the same id is taken out
                            // of the list; if none matches, timedStartFrame stays null.
                            if (eventId != null) {
                                // Remove the start frame from the records
                                int i = 0;
                                while (true) {
                                    if (i >= timedEventRecord.size()) {
                                        break;
                                    }
                                    BaseAnalyticsEvent item = (BaseAnalyticsEvent) timedEventRecord.get(i);
                                    if (eventId.equals(((AnalyticsEventData) item.getEventData()).eventId)) {
                                        timedStartFrame = timedEventRecord.remove(i);
                                        break;
                                    }
                                    i++;
                                }
                            }
                            // Without a matching id, the oldest start frame is used
                            if (timedStartFrame == null) {
                                // Starts are appended, so index 0 is the earliest open one. For
                                // example, with starts A then B under one name, an end that has no
                                // id or an unmatched id closes A.
                                timedStartFrame = timedEventRecord.remove(0);
                            }
                            // Calculate duration and copy the start data into the end frame
                            AnalyticsEventData startData = ((AnalyticsEventData) ((BaseAnalyticsEvent) timedStartFrame).getEventData());
                            AnalyticsEventData endData = ((AnalyticsEventData) event2.getEventData());
                            endData.eventCount = startData.eventCount;
                            // The end frame's startTime holds its own timestamp, so a start at
                            // 1000 ms and an end at 4500 ms give a duration of 3500. The event
                            // count is also taken from the start.
                            endData.duration = endData.startTime - startData.startTime;
                            // Merge start and end parameters
                            Map<String, String> startParams = startData.params;
                            Map<String, String> endParams = endData.params;
                            if (startParams != null && endParams != null) {
                                Map<String, String> mergedExtraParams = startData.extraParams;
                                Map<String, String> endExtraParams = endData.extraParams;
                                // If the start already exceeded the parameter limit, its extra
                                // params are copied into the end's extra params and the end's own
                                // params are discarded, with no merge.
                                if (((String) mergedExtraParams.get(TextNormalizer.normalizeKey("fl.parameter.limit.exceeded"))) != null) {
                                    endExtraParams.putAll(mergedExtraParams);
                                    endParams.clear();
                                } else {
                                    if (!startParams.isEmpty()) {
                                        // Start values only fill keys the end lacks, so for a key
                                        // present in both the end's value is kept.
                                        for (Map.Entry<String, String> entry3 : startParams.entrySet()) {
                                            String key = entry3.getKey();
                                            String value2 = entry3.getValue();
                                            if (!endParams.containsKey(key)) {
                                                endParams.put(key, value2);
                                            }
                                        }
                                    }
                                    // Above ten merged keys, the merged count is recorded as an
                                    // extra param and the end's params are replaced by the start's
                                    // alone. For example, 6 start keys and 6 end keys sharing one
                                    // give 11, so the end keeps only the start's 6.
                                    if (endParams.size() > 10) {
                                        endExtraParams.put(TextNormalizer.normalizeKey("fl.parameter.limit.exceeded.on.endevent"), TextNormalizer.normalizeKey(String.valueOf(endParams.size())));
                                        endParams.clear();
                                        endParams.putAll(startParams);
                                    }
                                }
                            }
                            processedFrames.add(frame);
                        } else {
                            // No start frame was recorded for this event. Just drop it.
                            FrameRouter.drop(DropRule.defaultRule, frame);
                        }

                    }
                } else if (FrameRouter.isFlushTrigger(frame)) {
                    // A flush trigger closes every still-open timed event: each pending start
                    // becomes a new report, and those reports are queued ahead of the trigger
                    // frame itself.
                    processedFrames = new ArrayList();
                    // Send all the pending timed events
                    Iterator<Map.Entry<String, List<SessionFrame>>> entries = timedEvents.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry<String, List<SessionFrame>> entry4 = (Map.Entry) entries.next();
                        List<SessionFrame> pendingTimeEvents = entry4.getValue();
                        for (SessionFrame e : pendingTimeEvents) {
                            AnalyticsEventData event3 = (AnalyticsEventData) ((BaseAnalyticsEvent) e).getEventData();
                            String eventName2 = event3.eventName;
                            int eventCount2 = event3.eventCount;
                            String eventId2 = event3.eventId;
                            long timeNow2 = System.currentTimeMillis();
                            long elapsedRealTime = SystemClock.elapsedRealtime();
                            // Duration runs to the current wall clock, so a start at 2000 ms
                            // flushed at 9000 ms reports 7000.
                            long duration2 = timeNow2 - event3.startTime;
                            Map params2 = event3.params;
                            Map extraParams2 = event3.extraParams;
                            int reason2 = AnalyticsEventReport.FLAG_NONE;
                            AnalyticsEventData data2 = new AnalyticsEventData(eventName2, eventCount2,
                                    EventParams.CUSTOM, params2, extraParams2, true, false, eventId2, timeNow2,
                                    elapsedRealTime, duration2);
                            processedFrames.add(new AnalyticsEventReport(data2));
                        }
                    }
                    processedFrames.add(frame);

                } else {
                    // Add the frame directly
                    processedFrames = new ArrayList();
                    processedFrames.add(frame);
                }

                // Each processed frame passes through the rules in order. The first rule that does
                // not return DO_NOT_DROP discards the frame, and the remaining rules are skipped.
                for (SessionFrame current : processedFrames) {
                    // See if any drop will be triggered
                    boolean add = true;
                    for (DropRule rule : router.rules) {
                        DropResult drop = rule.evaluate(current);
                        DropDecision decision = drop.decision;
                        if (!decision.equals(DropDecision.DO_NOT_DROP)) {
                            FrameRouter.drop(drop, current);
                            add = false;
                            LogUtil.log(4, "DropModule", "Dropping Frame: " + current.getFrameType() + ": " +
                                    ((BaseAnalyticsEvent) current).getDescription());
                            break;
                        }
                        // Replacements are only emitted by rules that let the frame through,
                        // because a dropping result breaks out of the loop before this point. They
                        // are emitted ahead of the frame itself.
                        SessionFrame replacement = drop.replacement;
                        if (replacement != null) {
                            router.emit(replacement);
                        }
                    }
                    if (add) {
                        // Add frames if allowed
                        BaseAnalyticsEvent e2 = (BaseAnalyticsEvent) current;
                        LogUtil.log(4, "DropModule", "Adding Frame:" + e2.getDescription());
                        router.emit(e2);
                    }
                }

                // If frame is flush trigger frame, reset all the drop rules
                if (FrameRouter.isFlushTrigger(frame)) {
                    LogUtil.log(4, "DropModule", "Resetting drop rules");
                    // Because the rules are reset after the loop, the flush frame itself is still
                    // judged against the state they built up before it.
                    for (DropRule rule3 : router.rules) {
                        rule3.reset();
                    }
                    // Remove all the timed event that hasn't been ended from the pending list.
                    LogUtil.log(4, "DropModule", "Reset start timed event record");
                    // The open starts were already turned into reports above, so this clear does
                    // not lose them.
                    timedEvents.clear();
                }

                break;
            case 13:
                // When storage is not open, a file named "currentFile" is opened in the storage
                // directory before the frame is written.
                boolean storageOpen = FileStorage.isOpen();
                if (!storageOpen) {
                    FileWriterModule writer = (FileWriterModule) owner;
                    int fileLimit = FileWriterModule.FILE_LIMIT;

                    FileStorage fileStorage = writer.storage;
                    if (FileStorage.isOpen()) {
                        LogUtil.log(6, "FileWriterModule", "File was open, closing now.");
                        fileStorage.close();
                    }
                    File storageDir = CoroutineLauncher.getStorageDir();
                    boolean opened = fileStorage.open(storageDir, "currentFile");

                    if (opened) {
                        LogUtil.log(4, "FileWriterModule", "File created. Adding counter");
                        FileStorage fileStorage2 = ((FileWriterModule) owner).storage;
                        // The counter is persisted and defaults to 0, so the first file ever gets
                        // 1. It is saved before the counter frame is written.
                        long counter = PreferenceHolder.getLong(0L, "frame.counter") + 1;
                        PreferenceHolder.putLong(counter, "frame.counter");
                        FrameCounter counterFrame = new FrameCounter(counter);
                        // Type index 14 maps to FRAME_COUNTER in EventFrame, so each newly opened
                        // file begins with its counter frame.
                        fileStorage2.write(new EventFrame(counterFrame, 14), null);
                    } else {
                        LogUtil.log(4, "FileWriterModule", "File creation failed.");
                    }
                }
                // A flush frame switches the writer to FLUSHING and is written with a
                // ZalmeFenListenerHolder built from this task; all other frames are written with a
                // null second argument.
                if (((SessionFrame) payload).getFrameType().equals(SessionEventType.FLUSH_FRAME)) {
                    ((FileWriterModule) owner).state = WriterState.FLUSHING;
                    LogUtil.log(4, "FileWriterModule", "Adding flush frame:" + ((BaseAnalyticsEvent) (SessionFrame) payload).getDescription());
                    ((FileWriterModule) owner).storage.write((SessionFrame) payload, new ZalmeFenListenerHolder(8, this));
                } else {
                    SessionEventType eventType = ((SessionFrame) payload).getFrameType();
                    LogUtil.log(4, "FileWriterModule", "Adding frame " + eventType + ": " + ((BaseAnalyticsEvent) (SessionFrame) payload).getDescription());
                    ((FileWriterModule) owner).storage.write((SessionFrame) payload, null);
                    // After writing, analytics events other than SDK log entries, errors and user
                    // properties call flushIfNeeded; other frame types are only written.
                    if (eventType == SessionEventType.ANALYTICS_EVENT) {
                        boolean isSdkLog = ((AnalyticsEventData) ((BaseAnalyticsEvent) (SessionFrame) payload).getEventData()).category == EventParams.SDK_LOG;

                        if (!isSdkLog) {
                            FileWriterModule.flushIfNeeded((FileWriterModule) owner, true);
                        }
                    } else if (eventType == SessionEventType.ANALYTICS_ERROR || eventType == SessionEventType.USER_PROPERTY) {
                        FileWriterModule.flushIfNeeded((FileWriterModule) owner, true);
                    }
                }
                break;
            case 14: {

                ConsentService provider = (ConsentService) owner;
                SessionFrame frame2 = (SessionFrame) payload;
                // Every observer sees the frame before it is emitted downstream.
                Iterator<FrameObserver> observers = provider.observers.iterator();
                while (observers.hasNext()) {
                    observers.next().onFrame(frame2);
                }
                provider.emit(frame2);
                break;
            }
            case 15:
                ConsentService provider3 = (ConsentService) owner;
                // Error frames go to observers only; unlike type 14, nothing is emitted.
                ErrorFrame frame3 = (ErrorFrame) payload;
                Iterator<FrameObserver> observers2 = provider3.observers.iterator();
                while (observers2.hasNext()) {
                    observers2.next().onFrame(frame3);
                }
                break;
            case 16:

                FlushCoordinator flushCoordinator = (FlushCoordinator) owner;
                SessionFrame flowFrame = (SessionFrame) payload;
                // The frame is emitted before it is tracked.
                flushCoordinator.emit(flowFrame);
                FlushCoordinator.track(flushCoordinator, flowFrame);
                // On a flush frame, every non-null pending frame and every entry of the non-empty
                // buffered lists is emitted again, so these frames follow the flush frame
                // downstream.
                if (SessionEventType.FLUSH_FRAME.equals(flowFrame.getFrameType())) {
                    for (Map.Entry<String, SessionFrame> entry6 : FlushCoordinator.getPending(flushCoordinator).entrySet()) {
                        SessionFrame item3 = entry6.getValue();

                        if (item3 != null) {
                            flushCoordinator.emit(item3);
                        }
                    }
                    for (Map.Entry<String, List<SessionFrame>> entry7 : FlushCoordinator.getBuffered(flushCoordinator).entrySet()) {
                        List<SessionFrame> entries2 = entry7.getValue();
                        if (entries2 == null || entries2.size() == 0) {
                            continue;
                        }
                        for (int i2 = 0; i2 < entries2.size(); i2++) {
                            SessionFrame frame4 = entries2.get(i2);
                            flushCoordinator.emit(frame4);
                        }
                    }
                }
                break;
            case 17:
                FileStorage storage = (FileStorage) owner;
                FileStorage.getLock(storage).lock();
                // The finally block releases the lock even when the write throws, so later writes
                // are not blocked.
                try {
                    FileStorage.writeLocked(storage, (ErrorFrame) payload);
                } finally {
                    FileStorage.getLock(storage).unlock();
                }
                break;
            case 18: {
                WatchRequest request = (WatchRequest) payload;
                DataSenderComponent dataSenderComponent = (DataSenderComponent) owner;

                // On API level 29 and above the watcher is built from a File, on older levels from
                // the path string. In both cases the store is set before startWatching is called
                // on it.
                if (Build.VERSION.SDK_INT >= 29) {
                    String str = CoroutineLauncher.getStoragePath();
                    DataSenderComponent.setStore(dataSenderComponent, new FileWatcher(new File(str), request));
                } else {
                    String str = CoroutineLauncher.getStoragePath();
                    DataSenderComponent.setStore(dataSenderComponent, new FileWatcher(str, request));
                }
                DataSenderComponent.getStore(dataSenderComponent).startWatching();
                break;
            }
            case 19:
                DataSenderComponent dataSenderComponent2 = (DataSenderComponent) owner;
                List<File> files = (List<File>) payload;
                // The logged count includes files that no longer exist; only files that still
                // exist are forwarded, as absolute paths.
                LogUtil.log(2, "VNodeFileProcessor", "Number of files already pending: in VNodeListener " + files.size());
                ArrayList<String> existing = new ArrayList<>();
                Iterator<File> iterator2 = files.iterator();
                while (iterator2.hasNext()) {
                    File file = (File) iterator2.next();
                    boolean exists = file.exists();

                    if (exists) {
                        String absolutePath = file.getAbsolutePath();
                        existing.add(absolutePath);
                    }
                }
                // With no parent set, the collected list is simply discarded.
                if (DataSenderComponent.getParent(dataSenderComponent2) != null) {
                    DataSenderComponent.getParent(dataSenderComponent2).addFiles(existing);
                }
                break;
            case 20:
                ((Listener) payload).onEvent(((DispatchTask) owner).payload);
                break;
            case 21:
                BaseProvider provider4 = (BaseProvider) owner;
                Iterator<Listener> iterator3 = provider4.listeners.iterator();
                while (iterator3.hasNext()) {
                    // One type-20 task is posted per listener, so each listener is called from its
                    // own posted task with this task's payload.
                    DispatchTask task = new DispatchTask(this, 20, iterator3.next());
                    provider4.post(task);
                }
                break;
            default:
                ((Listener) payload).onEvent((ProviderEvent) owner);
                break;
        }
    }

    /**
     * Same as the first constructor with the arguments reordered: new DispatchTask(l, o, n) builds
     * the same task as new DispatchTask(o, n, l).
     */
    public DispatchTask(Listener listener, Object owner, int counter) {
        this.type = counter;
        this.payload = listener;
        this.owner = owner;
    }
}
