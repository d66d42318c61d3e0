/*
 * Runs one of many small actions chosen by kind, reading target and argument as whatever types
 * that kind needs and returning either a computed value or Unit. Several kinds compute geometry
 * for text and layout, such as a bounding rect, a magnifier position or accessibility scroll
 * deltas. Others gather semantics configuration, remove views, listeners or observers, snap a
 * draggable state to an anchor, build a preferences file path, record writes for a set's elements
 * or complete navigation transitions. The constructor shown sets kind 22 with a navigator state as
 * target and a fragment as argument.
 */
package app.hotel;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import accessibility.NodeInfo;
import analytics.Analytics;
import app.compose.Checkbox;
import app.compose.CheckboxScope;
import app.currency2.TextFormatter;
import channels.ChannelSink;
import conversions.GeometryConversions;
import datastore.PreferenceStoreDelegate;
import draggable.AnchoredDragScope;
import draggable.AnchoredDraggableState;
import draggable.DragHandler;
import draggable.DragHost;
import draggable.DragScopeImpl;
import geometry.Offset;
import geometry.Rect;
import input.ImeAction;
import input.ImeOptions;
import input.TextFieldValue;
import kotlin.jvm.internal.Intrinsics;
import internal.ObjectRef;
import kotlin.jvm.internal.TypeIntrinsics;
import layoutunit.IntSize;
import locals.LocalKeys;
import lookup.ValueNode;
import modifier.ModifierNode;
import navfragment.FragmentNavigator;
import androidx.navigation.NavBackStackEntry;
import navigation.NavigatorState;
import navstate.BackStackState;
import node.DelegatingNode;
import node.LayoutNode;
import node.LookaheadCapablePlaceable;
import node.NodeChain;
import node.NodeCoordinator;
import node.PlaceableResult;
import node.SemanticsModifierNode;
import placeholder.PlaceholderReplacer;
import platform.AbstractComposeView;
import platform.AndroidComposeView;
import platform.ComposeAccessibilityDelegate;
import platform.DestroyObserver;
import platform.DetachListener;
import platform.ScrollObservationScope;
import platform.SemanticsNodeWithAdjustedBounds;
import ranges.Ranges;
import runtime.CompositionImpl;
import runtime.ControlledComposition;
import runtime.MutableState;
import scatter.MutableScatterSet;
import scatter.ScatterSet;
import selection.HandleWhenMappings;
import selection.TextFieldSelectionManager;
import semantics.ScrollAxisRange;
import semantics.SemanticsConfiguration;
import semantics.SemanticsNode;
import shapes.RectFactory;
import text.AnnotatedString;
import text.TextLayoutResult;
import text.TextRange;
import text.TextRangeCompanion;
import textfield.ContentSlot;
import textfield.Handle;
import textfield.LegacyTextFieldState;
import textfield.TextDelegate;
import textfield.TextLayoutResultProxy;
import vector.MutableVector;
import viewinterop.AndroidViewHolder;
import viewinterop.ViewFactoryHolder;
import java.io.File;
import java.util.HashMap;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

// H: Compose UI/text/navigation, DataStore and collection library lambdas (kinds 2-16, 18-24, default) split out of app.hotel.UiActionLambda; the app builds kinds 0, 1, 17 only
final class LibraryUiActionCases {

    /**
     * Chooses the branch in the switch; each case number fixes the types target and argument are
     * cast to, so a mismatch throws ClassCastException.
     */
    private int kind;
    /**
     * Primary input of the chosen kind; it may be null only where that kind checks for it, as
     * kinds 2 and 4 do.
     */
    private Object target;
    /**
     * Second input; some kinds return or store it as a value, others use it as a listener, state
     * or reference to update.
     */
    private Object argument;

    /**
     * Fixed to kind 22; the entry and navigator are accepted but not kept.
     */
    public UiActionLambda(NavBackStackEntry entry, NavigatorState navigatorState, FragmentNavigator navigator, Fragment fragment) {
        super(0);
        this.kind = 22;
        // Case 22 reads these two back: the state whose transitions it completes and the fragment
        // named in its log line.
        this.target = navigatorState;
        this.argument = fragment;
    }

