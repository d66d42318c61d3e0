/*
 * Routes one call by an integer kind to a small reaction to pointer, drag, key, value-change or
 * lifecycle input. Each case casts p1 and the fields target and extra to the types that kind
 * expects. It then either acts on them and returns Unit, answers a key event with a Boolean, or
 * builds and returns an adapter or session object that keeps the values it was given. No case
 * checks types first, so target and extra must already hold what the chosen kind casts them to
 * when invoke is called.
 */
package app.callback;

import android.content.Context;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.focus.FocusOwnerImpl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.cytavex.androidside.car.data.model.AdditionalServiceFee;
import com.cytavex.androidside.car.data.model.ContractType;
import com.cytavex.androidside.car.data.model.ContractWebViewData;
import com.cytavex.androidside.car.data.model.Driver;
import com.cytavex.androidside.car.data.model.RentCarReservationDetailResponseModel;
import com.cytavex.androidside.car.data.model.RentCarReservationResponseModel;
import com.cytavex.androidside.car.data.model.ReservationVehicle;
import com.cytavex.androidside.car.data.model.ReservationVendor;
import com.cytavex.androidside.car.data.model.ReservationVendorLocation;
import com.cytavex.androidside.car.data.model.VehicleFeature;
import com.cytavex.androidside.car.data.model.VendorAddress;
import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.car.ui.success.RentCarPaymentSuccessFragment;
import com.cytavex.androidside.data.exception.ApiErrorException;
import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.domain.entity.hotel.payment.HotelFiltersModel;
import com.cytavex.androidside.domain.model.hotel.BoardCategoryModel;
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import com.cytavex.androidside.domain.model.hotel.HotelFacilities;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedLocations;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityThemes;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.ui.base.BaseRecyclerAdapter;
import app.binding.FragmentRentCarDetailBinding;
import app.binding.RentCarEmptyStateBinding;
import app.binding.RentCarPnrSearchBinding;
import base.BaseDialogFragment;
import app.campaign.CampaignContainerFragment;
import app.car.detail.ImageTextAdapter;
import channel.ChannelSender;
import core.KeyEventUtils;
import core.LaunchScope;
import core.PendingContinuation;
import core.TaskHandle;
import date.DateFormatUtils;
import effect.LambdaAdapter;
import effect.ViewOwner;
import extensions.ViewExtensions;
import flow.FilterNumberState;
import focus.FocusMove;
import focus.FocusWrapper;
import geometry.OffsetMath;
import app.ui.filter.ViewHelpersKt;
import app.hotel.BillingInfoFragment;
import hotel.HotelFavoriteDetailFragment;
import app.hotel.HotelFavoriteFragment;
import interaction.InteractionHandle;
import key.KeyAction;
import key.KeyEventHolder;
import key.KeyEvents;
import app.hotel.filter.ViewActionListener;
import math.ErrorMessageFormatter;
import node.Analytics;
import app.ui.collect.PopupDocumentAdapter;
import app.ui.collect.RentCarPaymentSuccessLambda;
import platform.ConfigChangeCallbacks;
import platform.DisposableHolder;
import platform.FontScaleCallbacks;
import platform.KeyboardHandle;
import platform.KeyboardHandleImpl;
import platform.LocalKey;
import platform.ScopedSession;
import platform.SessionOwner;
import platform.TouchConfig;
import pointer.PointerChange;
import pointer.TouchHandler;
import pointer.TouchResult;
import pointer.TouchState;
import app.rentcar.reservation.FunctionObserver;
import rentcar.RentCarObserver;
import app.rentcar.reservation.RentCarPnrSearchFragment;
import app.rentcar.reservation.RentCarReservationFragment;
import rentcar.RentCarReservationViewModel;
import app.rentcar.reservation.RentCarSuccessFragment;
import result.ResultKey;
import runtime.ObservableValue;
import runtime.ScopeValue;
import scroll.ScrollController;
import scroll.ScrollStateAccessor;
import scroll.ScrollStateHolder;
import scroll.ScrollStateImpl;
import selection.FocusSelector;
import app.network.ResourceState;
import app.network.SuccessState;
import textinput.HandleMode;
import textinput.TextInputState;
import time.TimeSource;
import tracking.ViewStateHolder;
import tracking.ViewStateUpdater;
import unit.PackedVector;
import values.ComposeValue;

