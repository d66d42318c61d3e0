/*
 * Collects unrelated static helpers: Compose composables that emit rows, lists, cards, icons and
 * dialogs through ComposerImpl, converters between rectangle, matrix and packed-long forms,
 * focus-tree walks, numeric and string utilities, and bridges to Bundle, observable holders and
 * task completion. Each composable follows one pattern: open a restart group, test the changed bit
 * slots to decide whether to skip, emit layout nodes, close the groups, then register a lambda
 * that runs the call again with the same arguments. ItemList draws each entry through ItemRow,
 * ThemedContent passes its values through ProvideValues, and visitAncestors asks findFocusState
 * for the state it sends to each event node. packIntPair and unpackIntOffset mirror each other.
 * storeVerifyResponse writes process-wide static fields of VerifyUrls that any later reader sees.
 */
package app.util2;

import io.reactivex.Single;
import androidx.lifecycle.ViewModel;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.ExtractedText;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.callback.ComposeLambda;
import app.callback.MultiLambda;

import app.callbacks3.VerifyUrls;

import app.currency2.TextFormatter;

import app.lambdas.ArrangementProvider;
import app.lambdas.BoxLayoutHelper;
import app.lambdas.BoxMeasureHelper;
import app.lambdas.ColumnHelper;
import app.lambdas.ContentColumnScope;
import app.lambdas.RentCarDetailViewModel;
import app.lambdas.RowScopeInstance;
import app.lambdas.VerticalArrangement;

import app.ui.content.ContentImage;
import app.ui.content.ContentText;
import app.ui.content.ContentTheme;
import app.ui.content.ValsanixReportExistFlowBlock;

import app.ui.dropdown.DropdownItemsUpdate;
import app.ui.dropdown.DropdownRecomposeLambda;

import app.ui.filter.ViewHelpersKt;

import app.ui.lambda.IndexedChangedAction;

import app.ui.parent.ParentComponent;

import builders.BuilderStringHelper;

import buttons.SimpleButtonRecomposeLambda;

import collection.scope.NodeList;

import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.mirovia.turkiye.models.validateflow.VerifyResponse;
import com.mirovia.turkiye.mp.Loggable;

import common.CloseableUtils;
import kotlin.enums.EnumEntriesKt;
import composelambda.ComposableLambda;
import composelambda.ComposableLambdas;
import composelambda.PersistentLocalMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import coroutines.jobs.CardContentLambda;
import coroutines.jobs.CardDimens;
import coroutines.jobs.CardItemRecomposeLambda;

import dialogs.DialogModifiers;

import drawscope.DrawStyle;

import executor.ArchTaskExecutor;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import focus.FocusEventModifierNode;
import focus.FocusStateImpl;

import fonts.AndroidFontLoader;
import fonts.AndroidFontResolveInterceptor;
import fonts.FontFamilyResolverImpl;
import fonts.FontResolveSupport;
import fonts.FontWeightAdjustmentHelper;

import fontscaling.FontScaleConverter;
import fontscaling.FontScaleConverterFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geometry.Offset;
import geometry.OffsetCompanion;

import graphics.Brush;
import graphics.Canvas;
import graphics.ColorValues;
import graphics.Shadow;

import images.ImageLoader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import itemstyle.ItemDefaults;

import items.MenuItem;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.internal.ArrayIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;

import kotlintext.StringUtils2;

import layout.LayoutKt;
import layout.MeasurePolicy;

import lifecyclecompose.LocalLifecycleOwnerKt;

import linkres.Strings;

import linkui.ColorLuminance;
import linkui.Drawables;

import listeners.ContinuationResumer;

import navcompose.BackStackEntryIdViewModel;

import androidx.navigation.NavBackStackEntry;
import okhttp3.Headers;

import paragraph.AndroidParagraph;
import paragraph.MultiParagraph;
import paragraph.ParagraphInfo;
import paragraph.TextRanges;

import policies.ErrorMessageFormatter;

import random.Random;

import kotlin.ranges.IntRange;
import recompose.RecomposeLambda;

import resources.PainterResources;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.DerivedSnapshotState;
import runtime.MasterpassBinding;
import runtime.ProvidedValue;
import runtime.ReasonPopup;
import runtime.SnapshotIntStateConfig;
import runtime.SnapshotMutationPolicy;

import saveable.SaveableStateHolder;

import shapes.RoundedCornerShapes;

import stringbuild.StringBuilderUtils;

import kotlinx.coroutines.CancellableContinuationImpl;
import support.StringResources;

import tasks.TaskImpl;

import textinput.TextFieldValue;

import textstyle.TextDecoration;

import ui.elements.ButtonContentLambda;
import ui.elements.ItemClickLambda;
import ui.elements.ItemPressLambda;

import uimodifier.Alignment;
import uimodifier.AlignmentDefaults;
import uimodifier.Modifier;
import uimodifier.ModifierNode;
import uimodifier.VerticalAlignment;

import uinode.ComposeUiNode;
import uinode.ComposeUiNodeCompanion;
import uinode.DelegatingNode;
import uinode.LayoutNode;
import uinode.NodeChain;

import unit.Dp;
import unit.DpCompanion;
import unit.IntPair;
import unit.IntPairCompanion;
import unit.IntRect;
import unit.LinearFontScaleConverter;
import unit.ScaledDensity;
import unit.TextUnit;
import unit.TextUnitTypeCompanion;
import unit.TextUnitTypes;

import viewmodelcompose.LocalViewModelStoreOwner;

/**
 * Has no instance state and every member is static, so calls share nothing except the VerifyUrls
 * fields that storeVerifyResponse writes.
 */
public abstract class ViewModelKt {
    public static final ArrayIterator wrapArray(Object[] objArr) {
        // A null array fails here with the Kotlin null-check exception, not later inside the
        // iterator.
        Intrinsics.checkNotNullParameter(objArr, "array");
        return new ArrayIterator(objArr);
    }

    // Edit distance computed with two rolling rows.
    public static final int levenshteinDistance(String str, String str2) {
        // Equal strings, including two empty ones, return 0 at once. A null str throws
        // NullPointerException here. A null str2 makes equals return false and then throws at its
        // length.
        if (str.equals(str2)) {
            return 0;
        }
        // When one side is empty, the distance is the other side's length, because every character
        // must be inserted.
        if (str.length() == 0) {
            return str2.length();
        }
        if (str2.length() == 0) {
            return str.length();
        }
        // Rows are indexed by positions in str (length + 1 cells) and the outer loop walks str2,
        // so memory grows with str only.
        int length = str.length() + 1;
        int length2 = str2.length() + 1;
        // The starting row holds 0..n, the cost of turning each prefix of str into the empty
        // prefix of str2 by deletions.
        Integer[] numArr = new Integer[length];
        for (int i = 0; i < length; i++) {
            numArr[i] = Integer.valueOf(i);
        }
        Integer[] numArr2 = new Integer[length];
        for (int i2 = 0; i2 < length; i2++) {
            numArr2[i2] = 0;
        }
        // Each pass fills one row for the prefix of str2 ending at i3. Cell 0 is i3 because that
        // many insertions build that prefix from nothing.
        for (int i3 = 1; i3 < length2; i3++) {
            numArr2[0] = Integer.valueOf(i3);
            for (int i4 = 1; i4 < length; i4++) {
                // Substitution costs 0 when the two characters match and 1 otherwise.
                int i5 = str.charAt(i4 - 1) == str2.charAt(i3 + -1) ? 0 : 1;
                // A cell takes the cheapest of deleting (cell above + 1), inserting (cell to the
                // left + 1) and substituting (diagonal + cost). For "kitten" against "sitting" the
                // last row ends in 3: two substitutions and one insertion.
                numArr2[i4] = Integer.valueOf(Math.min(Math.min(numArr[i4].intValue() + 1, numArr2[i4 - 1].intValue() + 1), numArr[i4 - 1].intValue() + i5));
            }
            // Swapping instead of copying makes numArr the row just filled and reuses the older
            // array as scratch. Every scratch cell after cell 0 is written before it is read,
            // because each cell reads only its left neighbour from the new row.
            Integer[] numArr3 = numArr;
            numArr = numArr2;
            numArr2 = numArr3;
        }
        // After the final swap numArr holds the last computed row, so its last cell is the
        // distance between the full strings.
        return numArr[str.length()].intValue();
    }