    // cases of public final Object invoke() (H: library kinds of app.hotel.UiActionLambda)
    void cases118() {
        switch (kind) {
            case 2: {
                Rect rect = null;
                Rect givenRect = (Rect) target;
                // A given rect wins; otherwise the coordinator's full size from the origin is
                // used, or null when it is detached.
                if (givenRect == null) {
                    NodeCoordinator coordinator = (NodeCoordinator) argument;
                    if (!coordinator.isAttached()) {
                        coordinator = null;
                    }
                    if (coordinator != null) {
                        // The rect spans from the zero offset to the coordinator's current size,
                        // so it starts at the top-left origin.
                        long size = GeometryConversions.toSize(coordinator.getSize());
                        Offset.Companion.getClass();
                        rect = RectFactory.create(Offset.getZero(), size);
                    }
                } else {
                    rect = givenRect;
                }
                return rect;
            }
            case 3: {
                TextFieldValue value = (TextFieldValue) target;
                long selection = value.getSelection();
                MutableState observableValue = (MutableState) argument;
                // The state is written only when selection or composition differ, so text-only
                // changes do not trigger a write.
                if (!TextRange.rangesEqual(selection, ((TextFieldValue) observableValue.getValue()).getSelection())
                        || !Intrinsics.areEqual(value.getComposition(), ((TextFieldValue) observableValue.getValue()).getComposition())) {
                    // Once a selection or composition difference is found, the new value replaces
                    // the whole state, text included.
                    observableValue.setValue(value);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ContentSlot contentSlot = (ContentSlot) target;
                AnnotatedString annotated;
                // A slot's own text wins; a null slot or null text falls back to the argument.
                if (contentSlot != null) {
                    annotated = contentSlot.getText();
                    if (annotated != null) {
                        return annotated;
                    }
                }
                annotated = (AnnotatedString) argument;
                return annotated;
            }
            case 5: {
                Function1 onImeAction = ((LegacyTextFieldState) target).getOnImeActionPerformed();
                int imeAction = ((ImeOptions) argument).getImeAction();
                // The IME action from the options is wrapped and passed to the state's IME
                // callback as read at call time.
                onImeAction.invoke(new ImeAction(imeAction));
                // Always reports the key as consumed.
                return Boolean.TRUE;
            }
            case 6: {
                // The argument's ObjectRef holds the configuration being filled; each node writes
                // into whatever configuration the reference holds when that node is reached.
                NodeChain nodes = ((LayoutNode) target).getNodes();
                ObjectRef configurationRef = (ObjectRef) argument;
                // 8 is the semantics node kind
                if ((NodeChain.getAggregateChildKindSet(nodes) & 8) != 0) {
                    // The outer loop walks the chain from head through each child, so semantics
                    // are applied in chain order.
                    for (ModifierNode node = nodes.getHead(); node != null; node = node.getChild()) {
                        if ((node.getKindSet() & 8) != 0) {
                            ModifierNode current = node;
                            MutableVector stack = null;
                            // Depth-first walk of delegates using an explicit stack instead of
                            // recursion.
                            while (current != null) {
                                if (current instanceof SemanticsModifierNode) {
                                    SemanticsModifierNode semanticsNode = (SemanticsModifierNode) current;
                                    // A merging node starts a fresh configuration, so later nodes
                                    // write into it.
                                    if (semanticsNode.getShouldMergeDescendantSemantics()) {
                                        SemanticsConfiguration configuration = new SemanticsConfiguration();
                                        configurationRef.element = configuration;
                                        configuration.setMergingSemanticsOfDescendants(true);
                                    }
                                    // Clearing is set on the configuration currently held, which
                                    // is the fresh one when the same node also merges.
                                    if (semanticsNode.getShouldClearDescendantSemantics()) {
                                        ((SemanticsConfiguration) configurationRef.element).setClearingSemantics(true);
                                    }
                                    // applySemantics receives whichever configuration the
                                    // reference holds now, so one created by an earlier merging
                                    // node also collects the semantics of later nodes.
                                    semanticsNode.applySemantics((SemanticsConfiguration) configurationRef.element);
                                } else if ((current.getKindSet() & 8) != 0 && current instanceof DelegatingNode) {
                                    // Only delegating nodes carrying the semantics bit have their
                                    // delegate list scanned; any other node falls through to the
                                    // pop.
                                    ModifierNode delegate = ((DelegatingNode) current).getDelegate();
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.getNextDelegate()) {
                                        if ((delegate.getKindSet() & 8) != 0) {
                                            // A single semantic delegate is followed directly; two
                                            // or more go onto the stack, including the pending
                                            // current.
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                // Example: with semantic delegates A, B and C, A
                                                // first becomes current. At B, A is pushed, current
                                                // is cleared and B is pushed. C is pushed next, so
                                                // the walk resumes from the stack. The stack is
                                                // created lazily with room for 16.
                                                if (stack == null) {
                                                    stack = new MutableVector(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one semantic delegate the loop continues with
                                    // it as current and skips the pop; with none, or with two or
                                    // more, the next node comes from the stack.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Pops the next node; an empty or null stack ends the walk.
                                current = TextFormatter.pop(stack);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Function1 rulers = ((PlaceableResult) target).getResult().getRulers();
                // Rulers are optional; with none this does nothing.
                if (rulers != null) {
                    // The rulers callback runs with the ruler scope of the placeable given as
                    // argument.
                    rulers.invoke(((LookaheadCapablePlaceable) argument).getRulerScope());
                }
                return Unit.INSTANCE;
            }
            case 8:
                // The result of handling the key event is returned unchanged.
                return AndroidComposeView.handleKeyEvent((AndroidComposeView) target, (KeyEvent) argument);
            case 9: {
                AndroidComposeView composeView = (AndroidComposeView) target;
                ViewGroup group = composeView.getAndroidViewsHandler$ui_release();
                View view = (ViewFactoryHolder) argument;
                // The view is removed without a layout pass, and both holder maps drop it so they
                // stay in step.
                group.removeViewInLayout(view);
                HashMap<LayoutNode, AndroidViewHolder> layoutNodeToHolder = composeView.getAndroidViewsHandler$ui_release()
                        .getLayoutNodeToHolder();
                // Removing the holder's entry yields its layout node, which is then the key
                // dropped from the node-to-holder map.
                Object layoutNode = composeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(view);
                TypeIntrinsics.asMutableMap(layoutNodeToHolder).remove(layoutNode);
                // 0 lets the platform decide accessibility importance again.
                view.setImportantForAccessibility(0);
                return Unit.INSTANCE;
            }
            case 10: {
                ComposeAccessibilityDelegate delegate = (ComposeAccessibilityDelegate) argument;
                ScrollObservationScope scope = (ScrollObservationScope) target;
                ScrollAxisRange scrollObserver = scope.getHorizontalScrollAxisRange();
                ScrollAxisRange scrollObserver2 = scope.getVerticalScrollAxisRange();
                Float initialX = scope.getOldXValue();
                Float initialY = scope.getOldYValue();
                // A missing axis or no previous value counts as zero scroll; e.g. old 10 and now
                // 25 gives 15.
                float offsetX = scrollObserver != null && initialX != null ? ((Number) scrollObserver.getValue().invoke()).floatValue() - initialX.floatValue() : 0.0F;
                float offsetY = scrollObserver2 != null && initialY != null ? ((Number) scrollObserver2.getValue().invoke()).floatValue() - initialY.floatValue()
                        : 0.0F;
                if (offsetX != 0.0F || offsetY != 0.0F) {
                    // The scrolled node's virtual id is computed once and used both for the node
                    // lookup and as the key for the stored scroll ranges.
                    int virtualViewId = delegate.toVirtualViewId(scope.getSemanticsNodeId());
                    // The focused node, if any, gets its screen bounds recomputed into the focused
                    // node info, so that info follows the scroll.
                    SemanticsNodeWithAdjustedBounds focusedNode = (SemanticsNodeWithAdjustedBounds) delegate.getCurrentSemanticsNodes().get(ComposeAccessibilityDelegate.getFocusedVirtualViewId(delegate));
                    if (focusedNode != null) {
                        // A failing focused-node lookup throws IllegalStateException, which is
                        // ignored so the scroll is still reported.
                        try {
                            NodeInfo nodeInfo = ComposeAccessibilityDelegate.getCurrentFocusedNodeInfo(delegate);
                            if (nodeInfo != null) {
                                nodeInfo.setBoundsInScreen(delegate.boundsInScreen(focusedNode));
                                Unit unit = Unit.INSTANCE;
                            }
                        } catch (IllegalStateException unused) {
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                    // The host view is invalidated on any nonzero delta, whether or not a focused
                    // node exists.
                    delegate.getView().invalidate();
                    SemanticsNodeWithAdjustedBounds scrolledNode = (SemanticsNodeWithAdjustedBounds) delegate.getCurrentSemanticsNodes().get(virtualViewId);
                    if (scrolledNode != null) {
                        SemanticsNode semanticsNode = scrolledNode.getSemanticsNode();
                        if (semanticsNode != null) {
                            LayoutNode layoutNode = semanticsNode.getLayoutNode();
                            if (layoutNode != null) {
                                // Ranges are stored only for nodes still attached to a layout
                                // node.
                                if (scrollObserver != null) {
                                    // Storing the ranges by virtual id keeps the delegate's
                                    // horizontal and vertical range maps current for the scrolled
                                    // node.
                                    ComposeAccessibilityDelegate.getHorizontalScrollRanges(delegate).set(virtualViewId, scrollObserver);
                                }
                                if (scrollObserver2 != null) {
                                    ComposeAccessibilityDelegate.getVerticalScrollRanges(delegate).set(virtualViewId, scrollObserver2);
                                }
                                // The subtree change is reported last, after both ranges are
                                // stored.
                                delegate.notifySubtreeChanged(layoutNode);
                            }
                        }
                    }
                }
                // Old values are updated even without movement, so the next delta starts from now.
                if (scrollObserver != null) {
                    // The new old values come from invoking each axis value again, not from the
                    // value read for the delta.
                    scope.setOldXValue((Float) scrollObserver.getValue().invoke());
                }
                if (scrollObserver2 != null) {
                    scope.setOldYValue((Float) scrollObserver2.getValue().invoke());
                }
                return Unit.INSTANCE;
            }
            case 11:
                ((AbstractComposeView) target).removeOnAttachStateChangeListener((DetachListener) argument);
                return Unit.INSTANCE;
            case 12:
                ((Lifecycle) target).removeObserver((DestroyObserver) argument);
                return Unit.INSTANCE;
            case 13: {
                TextFieldSelectionManager manager = (TextFieldSelectionManager) target;
                // The size is a packed IntSize whose high 32 bits, the width, set the hide
                // threshold below.
                long size = ((IntSize) ((MutableState) argument).getValue()).getPackedValue();
                Offset dragPosition = manager.getCurrentDragPosition();
                long result;
                if (dragPosition != null) {
                    // The drag position stays packed and is translated to inner text coordinates
                    // only once a layout result and text are both present.
                    long position = dragPosition.getPackedValue();
                    AnnotatedString transformedText = manager.getTransformedText();
                    // With no drag, empty text or no dragging handle the magnifier offset is
                    // unspecified.
                    if (transformedText != null && transformedText.length() != 0) {
                        Handle handle = manager.getDraggingHandle();
                        int handleIndex;
                        if (handle == null) {
                            handleIndex = -1;
                        } else {
                            // A null handle maps to -1, which yields an unspecified offset like
                            // the other paths with missing input.
                            handleIndex = HandleWhenMappings.$EnumSwitchMapping$0[handle.ordinal()];
                        }
                        if (handleIndex != -1) {
                            long rawOffset;
                            // Mapping 1 or 2 uses the selection start in the high 32 bits, 3 the
                            // end in the low 32 bits; any other value throws.
                            if (handleIndex != 1 && handleIndex != 2) {
                                if (handleIndex != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                long selection = manager.getValue().getSelection();
                                TextRangeCompanion rangeCompanion = TextRange.Companion;
                                rawOffset = selection & 0xffffffffL;
                            } else {
                                long selection = manager.getValue().getSelection();
                                TextRangeCompanion rangeCompanion = TextRange.Companion;
                                rawOffset = selection >> 32;
                            }
                            // For a selection packed with start 3 and end 7, handles mapped to 1
                            // or 2 use 3, and the one mapped to 3 uses 7.
                            int offset = (int) rawOffset;
                            LegacyTextFieldState state = manager.getState();
                            TextLayoutResultProxy layoutResult;
                            // Both a layout result and a text delegate with text are required;
                            // without either the offset is unspecified.
                            if (state != null && (layoutResult = state.getLayoutResult()) != null) {
                                LegacyTextFieldState state2 = manager.getState();
                                TextDelegate textDelegate;
                                AnnotatedString text;
                                if (state2 != null && (textDelegate = state2.getTextDelegate()) != null && (text = textDelegate.getText()) != null) {
                                    // The mapped offset is clamped to the text, e.g. 12 on 10
                                    // characters becomes 10.
                                    int transformedOffset = Ranges.coerceIn(manager.getOffsetMapping().originalToTransformed(offset), 0, text.length());
                                    // Only the horizontal position of the drag is used; the
                                    // vertical position comes from the chosen line.
                                    float x = Offset.getX(layoutResult.translateDecorationToInnerCoordinates(position));
                                    TextLayoutResult layout = layoutResult.getValue();
                                    // The line is chosen by the transformed character offset, not
                                    // by where the finger is vertically.
                                    int line = layout.getLineForOffset(transformedOffset);
                                    float lineLeft = layout.getLineLeft(line);
                                    float lineRight = layout.getLineRight(line);
                                    // Min and max allow lines whose left exceeds right, as in
                                    // right-to-left text.
                                    float clampedX = Ranges.coerceIn(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                    IntSize.Companion.getClass();
                                    // Hidden once the finger is more than half the magnifier width
                                    // past the line; zero size never hides.
                                    if (!IntSize.sizesEqual(size, IntSize.getZero()) && Math.abs(x - clampedX) > (int) (size >> 32) / 2) {
                                        // Example: width 100 gives a threshold of 50. A finger at
                                        // x 180 on a line spanning 0 to 120 clamps to 120, differs
                                        // by 60 and hides the magnifier; x 160 differs by 40 and
                                        // keeps it. Integer division makes width 101 give 50 as
                                        // well.
                                        Offset.Companion.getClass();
                                        result = Offset.getUnspecified();
                                    } else {
                                        float lineTop = layout.getLineTop(line);
                                        // Vertical centre of the line, e.g. top 20 and bottom 40
                                        // gives 30.
                                        result = GeometryConversions.offsetOf(clampedX, (layout.getLineBottom(line) - lineTop) / 2 + lineTop);
                                    }
                                } else {
                                    Offset.Companion.getClass();
                                    result = Offset.getUnspecified();
                                }
                            } else {
                                Offset.Companion.getClass();
                                result = Offset.getUnspecified();
                            }
                        } else {
                            Offset.Companion.getClass();
                            result = Offset.getUnspecified();
                        }
                    } else {
                        Offset.Companion.getClass();
                        result = Offset.getUnspecified();
                    }
                } else {
                    Offset.Companion.getClass();
                    result = Offset.getUnspecified();
                }
                // The packed result, specified or not, is wrapped in an Offset.
                return new Offset(result);
            }
            case 14: {
                AnchoredDraggableState draggableState = (AnchoredDraggableState) target;
                AnchoredDragScope dragScope = AnchoredDraggableState.getDragScope(draggableState);
                // positionOf gives the anchor position for the argument value.
                float position = draggableState.getAnchors().positionOf(argument);
                // NaN means the value has no anchor; the offset is left alone but the current
                // value is still set.
                if (!Float.isNaN(position)) {
                    // The offset is written through the drag scope's owner, its velocity reset to
                    // zero and the drag target cleared, so the state rests at the anchor.
                    AnchoredDraggableState owner = ((DragScopeImpl) dragScope).owner;
                    owner.setOffset(position);
                    AnchoredDraggableState.setLastVelocity(owner, 0.0F);
                    draggableState.setDragTarget(null);
                }
                // The argument becomes the current value whether or not it has an anchor.
                draggableState.setCurrentValue(argument);
                return Unit.INSTANCE;
            }
            case 15:
                // Each call builds a new handler from the host and callback; nothing is cached.
                return new DragHandler((DragHost) target, (Function1) argument);
            case 16: {
                Context context = (Context) target;
                String name = PreferenceStoreDelegate.getName((PreferenceStoreDelegate) argument);
                // A null name fails this check before any path is built.
                Intrinsics.checkNotNullParameter(name, "name");
                String fileName = Intrinsics.concatReversed(".preferences_pb", name);
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                // Resolves to the files directory plus "datastore/" plus the name plus
                // ".preferences_pb".
                return new File(context.getApplicationContext().getFilesDir(), Intrinsics.concatReversed(fileName, "datastore/"));
            }
            case 18: {
                ScatterSet set = (MutableScatterSet) target;
                ControlledComposition composition = (ControlledComposition) argument;
                Object[] elements = set.elements;
                // Elements and metadata are read directly; slot i of group g sits at element index
                // g times 8 plus i.
                long[] metadata = set.metadata;
                // Each metadata long covers a group of eight slots; the last entry is a sentinel,
                // hence minus two.
                int lastIndex = metadata.length - 2;
                // A metadata array of fewer than two longs leaves no group to scan, so nothing is
                // recorded.
                if (lastIndex >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = metadata[groupIndex];
                        // skip groups whose slots are all empty or deleted
                        if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                            // Full groups have 8 slots; the final group's count comes from its
                            // control byte bits.
                            int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                            // For every group before the last, the index difference is negative,
                            // the shift yields 0 and all 8 slots are scanned; on the last group it
                            // yields 1, so 7 slots are scanned.
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A control byte below 128 marks an occupied slot.
                                if ((0xffL & group) < 128L) {
                                    // Example: group 2, slot 3 reads element index 19.
                                    Object element = elements[(groupIndex << 3) + slot];
                                    ((CompositionImpl) composition).recordWriteOf(element);
                                }
                                group >>= 8;
                            }
                            // A group scanned with fewer than 8 slots is the last one, so the loop
                            // stops here.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 19:
                ((Checkbox) target).getCallback().invoke((CheckboxScope) argument);
                return Unit.INSTANCE;
            // Cases 20 and 21 hand the argument on: the back stack pops it as an entry with the
            // flag false, or its fetched focus properties replace the reference's element.
            case 20:
                ((BackStackState) target).pop((NavBackStackEntry) argument, false);
                return Unit.INSTANCE;
            case 21:
                ((ObjectRef) target).element = ((FocusTargetNode) argument).fetchFocusProperties();
                return Unit.INSTANCE;
            case 22: {
                NavigatorState navigatorState = (NavigatorState) target;
                Fragment fragment = (Fragment) argument;
                // Every running transition is marked complete, not just the given fragment's
                // entry.
                for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) navigatorState.getTransitionsInProgress().getValue()) {
                    // Logging happens only when verbose logging is on; the transition is marked
                    // complete either way.
                    if (FragmentNavigator.isVerboseLogging()) {
                        Log.v("FragmentNavigator",
                                "Marking transition complete for entry " + entry + " due to fragment " + fragment
                                + " viewmodel being cleared");
                    }
                    // Each entry in the current set of running transitions is completed in
                    // iteration order.
                    navigatorState.markTransitionComplete(entry);
                }
                return Unit.INSTANCE;
            }
            case 23:
                // The result of find for the given text is returned directly instead of Unit.
                return ((PlaceholderReplacer) target).find((CharSequence) argument);
            case 24:
                ((ChannelSink) target).deliver(argument);
                // The argument is delivered to the sink as is, with no cast.
                return Unit.INSTANCE;
            default:
                ((ObjectRef) target).element = Analytics.resolve((ValueNode) argument, LocalKeys.getDefault());
                return Unit.INSTANCE;
        }
    }

}