// The kinds of RentCarActionInvoker that are lambdas of library code (Compose UI, Stripe, ...), not of the
// app, as decompiled. The served libraries carry their own and the app never constructs RentCarActionInvoker
// with these kinds; they name library internals under obfuscated names, so this copy stays out
// of the build (set-exclude.txt).
final class LibraryActionCases {
    /**
     * target and extra carry the per-kind inputs of invoke, and their types change with the kind;
     * for example, kind 4 needs a FloatHolder in target and a Function1 in extra.
     */
    Object capture1, capture2, capture3, target, owner, receiver, argument, extra;

    /**
     * A kind with no case, such as 5 or 30, falls to the default disposal branch rather than
     * failing, so a wrong kind number is not caught here. A mismatched cast throws
     * ClassCastException before the case acts, except in kind 1, where the holder has already
     * taken the pointer change when extra is cast.
     */
    Object invoke(int kind, Object p1, Object p2) {
        Object arg = p1;
        switch (kind) {
            case 1: {
                // Kind 1 feeds one pointer change into the holder. It reads the maximum fling
                // velocity f from the listener's view configuration, packs it as (f, f) and hands
                // it to calculate. The holder is reset right after, whether or not the listener
                // has a channel to send to.
                PointerChange pointerChange = (PointerChange) arg;
                ViewStateHolder holder = (ViewStateHolder) target;
                ViewStateUpdater.addChange(holder, pointerChange);
                RoomPriceClickListener clickListener = (RoomPriceClickListener) extra;
                float f = ((TouchConfig) Analytics.readLocal(clickListener, LocalKey.viewConfiguration())).getMaxFlingVelocity();
                long b = holder.calculate(ErrorMessageFormatter.pack(f, f));
                holder.reset();
                ChannelSender onTouchEventChannel = RoomPriceClickListener.getChannel(clickListener);
                if (onTouchEventChannel != null) {
                    int channelCapacity = Flags.value;
                    // NaN components are replaced before the velocity is sent
                    long velocity = ErrorMessageFormatter.pack(Float.isNaN(PackedVector.getX(b)) ? 0.0F : PackedVector.getX(b),
                            !Float.isNaN(PackedVector.getY(b)) ? PackedVector.getY(b) : 0.0F);
                    // offer sends a DragVelocity holding the cleaned packed value; for example, a
                    // computed (NaN, 40) goes out as (0, 40).
                    onTouchEventChannel.offer(new DragVelocity(velocity));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 turns a drag delta, first adjusted by the pager, into a scroll of the
                // controller's state along the pager's axis.
                DragDelta dragDelta = (DragDelta) arg;
                ScrollController scrollController = (ScrollController) target;
                Pager pager = (Pager) extra;
                long deltaOffset = Pager.adjustDelta(pager, dragDelta.getDelta());
                ScrollAxis orientation = Pager.getAxis(pager);
                int channelCapacity2 = Flags.value;
                // Only the main-axis component is kept: with a delta of (3, 7), a vertical pager
                // gives 7 and any other axis gives 3.
                float mainAxisDelta = orientation == ScrollAxis.Vertical ? OffsetMath.getY(deltaOffset) : OffsetMath.getX(deltaOffset);
                ScrollStateHolder scrollState = scrollController.state;
                ScrollStateAccessor scrollStateAccessor = ScrollStateHolder.getAccessor(scrollState);
                // The delta is converted by the scroll state, then dispatched on the holder
                // reached through its accessor, which must be a ScrollStateImpl.
                float scaledDelta = scrollState.toPixels(mainAxisDelta);
                ScrollStateHolder stateHolder = ((ScrollStateImpl) scrollStateAccessor).holder;
                stateHolder.dispatchDelta(scaledDelta);
                // Once dispatchDelta returns, the holder's pending delta is set back to 0.
                ScrollStateHolder.setPendingDelta(stateHolder, 0.0F);
                return Unit.INSTANCE;
            }
            case 3: {
                // Kind 3 converts the drag delta through extra and records it in the sink, stamped
                // with the current time from TimeSource, as one sample per call.
                DragDelta dragDelta2 = (DragDelta) arg;
                TimeSink timeSink = (TimeSink) target;
                long position = ((Log3) extra).convert(dragDelta2.getDelta());
                timeSink.addPosition(TimeSource.now(), position);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Number) arg).longValue();
                // Kind 4 requires p1 to be a Number even though its value is discarded; a
                // non-number throws ClassCastException before the state is touched.
                FloatHolder floatState = (FloatHolder) target;
                float f2 = floatState.getValue();
                // The state is zeroed before the callback runs, so the callback sees it already
                // cleared, and any value the callback sets stays for the next call. For example, a
                // state of 12.5 becomes 0 and 12.5 is passed on.
                floatState.setValue(0.0f);
                ((Function1) extra).invoke(f2);
                return Unit.INSTANCE;
            }
            case 10: {
                MotionEvent motionEvent = (MotionEvent) arg;
                TouchState touchState = (TouchState) extra;
                // Kind 10 sets the handler's dispatch state from the callback's Boolean only when
                // the action-masked value is 0. Every other action just runs the callback and
                // drops its result.
                if (motionEvent.getActionMasked() == 0) {
                    TouchHandler touchHandler = (TouchHandler) target;
                    Function1 function12 = touchState.onTouchEvent;
                    if (function12 != null) {
                        TouchHandler.setDispatchState(touchHandler, ((Boolean) function12.invoke(motionEvent)).booleanValue() ? TouchResult.Dispatching : TouchResult.NotDispatching);
                    } else {
                        // A null onTouchEvent ends in Kotlin's
                        // UninitializedPropertyAccessException naming that property, so the throw
                        // null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                } else {
                    Function1 function13 = touchState.onTouchEvent;
                    if (function13 != null) {
                        function13.invoke(motionEvent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ScopeValue scopeValue = (ScopeValue) arg;
                // Kind 15 attaches the view to the owner first, then returns a LambdaAdapter of
                // variant 0 holding both.
                ViewOwner viewOwner = (ViewOwner) target;
                View view = (View) extra;
                viewOwner.attach(view);
                return new LambdaAdapter(viewOwner, 0, view);
            }
            case 21: {
                // Kind 21 cancels the task with no cause and resumes the continuation with false;
                // the Throwable's content plays no part, so every failure gives the same result.
                Throwable throwable = (Throwable) arg;
                ((TaskHandle) target).cancel(null);
                PendingContinuation continuation = (PendingContinuation) extra;
                continuation.resumeWith(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 22: {
                ComposeValue composeValue = (ComposeValue) arg;
                // Kind 22 calls extra only when the new value differs from target by
                // Intrinsics.areEqual, a null-safe equals; two nulls count as equal, so they give
                // no call.
                if (!Intrinsics.areEqual((ComposeValue) target, composeValue)) {
                    ((Function1) extra).invoke(composeValue);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                KeyEvent keyEvent = ((KeyEventHolder) arg).getNativeEvent();
                // Kind 23 returns true only for the back key's key-up while the handle is in
                // Selection mode; key-down of that key and every other key give false.
                boolean result = true;
                // back key release while a selection is shown clears the selection
                if (((TextInputState) target).getHandleState() == HandleMode.Selection && keyEvent.getKeyCode() == 4) {
                    int type = KeyEvents.getType(keyEvent);
                    if (type == KeyAction.keyUp()) {
                        ((FocusSelector) extra).deselect(null);
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return Boolean.valueOf(result);
            }
            case 24: {
                KeyEvent keyEvent2 = ((KeyEventHolder) arg).getNativeEvent();
                boolean result = true;
                // Kind 24 only considers a device that is non-null, supports source 513 and is not
                // virtual. The event must also be a key-down whose source is not 257; anything
                // else returns false.
                FocusWrapper focusWrapper = (FocusWrapper) target;
                InputDevice device = keyEvent2.getDevice();
                // hardware D-pad presses move focus; the center key shows the keyboard
                if (device != null && device.supportsSource(513) && !device.isVirtual()) {
                    int type2 = KeyEvents.getType(keyEvent2);
                    if (type2 == KeyAction.keyDown() && keyEvent2.getSource() != 257) {
                        if (KeyEventUtils.isKey(19, keyEvent2)) {
                            // The result is whatever moveFocus returns, so a move that finds no
                            // target gives false.
                            result = ((FocusOwnerImpl) focusWrapper).moveFocus(FocusMove.up());
                        } else if (KeyEventUtils.isKey(20, keyEvent2)) {
                            result = ((FocusOwnerImpl) focusWrapper).moveFocus(FocusMove.down());
                        } else if (KeyEventUtils.isKey(21, keyEvent2)) {
                            result = ((FocusOwnerImpl) focusWrapper).moveFocus(FocusMove.left());
                        } else if (KeyEventUtils.isKey(22, keyEvent2)) {
                            result = ((FocusOwnerImpl) focusWrapper).moveFocus(FocusMove.right());
                        } else if (KeyEventUtils.isKey(23, keyEvent2)) {
                            // Key 23 leaves the result true even when there is no keyboard
                            // controller, so the call returns true with nothing shown.
                            KeyboardHandle keyboardHandle = ((TextInputState) extra).getKeyboardController();
                            if (keyboardHandle != null) {
                                ((KeyboardHandleImpl) keyboardHandle).show();
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return Boolean.valueOf(result);
            }
            case 25: {
                ScopeValue scopeValue2 = (ScopeValue) arg;
                // Kind 25 does nothing but build a LambdaAdapter of variant 1 from the observable
                // value and the interaction handle.
                ObservableValue observableValue = (ObservableValue) target;
                InteractionHandle interactionHandle = (InteractionHandle) extra;
                return new LambdaAdapter(observableValue, 1, interactionHandle);
            }
            case 26: {
                ScopeValue scopeValue3 = (ScopeValue) arg;
                Context context = (Context) target;
                // Kinds 26 and 27 differ only in the callbacks type and the adapter variant (3 or
                // 4). Registration is made on target's application context, not on target itself,
                // and the returned adapter keeps target and the same callbacks object.
                context.getApplicationContext().registerComponentCallbacks((ConfigChangeCallbacks) extra);
                return new LambdaAdapter(context, 3, (ConfigChangeCallbacks) extra);
            }
            case 27: {
                ScopeValue scopeValue4 = (ScopeValue) arg;
                Context context2 = (Context) target;
                context2.getApplicationContext().registerComponentCallbacks((FontScaleCallbacks) extra);
                return new LambdaAdapter(context2, 4, (FontScaleCallbacks) extra);
            }
            case 28: {
                LaunchScope launchScope = (LaunchScope) arg;
                SessionOwner sessionOwner = (SessionOwner) target;
                DisposableHolder disposableHolder = (DisposableHolder) extra;
                // Kind 28 wraps the disposable holder in a LeaderPassengerFilter built with 24 and
                // returns a new ScopedSession pairing that filter with the session owner.
                LeaderPassengerFilter leaderPassengerFilter = new LeaderPassengerFilter(24, disposableHolder);
                return new ScopedSession(sessionOwner, leaderPassengerFilter);
            }
            default: {
                // Every kind not listed above, including negative ones, lands here. p1 must be a
                // Throwable or null; the session in target is disposed first, then the session
                // taken from the holder is cleared.
                Throwable throwable2 = (Throwable) arg;
                ((ScopedSession) target).dispose();
                DisposableHolder.getSession((DisposableHolder) extra).clear();
                return Unit.INSTANCE;
            }
        }
    }
}
