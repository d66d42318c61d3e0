/*
 * Runs single-argument callbacks chosen by kind, where p1 is the argument, capture is the
 * receiving object, and p2 is never read. The kinds cover text-input edit commands (forwarding
 * them and describing them as strings), sending to handlers and channels, state and observer
 * updates, and collection and map entry strings that substitute a marker for self references.
 * Further kinds build lazy-layout actions, validate values, and clean up on completion: cancelling
 * a signal, evicting a payment sheet cache entry, shutting down a Recomposer, or removing a
 * fragment from a released container. Two private helpers hold the longer channel and recomposer
 * branches, and the constructor sets capture and capture1 to the same edit command.
 */
package app.callbacks;

import handlers.ActionHandler;
import handlers.FrameCallbackHandler;
import dispatch.DispatcherProvider;
import dispatch.ScopeHolder;
import lookup.EventScheduler;
import lookup.StateHolder;
import runtime.ChannelHolder;
import runtime.ChannelSender;
import runtime.FrameClock;
import runtime.MeasureScope;
import runtime.Recomposer;
import runtime.RecomposerState;
import textinput.BackspaceCommand;
import textinput.CommitTextCommand;
import textinput.ComposingCommand;
import textinput.CursorCommand;
import textinput.DeleteAllCommand;
import textinput.DeleteCommand;
import textinput.EditCommand;
import textinput.EditorState;
import textinput.FinishComposingTextCommand;
import textinput.SelectionCommand;
import textinput.SetComposingTextCommand;
import storage.PaymentSheetFailure;
import storage.PaymentSheetState;
import messaging.ChannelOwner;
import messaging.ChannelUtils;
import messaging.Message;
import collections.CollectionSource;
import collections.MapSource;
import states.ObservableState;
import kotlinx.coroutines.channels.SendChannel;
import states.StateStatus;
import states.StateStatusCompanion;
import states.Waiter;
import observers.StateObserver;
import effects.LazyLayoutAction;
import units.DensityScope;
import validation.InputValidator;
import validation.ValidatorHolder;
import booking.pricing.DateAndPriceModel;
import coroutines.CoroutineLauncher;
import strings.BuilderStringHelper;
import jobs.CancellableJob;
import flow.StateStreamImpl;
import androidx.compose.foundation.lazy.layout.b0_2;
import androidx.compose.foundation.lazy.layout.j0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.FlightGetPriceSummaryResponse;
import com.cytavex.androidside.domain.entity.OutboundPrice;
import com.cytavex.androidside.domain.entity.campaign.CampaignContentResponse;
import com.cytavex.androidside.domain.model.CurrencyResponseModel;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.flightjourneyfilter.model.FlightSearchModel;
import app.pricing2.LastSearchReservationItem;
import app.analytics.events.AnalyticsEvent;
import app.hotel3.EventCollector;
import app.hotel3.HotelSearchViewModel;
import app.evrarix.GaldaVikFilterFragment2;
import app.filter.GaldaVikFilter;
import app.filter2.FilterConstants;
import evrarix.EvraRixItem;
import app.campaign3.CampaignDetailFragment;
import app.hotel.detail.DetailFlowCollector;
import app.hotel.detail.HotelDetailViewModel;
import app.currency2.FlightTextUtils;
import app.payment.masterpass.MasterpassLinkCardFragment;
import app.payment.masterpass.MasterpassRegisterFragment;
import app.journeylist.holder.GaldaVikForeignViewHolder;
import app.home.alerts.AlertsFragment;
import app.flight.filter.FlightForecastFragment;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import android.os.CancellationSignal;

// The kinds of DispatchLambda that are lambdas of library code (Compose UI, Stripe, ...), not of the
// app, as decompiled. The served libraries carry their own and the app never constructs DispatchLambda
// with these kinds; they name library internals under obfuscated names, so this copy stays out
// of the build (set-exclude.txt).
final class LibraryDispatchCases {
    /**
     * capture is the receiver that every case casts to its own type. The constructor fills capture
     * and capture1.
     */
    Object capture, capture1, capture2, capture3, target, owner, receiver, argument;

