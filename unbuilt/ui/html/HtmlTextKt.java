/*
 * Converts HTML strings into styled, clickable text and draws it. HtmlText fills in default
 * arguments and wraps the link callback in a handler built from the current Android context.
 * ClickableHtmlText then has htmlToAnnotatedString parse the HTML, builds inline icon content
 * sized to the body font, and launches a loader for link annotations that match known patterns.
 * BasicHtmlText finally draws the text with a pointer handler for link presses. All three
 * composables record per-parameter change flags, keep their derived objects as remembered values,
 * and register a restart callback with the arguments they actually used.
 */
package ui.html;

import inlinetext.InlineTextContent;
import inlinetext.InlineTextContentKt;

import platform.CompositionLocalsKt;

import theme.AppTheme;

import text.AnnotatedString;
import text.AnnotatedStringBuilder;
import text.AnnotationRange;
import text.Placeholder;
import text.PlaceholderAlignment;
import text.SpanStyle;
import text.TextStyle;

import widgets.DropdownStateFactory;
import widgets.DropdownCallback;

import core.FlowStateUtils;
import kotlin.Pair;
import collections.MapCapacity;
import collections.EntryMaps;
import collections.CollectionUtils;

import callbacks.DefaultClickAction;
import callbacks.DefaultLambda;

import font.FontStyle;
import font.FontWeight;

import icons.InlineIconContent;

import runtime.NullableState;
import runtime.RecomposeScope;
import runtime.EffectRunner;
import runtime.ComposerCompanion;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ObservableValue;

import common.ContextLambda;
import common.LinkPattern;

import android.content.Context;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import style.TextDefaults;
import style.TextDecoration;

import unit.Density;
import unit.PackedFloat;
import unit.PackedLong;

import kotlin.jvm.internal.Intrinsics;
import modifier.Modifier;
import modifier.ModifierCompanion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import strings.StringUtils;

import basictext.BasicTextCore;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import state.StateFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import pointer.PointerInput;

import semantics.Semantics;

import resources.PainterResources;

import painter.Painter;

import geometry.SizeUtils;

import composable.ComposableLambdas;

import graphics.Colors;

import compat.HtmlCompat;

import kotlin.enums.EnumEntries;
import clicks.AnnotatedClickHandler;

/**
 * Abstract with only static members, so it acts purely as a namespace and cannot be instantiated.
 */
public abstract class HtmlTextKt {
    private static final String LINK_TAG = "URL";

