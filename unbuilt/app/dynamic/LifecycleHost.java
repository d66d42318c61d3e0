/*
 * Buffers lifecycle work until its delegate exists. Each onCreate with no delegate appends a
 * PendingTask, merges any Bundle into the saved state and calls the subclass's createDelegate.
 * Once setDelegate stores a delegate, start, resume, pause and stop forward straight to it. Until
 * then, start and resume queue callback tasks, while pause and stop prune the queue's tail by
 * level. createUnavailableView separately builds a fallback message view inside a MapView.
 */
package app.dynamic;

import delegates.FragmentDelegate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;

import errors.GooglePlayServicesErrorUtil;

import java.util.LinkedList;

import callbacks.BusPaymentListenerHolder;

public abstract class LifecycleHost {
    private LinkedList pendingTasks;
    /**
     * Created once per host and handed to createDelegate on every onCreate call that finds no
     * delegate.
     */
    private final ActivityMembersInjector delegateCreator = new BusPaymentListenerHolder(16, this);
    private Bundle savedBundle;
    private LifecycleDelegate delegate;

    public static void createUnavailableView(MapView mapView) {
        com.google.android.gms.common.d_2 availability = com.google.android.gms.common.c_2.g();
        Context context = mapView.getContext();
        int status = availability.e(context, com.google.android.gms.common.d_2.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        String errorMessage = GooglePlayServicesErrorUtil.getErrorMessage(context, status);
        String buttonText = GooglePlayServicesErrorUtil.getErrorButtonText(context, status);
        LinearLayout linearLayout = new LinearLayout(mapView.getContext());
        // Vertical layout sized to wrap its content, so the message sits above the optional
        // button.
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        mapView.addView(linearLayout);
        TextView textView = new TextView(mapView.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        textView.setText(errorMessage);
        linearLayout.addView(textView);
        Intent resolutionIntent = availability.a(context, status, null);
        // The button is added only when a resolution Intent exists for the status; otherwise the
        // view shows just the message text.
        if (resolutionIntent != null) {
            Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            button.setText(buttonText);
            linearLayout.addView(button);
            button.setOnClickListener(new click.IntentClickListener(4, context, resolutionIntent, false));
        }
    }

    public static LifecycleDelegate peekDelegate(LifecycleHost host) {
        return host.delegate;
    }

    public static LinkedList peekPendingTasks(LifecycleHost host) {
        return host.pendingTasks;
    }

    public static void setDelegate(LifecycleHost host, FragmentDelegate delegate) {
        host.delegate = delegate;
    }

    public static void clearSavedBundle(LifecycleHost host) {
        host.savedBundle = null;
    }

    public abstract void createDelegate(ActivityMembersInjector delegateCreator);

    public final void start() {
        LifecycleDelegate lifecycleDelegate = delegate;
        if (lifecycleDelegate != null) {
            ((FragmentDelegate) lifecycleDelegate).start();
        } else {
            // Without a delegate, the start is queued to run once the delegate exists.
            onCreate(null, new LifecycleCallbackTask(this, 0));
        }
    }

    public final void resume() {
        LifecycleDelegate lifecycleDelegate = delegate;
        if (lifecycleDelegate != null) {
            ((FragmentDelegate) lifecycleDelegate).resume();
        } else {
            onCreate(null, new LifecycleCallbackTask(this, 1));
        }
    }

    public final void pause() {
        LifecycleDelegate lifecycleDelegate = delegate;
        if (lifecycleDelegate != null) {
            ((FragmentDelegate) lifecycleDelegate).pause();
        } else {
            popPendingTasks(5);
        }
    }

    public final void stop() {
        LifecycleDelegate lifecycleDelegate = delegate;
        if (lifecycleDelegate != null) {
            ((FragmentDelegate) lifecycleDelegate).stop();
        } else {
            // Example: with the queue [save (1), start (4), resume (5)], stop removes resume, then
            // start, and halts at the level-1 save task.
            popPendingTasks(4);
        }
    }

    public final void onCreate(Bundle bundle, PendingTask task) {
        LifecycleDelegate lifecycleDelegate = delegate;
        if (lifecycleDelegate != null) {
            // With a delegate present, the task runs at once and the bundle is ignored.
            task.run();
            return;
        }
        if (pendingTasks == null) {
            pendingTasks = new LinkedList();
        }
        pendingTasks.add(task);
        // The first non-null bundle is cloned rather than kept; later bundles are merged with
        // putAll, so a repeated key takes the newest value.
        if (bundle != null) {
            Bundle savedBundle = this.savedBundle;
            if (savedBundle == null) {
                this.savedBundle = (Bundle) bundle.clone();
            } else {
                savedBundle.putAll(bundle);
            }
        }
        // This runs for every queued task, so createDelegate can be called several times before a
        // delegate is set.
        createDelegate(delegateCreator);
    }

    // Drops queued tasks from the end while their level is at least the given one.
    public final void popPendingTasks(int i) {
        // Only the tail is examined, so a low-level task at the end shields every task queued
        // before it.
        while (!pendingTasks.isEmpty() && ((PendingTask) pendingTasks.getLast()).getLevel() >= i) {
            pendingTasks.removeLast();
        }
    }

    public final LifecycleDelegate getDelegate() {
        return delegate;
    }
}
