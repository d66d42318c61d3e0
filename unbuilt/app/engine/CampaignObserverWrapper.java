/*
 * Routes many unrelated callback interfaces through one class: the integer kind picked at
 * construction decides which branch a shared method such as write, read, apply or createSnapshot
 * takes, and target holds the object that branch casts to and delegates to. Methods without a
 * switch ignore kind and assume target has the one type they cast to, so an instance only works
 * through the interfaces that its kind and target fit. write and read pair up on the same kind:
 * kind 6 gzips one value, and any other kind writes a count followed by that many entries.
 */
package app.engine;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.profileinstaller.ProfileInstallReceiver;

import analytics.DataSerializer;
import app.analytics.FileNameEntry;
import analytics.ProcessState;
import analytics.Processor;
import analytics.ProcessorHolder;
import analytics.Restartable;
import analytics.StreamCodec;
import analytics.VersionedDataInputStream;
import analytics.VersionedDataOutputStream;
import app.analytics.VersionedSerializer;
import app.ui.base.BaseBindingFragment;
import evrarix.EvraRixItem;
import app.galdavik.viewmodel.GaldaVikViewModel;
import app.galdavik.viewmodel.PurchaseErrorConsumer;
import coroutines.SearchContext;
import draw.DrawState;
import draw.Transformable;
import drawable.DrawableCallback;
import drawable.DrawableState;
import dynamic.LifecycleHostService;
import dynamic.LifecycleProvider;
import app.dynamic.PendingTask;
import app.filter.GaldaVikFilter;
import flow.FlowHandle;
import flow.FlowUtils;
import fragment.FragmentDelegate;
import geometry.PackedFloats;
import geometry.Vector2D;
import graphics.Transform;
import handler.Handler;
import holder.Holder;
import holder.Listener;
import app.injection5.BaseActivitySubcomponentImpl;
import injection.ComponentProviders;
import alarm.dialog.JourneyListBuilder;
import math.CloseableUtils;
import pool.JobListener;
import profile.Dispatcher;
import profile.Loader;
import provider.ItemProvider;
import source.ValueSource;
import streams.IoUtils;
import supplier.ValueSupplier;
import tasks.CallableTask;
import tasks.ExecutionContext;
import io.reactivex.functions.Action;
import ui.Combiner;
import io.reactivex.functions.Consumer;
import ui.Mapper;
import ui.SixArgFunction;
import ui.ThreeArgFunction;
import view.ItemListener;
import wrapper.WrapperHolder;