    /**
     * Kinds with no case, namely 5 to 8, 11, 12, 16, 22, 25, 27 and 29 or more, fall to default
     * and cast p1 to FragmentContainerView.
     */
    Object invoke(int kind, Object p1, Object p2) {
        Object obj = p1;
        switch (kind) {
            case 0:
                ((CommandSink) this.capture).accept((EditCommand) obj);
                return Unit.INSTANCE;
            case 1:
                ((Number) obj).floatValue();
                // The float argument is converted only for its type check. The result is whatever
                // the holder's scope returns from dispatch onto the default dispatcher.
                return ScopeHolder.getScope((ScopeHolder) this.capture).dispatch(DispatcherProvider.getDefault());
            case 2:
                ((Number) obj).floatValue();
                // The float argument is ignored, and the result is a_2.c() converted to pixels in
                // the captured density scope.
                return ((DensityScope) this.capture).toPx(androidx.compose.material.a_2.c());
            case 3:
                // A null throwable means normal completion and leaves the signal alone. Any
                // failure or cancellation cancels it.
                if (((Throwable) obj) != null) {
                    ((CancellationSignal) this.capture).cancel();
                }
                return Unit.INSTANCE;
            case 4:
                Throwable th = (Throwable) obj;
                // On failure a PaymentSheetFailure is pushed into the state stream before
                // eviction, so observers see the error. The cache entry is removed whether or not
                // there was a failure.
                if (th != null) {
                    StateStreamImpl stateStream = (StateStreamImpl) PaymentSheetState.getFlow((PaymentSheetState) this.capture);
                    stateStream.updateState(null, new PaymentSheetFailure(th));
                }
                PaymentSheetState.Companion.getClass();
                Object lock = PaymentSheetState.getLock();
                PaymentSheetState paymentSheetState2 = (PaymentSheetState) this.capture;
                // The cache is keyed by the file's absolute path and guarded by the class-wide
                // lock from PaymentSheetState.getLock.
                synchronized (lock) {
                    PaymentSheetState.getCache().remove(paymentSheetState2.getFile().getAbsolutePath());
                }
                return Unit.INSTANCE;
            case 9:
                ChannelUtils.send((Message) obj, ((ChannelOwner) this.capture).getHandler());
                return Unit.INSTANCE;
            case 10:
                // The float produced by the captured j0_2 is appended to the list, and the result
                // of add is returned as a Boolean.
                boolean add = ((List) obj).add((Float) ((j0_2) this.capture).invoke());
                return Boolean.valueOf(add);
            case 13:
                CollectionSource collectionSource = (CollectionSource) this.capture;
                // The check compares identity, so a collection containing itself prints the marker
                // instead of recursing. A null element prints as "null".
                return obj == collectionSource ? "(this Collection)" : String.valueOf(obj);
            case 15:
                EventScheduler eventScheduler = (EventScheduler) obj;
                // The scheduler's key selects the entry in the captured StateHolder, and that
                // entry's current value is returned.
                return ((StateHolder) this.capture).get(EventScheduler.keyOf(eventScheduler)).getValue();
            case 17:
                FrameClock.getInstance().removeFrameCallback((FrameCallbackHandler) this.capture);
                return Unit.INSTANCE;
            case 18:
                return handleRecomposerCompletion(obj);
            case 19:
                ((ChannelSender) ((ChannelHolder) this.capture)).send(obj);
                return Unit.INSTANCE;
            case 20:
                if (obj instanceof ObservableState) {
                    ObservableState observableState = (ObservableState) obj;
                    StateStatusCompanion companion3 = StateStatus.Companion;
                    // Only ObservableState arguments get status 4 before the observer runs; any
                    // other value reaches onChanged unchanged.
                    observableState.setStatus(4);
                }
                ((StateObserver) this.capture).onChanged(obj);
                return Unit.INSTANCE;
            case 21:
                EditCommand editCommand = (EditCommand) obj;
                // Only the command identical to the captured one gets the " > " prefix, and the
                // others get three spaces so the text lines up. For a captured C and commands A
                // then C, A is listed as "   A..." and C as " > C...".
                StringBuilder builder = BuilderStringHelper.create(((EditCommand) this.capture) == editCommand ? " > " : "   ");
                String str;
                if (editCommand instanceof CommitTextCommand) {
                    CommitTextCommand commitTextCommand = (CommitTextCommand) editCommand;
                    // Text-carrying commands report only the text length and cursor position,
                    // never the text itself.
                    str = "CommitTextCommand(text.length=" + commitTextCommand.getText().length() + ", newCursorPosition=" + commitTextCommand.getNewCursorPosition() + ")";
                } else if (editCommand instanceof SetComposingTextCommand) {
                    SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) editCommand;
                    str = "SetComposingTextCommand(text.length=" + setComposingTextCommand.getText().length() + ", newCursorPosition=" + setComposingTextCommand.getNewCursorPosition() + ")";
                } else if (editCommand instanceof SelectionCommand) {
                    str = editCommand.toString();
                } else if (editCommand instanceof DeleteCommand) {
                    str = editCommand.toString();
                } else if (editCommand instanceof CursorCommand) {
                    str = editCommand.toString();
                } else if (editCommand instanceof ComposingCommand) {
                    str = editCommand.toString();
                } else if (editCommand instanceof FinishComposingTextCommand) {
                    ((FinishComposingTextCommand) editCommand).getClass();
                    str = "FinishComposingTextCommand()";
                } else if (editCommand instanceof BackspaceCommand) {
                    ((BackspaceCommand) editCommand).getClass();
                    str = "BackspaceCommand()";
                } else if (editCommand instanceof DeleteAllCommand) {
                    ((DeleteAllCommand) editCommand).getClass();
                    str = "DeleteAllCommand()";
                } else {
                    // Unknown command types fall back to their Kotlin simple name. Anonymous
                    // classes have none, so a placeholder is used instead.
                    String simpleName = Reflection.getOrCreateKotlinClass(editCommand.getClass()).getSimpleName();
                    if (simpleName == null) {
                        simpleName = "{anonymous EditCommand}";
                    }
                    str = "Unknown EditCommand: ".concat(simpleName);
                }
                builder.append(str);
                return builder.toString();
            case 23:
                MeasureScope measureScope = (MeasureScope) obj;
                // The measure scope is cast only for its type. The result is a new
                // LazyLayoutAction tagged 2 that wraps the captured L_2.
                return new LazyLayoutAction(2, (androidx.compose.foundation.lazy.layout.L_2) this.capture);
            case 24:
                MeasureScope measureScope2 = (MeasureScope) obj;
                return new LazyLayoutAction(4, (b0_2) this.capture);
            case 26:
                InputValidator validator = ((ValidatorHolder) this.capture).getValidator();
                // With no validator every value is accepted, returning TRUE.
                return validator != null ? Boolean.valueOf(validator.validate(obj)) : Boolean.TRUE;
            case 28:
                return sendToChannel(obj);
            case 14:
                Map.Entry entry = (Map.Entry) obj;
                // A null entry throws here. Key and value are each checked by identity, so either
                // one can independently become "(this Map)".
                Intrinsics.checkNotNullParameter(entry, "it");
                MapSource mapSource = (MapSource) this.capture;
                MapSource.Companion companion2 = MapSource.Companion;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                if (key == mapSource) {
                    key = "(this Map)";
                }
                sb.append(key);
                sb.append('=');
                Object value = entry.getValue();
                if (value == mapSource) {
                    value = "(this Map)";
                }
                sb.append(value);
                return sb.toString();
            default:
                // Removes the fragment hosted in the released container unless the state is already saved
                FragmentContainerView fragmentContainerView = (FragmentContainerView) obj;
                FragmentManager fragmentManager = (FragmentManager) this.capture;
                Fragment fragment = null;
                // A null fragment manager leaves fragment null, and the branch then does nothing.
                if (fragmentManager != null) {
                    fragment = fragmentManager.findFragmentById(fragmentContainerView.getId());
                }
                // A transaction is begun only when a fragment sits in the container and
                // fragmentManager.r0() returns false.
                if (fragment != null && !fragmentManager.r0()) {
                    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.g(fragment);
                    fragmentTransaction.o();
                }
                return Unit.INSTANCE;
        }
    }

    // Constructor and helpers that only the library kinds used (Compose text input, channels,
    // the Recomposer), moved here from DispatchLambda with them.
    LibraryDispatchCases(EditCommand command, EditorState editorState) {
        
        
        // After construction, capture and capture1 refer to the same command, which suits kind
        // 21's cast of capture to EditCommand.
        this.capture1 = command;
        this.capture = command;
    }

    /**
     * A closed channel drops the value and still returns Unit. On an open channel a waiter must be
     * registered, or checkNotNull throws, and it is resumed while the channel's lock is held.
     */
    private final Object sendToChannel(Object obj) {
        SendChannel sendChannel = (SendChannel) this.capture;
        if (!SendChannel.isClosed(sendChannel)) {
            synchronized (SendChannel.getLock(sendChannel)) {
                Waiter waiter = SendChannel.getWaiter(sendChannel);
                Intrinsics.checkNotNull(waiter);
                waiter.resume(obj);
                Unit unit = Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    // Shuts the recomposer down once its effect job has completed.
    private final Object handleRecomposerCompletion(Object obj) {
        Throwable th = (Throwable) obj;
        Recomposer recomposer = (Recomposer) this.capture;
        // The throwable from the effect job, which may be null, becomes the cause of the
        // CancellationException used both to cancel the runner and as the close cause.
        CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
        cancellationException.initCause(th);
        Continuation continuation = null;
        synchronized (Recomposer.getStateLock(recomposer)) {
            CancellableJob runnerJob = Recomposer.getRunnerJob(recomposer);
            // With a running runner job the state moves to ShuttingDown. The runner is cancelled
            // here only if nobody is awaiting; otherwise the awaiter's continuation is taken out.
            // The completion handler registered on the runner then finishes the shutdown.
            if (runnerJob != null) {
                ((StateStreamImpl) Recomposer.getStateHolder(recomposer)).setValue(RecomposerState.ShuttingDown);
                if (!Recomposer.hasAwaiters(recomposer)) {
                    runnerJob.cancel(cancellationException);
                } else if (Recomposer.getAwaiter(recomposer) != null) {
                    continuation = Recomposer.getAwaiter(recomposer);
                }
                Recomposer.resetAwaiters(recomposer);
                runnerJob.invokeOnCompletion(new ActionHandler(recomposer, 16, th));
            } else {
                // With no runner job, the shutdown completes at once: the close cause is recorded
                // and the state is set to ShutDown.
                Recomposer.setCloseCause(recomposer, cancellationException);
                ((StateStreamImpl) Recomposer.getStateHolder(recomposer)).setValue(RecomposerState.ShutDown);
                Unit unit = Unit.INSTANCE;
            }
        }
        // The continuation is resumed only after the state lock has been released, so code resumed
        // by it does not run while that lock is held.
        if (continuation != null) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

}
