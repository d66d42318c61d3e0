/*
 * Routes invoke(kind, p1, p2) to one branch per kind, casting p1 and the captured target to the
 * types that branch expects and returning Unit, a Boolean, a Float or a newly built value. Many
 * branches just forward p1 to the target; others apply arithmetic (a negated scroll, a delta
 * clamped to an offset range), prune map entries by key position, push pending alignment entries
 * from a node up its parent chain, or remove a released handle from a shared queue and signal when
 * it empties. A kind without its own case reaches the default branch, which calls a two-argument
 * target with a pointer and null.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.CampaignEmptyStateBinding;
import app.binding.ContactAndVisitorBinding;
import app.binding.EditHotelReservationBinding;
import app.binding.FavoriteListBinding2;
import app.binding.HotelPnrSearchBinding2;
import app.binding.RentCarEmptyStateBinding;
import app.binding.VehicleMapBinding;
import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.car.data.model.RentCarReservationResponseModel;
import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.car.ui.list.map.CarListMapFragment;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.entity.campaign.Campaign;
import com.cytavex.androidside.domain.entity.campaign.CampaignResponse;
import com.cytavex.androidside.domain.entity.campaign.OrderCampaign;
import com.cytavex.androidside.domain.entity.campaign.Partner;
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import app.hotel.PelvoVelPassengerFragment;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import platform.EventDispatcher;
import platform.TaskQueueHolder;

// The kinds of CallbackDispatcher that are lambdas of library code (Compose UI, Stripe, ...), not of the
// app, as decompiled. The served libraries carry their own and the app never constructs CallbackDispatcher
// with these kinds; they name library internals under obfuscated names, so this copy stays out
// of the build (set-exclude.txt).
final class LibraryCallbackCases {
    /**
     * invoke reads target from these fields, and each kind casts it to the single type its branch
     * needs.
     */
    Object capture1, capture2, capture3, target, owner, receiver, argument;

    /**
     * A kind whose p1 or target does not match its casts fails with ClassCastException before any
     * call on the target is made.
     */
    Object invoke(int kind, Object p1, Object p2) {
        Object arg1 = p1;
        switch (kind) {
            case 0: {
                // The loaded item is cast only to check its type; the target is invoked with no
                // arguments.
                loading.LoadedItem it = (loading.LoadedItem) arg1;
                ((interaction.VoidAction) target).invoke();
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                tracking.SelectionEvent event = (tracking.SelectionEvent) arg1;
                SelectedFilterPredicate.wrap((SelectedFilterPredicate) target).accept(event);
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                // The packed long from the incoming Measure is combined with the Log3's first and
                // second parts, and the result is wrapped in a new Measure.
                long packed = ((geometry.Measure) arg1).getPacked();
                Log3 log = (Log3) target;
                long combined = Log3.combine(log, Log3.getFirst(log), packed, Log3.getSecond(log));
                return new geometry.Measure(combined);
            }

            case 6: {
                Throwable error = (Throwable) arg1;
                ((loading.LoadScope) target).fail(error);
                return kotlin.Unit.INSTANCE;
            }

            case 15: {
                float delta = ((Number) arg1).floatValue();
                // The delta is negated before scrolling and the consumed amount negated again on
                // return: for a delta of 10, scroll gets -10, and if it returns -4 the caller gets
                // 4.
                float reversed = -delta;
                return -((app.lazylist.content.LazyItemProvider) target).scroll(reversed);
            }

            case 18: {
                // Keeps entries whose key is still in range; disposes and removes the rest
                Boolean shouldRemove;
                Map.Entry entry = (Map.Entry) arg1;
                Object key = entry.getKey();
                tracking.Subscription value = (tracking.Subscription) entry.getValue();
                tracking.SubscriptionStore store = (tracking.SubscriptionStore) target;
                // indexOf returns -1 for a missing key, which fails the range test just as an
                // index at or beyond getSize does; with keys [a, b, c] and size 2, the entry for c
                // is disposed and reported true.
                int keyIndex = tracking.SubscriptionStore.getKeys(store).indexOf(key);
                if (keyIndex >= 0 && keyIndex < tracking.SubscriptionStore.getSize(store)) {
                    shouldRemove = false;
                } else {
                    value.dispose();
                    shouldRemove = true;
                }
                return shouldRemove;
            }

            case 19: {
                java.util.List<?> groups = (java.util.List<?>) arg1;
                emitters.SourceEmitter emitter = (emitters.SourceEmitter) target;
                // onNext gets the whole list in one call, and onComplete follows straight after,
                // so the emitter ends after this single emission.
                emitter.onNext(groups);
                emitter.onComplete();
                return kotlin.Unit.INSTANCE;
            }

            case 21: {
                semantics.Container layout = (semantics.Container) arg1;
                // Lays out the container with fresh constraints and a Sizing that pairs the Cursor
                // pointer type, the target's current size, the Middle anchor and true.
                semantics.Constraints constraints = selection.ConstraintFactory.create();
                interaction.PointerType pointerType = interaction.PointerType.Cursor;
                long size = ((selection.SizeProvider) target).getSize();
                selection.HandleAnchor anchor = selection.HandleAnchor.Middle;
                layout.setLayout(constraints,
                        new selection.Sizing(pointerType, size, anchor, true));
                return kotlin.Unit.INSTANCE;
            }

            case 22: {
                // Clamps the applied delta so the offset stays within [0, max]
                float delta = ((Number) arg1).floatValue();
                interaction.ScrollPosition scrollState = (interaction.ScrollPosition) target;
                // With offset 30 and max 50, a delta of 40 gives x = 70, so delta becomes 20 and
                // the offset ends at 50; a delta of -40 gives x = -10, so delta becomes -30 and
                // the offset ends at 0. The clamped delta is what the caller receives.
                float x = scrollState.getOffset() + delta;
                if (x > scrollState.getMaxOffset()) {
                    delta = scrollState.getMaxOffset() - scrollState.getOffset();
                } else if (x < 0.0f) {
                    delta = -scrollState.getOffset();
                }
                scrollState.setOffset(scrollState.getOffset() + delta);
                return delta;
            }

            case 23: {
                alignment.AlignmentOwner node = (alignment.AlignmentOwner) arg1;
                alignment.Registry owner = (alignment.Registry) target;
                // A detached node records nothing; for an attached one, flush runs first only when
                // its pending map is empty, and then every pending entry is recorded against the
                // node's owner.
                if (node.isAttached()) {
                    if (node.getPending().isEmpty()) {
                        node.flush();
                    }
                    java.util.Iterator pendingEntries = alignment.Registry.pendingMap(node.getPending()).entrySet().iterator();

                    while (pendingEntries.hasNext()) {
                        Map.Entry entry = (Map.Entry) pendingEntries.next();
                        alignment.Registry.record(owner, (tracking.Key) entry.getKey(),
                                ((Number) entry.getValue()).intValue(), node.getOwner());
                    }

                    // Walk up the parent chain until the root node is reached
                    alignment.Node current = node.getOwner().getParent();
                    Intrinsics.checkNotNull(current);
                    // The loop stops at the root owner's node without recording for it;
                    // checkNotNull throws NullPointerException if a null parent appears before the
                    // root is met.
                    while (!current.equals(owner.getRootOwner().getNode())) {
                        // For each node above the owner, every key pending for it is recorded
                        // again with the count getCount reports for that node.
                        java.util.Iterator keys = owner.getPendingFor(current).keySet().iterator();

                        while (keys.hasNext()) {
                            tracking.Key key = (tracking.Key) keys.next();
                            alignment.Registry.record(owner, key,
                                    owner.getCount(current, key), current);
                        }

                        current = current.getParent();
                        Intrinsics.checkNotNull(current);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

            case 24: {
                modifier.ModifierNode it = (modifier.ModifierNode) arg1;
                ((vectors.ObserverList) target).add(it);
                return Boolean.TRUE;
            }

            case 25: {
                events.Event event = (events.Event) arg1;
                platform.ScopeHolder scopeHolder = (platform.ScopeHolder) target;
                // The event is ignored; every call builds a new Effect from 1 and the scope
                // holder.
                return new interaction.Effect(1, scopeHolder);
            }

            case 26: {
                // Only the call that switches the shared flag from false to true offers Unit to
                // the sender; calls that find it already true do nothing, so repeated triggers
                // collapse into one offer while the flag stays set.
                if (platform.ThrottleFlag.getFlag().compareAndSet(false, true)) {
                    ((channels.Sender) target).offer(kotlin.Unit.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 27: {
                render.RenderEvent event = (render.RenderEvent) arg1;
                platform.ListenerHolder holder = (platform.ListenerHolder) target;
                // The position and data both come from the event's payload; with a null listener
                // the event is dropped without error.
                graphics.Pointer position = ((render.Payload) event.getPayload()).getPosition();
                functional.BinaryAction listener = platform.ListenerHolder.getListener(holder);
                if (listener != null) {
                    listener.invoke(position, ((render.Payload) event.getPayload()).getData());
                }
                return kotlin.Unit.INSTANCE;
            }

            case 28: {
                refs.Handle handle = (refs.Handle) arg1;
                // The handle is released before the queue is searched, so it is released even when
                // it is not found there.
                handle.release();
                TaskQueueHolder holder = (TaskQueueHolder) target;
                vectors.ObserverList queue = TaskQueueHolder.getQueue(holder);
                int size = queue.size();
                int index = -1;
                // Find the slot holding this handle and drop it
                if (size > 0) {
                    Object[] items = queue.getArray();
                    int position = 0;
                    do {
                        // Slots are compared with areEqual, so only the first slot equal to the
                        // handle is removed and any later equal slots stay.
                        if (Intrinsics.areEqual(((WeakReference) items[position]), handle)) {
                            index = position;
                            break;
                        }
                        position++;
                    } while (position < size);
                }
                if (index >= 0) {
                    TaskQueueHolder.getQueue(holder).removeAt(index);
                }
                // onEmpty runs whenever the queue is empty after this call, including when the
                // handle was absent and nothing was removed.
                if (TaskQueueHolder.getQueue(holder).isEmpty()) {
                    TaskQueueHolder.getOnEmpty(holder).invoke();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 13: {
                EventDispatcher dispatcher = (EventDispatcher) arg1;
                // Labels the dispatcher passed in as align and stores the target alignment as its
                // modifier.
                dispatcher.setName("align");
                dispatcher.setModifier((modifier.ContentAlignment) target);
                return kotlin.Unit.INSTANCE;
            }

            case 14: {
                EventDispatcher dispatcher = (EventDispatcher) arg1;
                // Labels the dispatcher as padding and passes the target PaddingSpec with the
                // label paddingValues to set on its arguments.
                dispatcher.setName("padding");
                dispatcher.getArguments().set((spacing.PaddingSpec) target, "paddingValues");
                return kotlin.Unit.INSTANCE;
            }

            default: {
                // Every kind without its own case, such as 1, 4 or 5, ends here and calls the
                // two-argument target with the pointer and null.
                graphics.Pointer pointer = (graphics.Pointer) arg1;
                ((functional.BinaryAction) target).invoke(pointer, null);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