    /**
     * Returns a fresh int state that starts at i.
     */
    public static final ParcelableSnapshotMutableIntState createIntState(int i) {
        int flag = SnapshotIntStateConfig.flag;
        return new ParcelableSnapshotMutableIntState(i);
    }

    /**
     * range is inclusive at both ends while nextInt(from, until) excludes until, so the upper
     * bound normally gets +1. For 3..5 the call is nextInt(3, 6).
     */
    public static final int nextIntInRange(Random.Default random, IntRange range) {
        Intrinsics.checkNotNullParameter(random, "<this>");
        if (!range.isEmpty()) {
            // Adding 1 to Integer.MAX_VALUE would overflow, so this path is taken only when last
            // is below it.
            if (range.getLast() < Integer.MAX_VALUE) {
                return random.nextInt(range.getFirst(), range.getLast() + 1);
            }
            // When last is MAX_VALUE, the window is shifted down by one and the result shifted
            // back up. For 10..MAX_VALUE the draw is from [9, MAX_VALUE) and then 1 is added.
            if (range.getFirst() > Integer.MIN_VALUE) {
                return random.nextInt(range.getFirst() - 1, range.getLast()) + 1;
            }
            // Here first is MIN_VALUE and last is MAX_VALUE, so every int is allowed and the
            // unbounded nextInt covers the range exactly.
            return random.nextInt();
        }
        // An empty range such as 5..4 has no value to return, so the method throws rather than
        // picking a bound.
        throw new IllegalArgumentException("Cannot get random in empty range: " + range);
    }

    /**
     * Returns the map from PersistentLocalMap.getEmpty rather than building a new one.
     */
    public static final PersistentLocalMap empty() {
        PersistentLocalMap.Companion.getClass();
        return PersistentLocalMap.getEmpty();
    }