import com.cytavex.androidside.domain.entity.FlightJourneySummary;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.presentation.screen.kotlincase.GaldaVikFragment;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class CampaignObserverWrapper implements JobListener, dagger.android.AndroidInjector, ValueSource, DataSerializer,
        Restartable, StreamCodec, Transformable, ItemListener, Loader, CallableTask,
        ItemProvider, LifecycleProvider, Handler, Consumer, Mapper, Listener {

    /**
     * Selects which of the wrapped behaviours this instance performs.
     */
    public final int kind;
    /**
     * The object each method casts and delegates to; the type it must have depends on kind and on
     * the interface method called, and a mismatch fails with ClassCastException.
     */
    public final Object target;

    /**
     * Nothing checks that the kind and the target agree, so callers must pass a target of the type
     * that the kind's branches cast to.
     */
    public CampaignObserverWrapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixes kind at 17 and stores only the callback; drawableState is not kept.
     */
    public CampaignObserverWrapper(DrawableState drawableState, DrawableCallback drawableCallback) {
        this.kind = 17;
        this.target = drawableCallback;
    }

    @Override
    public void write(OutputStream stream, Object value) throws IOException {
        // Kind 6 compresses a single value with gzip, and every other kind writes a counted list,
        // so only read on an instance of the same kind can decode the bytes.
        switch (this.kind) {
            case 6: {
                GZIPOutputStream gzipOutputStream = null;
                try {
                    gzipOutputStream = new GZIPOutputStream(stream);
                    VersionedSerializer serializer = (VersionedSerializer) this.target;
                    // A null value skips the serializer, but the gzip stream is still created and
                    // handed to closeQuietly in the finally block.
                    if (value != null) {
                        serializer.write(gzipOutputStream, value);
                    }
                } finally {
                    IoUtils.closeQuietly(gzipOutputStream);
                }
                return;
            }
            default: {
                List ranges = (List) value;
                // A null list gets a count of 0, so read later returns an empty list rather than
                // null; a list of 3 entries writes 3 and then three entries.
                DataOutputStream dataOutputStream = new VersionedDataOutputStream(stream, 2);
                int i = 0;
                int size;
                if (ranges != null) {
                    size = ranges.size();
                } else {
                    size = 0;
                }

                // The count comes before the entries so that read can size its ArrayList and knows
                // how many entries to read.
                dataOutputStream.writeInt(size);
                for (; i < size; i++) {
                    ((FileNameEntry.Serializer) this.target).write(stream, ranges.get(i));
                }

                dataOutputStream.flush();
                return;
            }
        }
    }

    @Override
    public void accept(Object value) {
        ((Action) this.target).run();
    }

    /**
     * Kinds 21 to 23 unpack an argument array of fixed length for a two-, three- or six-argument
     * function, kind 24 sorts, and any other kind forwards to a nested wrapper.
     */
    @Override
    public Object apply(Object value) {
        Object target = this.target;
        switch (this.kind) {
            case 21: {
                Object[] args = (Object[]) value;
                // The length is checked before any element is used; a 3-element array under kind
                // 21 throws with "Array of size 2 expected but got 3".
                if (args.length != 2) {
                    throw new IllegalArgumentException("Array of size 2 expected but got " + args.length);
                }
                return ((Combiner) target).apply(args[0], args[1]);
            }
            case 22: {
                Object[] args = (Object[]) value;
                if (args.length != 3) {
                    throw new IllegalArgumentException("Array of size 3 expected but got " + args.length);
                }
                ThreeArgFunction function = (ThreeArgFunction) target;
                Object journeySummary = args[0];
                Object journeys = args[1];
                Object banners = args[2];
                // The three-argument function must be a PurchaseErrorConsumer whose four stored
                // fields give the view model, list builder, filter and item, while the array gives
                // summary, journeys and banners in that order.
                PurchaseErrorConsumer purchaseErrorConsumer = (PurchaseErrorConsumer) function;
                GaldaVikViewModel.applyJourneyResults(
                        (GaldaVikViewModel) purchaseErrorConsumer.first,
                        (JourneyListBuilder) purchaseErrorConsumer.second,
                        (GaldaVikFilter) purchaseErrorConsumer.third,
                        (EvraRixItem) purchaseErrorConsumer.fourth,
                        (FlightJourneySummary) journeySummary,
                        (List) journeys,
                        (ListBannerResponseModel) banners
                );
                // The outcome of applyJourneyResults is not passed on; callers always receive the
                // boxed integer 1.
                return 1;
            }
            case 23: {
                Object[] args = (Object[]) value;
                if (args.length != 6) {
                    throw new IllegalArgumentException("Array of size 6 expected but got " + args.length);
                }
                return ((SixArgFunction) target).apply(args[0], args[1], args[2], args[3], args[4], args[5]);
            }
            case 24: {
                List list = (List) value;
                // Sorts the list in place with the target comparator and returns that same list
                // object, so the caller's list is changed.
                Collections.sort(list, (Comparator) target);
                return list;
            }
            default: {
                ((CampaignObserverWrapper) ((WrapperHolder) target).wrapped).apply(new Object[]{value});
                return 1;
            }
        }
    }

    /**
     * Mirrors write: kind 6 decompresses and hands the gzip stream to the serializer, and the
     * other kinds read an int count and then that many entries.
     */
    @Override
    public Object read(InputStream stream) throws IOException {
        switch (this.kind) {
            case 6: {
                GZIPInputStream gzipInputStream = null;
                try {
                    gzipInputStream = new GZIPInputStream(stream);
                    return ((VersionedSerializer) this.target).read(gzipInputStream);
                } finally {
                    IoUtils.closeQuietly(gzipInputStream);
                }
            }
            default: {
                // A negative count makes the ArrayList constructor throw IllegalArgumentException,
                // and a count of 0 yields an empty list.
                int count = new VersionedDataInputStream(stream, 2).readInt();
                ArrayList list = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    list.add(((FileNameEntry.Serializer) this.target).read(stream));
                }
                return list;
            }
        }
    }

    @Override
    public void release() {
        // Ignores kind and target and delegates to the shared Dispatcher instance.
        Dispatcher.instance.release();
    }

    @Override
    public Object call(ExecutionContext context) throws Exception {
        // The execution context is not used; the target Callable runs directly and any exception
        // it throws propagates.
        return ((Callable) this.target).call();
    }

    @Override
    public void setResult(int code, Object data) {
        // The shared Dispatcher gets both the code and the data before the target receiver gets
        // only the code.
        Dispatcher.instance.setResult(code, data);
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    /**
     * Kind 0 builds a FragmentHost from a JobFactory's key factory and pool, and any other kind
     * builds a LoadJob from a LoadJobFactory's executors, listeners and pool; JobFactory registers
     * itself this way as its pool's kind-0 factory.
     */
    @Override
    public Object createSnapshot() {
        switch (this.kind) {
            case 0: {
                JobFactory jobFactory;
                return new FragmentHost((jobFactory = (JobFactory) this.target).keyFactory, jobFactory.pool);
            }
            default: {
                LoadJobFactory factory;
                return new LoadJob((factory = (LoadJobFactory) this.target).diskCacheExecutor,
                        factory.sourceExecutor, factory.sourceUnlimitedExecutor, factory.animationExecutor,
                        factory.jobListener, factory.resourceListener, factory.pool);
            }
        }
    }

    /**
     * Sets the processor to RESTARTING, resets its worker and stops it, and only then sets RUNNING
     * and starts it again.
     */
    public void restart() {
        ((Processor) ((ProcessorHolder) this.target).processor).state = ProcessState.RESTARTING;
        Processor processor = (Processor) ((ProcessorHolder) this.target).processor;
        int sequence = Processor.sequence;
        processor.worker.reset();
        processor.stop();
        ((Processor) ((ProcessorHolder) this.target).processor).state = ProcessState.RUNNING;
        ((Processor) ((ProcessorHolder) this.target).processor).start();
    }

    @Override
    public Holder get(int index) {
        // The index is ignored; every call returns the same target holder.
        return (Holder) this.target;
    }

    /**
     * Returns the handle's current value when it is non-null; only a null value leads to a
     * computation through FlowUtils, using a supplier built over the same handle.
     */
    public Object getOrLoad(SearchContext context) {
        FlowHandle flowHandle = (FlowHandle) this.target;
        Object value = flowHandle.getValue();
        if (value == null) {
            return FlowUtils.getOrCompute(new ValueSupplier(flowHandle, 3), context);
        }
        return value;
    }

    @Override
    public void inject(Object componentCallbacks) {
        BaseBindingFragment fragment = (GaldaVikFragment) componentCallbacks;
        BaseActivitySubcomponentImpl subcomponent = (BaseActivitySubcomponentImpl) this.target;
        // Injection runs before the view model factory is assigned. componentCallbacks must be a
        // GaldaVikFragment.
        dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, subcomponent.androidInjector());
        // The factory comes from the subcomponent's component provider on each injection and is
        // assigned after the injector.
        fragment.viewModelFactory =
                (ViewModelProvider.Factory) ComponentProviders.viewModelFactory(subcomponent.component).get();
    }

    /**
     * Shrinks the drawing size by the four insets and moves the origin by the left and top ones; a
     * size of 100×80 with n=10, n2=5, n3=20 and n4=15 packs 70×60 and translates by (10, 5).
     */
    public void adjustBounds(final float n, final float n2, final float n3, final float n4) {
        DrawState drawState = (DrawState) this.target;
        Transform transform = drawState.getCanvas();
        long packedSize = CloseableUtils.pack(
                Vector2D.getWidth(drawState.getSize()) - (n3 + n),
                Vector2D.getHeight(drawState.getSize()) - (n4 + n2)
        );
        // The negated >= tests also reject a NaN dimension; insets larger than the size, such as
        // 60+50 on a width of 100, throw before the size or the canvas changes.
        if (!(Vector2D.getWidth(packedSize) >= 0.0F) || !(Vector2D.getHeight(packedSize) >= 0.0F)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }

        drawState.setSize(packedSize);
        transform.translate(n, n2);
    }

    /**
     * Stores the delegate, runs each queued task in list order, and empties the queue only after
     * the loop, so the list is not changed while it is being iterated; saved state is cleared
     * last.
     */
    public void notifyListeners(FragmentDelegate fragmentDelegate) {
        LifecycleHostService lifecycleHostService = (LifecycleHostService) this.target;
        LifecycleHostService.setDelegate(lifecycleHostService, fragmentDelegate);
        for (PendingTask pendingTask : (LinkedList<PendingTask>) LifecycleHostService.getPendingTasks(lifecycleHostService)) {
            LifecycleHostService.getDelegate(lifecycleHostService);
            pendingTask.execute();
        }

        LifecycleHostService.getPendingTasks(lifecycleHostService).clear();
        LifecycleHostService.clearSavedState(lifecycleHostService);
    }

    /**
     * Scales about the pivot packed in n3 by translating to it, scaling, then translating back, so
     * the pivot stays fixed; with pivot (50, 50) and scale 2, the point (60, 50) maps to (70, 50).
     */
    public void rotateAroundPivot(final float n, final float n2, final long n3) {
        Transform transform = ((DrawState) this.target).getCanvas();
        transform.translate(PackedFloats.getX(n3), PackedFloats.getY(n3));
        transform.scale(n, n2);
        transform.translate(-PackedFloats.getX(n3), -PackedFloats.getY(n3));
    }

    public void translate(final float n, final float n2) {
        ((DrawState) this.target).getCanvas().translate(n, n2);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Passes the insets to the target CoordinatorLayout's y and returns its result; the view
        // argument is not used.
        return ((CoordinatorLayout) this.target).y(insets);
    }
}
