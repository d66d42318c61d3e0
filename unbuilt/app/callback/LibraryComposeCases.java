/*
 * Runs one of several callbacks chosen by an integer kind, taking the captured objects from
 * capture1 to capture3 and the call arguments from p1 and p2. Most kinds are Compose content
 * lambdas: p1 is the Composer and p2 the changed-flags int, and each forwards its captures to a
 * composable such as a container, header, menu, selector or sheet. The remaining kinds react to
 * plain values: kind 0 feeds a drag position into scrolling, kind 2 raises a dialog through a view
 * model, and kind 13 starts a sheet offset animation in a coroutine. The capture fields must hold
 * the types each kind casts them to before invoke runs, or a ClassCastException follows, and every
 * branch returns Unit.INSTANCE.
 */
package app.callback;

import android.content.Context;
import androidx.navigation.fragment.FragmentKt;
import animation.AnimatedFloat;
import app.binding.RentCarListBinding;
import app.favorite.FavoriteToggleAction;
import app.favorite.FavoriteViewModel;
import app.favorite.ShowDialogEvent;
import car.filters.ui.FilterItemAdapter;
import com.cytavex.androidside.car.data.model.ContractType;
import com.cytavex.androidside.car.data.model.ContractWebViewData;
import com.cytavex.androidside.car.data.model.FilterItemModel;
import com.cytavex.androidside.car.data.model.RentCarReservationDetailResponseModel;
import com.cytavex.androidside.car.data.model.ReservationVendor;
import com.cytavex.androidside.car.ui.list.CarListFragment;
import com.cytavex.androidside.car.ui.success.RentCarPaymentSuccessFragment;
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel;
import compose.ComposeHelpers;
import containers.Containers;
import kotlinx.coroutines.CoroutineScope;
import ui.dialog.AlertDialogFragment;
import app.ui.collect.ContractWebViewAction;
import extensions.CoroutineExtensions;
import extensions.ModifierExtensions;
import graphics.ColorValue;
import app.hotel.map.HotelAnalyticsEvent;
import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import lambda.ComposableLambda;
import lambda.ComposableLambdas;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnScope;
import layout.ColumnScopeInstance;
import layout.ContentPadding;
import layout.IntrinsicSize;
import layout.VerticalArrangement;
import localization.Localization;
import material.ContentColors;
import material.Headers;
import material.ListItemSlots;
import material.MenuSizes;
import material.PaddedSlotLambda;
import material.SlotLambda;
import app.lambdas.MeasurePolicy;
import menu.MenuState;
import menu.Menus;
import motion.SheetOffsetAnimation;
import nestedscroll.ScrollSource;
import node.NodeOwner;
import node.UiNodeCompanion;
import outline.ComposeOutlines;
import platform.CompositionLocals;
import platform.LinkHandler;
import platform.PlatformInfo;
import platform.ViewOwner;
import runtime.Applier;
import runtime.ComposeNodes;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.ObservedValue;
import runtime.ProvidedValue;
import runtime.RecomposeFlags;
import scroll.ScrollPosition;
import selectors.Selectors;
import sheet.SheetController;
import style.ContainerColors;
import surface.SurfaceStyle;
import ui.AlignmentCompanion;
import ui.Modifier;
import ui.ModifierCompanion;
import updater.Updaters;

// The kinds of ComposeLambda that are lambdas of library code (Compose UI, Stripe, ...), not of the
// app, as decompiled. The served libraries carry their own and the app never constructs ComposeLambda
// with these kinds; they name library internals under obfuscated names, so this copy stays out
// of the build (set-exclude.txt).
final class LibraryComposeCases {
    /**
     * The capture fields carry per-kind state whose types are fixed only by the casts in each
     * case. Kind 0 keeps a Ref.FloatRef in capture1 that persists across calls as the last
     * position scrolling has consumed.
     */
    Object capture1, capture2, capture3, target, owner, receiver, argument;

