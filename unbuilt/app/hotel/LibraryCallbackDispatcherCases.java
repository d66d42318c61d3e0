/*
 * Library callbacks that all work on two shared fields: a receiver and an argument, each cast to
 * whatever the callback needs. One method readies an upload task, one runs a result processor, one
 * writes a batch, and one launches an intent. Each method simply forwards the pair to the
 * receiver's own method.
 */
package app.hotel;

import callbacks.TabSelectionListener;
import filters.MatchPredicate;
import reactive.EmitterAction;
import results.IntentLauncher;
import results.ResultProcessor;
import storage.BatchWriter;
import subscription.EmitterSubscriber;
import tasks.ActionCallback;
import tasks.FileCallback;
import tasks.ResultValue;
import transaction.ResultCallback;
import transfer.ValueCallback;
import upload.UploadTarget;
import upload.UploadTask;
import java.io.File;
import java.util.HashMap;

// H: library callbacks (upload file task, result processor, batch writer, intent launcher) split out of app.hotel.CallbackDispatcher; the app builds kinds 2, 3, 5-16, 20, 23, 25-27
final class LibraryCallbackDispatcherCases {

    /**
     * The target and file are set before the pending runnable is taken, so that the runnable sees
     * both when it runs.
     */
    @Override
    public void onFileReady(File file) {
        UploadTask task = (UploadTask) receiver;
        UploadTarget target = (UploadTarget) argument;
        Intrinsics.checkNotNullParameter(file, "file");
        task.setTarget(target);
        task.setFile(file);
        Runnable pending = UploadTask.takePendingRunnable(task);
        // A null runnable means nothing was waiting for the file.
        if (pending == null) {
            return;
        }
        pending.run();
    }

    /**
     * The processor works by side effect, and the same result object is returned unchanged.
     */
    @Override
    public Object transformResult(ResultValue result) {
        ResultProcessor.process((ResultProcessor) receiver, (String) argument, result);
        return result;
    }

    @Override
    public Object execute() {
        Object result;
        // Kind 13 writes an Iterable argument and every other kind writes a HashMap; both return
        // null.
        switch (kind) {
            case 13:
                BatchWriter.writeAll((BatchWriter) receiver, (Iterable) argument);
                result = null;
                break;
            default:
                BatchWriter.writeMap((BatchWriter) receiver, (HashMap) argument);
                result = null;
                break;
        }
        return result;
    }

    /**
     * The result parameter is ignored; the intent stored in the argument is launched.
     */
    @Override
    public void startIntent(ResultValue result) {
        IntentLauncher launcher = (IntentLauncher) receiver;
        Intent intent = (Intent) argument;
        int index = IntentLauncher.requestIndex;
        launcher.launch(intent);
    }

}