    // Sends the current focus state to focus event nodes among the ancestors, up to the nearest focus target.
    public static final void visitAncestors(FocusTargetNode focusTargetNode) {
        ModifierNode self = focusTargetNode.getNode();
        // Precondition: the node must be attached. A detached node is refused with
        // IllegalStateException before any walking starts.
        if (!focusTargetNode.getNode().isAttached()) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        // current starts at the node itself, so its own kind bits are tested before the walk
        // climbs through parents.
        ModifierNode current = focusTargetNode.getNode();
        LayoutNode layoutNode = TextFormatter.getNodeCoordinator(focusTargetNode);
        // The outer loop climbs layout nodes. The inner loop walks the modifier nodes of the
        // current layout node from current through getParent.
        while (layoutNode != null) {
            // 0x1400 is the union of the two kind bits tested below, 0x400 and 0x1000. A layout
            // node whose head aggregate set has neither bit is passed over without walking its
            // chain.
            if ((ViewHelpersKt.headAggregateKindSet(layoutNode) & 0x1400) != 0) {
                for (; current != null; current = current.getParent()) {
                    if ((current.getKindSet() & 0x1400) != 0) {
                        // Reaching a node with bit 0x400 other than the starting node ends the
                        // whole walk, so event nodes above it receive nothing.
                        if (current != self && (current.getKindSet() & 0x400) != 0) {
                            return;
                        }
                        // Among the nodes that pass the check above, only those with bit 0x1000
                        // are searched for event receivers.
                        if ((current.getKindSet() & 0x1000) != 0) {
                            ModifierNode candidate = current;
                            NodeList stack = null;
                            while (candidate != null) {
                                // Each event node receives the state that findFocusState computes
                                // for that node, not one shared value.
                                if (candidate instanceof FocusEventModifierNode) {
                                    FocusEventModifierNode eventNode = (FocusEventModifierNode) candidate;
                                    eventNode.onFocusEvent(findFocusState(eventNode));
                                } else if ((candidate.getKindSet() & 0x1000) != 0 && candidate instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) candidate).getDelegate();
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.getChild()) {
                                        if ((delegate.getKindSet() & 0x1000) != 0) {
                                            // The first matching delegate simply replaces
                                            // candidate. Once a second match appears, the pending
                                            // candidate and every later match move to a stack so
                                            // none is lost. With delegates A, B and C all
                                            // matching, the stack ends as [A, B, C] and candidate
                                            // is null.
                                            if (++count == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeList(new ModifierNode[16]);
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate);
                                                    candidate = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match, the inner loop continues with that
                                    // delegate and the stack is not touched.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Otherwise the next candidate comes from the stack through
                                // TextFormatter.getFirstAttachedNode. stack stays null when no
                                // delegating node had two or more matches.
                                candidate = TextFormatter.getFirstAttachedNode(stack);
                            }
                        }
                    }
                }
            }
            // After finishing a layout node, the walk moves to its parent and restarts at the tail
            // of that parent's chain. A parent without a chain leaves current null, so only the
            // layout walk continues.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.getNodes();
                if (nodes != null) {
                    current = nodes.getTail();
                    continue;
                }
            }
            current = null;
        }
    }

    // Loads a column-major 4x4 matrix into the 3x3 Android matrix, then restores the first nine values.
    public static final void setTransposedValues(Matrix matrix, float[] fArr) {
        // fArr must hold at least 16 floats in column-major 4x4 order. The first nine are saved so
        // they can be put back after the array is borrowed as the 3x3 input.
        float f = fArr[0];
        float f2 = fArr[1];
        float f3 = fArr[2];
        float f4 = fArr[3];
        float f5 = fArr[4];
        float f6 = fArr[5];
        float f7 = fArr[6];
        float f8 = fArr[7];
        float f9 = fArr[8];
        // Of the entries past index 7, only 12, 13 and 15 reach the 3x3 matrix. Entries 2, 6 and 8
        // are read only so they can be restored.
        float f10 = fArr[12];
        float f11 = fArr[13];
        float f12 = fArr[15];
        // The row-major 3x3 is built as [m0 m4 m12; m1 m5 m13; m3 m7 m15], so the 4x4 entries m12
        // and m13 land in Android's translate-x and translate-y slots.
        fArr[0] = f;
        fArr[1] = f5;
        fArr[2] = f10;
        fArr[3] = f2;
        fArr[4] = f6;
        fArr[5] = f11;
        fArr[6] = f4;
        fArr[7] = f8;
        fArr[8] = f12;
        matrix.setValues(fArr);
        // Restoring the first nine entries leaves the caller's 4x4 array as it was, so the same
        // array can be passed again. Without this step, slots 0 to 8 would keep the 3x3 layout.
        fArr[0] = f;
        fArr[1] = f2;
        fArr[2] = f3;
        fArr[3] = f4;
        fArr[4] = f5;
        fArr[5] = f6;
        fArr[6] = f7;
        fArr[7] = f8;
        fArr[8] = f9;
    }

    // Expands the 3x3 Android matrix into a column-major 4x4 array.
    public static final void toMatrix4x4Values(Matrix matrix, float[] fArr) {
        // getValues writes the nine row-major entries into slots 0 to 8, so fArr must hold at
        // least 16 floats. All nine are read into locals before any slot is overwritten.
        matrix.getValues(fArr);
        float f = fArr[0];
        float f2 = fArr[1];
        float f3 = fArr[2];
        float f4 = fArr[3];
        float f5 = fArr[4];
        float f6 = fArr[5];
        float f7 = fArr[6];
        float f8 = fArr[7];
        float f9 = fArr[8];
        // For a 3x3 with rows [a b c; d e f; g h i], the columns come out as (a, d, 0, g), (b, e,
        // 0, h), (0, 0, 1, 0) and (c, f, 0, i). The 1 in slot 10 leaves z unchanged. This
        // placement is the inverse of setTransposedValues for the entries it reads.
        fArr[0] = f;
        fArr[1] = f4;
        fArr[2] = 0.0f;
        fArr[3] = f7;
        fArr[4] = f2;
        fArr[5] = f5;
        fArr[6] = 0.0f;
        fArr[7] = f8;
        fArr[8] = 0.0f;
        fArr[9] = 0.0f;
        fArr[10] = 1.0f;
        fArr[11] = 0.0f;
        fArr[12] = f3;
        fArr[13] = f6;
        fArr[14] = 0.0f;
        fArr[15] = f9;
    }

    /**
     * Copies the four integer edges unchanged.
     */
    public static final Rect toAndroidRect(IntRect rect) {
        return new Rect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }

    public static final Rect toIntRect(geometry.Rect rect) {
        // Casting to int truncates toward zero, so an edge of 1.7 becomes 1 and -1.7 becomes -1.
        return new Rect((int) rect.getLeft(), (int) rect.getTop(), (int) rect.getRight(), (int) rect.getBottom());
    }

    public static final RectF toRectF(geometry.Rect rect) {
        // Float edges pass through without rounding, and fromRectF reverses this exactly.
        return new RectF(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }

    public static final geometry.Rect fromRectF(RectF rectF) {
        return new geometry.Rect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public static final ExtractedText toExtractedText(TextFieldValue value) {
        // Describes the whole text at once: startOffset 0 and partialEndOffset at the text length
        // cover every character.
        ExtractedText extractedText = new ExtractedText();
        extractedText.text = value.getText();
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = value.getText().length();
        extractedText.partialStartOffset = -1;
        // Taking the min and max orders the selection, so a reversed selection from 7 back to 3 is
        // reported as start 3, end 7.
        extractedText.selectionStart = TextRanges.getMin(value.getSelection());
        extractedText.selectionEnd = TextRanges.getMax(value.getSelection());
        // Flag value 1 is ExtractedText.FLAG_SINGLE_LINE, and it is set only when the text has no
        // newline.
        extractedText.flags = !StringUtils2.contains(value.getText(), '\n') ? 1 : 0;
        return extractedText;
    }

    public static final long unpackIntOffset(long j) {
        IntPairCompanion companion = IntPair.Companion;
        // The high 32 bits become the first int and the low 32 bits the second. The (int) casts
        // keep signs, so 0x00000003FFFFFFFF yields 3 and -1. This reverses packIntPair.
        return CloseableUtils.intPair((int) (j >> 32), (int) (j & 4294967295L));
    }

    // Maps a zero-based index to its one-based ordinal, falling back to 1.
    public static int findOrdinal(int i) {
        // The candidates are 1 to 6, so i from 0 to 5 maps to i + 1; for example, 2 gives 3. Any
        // other i, including negatives and 6, falls through.
        int[] iArr = {1, 2, 3, 4, 5, 6};
        for (int i2 = 0; i2 < 6; i2++) {
            int i3 = iArr[i2];
            if (i3 == 0) {
                throw null;
            } else if (i3 - 1 == i) {
                return i3;
            }
        }
        return 1;
    }

    public static Object getBundleValueOrDefault(Bundle bundle, String str, Class cls, Object obj) {
        // A missing key and a key stored with a null value both return obj.
        Object obj2 = bundle.get(str);
        if (obj2 == null) {
            return obj;
        }
        // isAssignableFrom accepts subclasses, so asking for Number returns a stored Long as is.
        if (cls.isAssignableFrom(obj2.getClass())) {
            return obj2;
        }
        // A present value of the wrong type is an error rather than a fallback, and the message
        // names both the expected and the actual class.
        String canonicalName = cls.getCanonicalName();
        String canonicalName1 = obj2.getClass().getCanonicalName();
        throw new IllegalStateException(StringBuilderUtils.appendAndBuild(StringBuilderUtils.builderOf(
                "Invalid conditional user property field type. '", str, "' expected [", canonicalName, "] but was ["),
                canonicalName1, "]"));
    }

    // Escapes bytes C-style; other non-printable bytes become three octal digits.
    public static String escapeBytes(w3_2 byteString) {
        // The builder starts sized to the input length and grows as escapes add characters. The
        // loop walks indexes below b() and escapes each value that a(i) returns.
        f5_2 bytes = new f5_2(byteString);
        StringBuilder sb = new StringBuilder(bytes.b());
        for (int i = 0; i < bytes.b(); i++) {
            byte value = bytes.a(i);
            // 34, 39 and 92 are the ASCII double quote, single quote and backslash, and each is
            // written with a leading backslash.
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            // ASCII bell, backspace, tab, newline, vertical tab, form feed and
                            // carriage return get their C letter escapes.
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // byte is signed, so bytes 128 to 255 arrive negative and are
                                // caught by value < 32. The > 126 test adds only 127.
                                if (value < 32 || value > 126) {
                                    sb.append('\\');
                                    // The three octal digits come from bits 6-7, 3-5 and 0-2, plus
                                    // 48 to reach the ASCII digits. The masks drop the
                                    // sign-extended high bits, so byte -1 (0xFF) is written as
                                    // \377 and byte 0 as \000.
                                    sb.append((char) (((value >>> 6) & 3) + 48));
                                    sb.append((char) (((value >>> 3) & 7) + 48));
                                    sb.append((char) ((value & 7) + 48));
                                    break;
                                } else {
                                    sb.append((char) value);
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    public static void putBundleValue(Bundle bundle, Object obj) {
        // Double and Long keep their types. Any other value, an Integer included, is stored as its
        // string form, so 5 becomes "5". A null obj throws at toString.
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }

    /**
     * z is not compared here, so it affects skipping only through the bits the caller passes in i.
     */
    public static final void SimpleButton(boolean z, Function0 onButtonClick, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-111772214);
        // Slot 1 (onButtonClick) reports 32 when the lambda instance changed and 16 when not, and
        // the total is masked with 0x13. With i = 2 and an unchanged lambda the value is 18, so
        // the body is skipped if the composer is skipping. A new lambda gives 34, masked to 2, so
        // the body runs.
        if ((((composerImpl.changedInstance(onButtonClick) ? 32 : 16) | i) & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier fillModifier = androidx.compose.foundation.layout.c_2.e(Modifier.Companion, 1.0F);
            DpCompanion dpCompanion = Dp.Companion;
            ContentTheme.INSTANCE.getClass();
            // The surface color comes from the current theme. The body is a composable lambda
            // built from onButtonClick and z, so it reads their current values when it composes.
            ValsanixReportExistFlowBlock.Surface(fillModifier, ContentTheme.getColors(composerImpl).getSurface(), 0L, 0, null,
                    ComposableLambdas.composableLambda(663677113, new ButtonContentLambda(2, onButtonClick, z), composerImpl),
                    composerImpl, 199686);
        }
        // A null scope leaves nothing to update. Otherwise the scope gets a lambda that calls
        // SimpleButton again with the same z, onButtonClick and flags.
        ReasonPopup scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SimpleButtonRecomposeLambda(z, onButtonClick, i, 4));
        }
    }

    public static final void ProvideValue(ProvidedValue providedValue, Function2 content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1350970552);
        // content runs between startProvider and endProvider, so only it sees the provided value.
        // The two calls must stay paired within one pass.
        composerImpl.startProvider(providedValue);
        // (i >> 3) & 14 moves content's slot (bits 4 to 6) down to the lowest slot the lambda
        // expects, so i = 48 passes 6.
        content.invoke(composerImpl, Integer.valueOf((i >> 3) & 14));
        composerImpl.endProvider();
        ReasonPopup scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(i, 5, providedValue, content));
        }
    }

    public static final void ProvideValues(ProvidedValue[] providedValues, Function2 content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1390796515);
        // Uses the same bracketing as ProvideValue, but all the values are provided together to
        // content.
        composerImpl.startProviders(providedValues);
        content.invoke(composerImpl, Integer.valueOf((i >> 3) & 14));
        composerImpl.endProviders();
        ReasonPopup scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(i, 4, providedValues, content));
        }
    }

    public static final ScaledDensity createDensity(Context context) {
        // Reads the current configuration's font scale and the display density, for example 1.3
        // and 2.75.
        float fontScale = context.getResources().getConfiguration().fontScale;
        float density = context.getResources().getDisplayMetrics().density;
        FontScaleConverterFactory.INSTANCE.getClass();
        FontScaleConverter converter = FontScaleConverterFactory.forScale(fontScale);
        // When the factory returns null for this scale, font sizes are scaled linearly by
        // fontScale instead.
        FontScaleConverter fontScaleConverter = converter == null ? new LinearFontScaleConverter(fontScale) : converter;
        return new ScaledDensity(density, fontScale, fontScaleConverter);
    }

    public static final long packIntPair(int i, int i2) {
        IntPairCompanion companion = IntPair.Companion;
        // i fills the high word and i2 the low word. Masking i2 stops sign extension, so
        // packIntPair(1, -1) is 0x00000001FFFFFFFF rather than -1. unpackIntOffset reverses this.
        return (((long) i2) & 4294967295L) | (((long) i) << 32);
    }

    public static final void ItemRow(MenuItem item, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2023008924);
        // Two slots are checked: item by equality (4 changed, 2 same) and modifier (32 or 16).
        // Only a masked result of 18 lets the body skip.
        if ((((composerImpl.changed(item) ? 4 : 2) | i | (composerImpl.changed(modifier) ? 32 : 16)) & 0x13) == 18
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The consumed local is cast to Context and used later to resolve the item's text into
            // a string.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.d());
            Alignment.Companion.getClass();
            VerticalAlignment verticalAlignment = AlignmentDefaults.getCenterVertically();
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.f(modifier, ItemDefaults.getRowHeight()), 1.0F);
            // Opens the row layout: first the groups, then a reusable node that is created on
            // insertion and reused on later passes.
            composerImpl.startReplaceableGroup(693286680);
            ArrangementProvider.INSTANCE.getClass();
            MeasurePolicy measurePolicy = BoxLayoutHelper.rowMeasurePolicy(ArrangementProvider.getStart(),
                    verticalAlignment, composerImpl, 48);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNodeCompanion.getConstructor();
            ComposableLambda materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            // A composer without an applier cannot emit nodes, so the call is refused before any
            // node is started.
            if (composerImpl.getApplier() == null) {
                EnumEntriesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // During insertion a new node is built from the ComposeUiNode constructor. On
            // recomposition the existing node in this slot is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 keyHashSetter = ViewHelpersKt.updateNode(composerImpl, measurePolicy, composerImpl, localMap);
            // The compound key hash is written to the node on insertion, and afterwards only when
            // it differs from the remembered value.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ViewHelpersKt.applyCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            BuilderStringHelper.applyMaterializer(0, materializer, new MasterpassBinding(composerImpl), composerImpl,
                    2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String text = item.getText().resolve(context);
            composerImpl.startReplaceGroup(42620390);
            long color;
            // Selected items use the theme's selected color. Every other item gets
            // ColorValues.getUnspecified.
            if (item.isSelected()) {
                color = ItemDefaults.colors(ContentTheme.INSTANCE, composerImpl).getSelectedColor();
            } else {
                ColorValues.Companion.getClass();
                color = ColorValues.getUnspecified();
            }
            // Closes the replace group opened just for the color choice.
            composerImpl.end(false);
            ContentText.Text(text, androidx.compose.foundation.layout.a_2.k(Modifier.Companion,
                    ItemDefaults.getHorizontalPadding(), 0.0F, 2), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composerImpl, 48, 0, 131064);
            BuilderStringHelper.closeGroups(composerImpl, false, true, false, false);
        }
        ReasonPopup scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemClickLambda(i, 11, item, modifier));
        }
    }

    public static final void StripeLinkLogo(Modifier modifier, long j, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1309686101);
        // 0x30 is ORed into slot 1, so j is never compared. Only modifier (4 changed, 2 same) and
        // the caller's bits decide skipping.
        int i2 = i | (composerImpl.changed(modifier) ? 4 : 2) | 0x30;
        if ((i2 & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ColorValues.Companion.getClass();
            j = ColorValues.getUnspecified();
            // Icon takes modifier and tint as its third and fourth parameters. i2 << 6 moves slot
            // 0 (bits 1 to 3) to bits 7 to 9 and slot 1 to bits 10 to 12, and 0x1f80 keeps exactly
            // those six bits.
            ContentImage.Icon(PainterResources.painterResource(Drawables.stripe_link_logo_bw, composerImpl, 0),
                    StringResources.stringResource(composerImpl, Strings.stripe_link), modifier, j, composerImpl,
                    i2 << 6 & 0x1f80, 0);
        }
        ReasonPopup scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DropdownRecomposeLambda(modifier, j, i, 1));
        }
    }

    public static final void ItemList(Modifier modifier, List list, Function1 function1, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(function1, "onItemPress");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(757957702);
        // Bit 1 of i2 means the caller left modifier at its default. That slot is then set to 6 so
        // it is not compared, and Modifier.Companion is used below.
        int defaultMask = i2 & 1;
        int i3;
        Modifier modifier1;
        if (defaultMask != 0) {
            i3 = i | 6;
            modifier1 = modifier;
        } else if ((i & 6) == 0) {
            modifier1 = modifier;
            i3 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier1 = modifier;
            i3 = i;
        }
        // A slot the caller already filled is kept. Otherwise list and function1 are compared by
        // instance: 32 or 16 for list, 256 or 128 for function1.
        if ((i & 48) == 0) {
            i3 |= composerImpl.changedInstance(list) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.changedInstance(function1) ? 256 : 128;
        }
        // 147 masks the force bit and the low bit of all three slots. 146 means none of them
        // changed.
        if ((i3 & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (defaultMask != 0) {
                modifier1 = Modifier.Companion;
            }
            Modifier fillModifier = androidx.compose.foundation.layout.c_2.e(modifier1, 1.0F);
            DpCompanion dpCompanion = Dp.Companion;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(fillModifier, 0.0F, 10, 1);
            composerImpl.startReplaceableGroup(-483455358);
            ArrangementProvider.INSTANCE.getClass();
            VerticalArrangement arrangement = ArrangementProvider.getTop();
            MeasurePolicy measurePolicy = BuilderStringHelper.columnPolicyAndStartGroup(Alignment.Companion, arrangement,
                    composerImpl, 0, -1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNodeCompanion.getConstructor();
            ComposableLambda materializer = LayoutKt.modifierMaterializerOf(paddedModifier);
            if (composerImpl.getApplier() == null) {
                EnumEntriesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 keyHashSetter = ViewHelpersKt.updateNode(composerImpl, measurePolicy, composerImpl, localMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ViewHelpersKt.applyCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            BuilderStringHelper.applyMaterializer(0, materializer, new MasterpassBinding(composerImpl), composerImpl,
                    2058660585);
            ContentColumnScope columnScope = ContentColumnScope.INSTANCE;
            composerImpl.startReplaceGroup(-221283736);
            // Each item gets its own replace group, so the remembered click lambda stays tied to
            // that item's position in the loop.
            for (MenuItem item : (List<MenuItem>) list) {
                Modifier taggedModifier = androidx.compose.ui.platform.a_2.a(Modifier.Companion, item.getTestTag());
                composerImpl.startReplaceGroup(-221277777);
                // The remembered lambda is rebuilt when function1 changed (slot 2 equals 256),
                // when this item instance changed, or when nothing was remembered yet. Otherwise
                // the stored lambda is reused, so ItemRow receives the same onClick.
                boolean changed = (i3 & 896) == 256 | composerImpl.changedInstance(item);
                Object remembered = composerImpl.rememberedValue();
                remember: {
                    if (!changed) {
                        Composer.Companion.getClass();
                        if (remembered != ComposerCompanion.getEmpty()) {
                            break remember;
                        }
                    }
                    remembered = new ItemPressLambda(function1, 17, item);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.end(false);
                // The row gets the remembered onClick and the tag taken from item.getTestTag()
                // through the modifiers built above.
                ItemRow(item, androidx.compose.foundation.a_2.e(taggedModifier, false, null, onClick, 7), composerImpl, 0);
            }
            BuilderStringHelper.closeGroups(composerImpl, false, false, true, false);
            composerImpl.end(false);
        }
        ReasonPopup scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Recomposition reuses modifier1 and passes i2 along, so a defaulted modifier is
            // defaulted again next time.
            scope.updateScope(new DropdownItemsUpdate(modifier1, list, function1, i, i2, 1));
        }
    }

    public static final void ThemedContent(NavBackStackEntry entry, SaveableStateHolder holder, ComposableLambda content,
            Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1579360880);
        // Mask 0x93 covers the entry and holder slots plus slot 2. content is not compared here,
        // so a new content lambda alone does not stop skipping unless i reports it.
        if ((((composerImpl.changedInstance(entry) ? 4 : 2) | i | (composerImpl.changedInstance(holder) ? 32 : 16)) & 0x93) == 146
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            LocalViewModelStoreOwner.INSTANCE.getClass();
            // The same back stack entry is provided as the ViewModelStoreOwner, as the lifecycle
            // owner and as the value of a third local. View models and lifecycle observers inside
            // content are therefore scoped to that entry.
            ProvideValues(new ProvidedValue[]{LocalViewModelStoreOwner.provides(entry),
                    LocalLifecycleOwnerKt.getLocalLifecycleOwner().provides(entry),
                    AndroidCompositionLocals_androidKt.g().provides(entry)},
                    ComposableLambdas.composableLambda(-52928304, new MultiLambda(holder, 20, content), composerImpl),
                    composerImpl, ProvidedValue.$stable | 48);
        }
        ReasonPopup scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(entry, holder, content, i, 12));
        }
    }

    public static final void CardItem(float f, int i, String str, ImageLoader imageLoader, String str2, boolean z,
            boolean z2, boolean z3, String str3, Modifier modifier, Function0 onItemSelectedListener, Composer composer,
            int i2) {
        // Only imageLoader, title and the listener are null-checked here. str and str3 are not
        // checked.
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(str2, "title");
        Intrinsics.checkNotNullParameter(onItemSelectedListener, "onItemSelectedListener");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-654699572);
        int i3;
        // Each of the first ten parameters gets a three-bit slot starting at bit 1. A slot holds 2
        // for unchanged or 4 for changed, shifted left by 3 per position, so z2 at position 6 uses
        // 524288 or 1048576.
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(f) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composerImpl.changed(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composerImpl.changed(str) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            // Caller bit 4096 switches imageLoader from equality comparison (changed) to identity
            // comparison (changedInstance).
            i3 |= ((i2 & 4096) == 0 ? composerImpl.changed(imageLoader) : composerImpl.changedInstance(imageLoader))
                    ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composerImpl.changed(str2) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            i3 |= composerImpl.changed(z) ? 131072 : 65536;
        }
        if ((i2 & 1572864) == 0) {
            i3 |= composerImpl.changed(z2) ? 1048576 : 524288;
        }
        if ((i2 & 12582912) == 0) {
            i3 |= composerImpl.changed(z3) ? 8388608 : 4194304;
        }
        if ((i2 & 100663296) == 0) {
            i3 |= composerImpl.changed(str3) ? 67108864 : 33554432;
        }
        int i4 = (i2 & 805306368) == 0 ? i3 | (composerImpl.changed(modifier) ? 536870912 : 268435456) : i3;
        int i8;
        // The eleventh parameter does not fit in i4, so its flag lives in slot 0 of a separate
        // int, i8.
        if (composerImpl.changedInstance(onItemSelectedListener)) {
            i8 = 4;
        } else {
            i8 = 2;
        }
        // 0x12492493 masks the force bit and the lowest bit of every slot. 306783378 (0x12492492)
        // has every slot's low bit set and the force bit clear, meaning none of the ten changed.
        // (i8 & 3) == 2 says the same for the listener.
        if ((i4 & 0x12492493) == 306783378 && (i8 & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            CardDimens.INSTANCE.getClass();
            // Start, top and end content padding all use CardDimens.getPadding.
            float start = CardDimens.getPadding();
            float end = CardDimens.getPadding();
            RentCarDetailViewModel contentPadding = androidx.compose.foundation.layout.a_2.b(start,
                    CardDimens.getPadding(), end, 8);
            ArrangementProvider.INSTANCE.getClass();
            VerticalArrangement arrangement = ArrangementProvider.getTop();
            DpCompanion dpCompanion = Dp.Companion;
            // Builds SelectableCard's flag word. i4 >> 18 & 0xe moves z2's slot (bits 19 to 21) to
            // slot 0, and i4 >> 12 & 0x70 moves z's slot (bits 16 to 18) to slot 1. i8 << 9 &
            // 0x1c00 moves the listener to slot 3, and 0xc30000 fills fixed bits for later slots.
            EnumEntriesKt.SelectableCard(z2, z, false, onItemSelectedListener, contentPadding, arrangement,
                    androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.f(modifier, 60), f,
                            0.0F, 2),
                    ComposableLambdas.composableLambda(-1428691454,
                            new CardContentLambda(str2, z2, i, str, imageLoader, z3, str3), composerImpl),
                    composerImpl, i4 >> 18 & 0xe | 0xc30000 | i4 >> 12 & 0x70 | i8 << 9 & 0x1c00);
        }
        ReasonPopup scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardItemRecomposeLambda(f, i, str, imageLoader, str2, z, z2, z3, str3, modifier,
                    onItemSelectedListener, i2));
        }
    }

    public static final long packFloats(float f, float f2) {
        // Raw bits keep a NaN's exact pattern, where floatToIntBits would collapse it. f goes in
        // the high word and f2 in the low word, so (1f, 2f) packs to 0x3F80000040000000. The masks
        // stop a negative float's bits from sign-extending over the high word.
        long packed = ((((long) Float.floatToRawIntBits(f)) & 4294967295L) << 32)
                | (((long) Float.floatToRawIntBits(f2)) & 4294967295L);
        OffsetCompanion companion = Offset.Companion;
        return packed;
    }

    public static final void DialogContent(Modifier modifier, ComposableLambda content, Composer composer, int i) {
        // One boxed zero is shared by both materializer calls below.
        Integer zero = 0;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1276767689);
        // Only modifier is compared. Changes to content count only if the caller reports them in
        // i.
        if ((((composerImpl.changed(modifier) ? 4 : 2) | i) & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The outer box gets the dialog content padding, and the caller's modifier goes on the
            // inner column.
            Modifier boxModifier = DialogModifiers.padded(Modifier.Companion, DialogModifiers.contentPadding(composerImpl));
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = androidx.datastore.preferences.protobuf.m0_2.o(Alignment.Companion, false,
                    composerImpl, 0, -1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNodeCompanion.getConstructor();
            ComposableLambda materializer = LayoutKt.modifierMaterializerOf(boxModifier);
            if (composerImpl.getApplier() == null) {
                EnumEntriesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 keyHashSetter = ViewHelpersKt.updateNode(composerImpl, boxPolicy, composerImpl, localMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ViewHelpersKt.applyCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            BuilderStringHelper.invokeMaterializer(composerImpl, materializer, composerImpl, zero, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.INSTANCE;
            composerImpl.startReplaceableGroup(-483455358);
            ArrangementProvider.INSTANCE.getClass();
            MeasurePolicy columnPolicy = ColumnHelper.columnMeasurePolicy(ArrangementProvider.getTop(),
                    AlignmentDefaults.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Function0 columnConstructor = ComposeUiNodeCompanion.getConstructor();
            ComposableLambda columnMaterializer = LayoutKt.modifierMaterializerOf(modifier);
            if (composerImpl.getApplier() == null) {
                EnumEntriesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(columnConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 columnKeyHashSetter = ViewHelpersKt.updateNode(composerImpl, columnPolicy, composerImpl,
                    columnLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ViewHelpersKt.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, columnKeyHashSetter);
            }
            BuilderStringHelper.invokeMaterializer(composerImpl, columnMaterializer, composerImpl, zero, 2058660585);
            // content runs in the column scope with the fixed flag 54, so its changed bits do not
            // come from i.
            content.invoke(ContentColumnScope.INSTANCE, composerImpl, Integer.valueOf(54));
            // The closing calls from here mirror the groups and nodes opened for the box and the
            // column, and their count has to match what was opened above.
            composerImpl.end(false);
            BuilderStringHelper.closeGroups(composerImpl, true, false, false, false);
            composerImpl.end(true);
            composerImpl.end(false);
            composerImpl.end(false);
        }
        ReasonPopup scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemClickLambda(modifier, content, i));
        }
    }

    public static final void CheckIcon(Modifier modifier, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(949852527);
        int defaultMask = i2 & 1;
        // Only slot 0 is tested, with mask 3. A defaulted modifier (bit 1 of i2) is treated as
        // unchanged.
        if (((defaultMask != 0 ? i | 6 : (i & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | i : i) & 3) == 2
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (defaultMask != 0) {
                modifier = Modifier.Companion;
            }
            ContentTheme.INSTANCE.getClass();
            long tint;
            // The tint is black when ColorLuminance.shouldUseDarkContent returns true for the
            // primary color, and white otherwise.
            if (ColorLuminance.shouldUseDarkContent(ContentTheme.getColors(composerImpl).getPrimary())) {
                ColorValues.Companion.getClass();
                tint = ColorValues.getBlack();
            } else {
                ColorValues.Companion.getClass();
                tint = ColorValues.getWhite();
            }
            Alignment.Companion.getClass();
            Alignment center = AlignmentDefaults.getCenter();
            // Clipping comes first in the chain, so the primary background added after it is drawn
            // inside the circle shape.
            Modifier clipped = CloseableUtils.clip(modifier, RoundedCornerShapes.getCircleShape());
            DpCompanion dpCompanion = Dp.Companion;
            Modifier background = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.m(clipped, 24), ContentTheme.getColors(composerImpl).getPrimary());
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxMeasureHelper.rememberBoxMeasurePolicy(center, false, composerImpl, 6);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNodeCompanion.getConstructor();
            ComposableLambda materializer = LayoutKt.modifierMaterializerOf(background);
            if (composerImpl.getApplier() == null) {
                EnumEntriesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 keyHashSetter = ViewHelpersKt.updateNode(composerImpl, boxPolicy, composerImpl, localMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ViewHelpersKt.applyCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            BuilderStringHelper.applyMaterializer(0, materializer, new MasterpassBinding(composerImpl), composerImpl,
                    2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.INSTANCE;
            // The symbol is drawn with no content description and tinted with the color chosen
            // above.
            ContentImage.Icon(PainterResources.painterResource(ParentComponent.stripe_ic_selected_symbol, composerImpl, 0),
                    null, androidx.compose.foundation.layout.c_2.m(Modifier.Companion, 12), tint, composerImpl, 432, 0);
            BuilderStringHelper.closeGroups(composerImpl, false, true, false, false);
        }
        ReasonPopup scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedChangedAction(modifier, i, i2, 1));
        }
    }

    public static void storeVerifyResponse(Headers headers, VerifyResponse verifyResponse) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(verifyResponse, "verifyResponse");
        String str;
        // OkHttp's header lookup ignores case. When the header is present, its value is kept and
        // also passed to Loggable.pushLog.
        if (headers.get("content-location") != null) {
            str = String.valueOf(headers.get("content-location"));
            Loggable.INSTANCE.pushLog(str);
        } else {
            str = null;
        }
        String empty = "";
        // Every field is overwritten on each call, and a null source becomes an empty string.
        // Readers never see null or a value left over from an earlier response.
        VerifyUrls.contentLocation = str == null ? "" : str;
        String token = verifyResponse.getToken();
        VerifyUrls.token = token == null ? "" : token;
        String url3d = verifyResponse.getUrl3d();
        VerifyUrls.url3d = url3d == null ? "" : url3d;
        String url3dSuccess = verifyResponse.getUrl3dSuccess();
        VerifyUrls.url3dSuccess = url3dSuccess == null ? "" : url3dSuccess;
        String url3dFail = verifyResponse.getUrl3dFail();
        VerifyUrls.url3dFail = url3dFail == null ? "" : url3dFail;
        String urlIFrame = verifyResponse.getUrlIFrame();
        VerifyUrls.urlIFrame = urlIFrame == null ? "" : urlIFrame;
        String urlIFrameSuccess = verifyResponse.getUrlIFrameSuccess();
        VerifyUrls.urlIFrameSuccess = urlIFrameSuccess == null ? "" : urlIFrameSuccess;
        String urlIFrameFail = verifyResponse.getUrlIFrameFail();
        VerifyUrls.urlIFrameFail = urlIFrameFail != null ? urlIFrameFail : empty;
    }

    public static final void SaveableStateHost(SaveableStateHolder holder, ComposableLambda content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1211832233);
        int i2;
        // Slot 0 holds holder and slot 1 holds content, and both are compared by instance.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(holder) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(1729797275);
            LocalViewModelStoreOwner.INSTANCE.getClass();
            // The owner comes from LocalViewModelStoreOwner. Without one there is no store to keep
            // the view model in, so composition fails here.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composerImpl);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that supply default creation extras pass them to the view model lookup. Other
            // owners use the empty set.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
            ViewModel viewModel = CloseableUtils.viewModel(Reflection.getOrCreateKotlinClass(BackStackEntryIdViewModel.class),
                    owner, null, null, extras, composerImpl);
            composerImpl.end(false);
            BackStackEntryIdViewModel idViewModel = (BackStackEntryIdViewModel) viewModel;
            // Each pass points the view model at the current holder through a weak reference,
            // which by itself does not keep the holder alive.
            idViewModel.saveableStateHolderRef = new WeakReference<>(holder);
            // getId gives the key under which holder saves state. (i2 << 6) & 896 moves holder's
            // slot to slot 2, and i2 & 112 keeps content in slot 1.
            holder.SaveableStateProvider(idViewModel.getId(), content, composerImpl, (i2 << 6) & 896 | i2 & 112);
        }
        ReasonPopup scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(i, 8, holder, content));
        }
    }

    public static androidx.lifecycle.k_2 asLiveData(Flow flow) {
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        Intrinsics.checkNotNullParameter(flow, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        androidx.lifecycle.r_2 block = new androidx.lifecycle.r_2(flow, null);
        androidx.lifecycle.k_2 liveData = new androidx.lifecycle.k_2(context, block);
        // A StateFlow already has a current value, so it is copied in at once instead of waiting
        // for collection. setValue is used on the main thread and postValue from any other thread.
        if (flow instanceof StateFlow) {
            if (ArchTaskExecutor.getInstance().isMainThread()) {
                liveData.setValue(((StateFlow) flow).getValue());
                return liveData;
            }
            liveData.postValue(((StateFlow) flow).getValue());
        }
        return liveData;
    }

    public static Object awaitCompletion(TaskImpl task, Continuation continuation) {
        // A task that is already complete is returned at once, with no suspension.
        if (task.isComplete()) {
            return task;
        }
        // The continuation wraps the intercepted caller continuation and is made cancellable
        // before the completion listener can resume it.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation));
        cancellable.initCancellability();
        task.addOnCompleteListener(DirectExecutor.INSTANCE, new ContinuationResumer(cancellable, 1));
        // getResult yields COROUTINE_SUSPENDED while the task is still running, which suspends the
        // caller until the listener resumes it. If the listener has already fired, the resumed
        // value comes back directly.
        Object result = cancellable.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * iArr must be sorted ascending. With duplicates, any one of the matching indexes may be
     * returned.
     */
    public static final int binarySearch(int i, int[] iArr) {
        int length = iArr.length - 1;
        int i2 = 0;
        while (i2 <= length) {
            // The unsigned shift halves the sum as an unsigned value, so a sum above
            // Integer.MAX_VALUE still gives the right midpoint.
            int i3 = (i2 + length) >>> 1;
            int i4 = iArr[i3];
            if (i > i4) {
                i2 = i3 + 1;
            } else if (i >= i4) {
                return i3;
            } else {
                length = i3 - 1;
            }
        }
        // A missing key returns -(insertion point + 1). Searching for 4 in [1, 3, 5] ends with i2
        // = 2 and returns -3. An empty array returns -1.
        return -(i2 + 1);
    }

    public static DerivedSnapshotState createScope(Function0 calculation) {
        // The policy from ErrorMessageFormatter.structuralEqualityPolicy decides when a
        // recalculated value counts as changed.
        SnapshotMutationPolicy policy = ErrorMessageFormatter.structuralEqualityPolicy();
        return new DerivedSnapshotState(policy, calculation);
    }

    public static final FontFamilyResolverImpl createDisplayInfo(Context context) {
        int i;
        AndroidFontLoader fontLoader = new AndroidFontLoader(context);
        FontResolveSupport.INSTANCE.getClass();
        // The weight adjustment is read only from API 31 on. Older versions pass 0 to the
        // interceptor.
        if (Build.VERSION.SDK_INT >= 31) {
            i = FontWeightAdjustmentHelper.INSTANCE.fontWeightAdjustment(context);
        } else {
            i = 0;
        }
        return new FontFamilyResolverImpl(fontLoader, new AndroidFontResolveInterceptor(i));
    }

    public static final void drawParagraphs(MultiParagraph multiParagraph, Canvas canvas, Brush brush, float f,
            Shadow shadow, TextDecoration textDecoration, DrawStyle drawStyle, int i) {
        // Paragraphs are painted in list order, each below the previous one.
        List list = multiParagraph.getParagraphInfoList();
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            ParagraphInfo paragraphInfo = (ParagraphInfo) list.get(i2);
            ((AndroidParagraph) paragraphInfo.getParagraph()).paint(canvas, brush, f, shadow, textDecoration, drawStyle, i);
            // Each translation moves the origin below the paragraph just painted. The canvas is
            // left translated by the sum of all heights, for example 40 + 25 = 65, so callers that
            // need the old origin must save and restore it.
            canvas.translate(0.0f, ((AndroidParagraph) paragraphInfo.getParagraph()).getHeight());
        }
    }

    // Looks for an active, active-parent or captured focus target in the node itself and then among its children.
    public static final FocusStateImpl findFocusState(FocusEventModifierNode focusEventNode) {
        // The first phase checks the node itself and its delegated nodes with bit 0x400, following
        // a single delegate directly and several through a stack.
        ModifierNode self = (ModifierNode) focusEventNode;
        ModifierNode current = self.getNode();
        NodeList stack = null;
        while (true) {
            int count = 0;
            if (current == null) {
                break;
            }
            // Active, ActiveParent and Captured end the search at once. Any other state lets the
            // search continue.
            if (current instanceof FocusTargetNode) {
                FocusStateImpl state = ((FocusTargetNode) current).getFocusState();
                switch (state) {
                    case Active:
                    case ActiveParent:
                    case Captured:
                        return state;
                    default:
                        break;
                }
            } else if ((current.getKindSet() & 0x400) != 0 && current instanceof DelegatingNode) {
                for (ModifierNode delegate = ((DelegatingNode) current).getDelegate(); delegate != null;
                        delegate = delegate.getChild()) {
                    if ((delegate.getKindSet() & 0x400) != 0) {
                        if (++count == 1) {
                            current = delegate;
                        } else {
                            if (stack == null) {
                                stack = new NodeList(new ModifierNode[16]);
                            }
                            if (current != null) {
                                stack.add(current);
                                current = null;
                            }
                            stack.add(delegate);
                        }
                    }
                }
                if (count == 1) {
                    continue;
                }
            }
            // Uses the same stack fallback as the delegate scan in visitAncestors.
            current = TextFormatter.getFirstAttachedNode(stack);
        }
        // The second phase starts at the node's child in the modifier chain. When there is no
        // child, TextFormatter.collectLayoutNodes seeds the list from self instead.
        if (!self.getNode().isAttached()) {
            throw new IllegalStateException("visitChildren called on an unattached node");
        }
        NodeList branches = new NodeList(new ModifierNode[16]);
        ModifierNode child = self.getNode().getChild();
        if (child == null) {
            TextFormatter.collectLayoutNodes(branches, self.getNode());
        } else {
            branches.add(child);
        }
        while (branches.isNotEmpty()) {
            ModifierNode branch = (ModifierNode) ViewHelpersKt.removeLast(1, branches);
            // A branch whose aggregate child kind set lacks bit 0x400 is not walked. Only what
            // collectLayoutNodes adds for it is searched later.
            if ((branch.getAggregateChildKindSet() & 0x400) == 0) {
                TextFormatter.collectLayoutNodes(branches, branch);
                continue;
            }
            // Along a branch, only the first node with bit 0x400 is examined, together with its
            // delegates. The break that follows leaves deeper nodes in that chain unvisited.
            for (; branch != null; branch = branch.getChild()) {
                if ((branch.getKindSet() & 0x400) != 0) {
                    NodeList nested = null;
                    while (branch != null) {
                        if (branch instanceof FocusTargetNode) {
                            FocusStateImpl state = ((FocusTargetNode) branch).getFocusState();
                            switch (state) {
                                case Active:
                                case ActiveParent:
                                case Captured:
                                    return state;
                                default:
                                    break;
                            }
                        } else if ((branch.getKindSet() & 0x400) != 0 && branch instanceof DelegatingNode) {
                            ModifierNode delegate = ((DelegatingNode) branch).getDelegate();
                            int count = 0;
                            for (; delegate != null; delegate = delegate.getChild()) {
                                if ((delegate.getKindSet() & 0x400) != 0) {
                                    if (++count == 1) {
                                        branch = delegate;
                                    } else {
                                        if (nested == null) {
                                            nested = new NodeList(new ModifierNode[16]);
                                        }
                                        if (branch != null) {
                                            nested.add(branch);
                                            branch = null;
                                        }
                                        nested.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        branch = TextFormatter.getFirstAttachedNode(nested);
                    }
                    break;
                }
            }
        }
        // Reached when nothing examined reported Active, ActiveParent or Captured.
        return FocusStateImpl.Inactive;
    }

    // Last element of the progression from i to i2 with step i3.
    public static final int nearestStepAbove(int i, int i2, int i3) {
        // Java's % keeps the dividend's sign, so any negative remainder has the modulus added; for
        // example, -4 % 3 is -1 and becomes 2.
        if (i3 > 0) {
            if (i < i2) {
                // For a positive step the result is i2 minus its distance past the last reachable
                // value. For 0 to 10 by 3, i4 = 1 and i5 = 0, so the result is 10 - 1 = 9, the end
                // of 0, 3, 6, 9.
                int i4 = i2 % i3;
                if (i4 < 0) {
                    i4 += i3;
                }
                int i5 = i % i3;
                if (i5 < 0) {
                    i5 += i3;
                }
                int i6 = (i4 - i5) % i3;
                return i2 - (i6 < 0 ? i6 + i3 : i6);
            }
        } else if (i3 >= 0) {
            // A zero step would never advance, so it is rejected.
            throw new IllegalArgumentException("Step is zero.");
        } else if (i > i2) {
            int i7 = -i3;
            int i8 = i % i7;
            if (i8 < 0) {
                i8 += i7;
            }
            int i9 = i2 % i7;
            if (i9 < 0) {
                i9 += i7;
            }
            int i10 = (i8 - i9) % i7;
            return (i10 < 0 ? i10 + i7 : i10) + i2;
        }
        // When there is no progression to trim (first equal to or already past last in the step's
        // direction), i2 is returned unchanged.
        return i2;
    }

    /**
     * Returns 0 for sp units, 1 for em units and 2 for any other unit type.
     */
    public static final int getLayoutDirection(long j) {
        long type = TextUnit.getType(j);
        TextUnitTypeCompanion companion = TextUnitTypes.Companion;
        companion.getClass();
        if (TextUnitTypes.isSame(type, TextUnitTypes.getSp())) {
            return 0;
        }
        companion.getClass();
        if (TextUnitTypes.isSame(type, TextUnitTypes.getEm())) {
            return 1;
        }
        return 2;
    }

    // The unspecified value packs two NaN floats; the mask ignores their sign bits.
    public static final boolean isSpecified(long j) {
        // Only bits outside the mask may differ from the constant for the value to count as
        // unspecified. Any other difference makes it specified.
        return (9223372034707292159L & j) != 9205357640488583168L;
    }

    public static final boolean isUnspecified(long j) {
        // Exact complement of isSpecified for every input.
        return (9223372034707292159L & j) == 9205357640488583168L;
    }
}