    /**
     * Kinds 1 and 14 have no case of their own and fall through to default, which treats p1 as a
     * Composer. Any kind above 15 does the same.
     */
    Object invoke(int kind, Object p1, Object p2) {
        switch (kind) {
            case 0: {
                // p1 is the new absolute position. p2 is converted only for its type, so a
                // non-Number p2 still throws here.
                float newValue = ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                Ref.FloatRef previousValue = (Ref.FloatRef) this.capture1;
                // The delta is measured from the position already consumed, not from the previous
                // raw input; for example, previous 10 and new 25 give 15.
                float value = newValue - previousValue.element;
                ScrollLogic scrollLogic = (ScrollLogic) this.capture2;
                ScrollHandler handler = (ScrollHandler) this.capture3;
                // The delta goes through reverseIfNeeded and toOffset before performScroll, which
                // receives it as a long offset tagged as user input.
                long offset = scrollLogic.toOffset(scrollLogic.reverseIfNeeded(value));
                int source = ScrollSource.userInput();
                ScrollLogic targetLogic = handler.scrollLogic;
                // The consumed amount comes back as an offset and passes through toFloat and
                // reverseIfNeeded, so it is in the same units and direction as the delta.
                float consumed = scrollLogic.reverseIfNeeded(scrollLogic.toFloat(
                        ScrollLogic.performScroll(targetLogic, ScrollLogic.scrollScopeOf(targetLogic), offset, source)));
                // Only the consumed part is added, so an unconsumed remainder shows up again in
                // the next delta. From 10 with new 25 and 5 consumed, the ref becomes 15, and a
                // repeat call with 25 yields a delta of 10.
                previousValue.element += consumed;
                return Unit.INSTANCE;
            }
            case 2: {
                FavoriteProductModel productModel = (FavoriteProductModel) p1;
                Context context = (Context) p2;
                FavoriteViewModel favoriteViewModel = (FavoriteViewModel) this.capture1;
                HotelAnalyticsEvent hotelAnalyticsEvent = (HotelAnalyticsEvent) this.capture2;
                FavoriteListModel favoriteListModel = (FavoriteListModel) this.capture3;
                // The dialog's title, message and both button labels come from Localization keys.
                // Its FavoriteToggleAction is built from the tapped product together with the view
                // model, analytics event and list held in the captures.
                AlertDialogFragment fragment2 = new AlertDialogFragment(Localization.get("alert_message_type_2"),
                        Localization.get("favorite_hotel_max_limit_warning"), Localization.get("close"),
                        Localization.get("select_different_list"),
                        new FavoriteToggleAction(productModel, favoriteViewModel, hotelAnalyticsEvent, favoriteListModel, 1), 16);
                // The dialog is not shown here; it is wrapped in a ShowDialogEvent and passed to
                // the view model's sendEvent.
                favoriteViewModel.sendEvent(new ShowDialogEvent(fragment2));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // p2 is ignored. The flags passed on are a fixed constant run through
                // RecomposeFlags.updateChangedFlags, so the callee receives the same flags on
                // every call.
                Containers.container((Modifier) this.capture1, (ContainerColors) this.capture2, (ComposableLambda) this.capture3, composer, RecomposeFlags.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ComposerImpl composerImpl;
                // The group is skipped only when the low two flag bits equal 2 and the composer is
                // skipping. Flags 2 give 2 & 3 = 2, so the group may skip; flags 3 or 0 always
                // compose.
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // When not skipped, the view owner, link handler and content from the captures
                    // go to CompositionLocals.provide with zero flags.
                    CompositionLocals.provide((ViewOwner) this.capture1, (LinkHandler) this.capture2, (Function2) this.capture3, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Unlike kind 4 this branch never skips: it ignores p2 and always calls provide,
                // here with a NodeOwner and constant flags.
                CompositionLocals.provide((NodeOwner) this.capture1, (LinkHandler) this.capture2, (Function2) this.capture3, composer, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The column scope and both slot lambdas come straight from the captures; p2 is
                // ignored in favour of constant flags.
                ListItemSlots.supportingSlots((ColumnScope) this.capture1, (Function2) this.capture2, (Function2) this.capture3, composer, RecomposeFlags.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                ComposerImpl composerImpl;
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // listener and block may each be null, and each null one leaves its optional
                    // slot empty further down.
                    Function2 listener = (Function2) this.capture1;
                    Function2 block = (Function2) this.capture2;
                    ComposableLambda content = (ComposableLambda) this.capture3;
                    ModifierCompanion modifier = Modifier.Companion;
                    VerticalArrangement arrangement = Arrangements.getTop();
                    // The node is a column with top arrangement and start alignment, so its
                    // children stack in the order they are emitted below.
                    MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, AlignmentCompanion.getStart(), composer, 0);
                    ComposerImpl nodeComposer = (ComposerImpl) composer;
                    int compositeKeyHash = nodeComposer.getCompoundKeyHash();
                    CompositionLocalMap localMap = nodeComposer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposeNodes.materializeModifier(composer, modifier);
                    Function0 nodeFactory = UiNodeCompanion.getConstructor();
                    Applier applier = nodeComposer.getApplier();
                    ComposableLambda listItemSupportingContent = null;
                    // invalidApplier is expected to throw. The throw null after it would still end
                    // the branch, with a NullPointerException, if it returned.
                    if (applier == null) {
                        ComposeNodes.invalidApplier();
                        throw null;
                    }
                    // startReusableNode opens a node that the end(true) at the bottom of this
                    // branch must close. The first composition creates the node from the factory,
                    // and later ones reuse the existing one.
                    nodeComposer.startReusableNode();
                    if (nodeComposer.getInserting()) {
                        nodeComposer.createNode(nodeFactory);
                    } else {
                        nodeComposer.useNode();
                    }
                    // The measure policy, resolved locals and materialized modifier are written to
                    // the node through Updaters.set on every pass that reaches here.
                    Updaters.set(composer, UiNodeCompanion.getSetMeasurePolicy(), measurePolicy);
                    Updaters.set(composer, UiNodeCompanion.getSetResolvedCompositionLocals(), localMap);
                    Function2 updater = UiNodeCompanion.getSetCompositeKeyHash();
                    // The compound key hash is written only while inserting or when the remembered
                    // value differs from the current hash, so an unchanged hash costs no update.
                    if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, nodeComposer, compositeKeyHash, updater);
                    }
                    Updaters.set(composer, UiNodeCompanion.getSetModifier(), materializedModifier);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    ComposableLambda subTitle;
                    // The null and non-null cases open replace groups with different keys, so a
                    // switch between them replaces the group instead of reusing slots meant for
                    // the other case.
                    if (listener == null) {
                        nodeComposer.startReplaceGroup(-373537744);
                        nodeComposer.end(false);
                        subTitle = null;
                    } else {
                        nodeComposer.startReplaceGroup(-373537743);
                        subTitle = ComposableLambdas.remember(620104160, new SlotLambda(listener, 1), composer);
                        nodeComposer.end(false);
                    }
                    // Both branches open a replace group, and the single end(false) after the if
                    // closes whichever one was opened.
                    if (block == null) {
                        nodeComposer.startReplaceGroup(-373164163);
                    } else {
                        nodeComposer.startReplaceGroup(-373164162);
                        listItemSupportingContent = ComposableLambdas.remember(1965858367, new SlotLambda(block, 3), composer);
                    }
                    nodeComposer.end(false);
                    // supportingSlots receives null for any slot whose source lambda was null.
                    ListItemSlots.supportingSlots(columnScope, subTitle, listItemSupportingContent, composer, 6);
                    // content is emitted after the supporting slots, so the top-arranged column
                    // places it below them.
                    content.invoke(composer, 0);
                    nodeComposer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Like kind 3, p2 is ignored and constant flags are passed to the header.
                Headers.header((ComposableLambda) this.capture1, (Modifier) this.capture2, (ComposableLambda) this.capture3, composer, RecomposeFlags.updateChangedFlags(391));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                ComposerImpl composerImpl;
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The color is read from the observed value on each composition and provided
                    // as the content color. Both the padding in capture2 and the content in
                    // capture3 are handed to a remembered PaddedSlotLambda, which runs under that
                    // local.
                    ComposeHelpers.provideLocal(ContentColors.local().provides(ColorValue.box(((ColorValue) ((ObservedValue) this.capture1).getValue()).unbox())),
                            ComposableLambdas.remember(-1699085201, new PaddedSlotLambda((ContentPadding) this.capture2, (Function3) this.capture3, 1), composer), composer,
                            ProvidedValue.$stable | 48);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                ComposerImpl composerImpl;
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The captured modifier is wrapped first by a_2.k with 0.0f and
                    // MenuSizes.maxHeight(), then by a_2.n with IntrinsicSize.Max, and last by
                    // scroll with the ScrollPosition in capture2.
                    Modifier scrollModifier = ModifierExtensions.scroll(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.k((Modifier) this.capture1,
                            0.0f, MenuSizes.maxHeight(), 1), IntrinsicSize.Max), (ScrollPosition) this.capture2);
                    ComposableLambda content2 = (ComposableLambda) this.capture3;
                    VerticalArrangement arrangement = Arrangements.getTop();
                    MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, AlignmentCompanion.getStart(), composer, 0);
                    ComposerImpl nodeComposer = (ComposerImpl) composer;
                    int compositeKeyHash = nodeComposer.getCompoundKeyHash();
                    CompositionLocalMap localMap = nodeComposer.getCurrentCompositionLocalMap();
                    // The node steps follow the same order as kind 7: materialize the modifier,
                    // start or reuse the node, set the policy, locals, hash and modifier, and
                    // close with end(true).
                    Modifier materializedModifier = ComposeNodes.materializeModifier(composer, scrollModifier);
                    Function0 nodeFactory = UiNodeCompanion.getConstructor();
                    if (nodeComposer.getApplier() == null) {
                        ComposeNodes.invalidApplier();
                        throw null;
                    }
                    nodeComposer.startReusableNode();
                    if (nodeComposer.getInserting()) {
                        nodeComposer.createNode(nodeFactory);
                    } else {
                        nodeComposer.useNode();
                    }
                    Updaters.set(composer, UiNodeCompanion.getSetMeasurePolicy(), measurePolicy);
                    Updaters.set(composer, UiNodeCompanion.getSetResolvedCompositionLocals(), localMap);
                    Function2 updater = UiNodeCompanion.getSetCompositeKeyHash();
                    if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, nodeComposer, compositeKeyHash, updater);
                    }
                    Updaters.set(composer, UiNodeCompanion.getSetModifier(), materializedModifier);
                    // The content lambda is called with ColumnScopeInstance as its receiver, so it
                    // can use column-scoped modifiers.
                    content2.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
                    nodeComposer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The selector receives its three captures with constant flags; p2 is ignored.
                Selectors.selector((Function3) this.capture1, (Modifier) this.capture2, (Function1) this.capture3, composer, RecomposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The sheet controller, surface style and content are forwarded with constant
                // flags; p2 is ignored.
                ComposeHelpers.sheetContent((SheetController) this.capture1, (SurfaceStyle) this.capture2, (ComposableLambda) this.capture3, composer, RecomposeFlags.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 13: {
                float targetValue = ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                // Every call launches a new SheetOffsetAnimation coroutine toward p1 in the
                // captured scope, sharing the captured AnimatedFloat and SheetController. This
                // branch itself cancels no earlier launch.
                CoroutineExtensions.launch((CoroutineScope) this.capture1, null, null,
                        new SheetOffsetAnimation(targetValue, (AnimatedFloat) this.capture2, (SheetController) this.capture3, null), 3);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The captured menu state, modifier and content go to Menus.menu with constant
                // flags.
                Menus.menu((MenuState) this.capture1, (Modifier) this.capture2, (ComposableLambda) this.capture3, composer, RecomposeFlags.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) p1;
                ComposerImpl composerImpl;
                if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // After the same skip check as the other content kinds, the menu's content is
                    // a remembered SlotContentLambda built from the platform info and the same
                    // menu state that is passed to the menu.
                    MenuState menuState = (MenuState) this.capture1;
                    Menus.menu(menuState, (Modifier) this.capture2,
                            ComposableLambdas.remember(1156688164, new SlotContentLambda((PlatformInfo) this.capture3, 8, menuState), composer2), composer2, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