    /**
     * Draws an already converted AnnotatedString in the given color and style, routing presses to
     * onLinkClick. The softWrap, overflow and maxLines arguments do not reach the text layout:
     * fixed values replace them. inlineComposables is passed straight through as the inline
     * content map.
     */
    public static final void BasicHtmlText(AnnotatedString value, long color, TextStyle style, Modifier modifier,
            Map inlineComposables, boolean softWrap, int overflow, int maxLines, Function1 onTextLayout,
            Function1 onLinkClick, Composer composer, int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        // The start group opened here must be closed by endRestartGroup at the bottom on both the
        // skipping and the composing path, or the composer's group structure becomes unbalanced.
        $composer.startRestartGroup(-1952998280);
        int dirty;
        // Each parameter owns a three-bit slot in the flags, and value owns the lowest one. When
        // the caller left the slot empty, the composer is asked and writes 4 for changed or 2 for
        // unchanged; the next slots use the same values shifted by three bits, such as 32 or 16
        // for color.
        if ((changed & 6) == 0) {
            dirty = ($composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.changed(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }
        // softWrap, overflow, maxLines and onTextLayout always take their defaults
        int dirtyAll = ((changed & 0x6000) == 0
                ? dirty | ($composer.changedInstance(inlineComposables) ? 16384 : 8192)
                : dirty) | 0x6db0000;
        // onLinkClick is compared by instance, so passing a new lambda on every call marks this
        // slot as changed.
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= $composer.changedInstance(onLinkClick) ? 536870912 : 268435456;
        }
        Function1 textLayout;
        // Drawing is skipped only when the masked flags match the all-unchanged pattern and the
        // composer also allows skipping. In that case the caller's onTextLayout is kept so the
        // restart callback captures it unchanged.
        if ((0x12492493 & dirtyAll) == 306783378 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            textLayout = onTextLayout;
        } else {
            TextDefaults.Companion.getClass();
            // The overflow argument is discarded here and replaced with the library default on
            // every composing pass.
            overflow = TextDefaults.defaultOverflow();
            $composer.startReplaceGroup(-1159068936);
            // A layout callback is remembered on first composition and reused afterwards, which
            // keeps the text layout from seeing a new callback instance each time.
            Object layoutValue = $composer.rememberedValue();
            ComposerCompanion composerCompanion = Composer.Companion;
            composerCompanion.getClass();
            if (layoutValue == ComposerCompanion.getEmpty()) {
                layoutValue = new DefaultLambda(16);
                $composer.updateRememberedValue(layoutValue);
            }
            textLayout = (Function1) layoutValue;
            $composer.end(false);
            $composer.startReplaceGroup(-1159067030);
            Object clickedValue = $composer.rememberedValue();
            composerCompanion.getClass();
            if (clickedValue == ComposerCompanion.getEmpty()) {
                // Holds a nullable state that starts as null and lives as long as this call site.
                // The same state object is handed to both the press handler and the layout
                // callback below.
                clickedValue = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(clickedValue);
            }
            ObservableValue clickedUrl = (ObservableValue) clickedValue;
            $composer.end(false);
            ModifierCompanion modifierCompanion = Modifier.Companion;
            $composer.startReplaceGroup(-1159062838);
            // The press handler is rebuilt only when the onLinkClick slot reports a change, or on
            // first composition. Otherwise the old handler, holding the old callback, stays in
            // use.
            boolean invalidPress = (0x70000000 & dirtyAll) == 536870912;
            Object pressValue = $composer.rememberedValue();
            if (invalidPress || pressValue == ComposerCompanion.getEmpty()) {
                pressValue = new LinkPressHandler(null, clickedUrl, onLinkClick);
                $composer.updateRememberedValue(pressValue);
            }
            Function2 pointerBlock = (Function2) pressValue;
            $composer.end(false);
            // The pointer handler is appended after the caller's modifier, and onLinkClick is
            // passed as its key.
            Modifier textModifier = modifier.then(PointerInput.pointerInput(modifierCompanion, onLinkClick, pointerBlock));
            // Copies the style with only the color replaced, so all other style attributes come
            // from the caller's style.
            TextStyle textStyle = TextStyle.copy(style, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            $composer.startReplaceGroup(-1159030910);
            boolean invalidLayout = (dirtyAll & 0xe000000) == 67108864;
            Object layoutHandlerValue = $composer.rememberedValue();
            if (invalidLayout || layoutHandlerValue == ComposerCompanion.getEmpty()) {
                // The layout callback receives the shared clicked-URL state together with the
                // remembered layout lambda.
                layoutHandlerValue = new DropdownCallback(clickedUrl, textLayout, 1);
                $composer.updateRememberedValue(layoutHandlerValue);
            }
            Function1 onLayout = (Function1) layoutHandlerValue;
            $composer.end(false);
            // Soft wrap is fixed to true, max lines to Integer.MAX_VALUE, and the following
            // argument to 0. The flag expression moves this function's value, modifier, style and
            // inline-map slots into the positions that basicText expects for its own parameters.
            BasicTextCore.basicText(value, textModifier, textStyle, onLayout, overflow, true, Integer.MAX_VALUE, 0,
                    inlineComposables, null, $composer,
                    dirtyAll & 0xe | 0xe000 & dirtyAll >> 6 | 0x70000 & dirtyAll | dirtyAll >> 3 & 0x380000
                            | dirtyAll << 12 & 0xe000000,
                    640);
            // These reassignments make the restart callback below capture the values that were
            // actually used, not the ones the caller passed.
            softWrap = true;
            maxLines = Integer.MAX_VALUE;
        }
        // A null scope means nothing can trigger a restart, so no callback is stored. Otherwise
        // the callback re-invokes this function with the captured arguments.
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BasicHtmlTextUpdate(value, color, style, modifier, inlineComposables, softWrap,
                    overflow, maxLines, textLayout, onLinkClick, changed));
        }
    }

