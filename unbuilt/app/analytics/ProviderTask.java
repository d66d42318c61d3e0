/*
 * Runs one of several startup, configuration and upload jobs, chosen by the integer type given at
 * construction. The untyped payload is cast differently in each branch, so callers must pair each
 * type with the matching object or run fails with ClassCastException. Type 0 prepares streaming
 * and registers a list, 1 checks a provider's API key, 2 and 3 refresh provider state, and 5
 * uploads stored report blocks with a cap on pending ids. Type 6 and the default branch form a
 * chain on AnalyticsApiManager: the default branch resets and starts a manager and then queues a
 * type-6 task holding itself. Type 6 then queues the default branch for any holder still pending.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.cytavex.androidside.CytavexApplication;


import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class ProviderTask extends BaseSessionTask {

    /**
     * Values 0 to 6 have their own cases. Any other value, such as the 7 used below, takes the
     * default branch.
     */
    public final int type;
    /**
     * The expected runtime type depends on type: a List for 0, a holder for the default branch,
     * and the enclosing default-branch task for 6.
     */
    public final Object payloadObject;

    public ProviderTask(int type, Object payloadObject) {
        super();
        this.type = type;
        this.payloadObject = payloadObject;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Type 0 starts the streaming manager's monitor and passes null to its settings
                // target's update before it inspects the streaming directory.
                StreamingManager streamingManager = StreamingManager.getInstance();
                streamingManager.monitor.start();
                streamingManager.settings.source.target.update(null);
                SerialTaskQueue queue = streamingManager.fileQueue;
                String directory = ph.StoragePaths.getStreamingDirectory();
                // listFiles returns null when the path is not a readable directory, so every later
                // use of files checks for null and counts it as zero entries.
                File[] files = new File(directory).listFiles();
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].isFile()) {
                            LogUtil.log(3, "StreamingFileUtil", "File " + files[i].getName());
                        } else if (files[i].isDirectory()) {
                            LogUtil.log(3, "StreamingFileUtil", "Directory " + files[i].getName());
                        }
                    }
                }
                System.out.println();
                LogUtil.log(2, "VNodeFileProcessor", "Number of files already pending: in startWatching " + (files != null ? files.length : 0));
                // Existing entries, both files and directories, go to the queue as one list under
                // event code 19, but only when there is at least one. Event code 18 with the queue
                // itself is submitted after it in every case, and the serial queue dispatches
                // submissions in arrival order.
                List list = files != null ? Arrays.asList(files) : null;
                if (list != null && list.size() != 0) {
                    queue.submit(new AnalyticsEvent(queue, 19, list));
                }
                queue.submit(new AnalyticsEvent(queue, 18, queue));
                // The registry and session are prepared before the payload list is registered.
                // begin then runs while holding the StreamingRegistry class lock, the same monitor
                // that static synchronized methods of that class use.
                StreamingRegistry.init();
                StreamingSession.prepare();
                StreamingRegistry.register((List) this.payloadObject);
                synchronized (StreamingRegistry.class) {
                    StreamingSession.begin();
                }
                break;
            case 1:
                // Type 1 checks the provider's streaming API key; an empty or null key is only
                // logged.
                FlurryProvider provider = (FlurryProvider) this.payloadObject;
                String streamingApiKey = provider.apiKey;
                if (TextUtils.isEmpty(streamingApiKey)) {
                    LogUtil.log(6, "FlurryProvider", "Streaming API Key is invalid");
                } else {
                    // Only hashes are compared: the key's hashCode is checked against the int
                    // stored for prev_streaming_api_key and against the hashCode of the string
                    // stored for api_key. For example, if the streaming key equals the api_key
                    // string, their hashes match and no reset happens.
                    int storedKey = ph.PreferenceStore.getInt(0, "prev_streaming_api_key");
                    int prevKey = ph.PreferenceStore.getString("api_key", "").hashCode();
                    int streamingKey = streamingApiKey.hashCode();
                    if (storedKey != streamingKey && prevKey != streamingKey) {
                        LogUtil.log(3, "FlurryProvider", "Streaming API key is refreshed");
                        // Storing the new hash makes the next run with the same key skip this
                        // branch. The scheduler then runs a code-1 SchedulerTask asynchronously,
                        // which the log describes as resetting the initial timestamp.
                        ph.PreferenceStore.putInt(streamingKey, "prev_streaming_api_key");
                        AppComponents components = AppComponents.getInstance();
                        EventScheduler scheduler = components.executor;
                        LogUtil.log(3, "ReportingProvider", "Reset initial timestamp.");
                        scheduler.runAsync(new SchedulerTask(scheduler, 1));
                    }
                }
                // This is reached for both valid and empty keys, so the play-services check does
                // not depend on the key being valid.
                FlurryProvider.checkPlayServices(provider);
                return;
            case 2:
                // Type 2 records whether the app runs as an instant app and then notifies the
                // provider's observers.
                InstantAppProvider instantAppProvider = (InstantAppProvider) this.payloadObject;
                Context context = AppContextHolder.getContext();
                // Without a context the check cannot run, and this returns before observers are
                // notified.
                if (context == null) {
                    LogUtil.log(6, "InstantAppProvider", "Context is null");
                    return;
                }
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    InstantAppProvider.setInstantApp(instantAppProvider, f6.InstantAppChecker.isInstantApp(context));
                    LogUtil.log(3, "InstantAppProvider", "isInstantApp: " + String.valueOf(InstantAppProvider.isInstantApp(instantAppProvider)));
                } catch (ClassNotFoundException e) {
                    LogUtil.log(3, "InstantAppProvider", "isInstantApps dependency is not added");
                }
                // This is reached after success and after the missing-dependency catch. Observers
                // are therefore notified even when the instant-app flag could not be set.
                InstantAppProvider.notifyObservers(instantAppProvider);
                return;
            case 3:
                ((LocationProvider) this.payloadObject).updateAndNotify();
                break;
            case 4:
                ArrayList arrayList = (ArrayList) payloadObject;
                for (Object obj : arrayList) {
                    if (obj != null) {
                        throw new ClassCastException();
                    }
                }
                break;
            case 5:
                // Type 5 uploads stored report blocks for the payload sender while capping how
                // many block ids sit in its pending set.
                DataSender sender = (DataSender) this.payloadObject;
                // set and sender.pendingBlockIds are the same object, so each add raises the size
                // that the cap checks below read.
                HashSet set = sender.pendingBlockIds;
                BlockIndex blockIndex = sender.blockIndex;
                String tag = sender.tag;

                // With no network, nothing is read, removed or sent; the blocks stay in the index.
                if (AppComponents.getInstance().sessionTracker.isNetworkAvailable()) {
                    if (blockIndex == null) {
                        LogUtil.log(4, tag, "No more reports to send.");
                        return;
                    }

                    ArrayList<String> keys = new ArrayList(blockIndex.blocks.keySet());
                    if (keys.isEmpty()) {
                        LogUtil.log(4, tag, "No more reports to send.");
                        return;
                    }

                    for (String reportKey : keys) {
                        // Cap check: once more than five ids are pending, run returns. Starting
                        // from an empty set, an id is added while the size is 0 to 5, so at most
                        // six uploads start in one run. The seventh candidate hits the inner
                        // break, and the next key returns here.
                        if (sender.pendingBlockIds.size() <= 5) {
                            List<String> storedBlocks = (List) blockIndex.blocks.get(reportKey);
                            // The stored id list is copied, and a missing entry becomes an empty
                            // list, so the inner loop simply does nothing for that key.
                            ArrayList blockIds = storedBlocks == null ? new ArrayList(Collections.emptyList()) : new ArrayList(storedBlocks);
                            LogUtil.log(4, tag, "Number of not sent blocks = " + blockIds.size());

                            for (String blockId : (List<String>) blockIds) {
                                // Ids already in the pending set are skipped, so a block is not
                                // sent again while its id remains there.
                                if (!set.contains(blockId)) {
                                    if (sender.pendingBlockIds.size() <= 5) {
                                        Object block = SenderBlock.getSenderBlockFile(blockId).read();
                                        // A block that cannot be read, or one with no data, is
                                        // removed from the index under this report key rather than
                                        // retried.
                                        if (block == null) {
                                            LogUtil.log(6, tag, "Internal ERROR! Cannot read!");
                                            blockIndex.removeBlock(blockId, reportKey);
                                        } else {
                                            byte[] data = ((SenderBlock) block).data;
                                            if (data == null || data.length == 0) {
                                                LogUtil.log(6, tag, "Internal ERROR! Report is empty!");
                                                blockIndex.removeBlock(blockId, reportKey);
                                            } else {
                                                LogUtil.log(5, tag, "Reading block info ".concat(String.valueOf(blockId)));
                                                // The id is marked pending before the request is
                                                // built and executed.
                                                set.add(blockId);
                                                String url = ReportingEndpoint.getUrl();
                                                // With no configured endpoint, the built-in default
                                                // upload URL is used; otherwise the configured value
                                                // is combined with the same path suffix.
                                                if (TextUtils.isEmpty(url)) {
                                                    url = "https://data.flurry.com/v1/flr.do";
                                                } else {
                                                    url = L.ListUtils.concat(url, "/v1/flr.do");
                                                }
                                                LogUtil.log(4, tag, "FlurryDataSender: start upload data with id = " + blockId + " to " + url);
                                                FragmentValraFenBinding request = new FragmentValraFenBinding();
                                                request.url = url;
                                                request.timeout = 100000;
                                                request.method = HttpMethod.kPost;
                                                // The body is the raw block bytes, sent by POST with
                                                // an octet-stream content type and the current API
                                                // key header.
                                                request.addHeader("Content-Type", "application/octet-stream");
                                                request.addHeader("X-Flurry-Api-Key", ApiKeyStore.getInstance().getApiKey());
                                                request.requestSerializer = new RequestBodySerializer();
                                                request.responseSerializer = new ResponseBodySerializer();
                                                request.body = data;
                                                FlurryProvider flurryProvider = AppComponents.getInstance().connectivity;
                                                // This records whether the shared connectivity
                                                // provider exists and is enabled at the time the
                                                // request is built; a null provider counts as
                                                // disabled.
                                                request.providerEnabled = flurryProvider != null && flurryProvider.enabled;
                                                // The callback carries the sender, block id, URL and
                                                // report key, which ties the upload's outcome to
                                                // this exact block and report.
                                                K3.UploadCallback callbackInfo = new K3.UploadCallback();
                                                callbackInfo.sender = sender;
                                                callbackInfo.blockId = blockId;
                                                callbackInfo.url = url;
                                                callbackInfo.reportKey = reportKey;
                                                request.callback = callbackInfo;
                                                RequestExecutor.getInstance().execute(sender, request);
                                            }
                                        }
                                    } else {
                                        // The cap was reached partway through a report, so the
                                        // rest of its blocks are left for a later run.
                                        break;
                                    }
                                }
                            }
                        } else {
                            return;
                        }
                    }
                } else {
                    LogUtil.log(5, tag, "Reports were not sent! No Internet connection!");
                }
                return;
            case 6:
                // Type 6: the payload is the default-branch task that queued this one, and that
                // task's holder leads to the manager whose pendingHolder is checked.
                AnalyticsApiManager analyticsApiManager = (AnalyticsApiManager) ((n3.ZalmeFenListenerHolder) ((ProviderTask) this.payloadObject).payloadObject).owner;
                n3.ZalmeFenListenerHolder holder = analyticsApiManager.pendingHolder;

                // If another holder is waiting, its owner queues a default-branch task (type 7)
                // for it, so managers start one after another. With no pending holder, the chain
                // ends here.
                if (holder != null) {
                    ((AnalyticsApiManager) holder.owner).runAsync(new ProviderTask(7, holder));
                }
                break;
            // Any other type, including 7: the payload holder's owner is reset and marked STARTED.
            // It then queues a type-6 task that carries this task, which leads back to the
            // pending-holder check.
            default:
                ((AnalyticsApiManager) ((n3.ZalmeFenListenerHolder) this.payloadObject).owner).reset();
                ((AnalyticsApiManager) ((n3.ZalmeFenListenerHolder) this.payloadObject).owner).state = ManagerState.STARTED;
                ((AnalyticsApiManager) ((n3.ZalmeFenListenerHolder) this.payloadObject).owner).runAsync(new ProviderTask(6, this));
                break;
        }
    }

    /**
     * An alternative type-0 constructor: the application argument is not stored, only the list
     * that run later registers.
     */
    public ProviderTask(CytavexApplication application, List list) {
        super();
        this.type = 0;
        this.payloadObject = list;
    }
}