    /**
     * Public entry point that takes raw HTML. A set bit in defaults means the caller omitted that
     * argument: 4 for inlineComposables, 0x20 for clickable, 0x40 for linkStyle, 0x80 for
     * placeholderAlign and 0x100 for onLinkClicked. Work is delegated to ClickableHtmlText with a
     * click handler built here.
     */
    public static final void HtmlText(String html, Modifier modifier, Map inlineComposables, long color,
            TextStyle style, boolean clickable, SpanStyle linkStyle, int placeholderAlign, Function0 onLinkClicked,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(html, "html");
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-9822761);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ($composer.changed(html) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        // Omitted arguments get a fixed slot value instead of a comparison, because their real
        // value is only chosen later, in the defaults block.
        int inlineDefault = defaults & 4;
        Map inlineComposables2;
        if (inlineDefault != 0) {
            dirty |= 0x180;
            inlineComposables2 = inlineComposables;
        } else if ((changed & 0x180) == 0) {
            inlineComposables2 = inlineComposables;
            dirty |= $composer.changedInstance(inlineComposables) ? 256 : 128;
        } else {
            inlineComposables2 = inlineComposables;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= $composer.changed(color) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= $composer.changed(style) ? 16384 : 8192;
        }
        int clickableDefault = defaults & 0x20;
        if (clickableDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= $composer.changed(clickable) ? 131072 : 65536;
        }
        int linkStyleDefault = defaults & 0x40;
        SpanStyle linkStyle2;
        if (linkStyleDefault != 0) {
            dirty |= 0x180000;
            linkStyle2 = linkStyle;
        } else if ((0x180000 & changed) == 0) {
            linkStyle2 = linkStyle;
            dirty |= $composer.changed(linkStyle) ? 1048576 : 524288;
        } else {
            linkStyle2 = linkStyle;
        }
        if ((changed & 0xc00000) == 0) {
            int alignBits;
            // placeholderAlign is compared only when it was passed explicitly; a defaulted
            // alignment is recorded as unchanged.
            if ((defaults & 0x80) == 0 && $composer.changed(placeholderAlign)) {
                alignBits = 8388608;
            } else {
                alignBits = 4194304;
            }
            dirty |= alignBits;
        }
        int clickDefault = defaults & 0x100;
        if (clickDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= $composer.changedInstance(onLinkClicked) ? 67108864 : 33554432;
        }
        Function0 onLinkClicked2;
        // The skip check ignores the lowest bit, so the whole call is skipped only when every
        // compared slot reports unchanged and the composer allows skipping.
        if ((dirty & 0x2492493) == 38347922 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            onLinkClicked2 = onLinkClicked;
        } else {
            $composer.startDefaults();
            boolean clickChangedFlag = true;
            // Bit 1 of changed marks a restart in which the earlier default values are still
            // valid. Those values are kept and only the placeholder slot is cleared, instead of
            // computing the defaults again.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    onLinkClicked2 = onLinkClicked;
                    // Clears the placeholderAlign slot, since its value came from defaults rather
                    // than from the caller.
                    dirty &= 0xfe3fffff;
                } else {
                    onLinkClicked2 = onLinkClicked;
                }
            } else {
                if (inlineDefault != 0) {
                    inlineComposables2 = EntryMaps.emptyMap();
                }
                if (clickableDefault != 0) {
                    // By default links are clickable; the flag is passed into the click lambda
                    // below.
                    clickable = true;
                }
                if (linkStyleDefault != 0) {
                    TextDecoration.Companion.getClass();
                    TextDecoration underline = TextDecoration.getUnderline();
                    // Default link style: a span style whose only set attribute is underline
                    // decoration.
                    linkStyle2 = new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            underline, null, 61439);
                }
                if ((defaults & 0x80) != 0) {
                    PlaceholderAlignment.Companion.getClass();
                    placeholderAlign = PlaceholderAlignment.getDefault();
                    dirty &= 0xfe3fffff;
                }
                if (clickDefault != 0) {
                    $composer.startReplaceGroup(-2101768474);
                    Object defaultClick = $composer.rememberedValue();
                    Composer.Companion.getClass();
                    // The default click action is remembered once per call site, so it keeps the
                    // same identity across recompositions and does not invalidate the click
                    // lambda.
                    if (defaultClick == ComposerCompanion.getEmpty()) {
                        defaultClick = new DefaultClickAction(1);
                        $composer.updateRememberedValue(defaultClick);
                    }
                    onLinkClicked2 = (Function0) defaultClick;
                    $composer.end(false);
                } else {
                    onLinkClicked2 = onLinkClicked;
                }
            }
            $composer.endDefaults();
            // The Android context is read from the composition and is one of the keys for the
            // click lambda below.
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            $composer.startReplaceGroup(-2101761648);
            // The click lambda is rebuilt when the clickable slot reports a change, when the
            // onLinkClicked slot reports a change, or when a different context instance is
            // present.
            boolean invalid = (dirty & 0x70000) == 131072
                    | ((0xe000000 & dirty) != 67108864 ? false : clickChangedFlag)
                    | $composer.changedInstance(context);
            Object clickValue = $composer.rememberedValue();
            remember: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (clickValue != ComposerCompanion.getEmpty()) {
                        break remember;
                    }
                }
                clickValue = new LinkClickLambda(0, onLinkClicked2, context, clickable);
                $composer.updateRememberedValue(clickValue);
            }
            Function1 onClick = (Function1) clickValue;
            $composer.end(false);
            // ClickableHtmlText has no clickable parameter, so the flag slots after it shift down
            // by three bits. The linkStyle and placeholderAlign slots land where ClickableHtmlText
            // expects them, and the first five slots are copied without their lowest bit.
            int shifted = dirty >> 3;
            ClickableHtmlText(html, modifier, inlineComposables2, color, style, linkStyle2, placeholderAlign, onClick,
                    $composer, 0xfffe & dirty | shifted & 0x70000 | shifted & 0x380000);
        }
        // The restart callback captures the resolved defaults, so a restart reuses those values
        // instead of recomputing them.
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BasicHtmlTextUpdate(html, modifier, inlineComposables2, color, style, clickable,
                    linkStyle2, placeholderAlign, onLinkClicked2, changed, defaults));
        }
    }

    /**
     * Parses the HTML and gathers inline content from three sources: icon holders taken from
     * inlineComposables, entries produced by an asynchronous loader, and the remaining map. It
     * then hands the merged result to BasicHtmlText. The text is drawn only when nothing has
     * loaded yet or when loading has been flagged as finished.
     */
    public static final void ClickableHtmlText(String html, Modifier modifier, Map inlineComposables, long color,
            TextStyle style, SpanStyle linkStyle, int placeholderAlign, Function1 onClick, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(html, "html");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(583944314);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ($composer.changed(html) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(inlineComposables) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= $composer.changed(color) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= $composer.changed(style) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= $composer.changed(linkStyle) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= $composer.changed(placeholderAlign) ? 1048576 : 524288;
        }
        int dirtyAll = (0xc00000 & changed) == 0
                ? dirty | ($composer.changedInstance(onClick) ? 8388608 : 4194304)
                : dirty;
        // Skipping happens only when all eight slots report unchanged; onClick is compared by
        // instance.
        if ((dirtyAll & 0x492493) == 4793490 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Moves the inlineComposables slot into the second position and the linkStyle slot
            // into the third, matching the parameter order of htmlToAnnotatedString. A default
            // mask of 0 means every argument is taken as given.
            int mapBits = dirtyAll >> 3 & 0x70;
            int shifted = dirtyAll >> 9;
            AnnotatedString text = htmlToAnnotatedString(html, inlineComposables, linkStyle, $composer,
                    dirtyAll & 0xe | mapBits | shifted & 0x380, 0);
            $composer.startReplaceGroup(-217733872);
            Object finishedValue = $composer.rememberedValue();
            Composer.Companion.getClass();
            if (finishedValue == ComposerCompanion.getEmpty()) {
                // Starts as false and is shared with the onLoaded callback. Rendering depends on
                // it once some content has loaded.
                finishedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(finishedValue);
            }
            ObservableValue loadFinished = (ObservableValue) finishedValue;
            $composer.end(false);
            $composer.startReplaceGroup(-217731777);
            Object contextValue = $composer.rememberedValue();
            if (contextValue == ComposerCompanion.getEmpty()) {
                // Created on first composition only and not keyed on context, so a later change of
                // context does not rebuild it.
                contextValue = new ContextLambda(context, 14);
                $composer.updateRememberedValue(contextValue);
            }
            ContextLambda contextLambda = (ContextLambda) contextValue;
            $composer.end(false);
            // Keeps only the entries whose value is an icon holder, preserving the insertion order
            // of the source map.
            LinkedHashMap iconItems = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) inlineComposables.entrySet()) {
                if ((InlineItem) entry.getValue() instanceof InlineContentHolder) {
                    iconItems.put(entry.getKey(), entry.getValue());
                }
            }
            // The loop calls composable functions once per icon, so it runs in its own replace
            // group, which lets the number of icons vary between compositions.
            $composer.startReplaceGroup(389303035);
            Iterable iconEntries = (Iterable) iconItems.entrySet();
            int capacity = MapCapacity.mapCapacity(CollectionUtils.collectionSizeOrDefault(iconEntries, 10));
            // The map capacity never falls below 16, so small icon sets still start with room to
            // spare.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map iconContent = new LinkedHashMap<>(initialCapacity);
            for (Map.Entry entry : (Iterable<Map.Entry>) iconEntries) {
                String key = (String) entry.getKey();
                InlineContentHolder holder = (InlineContentHolder) entry.getValue();
                // The painter is loaded from the holder's resource id, and its intrinsic size
                // supplies the aspect ratio.
                Painter painter = PainterResources.painterResource(holder.getIconRes(), $composer, 0);
                float height = SizeUtils.getHeight(painter.getIntrinsicSize());
                float width = SizeUtils.getWidth(painter.getIntrinsicSize());
                AppTheme.INSTANCE.getClass();
                long fontSize = AppTheme.getTypography($composer).getBodyStyle().getFontSize();
                PackedLong.checkArithmetic(fontSize);
                // scale the icon width to the font size, keeping its aspect ratio
                long placeholderWidth = PackedLong.pack(PackedFloat.unpackValue(fontSize) * (width / height),
                        fontSize & 0xff00000000L);
                // Placeholder height is the body font size itself, and its vertical placement
                // follows placeholderAlign. The composable lambda draws the holder with its
                // painter.
                InlineTextContent content = new InlineTextContent(
                        new Placeholder(placeholderWidth, AppTheme.getTypography($composer).getBodyStyle().getFontSize(),
                                placeholderAlign),
                        ComposableLambdas.composableLambda(-737684954, new InlineIconContent(holder, 1, painter),
                                $composer));
                Pair pair = new Pair(key, content);
                iconContent.put(pair.getFirst(), pair.getSecond());
            }
            $composer.end(false);
            LinkedHashMap otherItems = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) inlineComposables.entrySet()) {
                InlineItem item = (InlineItem) entry.getValue();
            }
            $composer.startReplaceGroup(1925244042);
            Iterable otherEntries = (Iterable) otherItems.entrySet();
            int otherCapacity = MapCapacity.mapCapacity(CollectionUtils.collectionSizeOrDefault(otherEntries, 10));
            int otherInitialCapacity = otherCapacity < 16 ? 16 : otherCapacity;
            LinkedHashMap otherContent = new LinkedHashMap<>(otherInitialCapacity);
            Iterator iterator = otherEntries.iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                if (entry.getValue() == null) {
                    Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
                    throw null;
                }
                throw new ClassCastException();
            }
            $composer.end(false);
            $composer.startReplaceGroup(-217704547);
            Object loadedValue = $composer.rememberedValue();
            Composer.Companion.getClass();
            if (loadedValue == ComposerCompanion.getEmpty()) {
                // Created once and bound to the shared loadFinished state. It is passed to the
                // loader as its completion callback.
                loadedValue = new DropdownStateFactory(loadFinished, 5);
                $composer.updateRememberedValue(loadedValue);
            }
            Function0 onLoaded = (Function0) loadedValue;
            $composer.end(false);
            // Collects the inlineComposables and placeholderAlign slots into the layout used by
            // the loader check below, plus a fixed value in a further slot.
            int effectBits = mapBits | 0x6000 | shifted & 0x1c00;
            $composer.startReplaceGroup(-1863307166);
            // Scans every string annotation over the full text range, including the URL
            // annotations that htmlToAnnotatedString adds for links.
            Iterable annotations = (Iterable) text.getStringAnnotations(0, text.length());
            ArrayList pending = new ArrayList<>();
            // collect annotations that match a known pattern but have no inline content yet
            ranges: for (Object annotation : annotations) {
                String item = (String) ((AnnotationRange) annotation).getItem();
                Intrinsics.checkNotNullParameter(item, "<this>");
                EnumEntries patterns = LinkPattern.getEntries();
                if (patterns != null && patterns.isEmpty()) {
                    continue;
                }
                Iterator patternIterator = patterns.iterator();
                while (patternIterator.hasNext()) {
                    Iterable candidates = (Iterable) ((LinkPattern) patternIterator.next()).getPatterns();
                    if (candidates instanceof Collection && ((Collection) candidates).isEmpty()) {
                        continue;
                    }
                    for (String candidate : (Iterable<String>) candidates) {
                        // The third argument makes the match ignore case; a match anywhere inside
                        // the annotation item counts.
                        if (StringUtils.contains(item, candidate, true)) {
                            // An item that is already a key of inlineComposables needs no loading,
                            // so it is left out of pending.
                            if (!inlineComposables.keySet().contains(item)) {
                                pending.add(annotation);
                            }
                            // Jumps straight to the next annotation after the first matching
                            // pattern, so each annotation is added to pending at most once even if
                            // several patterns match it.
                            continue ranges;
                        }
                    }
                }
            }
            $composer.startReplaceGroup(-1903942547);
            Object flowValue = $composer.rememberedValue();
            Composer.Companion.getClass();
            if (flowValue == ComposerCompanion.getEmpty()) {
                // Holds the loaded inline content and starts as an empty map. The loader receives
                // this flow and collectAsState below reads it, so results appear through
                // recomposition.
                flowValue = StateFlowKt.MutableStateFlow(EntryMaps.emptyMap());
                $composer.updateRememberedValue(flowValue);
            }
            MutableStateFlow loadedContent = (MutableStateFlow) flowValue;
            $composer.end(false);
            Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
            $composer.startReplaceGroup(-1903937156);
            boolean clickChangedFlag;
            // With nothing pending, no loader is built and no effect is launched, and
            // loadedContent stays as it currently is.
            if (!pending.isEmpty()) {
                $composer.startReplaceGroup(-1903935023);
                boolean changedInputs = $composer.changedInstance(pending) | $composer.changedInstance(contextLambda)
                        | $composer.changedInstance(loadedContent) | $composer.changed(density);
                // The loader is rebuilt when placeholderAlign changed, whether reported by the
                // caller's flags or found by the composer, or when pending, the context lambda,
                // the flow or the density changed.
                boolean invalid = ((effectBits & 0x1c00 ^ 0xc00) > 2048 && $composer.changed(placeholderAlign)
                        || (effectBits & 0xc00) == 2048) | changedInputs;
                Object loaderValue = $composer.rememberedValue();
                if (!invalid && loaderValue != ComposerCompanion.getEmpty()) {
                    clickChangedFlag = true;
                } else {
                    clickChangedFlag = true;
                    loaderValue = new InlineContentLoader(pending, loadedContent, onLoaded, contextLambda, density,
                            placeholderAlign, null);
                    $composer.updateRememberedValue(loaderValue);
                }
                Function2 loader = (Function2) loaderValue;
                $composer.end(false);
                // The effect is keyed on the annotated text, so it restarts with the current
                // loader whenever the parsed text changes.
                EffectRunner.launchedEffect($composer, loader, text);
            } else {
                clickChangedFlag = true;
            }
            $composer.end(false);
            // Subscribes to the flow, so each new map it emits recomposes this function.
            NullableState contentState = FlowStateUtils.collectAsState(loadedContent, $composer, 0);
            $composer.end(false);
            Map loaded = (Map) contentState.getValue();
            // While loaded content is non-empty and loading is not flagged as finished, nothing is
            // drawn at all, which hides partly loaded text.
            if (loaded.isEmpty() || (Boolean) loadFinished.getValue()) {
                $composer.startReplaceGroup(-217694672);
                Object semanticsValue = $composer.rememberedValue();
                if (semanticsValue == ComposerCompanion.getEmpty()) {
                    semanticsValue = new DefaultLambda(15);
                    $composer.updateRememberedValue(semanticsValue);
                }
                Function1 semanticsProperties = (Function1) semanticsValue;
                $composer.end(false);
                Modifier textModifier = Semantics.semantics(modifier, true, semanticsProperties);
                // Icon content, the other map and the loaded content are merged in that order into
                // a single inline content map.
                LinkedHashMap allContent = EntryMaps.plus(EntryMaps.plus(iconContent, otherContent), loaded);
                $composer.startReplaceGroup(-217688304);
                // The click handler is rebuilt when the text changes or when the onClick slot
                // reports a change.
                boolean clickChanged = (dirtyAll & 0x1c00000) != 8388608 ? false : clickChangedFlag;
                boolean invalid = $composer.changed(text) | clickChanged;
                Object clickValue = $composer.rememberedValue();
                if (invalid || clickValue == ComposerCompanion.getEmpty()) {
                    // The handler captures both onClick and the annotated text, which ties clicks
                    // to that exact text instance.
                    clickValue = new AnnotatedClickHandler(onClick, 16, text);
                    $composer.updateRememberedValue(clickValue);
                }
                Function1 onLinkClick = (Function1) clickValue;
                $composer.end(false);
                // The false, 0, 0 and null arguments are replaced inside BasicHtmlText anyway. The
                // flags pass the color and style slots into its second and third positions, so the
                // text and modifier are compared again there.
                BasicHtmlText(text, color, style, textModifier, allContent, false, 0, 0, null, onLinkClick, $composer,
                        dirtyAll >> 6 & 0x3f0);
            }
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HtmlTextClickUpdate(html, modifier, inlineComposables, color, style, linkStyle,
                    placeholderAlign, onClick, changed));
        }
    }

    /**
     * Converts an HTML string into an AnnotatedString and remembers both the parsed Spanned and
     * the result. A set bit in defaults means the argument was omitted: 2 gives an empty inline
     * map and 4 gives an underline-only link style. It opens a replace group and closes it again
     * before every return.
     */
    public static final AnnotatedString htmlToAnnotatedString(String text, Map inlineContent, SpanStyle linkTextStyle,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startReplaceGroup(1962487584);
        Map inlineContent2;
        if ((defaults & 2) != 0) {
            inlineContent2 = EntryMaps.emptyMap();
        } else {
            inlineContent2 = inlineContent;
        }
        SpanStyle linkTextStyle2;
        if ((defaults & 4) != 0) {
            TextDecoration.Companion.getClass();
            TextDecoration underline = TextDecoration.getUnderline();
            linkTextStyle2 = new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline,
                    null, 61439);
        } else {
            linkTextStyle2 = linkTextStyle;
        }
        $composer.startReplaceGroup(-1904947080);
        // The HTML is parsed again when the caller's slot says changed (4), or when the slot is
        // uncertain and the composer sees a different string. Otherwise the stored Spanned is
        // reused, and parsing happens only on first composition.
        boolean textChanged = (changed & 0xe ^ 6) > 4 && $composer.changed(text) || (changed & 6) == 4;
        Object spannedValue = $composer.rememberedValue();
        if (!textChanged) {
            Composer.Companion.getClass();
            if (spannedValue == ComposerCompanion.getEmpty()) {
                spannedValue = HtmlCompat.fromHtml(text, 0);
                $composer.updateRememberedValue(spannedValue);
            }
        } else {
            spannedValue = HtmlCompat.fromHtml(text, 0);
            $composer.updateRememberedValue(spannedValue);
        }
        Spanned spanned = (Spanned) spannedValue;
        $composer.end(false);
        // The value read back from the composer is typed as Object, so the cast result is checked
        // for null before use.
        Intrinsics.checkNotNull(spanned);
        $composer.startReplaceGroup(-1904940542);
        // The annotated string is rebuilt only when the Spanned differs from the stored one, which
        // in practice means after the HTML was parsed again.
        boolean spannedChanged = $composer.changed(spanned);
        Object annotatedValue = $composer.rememberedValue();
        if (!spannedChanged) {
            Composer.Companion.getClass();
            if (annotatedValue != ComposerCompanion.getEmpty()) {
                AnnotatedString result = (AnnotatedString) annotatedValue;
                // Two groups are open at this point, this inner one and the outer group of the
                // function, so both must be closed before the early return.
                $composer.end(false);
                $composer.end(false);
                return result;
            }
        }
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder(0);
        // Asks for spans of every type across the whole text, so unknown span types also reach the
        // loop; they only advance the cursor.
        Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
        Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
        int position = 0;
        for (Object span : spans) {
            int spanStart = spanned.getSpanStart(span);
            int spanEnd = spanned.getSpanEnd(span);
            // position is the index up to which plain text has been copied. A span that starts
            // before that index, or at or past the end of the text, is skipped entirely.
            if (position < spanned.toString().length() && spanStart < spanned.toString().length()
                    && spanStart - position >= 0) {
                // Copies the plain text between the cursor and the span's start. Styles are then
                // applied by the span's own start and end indices.
                String segment = spanned.toString().substring(position, spanStart);
                Intrinsics.checkNotNullExpressionValue(segment, "substring(...)");
                builder.append(segment);
                if (span instanceof StyleSpan) {
                    int spanStyle = ((StyleSpan) span).getStyle();
                    // Values 1, 2 and 3 are the Android Typeface constants for bold, italic and
                    // bold italic. Any other style, such as normal, adds no styling but still
                    // moves the cursor.
                    if (spanStyle != 1) {
                        if (spanStyle != 2) {
                            if (spanStyle == 3) {
                                FontWeight.Companion.getClass();
                                FontWeight bold = FontWeight.getBold();
                                FontStyle.Companion.getClass();
                                int italic = FontStyle.getItalic();
                                FontStyle fontStyle = new FontStyle(italic);
                                builder.addStyle(new SpanStyle(0L, 0L, bold, fontStyle, null, null, null, 0L, null,
                                        null, null, 0L, null, null, 65523), spanStart, spanEnd);
                            }
                        } else {
                            FontStyle.Companion.getClass();
                            int italic = FontStyle.getItalic();
                            FontStyle fontStyle = new FontStyle(italic);
                            builder.addStyle(new SpanStyle(0L, 0L, null, fontStyle, null, null, null, 0L, null, null,
                                    null, 0L, null, null, 65527), spanStart, spanEnd);
                        }
                    } else {
                        FontWeight.Companion.getClass();
                        FontWeight bold = FontWeight.getBold();
                        builder.addStyle(new SpanStyle(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65531), spanStart, spanEnd);
                    }
                } else if (span instanceof UnderlineSpan) {
                    TextDecoration.Companion.getClass();
                    TextDecoration underline = TextDecoration.getUnderline();
                    builder.addStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            underline, null, 61439), spanStart, spanEnd);
                } else if (span instanceof BulletSpan) {
                    // Inserts a bullet and a tab at the current end of the builder, with no style
                    // and no range.
                    builder.append("\u2022\t");
                } else if (span instanceof ForegroundColorSpan) {
                    // Converts the Android ARGB color int into the color used by SpanStyle,
                    // applied only to the span's range.
                    long foreground = Colors.fromArgb(((ForegroundColorSpan) span).getForegroundColor());
                    builder.addStyle(new SpanStyle(foreground, 0L, null, null, null, null, null, 0L, null, null, null,
                            0L, null, null, 65534), spanStart, spanEnd);
                } else {
                    if (span instanceof ImageSpan) {
                        ImageSpan imageSpan = (ImageSpan) span;
                        // Only images that have a source become inline content, keyed by that
                        // source string, with the replacement character as the alternate text.
                        if (imageSpan.getSource() != null) {
                            if (!inlineContent2.isEmpty()) {
                                String source = imageSpan.getSource();
                                Intrinsics.checkNotNull(source);
                                inlineContent2.containsKey(source);
                            }
                            String source = imageSpan.getSource();
                            Intrinsics.checkNotNull(source);
                            InlineTextContentKt.appendInlineContent(builder, source, "\ufffd");
                        }
                        // skip the image's placeholder character
                        position = spanEnd;
                        continue;
                    }
                    // Links get the link style and a URL annotation over the same range.
                    // ClickableHtmlText later scans these annotations for patterns, and the click
                    // handler reads them through the text it captures.
                    if (span instanceof URLSpan) {
                        builder.addStyle(linkTextStyle2, spanStart, spanEnd);
                        String url = ((URLSpan) span).getURL();
                        Intrinsics.checkNotNullExpressionValue(url, "getURL(...)");
                        builder.addUrl(spanStart, spanEnd, url);
                    }
                }
                // Moves the cursor to the span start, so the span's own text is copied together
                // with the next segment or the final remainder. Example: "<b>Hi</b> there" parses
                // to "Hi there" with one bold span over 0..2. An empty segment is copied, bold is
                // added over 0..2, the cursor stays at 0, and the remainder step below then
                // appends the whole "Hi there".
                position = spanStart;
            }
        }
        // Appends whatever remains after the last processed span, or the whole string when no span
        // moved the cursor.
        if (position != spanned.toString().length()) {
            String rest = spanned.toString().substring(position);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            builder.append(rest);
        }
        annotatedValue = builder.toAnnotatedString();
        // Stores the rebuilt string so the unchanged-Spanned path above can return it without
        // walking the spans again.
        $composer.updateRememberedValue(annotatedValue);
        AnnotatedString result = (AnnotatedString) annotatedValue;
        $composer.end(false);
        $composer.end(false);
        return result;
    }
}
